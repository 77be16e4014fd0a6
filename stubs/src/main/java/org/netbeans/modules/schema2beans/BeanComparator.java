/*
 * Stand-in for the bean runtime (org.netbeans.modules.schema2beans), written from its callers in
 * src/. The beans only collect comparators in a list; nothing calls into one.
 */
package org.netbeans.modules.schema2beans;

public class BeanComparator {
}
