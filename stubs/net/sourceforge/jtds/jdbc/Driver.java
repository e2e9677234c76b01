// Stand-in for the jTDS SQL Server JDBC driver and its server (options 15): answers jdbc:jtds:sqlserver: URLs from an in-memory H2 database.
// With a real server, the vendor's driver jar goes on the classpath in place of this class.
package net.sourceforge.jtds.jdbc;

public class Driver extends standin.StandInDriver {
	static {
		register(new Driver());
	}

	public Driver() {
		super("jdbc:jtds:sqlserver:");
	}
}
