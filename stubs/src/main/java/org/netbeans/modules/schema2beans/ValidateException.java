/*
 * Stand-in for the bean runtime (org.netbeans.modules.schema2beans), written from its callers in
 * src/: the exception that the beans' validate() throws for a broken rule.
 */
package org.netbeans.modules.schema2beans;

public class ValidateException extends Exception {

	public enum FailureType { NULL_VALUE, DATA_RESTRICTION, ENUM_RESTRICTION, MUTUALLY_EXCLUSIVE }

	/**
	 * Unlike schema2beans, this stub keeps no failure type, property or bean.
	 */
	public ValidateException(String message, FailureType type, String propertyName, Object bean) {
		super(message + " (" + type + " on " + propertyName + ")");
	}
}
