/*
 * Models a Manager configuration element as a schema2beans bean. It holds two kinds of data:
 * string attributes kept on the bean itself, and an indexed boolean Store property whose entries
 * each carry their own string attributes. The plain getters and setters forward to BaseBean's
 * attribute storage, keyed by the name constants. The Store-attribute accessors first make sure a
 * Store entry exists and is set to true, then write to it. The constructor registers the property
 * table and the Store attributes before initialize runs, and dump walks the Store entries to build
 * the text that dumpBeanNode returns.
 */
package org.netbeans.modules.tomcat5.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;

public class Manager extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Static, so one list is shared by every Manager instance; it is handed to the BaseBean
	 * constructor, and addComparator and removeComparator edit this same list.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to BaseBean together with the comparator list on every construction.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Property and attribute name constants; the accessors below pass these as keys to the
	 * BaseBean value and attribute lookups, so changing a string here changes which entry they
	 * read or write.
	 */
	public static final String CLASSNAME = "ClassName";	
	public static final String DISTRIBUTABLE = "Distributable";	
	public static final String MAXINACTIVEINTERVAL = "MaxInactiveInterval";	
	public static final String MAXACTIVESESSIONS = "MaxActiveSessions";	
	public static final String ALGORITHM = "Algorithm";	
	public static final String CHECKINTERVAL = "CheckInterval";	
	public static final String ENTROPY = "Entropy";	
	public static final String PATHNAME = "Pathname";	
	public static final String RANDOMCLASS = "RandomClass";	
	public static final String MAXIDLEBACKUP = "MaxIdleBackup";	
	public static final String MINIDLESWAP = "MinIdleSwap";	
	public static final String MAXIDLESWAP = "MaxIdleSwap";	
	public static final String SAVEONRESTART = "SaveOnRestart";	
	public static final String DEBUG = "Debug";	
	public static final String STORE = "Store";	
	public static final String STORECLASSNAME = "StoreClassName";	
	public static final String STORECHECKINTERVAL = "StoreCheckInterval";	
	public static final String STOREDIRECTORY = "StoreDirectory";	
	public static final String STORECHECKINTERVAL2 = "StoreCheckInterval2";	
	public static final String STORECONNECTIONURL = "StoreConnectionURL";	
	public static final String STOREDRIVERNAME = "StoreDriverName";	
	public static final String STORESESSIONDATACOL = "StoreSessionDataCol";	
	public static final String STORESESSIONIDCOL = "StoreSessionIdCol";	
	public static final String STORESESSIONLASTACCESSEDCOL = "StoreSessionLastAccessedCol";	
	public static final String STORESESSIONMAXINACTIVECOL = "StoreSessionMaxInactiveCol";	
	public static final String STORESESSIONTABLE = "StoreSessionTable";	
	public static final String STORESESSIONVALIDCOL = "StoreSessionValidCol";	
	public static final String STOREDEBUG = "StoreDebug";	

	public Manager()
	{
		// Delegates with options 1, so both constructors run the same registration sequence.
		this(1);
	}

	public Manager(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for one property, matching the single createProperty call that follows; adding a
		// property means raising this count with it.
		initPropertyTables(1);
		// Store is the only registered property, and it holds Boolean objects, which is why the
		// boolean accessors below box and unbox every value.
		this.createProperty("Store", STORE, 
			66352,
			Boolean.class);
		// Each createAttribute call hangs an attribute on the Store property; the Store accessors
		// look it up by the third argument, e.g. getStoreDirectory uses "Directory" and
		// getStoreClassName uses CLASSNAME, which is "ClassName".
		this.createAttribute(STORE, "className", "ClassName", 
						257, 
						null, null);
		this.createAttribute(STORE, "checkInterval", "CheckInterval", 
						513, 
						null, null);
		this.createAttribute(STORE, "directory", "Directory", 
						513, 
						null, null);
		this.createAttribute(STORE, "checkInterval", "StoreCheckInterval2", 
						513, 
						null, null);
		this.createAttribute(STORE, "connectionURL", "ConnectionURL", 
						513, 
						null, null);
		this.createAttribute(STORE, "driverName", "DriverName", 
						513, 
						null, null);
		this.createAttribute(STORE, "sessionDataCol", "SessionDataCol", 
						513, 
						null, null);
		this.createAttribute(STORE, "sessionIdCol", "SessionIdCol", 
						513, 
						null, null);
		this.createAttribute(STORE, "sessionLastAccessedCol", "SessionLastAccessedCol", 
						513, 
						null, null);
		this.createAttribute(STORE, "sessionMaxInactiveCol", "SessionMaxInactiveCol", 
						513, 
						null, null);
		this.createAttribute(STORE, "sessionTable", "SessionTable", 
						513, 
						null, null);
		this.createAttribute(STORE, "sessionValidCol", "SessionValidCol", 
						513, 
						null, null);
		this.createAttribute(STORE, "debug", "Debug", 
						513, 
						null, null);
		// Runs only after every property and attribute is registered; initialize is empty in this
		// class, so options has no effect yet.
		this.initialize(options);
	}

	/**
	 * Manager-level attribute accessors read or write one attribute of the bean itself by name,
	 * with no Store entry involved and no parsing, so numbers stay as text (an interval is kept as
	 * the string "60", not an int).
	 */
	public void setClassName(java.lang.String value)
	{
		this.setAttributeValue(CLASSNAME, value);
	}

	public java.lang.String getClassName()
	{
		return getAttributeValue(CLASSNAME);
	}

	public void setDistributable(java.lang.String value)
	{
		this.setAttributeValue(DISTRIBUTABLE, value);
	}

	public java.lang.String getDistributable()
	{
		return getAttributeValue(DISTRIBUTABLE);
	}

	public void setMaxInactiveInterval(java.lang.String value)
	{
		this.setAttributeValue(MAXINACTIVEINTERVAL, value);
	}

	public java.lang.String getMaxInactiveInterval()
	{
		return getAttributeValue(MAXINACTIVEINTERVAL);
	}

	public void setMaxActiveSessions(java.lang.String value)
	{
		this.setAttributeValue(MAXACTIVESESSIONS, value);
	}

	public java.lang.String getMaxActiveSessions()
	{
		return getAttributeValue(MAXACTIVESESSIONS);
	}

	public void setAlgorithm(java.lang.String value)
	{
		this.setAttributeValue(ALGORITHM, value);
	}

	public java.lang.String getAlgorithm()
	{
		return getAttributeValue(ALGORITHM);
	}

	public void setCheckInterval(java.lang.String value)
	{
		this.setAttributeValue(CHECKINTERVAL, value);
	}

	public java.lang.String getCheckInterval()
	{
		return getAttributeValue(CHECKINTERVAL);
	}

	public void setEntropy(java.lang.String value)
	{
		this.setAttributeValue(ENTROPY, value);
	}

	public java.lang.String getEntropy()
	{
		return getAttributeValue(ENTROPY);
	}

	public void setPathname(java.lang.String value)
	{
		this.setAttributeValue(PATHNAME, value);
	}

	public java.lang.String getPathname()
	{
		return getAttributeValue(PATHNAME);
	}

	public void setRandomClass(java.lang.String value)
	{
		this.setAttributeValue(RANDOMCLASS, value);
	}

	public java.lang.String getRandomClass()
	{
		return getAttributeValue(RANDOMCLASS);
	}

	public void setMaxIdleBackup(java.lang.String value)
	{
		this.setAttributeValue(MAXIDLEBACKUP, value);
	}

	public java.lang.String getMaxIdleBackup()
	{
		return getAttributeValue(MAXIDLEBACKUP);
	}

	public void setMinIdleSwap(java.lang.String value)
	{
		this.setAttributeValue(MINIDLESWAP, value);
	}

	public java.lang.String getMinIdleSwap()
	{
		return getAttributeValue(MINIDLESWAP);
	}

	public void setMaxIdleSwap(java.lang.String value)
	{
		this.setAttributeValue(MAXIDLESWAP, value);
	}

	public java.lang.String getMaxIdleSwap()
	{
		return getAttributeValue(MAXIDLESWAP);
	}

	public void setSaveOnRestart(java.lang.String value)
	{
		this.setAttributeValue(SAVEONRESTART, value);
	}

	public java.lang.String getSaveOnRestart()
	{
		return getAttributeValue(SAVEONRESTART);
	}

	public void setDebug(java.lang.String value)
	{
		this.setAttributeValue(DEBUG, value);
	}

	public java.lang.String getDebug()
	{
		return getAttributeValue(DEBUG);
	}

	/**
	 * Writes one Store entry by position, boxing the flag into the Boolean type the property was
	 * registered with.
	 */
	public void setStore(int index, boolean value)
	{
		this.setValue(STORE, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isStore(int index)
	{
		Boolean ret = (Boolean) this.getValue(STORE, index);
		// An entry whose stored value is null falls back to the library's default scalar instead
		// of unboxing null, so isStore does not throw on an unset entry.
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(768);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeStore()
	{
		// Counts Store entries; every sizeStoreX method below returns this same count.
		return this.size(STORE);
	}

	public void setStore(boolean[] value)
	{
		Boolean[] values = null;
		// A null array is passed on as null; otherwise each flag is boxed so the stored array
		// matches the Boolean type registered for Store.
		if (value != null)
		{
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
		}
		this.setValue(STORE, values);
	}

	public boolean[] getStore()
	{
		boolean[] ret = null;
		// When getValues yields null, null is returned rather than an empty array; otherwise the
		// entries are unboxed in order.
		Boolean[] values = (Boolean[]) this.getValues(STORE);
		if (values != null)
		{
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a value to the properties.
	public int addStore(boolean value)
	{
		return this.addValue(STORE, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Removes by equality with the boxed flag rather than by position, so removeStore(true)
	 * targets an entry equal to TRUE, while removeStore(int) below removes by index.
	 */
	public int removeStore(boolean value)
	{
		return removeValue(STORE, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public void removeStore(int index)
	{
		this.removeValue(STORE, index);
	}

	/**
	 * Every setStoreX method follows three steps: create a first Store entry if none exists, force
	 * the entry at index to true, then set the named attribute on that entry. Example: on a fresh
	 * Manager, setStoreClassName(0, "x") adds entry 0 as true and attaches ClassName "x" to it, so
	 * sizeStore() becomes 1.
	 */
	public void setStoreClassName(int index, java.lang.String value)
	{
		// Without this step the indexed setValue below would have no entry to write on an empty
		// property; only one entry is ever created here, so indexes past it depend on BaseBean's
		// own handling.
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		// Sets the entry to true so the entry carrying the attribute reads true from isStore.
		this.setValue(STORE, index, Boolean.TRUE);
		 this.setAttributeValue(STORE, index, CLASSNAME, value);
	}

	public java.lang.String getStoreClassName(int index)
	{
		// Returns null when there are no Store entries instead of passing an index into an empty
		// property; otherwise reads the attribute from the given entry.
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, CLASSNAME);
	}

	// Return the number of attributes
	public int sizeStoreClassName()
	{
		// Attributes exist once per Store entry, so every sizeStoreX returns the Store entry
		// count, not a count of attributes actually set.
		return this.size(STORE);
	}

	public void setStoreCheckInterval(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 this.setAttributeValue(STORE, index, CHECKINTERVAL, value);
	}

	public java.lang.String getStoreCheckInterval(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, CHECKINTERVAL);
	}

	// Return the number of attributes
	public int sizeStoreCheckInterval()
	{
		return this.size(STORE);
	}

	public void setStoreDirectory(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 // This accessor and several below pass the attribute name as a literal rather than a
		 // constant; the literal must match the third argument of the matching createAttribute
		 // call in the constructor.
		 this.setAttributeValue(STORE, index, "Directory", value);
	}

	public java.lang.String getStoreDirectory(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, "Directory");
	}

	// Return the number of attributes
	public int sizeStoreDirectory()
	{
		return this.size(STORE);
	}

	public void setStoreCheckInterval2(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 this.setAttributeValue(STORE, index, STORECHECKINTERVAL2, value);
	}

	public java.lang.String getStoreCheckInterval2(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, STORECHECKINTERVAL2);
	}

	// Return the number of attributes
	public int sizeStoreCheckInterval2()
	{
		return this.size(STORE);
	}

	public void setStoreConnectionURL(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 this.setAttributeValue(STORE, index, "ConnectionURL", value);
	}

	public java.lang.String getStoreConnectionURL(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, "ConnectionURL");
	}

	// Return the number of attributes
	public int sizeStoreConnectionURL()
	{
		return this.size(STORE);
	}

	public void setStoreDriverName(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 this.setAttributeValue(STORE, index, "DriverName", value);
	}

	public java.lang.String getStoreDriverName(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, "DriverName");
	}

	// Return the number of attributes
	public int sizeStoreDriverName()
	{
		return this.size(STORE);
	}

	public void setStoreSessionDataCol(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 this.setAttributeValue(STORE, index, "SessionDataCol", value);
	}

	public java.lang.String getStoreSessionDataCol(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, "SessionDataCol");
	}

	// Return the number of attributes
	public int sizeStoreSessionDataCol()
	{
		return this.size(STORE);
	}

	public void setStoreSessionIdCol(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 this.setAttributeValue(STORE, index, "SessionIdCol", value);
	}

	public java.lang.String getStoreSessionIdCol(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, "SessionIdCol");
	}

	// Return the number of attributes
	public int sizeStoreSessionIdCol()
	{
		return this.size(STORE);
	}

	public void setStoreSessionLastAccessedCol(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 this.setAttributeValue(STORE, index, "SessionLastAccessedCol", value);
	}

	public java.lang.String getStoreSessionLastAccessedCol(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, "SessionLastAccessedCol");
	}

	// Return the number of attributes
	public int sizeStoreSessionLastAccessedCol()
	{
		return this.size(STORE);
	}

	public void setStoreSessionMaxInactiveCol(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 this.setAttributeValue(STORE, index, "SessionMaxInactiveCol", value);
	}

	public java.lang.String getStoreSessionMaxInactiveCol(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, "SessionMaxInactiveCol");
	}

	// Return the number of attributes
	public int sizeStoreSessionMaxInactiveCol()
	{
		return this.size(STORE);
	}

	public void setStoreSessionTable(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 this.setAttributeValue(STORE, index, "SessionTable", value);
	}

	public java.lang.String getStoreSessionTable(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, "SessionTable");
	}

	// Return the number of attributes
	public int sizeStoreSessionTable()
	{
		return this.size(STORE);
	}

	public void setStoreSessionValidCol(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 this.setAttributeValue(STORE, index, "SessionValidCol", value);
	}

	public java.lang.String getStoreSessionValidCol(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, "SessionValidCol");
	}

	// Return the number of attributes
	public int sizeStoreSessionValidCol()
	{
		return this.size(STORE);
	}

	public void setStoreDebug(int index, java.lang.String value)
	{
		if ( this.size(STORE) == 0 ) {
			this.addValue(STORE, Boolean.TRUE);
		}
		this.setValue(STORE, index, Boolean.TRUE);
		 // Uses the same DEBUG key as the Manager-level setDebug, but through the indexed Store
		 // form of setAttributeValue, so it addresses the attribute on the Store entry at index.
		 this.setAttributeValue(STORE, index, DEBUG, value);
	}

	public java.lang.String getStoreDebug(int index)
	{
		if ( this.size(STORE) == 0 ) return null;
		return getAttributeValue(STORE, index, DEBUG);
	}

	// Return the number of attributes
	public int sizeStoreDebug()
	{
		return this.size(STORE);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		// Adds to the class-wide list, so the comparator applies to Manager beans in general
		// rather than to one instance.
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		// Removes by equality from the shared list; a comparator that is not present leaves the
		// list unchanged.
		comparators.remove(c);
	}

	/**
	 * Performs no checks, so any content passes validation.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}

	/**
	 * Writes the Store count, then for each entry its index, its true/false value and its
	 * attributes. Example: with indent "\n  " and one true entry, the text reads "\n  Store[1]",
	 * then "\n  \t#0:", then "\n  \ttrue", followed by that entry's attributes.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("Store["+this.sizeStore()+"]");	// NOI18N
		for(int i=0; i<this.sizeStore(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			// isStore supplies the default for unset entries, so a null entry prints as that
			// default instead of failing.
			str.append(this.isStore(i)?"true":"false");
			this.dumpAttributes(STORE, i, str, indent);
		}
	}
	/**
	 * Puts the element label first and uses "\n  " as the indent, so each dumped item starts on
	 * its own line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Manager\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

	/**
	 * Called last by the constructor; it does nothing here, so the options value is ignored.
	 */
	void initialize(int options)
	{
	}

}
