package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

/**
 * Bean holding a list of extension elements. validate() requires at least one of them.
 */
public class TldExtensionType extends org.netbeans.modules.schema2beans.BaseBean 
{
	/**
	 * This list is shared by all instances and handed to the base bean in the constructor.
	 * addComparator and removeComparator change it globally.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = 
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
	public static final String EXTENSION_ELEMENT = "ExtensionElement";	// NOI18N

	public TldExtensionType() {
		// The options bit is accepted for symmetry, but initialize() sets no defaults here, so
		// both constructors give an empty list.
		this(1);
	}

	public TldExtensionType(int options)
	{
		super(comparators, runtimeVersion);
		// The table size matches the single createProperty call below.
		initPropertyTables(1);
		//new property
		this.createProperty("extension-element", EXTENSION_ELEMENT, 
			66112, ExtensibleType.class);
		this.createAttribute(EXTENSION_ELEMENT, "id", "Id", 513, null, null);	// NOI18N
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setExtensionElement(int index, ExtensibleType value) {
		this.setValue(EXTENSION_ELEMENT, index, value);
	}

	public ExtensibleType getExtensionElement(int index) {
		return (ExtensibleType)this.getValue(EXTENSION_ELEMENT, index);
	}

	// Return the number of properties
	public int sizeExtensionElement() {
		return this.size(EXTENSION_ELEMENT);
	}

	public void setExtensionElement(ExtensibleType[] value) {
		this.setValue(EXTENSION_ELEMENT, value);
	}

	public ExtensibleType[] getExtensionElement() {
		return (ExtensibleType[])this.getValues(EXTENSION_ELEMENT);
	}

	/**
	 * Add a new element returning its index in the list.
	 *
	 * @param value is a new element to add.
	 * @return the element index.
	 */
	public int addExtensionElement(ExtensibleType value) {
		return this.addValue(EXTENSION_ELEMENT, value);
	}

	/**
	 * Remove an element using its reference.
	 *
	 * @return the element index for the bean to be removed.
	 */
	public int removeExtensionElement(ExtensibleType value) {
		return this.removeValue(EXTENSION_ELEMENT, value);
	}

	//
	// This method returns a new bean of the property's type
	//
	public ExtensibleType newExtensibleType()  {
		return new ExtensibleType();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		// Validating property extensionElement
		if (sizeExtensionElement() == 0) {
			throw new org.netbeans.modules.schema2beans.ValidateException("sizeExtensionElement() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "extensionElement", this);	// NOI18N
		}
		for (int _index = 0; _index < sizeExtensionElement(); ++_index) {
			ExtensibleType element = getExtensionElement(_index);
			// Null slots in the list are skipped rather than rejected. Only present elements run
			// their own validate().
			if (element != null) {
				element.validate();
			}
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("ExtensionElement["+this.sizeExtensionElement()+"]");	// NOI18N
		for(int i=0; i<this.sizeExtensionElement(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Each element is dumped under its index; a null slot prints as "null" instead of
			// recursing.
			n = this.getExtensionElement(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(EXTENSION_ELEMENT, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("TldExtensionType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
