/*
 * Models one tag attribute entry as a schema2beans bean. The constructor registers eight named
 * properties on BaseBean, and every accessor reads or writes them through the key constants. The
 * deferred value, deferred method and fragment setters clear the properties they exclude.
 * validate() checks those same exclusions, the name pattern, the yes/no enumerations and that at
 * least one of five type-like properties is set. dump() and dumpBeanNode() render the current
 * values as indented text and recurse into the nested deferred beans.
 */
package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

public class TldAttributeType extends org.netbeans.modules.schema2beans.BaseBean 
{
	/**
	 * One list shared by the whole class and handed to the BaseBean constructor, so every instance
	 * is constructed with this same list object rather than a list of its own.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = 
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String NAME = "Name";	// NOI18N
	public static final String REQUIRED = "Required";	// NOI18N
	public static final String RTEXPRVALUE = "Rtexprvalue";	// NOI18N
	public static final String TYPE = "Type";	// NOI18N
	public static final String DEFERRED_VALUE = "DeferredValue";	// NOI18N
	public static final String DEFERRED_METHOD = "DeferredMethod";	// NOI18N
	public static final String FRAGMENT = "Fragment";	// NOI18N

	/**
	 * Passes options 1, so a bean built with no arguments starts with rtexprvalue set to "true";
	 * new TldAttributeType(0) leaves every property unset.
	 */
	public TldAttributeType() {
		this(1);
	}

	public TldAttributeType(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the eight properties created below; their keys must be the same constants the
		// accessors pass to setValue and getValue.
		initPropertyTables(8);
		//new property
		this.createProperty("description", DESCRIPTION, 
			65840, String.class);
		// Only description carries both id and xml:lang attributes; the two deferred properties
		// get id alone, and name, required, rtexprvalue, type and fragment get none.
		createAttribute(DESCRIPTION, "id", "Id", 513, null, null);	// NOI18N
		createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 513, null, null);	// NOI18N
		//new property
		this.createProperty("name", NAME, 
			65824, String.class);
		//new property
		this.createProperty("required", REQUIRED, 
			65808, String.class);
		//new property
		this.createProperty("rtexprvalue", RTEXPRVALUE, 
			65824, String.class);
		//new property
		this.createProperty("type", TYPE, 
			65808, String.class);
		//new property
		this.createProperty("deferred-value", DEFERRED_VALUE, 
			66066, TldDeferredValueType.class);
		this.createAttribute(DEFERRED_VALUE, "id", "Id", 513, null, null);	// NOI18N
		//new property
		this.createProperty("deferred-method", DEFERRED_METHOD, 
			66066, TldDeferredMethodType.class);
		this.createAttribute(DEFERRED_METHOD, "id", "Id", 513, null, null);	// NOI18N
		//new property
		this.createProperty("fragment", FRAGMENT, 
			65810, String.class);
		// Runs after every createProperty call, so any default it applies is written to a property
		// that already exists.
		this.initialize(options);
	}

	void initialize(int options) {
		// bit 1 of options requests default values
		if ((options & 1) == 1) {
			// This default is what lets a bean that was never loaded pass the required properties
			// check in validate().
			this.setRtexprvalue("true");	// NOI18N
		}
	}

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

	/**
	 * Replaces the whole description list with the given array, whereas the indexed setter above
	 * changes one entry in place.
	 */
	public void setDescription(String[] value) {
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription() {
		return (String[])this.getValues(DESCRIPTION);
	}

	/**
	 * Add a new element returning its index in the list.
	 *
	 * @param value is a new element to add.
	 * @return the element index.
	 */
	public int addDescription(String value) {
		return this.addValue(DESCRIPTION, value);
	}

	/**
	 * Remove an element using its reference.
	 *
	 * @return the element index for the bean to be removed.
	 */
	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	public void setName(String value) {
		this.setValue(NAME, value);
	}

	public String getName() {
		return (String)this.getValue(NAME);
	}

	public void setRequired(String value) {
		this.setValue(REQUIRED, value);
	}

	public String getRequired() {
		return (String)this.getValue(REQUIRED);
	}

	/**
	 * Passing null clears the value, as setFragment does. validate() accepts a null rtexprvalue
	 * as long as type, fragment or a deferred value or method is set.
	 */
	public void setRtexprvalue(String value) {
		this.setValue(RTEXPRVALUE, value);
	}

	public String getRtexprvalue() {
		return (String)this.getValue(RTEXPRVALUE);
	}

	public void setType(String value) {
		this.setValue(TYPE, value);
	}

	public String getType() {
		return (String)this.getValue(TYPE);
	}

	/**
	 * A non-null deferred value clears deferred method and fragment, matching the exclusions
	 * validate() enforces, but leaves rtexprvalue and type as they are. The nested setters are
	 * called with null, so they clear only their own property and do not recurse back here.
	 */
	public void setDeferredValue(TldDeferredValueType value) {
		this.setValue(DEFERRED_VALUE, value);
		if (value != null) {
			this.setDeferredMethod(null);
			this.setFragment(null);
		}
	}

	public TldDeferredValueType getDeferredValue() {
		return (TldDeferredValueType)this.getValue(DEFERRED_VALUE);
	}

	/**
	 * Mirrors setDeferredValue: after setDeferredValue(v) then setDeferredMethod(m), m is set and
	 * the deferred value is null again.
	 */
	public void setDeferredMethod(TldDeferredMethodType value) {
		this.setValue(DEFERRED_METHOD, value);
		if (value != null) {
			this.setDeferredValue(null);
			this.setFragment(null);
		}
	}

	public TldDeferredMethodType getDeferredMethod() {
		return (TldDeferredMethodType)this.getValue(DEFERRED_METHOD);
	}

	/**
	 * A non-null fragment clears the four properties validate() rejects alongside it. Example: new
	 * TldAttributeType() holds rtexprvalue "true"; setFragment("yes") sets it to null, so the
	 * Fragment and Rtexprvalue check passes. Setting rtexprvalue or type afterwards does not clear
	 * the fragment, so that order still fails validation.
	 */
	public void setFragment(String value) {
		this.setValue(FRAGMENT, value);
		if (value != null) {
			this.setRtexprvalue(null);
			this.setType(null);
			this.setDeferredValue(null);
			this.setDeferredMethod(null);
		}
	}

	public String getFragment() {
		return (String)this.getValue(FRAGMENT);
	}

	//
	// This method returns a new bean of the property's type
	//
	public TldDeferredValueType newTldDeferredValueType()  {
		return new TldDeferredValueType();
	}

	//
	// This method returns a new bean of the property's type
	//
	public TldDeferredMethodType newTldDeferredMethodType()  {
		return new TldDeferredMethodType();
	}

	/**
	 * Adds to the list shared by all instances, not to this bean alone.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in a fixed order and stop at the first failure with a ValidateException naming
	 * the failure type and property. The order is: name presence and pattern, the required and
	 * rtexprvalue enumerations, the nested deferred beans and their exclusions, the fragment
	 * enumeration and exclusions, and finally that at least one type-like property is set.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// matches() tests the whole string: a letter, underscore or dollar sign first, then
		// letters, decimal digits, underscores or dollar signs. "count2" and "_x" pass, while
		// "2count" and "my-attr" throw DATA_RESTRICTION.
		if (getName().matches("(\\$|_|\\p{L})(\\p{L}|\\p{Nd}|_|\\$)*")) {		// NOI18N
			restrictionPassed  = true;
		}
		restrictionFailure = !restrictionPassed;
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName()", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "name", this);	// NOI18N
		}
		// Validating property required
		if (getRequired() != null) {
			// Comparison is exact and case-sensitive, so "Yes" or " true" fails; a null required
			// skips the check entirely.
			String[] enumRestrictionRequired = {"true", "false", "yes", "no"};
			restrictionFailure = true;
			for (int i = 0; i < enumRestrictionRequired.length; i++) {
				if (enumRestrictionRequired[i].equals(getRequired())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getRequired() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "required", this);	// NOI18N
			}
		}
		// Validating property rtexprvalue
		if (getRtexprvalue() != null) {
			String[] enumRestrictionRtexprvalue = {"true", "false", "yes", "no"};
			restrictionFailure = true;
			for (int i = 0; i < enumRestrictionRtexprvalue.length; i++) {
				if (enumRestrictionRtexprvalue[i].equals(getRtexprvalue())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getRtexprvalue() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "rtexprvalue", this);	// NOI18N
			}
		}
		// Validating property deferredValue
		if (getDeferredValue() != null) {
			// The nested bean is validated before the exclusivity checks, so its own failure is
			// reported even when a deferred method or fragment is also set.
			getDeferredValue().validate();
		}
		// Validating property deferredValue
		if (getDeferredValue() != null) {
			// Each exclusion failure names the other, conflicting property in the exception rather
			// than deferredValue.
			if (getDeferredMethod() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: DeferredValue and DeferredMethod", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "DeferredMethod", this);	// NOI18N
			}
			if (getFragment() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: DeferredValue and Fragment", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Fragment", this);	// NOI18N
			}
		}
		// Validating property deferredMethod
		if (getDeferredMethod() != null) {
			getDeferredMethod().validate();
		}
		// Validating property deferredMethod
		if (getDeferredMethod() != null) {
			if (getDeferredValue() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: DeferredMethod and DeferredValue", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "DeferredValue", this);	// NOI18N
			}
			if (getFragment() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: DeferredMethod and Fragment", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Fragment", this);	// NOI18N
			}
		}
		// Validating property fragment
		if (getFragment() != null) {
			// Fragment uses the same four-value, case-sensitive enumeration as required and
			// rtexprvalue.
			String[] enumRestrictionFragment = {"true", "false", "yes", "no"};
			restrictionFailure = true;
			for (int i = 0; i < enumRestrictionFragment.length; i++) {
				if (enumRestrictionFragment[i].equals(getFragment())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getFragment() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "fragment", this);	// NOI18N
			}
		}
		// Validating property fragment
		if (getFragment() != null) {
			// With a fragment set, rtexprvalue and type must both be null. A bean built with the
			// default constructor still holds rtexprvalue "true" unless setFragment has cleared it
			// since.
			if (getRtexprvalue() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Fragment and Rtexprvalue", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Rtexprvalue", this);	// NOI18N
			}
			if (getType() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Fragment and Type", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Type", this);	// NOI18N
			}
			if (getDeferredValue() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Fragment and DeferredValue", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "DeferredValue", this);	// NOI18N
			}
			if (getDeferredMethod() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Fragment and DeferredMethod", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "DeferredMethod", this);	// NOI18N
			}
		}
		// Validating property required properties
		if (getDeferredMethod() == null && getDeferredValue() == null && getFragment() == null && getRtexprvalue() == null && getType() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getDeferredMethod() == null && getDeferredValue() == null && getFragment() == null && getRtexprvalue() == null && getType() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "Fragment", this);	// NOI18N
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			o = this.getDescription(i);
			str.append("<"+((o==null)?"null":o.toString().trim())+">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}

		str.append(indent);
		str.append("Name");	// NOI18N
		str.append(indent+"\t");
		o = this.getName();
		str.append("<"+((o==null)?"null":o.toString().trim())+">\n");
		this.dumpAttributes(NAME, 0, str, indent);

		str.append(indent);
		str.append("Required");	// NOI18N
		str.append(indent+"\t");
		o = this.getRequired();
		str.append("<"+((o==null)?"null":o.toString().trim())+">\n");
		this.dumpAttributes(REQUIRED, 0, str, indent);

		str.append(indent);
		str.append("Rtexprvalue");	// NOI18N
		str.append(indent+"\t");
		o = this.getRtexprvalue();
		str.append("<"+((o==null)?"null":o.toString().trim())+">\n");
		this.dumpAttributes(RTEXPRVALUE, 0, str, indent);

		str.append(indent);
		str.append("Type");	// NOI18N
		str.append(indent+"\t");
		o = this.getType();
		str.append("<"+((o==null)?"null":o.toString().trim())+">\n");
		this.dumpAttributes(TYPE, 0, str, indent);

		str.append(indent);
		str.append("DeferredValue");	// NOI18N
		n = this.getDeferredValue();
		if (n != null) {
			// The nested bean writes its own lines, so no brackets or trailing newline are
			// appended for it here.
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(DEFERRED_VALUE, 0, str, indent);

		str.append(indent);
		str.append("DeferredMethod");	// NOI18N
		n = this.getDeferredMethod();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(DEFERRED_METHOD, 0, str, indent);

		str.append(indent);
		str.append("Fragment");	// NOI18N
		str.append(indent+"\t");
		o = this.getFragment();
		str.append("<"+((o==null)?"null":o.toString().trim())+">\n");
		this.dumpAttributes(FRAGMENT, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("TldAttributeType\n");	// NOI18N
		// The indent begins with a newline, so each property heading lands on its own line,
		// indented two spaces under the class name.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
