package org.netbeans.modules.tomcat5.config.gen;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Schema2BeansRuntimeException;
import org.w3c.dom.Node;

public class Server extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * A single list shared by every Server instance and handed to each one when it is constructed;
	 * add and remove change it for all of them.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
        
        // Serialization Helper Fields
        private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";

	public final static String PORT = "Port";	// NOI18N
	public final static String SHUTDOWN = "Shutdown";	// NOI18N
	public final static String CLASSNAME = "ClassName";	// NOI18N
	public final static String DEBUG = "Debug";	// NOI18N
	public final static String SERVICE = "Service";	// NOI18N
	public final static String GLOBALNAMINGRESOURCES = "GlobalNamingResources";	// NOI18N

	public Server()
	{
		this(null, 1);
	}

	public Server(org.w3c.dom.Node doc, int options)
	{
		// Sets up the property tables before any DOM is read. initialize therefore runs twice per
		// construction, once here and once in initFromNode, so overrides must allow repeated
		// calls.
		this(2);
		try {
			this.initFromNode(doc,options);
		}
		catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * A null doc is replaced by a new document rooted at "Server". A doc with no "Server" element
	 * is rejected before it is attached to the graph manager.
	 */
	protected void initFromNode(org.w3c.dom.Node doc, int options)
			throws Schema2BeansException
	{
		if (doc == null) {
			doc = GraphManager.createRootElementNode("Server");
			if (doc == null) {
				throw new Schema2BeansException(
					Common.getMessage(
						"CantCreateDOMRoot_msg", "Server"));	// NOI18N
			}

		}
		Node n = GraphManager.getElementNode("Server", doc);
		if (n == null) {
			throw new Schema2BeansException(
				Common.getMessage(
					"DocRootNotInDOMGraph_msg",	 // NOI18N
					"Server", 	// NOI18N
					doc.getFirstChild().getNodeName()));
		}
		this.graphManager.setXmlDocument(doc);
	
		// Entry point
		this.createBean(n, this.graphManager());
		this.initialize(options);
	}

	public Server(int options)
	{
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}
	
	protected void initOptions(int options)
	{
		this.graphManager = new GraphManager(this);		
		this.createRoot( "Server", "Server", 544, Server.class);
		// The 2 matches the two properties created below, Service and GlobalNamingResources.
		this.initPropertyTables(2);
		this.createProperty( "Service", SERVICE,
						66112, Service.class);
		// These attributes take SERVICE as their first argument, so they belong to each Service
		// element, and they must come after the createProperty call for Service.
		this.createAttribute(SERVICE, "name", "Name",
						257, null, null);
		this.createAttribute(SERVICE, "className", CLASSNAME,
						513, null, null);
		this.createProperty("GlobalNamingResources", GLOBALNAMINGRESOURCES,
						66096, GlobalNamingResources.class);
		// Attributes with no property name belong to the Server root element itself.
		this.createAttribute("port", PORT,
						513, null, null);
		this.createAttribute("shutdown", SHUTDOWN,
						513, null, null);
		this.createAttribute("className", CLASSNAME,
						513, null, null);
		this.createAttribute("debug", DEBUG,
						513, null, null);
		this.initialize(options);
	}

	// This method is called from the generated constructors: 
	// it is there to be overridden by the developer
	void initialize(int options)
	{
	}

	// Setting the attribute Port
	public void setPort(String value)
	{
		this.setAttributeValue(PORT, value);
	}

	// Getting the attribute Port, return null if the attribute has
	// not been explicitly setup and no default value available
	public String getPort()
	{
		return this.getAttributeValue(PORT);
	}
	// Setting the attribute Shutdown
	public void setShutdown(String value)
	{
		this.setAttributeValue(SHUTDOWN, value);
	}

	// Getting the attribute Shutdown, return null if the attribute has
	// not been explicitly setup and no default value available
	public String getShutdown()
	{
		return this.getAttributeValue(SHUTDOWN);
	}
	// Setting the attribute ClassName
	public void setClassName(String value)
	{
		this.setAttributeValue(CLASSNAME, value);
	}

	// Getting the attribute ClassName, return null if the attribute has
	// not been explicitly setup and no default value available
	public String getClassName()
	{
		return this.getAttributeValue(CLASSNAME);
	}
	// Setting the attribute Debug
	public void setDebug(String value)
	{
		this.setAttributeValue(DEBUG, value);
	}

	// Getting the attribute Debug, return null if the attribute has
	// not been explicitly setup and no default value available
	public String getDebug()
	{
		return this.getAttributeValue(DEBUG);
	}

	public void setService(int index, Service value)
	{
		this.setValue(SERVICE, index, value);
	}

	public Service getService(int index)
	{
		return (Service)this.getValue(SERVICE, index);
	}

	// Return the number of properties
	public int sizeService()
	{
		return this.size(SERVICE);
	}

	public void setService(Service[] value)
	{
		this.setValue(SERVICE, value);
	}

	public Service[] getService()
	{
		return (Service[]) this.getValues(SERVICE);
	}

	// Add a SERVICE element
	public int addService(Service value)
	{
		return this.addValue(SERVICE, value);
	}
	
	// Remove an element using its reference
	// Returns the index the item was at, -1 if not found
	public int removeService(Service value)
	{
		return this.removeValue(SERVICE, value);
	}

	public void setGlobalNamingResources(int index, GlobalNamingResources value)
	{
		this.setValue(GLOBALNAMINGRESOURCES, index, value);
	}

	public GlobalNamingResources getGlobalNamingResources(int index)
	{
		return (GlobalNamingResources)this.getValue(GLOBALNAMINGRESOURCES, index);
	}

	// Return the number of properties
	public int sizeGlobalNamingResources()
	{
		return this.size(GLOBALNAMINGRESOURCES);
	}

	public void setGlobalNamingResources(GlobalNamingResources[] value)
	{
		this.setValue(GLOBALNAMINGRESOURCES, value);
	}

	public GlobalNamingResources[] getGlobalNamingResources()
	{
		return (GlobalNamingResources[]) this.getValues(GLOBALNAMINGRESOURCES);
	}

	// Add a GLOBALNAMINGRESOURCES element
	public int addGlobalNamingResources(GlobalNamingResources value)
	{
		return this.addValue(GLOBALNAMINGRESOURCES, value);
	}
	
	// Remove an element using its reference
	// Returns the index the item was at, -1 if not found
	public int removeGlobalNamingResources(GlobalNamingResources value)
	{
		return this.removeValue(GLOBALNAMINGRESOURCES, value);
	}

	public Service newService()
	{
		return new Service();
	}
	
	public GlobalNamingResources newGlobalNamingResources()
	{
		return new GlobalNamingResources();
	}
	

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}
	
	public static Server createGraph(org.w3c.dom.Node doc)
	{
		return new Server(doc, 2);
	}
	
	public static Server createGraph(java.io.File f) throws java.io.IOException
	{
		// The finally block closes the stream even when parsing throws.
		java.io.InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	public static Server createGraph(java.io.InputStream in)
	{
		return createGraph(in, false);
	}
	
	public static Server createGraph(java.io.InputStream in, boolean validate)
	{
		try {
			org.w3c.dom.Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		}
		catch (Exception t) {
			throw new RuntimeException(
				Common.getMessage(
				"DOMGraphCreateFailed_msg", t));	// NOI18N
		}
	}


	public static Server createGraph()
	{
		return new Server();
	}

	public void validate()
			throws org.netbeans.modules.schema2beans.ValidateException
	{
	}
	
    /**
     * Stores the XML text in chunks because writeUTF accepts at most 65535 encoded bytes per
     * string, and encodes each char in at most 3 bytes: so a chunk holds 65535 / 3 = 21845 chars,
     * cut from the decoded text. Layout: chunk count, chunk size, then the chunks. For 50000 chars
     * that is 2 full chunks plus 6310 left over, so the count written is 3; an empty document
     * writes a count of 0.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {                    
        out.defaultWriteObject();
        
        final int MAX_SIZE = 65535 / 3;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			write(baos, SERIALIZATION_HELPER_CHARSET);

			String text = baos.toString(SERIALIZATION_HELPER_CHARSET);
			int numStrings = text.length() / MAX_SIZE;
			int leftover = text.length() % MAX_SIZE;
			out.writeInt(numStrings + ((0 == leftover) ? 0 : 1));
			out.writeInt(MAX_SIZE);
			int offset = 0;
			for (int i = 0;i < numStrings; i++) {
				out.writeUTF(text.substring(offset, offset + MAX_SIZE));
				offset += MAX_SIZE;
			}
			if (leftover > 0) {
				out.writeUTF(text.substring(offset));
			}
		} catch (Schema2BeansException ex) {
			throw new Schema2BeansRuntimeException(ex);
		}
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		try {
			in.defaultReadObject();
			// Does here what the Server(int) constructor does through super, because
			// deserialization does not run that constructor.
			this.init(comparators, runtimeVersion);
			
			int numStrings = in.readInt();
			int max_size = in.readInt();
			
			// The capacity comes from the header: count times chunk size, read from the stream
			// before any chunk.
			StringBuilder sb = new StringBuilder(numStrings * max_size);
			for(int i = 0; i < numStrings;i++){
				sb.append(in.readUTF());
			}
			
			ByteArrayInputStream bais = new ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
			// The text written by writeObject is parsed again without validation.
			org.w3c.dom.Document doc = GraphManager.createXmlDocument(bais, false);
			
			// Property tables and the graph manager have to be rebuilt before initFromNode
			// attaches the document, the same order as in Server(Node, int).
			this.initOptions(2);
			this.initFromNode(doc,2);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
    }
    
	public void _setSchemaLocation(String location)
	{
		// On the first call both xsi attributes are declared; later calls only update the value.
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) { 
		    this.createAttribute("xmlns:xsi", "xmlns:xsi",
		            513, null, "http://www.w3.org/2001/XMLSchema-instance");
		    this.setAttributeValue("xmlns:xsi",
		            "http://www.w3.org/2001/XMLSchema-instance");
		    this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation",
	                513, null, location);
		}
		this.setAttributeValue("xsi:schemaLocation", location);        
	}
    
	public String _getSchemaLocation()
	{
		// Reading also declares the xsi attributes if they are missing, so this getter can change
		// the bean. The new schemaLocation attribute has no default.
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) { 
		    this.createAttribute("xmlns:xsi", "xmlns:xsi",
                    513, null, "http://www.w3.org/2001/XMLSchema-instance");
            this.setAttributeValue("xmlns:xsi",
                    "http://www.w3.org/2001/XMLSchema-instance");
		    this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation",
                    513, null, null);
		}
		return this.getAttributeValue("xsi:schemaLocation");        
    }
    
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		str.append(indent);
		str.append("Service["+this.sizeService()+"]");	// NOI18N
		for(int i=0; i<this.sizeService(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getService(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			// Each Service's attributes are dumped right after its own entry; null entries print
			// "null".
			this.dumpAttributes(SERVICE, i, str, indent);
		}
		str.append(indent);
		str.append("GlobalNamingResources["+this.sizeGlobalNamingResources()+"]");	// NOI18N
		for(int i=0; i<this.sizeGlobalNamingResources(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getGlobalNamingResources(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(GLOBALNAMINGRESOURCES, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Server\n");
		// The indent starts with a newline, so each entry begins on a new line.
		this.dump(str, "\n  ");
		return str.toString();
	}


}
