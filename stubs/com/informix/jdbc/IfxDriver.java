// Stand-in for the Informix JDBC driver and its server (options 1, 2, 10): answers jdbc:informix-sqli: URLs from an in-memory H2 database.
// With a real server, the vendor's driver jar goes on the classpath in place of this class.
package com.informix.jdbc;

public class IfxDriver extends standin.StandInDriver {
	static {
		register(new IfxDriver());
	}

	public IfxDriver() {
		super("jdbc:informix-sqli:");
	}
}
