package org.netbeans.modules.web.taglib.model;

import java.util.Vector;

/**
 * Bean for a validator entry: optional descriptions, a mandatory validator class, and any number
 * of init params.
 */
public class ValidatorType extends org.netbeans.modules.schema2beans.BaseBean 
{
	/**
	 * This list is shared by all instances and handed to the base bean in the constructor. Changes
	 * through addComparator and removeComparator affect every ValidatorType.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = 
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String VALIDATOR_CLASS = "ValidatorClass";	// NOI18N
	public static final String INIT_PARAM = "InitParam";	// NOI18N

	public ValidatorType() {
		// Options value 1 is passed for consistency, but initialize() sets nothing, so the
		// validator class starts unset and fails validate() until it is assigned.
		this(1);
	}

	public ValidatorType(int options)
	{
		super(comparators, runtimeVersion);
		// The table size matches the three createProperty calls below.
		initPropertyTables(3);
		//new property
		this.createProperty("description", DESCRIPTION, 
			65840, String.class);
		createAttribute(DESCRIPTION, "id", "Id", 513, null, null);	// NOI18N
		createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 513, null, null);	// NOI18N
		//new property
		this.createProperty("validator-class", VALIDATOR_CLASS, 
			65824, String.class);
		//new property
		this.createProperty("init-param", INIT_PARAM, 
			66096, ParamValueType.class);
		this.createAttribute(INIT_PARAM, "id", "Id", 513, null, null);	// NOI18N
		this.initialize(options);
	}

	void initialize(int options) {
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
		// The returned value is the new element's position, so it equals sizeDescription() minus
		// one right after the call.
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

	public void setValidatorClass(String value) {
		this.setValue(VALIDATOR_CLASS, value);
	}

	public String getValidatorClass() {
		return (String)this.getValue(VALIDATOR_CLASS);
	}

	public void setInitParam(int index, ParamValueType value) {
		this.setValue(INIT_PARAM, index, value);
	}

	public ParamValueType getInitParam(int index) {
		return (ParamValueType)this.getValue(INIT_PARAM, index);
	}

	// Return the number of properties
	public int sizeInitParam() {
		return this.size(INIT_PARAM);
	}

	public void setInitParam(ParamValueType[] value) {
		this.setValue(INIT_PARAM, value);
	}

	public ParamValueType[] getInitParam() {
		return (ParamValueType[])this.getValues(INIT_PARAM);
	}

	/**
	 * Add a new element returning its index in the list.
	 *
	 * @param value is a new element to add.
	 * @return the element index.
	 */
	public int addInitParam(ParamValueType value) {
		// The returned value is the position of the new init param in the list.
		return this.addValue(INIT_PARAM, value);
	}

	/**
	 * Remove an element using its reference.
	 *
	 * @return the element index for the bean to be removed.
	 */
	public int removeInitParam(ParamValueType value) {
		return this.removeValue(INIT_PARAM, value);
	}

	//
	// This method returns a new bean of the property's type
	//
	public ParamValueType newParamValueType()  {
		return new ParamValueType();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only the validator class is mandatory. Descriptions are not checked, and an empty init-param
	 * list is accepted.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		// Validating property validatorClass
		if (getValidatorClass() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getValidatorClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "validatorClass", this);	// NOI18N
		}
		// Validating property initParam
		for (int _index = 0; _index < sizeInitParam(); ++_index) {
			ParamValueType element = getInitParam(_index);
			// Null slots are skipped; each present init param applies its own rules, and the first
			// failure stops validation.
			if (element != null) {
				element.validate();
			}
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
		str.append("ValidatorClass");	// NOI18N
		str.append(indent+"\t");
		o = this.getValidatorClass();
		str.append("<"+((o==null)?"null":o.toString().trim())+">\n");
		// The single-valued class passes index 0 to dumpAttributes. The list properties pass each
		// element's index.
		this.dumpAttributes(VALIDATOR_CLASS, 0, str, indent);

		str.append(indent);
		str.append("InitParam["+this.sizeInitParam()+"]");	// NOI18N
		for(int i=0; i<this.sizeInitParam(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getInitParam(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(INIT_PARAM, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ValidatorType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
