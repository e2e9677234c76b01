// Stand-in for the Oracle thin JDBC driver and its server (options 6, 7, 17): answers jdbc:oracle:thin: URLs from an in-memory H2 database.
// With a real server, the vendor's driver jar goes on the classpath in place of this class.
package oracle.jdbc.driver;

public class OracleDriver extends standin.StandInDriver {
	static {
		register(new OracleDriver());
	}

	public OracleDriver() {
		super("jdbc:oracle:thin:");
	}
}
