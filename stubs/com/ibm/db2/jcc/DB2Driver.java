// Stand-in for the IBM DB2 JDBC driver and its server (options 9): answers jdbc:db2: URLs from an in-memory H2 database.
// With a real server, the vendor's driver jar goes on the classpath in place of this class.
package com.ibm.db2.jcc;

public class DB2Driver extends standin.StandInDriver {
	static {
		register(new DB2Driver());
	}

	public DB2Driver() {
		super("jdbc:db2:");
	}
}
