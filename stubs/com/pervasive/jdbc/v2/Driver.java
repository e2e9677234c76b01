// Stand-in for the Pervasive JDBC driver and its server (options 13): answers jdbc:pervasive: URLs from an in-memory H2 database.
// With a real server, the vendor's driver jar goes on the classpath in place of this class.
package com.pervasive.jdbc.v2;

public class Driver extends standin.StandInDriver {
	static {
		register(new Driver());
	}

	public Driver() {
		super("jdbc:pervasive:");
	}
}
