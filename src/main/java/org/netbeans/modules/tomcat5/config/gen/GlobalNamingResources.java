package org.netbeans.modules.tomcat5.config.gen;

import java.util.Vector;

/**
 * Bean for the server's global naming resources element. It declares no property; its
 * content (resources, environment entries) is kept by the runtime as undeclared content.
 */
public class GlobalNamingResources extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * All instances share this one vector, because each constructor call passes the same static.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public GlobalNamingResources()
	{
		this(1);
	}

	public GlobalNamingResources(int options)
	{
		super(comparators, runtimeVersion);
		// Zero, because this bean declares no property.
		initPropertyTables(0);
		this.initialize(options);
	}

	/**
	 * There is no rule to check, so this element always validates.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}

	@Override
	public void dump(StringBuffer str, String indent){
	}

	void initialize(int options)
	{
	}

}
