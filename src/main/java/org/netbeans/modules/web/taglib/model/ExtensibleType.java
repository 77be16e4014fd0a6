package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

/**
 * Bean for one extension element of a tag extension. Its content is free, so it declares no
 * property and the runtime keeps it as undeclared content.
 */
public class ExtensibleType extends org.netbeans.modules.schema2beans.BaseBean 
{
	/**
	 * All instances share this vector, because every constructor call passes it.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = 
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public ExtensibleType() {
		this(1);
	}

	public ExtensibleType(int options)
	{
		super(comparators, runtimeVersion);
		// Zero, because the element's free content gives no property to declare.
		initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Free content has no rule, so validation never fails here.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}

	@Override
	public void dump(StringBuffer str, String indent){
	}
}
