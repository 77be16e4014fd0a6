package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for one function entry of a tag library descriptor. Property order set in the constructor
 * is the child order used by the schema2beans runtime, so reordering createProperty calls changes
 * the element order.
 */
public class FunctionType extends BaseBean
{
	/**
	 * Shared by every FunctionType instance; comparators added here apply to all beans of this
	 * class, and the Vector is handed to the base constructor.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String NAME = "Name";	// NOI18N
	public static final String FUNCTION_CLASS = "FunctionClass";	// NOI18N
	public static final String FUNCTION_SIGNATURE = "FunctionSignature";	// NOI18N
	public static final String EXAMPLE = "Example";	// NOI18N
	public static final String FUNCTION_EXTENSION = "FunctionExtension";	// NOI18N

	public FunctionType()
	{
		this(1);
	}

	public FunctionType(int options)
	{
		super(comparators, runtimeVersion);
		// Sized to the eight createProperty calls below; add a property and this count must grow
		// with it.
		initPropertyTables(8);
		// Each attribute call that follows attaches to the property created just before it, so an
		// attribute must come after its property and name it.
		this.createProperty("description", DESCRIPTION, 
						65840, 
						String.class);
		this.createAttribute(DESCRIPTION, "id", "Id", 
						513, 
						null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createProperty("display-name", DISPLAY_NAME, 
						65840, 
						String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id", 
						513, 
						null, null);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang", 
						513, 
						null, null);
		// Icon and function-extension use a different flag value from the String lists because
		// their elements are nested beans, not text.
		this.createProperty("icon", ICON, 
						66096, 
						IconType.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createAttribute(ICON, "id", "Id", 
						513, 
						null, null);
		// The flag value here differs from the array ones above; name, function-class and
		// function-signature are the single mandatory values that validate() checks for null.
		this.createProperty("name", NAME, 
						65824, 
						String.class);
		this.createProperty("function-class", FUNCTION_CLASS, 
						65824, 
						String.class);
		this.createProperty("function-signature", FUNCTION_SIGNATURE, 
						65824, 
						String.class);
		this.createAttribute(FUNCTION_SIGNATURE, "id", "Id", 
						513, 
						null, null);
		// Example uses its own flag value, matching its setter comment as the one optional single
		// value.
		this.createProperty("example", EXAMPLE, 
						65808, 
						String.class);
		this.createAttribute(EXAMPLE, "id", "Id", 
						513, 
						null, null);
		this.createProperty("function-extension", FUNCTION_EXTENSION, 
						66096, 
						TldExtensionType.class);
		this.createAttribute(FUNCTION_EXTENSION, "namespace", "Namespace", 
						257, 
						null, null);
		this.createAttribute(FUNCTION_EXTENSION, "id", "Id", 
						513, 
						null, null);
		// Runs after all properties exist; initialize is empty here, so options has no effect
		// beyond this call.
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

	// This attribute is an array, possibly empty
	public void setDisplayName(int index, String value)
	{
		this.setValue(DISPLAY_NAME, index, value);
	}

	public String getDisplayName(int index)
	{
		return (String)this.getValue(DISPLAY_NAME, index);
	}

	// Return the number of properties
	public int sizeDisplayName()
	{
		return this.size(DISPLAY_NAME);
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(String[] value)
	{
		this.setValue(DISPLAY_NAME, value);
	}

	public String[] getDisplayName()
	{
		return (String[])this.getValues(DISPLAY_NAME);
	}

	// Add a new element returning its index in the list
	public int addDisplayName(String value)
	{
		return this.addValue(DISPLAY_NAME, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDisplayName(String value)
	{
		return this.removeValue(DISPLAY_NAME, value);
	}

	// This attribute is an array, possibly empty
	public void setIcon(int index, IconType value)
	{
		this.setValue(ICON, index, value);
	}

	public IconType getIcon(int index)
	{
		return (IconType)this.getValue(ICON, index);
	}

	// Return the number of properties
	public int sizeIcon()
	{
		return this.size(ICON);
	}

	// This attribute is an array, possibly empty
	public void setIcon(IconType[] value)
	{
		this.setValue(ICON, value);
	}

	public IconType[] getIcon()
	{
		return (IconType[])this.getValues(ICON);
	}

	// Add a new element returning its index in the list
	public int addIcon(IconType value)
	{
		return this.addValue(ICON, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeIcon(IconType value)
	{
		return this.removeValue(ICON, value);
	}

	// This attribute is mandatory
	public void setName(String value)
	{
		this.setValue(NAME, value);
	}

	public String getName()
	{
		return (String)this.getValue(NAME);
	}

	// This attribute is mandatory
	public void setFunctionClass(String value)
	{
		this.setValue(FUNCTION_CLASS, value);
	}

	public String getFunctionClass()
	{
		return (String)this.getValue(FUNCTION_CLASS);
	}

	// This attribute is mandatory
	public void setFunctionSignature(String value)
	{
		this.setValue(FUNCTION_SIGNATURE, value);
	}

	public String getFunctionSignature()
	{
		return (String)this.getValue(FUNCTION_SIGNATURE);
	}

	// This attribute is optional
	public void setExample(String value)
	{
		this.setValue(EXAMPLE, value);
	}

	public String getExample()
	{
		return (String)this.getValue(EXAMPLE);
	}

	// This attribute is an array, possibly empty
	public void setFunctionExtension(int index, TldExtensionType value)
	{
		this.setValue(FUNCTION_EXTENSION, index, value);
	}

	public TldExtensionType getFunctionExtension(int index)
	{
		return (TldExtensionType)this.getValue(FUNCTION_EXTENSION, index);
	}

	// Return the number of properties
	public int sizeFunctionExtension()
	{
		return this.size(FUNCTION_EXTENSION);
	}

	// This attribute is an array, possibly empty
	public void setFunctionExtension(TldExtensionType[] value)
	{
		this.setValue(FUNCTION_EXTENSION, value);
	}

	public TldExtensionType[] getFunctionExtension()
	{
		return (TldExtensionType[])this.getValues(FUNCTION_EXTENSION);
	}

	// Add a new element returning its index in the list
	public int addFunctionExtension(TldExtensionType value)
	{
		return this.addValue(FUNCTION_EXTENSION, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeFunctionExtension(TldExtensionType value)
	{
		return this.removeValue(FUNCTION_EXTENSION, value);
	}

	public IconType newIconType()
	{
		return new IconType();
	}

	public TldExtensionType newTldExtensionType()
	{
		return new TldExtensionType();
	}

	/**
	 * Static, so a comparator registered here affects every FunctionType, including ones already
	 * built.
	 */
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
		// restrictionFailure starts false and nothing sets it, so the whitespace checks below
		// never throw.
		boolean restrictionFailure = false;
		// Display names are only checked against the restriction flag; null entries are skipped.
		for (int _index = 0; _index < sizeDisplayName(); ++_index)
		{
			String element = getDisplayName(_index);
			if (element != null && restrictionFailure)
				throw new ValidateException("element whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "displayName", this);	// NOI18N
		}
		// Nested icons validate themselves; a null slot is skipped rather than reported.
		for (int _index = 0; _index < sizeIcon(); ++_index)
		{
			IconType element = getIcon(_index);
			if (element != null)
			{
				element.validate();
			}
		}
		// Checks run in this order, so a bean missing both name and class reports only name.
		if (getName() == null)
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		if (getFunctionClass() == null)
			throw new ValidateException("getFunctionClass() == null", ValidateException.FailureType.NULL_VALUE, "functionClass", this);	// NOI18N
		if (getFunctionSignature() == null)
			throw new ValidateException("getFunctionSignature() == null", ValidateException.FailureType.NULL_VALUE, "functionSignature", this);	// NOI18N
		if (restrictionFailure)
			throw new ValidateException("getFunctionSignature() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "functionSignature", this);	// NOI18N
		// Extensions are validated last, so a missing mandatory value is reported before any
		// extension error.
		for (int _index = 0; _index < sizeFunctionExtension(); ++_index)
		{
			TldExtensionType element = getFunctionExtension(_index);
			if (element != null)
			{
				element.validate();
			}
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// Output layout: each list prints its name with its size, e.g. "Description[2]", then one
		// "#i:" entry per element; single values print trimmed text in angle brackets, or "null".
		Object o;
		str.append(indent);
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
		str.append(DISPLAY_NAME + "[" + this.sizeDisplayName() + "]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDisplayName(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
		str.append(indent);
		str.append(ICON + "[" + this.sizeIcon() + "]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			// Nested beans dump themselves one tab deeper; a null slot prints "null" instead.
			BaseBean n = this.getIcon(i);
			if (n != null)
			{
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
			{
				str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(ICON, i, str, indent);
		}
		str.append(indent);
		str.append(NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		// Single-valued properties dump attributes at index 0, their only position.
		this.dumpAttributes(NAME, 0, str, indent);
		str.append(indent);
		str.append(FUNCTION_CLASS);
		str.append(indent+"\t");
		str.append("<");
		o = this.getFunctionClass();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(FUNCTION_CLASS, 0, str, indent);
		str.append(indent);
		str.append(FUNCTION_SIGNATURE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getFunctionSignature();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(FUNCTION_SIGNATURE, 0, str, indent);
		str.append(indent);
		str.append(EXAMPLE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getExample();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(EXAMPLE, 0, str, indent);
		str.append(indent);
		str.append(FUNCTION_EXTENSION + "[" + this.sizeFunctionExtension() + "]");	// NOI18N
		for(int i=0; i<this.sizeFunctionExtension(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			BaseBean n = this.getFunctionExtension(i);
			if (n != null)
			{
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
			{
				str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(FUNCTION_EXTENSION, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("FunctionType\n");	// NOI18N
		// Indent starts with a newline so every appended section begins on a fresh line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
