// Stand-in for the JDBC drivers and servers of the databases that cannot run here (Informix, MS SQL Server,
// Oracle, ODBC, DB2, Progress, Pervasive, OpenEdge): each subclass answers its vendor's URL prefix and hands
// the connection, with its user and password, to an in-memory H2 database, which runs the query for real.
package standin;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public abstract class StandInDriver implements Driver {
	private final String prefix;

	protected StandInDriver(String prefix) {
		this.prefix = prefix;
	}

	/** Registers the driver with DriverManager, as Class.forName expects of a driver class. */
	protected static void register(Driver driver) {
		try {
			DriverManager.registerDriver(driver);
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		return acceptsURL(url) ? DriverManager.getConnection("jdbc:h2:mem:", info) : null;
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(prefix);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
