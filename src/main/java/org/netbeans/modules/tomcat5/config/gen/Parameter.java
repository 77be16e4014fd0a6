/*
 * Holds one name/value pair as two single String properties of a schema2beans bean, with typed
 * accessors that cast the stored Object back to String; dump prints both values for dumpBeanNode.
 */
package org.netbeans.modules.tomcat5.config.gen;

import java.util.Vector;

public class Parameter extends org.netbeans.modules.schema2beans.BaseBean
{

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	
	public static final String VALUE = "Value";	

	public Parameter()
	{
		this(1);
	}

	public Parameter(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the two properties registered next; the count must stay in step with the
		// createProperty calls.
		initPropertyTables(2);
		this.createProperty("name", NAME, 
			65824,
			String.class);
		this.createProperty("value", VALUE, 
			65824,
			String.class);
		this.initialize(options);
	}

	public void setName(java.lang.String value)
	{
		this.setValue(NAME, value);
	}

	public java.lang.String getName()
	{
		return (java.lang.String)this.getValue(NAME);
	}

	/**
	 * Overloads the inherited setValue; the inner two-argument call resolves to BaseBean's
	 * setValue(String, Object), so it does not recurse. getValue() likewise sits beside the
	 * inherited getValue(String) that its body calls.
	 */
	public void setValue(java.lang.String value)
	{
		this.setValue(VALUE, value);
	}

	public java.lang.String getValue()
	{
		return (java.lang.String)this.getValue(VALUE);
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

	/**
	 * Prints each property as its name, then its trimmed value inside angle brackets, writing
	 * "null" when unset; a name of " x " prints as "<x>".
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append(NAME);	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");
		o = this.getName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(NAME, 0, str, indent);
	
		str.append(indent);
		str.append(VALUE);	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");
		o = this.getValue();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(VALUE, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Parameter\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

	void initialize(int options)
	{
	}

}
