// Stand-in for the JDBC-ODBC bridge (dropped from the JDK in Java 8) JDBC driver and its server (options 8, 18, 19): answers jdbc:odbc: URLs from an in-memory H2 database.
// With a real server, the vendor's driver jar goes on the classpath in place of this class.
package sun.jdbc.odbc;

public class JdbcOdbcDriver extends standin.StandInDriver {
	static {
		register(new JdbcOdbcDriver());
	}

	public JdbcOdbcDriver() {
		super("jdbc:odbc:");
	}
}
