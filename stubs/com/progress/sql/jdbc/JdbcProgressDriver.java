// Stand-in for the Progress JDBC driver and its server (options 11): answers jdbc:jdbcprogress: URLs from an in-memory H2 database.
// With a real server, the vendor's driver jar goes on the classpath in place of this class.
package com.progress.sql.jdbc;

public class JdbcProgressDriver extends standin.StandInDriver {
	static {
		register(new JdbcProgressDriver());
	}

	public JdbcProgressDriver() {
		super("jdbc:jdbcprogress:");
	}
}
