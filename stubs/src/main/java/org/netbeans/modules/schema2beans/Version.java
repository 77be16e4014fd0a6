/*
 * Stand-in for the bean runtime (org.netbeans.modules.schema2beans), written from its callers in
 * src/. The beans only hand their generator's version to BaseBean, which does not read it.
 */
package org.netbeans.modules.schema2beans;

public class Version {

	public Version(int major, int minor, int micro) {
	}
}
