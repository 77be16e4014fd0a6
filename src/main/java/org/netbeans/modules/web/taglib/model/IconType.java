package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

/**
 * Bean for an icon entry. It declares no property; its small-icon and large-icon elements are
 * kept by the runtime as undeclared content.
 */
public class IconType extends org.netbeans.modules.schema2beans.BaseBean 
{
	/**
	 * All instances share this vector, because every constructor call passes it.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = 
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public IconType() {
		this(1);
	}

	public IconType(int options)
	{
		super(comparators, runtimeVersion);
		// Zero, because the icon elements are not declared as properties.
		initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Nothing is checked, so an icon always validates.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}

	@Override
	public void dump(StringBuffer str, String indent){
	}
}
