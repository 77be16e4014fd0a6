import java.io.File;

import org.netbeans.modules.tomcat5.config.gen.Server;
import org.netbeans.modules.tomcat5.config.gen.Service;

/**
 * Reads the server.xml given as the first argument, prints its port, its services and their
 * connectors' ports, sets the port to the second argument and writes the result to standard
 * output.
 */
public class ServerXmlExample {

	public static void main(String[] args) throws Exception {
		Server server = Server.createGraph(new File(args[0]));
		System.out.println("Port: " + server.getPort());
		for (Service service : server.getService()) {
			System.out.println("Service " + service.getName());
			// Connectors have no bean of their own here, so their attributes are read through
			// Service by index.
			for (int i = 0; i < service.sizeConnector(); i++) {
				System.out.println("  Connector port " + service.getConnectorPort(i));
			}
		}
		// Needs a second argument. Without one, this line throws ArrayIndexOutOfBoundsException
		// after the listing has already been printed.
		server.setPort(args[1]);
		server.write(System.out, "UTF-8");
	}
}
