package org.netbeans.modules.tomcat5.config.gen;

import java.util.Vector;

/**
 * Bean for a service's engine element. Its attributes are declared by Service on its Engine
 * property, and its content (hosts, realms) is kept by the runtime as undeclared content.
 */
public class Engine extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * All Engine instances share this one vector, because each constructor call passes the same
	 * static.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public Engine()
	{
		this(1);
	}

	public Engine(int options)
	{
		super(comparators, runtimeVersion);
		// Zero, because this bean declares no property of its own.
		initPropertyTables(0);
		this.initialize(options);
	}

	/**
	 * There is no rule to check, so validating an engine never fails.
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
