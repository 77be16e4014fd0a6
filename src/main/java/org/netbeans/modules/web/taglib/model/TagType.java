package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for one tag entry of a tag library descriptor; besides the common description, display and
 * icon lists it holds name, tag class, body content, variables, attributes and dynamic-attributes
 * settings.
 */
public class TagType extends BaseBean  {

	/**
	 * Comparators shared by every TagType instance; changes here affect all beans of this type.
	 */
	static Vector comparators = new Vector();
    private static final  org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String DISPLAY_NAME = "DisplayName";	// NOI18N
	static public final String ICON = "Icon";	// NOI18N
	static public final String NAME = "Name";	// NOI18N
	static public final String TAG_CLASS = "TagClass";	// NOI18N
	static public final String TEI_CLASS = "TeiClass";	// NOI18N
	static public final String BODY_CONTENT = "BodyContent";	// NOI18N
	static public final String VARIABLE = "Variable";	// NOI18N
	static public final String ATTRIBUTE = "Attribute";	// NOI18N
	static public final String DYNAMIC_ATTRIBUTES = "DynamicAttributes";	// NOI18N
	static public final String EXAMPLE = "Example";	// NOI18N
	static public final String TAG_EXTENSION = "TagExtension";	// NOI18N

	public TagType() {
		// Passing 1 requests defaults, so a TagType made with the no-argument constructor starts
		// with body content "tagdependent".
		this(1);
	}

	public TagType(int options)
	{
		super(comparators, runtimeVersion);
		// Twelve properties are registered below; keep this in step with the createProperty calls.
		initPropertyTables(12);
		// The first argument is the XML element name and the second the bean property name used by
		// every accessor below; the two must stay paired.
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65840,
			java.lang.String.class);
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
		this.createProperty("name", 	// NOI18N
			NAME, 
			65824,
			java.lang.String.class);
		// Tag class and body content share the mandatory single-value flag with name; tei-class,
		// dynamic-attributes and example use the optional one.
		this.createProperty("tag-class", 	// NOI18N
			TAG_CLASS, 
			65824,
			java.lang.String.class);
		this.createProperty("tei-class", 	// NOI18N
			TEI_CLASS, 
			65808,
			java.lang.String.class);
		this.createProperty("body-content", 	// NOI18N
			BODY_CONTENT, 
			65824,
			java.lang.String.class);
		// Variable and attribute are lists of child beans, each entry with its own id attribute.
		this.createProperty("variable", 	// NOI18N
			VARIABLE, 
			66096,
			org.netbeans.modules.web.taglib.model.VariableType.class);
		this.createAttribute(VARIABLE, "id", "Id",
						513, 
						null, null);
		this.createProperty("attribute", 	// NOI18N
			ATTRIBUTE, 
			66096,
			org.netbeans.modules.web.taglib.model.TldAttributeType.class);
		this.createAttribute(ATTRIBUTE, "id", "Id",
						513, 
						null, null);
		this.createProperty("dynamic-attributes", 	// NOI18N
			DYNAMIC_ATTRIBUTES, 
			65808,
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
		// Must come after all createProperty calls, because initialize may set body content, which
		// needs that property registered.
		this.initialize(options);
	}

	/**
	 * Only bit 1 is checked; other option bits are ignored, and passing 0 leaves body content
	 * null, which validate then rejects.
	 */
	void initialize(int options) {
		// option bit 1 requests default values
		if ((options & 1) == 1) {
			// The default body content is one of the four values validate accepts, so a default
			// bean passes that enumeration check.
			this.setBodyContent("tagdependent");
		}
	}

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
	public void setTagClass(String value) {
		this.setValue(TAG_CLASS, value);
	}

	public String getTagClass() {
		return (String)this.getValue(TAG_CLASS);
	}

	// This attribute is optional
	public void setTeiClass(String value) {
		this.setValue(TEI_CLASS, value);
	}

	public String getTeiClass() {
		return (String)this.getValue(TEI_CLASS);
	}

	// This attribute is mandatory
	public void setBodyContent(String value) {
		this.setValue(BODY_CONTENT, value);
	}

	public String getBodyContent() {
		return (String)this.getValue(BODY_CONTENT);
	}

	// This attribute is an array, possibly empty
	public void setVariable(int index, VariableType value) {
		this.setValue(VARIABLE, index, value);
	}

	public VariableType getVariable(int index) {
		return (VariableType)this.getValue(VARIABLE, index);
	}

	// Return the number of properties
	public int sizeVariable() {
		return this.size(VARIABLE);
	}

	// This attribute is an array, possibly empty
	public void setVariable(VariableType[] value) {
		this.setValue(VARIABLE, value);
	}

	public VariableType[] getVariable() {
		return (VariableType[]) this.getValues(VARIABLE);
	}

	// Add a new element returning its index in the list
	public int addVariable(VariableType value) {
		return this.addValue(VARIABLE, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeVariable(VariableType value) {
		return this.removeValue(VARIABLE, value);
	}

	// This attribute is an array, possibly empty
	public void setAttribute(int index, TldAttributeType value) {
		this.setValue(ATTRIBUTE, index, value);
	}

	public TldAttributeType getAttribute(int index) {
		return (TldAttributeType)this.getValue(ATTRIBUTE, index);
	}

	// Return the number of properties
	public int sizeAttribute() {
		return this.size(ATTRIBUTE);
	}

	// This attribute is an array, possibly empty
	public void setAttribute(TldAttributeType[] value) {
		this.setValue(ATTRIBUTE, value);
	}

	public TldAttributeType[] getAttribute() {
		return (TldAttributeType[]) this.getValues(ATTRIBUTE);
	}

	// Add a new element returning its index in the list
	public int addAttribute(TldAttributeType value) {
		return this.addValue(ATTRIBUTE, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAttribute(TldAttributeType value) {
		return this.removeValue(ATTRIBUTE, value);
	}

	// This attribute is optional
	public void setDynamicAttributes(String value) {
		this.setValue(DYNAMIC_ATTRIBUTES, value);
	}

	public String getDynamicAttributes() {
		return (String)this.getValue(DYNAMIC_ATTRIBUTES);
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
	 * Factories for child beans; results are not attached until added to this bean.
	 */
	public  IconType newIconType() {
		return new IconType();
	}

	public  VariableType newVariableType() {
		return new VariableType();
	}

	public  TldAttributeType newTldAttributeType() {
		return new TldAttributeType();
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
		str.append(TAG_CLASS);
		str.append(indent+"\t");
		str.append("<");
		o = this.getTagClass();
		if(o != null)
			str.append(o.toString().trim()+">\n");
		else str.append("null"+">\n");	// NOI18N
		this.dumpAttributes(TAG_CLASS, 0, str, indent);

		str.append(indent);
		str.append(TEI_CLASS);
		str.append(indent+"\t");
		str.append("<");
		o = this.getTeiClass();
		if(o != null)
			str.append(o.toString().trim()+">\n");
		else str.append("null"+">\n");	// NOI18N
		this.dumpAttributes(TEI_CLASS, 0, str, indent);

		str.append(indent);
		str.append(BODY_CONTENT);
		str.append(indent+"\t");
		str.append("<");
		o = this.getBodyContent();
		if(o != null)
			str.append(o.toString().trim()+">\n");
		else str.append("null"+">\n");	// NOI18N
		this.dumpAttributes(BODY_CONTENT, 0, str, indent);

		str.append(indent);
		str.append(VARIABLE+"["+this.sizeVariable()+"]");
		for(int i=0; i<this.sizeVariable(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getVariable(i);
			if(n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(VARIABLE, i, str, indent);
		}

		str.append(indent);
		str.append(ATTRIBUTE+"["+this.sizeAttribute()+"]");
		for(int i=0; i<this.sizeAttribute(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getAttribute(i);
			if(n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ATTRIBUTE, i, str, indent);
		}

		str.append(indent);
		str.append(DYNAMIC_ATTRIBUTES);
		str.append(indent+"\t");
		str.append("<");
		o = this.getDynamicAttributes();
		if(o != null)
			str.append(o.toString().trim()+">\n");
		else str.append("null"+">\n");	// NOI18N
		this.dumpAttributes(DYNAMIC_ATTRIBUTES, 0, str, indent);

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
		str.append("TagType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	/**
	 * Throws on the first failure, checking properties in registration order; child beans are
	 * validated recursively.
	 */
	public void validate() throws ValidateException {
		// restrictionFailure is still false during the display-name loop, so that check cannot
		// throw; it is reused later for the enumeration checks.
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
				element.validate();
			}
		}
		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property tagClass
		if (getTagClass() == null) {
			throw new ValidateException("getTagClass() == null", ValidateException.FailureType.NULL_VALUE, "tagClass", this);	// NOI18N
		}
		// Validating property bodyContent
		if (getBodyContent() == null) {
			throw new ValidateException("getBodyContent() == null", ValidateException.FailureType.NULL_VALUE, "bodyContent", this);	// NOI18N
		}
		// Body content must match one of these exactly; the match is case-sensitive, so "jsp"
		// fails while "JSP" passes.
		String[] enumRestrictionBodyContent = new String[] {"tagdependent", "JSP", "empty", "scriptless"};	// NOI18N
		// Starts as failed and is cleared on the first match, so a value missing from the list
		// throws.
		restrictionFailure = true;
		for (int _i = 0, _len = enumRestrictionBodyContent.length; _i < _len; ++_i) {
			if (enumRestrictionBodyContent[_i].equals(getBodyContent())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getBodyContent() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "bodyContent", this);	// NOI18N
		}
		// Validating property variable
		for (int _index = 0; _index < sizeVariable(); ++_index) {
			VariableType element = getVariable(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property attribute
		for (int _index = 0; _index < sizeAttribute(); ++_index) {
			TldAttributeType element = getAttribute(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property dynamicAttributes
		if (getDynamicAttributes() != null) {
			String[] enumRestrictionDynamicAttributes = new String[] {"true", "false", "yes", "no"};	// NOI18N
			restrictionFailure = true;
			for (int _i = 0, _len = enumRestrictionDynamicAttributes.length; _i < _len; ++_i) {
				if (enumRestrictionDynamicAttributes[_i].equals(getDynamicAttributes())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new ValidateException("getDynamicAttributes() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "dynamicAttributes", this);	// NOI18N
			}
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
