/*
 * Stand-in for the bean runtime (org.netbeans.modules.schema2beans), written from its callers in
 * src/: the DOM side of a root bean, parsing a document and making an empty one, with the JDK's
 * javax.xml parser.
 */
package org.netbeans.modules.schema2beans;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class GraphManager {

	public GraphManager(BaseBean root) {
	}

	/**
	 * The beans keep their values themselves and write builds a new document from them, so the
	 * parsed document is not kept.
	 */
	public void setXmlDocument(Node doc) {
	}

	public static Document createRootElementNode(String name) throws Schema2BeansException {
		Document doc = newBuilder(false).newDocument();
		doc.appendChild(doc.createElement(name));
		return doc;
	}

	// The document's root element when it has that name, else null
	public static Node getElementNode(String name, Node doc) {
		Element root = ((Document) doc).getDocumentElement();
		return root != null && root.getNodeName().equals(name) ? root : null;
	}

	public static Document createXmlDocument(InputStream in, boolean validate) throws Schema2BeansException {
		try {
			return newBuilder(validate).parse(in);
		} catch (SAXException | IOException e) {
			throw new Schema2BeansException(e.toString());
		}
	}

	private static DocumentBuilder newBuilder(boolean validate) throws Schema2BeansException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(validate);
		try {
			return factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new Schema2BeansException(e.toString());
		}
	}
}
