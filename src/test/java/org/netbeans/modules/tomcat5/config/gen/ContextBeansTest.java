/*
 * Tests that the context beans keep what their accessors store: a Manager's own attributes and
 * per-store attributes held on a list of flag entries, and a ResourceParams' list of Parameter
 * beans. Each is checked through getters, removal and dumpBeanNode.
 */
package org.netbeans.modules.tomcat5.config.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContextBeansTest {

	@Test
	public void keepsManagerSettingsAndStores() {
		Manager manager = new Manager();
		manager.setClassName("org.example.PersistentManager");
		manager.setMaxActiveSessions("100");
		// Store attribute setters on index 0 of the empty list create that first entry, so
		// addStore then appends at index 1 and sizeStore is 2.
		manager.setStoreClassName(0, "org.example.FileStore");
		manager.setStoreDirectory(0, "sessions");
		manager.setStoreCheckInterval2(0, "60");
		manager.addStore(true);
		manager.setStoreDriverName(1, "org.example.Driver");
		manager.setStoreCheckInterval(1, "30");

		assertEquals("org.example.PersistentManager", manager.getClassName());
		assertEquals("100", manager.getMaxActiveSessions());
		assertEquals(2, manager.sizeStore());
		// The two pairs cross over: the test expects CheckInterval and CheckInterval2 to read and
		// write one shared value.
		assertEquals("60", manager.getStoreCheckInterval(0));
		assertEquals("30", manager.getStoreCheckInterval2(1));
		// Attributes belong to one entry, so Directory, set only on entry 0, stays null on entry
		// 1.
		assertNull(manager.getStoreDirectory(1));
		String dump = manager.dumpBeanNode();
		assertTrue(dump, dump.contains("Store[2]"));
		assertTrue(dump, dump.contains("ClassName=org.example.FileStore"));
		assertTrue(dump, dump.contains("Directory=sessions"));
		assertTrue(dump, dump.contains("DriverName=org.example.Driver"));
	}

	@Test
	public void storeAttributesCreateTheFirstEntryOfAnEmptyList() {
		Manager manager = new Manager();
		assertNull(manager.getStoreSessionTable(0));
		manager.setStoreSessionTable(0, "sessions");
		assertEquals(1, manager.sizeStore());
		assertTrue(manager.isStore(0));
		// Turning the flag to false keeps the entry and its attribute; removeStore(false) then
		// finds it at index 0 and drops it with its attributes.
		manager.setStore(0, false);
		assertEquals("sessions", manager.getStoreSessionTable(0));
		assertEquals(0, manager.removeStore(false));
		assertEquals(0, manager.sizeStore());
	}

	@Test
	public void keepsResourceParameters() {
		ResourceParams params = new ResourceParams();
		params.setName("jdbc/db");
		Parameter url = params.newParameter();
		url.setName("url");
		url.setValue("jdbc:example:mem");
		Parameter user = params.newParameter();
		user.setName("user");
		params.addParameter(url);
		params.addParameter(user);

		assertEquals("jdbc/db", params.getName());
		Parameter[] all = params.getParameter();
		assertEquals(2, all.length);
		assertEquals("jdbc:example:mem", all[0].getValue());
		// Removing by value returns the bean's index, 1, so the dump shows one Parameter.
		assertEquals(1, params.removeParameter(user));
		String dump = params.dumpBeanNode();
		assertTrue(dump, dump.contains("Parameter[1]"));
		assertTrue(dump, dump.contains("<url>"));
		assertTrue(dump, dump.contains("<jdbc:example:mem>"));
	}
}
