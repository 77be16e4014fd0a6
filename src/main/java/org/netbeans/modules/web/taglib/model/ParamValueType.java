/*
 * Models one parameter entry as a schema2beans bean. The constructor registers a repeating
 * description property and two single string properties, param name and param value, each with XML
 * attributes. The accessors read and write these through the BaseBean value store, keyed by the
 * property-name constants. validate requires both the name and the value to be set, and dump and
 * dumpBeanNode render the held values as indented text.
 */
package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ParamValueType extends BaseBean
{
	/**
	 * This one static list goes to every instance's base constructor, so addComparator and
	 * removeComparator affect all ParamValueType beans at once.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String PARAM_NAME = "ParamName";	// NOI18N
	public static final String PARAM_VALUE = "ParamValue";	// NOI18N

	public ParamValueType()
	{
		// The options value 1 only reaches initialize, which is empty here, so both constructors
		// build the same bean.
		this(1);
	}

	public ParamValueType(int options)
	{
		super(comparators, runtimeVersion);
		// The table size matches the three createProperty calls that follow: description, param
		// name and param value.
		initPropertyTables(3);
		this.createProperty("description", DESCRIPTION, 
						65840, 
						String.class);
		this.createAttribute(DESCRIPTION, "id", "Id", 
						513, 
						null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createProperty("param-name", PARAM_NAME, 
						65824, 
						String.class);
		this.createAttribute(PARAM_NAME, "id", "Id", 
						513, 
						null, null);
		this.createProperty("param-value", PARAM_VALUE, 
						65824, 
						String.class);
		this.createAttribute(PARAM_VALUE, "id", "Id", 
						513, 
						null, null);
		// Runs only after every property and attribute has been created.
		this.initialize(options);
	}

	// This attribute is an array, possibly empty
	public void setDescription(int index, String value)
	{
		this.setValue(DESCRIPTION, index, value);
	}

	public String getDescription(int index)
	{
		return (String)this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription()
	{
		return this.size(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setDescription(String[] value)
	{
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription()
	{
		return (String[])this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(String value)
	{
		return this.addValue(DESCRIPTION, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDescription(String value)
	{
		return this.removeValue(DESCRIPTION, value);
	}

	// This attribute is mandatory
	public void setParamName(String value)
	{
		this.setValue(PARAM_NAME, value);
	}

	public String getParamName()
	{
		return (String)this.getValue(PARAM_NAME);
	}

	// This attribute is mandatory
	public void setParamValue(String value)
	{
		this.setValue(PARAM_VALUE, value);
	}

	public String getParamValue()
	{
		return (String)this.getValue(PARAM_VALUE);
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	void initialize(int options)
	{
	}

	public void validate() throws ValidateException
	{
		// Nothing sets this flag to true, so the whitespace check below never throws. The only
		// possible failures are a null name and then a null value, checked in that order, so a
		// bean missing both reports the name.
		boolean restrictionFailure = false;
		if (getParamName() == null)
			throw new ValidateException("getParamName() == null", ValidateException.FailureType.NULL_VALUE, "paramName", this);	// NOI18N
		if (restrictionFailure)
			throw new ValidateException("getParamName() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "paramName", this);	// NOI18N
		if (getParamValue() == null)
			throw new ValidateException("getParamValue() == null", ValidateException.FailureType.NULL_VALUE, "paramValue", this);	// NOI18N
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		// The header shows the count, for example "Description[2]", followed by one "#i:" entry
		// per value. Null values print as "null", and other values are trimmed.
		str.append(DESCRIPTION + "[" + this.sizeDescription() + "]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append(PARAM_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getParamName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		// Index 0 is used because param name is a single property rather than an array.
		this.dumpAttributes(PARAM_NAME, 0, str, indent);
		str.append(indent);
		str.append(PARAM_VALUE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getParamValue();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(PARAM_VALUE, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ParamValueType\n");	// NOI18N
		// The indent "\n  " starts each appended indent on a new line, so the output is the class
		// name followed by one property per line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
