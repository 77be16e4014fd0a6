/*
 * Binds an XML document whose root element is "resources" to a schema2beans bean holding three
 * repeatable string-valued child elements, each with its own set of attributes. Every
 * `createGraph` variant and `readObject` turn their input into a DOM `Document` first. They then
 * go through `initOptions`, which registers the root, properties and attributes with a fresh
 * `GraphManager`, and then `initFromNode`, which attaches the document and builds the bean tree
 * from it. A static comparator list is shared by every instance. Java serialization carries the
 * bean as its XML text, split into chunks that `readObject` joins and parses again.
 */
package org.netbeans.modules.tomcat5.config.gen;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Schema2BeansRuntimeException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class TomeeResources extends BaseBean {

	/**
	 * Shared by every instance: the base constructor and `init` in `readObject` both receive this
	 * same list, so `addComparator` and `removeComparator` affect all graphs.
	 */
	static Vector comparators = new Vector();
	/**
	 * Handed to `BaseBean` together with `comparators`, both on construction and again after
	 * deserialization.
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0);

    /**
     * Used both to encode the XML to bytes and to decode it back, in `writeObject` and in
     * `readObject`; the two sides must agree for non-ASCII text to round-trip.
     */
    private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";

	/**
	 * `RESOURCE`, `CONTAINER` and `TRANSACTIONMANAGER` hold the property names registered in
	 * `initOptions` and used as keys by the accessors below.
	 */
	static public final String RESOURCE = "TomeeResource";

	static public final String TOMEERESOURCEID = "TomeeResourceId";

	static public final String TOMEERESOURCETYPE = "TomeeResourceType";

	static public final String TOMEERESOURCECLASSNAME = "TomeeResourceClassName";

	static public final String TOMEERESOURCECONSTRUCTOR = "TomeeResourceConstructor";

	static public final String TOMEERESOURCEFACTORYNAME = "TomeeResourceFactoryName";

	static public final String CONTAINER = "TomeeContainer";

	static public final String TOMEECONTAINERID = "TomeeContainerId";

	static public final String TOMEECONTAINERTYPE = "TomeeContainerType";

	static public final String TRANSACTIONMANAGER = "TomeeTransactionManager";

	static public final String TOMEETRANSACTIONMANAGERTYPE = "TomeeTransactionManagerType";

	/**
	 * Builds an empty graph: the null node makes `initFromNode` create a new "resources" root
	 * element.
	 */
	public TomeeResources() {
		this(null, 1);
	}
 
	/**
	 * `this(2)` runs `initOptions` before any DOM is attached, so the property tables exist when
	 * `createBean` walks the nodes. The checked `Schema2BeansException` is rethrown as an
	 * unchecked `RuntimeException`.
	 */
	public TomeeResources(Node doc, int options) {
		this(2);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * With a null `doc`, a fresh "resources" root is created. If the "resources" element cannot be
	 * found in the given node, the exception names the node's first child instead.
	 */
	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		if (doc == null)
			doc = GraphManager.createRootElementNode("resources");
		if (doc == null)
			throw new Schema2BeansException(
					Common.getMessage(
						"CantCreateDOMRoot_msg", "resources"));			//NOI18N
		Node n = GraphManager.getElementNode("resources", doc);	//NOI18N
		if (n == null) {
			throw new Schema2BeansException(
				Common.getMessage(
					"DocRootNotInDOMGraph_msg", "resources", doc.getFirstChild().getNodeName()));	//NOI18N
		}
		// The document is set on the graph manager before the bean tree is built from `n`.
		graphManager.setXmlDocument(doc);

		// Entry point of the createBeans() recursive calls
		this.createBean(n, this.graphManager());
		// On this path `initialize` runs a second time, because `initOptions` already called it.
		this.initialize(options);
	}

	/**
	 * Registers the schema through `initOptions` but attaches no document; the `Node` constructor
	 * calls this one first and then attaches the document itself.
	 */
	public TomeeResources(int options)
	{
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}
 
    /**
     * Each call creates a new `GraphManager` and registers the schema from scratch. Attributes are
     * registered under their XML names (such as "class-name") and under their bean names (such as
     * "ClassName"); the accessors use the bean names.
     */
    protected void initOptions(int options) {
		this.graphManager = new GraphManager(this);
		this.createRoot("resources", "TomeeResources", 544, TomeeResources.class);	//NOI18N
		// The tables are sized for the three `createProperty` calls that follow.
		this.initPropertyTables(3);
		this.createProperty("Resource", "TomeeResource", 
		65840, String.class);	//NOI18N
		this.createAttribute("TomeeResource", "id", "Id", 
		257, null, null);	//NOI18N
		this.createAttribute("TomeeResource", "type", "Type", 
		257, null, null);	//NOI18N
		this.createAttribute("TomeeResource", "class-name", "ClassName", 
		257, null, null);	//NOI18N
		this.createAttribute("TomeeResource", "constructor", "Constructor", 
		257, null, null);	//NOI18N
		this.createAttribute("TomeeResource", "factory-name", "FactoryName", 
		257, null, null);	//NOI18N
		this.createProperty("Container", "TomeeContainer", 
		65840, String.class);	//NOI18N
		this.createAttribute("TomeeContainer", "id", "Id", 
		257, null, null);	//NOI18N
		this.createAttribute("TomeeContainer", "type", "Type", 
		257, null, null);	//NOI18N
		this.createProperty("TransactionManager", "TomeeTransactionManager", 
		65840, String.class);	//NOI18N
		this.createAttribute("TomeeTransactionManager", "type", "Type", 
		257, null, null);	//NOI18N
		this.initialize(options);
	}

	// No extra setup for this bean
	void initialize(int options) {
	}

	// This attribute is an array, possibly empty
	public void setTomeeResource(int index, String value) {
		// Indexed access goes straight to `BaseBean`; index bounds are whatever `setValue` and
		// `getValue` enforce.
		this.setValue("TomeeResource", index, value);
	}

	public String getTomeeResource(int index) {
		return (String)this.getValue("TomeeResource", index);
	}

	// Return the number of properties
	public int sizeTomeeResource() {
		return this.size("TomeeResource");
	}

	public void setTomeeResource(String[] value) {
		this.setValue("TomeeResource", value);
	}

	public String[] getTomeeResource() {
		// Returns the whole list of `TomeeResource` values as a `String` array.
		return (String[])this.getValues("TomeeResource");
	}

	// Add a new element returning its index in the list
	public int addTomeeResource(String value) {
		return addValue("TomeeResource", value);
	}

	public int removeTomeeResource(String value) {
		return this.removeValue("TomeeResource", value);
	}

	/**
	 * When the list is empty, one empty-string element is added first, so index 0 has an element
	 * to carry the attribute. The other resource attribute setters follow the same rule.
	 */
	public void setTomeeResourceId(int index, String value) {
		if (this.size("TomeeResource") == 0) {
			this.addValue("TomeeResource", "");
		}
		this.setAttributeValue("TomeeResource", index, "Id", value);
	}

	/**
	 * Returns null for an empty list without asking for the attribute; the other attribute getters
	 * do the same.
	 */
	public String getTomeeResourceId(int index) {
		if (this.size("TomeeResource") == 0) {
			return null;
		}
		return this.getAttributeValue("TomeeResource", index, "Id");
	}

	/**
	 * Counts elements, not attribute values, because each element holds one set of attributes. It
	 * therefore always equals `sizeTomeeResource`.
	 */
	public int sizeTomeeResourceId() {
		return this.size("TomeeResource");
	}

	public void setTomeeResourceType(int index, String value) {
		if (this.size("TomeeResource") == 0) {
			this.addValue("TomeeResource", "");
		}
		this.setAttributeValue("TomeeResource", index, "Type", value);
	}

	public String getTomeeResourceType(int index) {
		if (this.size("TomeeResource") == 0) {
			return null;
		}
		return this.getAttributeValue("TomeeResource", index, "Type");
	}

	public int sizeTomeeResourceType() {
		return this.size("TomeeResource");
	}

	public void setTomeeResourceClassName(int index, String value) {
		if (this.size("TomeeResource") == 0) {
			this.addValue("TomeeResource", "");
		}
		this.setAttributeValue("TomeeResource", index, "ClassName", value);
	}

	public String getTomeeResourceClassName(int index) {
		if (this.size("TomeeResource") == 0) {
			return null;
		}
		return this.getAttributeValue("TomeeResource", index, "ClassName");
	}

	public int sizeTomeeResourceClassName() {
		return this.size("TomeeResource");
	}

	public void setTomeeResourceConstructor(int index, String value) {
		if (this.size("TomeeResource") == 0) {
			this.addValue("TomeeResource", "");
		}
		this.setAttributeValue("TomeeResource", index, "Constructor", value);
	}

	public String getTomeeResourceConstructor(int index) {
		if (this.size("TomeeResource") == 0) {
			return null;
		}
		return this.getAttributeValue("TomeeResource", index, "Constructor");
	}

	public int sizeTomeeResourceConstructor() {
		return this.size("TomeeResource");
	}

	public void setTomeeResourceFactoryName(int index, String value) {
		if (this.size("TomeeResource") == 0) {
			this.addValue("TomeeResource", "");
		}
		this.setAttributeValue("TomeeResource", index, "FactoryName", value);
	}

	public String getTomeeResourceFactoryName(int index) {
		if (this.size("TomeeResource") == 0) {
			return null;
		}
		return this.getAttributeValue("TomeeResource", index, "FactoryName");
	}

	public int sizeTomeeResourceFactoryName() {
		return this.size("TomeeResource");
	}

	// This attribute is an array, possibly empty
	public void setTomeeContainer(int index, String value) {
		// Same delegation pattern as the `TomeeResource` accessors, keyed on "TomeeContainer".
		this.setValue("TomeeContainer", index, value);
	}

	public String getTomeeContainer(int index) {
		return (String)this.getValue("TomeeContainer", index);
	}

	// Return the number of properties
	public int sizeTomeeContainer() {
		return this.size("TomeeContainer");
	}

	public void setTomeeContainer(String[] value) {
		this.setValue("TomeeContainer", value);
	}

	public String[] getTomeeContainer() {
		return (String[])this.getValues("TomeeContainer");
	}

	// Add a new element returning its index in the list
	public int addTomeeContainer(String value) {
		return addValue("TomeeContainer", value);
	}

	public int removeTomeeContainer(String value) {
		return this.removeValue("TomeeContainer", value);
	}

	/**
	 * Same placeholder rule: an empty container list first gets one "" element.
	 */
	public void setTomeeContainerId(int index, String value) {
		if (this.size("TomeeContainer") == 0) {
			this.addValue("TomeeContainer", "");
		}
		this.setAttributeValue("TomeeContainer", index, "Id", value);
	}

	public String getTomeeContainerId(int index) {
		if (this.size("TomeeContainer") == 0) {
			return null;
		}
		return this.getAttributeValue("TomeeContainer", index, "Id");
	}

	public int sizeTomeeContainerId() {
		return this.size("TomeeContainer");
	}

	public void setTomeeContainerType(int index, String value) {
		if (this.size("TomeeContainer") == 0) {
			this.addValue("TomeeContainer", "");
		}
		this.setAttributeValue("TomeeContainer", index, "Type", value);
	}

	public String getTomeeContainerType(int index) {
		if (this.size("TomeeContainer") == 0) {
			return null;
		}
		return this.getAttributeValue("TomeeContainer", index, "Type");
	}

	public int sizeTomeeContainerType() {
		return this.size("TomeeContainer");
	}

	// This attribute is an array, possibly empty
	public void setTomeeTransactionManager(int index, String value) {
		// Same delegation pattern, keyed on "TomeeTransactionManager".
		this.setValue("TomeeTransactionManager", index, value);
	}

	public String getTomeeTransactionManager(int index) {
		return (String)this.getValue("TomeeTransactionManager", index);
	}

	// Return the number of properties
	public int sizeTomeeTransactionManager() {
		return this.size("TomeeTransactionManager");
	}

	public void setTomeeTransactionManager(String[] value) {
		this.setValue("TomeeTransactionManager", value);
	}

	public String[] getTomeeTransactionManager() {
		return (String[])this.getValues("TomeeTransactionManager");
	}

	// Add a new element returning its index in the list
	public int addTomeeTransactionManager(String value) {
		return addValue("TomeeTransactionManager", value);
	}

	public int removeTomeeTransactionManager(String value) {
		return this.removeValue("TomeeTransactionManager", value);
	}

	/**
	 * Same placeholder rule as the other attribute setters; this element has only the "Type"
	 * attribute.
	 */
	public void setTomeeTransactionManagerType(int index, String value) {
		if (this.size("TomeeTransactionManager") == 0) {
			this.addValue("TomeeTransactionManager", "");
		}
		this.setAttributeValue("TomeeTransactionManager", index, "Type", value);
	}

	public String getTomeeTransactionManagerType(int index) {
		if (this.size("TomeeTransactionManager") == 0) {
			return null;
		}
		return this.getAttributeValue("TomeeTransactionManager", index, "Type");
	}

	public int sizeTomeeTransactionManagerType() {
		return this.size("TomeeTransactionManager");
	}

	public static void addComparator(BeanComparator c) {
		// Adds to the static list, so the change reaches every instance that holds the shared
		// list.
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

    public static TomeeResources createGraph(org.w3c.dom.Node doc) {
        // Uses option 2, the same option that `readObject` passes when rebuilding.
        return new TomeeResources(doc, 2);
    }

    public static TomeeResources createGraph(java.io.File f) throws java.io.IOException {
        // The stream is closed in `finally` even when parsing fails. Parse errors still surface as
        // `RuntimeException` from the two-argument `createGraph`, not as `IOException`.
        InputStream in = new FileInputStream(f);
        try {
            return createGraph(in, false);
        } finally {
            in.close();
        }
    }

    public static TomeeResources createGraph(java.io.InputStream in) {
        // Parses without validation.
        return createGraph(in, false);
    }

    public static TomeeResources createGraph(java.io.InputStream in, boolean validate) {
        // Any exception from parsing or from building the beans is wrapped into one
        // `RuntimeException` carrying the "DOMGraphCreateFailed_msg" message.
        try {
            Document doc = GraphManager.createXmlDocument(in, validate);
            return createGraph(doc);
        } catch (Exception t) {
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));
        }
    }

	public static TomeeResources createGraph() {
		// Equivalent to the no-argument constructor, which yields a root with no children.
		return new TomeeResources();
	}

	/**
	 * Performs no checks for this bean.
	 */
	public void validate() throws ValidateException {
	}


    /**
     * The document is written out as UTF-8 XML, decoded, and sent as a run of writeUTF strings of
     * at most MAX_SIZE chars each, preceded by the chunk count and the chunk size. writeUTF encodes
     * a char in at most 3 bytes, so MAX_SIZE chars stay within its 65535-byte limit. readObject
     * relies on exactly this layout.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // 0xffff / 3 is 21845, the chunk length in chars.
        int MAX_SIZE = 0xffff / 3;
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // `write` can throw `Schema2BeansException`, which is caught below and rethrown
            // unchecked because this method may only declare `IOException`.
            write(baos, SERIALIZATION_HELPER_CHARSET);
            String text = baos.toString(SERIALIZATION_HELPER_CHARSET);

            // The count covers full chunks plus one for any remainder. For example, 50000 chars
            // gives 2 full chunks of 21845 (43690 chars) and a leftover of 6310, so 3 is
            // written.
            int numStrings = text.length() / MAX_SIZE;
            int leftover = text.length() % MAX_SIZE;

            // The count must come before the chunk size, because `readObject` reads them in that
            // order.
            out.writeInt(numStrings + (0 == leftover ? 0 : 1));
            out.writeInt(MAX_SIZE);

            int offset = 0;

            for (int i = 0; i < numStrings; i++) {
                out.writeUTF(text.substring(offset, offset + MAX_SIZE));
                offset += MAX_SIZE;
            }

            // An exact multiple of MAX_SIZE writes no trailing chunk. An empty text writes a
            // count of 0 and no strings.
            if (leftover > 0) {
                out.writeUTF(text.substring(offset));
            }
        } catch (Schema2BeansException ex) {
            throw new Schema2BeansRuntimeException(ex);
        }
    }

    /**
     * The order matters. Default fields come first. Then `init` restores the shared comparators
     * and version that the constructor would have set. Then the chunks are read and joined,
     * re-encoded as UTF-8 and parsed without validation.
     */
    private void readObject(java.io.ObjectInputStream in)
            throws java.io.IOException, ClassNotFoundException {
        try {
            in.defaultReadObject();

            init(comparators, runtimeVersion);

            int numStrings = in.readInt();
            int max_size = in.readInt();

            // The capacity is count × size, an upper bound on the text length. For the 50000-char
            // example it is 3 × 21845 = 65535.
            StringBuilder sb = new StringBuilder(numStrings * max_size);
            for (int i = 0; i < numStrings; i++) {
                sb.append(in.readUTF());
            }

            java.io.ByteArrayInputStream bais =
                    new java.io.ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
            Document doc = GraphManager.createXmlDocument(bais, false);
            // `initOptions` must run before `initFromNode`, because it creates the `graphManager`
            // that `initFromNode` stores the document in.
            initOptions(2);
            initFromNode(doc, 2);
        } catch (Schema2BeansException ex) {
            throw new RuntimeException(ex);
        }
    }

    public void _setSchemaLocation(String location) {
        // On the first call, the "xmlns:xsi" attribute is created with a fixed namespace value,
        // and then "xsi:schemaLocation" is created. Later calls skip this block and only update
        // the value.
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
            this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
            this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);
        }    //NOI18N
        setAttributeValue("xsi:schemaLocation", location);

    }

    public String _getSchemaLocation() {
        // A read also creates the two attributes when they are missing, here with a null default.
        // The first call therefore changes the bean before returning `getAttributeValue`'s result.
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
            this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
            this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);
        }    //NOI18N
        return getAttributeValue("xsi:schemaLocation");

    }

	/**
	 * Appends the content of this bean to the given buffer.
	 * Useful for debugging.
	 */
	@Override
	public void dump(StringBuffer str, String indent) {
		// Writes each of the three properties the same way: a "Name[count]" header, then per
		// element "#i:", the trimmed value in angle brackets ("null" if absent), and its
		// attributes. For example, two resources print "TomeeResource[2]" followed by "#0:" and
		// "#1:" entries.
		str.append(indent);
		str.append("TomeeResource[" + this.sizeTomeeResource() + "]");	//NOI18N
		for(int i=0; i<this.sizeTomeeResource(); i++) {
			str.append(indent+"\t");	//NOI18N
			str.append("#"+i+":");	//NOI18N
			str.append(indent+"\t");	//NOI18N
			str.append("<");	//NOI18N
			Object o = this.getTomeeResource(i);
			str.append((o==null?"null":o.toString().trim()));	//NOI18N
			str.append(">\n");	//NOI18N
			this.dumpAttributes("TomeeResource", i, str, indent);	//NOI18N
		}
		str.append(indent);
		str.append("TomeeContainer[" + this.sizeTomeeContainer() + "]");	//NOI18N
		for(int i=0; i<this.sizeTomeeContainer(); i++) {
			str.append(indent+"\t");	//NOI18N
			str.append("#"+i+":");	//NOI18N
			str.append(indent+"\t");	//NOI18N
			str.append("<");	//NOI18N
			Object o = this.getTomeeContainer(i);
			str.append((o==null?"null":o.toString().trim()));	//NOI18N
			str.append(">\n");	//NOI18N
			this.dumpAttributes("TomeeContainer", i, str, indent);	//NOI18N
		}
		str.append(indent);
		str.append("TomeeTransactionManager[" + this.sizeTomeeTransactionManager() + "]");	//NOI18N
		for(int i=0; i<this.sizeTomeeTransactionManager(); i++) {
			str.append(indent+"\t");	//NOI18N
			str.append("#"+i+":");	//NOI18N
			str.append(indent+"\t");	//NOI18N
			str.append("<");	//NOI18N
			Object o = this.getTomeeTransactionManager(i);
			str.append((o==null?"null":o.toString().trim()));	//NOI18N
			str.append(">\n");	//NOI18N
			this.dumpAttributes("TomeeTransactionManager", i, str, indent);	//NOI18N
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("TomeeResources\n");	//NOI18N
		// The indent "\n  " begins with a newline, so every indent append starts a new line under
		// the "TomeeResources" heading.
		this.dump(str, "\n  ");	//NOI18N
		return str.toString();
	}
}
