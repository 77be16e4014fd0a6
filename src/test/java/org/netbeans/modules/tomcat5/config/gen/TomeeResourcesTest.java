/*
 * Tests the resources.xml root bean: reading entries whose element text is the value and whose
 * attributes have their own accessors, editing and writing them back, and attribute setters on
 * empty lists. It reuses ServerTest's stream and write helpers.
 */
package org.netbeans.modules.tomcat5.config.gen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.netbeans.modules.tomcat5.config.gen.ServerTest.stream;
import static org.netbeans.modules.tomcat5.config.gen.ServerTest.write;

import org.junit.Test;

public class TomeeResourcesTest {

	/**
	 * The hyphenated attributes class-name and factory-name map to the ClassName and FactoryName
	 * accessors; the Service element is only checked to come back unchanged after writing.
	 */
	static final String RESOURCES_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
		+ "<resources>\n"
		+ "  <Resource id=\"jdbc/db\" type=\"DataSource\" class-name=\"org.example.Pool\""
		+ " constructor=\"url\" factory-name=\"create\">JdbcUrl = jdbc:example:mem</Resource>\n"
		+ "  <Container id=\"Default\" type=\"STATELESS\">PoolSize = 5</Container>\n"
		+ "  <TransactionManager type=\"TransactionManager\"/>\n"
		+ "  <Service id=\"kept\"/>\n"
		+ "</resources>\n";

	@Test
	public void readsEditsAndWritesAResourcesXml() throws Exception {
		TomeeResources resources = TomeeResources.createGraph(stream(RESOURCES_XML));
		// Each entry's value is its element text, and getTomeeResource returns them all as a
		// String array.
		assertArrayEquals(new String[] { "JdbcUrl = jdbc:example:mem" }, resources.getTomeeResource());
		assertEquals("jdbc/db", resources.getTomeeResourceId(0));
		assertEquals("DataSource", resources.getTomeeResourceType(0));
		assertEquals("org.example.Pool", resources.getTomeeResourceClassName(0));
		assertEquals("url", resources.getTomeeResourceConstructor(0));
		assertEquals("create", resources.getTomeeResourceFactoryName(0));
		assertEquals("PoolSize = 5", resources.getTomeeContainer(0));
		assertEquals("STATELESS", resources.getTomeeContainerType(0));
		assertEquals("TransactionManager", resources.getTomeeTransactionManagerType(0));

		// addTomeeResource returns the new entry's index, here 1, which then takes the id
		// attribute.
		int queue = resources.addTomeeResource("destination = orders");
		resources.setTomeeResourceId(queue, "jms/orders");
		resources.setTomeeContainerId(0, "Pooled");
		// Removal by value drops the only transaction manager, so the written XML has none.
		resources.removeTomeeTransactionManager(resources.getTomeeTransactionManager(0));

		String xml = write(resources);
		TomeeResources back = TomeeResources.createGraph(stream(xml));
		assertEquals(2, back.sizeTomeeResource());
		assertEquals("jdbc/db", back.getTomeeResourceId(0));
		assertEquals("destination = orders", back.getTomeeResource(1));
		assertEquals("jms/orders", back.getTomeeResourceId(1));
		assertEquals("Pooled", back.getTomeeContainerId(0));
		assertEquals("PoolSize = 5", back.getTomeeContainer(0));
		assertEquals(0, back.sizeTomeeTransactionManager());
		assertTrue(xml.contains("<Service id=\"kept\"/>"));
	}

	@Test
	public void attributeSettersCreateTheFirstEntryOfAnEmptyList() {
		TomeeResources resources = TomeeResources.createGraph();
		// On empty lists, attribute getters at index 0 return null rather than throwing.
		assertNull(resources.getTomeeResourceId(0));
		assertNull(resources.getTomeeContainerType(0));
		assertNull(resources.getTomeeTransactionManagerType(0));
		resources.setTomeeResourceFactoryName(0, "create");
		resources.setTomeeContainerType(0, "SINGLETON");
		resources.setTomeeTransactionManagerType(0, "Local");
		assertEquals(1, resources.sizeTomeeResource());
		// The entry made by the first attribute setter has empty text, and attributes not set on
		// it stay null.
		assertEquals("", resources.getTomeeResource(0));
		assertEquals("create", resources.getTomeeResourceFactoryName(0));
		assertEquals("SINGLETON", resources.getTomeeContainerType(0));
		assertEquals("Local", resources.getTomeeTransactionManagerType(0));
		assertNull(resources.getTomeeResourceId(0));
	}
}
