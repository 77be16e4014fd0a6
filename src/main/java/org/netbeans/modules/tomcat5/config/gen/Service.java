package org.netbeans.modules.tomcat5.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a service element: a list of Connector entries, each a Boolean carrying its own
 * attributes, plus an optional Engine child. Name and ClassName are set through the attribute
 * calls without a property, not on a Connector entry or the Engine.
 */
public class Service extends BaseBean {

	/**
	 * One Vector is shared by every Service and handed to each constructor. addComparator and
	 * removeComparator therefore change the list every later-constructed Service receives.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	static public final String CLASSNAME = "ClassName";	// NOI18N
	static public final String CONNECTOR = "Connector";	// NOI18N
	public static final String CONNECTORCLASSNAME = "ConnectorClassName";	// NOI18N
	public static final String CONNECTORPORT = "ConnectorPort";	// NOI18N
	public static final String CONNECTORMINPROCESSORS = "ConnectorMinProcessors";	// NOI18N
	public static final String CONNECTORMAXPROCESSORS = "ConnectorMaxProcessors";	// NOI18N
	public static final String CONNECTORENABLELOOKUPS = "ConnectorEnableLookups";	// NOI18N
	public static final String CONNECTORREDIRECTPORT = "ConnectorRedirectPort";	// NOI18N
	public static final String CONNECTORACCEPTCOUNT = "ConnectorAcceptCount";	// NOI18N
	public static final String CONNECTORSCHEME = "ConnectorScheme";	// NOI18N
	public static final String CONNECTORSECURE = "ConnectorSecure";	// NOI18N
	public static final String CONNECTORPROXYPORT = "ConnectorProxyPort";	// NOI18N
	public static final String CONNECTORPROXYNAME = "ConnectorProxyName";	// NOI18N
	public static final String CONNECTORALLOWCHUNKING = "ConnectorAllowChunking";	// NOI18N
	public static final String CONNECTORADDRESS = "ConnectorAddress";	// NOI18N
	public static final String CONNECTORBUFFERSIZE = "ConnectorBufferSize";	// NOI18N
	public static final String CONNECTORCONNECTIONTIMEOUT = "ConnectorConnectionTimeout";	// NOI18N
	public static final String CONNECTORTCPNODELAY = "ConnectorTcpNoDelay";	// NOI18N
	public static final String CONNECTORALGORITHM = "ConnectorAlgorithm";	// NOI18N
	public static final String CONNECTORCLIENTAUTH = "ConnectorClientAuth";	// NOI18N
	public static final String CONNECTORKEYSTOREFILE = "ConnectorKeystoreFile";	// NOI18N
	public static final String CONNECTORKEYSTOREPASS = "ConnectorKeystorePass";	// NOI18N
	public static final String CONNECTORKEYSTORETYPE = "ConnectorKeystoreType";	// NOI18N
	public static final String CONNECTORPROTOCOL = "ConnectorProtocol";	// NOI18N
	public static final String CONNECTORDEBUG = "ConnectorDebug";	// NOI18N
	public static final String CONNECTORURIENCODING = "ConnectorURIEncoding";	// NOI18N
	public static final String CONNECTORSERVER = "ConnectorServer";	// NOI18N
	public static final String CONNECTORXPOWEREDBY = "ConnectorXpoweredBy";	// NOI18N
	public static final String ENGINE = "Engine";	// NOI18N

	/**
	 * The default constructor passes 1 as options.
	 */
	public Service() {
		this(1);
	}

	public Service(int options) {
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(2);
		// Connector is declared with Boolean.class, so every entry holds a Boolean and its real
		// data lives in the attributes attached to that entry.
		this.createProperty("Connector", "Connector", 66368, Boolean.class);	// NOI18N
		// Each call gives the property, the XML attribute name and the name the accessors use.
		// className and port take a different flag value from the rest, and their setters below
		// are the ones described as mandatory.
		this.createAttribute("Connector", "className", "ClassName", 257, null, null);	// NOI18N
		this.createAttribute("Connector", "port", "Port", 257, null, null);	// NOI18N
		this.createAttribute("Connector", "minProcessors", "MinProcessors", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "maxProcessors", "MaxProcessors", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "enableLookups", "EnableLookups", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "redirectPort", "RedirectPort", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "acceptCount", "AcceptCount", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "scheme", "Scheme", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "secure", "Secure", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "proxyPort", "ProxyPort", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "proxyName", "ProxyName", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "allowChunking", "AllowChunking", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "address", "Address", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "bufferSize", "BufferSize", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "connectionTimeout", "ConnectionTimeout", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "tcpNoDelay", "TcpNoDelay", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "algorithm", "Algorithm", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "clientAuth", "ClientAuth", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "keystoreFile", "KeystoreFile", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "keystorePass", "KeystorePass", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "keystoreType", "KeystoreType", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "protocol", "Protocol", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "debug", "Debug", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "URIEncoding", "URIEncoding", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "server", "Server", 513, null, null);	// NOI18N
		this.createAttribute("Connector", "xpoweredBy", "XpoweredBy", 513, null, null);	// NOI18N
		// Engine holds a single Engine bean. name and defaultHost take the same flag value as the
		// connector's className and port, while className and debug take the one used by the
		// optional connector attributes.
		this.createProperty("Engine", "Engine", 66080, Engine.class);	// NOI18N
		this.createAttribute("Engine", "name", "Name", 257, null, null);	// NOI18N
		this.createAttribute("Engine", "defaultHost", "DefaultHost", 257, null, null);	// NOI18N
		this.createAttribute("Engine", "className", "ClassName", 513, null, null);	// NOI18N
		this.createAttribute("Engine", "debug", "Debug", 513, null, null);	// NOI18N
		// Runs only after every property and attribute is registered; in this class it does
		// nothing with options.
		this.initialize(options);
	}

	/**
	 * Writes the Name attribute through the call without a property, so no Connector entry or the
	 * Engine is touched.
	 */
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return this.getAttributeValue(NAME);
	}

	/**
	 * CLASSNAME is the same string the indexed connector setter uses. This form, without a
	 * property or index, does not reach any Connector entry.
	 */
	public void setClassName(String value) {
		this.setAttributeValue(CLASSNAME, value);
	}

	public String getClassName() {
		return this.getAttributeValue(CLASSNAME);
	}

	// Setting the connector[i]
	public void setConnector(int index, boolean value) {
		setValue(CONNECTOR, index, value?Boolean.TRUE:Boolean.FALSE);
	}

	// Unset entries fall back to the default scalar value
	public boolean isConnector(int index) {
		// A null entry is reported as the library's default scalar value, so unboxing below never
		// sees null.
		Boolean ret = (Boolean)this.getValue(CONNECTOR, index);
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(768);
		return ret.booleanValue();
	}

	// Return the number of connectors
	public int sizeConnector() {
		return this.size(CONNECTOR);
	}

	// Set the connector list value
	public void setConnector(boolean[] value) {
		// A null array is passed on as null. Otherwise each element is boxed to the Boolean.TRUE
		// or Boolean.FALSE constant.
		Boolean[] nextValue = null;
		if (value != null) {
			nextValue = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i) {
				nextValue[i] = value[i]?Boolean.TRUE:Boolean.FALSE;
			}
		}
		this.setValue(CONNECTOR, nextValue);
	}

	public boolean[] getConnector() {
		boolean[] ret = null;
		// A null result from getValues gives null, not an empty array. Element order follows the
		// stored entries.
		Boolean[] list = (Boolean[])this.getValues(CONNECTOR);
		if (list != null) {
			ret = new boolean[list.length];
			for (int i = 0; i < list.length; ++i)
				ret[i] = list[i].booleanValue();
		}
		return ret;
	}

	// Add a connector element
	public int addConnector(boolean value) {
		// Returns the index addValue reports for the new entry.
		return this.addValue(CONNECTOR, value?Boolean.TRUE:Boolean.FALSE);
	}

	public int removeConnector(boolean value) {
		// Removes by value rather than by index; the int returned comes straight from removeValue.
		return this.removeValue(CONNECTOR, Boolean.valueOf(value));
	}

	// Remove the element from the property Connector
	public void removeConnector(int index) {
		this.removeValue(CONNECTOR, index);
	}

	// Setting the ClassName attribute.
	// This attribute is mandatory
	public void setConnectorClassName(int index, String className) {
		// Each attribute setter first makes sure one Connector entry exists, then forces the entry
		// at index to true, and only then stores the attribute. Setting any attribute therefore
		// also overwrites that entry's boolean value. Example: on a Service with no connectors,
		// setConnectorPort(0, "8080") adds one entry and stores the port, leaving sizeConnector()
		// at 1 and isConnector(0) true. Only one entry is added here, whatever the index.
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, CLASSNAME, className);
	}

	// Get the ClassName attribute;
	// The method returns null if there is no connector
	public String getConnectorClassName(int index) {
		// The size check returns null for an empty list instead of looking up an index that cannot
		// exist. On a non-empty list the index goes through unchecked.
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, CLASSNAME);
	}

	// Return the number of properties
	public int sizeConnectorClassName() {
		// Every size method for a Connector attribute returns the number of Connector entries, not
		// how many entries have that attribute set.
		return size(CONNECTOR);
	}

	// Setting the Port attribute.
	// This attribute is mandatory
	public void setConnectorPort(int index, String port) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		// "Port" is the bean-side name given to createAttribute in the constructor, not the value
		// of CONNECTORPORT. Renaming either side alone breaks this accessor.
		this.setAttributeValue(CONNECTOR, index, "Port", port);
	}

	// Get the Port attribute;
	// The method returns null if there is no connector
	public String getConnectorPort(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "Port");
	}

	// Return the number of properties
	public int sizeConnectorPort() {
		return size(CONNECTOR);
	}

	// Setting the optional MinProcessors attribute.
	public void setConnectorMinProcessors(int index, String minProcessors) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "MinProcessors", minProcessors);
	}

	// Get the optional MinProcessors attribute;
	// The method returns null if the attribute is not set
	public String getConnectorMinProcessors(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "MinProcessors");
	}

	// Return the number of properties
	public int sizeConnectorMinProcessors() {
		return size(CONNECTOR);
	}

	// Setting the optional MaxProcessors attribute.
	public void setConnectorMaxProcessors(int index, String maxProcessors) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "MaxProcessors", maxProcessors);
	}

	// Get the optional MaxProcessors attribute;
	// The method returns null if the attribute is not set
	public String getConnectorMaxProcessors(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "MaxProcessors");
	}

	// Return the number of properties
	public int sizeConnectorMaxProcessors() {
		return size(CONNECTOR);
	}

	// Setting the optional EnableLookups attribute.
	public void setConnectorEnableLookups(int index, String enableLookups) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "EnableLookups", enableLookups);
	}

	// Get the optional EnableLookups attribute;
	// The method returns null if the attribute is not set
	public String getConnectorEnableLookups(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "EnableLookups");
	}

	// Return the number of properties
	public int sizeConnectorEnableLookups() {
		return size(CONNECTOR);
	}

	// Setting the optional RedirectPort attribute.
	public void setConnectorRedirectPort(int index, String redirectPort) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "RedirectPort", redirectPort);
	}

	// Get the optional RedirectPort attribute;
	// The method returns null if the attribute is not set
	public String getConnectorRedirectPort(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "RedirectPort");
	}

	// Return the number of properties
	public int sizeConnectorRedirectPort() {
		return size(CONNECTOR);
	}

	// Setting the optional AcceptCount attribute.
	public void setConnectorAcceptCount(int index, String acceptCount) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "AcceptCount", acceptCount);
	}

	// Get the optional AcceptCount attribute;
	// The method returns null if the attribute is not set
	public String getConnectorAcceptCount(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "AcceptCount");
	}

	// Return the number of properties
	public int sizeConnectorAcceptCount() {
		return size(CONNECTOR);
	}

	// Setting the optional Scheme attribute.
	public void setConnectorScheme(int index, String scheme) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "Scheme", scheme);
	}

	// Get the optional Scheme attribute;
	// The method returns null if the attribute is not set
	public String getConnectorScheme(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "Scheme");
	}

	// Return the number of properties
	public int sizeConnectorScheme() {
		return size(CONNECTOR);
	}

	// Setting the optional Secure attribute.
	public void setConnectorSecure(int index, String secure) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "Secure", secure);
	}

	// Get the optional Secure attribute;
	// The method returns null if the attribute is not set
	public String getConnectorSecure(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "Secure");
	}

	// Return the number of properties
	public int sizeConnectorSecure() {
		return size(CONNECTOR);
	}

	// Setting the optional ProxyPort attribute.
	public void setConnectorProxyPort(int index, String proxyPort) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "ProxyPort", proxyPort);
	}

	// Get the optional ProxyPort attribute;
	// The method returns null if the attribute is not set
	public String getConnectorProxyPort(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "ProxyPort");
	}

	// Return the number of properties
	public int sizeConnectorProxyPort() {
		return size(CONNECTOR);
	}

	// Setting the optional ProxyName attribute.
	public void setConnectorProxyName(int index, String proxyName) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "ProxyName", proxyName);
	}

	// Get the optional ProxyName attribute;
	// The method returns null if the attribute is not set
	public String getConnectorProxyName(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "ProxyName");
	}

	// Return the number of properties
	public int sizeConnectorProxyName() {
		return size(CONNECTOR);
	}

	// Setting the optional AllowChunking attribute.
	public void setConnectorAllowChunking(int index, String allowChunking) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "AllowChunking", allowChunking);
	}

	// Get the optional AllowChunking attribute;
	// The method returns null if the attribute is not set
	public String getConnectorAllowChunking(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "AllowChunking");
	}

	// Return the number of properties
	public int sizeConnectorAllowChunking() {
		return size(CONNECTOR);
	}

	// Setting the optional Address attribute.
	public void setConnectorAddress(int index, String address) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "Address", address);
	}

	// Get the optional Address attribute;
	// The method returns null if the attribute is not set
	public String getConnectorAddress(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "Address");
	}

	// Return the number of properties
	public int sizeConnectorAddress() {
		return size(CONNECTOR);
	}

	// Setting the optional BufferSize attribute.
	public void setConnectorBufferSize(int index, String bufferSize) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "BufferSize", bufferSize);
	}

	// Get the optional BufferSize attribute;
	// The method returns null if the attribute is not set
	public String getConnectorBufferSize(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "BufferSize");
	}

	// Return the number of properties
	public int sizeConnectorBufferSize() {
		return size(CONNECTOR);
	}

	// Setting the optional ConnectionTimeout attribute.
	public void setConnectorConnectionTimeout(int index, String connectionTimeout) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "ConnectionTimeout", connectionTimeout);
	}

	// Get the optional ConnectionTimeout attribute;
	// The method returns null if the attribute is not set
	public String getConnectorConnectionTimeout(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "ConnectionTimeout");
	}

	// Return the number of properties
	public int sizeConnectorConnectionTimeout() {
		return size(CONNECTOR);
	}

	// Setting the optional TcpNoDelay attribute.
	public void setConnectorTcpNoDelay(int index, String tcpNoDelay) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "TcpNoDelay", tcpNoDelay);
	}

	// Get the optional TcpNoDelay attribute;
	// The method returns null if the attribute is not set
	public String getConnectorTcpNoDelay(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "TcpNoDelay");
	}

	// Return the number of properties
	public int sizeConnectorTcpNoDelay() {
		return size(CONNECTOR);
	}

	// Setting the optional Algorithm attribute.
	public void setConnectorAlgorithm(int index, String algorithm) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "Algorithm", algorithm);
	}

	// Get the optional Algorithm attribute;
	// The method returns null if the attribute is not set
	public String getConnectorAlgorithm(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "Algorithm");
	}

	// Return the number of properties
	public int sizeConnectorAlgorithm() {
		return size(CONNECTOR);
	}

	// Setting the optional ClientAuth attribute.
	public void setConnectorClientAuth(int index, String clientAuth) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "ClientAuth", clientAuth);
	}

	// Get the optional ClientAuth attribute;
	// The method returns null if the attribute is not set
	public String getConnectorClientAuth(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "ClientAuth");
	}

	// Return the number of properties
	public int sizeConnectorClientAuth() {
		return size(CONNECTOR);
	}

	// Setting the optional KeystoreFile attribute.
	public void setConnectorKeystoreFile(int index, String keystoreFile) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "KeystoreFile", keystoreFile);
	}

	// Get the optional KeystoreFile attribute;
	// The method returns null if the attribute is not set
	public String getConnectorKeystoreFile(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "KeystoreFile");
	}

	// Return the number of properties
	public int sizeConnectorKeystoreFile() {
		return size(CONNECTOR);
	}

	// Setting the optional KeystorePass attribute.
	public void setConnectorKeystorePass(int index, String keystorePass) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "KeystorePass", keystorePass);
	}

	// Get the optional KeystorePass attribute;
	// The method returns null if the attribute is not set
	public String getConnectorKeystorePass(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "KeystorePass");
	}

	// Return the number of properties
	public int sizeConnectorKeystorePass() {
		return size(CONNECTOR);
	}

	// Setting the optional KeystoreType attribute.
	public void setConnectorKeystoreType(int index, String keystoreType) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "KeystoreType", keystoreType);
	}

	// Get the optional KeystoreType attribute;
	// The method returns null if the attribute is not set
	public String getConnectorKeystoreType(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "KeystoreType");
	}

	// Return the number of properties
	public int sizeConnectorKeystoreType() {
		return size(CONNECTOR);
	}

	// Setting the optional Protocol attribute.
	public void setConnectorProtocol(int index, String protocol) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "Protocol", protocol);
	}

	// Get the optional Protocol attribute;
	// The method returns null if the attribute is not set
	public String getConnectorProtocol(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "Protocol");
	}

	// Return the number of properties
	public int sizeConnectorProtocol() {
		return size(CONNECTOR);
	}

	// Setting the optional Debug attribute.
	public void setConnectorDebug(int index, String debug) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "Debug", debug);
	}

	// Get the optional Debug attribute;
	// The method returns null if the attribute is not set
	public String getConnectorDebug(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "Debug");
	}

	// Return the number of properties
	public int sizeConnectorDebug() {
		return size(CONNECTOR);
	}

	// Setting the optional URIEncoding attribute.
	public void setConnectorURIEncoding(int index, String uriEncoding) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "URIEncoding", uriEncoding);
	}

	// Get the optional URIEncoding attribute;
	// The method returns null if the attribute is not set
	public String getConnectorURIEncoding(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "URIEncoding");
	}

	// Return the number of properties
	public int sizeConnectorURIEncoding() {
		return size(CONNECTOR);
	}

	// Setting the optional Server attribute.
	public void setConnectorServer(int index, String server) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "Server", server);
	}

	// Get the optional Server attribute;
	// The method returns null if the attribute is not set
	public String getConnectorServer(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "Server");
	}

	// Return the number of properties
	public int sizeConnectorServer() {
		return size(CONNECTOR);
	}

	// Setting the optional XpoweredBy attribute.
	public void setConnectorXpoweredBy(int index, String xpoweredBy) {
		if (this.size(CONNECTOR) == 0) this.addValue(CONNECTOR, Boolean.TRUE);
		this.setValue(CONNECTOR, index, Boolean.TRUE);
		this.setAttributeValue(CONNECTOR, index, "XpoweredBy", xpoweredBy);
	}

	// Get the optional XpoweredBy attribute;
	// The method returns null if the attribute is not set
	public String getConnectorXpoweredBy(int index) {
		if (this.size(CONNECTOR) == 0) return null;
		return this.getAttributeValue(CONNECTOR, index, "XpoweredBy");
	}

	// Return the number of properties
	public int sizeConnectorXpoweredBy() {
		return size(CONNECTOR);
	}

	// This attribute is an optional child. 
	public void setEngine(Engine value) {
		this.setValue(ENGINE, value);
	}

	public Engine getEngine() {
		return (Engine)this.getValue(ENGINE);
	}

	/**
	 * Returns a detached Engine; it becomes part of this Service only after setEngine.
	 */
	public Engine newEngine() {
		return new Engine();
	}

	/**
	 * Static, so this registers on the shared list, not on a single bean.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	/**
	 * Writes the indent and the connector count, then for each entry its index, boolean value and
	 * attributes. Then comes the Engine, dumped one tab deeper, or the text null when absent.
	 */
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		str.append(indent);
		str.append("Connector["+this.sizeConnector()+"]");	// NOI18N
		for(int i = 0; i < this.sizeConnector(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append(this.isConnector(i)?"true":"false");
			dumpAttributes("Connector", i, str, indent);
		}
		str.append(indent);
		str.append("Engine");
		n = this.getEngine();
		if (n != null)
			n.dump(str, indent+"\t");
		else
			str.append(indent+"\tnull");
		// Index 0 because Engine holds a single value.
		dumpAttributes("Engine", 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Service\n");
		// The indent starts with a newline, so each segment appended with it begins on its own
		// line.
		this.dump(str, "\n  ");
		return str.toString();
	}
	void initialize(int options) {
	}

}
