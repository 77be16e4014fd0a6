/*
 * Tests the tag library beans' validate methods and dumps. The failure helper expects a
 * ValidateException and returns its message, and each check looks for the rule kind and the field
 * named in it, so the tests also pin the order in which rules are checked: each step corrects one
 * value and expects the next failure. Helpers build an attribute, a variable and an extension that
 * validate as they stand.
 */
package org.netbeans.modules.web.taglib.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

public class TaglibBeansTest {

	// The message of the first rule that the bean breaks
	private static String failure(BaseBean bean) {
		return assertThrows(ValidateException.class, bean::validate).getMessage();
	}

	/**
	 * Gives the attribute a deferred value, so tests built on it start with that choice already
	 * taken.
	 */
	private static TldAttributeType attribute(String name) {
		TldAttributeType attribute = new TldAttributeType();
		attribute.setName(name);
		attribute.setDeferredValue(attribute.newTldDeferredValueType());
		return attribute;
	}

	private static VariableType variable() {
		VariableType variable = new VariableType();
		variable.setNameGiven("item");
		return variable;
	}

	private static TldExtensionType extension() {
		TldExtensionType extension = new TldExtensionType();
		extension.addExtensionElement(extension.newExtensibleType());
		return extension;
	}

	@Test
	public void completeBeansValidateAndDump() throws Exception {
		TagType tag = new TagType();
		tag.addDescription("Says hello");
		// The attribute goes on the first description entry and shows up in the dump as
		// XmlLang=en.
		tag.setAttributeValue(TagType.DESCRIPTION, 0, "XmlLang", "en");
		tag.addIcon(tag.newIconType());
		tag.setName("hello");
		tag.setTagClass("org.example.HelloTag");
		tag.addVariable(variable());
		tag.addAttribute(attribute("who"));
		tag.setDynamicAttributes("false");
		tag.addTagExtension(extension());
		tag.setAttributeValue(TagType.TAG_EXTENSION, 0, "Namespace", "http://example.org/ext");
		tag.validate();
		String dump = tag.dumpBeanNode();
		// The tagdependent body content appears though it was never set, because a TagType made
		// with the default constructor starts with it.
		for (String part : new String[] { "Description[1]", "<Says hello>", "XmlLang=en", "Icon[1]",
				"<hello>", "<org.example.HelloTag>", "<tagdependent>", "Variable[1]", "<item>",
				"Attribute[1]", "<who>", "DeferredValue", "TagExtension[1]", "ExtensionElement[1]",
				"Namespace=http://example.org/ext" }) {
			assertTrue(part + " in " + dump, dump.contains(part));
		}

		TagFileType tagFile = new TagFileType();
		tagFile.setName("box");
		tagFile.setPath("/WEB-INF/tags/box.tag");
		tagFile.addIcon(tagFile.newIconType());
		tagFile.validate();
		assertTrue(tagFile.dumpBeanNode().contains("</WEB-INF/tags/box.tag>"));

		FunctionType function = new FunctionType();
		function.setName("upper");
		function.setFunctionClass("org.example.Functions");
		function.setFunctionSignature("java.lang.String upper(java.lang.String)");
		function.addFunctionExtension(extension());
		function.validate();
		assertTrue(function.dumpBeanNode().contains("<java.lang.String upper(java.lang.String)>"));

		ListenerType listener = new ListenerType();
		listener.setListenerClass("org.example.Listener");
		listener.validate();
		assertTrue(listener.dumpBeanNode().contains("<org.example.Listener>"));

		ValidatorType validator = new ValidatorType();
		validator.setValidatorClass("org.example.Validator");
		ParamValueType param = validator.newParamValueType();
		param.setParamName("strict");
		param.setParamValue("true");
		validator.addInitParam(param);
		validator.validate();
		String validatorDump = validator.dumpBeanNode();
		assertTrue(validatorDump, validatorDump.contains("InitParam[1]") && validatorDump.contains("<strict>"));
	}

	@Test
	public void tagTypeChecksItsBodyContentAndRequiredValues() {
		TagType tag = new TagType();
		assertEquals("tagdependent", tag.getBodyContent());
		// Rules fail in order: name, then tagClass, then the body content enumeration, which is
		// case sensitive since jsp fails and JSP passes.
		assertTrue(failure(tag).contains("NULL_VALUE on name"));
		tag.setName("hello");
		assertTrue(failure(tag).contains("NULL_VALUE on tagClass"));
		tag.setTagClass("org.example.HelloTag");
		tag.setBodyContent("jsp");
		assertTrue(failure(tag).contains("ENUM_RESTRICTION on bodyContent"));
		tag.setBodyContent("JSP");
		tag.setDynamicAttributes("maybe");
		assertTrue(failure(tag).contains("ENUM_RESTRICTION on dynamicAttributes"));
		// A null dynamicAttributes passes, and validation descends into the nested attribute,
		// whose missing name is reported.
		tag.setDynamicAttributes(null);
		tag.addAttribute(new TldAttributeType());
		assertTrue(failure(tag).contains("NULL_VALUE on name"));
		// Made with options 0, a TagType has no body content, so the tagdependent default comes
		// only with the default options.
		assertNull(new TagType(0).getBodyContent());
	}

	@Test
	public void tldAttributeChecksItsNameEnumerationsAndExclusiveChoices() throws Exception {
		// Names starting with a digit, containing a hyphen, or empty fail the name pattern, while
		// $my_attr1 passes.
		assertTrue(failure(attribute("1attr")).contains("DATA_RESTRICTION on name"));
		assertTrue(failure(attribute("my-attr")).contains("DATA_RESTRICTION on name"));
		assertTrue(failure(attribute("")).contains("DATA_RESTRICTION on name"));
		TldAttributeType attribute = attribute("$my_attr1");
		// The enumerations are case sensitive: TRUE fails, while yes and no pass.
		attribute.setRequired("TRUE");
		assertTrue(failure(attribute).contains("ENUM_RESTRICTION on required"));
		attribute.setRequired("yes");
		attribute.setRtexprvalue("sometimes");
		assertTrue(failure(attribute).contains("ENUM_RESTRICTION on rtexprvalue"));
		attribute.setRtexprvalue("no");

		// The typed setter clears the deferred value; setValue bypasses that, so both values are
		// set and validation reports the conflict.
		attribute.setDeferredMethod(attribute.newTldDeferredMethodType());
		assertNull(attribute.getDeferredValue());
		attribute.setValue(TldAttributeType.DEFERRED_VALUE, attribute.newTldDeferredValueType());
		assertTrue(failure(attribute).contains("MUTUALLY_EXCLUSIVE on DeferredMethod"));
		attribute.setDeferredValue(null);
		attribute.setValue(TldAttributeType.FRAGMENT, "true");
		assertTrue(failure(attribute).contains("MUTUALLY_EXCLUSIVE on Fragment"));

		// setFragment clears the deferred method and rtexprvalue, leaving a valid attribute.
		attribute.setFragment("true");
		assertNull(attribute.getDeferredMethod());
		assertNull(attribute.getRtexprvalue());
		attribute.validate();
		attribute.setFragment("sometimes");
		attribute.setRtexprvalue("true");
		assertTrue(failure(attribute).contains("ENUM_RESTRICTION on fragment"));
		// Setting rtexprvalue afterwards does not clear fragment, so the two conflict.
		attribute.setFragment("false");
		attribute.setRtexprvalue("true");
		assertTrue(failure(attribute).contains("MUTUALLY_EXCLUSIVE on Rtexprvalue"));

		TldAttributeType plain = new TldAttributeType();
		plain.setName("plain");
		// A name alone validates, but after setRtexprvalue(null) validation reports Fragment as
		// missing.
		plain.validate();
		plain.setRtexprvalue(null);
		assertTrue(failure(plain).contains("NULL_VALUE on Fragment"));
	}

	@Test
	public void variableNeedsExactlyOneValidName() throws Exception {
		VariableType variable = new VariableType();
		// With neither name set, the missing NameFromAttribute is reported; setNameGiven clears
		// NameFromAttribute, and setValue puts it back to trigger the conflict.
		assertTrue(failure(variable).contains("NULL_VALUE on NameFromAttribute"));
		variable.setNameFromAttribute("var");
		variable.setNameGiven("item");
		assertNull(variable.getNameFromAttribute());
		variable.setValue(VariableType.NAME_FROM_ATTRIBUTE, "var");
		assertTrue(failure(variable).contains("MUTUALLY_EXCLUSIVE on NameFromAttribute"));
		// Both names are checked against a pattern: a leading digit or a hyphen fails, while $item
		// passes.
		variable.setNameFromAttribute("1var");
		assertTrue(failure(variable).contains("DATA_RESTRICTION on nameFromAttribute"));
		variable.setNameGiven("my-var");
		assertTrue(failure(variable).contains("DATA_RESTRICTION on nameGiven"));
		variable.setNameGiven("item");
		// TRUE and nested fail the enumerations, while true and AT_END pass.
		variable.setDeclare("TRUE");
		assertTrue(failure(variable).contains("ENUM_RESTRICTION on declare"));
		variable.setDeclare("true");
		variable.setScope("nested");
		assertTrue(failure(variable).contains("ENUM_RESTRICTION on scope"));
		variable.setScope("AT_END");
		variable.setNameGiven("$item");
		variable.validate();
	}

	@Test
	public void requiredValuesOfTheOtherBeans() {
		// An extension needs an element, and the same failure shows through a function that holds
		// an empty extension.
		assertTrue(failure(new TldExtensionType()).contains("NULL_VALUE on extensionElement"));

		FunctionType function = new FunctionType();
		function.setName("upper");
		function.setFunctionClass("org.example.Functions");
		assertTrue(failure(function).contains("NULL_VALUE on functionSignature"));
		function.setFunctionSignature("void upper()");
		function.addFunctionExtension(new TldExtensionType());
		assertTrue(failure(function).contains("NULL_VALUE on extensionElement"));

		assertTrue(failure(new ListenerType()).contains("NULL_VALUE on listenerClass"));
		assertTrue(failure(new TagFileType()).contains("NULL_VALUE on name"));

		ValidatorType validator = new ValidatorType();
		assertTrue(failure(validator).contains("NULL_VALUE on validatorClass"));
		validator.setValidatorClass("org.example.Validator");
		ParamValueType param = new ParamValueType();
		validator.addInitParam(param);
		// A nested init param is checked in order: paramName first, then paramValue.
		assertTrue(failure(validator).contains("NULL_VALUE on paramName"));
		param.setParamName("strict");
		assertTrue(failure(validator).contains("NULL_VALUE on paramValue"));
	}
}
