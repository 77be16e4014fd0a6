/*
 * Stand-in for the bean runtime (org.netbeans.modules.schema2beans), written from its callers in
 * src/.
 */
package org.netbeans.modules.schema2beans;

public class Schema2BeansException extends Exception {

	public Schema2BeansException(String message) {
		super(message);
	}
}
