/*
 * Groups Parameter beans under a named resource. The name is an attribute of this bean, and the
 * parameters form an indexed property of Parameter children. Accessors forward to BaseBean under
 * the PARAMETER key, and dump recurses into each child to build the dumpBeanNode text.
 */
package org.netbeans.modules.tomcat5.config.gen;

import java.util.Vector;

public class ResourceParams extends org.netbeans.modules.schema2beans.BaseBean
{

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	
	public static final String PARAMETER = "Parameter";	

	public ResourceParams()
	{
		this(1);
	}

	public ResourceParams(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the single parameter property created next; the Name attribute takes no slot
		// here.
		initPropertyTables(1);
		this.createProperty("parameter", PARAMETER, 
			66096,
			Parameter.class);
		this.initialize(options);
	}

	public void setName(java.lang.String value)
	{
		this.setAttributeValue(NAME, value);
	}

	public java.lang.String getName()
	{
		return getAttributeValue(NAME);
	}

	public void setParameter(int index, Parameter value)
	{
		this.setValue(PARAMETER, index, value);
	}

	public Parameter getParameter(int index)
	{
		return (Parameter)this.getValue(PARAMETER, index);
	}

	// Return the number of properties
	public int sizeParameter()
	{
		return this.size(PARAMETER);
	}

	public void setParameter(Parameter[] value)
	{
		this.setValue(PARAMETER, value);
	}

	public Parameter[] getParameter()
	{
		return (Parameter[])this.getValues(PARAMETER);
	}

	// Add a value to the properties.
	public int addParameter(Parameter value)
	{
		return this.addValue(PARAMETER, value);
	}

	public int removeParameter(Parameter value)
	{
		return removeValue(PARAMETER, value);
	}

	/**
	 * Only constructs a detached Parameter; it becomes part of this bean once passed to
	 * addParameter or setParameter.
	 */
	public Parameter newParameter()
	{
		return new Parameter();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}

	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		// Example: with two parameters this prints "Parameter[2]", then "#0:" followed by the
		// first child's own dump one tab deeper, then "#1:" followed by the second.
		str.append(indent);
		str.append(PARAMETER+"["+this.sizeParameter()+"]");	// NOI18N
		for(int i=0; i<this.sizeParameter(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getParameter(i);
			// An empty slot prints "null" at the child indent instead of recursing, so dump never
			// calls a method on a missing child.
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PARAMETER, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ResourceParams\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

	void initialize(int options)
	{
	}

}
