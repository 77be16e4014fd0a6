/*
 * Stand-in for the bean runtime (org.netbeans.modules.schema2beans), written from its callers in
 * src/: one element declared by a bean, with the attributes declared on it and, for a property,
 * its entries.
 */
package org.netbeans.modules.schema2beans;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BeanProp {

	final String dtdName;
	final String beanName;
	final int type;
	final Class<?> propClass;
	final List<AttrProp> attrs = new ArrayList<>();
	// One slot per entry: its value and the attributes set on it, which a bean value keeps itself
	final List<Object> values = new ArrayList<>();
	final List<Map<String, String>> entryAttrs = new ArrayList<>();

	BeanProp(String dtdName, String beanName, int type, Class<?> propClass) {
		this.dtdName = dtdName;
		this.beanName = beanName;
		this.type = type;
		this.propClass = propClass;
	}

	/**
	 * The declaration of that attribute, found by its bean-side or its XML name, or null.
	 */
	public AttrProp getAttrProp(String name, boolean anyName) {
		return find(attrs, name);
	}

	// (type & 0xF0) is 0x10 optional or 0x20 one single value, 0x30 zero or more or 0x40 one or more
	boolean isList() {
		return (type & 0xF0) >= 0x30;
	}

	// (type & 0xF00) is 0x100 a String, 0x200 a bean, 0x300 a Boolean
	boolean isBean() {
		return (type & 0xF00) == 0x200;
	}

	boolean isBoolean() {
		return (type & 0xF00) == 0x300;
	}

	void add(Object value) {
		values.add(value);
		entryAttrs.add(new LinkedHashMap<>());
	}

	static AttrProp find(List<AttrProp> scope, String name) {
		for (AttrProp a : scope) {
			if (a.beanName.equals(name) || a.dtdName.equals(name)) {
				return a;
			}
		}
		return null;
	}

	/**
	 * The key a value is kept under: the bean-side name of the first declaration of its XML name,
	 * so that two bean-side names declared for one XML attribute share one value. A name that
	 * nothing declares is its own key.
	 */
	static String key(List<AttrProp> scope, String name) {
		AttrProp a = find(scope, name);
		return a == null ? name : find(scope, a.dtdName).beanName;
	}

	static String xmlName(List<AttrProp> scope, String key) {
		AttrProp a = find(scope, key);
		return a == null ? key : a.dtdName;
	}

	public static class AttrProp {

		final String dtdName;
		final String beanName;
		final String defaultValue;

		AttrProp(String dtdName, String beanName, String defaultValue) {
			this.dtdName = dtdName;
			this.beanName = beanName;
			this.defaultValue = defaultValue;
		}
	}
}
