// Stand-in for the MS SQL Server 2000 JDBC driver and its server (options 3): answers jdbc:microsoft:sqlserver: URLs from an in-memory H2 database.
// With a real server, the vendor's driver jar goes on the classpath in place of this class.
package com.microsoft.jdbc.sqlserver;

public class SQLServerDriver extends standin.StandInDriver {
	static {
		register(new SQLServerDriver());
	}

	public SQLServerDriver() {
		super("jdbc:microsoft:sqlserver:");
	}
}
