package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for one listener entry of a tag library descriptor; properties are registered in child
 * order, and only listener-class is mandatory.
 */
public class ListenerType extends BaseBean
{
	/**
	 * Shared by all ListenerType instances; a comparator added through addComparator applies to
	 * every bean of this class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String LISTENER_CLASS = "ListenerClass";	// NOI18N

	public ListenerType()
	{
		this(1);
	}

	public ListenerType(int options)
	{
		super(comparators, runtimeVersion);
		// Matches the four createProperty calls below; keep in step when adding a property.
		initPropertyTables(4);
		// Each attribute call attaches to the property created just before it, so an attribute
		// must follow its property.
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
		this.createProperty("icon", ICON, 
						66096, 
						IconType.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createAttribute(ICON, "id", "Id", 
						513, 
						null, null);
		// Single mandatory value with no attributes, unlike the lists above.
		this.createProperty("listener-class", LISTENER_CLASS, 
						65824, 
						String.class);
		// initialize is empty, so the options argument currently changes nothing.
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
	public void setListenerClass(String value)
	{
		this.setValue(LISTENER_CLASS, value);
	}

	public String getListenerClass()
	{
		return (String)this.getValue(LISTENER_CLASS);
	}

	public IconType newIconType()
	{
		return new IconType();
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
		// Nothing sets this flag, so the display-name restriction check never throws.
		boolean restrictionFailure = false;
		for (int _index = 0; _index < sizeDisplayName(); ++_index)
		{
			String element = getDisplayName(_index);
			if (element != null && restrictionFailure)
				throw new ValidateException("element whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "displayName", this);	// NOI18N
		}
		for (int _index = 0; _index < sizeIcon(); ++_index)
		{
			// Nested icons validate themselves; null entries are skipped.
			IconType element = getIcon(_index);
			if (element != null)
			{
				element.validate();
			}
		}
		// The only required value; an otherwise empty bean fails here.
		if (getListenerClass() == null)
			throw new ValidateException("getListenerClass() == null", ValidateException.FailureType.NULL_VALUE, "listenerClass", this);	// NOI18N
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// Lists print as name[size] with "#i:" entries; listener-class prints trimmed text in
		// angle brackets, or "null" when unset.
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
		str.append(LISTENER_CLASS);
		str.append(indent+"\t");
		str.append("<");
		o = this.getListenerClass();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(LISTENER_CLASS, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ListenerType\n");	// NOI18N
		// Leading newline in the indent starts each section on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
