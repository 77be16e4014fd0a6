/*
 * Tests the server.xml beans end to end: parsing through each createGraph entry point, editing and
 * writing back, Java serialization of large graphs, the schema location, parse failures and the
 * connector list accessors. Helpers turn a string into a UTF-8 stream and write a root bean to a
 * UTF-8 string, so a test can write a graph and parse the text back as a new graph. TomeeResources
 * shares these helpers and also takes part in the serialization and schema location tests.
 */
package org.netbeans.modules.tomcat5.config.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.schema2beans.BaseBean;

public class ServerTest {

	/**
	 * Host and Resource sit inside Engine and GlobalNamingResources, whose beans declare no
	 * property, so they check content kept as undeclared; the Engine's attributes are read through
	 * the Service's ENGINE property.
	 */
	static final String SERVER_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
		+ "<Server port=\"8005\" shutdown=\"SHUTDOWN\" className=\"org.example.Server\" debug=\"0\">\n"
		+ "  <Listener className=\"org.example.Listener\"/>\n"
		+ "  <GlobalNamingResources>\n"
		+ "    <Resource name=\"UserDatabase\" type=\"org.example.Database\"/>\n"
		+ "  </GlobalNamingResources>\n"
		+ "  <Service name=\"Catalina\" className=\"org.example.Service\">\n"
		+ "    <Connector port=\"8080\" protocol=\"HTTP/1.1\" redirectPort=\"8443\" URIEncoding=\"UTF-8\"/>\n"
		+ "    <Connector port=\"8009\" protocol=\"AJP/1.3\"/>\n"
		+ "    <Engine name=\"Catalina\" defaultHost=\"localhost\" jvmRoute=\"node1\">\n"
		+ "      <Host name=\"localhost\" appBase=\"webapps\"/>\n"
		+ "    </Engine>\n"
		+ "  </Service>\n"
		+ "</Server>\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static ByteArrayInputStream stream(String xml) {
		return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Writing and decoding both use UTF-8, so non-ASCII values such as the Japanese keystore paths
	 * compare equal after a round trip.
	 */
	static String write(BaseBean root) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		root.write(out, "UTF-8");
		return out.toString(StandardCharsets.UTF_8);
	}

	@SuppressWarnings("unchecked")
	static <T> T serializeAndRestore(T bean) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(bean);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (T) in.readObject();
		}
	}

	@Test
	public void readsAServerXmlThroughEachEntryPoint() throws Exception {
		File file = folder.newFile("server.xml");
		Files.writeString(file.toPath(), SERVER_XML);
		// One graph per entry point: a File, a stream, a stream with a flag, and a DOM Document
		// parsed by the JDK; each must yield the same values.
		Server[] graphs = {
			Server.createGraph(file),
			Server.createGraph(stream(SERVER_XML)),
			Server.createGraph(stream(SERVER_XML), false),
			Server.createGraph(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)),
		};
		for (Server server : graphs) {
			assertEquals("8005", server.getPort());
			assertEquals("SHUTDOWN", server.getShutdown());
			assertEquals("org.example.Server", server.getClassName());
			assertEquals("0", server.getDebug());
			assertEquals(1, server.sizeService());
			Service service = server.getService()[0];
			assertEquals("Catalina", service.getName());
			assertEquals("org.example.Service", service.getClassName());
			assertEquals(2, service.sizeConnector());
			assertEquals("8080", service.getConnectorPort(0));
			assertEquals("8443", service.getConnectorRedirectPort(0));
			assertEquals("UTF-8", service.getConnectorURIEncoding(0));
			assertEquals("AJP/1.3", service.getConnectorProtocol(1));
			// The AJP connector has no redirectPort, and the getter gives null for it.
			assertNull(service.getConnectorRedirectPort(1));
			// An entry that holds a bean keeps that bean's own attributes, so the property form at
			// index 0 and the Engine bean's getAttributeValue read the same map.
			assertEquals("Catalina", service.getAttributeValue(Service.ENGINE, 0, "Name"));
			assertEquals("localhost", service.getEngine().getAttributeValue("DefaultHost"));
		}
	}

	@Test
	public void editsAndWritesAServerXmlKeepingUndeclaredContent() throws Exception {
		Server server = Server.createGraph(stream(SERVER_XML));
		server.setPort("9005");
		Service added = server.newService();
		added.setName("Second");
		// Connector attribute setters on a missing index create the entry, so these four calls
		// leave the new service with exactly two connectors.
		added.setConnectorPort(0, "9080");
		added.setConnectorClassName(0, "org.example.Connector");
		added.setConnectorPort(1, "9009");
		added.setConnectorProtocol(1, "AJP/1.3");
		// Without an Engine at index 0 the entry would be null and writeTo skips null entries, so
		// DefaultHost would not be written.
		added.setEngine(added.newEngine());
		added.setAttributeValue(Service.ENGINE, 0, "DefaultHost", "example.org");
		server.addService(added);

		String xml = write(server);
		Server back = Server.createGraph(stream(xml));
		assertEquals("9005", back.getPort());
		assertEquals("SHUTDOWN", back.getShutdown());
		Service second = back.getService(1);
		assertEquals("Second", second.getName());
		assertEquals(2, second.sizeConnector());
		assertEquals("9080", second.getConnectorPort(0));
		assertEquals("org.example.Connector", second.getConnectorClassName(0));
		assertEquals("9009", second.getConnectorPort(1));
		assertEquals("AJP/1.3", second.getConnectorProtocol(1));
		assertEquals("example.org", second.getAttributeValue(Service.ENGINE, 0, "DefaultHost"));
		// Listener, Resource, Host and jvmRoute were never touched yet must appear in the text;
		// Host's attributes are expected in the order the writer emits them, appBase before name,
		// not the input order.
		assertTrue(xml.contains("<Listener className=\"org.example.Listener\"/>"));
		assertTrue(xml.contains("<Resource name=\"UserDatabase\" type=\"org.example.Database\"/>"));
		assertTrue(xml.contains("<Host appBase=\"webapps\" name=\"localhost\"/>"));
		assertTrue(xml.contains("jvmRoute=\"node1\""));

		// removeService returns the index it removed, or -1 for a fresh Service that is not in the
		// list.
		assertEquals(0, back.removeService(back.getService(0)));
		assertEquals(-1, back.removeService(server.newService()));
		Server removed = Server.createGraph(stream(write(back)));
		assertEquals(1, removed.sizeService());
		assertEquals("Second", removed.getService(0).getName());
	}

	@Test
	public void serializesServerPastOneChunkAndResources() throws Exception {
		Server server = Server.createGraph(stream(SERVER_XML));
		Service service = server.getService(0);
		// Indices 2 to 2999 add 2998 connectors to the two parsed ones, 3000 in all; the last port
		// is 10000 + 2999 = 12999.
		for (int i = 2; i < 3000; i++) {
			service.setConnectorPort(i, String.valueOf(10000 + i));
			service.setConnectorKeystoreFile(i, "/etc/証明書/" + i + ".jks");
		}
		// The XML must run past 65535 characters, the byte limit of one writeUTF string, and the
		// Japanese path segments take several bytes each when encoded.
		assertTrue(write(server).length() > 65535);

		Server restored = serializeAndRestore(server);
		assertEquals("8005", restored.getPort());
		Service restoredService = restored.getService(0);
		assertEquals(3000, restoredService.sizeConnector());
		assertEquals("8080", restoredService.getConnectorPort(0));
		assertEquals("12999", restoredService.getConnectorPort(2999));
		assertEquals("/etc/証明書/2999.jks", restoredService.getConnectorKeystoreFile(2999));
		assertTrue(write(restored).contains("<Listener className=\"org.example.Listener\"/>"));

		TomeeResources resources = TomeeResources.createGraph(stream(TomeeResourcesTest.RESOURCES_XML));
		// 5000 copies of a Japanese line make the TomeeResources text large too; its whole written
		// XML is compared before and after.
		resources.addTomeeResource("説明 = 日本語の設定\n".repeat(5000));
		TomeeResources restoredResources = serializeAndRestore(resources);
		assertEquals(write(resources), write(restoredResources));
	}

	@Test
	public void writesTheSchemaLocation() throws Exception {
		// A fresh root has no schema location; once set, write declares the xsi namespace and
		// emits xsi:schemaLocation, and parsing that text gives back the same string.
		Server server = Server.createGraph();
		assertNull(server._getSchemaLocation());
		server._setSchemaLocation("http://example.org/server server.xsd");
		TomeeResources resources = TomeeResources.createGraph();
		resources._setSchemaLocation("http://example.org/resources resources.xsd");

		for (BaseBean root : new BaseBean[] { server, resources }) {
			String xml = write(root);
			assertTrue(xml.contains("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""));
			assertTrue(xml.contains("xsi:schemaLocation=\"http://example.org/"));
		}
		assertEquals("http://example.org/server server.xsd",
			Server.createGraph(stream(write(server)))._getSchemaLocation());
		assertEquals("http://example.org/resources resources.xsd",
			TomeeResources.createGraph(stream(write(resources)))._getSchemaLocation());
	}

	@Test
	public void failsOnMalformedXmlAWrongRootAndAMissingFile() {
		// The unclosed Service element makes parsing fail, and the message must name it.
		RuntimeException malformed = assertThrows(RuntimeException.class,
			() -> Server.createGraph(stream("<Server><Service></Server>")));
		assertTrue(malformed.getMessage(), malformed.getMessage().contains("Service"));

		// Each createGraph rejects the other file's root element, and the message names the root
		// it found.
		RuntimeException wrongRoot = assertThrows(RuntimeException.class,
			() -> Server.createGraph(stream("<resources/>")));
		assertTrue(wrongRoot.getMessage(), wrongRoot.getMessage().contains("resources"));
		RuntimeException wrongResourcesRoot = assertThrows(RuntimeException.class,
			() -> TomeeResources.createGraph(stream(SERVER_XML)));
		assertTrue(wrongResourcesRoot.getMessage(), wrongResourcesRoot.getMessage().contains("Server"));

		File missing = new File(folder.getRoot(), "missing.xml");
		// A missing file surfaces as IOException, unlike the parse failures above.
		assertThrows(IOException.class, () -> Server.createGraph(missing));
		assertThrows(IOException.class, () -> TomeeResources.createGraph(missing));
	}

	@Test
	public void connectorAttributesCreateTheFirstEntryAndKeepEachOther() {
		Service service = new Service();
		// Reading an attribute of a connector that does not exist gives null instead of throwing.
		assertNull(service.getConnectorPort(0));
		service.setConnectorClassName(0, "org.example.Connector");
		service.setConnectorPort(0, "8080");
		assertEquals(1, service.sizeConnector());
		assertTrue(service.isConnector(0));
		assertEquals("org.example.Connector", service.getConnectorClassName(0));
		assertEquals("8080", service.getConnectorPort(0));
		assertTrue(service.dumpBeanNode().contains("Port=8080"));

		// Replacing the flags with true and false keeps entry 0 with its port and adds a second
		// entry set to false.
		service.setConnector(new boolean[] { true, false });
		assertEquals("8080", service.getConnectorPort(0));
		assertEquals(false, service.getConnector()[1]);
		// removeConnector(false) removes the first false entry and returns its index, 1; removing
		// index 0 then empties the list and the getter is back to null.
		assertEquals(1, service.removeConnector(false));
		service.removeConnector(0);
		assertEquals(0, service.sizeConnector());
		assertNull(service.getConnectorPort(0));
	}
}
