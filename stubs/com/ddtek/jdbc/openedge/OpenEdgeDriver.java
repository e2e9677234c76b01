// Stand-in for the Progress OpenEdge JDBC driver and its server (options 16): answers jdbc:datadirect:openedge: URLs from an in-memory H2 database.
// With a real server, the vendor's driver jar goes on the classpath in place of this class.
package com.ddtek.jdbc.openedge;

public class OpenEdgeDriver extends standin.StandInDriver {
	static {
		register(new OpenEdgeDriver());
	}

	public OpenEdgeDriver() {
		super("jdbc:datadirect:openedge:");
	}
}
