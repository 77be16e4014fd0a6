package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

/**
 * Bean for an attribute's deferred-value. It declares no property; its type element is kept by
 * the runtime as undeclared content.
 */
public class TldDeferredValueType extends org.netbeans.modules.schema2beans.BaseBean 
{
	/**
	 * All instances share this vector, because every constructor call passes it.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = 
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public TldDeferredValueType() {
		this(1);
	}

	public TldDeferredValueType(int options)
	{
		super(comparators, runtimeVersion);
		// Zero, because the type element is not declared as a property.
		initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Nothing is checked, so a deferred value always validates, even with no type.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}

	@Override
	public void dump(StringBuffer str, String indent){
	}
}
