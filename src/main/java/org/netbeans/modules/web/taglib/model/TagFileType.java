package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for one tag-file entry of a tag library descriptor, holding description, display-name and
 * icon lists, a mandatory name and path, an optional example and a list of tag extensions.
 */
public class TagFileType extends BaseBean  {

	/**
	 * Comparators shared by every TagFileType instance; adding or removing one here affects all
	 * beans of this type.
	 */
	static Vector comparators = new Vector();
    private static final  org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String DISPLAY_NAME = "DisplayName";	// NOI18N
	static public final String ICON = "Icon";	// NOI18N
	static public final String NAME = "Name";	// NOI18N
	static public final String PATH = "Path";	// NOI18N
	static public final String EXAMPLE = "Example";	// NOI18N
	static public final String TAG_EXTENSION = "TagExtension";	// NOI18N

	public TagFileType() {
		// Option bit 1 is passed, but initialize ignores options in this class, so both
		// constructors build the same empty bean.
		this(1);
	}

	public TagFileType(int options)
	{
		// The comparator list and runtime version go to BaseBean before any property is
		// registered, because property creation runs inside the base bean.
		super(comparators, runtimeVersion);
		// Seven properties are registered below; this count must change if a property is added or
		// removed.
		initPropertyTables(7);
		// The first argument is the XML element name and the second the bean property name used by
		// every accessor below; the two must stay paired.
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65840,
			java.lang.String.class);
		// The id and xml:lang attributes hang off the Description property, so each description
		// entry carries its own pair.
		this.createAttribute(DESCRIPTION, "id", "Id",
						513, 
						null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
						513, 
						null, null);
		this.createProperty("display-name", 	// NOI18N
			DISPLAY_NAME, 
			65840,
			java.lang.String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id",
						513, 
						null, null);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang",
						513, 
						null, null);
		this.createProperty("icon", 	// NOI18N
			ICON, 
			66096,
			org.netbeans.modules.web.taglib.model.IconType.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang",
						513, 
						null, null);
		this.createAttribute(ICON, "id", "Id",
						513, 
						null, null);
		// Name and path use a different flag value from the list properties and from the optional
		// example, matching the mandatory and single-valued accessors below.
		this.createProperty("name", 	// NOI18N
			NAME, 
			65824,
			java.lang.String.class);
		this.createProperty("path", 	// NOI18N
			PATH, 
			65824,
			java.lang.String.class);
		this.createProperty("example", 	// NOI18N
			EXAMPLE, 
			65808,
			java.lang.String.class);
		this.createAttribute(EXAMPLE, "id", "Id",
						513, 
						null, null);
		this.createProperty("tag-extension", 	// NOI18N
			TAG_EXTENSION, 
			66096,
			org.netbeans.modules.web.taglib.model.TldExtensionType.class);
		// Namespace is registered with a different flag value from the id attributes registered
		// elsewhere.
		this.createAttribute(TAG_EXTENSION, "namespace", "Namespace",
						257, 
						null, null);
		this.createAttribute(TAG_EXTENSION, "id", "Id",
						513, 
						null, null);
		// Runs last so that any defaults it might set find all properties already registered.
		this.initialize(options);
	}

	/**
	 * Empty on purpose for this type, so a new TagFileType starts with no default values.
	 */
	void initialize(int options) {}

	// This attribute is an array, possibly empty
	public void setDescription(int index, String value) {
		this.setValue(DESCRIPTION, index, value);
	}

	public String getDescription(int index) {
		return (String)this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setDescription(String[] value) {
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription() {
		return (String[]) this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(java.lang.String value) {
		return this.addValue(DESCRIPTION, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDescription(java.lang.String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(int index, String value) {
		this.setValue(DISPLAY_NAME, index, value);
	}

	public String getDisplayName(int index) {
		return (String)this.getValue(DISPLAY_NAME, index);
	}

	// Return the number of properties
	public int sizeDisplayName() {
		return this.size(DISPLAY_NAME);
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(String[] value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String[] getDisplayName() {
		return (String[]) this.getValues(DISPLAY_NAME);
	}

	// Add a new element returning its index in the list
	public int addDisplayName(String value) {
		return this.addValue(DISPLAY_NAME, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDisplayName(String value) {
		return this.removeValue(DISPLAY_NAME, value);
	}

	// This attribute is an array, possibly empty
	public void setIcon(int index, IconType value) {
		this.setValue(ICON, index, value);
	}

	public IconType getIcon(int index) {
		return (IconType)this.getValue(ICON, index);
	}

	// Return the number of properties
	public int sizeIcon() {
		return this.size(ICON);
	}

	// This attribute is an array, possibly empty
	public void setIcon(IconType[] value) {
		this.setValue(ICON, value);
	}

	public IconType[] getIcon() {
		return (IconType[]) this.getValues(ICON);
	}

	// Add a new element returning its index in the list
	public int addIcon(IconType value) {
		return this.addValue(ICON, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeIcon(IconType value) {
		return this.removeValue(ICON, value);
	}

	// This attribute is mandatory
	public void setName(String value) {
		this.setValue(NAME, value);
	}

	public String getName() {
		return (String)this.getValue(NAME);
	}

	// This attribute is mandatory
	public void setPath(String value) {
		this.setValue(PATH, value);
	}

	public String getPath() {
		return (String)this.getValue(PATH);
	}

	// This attribute is optional
	public void setExample(String value) {
		this.setValue(EXAMPLE, value);
	}

	public String getExample() {
		return (String)this.getValue(EXAMPLE);
	}

	// This attribute is an array, possibly empty
	public void setTagExtension(int index, TldExtensionType value) {
		this.setValue(TAG_EXTENSION, index, value);
	}

	public TldExtensionType getTagExtension(int index) {
		return (TldExtensionType)this.getValue(TAG_EXTENSION, index);
	}

	// Return the number of properties
	public int sizeTagExtension() {
		return this.size(TAG_EXTENSION);
	}

	// This attribute is an array, possibly empty
	public void setTagExtension(TldExtensionType[] value) {
		this.setValue(TAG_EXTENSION, value);
	}

	public TldExtensionType[] getTagExtension() {
		return (TldExtensionType[]) this.getValues(TAG_EXTENSION);
	}

	// Add a new element returning its index in the list
	public int addTagExtension(TldExtensionType value) {
		return this.addValue(TAG_EXTENSION, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeTagExtension(TldExtensionType value) {
		return this.removeValue(TAG_EXTENSION, value);
	}

	/**
	 * Factory for a child icon bean; the result is not attached until passed to addIcon or
	 * setIcon.
	 */
	public  IconType newIconType() {
		return new IconType();
	}

	public  TldExtensionType newTldExtensionType() {
		return new TldExtensionType();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	
	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o = null;
		org.netbeans.modules.schema2beans.BaseBean n = null;
		str.append(indent);
		str.append(DESCRIPTION+"["+this.sizeDescription()+"]");
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			// A null entry prints as "null" instead of throwing, so partly filled beans can still
			// be dumped.
			if(o != null)
				str.append(o.toString().trim()+">\n");
			else str.append("null"+">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}

		str.append(indent);
		str.append(DISPLAY_NAME+"["+this.sizeDisplayName()+"]");
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDisplayName(i);
			if(o != null)
				str.append(o.toString().trim()+">\n");
			else str.append("null"+">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}

		str.append(indent);
		str.append(ICON+"["+this.sizeIcon()+"]");
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getIcon(i);
			// Child beans dump themselves one tab deeper, giving a nested text layout.
			if(n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ICON, i, str, indent);
		}

		str.append(indent);
		str.append(NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getName();
		if(o != null)
			str.append(o.toString().trim()+">\n");
		else str.append("null"+">\n");	// NOI18N
		// Single-valued properties always dump attributes at index 0.
		this.dumpAttributes(NAME, 0, str, indent);

		str.append(indent);
		str.append(PATH);
		str.append(indent+"\t");
		str.append("<");
		o = this.getPath();
		if(o != null)
			str.append(o.toString().trim()+">\n");
		else str.append("null"+">\n");	// NOI18N
		this.dumpAttributes(PATH, 0, str, indent);

		str.append(indent);
		str.append(EXAMPLE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getExample();
		if(o != null)
			str.append(o.toString().trim()+">\n");
		else str.append("null"+">\n");	// NOI18N
		this.dumpAttributes(EXAMPLE, 0, str, indent);

		str.append(indent);
		str.append(TAG_EXTENSION+"["+this.sizeTagExtension()+"]");
		for(int i=0; i<this.sizeTagExtension(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getTagExtension(i);
			if(n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(TAG_EXTENSION, i, str, indent);
		}

	}
	
	/**
	 * Returns a readable dump that starts with the type name and uses a leading newline as the
	 * base indent.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("TagFileType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	/**
	 * Throws on the first failure, checking properties in order: display names, icons, name, path,
	 * then tag extensions.
	 */
	public void validate() throws ValidateException {
		// restrictionFailure stays false in this method, so the display-name check below can never
		// throw.
		boolean restrictionFailure = false;
		// Validating property displayName
		for (int _index = 0; _index < sizeDisplayName(); ++_index) {
			String element = getDisplayName(_index);
			if (element != null && restrictionFailure) {
				throw new ValidateException("element whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "displayName", this);	// NOI18N
			}
		}
		// Validating property icon
		for (int _index = 0; _index < sizeIcon(); ++_index) {
			IconType element = getIcon(_index);
			if (element != null) {
				// Null icon or extension entries are skipped; non-null entries are validated
				// recursively and may throw.
				element.validate();
			}
		}
		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property path
		if (getPath() == null) {
			throw new ValidateException("getPath() == null", ValidateException.FailureType.NULL_VALUE, "path", this);	// NOI18N
		}
		// Validating property tagExtension
		for (int _index = 0; _index < sizeTagExtension(); ++_index) {
			TldExtensionType element = getTagExtension(_index);
			if (element != null) {
				element.validate();
			}
		}
	}
}
