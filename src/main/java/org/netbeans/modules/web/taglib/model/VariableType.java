package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a variable declaration with six properties. Description holds a list of strings, and
 * each other property holds at most one string. Validation is done only in validate(), not in the
 * setters apart from the name pair.
 */
public class VariableType extends BaseBean
{

	/**
	 * Shared by every instance through the base constructor, so adding or removing a comparator
	 * affects all VariableType beans.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String NAME_GIVEN = "NameGiven";	// NOI18N
	static public final String NAME_FROM_ATTRIBUTE = "NameFromAttribute";	// NOI18N
	static public final String VARIABLE_CLASS = "VariableClass";	// NOI18N
	static public final String DECLARE = "Declare";	// NOI18N
	static public final String SCOPE = "Scope";	// NOI18N

	public VariableType()
	{
		this(1);
	}

	/**
	 * The option bits go to initialize(), which does nothing here. The no-arg constructor passes
	 * 1.
	 */
	public VariableType(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(6);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65840, 
			String.class);
		// These id and xml:lang attributes belong to each description element, not to the bean.
		this.createAttribute(DESCRIPTION, "id", "Id", 
						513, 
						null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createProperty("name-given", 	// NOI18N
			NAME_GIVEN, 
			65826, 
			String.class);
		this.createProperty("name-from-attribute", 	// NOI18N
			NAME_FROM_ATTRIBUTE, 
			65826, 
			String.class);
		this.createProperty("variable-class", 	// NOI18N
			VARIABLE_CLASS, 
			65808, 
			String.class);
		this.createProperty("declare", 	// NOI18N
			DECLARE, 
			65808, 
			String.class);
		this.createProperty("scope", 	// NOI18N
			SCOPE, 
			65808, 
			String.class);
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

	public int sizeDescription()
	{
		return this.size(DESCRIPTION);
	}

	public void setDescription(String[] value)
	{
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription()
	{
		return (String[])this.getValues(DESCRIPTION);
	}

	// Return the position of the new item
	public int addDescription(String value)
	{
		// The index returned is the one the value got when it was added. Later removals can shift
		// it.
		return this.addValue(DESCRIPTION, value);
	}

	// Returns the element or attribute position in the current array
	// matching the given element or attribute.
	// Returns -1 if not found.
	// Note that this operation may return a match when the objects are 'equal',
	// not necessarily at the same position index as used when adding.
	public int removeDescription(String value)
	{
		return this.removeValue(DESCRIPTION, value);
	}

	// This attribute is optional
	public void setNameGiven(String value)
	{
            // Setting a non-null name clears the other name, so nameGiven and nameFromAttribute
            // never both hold a value after a setter call. Passing null clears only this one and
            // leaves the other alone, so both can end up null.
            setValue(NAME_GIVEN, value);
            if (value != null) { 
                setNameFromAttribute(null);
            }
	}

	public String getNameGiven()
	{
		return (String)this.getValue(NAME_GIVEN);
	}

	// This attribute is optional
	public void setNameFromAttribute(String value)
	{
            // This mirrors setNameGiven. A non-null value clears nameGiven, and that nested call
            // gets null, so it does not call back into this setter and the pair cannot recurse
            // without end.
            setValue(NAME_FROM_ATTRIBUTE, value);
            if (value != null) { 
                setNameGiven(null);
            }
	}

	public String getNameFromAttribute()
	{
		return (String)this.getValue(NAME_FROM_ATTRIBUTE);
	}

	// This attribute is optional
	public void setVariableClass(String value)
	{
		this.setValue(VARIABLE_CLASS, value);
	}

	public String getVariableClass()
	{
		return (String)this.getValue(VARIABLE_CLASS);
	}

	// This attribute is optional
	public void setDeclare(String value)
	{
		this.setValue(DECLARE, value);
	}

	public String getDeclare()
	{
		return (String)this.getValue(DECLARE);
	}

	// This attribute is optional
	public void setScope(String value)
	{
		this.setValue(SCOPE, value);
	}

	public String getScope()
	{
		return (String)this.getValue(SCOPE);
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property nameGiven
		if (getNameGiven() != null) {
			// has pattern restriction
			restrictionFailure = false;
			// "($|_|\\p{L})(\\p{L}|\\p{Nd}|_|$)*"
			restrictionPassed = false;
			// The name must start with '$', '_' or a Unicode letter, and each later character must
			// be a letter, a decimal digit, '_' or '$'. For example "_item1" passes, while "1item"
			// and "my-var" both throw.
			if (getNameGiven().matches("(\\$|_|\\p{L})(\\p{L}|\\p{Nd}|_|\\$)*")) {
				restrictionPassed = true;
			}
			restrictionFailure = !restrictionPassed;
			if (restrictionFailure) {
				throw new ValidateException("getNameGiven()", ValidateException.FailureType.DATA_RESTRICTION, "nameGiven", this);	// NOI18N
			}
		}
		// Validating mutually exclusive properties: nameGiven, nameFromAttribute
		if (getNameGiven() != null && getNameFromAttribute() != null) {
			// Only a bean changed through the inherited generic setValue, not the two setters
			// above, can reach this state. The check runs again after the nameFromAttribute
			// pattern test, reporting the other property name.
			throw new ValidateException("mutually exclusive properties: NameGiven and NameFromAttribute", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "NameFromAttribute", this);	// NOI18N
		}
		// Validating property nameFromAttribute
		if (getNameFromAttribute() != null) {
			// has pattern restriction
			restrictionFailure = false;
			// "($|_|\\p{L})(\\p{L}|\\p{Nd}|_|$)*"
			restrictionPassed = false;
			if (getNameFromAttribute().matches("(\\$|_|\\p{L})(\\p{L}|\\p{Nd}|_|\\$)*")) {
				restrictionPassed = true;
			}
			restrictionFailure = !restrictionPassed;
			if (restrictionFailure) {
				throw new ValidateException("getNameFromAttribute()", ValidateException.FailureType.DATA_RESTRICTION, "nameFromAttribute", this);	// NOI18N
			}
		}
		// Validating mutually exclusive properties: nameFromAttribute, nameGiven
		if (getNameFromAttribute() != null && getNameGiven() != null) {
			throw new ValidateException("mutually exclusive properties: NameFromAttribute and NameGiven", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "NameGiven", this);	// NOI18N
		}
		// Validating property declare
		if (getDeclare() != null) {
			// Enumeration
			String[] enumRestrictionDeclare = new String [] { 		// NOI18N
				"true", 		// NOI18N
				"false", 		// NOI18N
				"yes", 		// NOI18N
				"no"		// NOI18N
			};
			// The flag starts as failure and is cleared only by an exact, case-sensitive match. So
			// "TRUE" or " yes" is rejected, while a null declare skips the check entirely.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionDeclare.length; ++_index2) {
				if (enumRestrictionDeclare[_index2].equals(getDeclare())) {
					restrictionFailure = false;
					break;
				}
			}
		if (restrictionFailure) {
			throw new ValidateException("getDeclare() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "declare", this);	// NOI18N
			}
		}
		// Validating property scope
		if (getScope() != null) {
			// Enumeration
			String[] enumRestrictionScope = new String [] { 		// NOI18N
				"NESTED", 		// NOI18N
				"AT_BEGIN", 		// NOI18N
				"AT_END"		// NOI18N
			};
			// The same exact-match rule applies here. Only the three upper-case scope names pass,
			// and a null scope is allowed.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionScope.length; ++_index2) {
				if (enumRestrictionScope[_index2].equals(getScope())) {
					restrictionFailure = false;
					break;
				}
			}
		if (restrictionFailure) {
			throw new ValidateException("getScope() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "scope", this);	// NOI18N
			}
		}
		// Validating required properties: nameFromAttribute, nameGiven
		if (getNameFromAttribute() == null && getNameGiven() == null) {
			throw new ValidateException("required properties: getNameFromAttribute() == null && getNameGiven() == null", ValidateException.FailureType.NULL_VALUE, "NameFromAttribute", this);	// NOI18N
		}
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append(DESCRIPTION + "[" + this.sizeDescription() + "]");	// NOI18N
		// A description list with no entries prints only its header with a count of 0.
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#" + i + ":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getDescription(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append(NAME_GIVEN);
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getNameGiven();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(NAME_GIVEN, 0, str, indent);
		str.append(indent);
		str.append(NAME_FROM_ATTRIBUTE);
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getNameFromAttribute();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(NAME_FROM_ATTRIBUTE, 0, str, indent);
		str.append(indent);
		str.append(VARIABLE_CLASS);
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getVariableClass();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(VARIABLE_CLASS, 0, str, indent);
		str.append(indent);
		str.append(DECLARE);
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDeclare();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DECLARE, 0, str, indent);
		str.append(indent);
		str.append(SCOPE);
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getScope();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SCOPE, 0, str, indent);
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("VariableType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	void initialize(int options)
	{
	}

}
