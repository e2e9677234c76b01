// Stand-in for the MS SQL Server 2005/2008 JDBC driver and its server (options 14, 20): answers jdbc:sqlserver: URLs from an in-memory H2 database.
// With a real server, the vendor's driver jar goes on the classpath in place of this class.
package com.microsoft.sqlserver.jdbc;

public class SQLServerDriver extends standin.StandInDriver {
	static {
		register(new SQLServerDriver());
	}

	public SQLServerDriver() {
		super("jdbc:sqlserver:");
	}
}
