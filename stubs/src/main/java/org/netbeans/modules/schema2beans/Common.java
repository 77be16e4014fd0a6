/*
 * Stand-in for the bean runtime (org.netbeans.modules.schema2beans), written from its callers in
 * src/: the messages of the root beans' errors and the default of a Boolean property.
 */
package org.netbeans.modules.schema2beans;

import java.text.MessageFormat;
import java.util.Map;

public class Common {

	private static final Map<String, String> MESSAGES = Map.of(
		"CantCreateDOMRoot_msg", "Cannot create a document with the root element {0}.",
		"DocRootNotInDOMGraph_msg", "The document root is {1}, not the expected element {0}.",
		"DOMGraphCreateFailed_msg", "Cannot build the bean graph from the document: {0}");

	public static String getMessage(String key, Object... args) {
		return MessageFormat.format(MESSAGES.get(key), args);
	}

	// 0x300 in the type flags is a Boolean property, whose default is false
	public static Object defaultScalarValue(int type) {
		return (type & 0xF00) == 0x300 ? Boolean.FALSE : null;
	}
}
