/*
 * Stand-in for the bean runtime (org.netbeans.modules.schema2beans), written from its callers in
 * src/: the base of every generated bean. It keeps the declared properties with their entries and
 * attributes, fills them from a DOM element, and writes them back as XML with the JDK's javax.xml.
 */
package org.netbeans.modules.schema2beans;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.netbeans.modules.schema2beans.BeanProp.AttrProp;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * All state is transient: a root bean serializes itself as its XML text and rebuilds the rest.
 */
public abstract class BaseBean implements Serializable {

	protected transient GraphManager graphManager;
	// This bean's own element: its name when it is a root, and the attributes declared on it
	private transient BeanProp self;
	private transient ArrayList<BeanProp> props;
	private transient Map<String, String> attrs;
	// Child elements that no property declares, written back after the properties
	private transient List<Node> kept;
	// The parent's property that holds this bean; it declares the attributes of this bean's element
	private transient BeanProp parentProp;

	public BaseBean(Vector comparators, Version version) {
		init(comparators, version);
	}

	// The comparators and the version are not used by this stand-in
	protected void init(Vector comparators, Version version) {
		self = new BeanProp(null, null, 0, getClass());
		props = new ArrayList<>();
		attrs = new LinkedHashMap<>();
		kept = new ArrayList<>();
	}

	public abstract void dump(StringBuffer str, String indent);

	public abstract void validate() throws ValidateException;

	public GraphManager graphManager() {
		return graphManager;
	}

	public BeanProp beanProp() {
		return self;
	}

	protected void createRoot(String dtdName, String beanName, int type, Class<?> beanClass) {
		self = new BeanProp(dtdName, beanName, type, beanClass);
	}

	protected void initPropertyTables(int count) {
		props.ensureCapacity(count);
	}

	protected void createProperty(String dtdName, String beanName, int type, Class<?> propClass) {
		BeanProp p = new BeanProp(dtdName, beanName, type, propClass);
		if (!p.isList()) {
			p.add(null);
		}
		props.add(p);
	}

	protected void createAttribute(String propName, String dtdName, String name, int type,
			String[] values, String defaultValue) {
		prop(propName).attrs.add(new AttrProp(dtdName, name, defaultValue));
	}

	protected void createAttribute(String dtdName, String name, int type, String[] values,
			String defaultValue) {
		self.attrs.add(new AttrProp(dtdName, name, defaultValue));
	}

	public void setValue(String name, Object value) {
		setValue(name, 0, value);
	}

	public Object getValue(String name) {
		return getValue(name, 0);
	}

	// An index past the end adds entries up to it
	public void setValue(String name, int index, Object value) {
		BeanProp p = prop(name);
		while (p.values.size() <= index) {
			p.add(null);
		}
		p.values.set(index, adopt(p, value));
	}

	public Object getValue(String name, int index) {
		return prop(name).values.get(index);
	}

	public void setValue(String name, Object[] values) {
		BeanProp p = prop(name);
		int count = values == null ? 0 : values.length;
		while (p.values.size() > count) {
			removeValue(name, p.values.size() - 1);
		}
		for (int i = 0; i < count; i++) {
			setValue(name, i, values[i]);
		}
	}

	public Object[] getValues(String name) {
		BeanProp p = prop(name);
		return p.values.toArray((Object[]) Array.newInstance(p.propClass, 0));
	}

	public int size(String name) {
		return prop(name).values.size();
	}

	public int addValue(String name, Object value) {
		BeanProp p = prop(name);
		p.add(adopt(p, value));
		return p.values.size() - 1;
	}

	public int removeValue(String name, Object value) {
		int index = prop(name).values.indexOf(value);
		if (index >= 0) {
			removeValue(name, index);
		}
		return index;
	}

	public void removeValue(String name, int index) {
		BeanProp p = prop(name);
		p.values.remove(index);
		p.entryAttrs.remove(index);
	}

	public void setAttributeValue(String name, String value) {
		put(attrs, scope(), name, value);
	}

	public String getAttributeValue(String name) {
		return get(attrs, scope(), name);
	}

	public void setAttributeValue(String propName, int index, String name, String value) {
		BeanProp p = prop(propName);
		put(attrs(p, index), scope(p, index), name, value);
	}

	public String getAttributeValue(String propName, int index, String name) {
		BeanProp p = prop(propName);
		return get(attrs(p, index), scope(p, index), name);
	}

	public void dumpAttributes(String name, int index, StringBuffer str, String indent) {
		for (Map.Entry<String, String> a : attrs(prop(name), index).entrySet()) {
			str.append(indent + "\t  " + a.getKey() + "=" + a.getValue());
		}
	}

	/**
	 * Fills this bean from its element: the attributes, one entry per child element that a
	 * property declares (a new bean of the property's class, the text of a String, TRUE for a
	 * Boolean), and keeps the other child elements.
	 */
	protected void createBean(Node node, GraphManager manager) {
		readAttributes(node, attrs, scope());
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			BeanProp p = propOfElement(child.getNodeName());
			if (p == null) {
				kept.add(child);
				continue;
			}
			int index = p.isList() ? p.values.size() : 0;
			if (p.isBean()) {
				BaseBean bean = newBean(p);
				setValue(p.beanName, index, bean);
				bean.createBean(child, manager);
			} else {
				setValue(p.beanName, index, p.isBoolean() ? Boolean.TRUE : child.getTextContent());
				readAttributes(child, p.entryAttrs.get(index), p.attrs);
			}
		}
	}

	public void write(OutputStream out, String encoding) throws IOException, Schema2BeansException {
		Document doc = GraphManager.createRootElementNode(self.dtdName);
		writeTo(doc.getDocumentElement());
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(new DOMSource(doc), new StreamResult(out));
		} catch (TransformerException e) {
			throw new Schema2BeansException(e.toString());
		}
	}

	private void writeTo(Element element) {
		Document doc = element.getOwnerDocument();
		writeAttributes(element, attrs, scope());
		for (BeanProp p : props) {
			for (int i = 0; i < p.values.size(); i++) {
				Object value = p.values.get(i);
				if (value == null || Boolean.FALSE.equals(value)) {
					continue;
				}
				Element child = doc.createElement(p.dtdName);
				if (value instanceof BaseBean) {
					((BaseBean) value).writeTo(child);
				} else {
					writeAttributes(child, p.entryAttrs.get(i), p.attrs);
					if (value instanceof String) {
						child.setTextContent((String) value);
					}
				}
				element.appendChild(child);
			}
		}
		for (Node node : kept) {
			element.appendChild(withoutBlankText(doc.importNode(node, true)));
		}
	}

	// The writer indents the document itself, so blank text between kept elements is left out
	private static Node withoutBlankText(Node node) {
		for (Node child = node.getFirstChild(); child != null; ) {
			Node next = child.getNextSibling();
			if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().isBlank()) {
				node.removeChild(child);
			} else {
				withoutBlankText(child);
			}
			child = next;
		}
		return node;
	}

	private BeanProp prop(String beanName) {
		for (BeanProp p : props) {
			if (p.beanName.equals(beanName)) {
				return p;
			}
		}
		return null;
	}

	private BeanProp propOfElement(String dtdName) {
		for (BeanProp p : props) {
			if (p.dtdName.equals(dtdName)) {
				return p;
			}
		}
		return null;
	}

	private static BaseBean newBean(BeanProp p) {
		try {
			return (BaseBean) p.propClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new Schema2BeansRuntimeException(e);
		}
	}

	private static Object adopt(BeanProp p, Object value) {
		if (value instanceof BaseBean) {
			((BaseBean) value).parentProp = p;
		}
		return value;
	}

	private List<AttrProp> scope() {
		List<AttrProp> scope = new ArrayList<>(self.attrs);
		if (parentProp != null) {
			scope.addAll(parentProp.attrs);
		}
		return scope;
	}

	// An entry that holds a bean has that bean's own attributes
	private static Map<String, String> attrs(BeanProp p, int index) {
		Object value = p.values.get(index);
		return value instanceof BaseBean ? ((BaseBean) value).attrs : p.entryAttrs.get(index);
	}

	private static List<AttrProp> scope(BeanProp p, int index) {
		Object value = p.values.get(index);
		return value instanceof BaseBean ? ((BaseBean) value).scope() : p.attrs;
	}

	private static void put(Map<String, String> attrs, List<AttrProp> scope, String name, String value) {
		if (value == null) {
			attrs.remove(BeanProp.key(scope, name));
		} else {
			attrs.put(BeanProp.key(scope, name), value);
		}
	}

	private static String get(Map<String, String> attrs, List<AttrProp> scope, String name) {
		String value = attrs.get(BeanProp.key(scope, name));
		AttrProp a = BeanProp.find(scope, name);
		return value == null && a != null ? a.defaultValue : value;
	}

	private static void readAttributes(Node node, Map<String, String> attrs, List<AttrProp> scope) {
		NamedNodeMap list = node.getAttributes();
		for (int i = 0; i < list.getLength(); i++) {
			put(attrs, scope, list.item(i).getNodeName(), list.item(i).getNodeValue());
		}
	}

	private static void writeAttributes(Element element, Map<String, String> attrs, List<AttrProp> scope) {
		for (Map.Entry<String, String> a : attrs.entrySet()) {
			element.setAttribute(BeanProp.xmlName(scope, a.getKey()), a.getValue());
		}
	}
}
