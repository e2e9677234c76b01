/*
 * Tests a configuration written by the setup classes: decrypts sArquivo.properties with Des3Cipher
 * under the shared KEY, loads the class named by "driver", connects with "jdbc", "usuario" and
 * "senha", runs the given query and, when "app-path" is set, checks that it names an existing
 * directory. Each step prints [ok], and checked errors are printed with a tag from 01 to 04
 * instead of being rethrown.
 */
package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class executa implements util {
	/**
	 * Kept as a field so the finally block can close it; each setup pass creates a new executa, so
	 * loaded properties never mix between files.
	 */
	private EncryptedInputStream stream;
	private Properties properties = new Properties();
	
	
	public void getTeste(String sArquivo, String sQuery) {
		Connection conn = null;
		Statement SQLStatement = null;
		
		System.out.println("\n-----------------------------------------------------------");
		System.out.println(" TESTENDO CONEXAO");
		
		try {
			System.out.print(" >> LEITURA DE \"" + sArquivo + ".properties\" ");
			stream = new EncryptedInputStream(
					new Des3Cipher(KEY), 
					new FileInputStream(sArquivo + ".properties"));
			properties.load(stream);
			System.out.println("[ok]");
			
			System.out.print(" >> LEITURA DO DRIVER JDBC ");
			String driverName = properties.getProperty("driver");
			// Loading the class lets an older driver register itself with DriverManager before
			// getConnection.
			Class.forName(driverName);
			System.out.println("[ok]");
			
			System.out.print(" >> CONECTANDO AO BANCO DE DADOS ");
			String url = properties.getProperty("jdbc");
			String username = properties.getProperty("usuario");
			String password = properties.getProperty("senha");
			
			conn = DriverManager.getConnection(url, username, password);
			System.out.println("[ok]");
			
			System.out.print(" >> EXECUTANDO QUERY ");
			SQLStatement = conn.createStatement();
			// execute returns true only when the first result is a ResultSet, so an UPDATE that
			// succeeds still takes the else branch.
			if (SQLStatement.execute(sQuery))
				System.out.println("[ok]");
			else
				System.out.println("\n [executa:getTeste] << a query nao retornou resultado positivo ");
			SQLStatement.close();
			conn.close();
			
			String apppath = properties.getProperty("app-path");
			if (apppath != null && ! apppath.isEmpty()) {
				System.out.print(" >> VALIDANDO CAMINHO DA APLICACAO ");
				File dir = new File(apppath);
				if (dir.exists() && dir.isDirectory())
					System.out.println("[ok]");
				else
					System.out.println("\n [" + apppath + "] << o caminho informado nao e valido ");
			}

		} catch (ClassNotFoundException e) {
			System.out.println("[ERRO:01] " + e.getMessage());
		} catch (SQLException e) {
			System.out.println("[ERRO:02] " + e.getMessage());
		} catch (FileNotFoundException e) {
			// This catch must precede its superclass IOException; in the other order it could
			// never be reached and would not compile.
			System.out.println("[ERRO:03] " + e.getMessage());
		} catch (IOException e) {
			System.out.println("[ERRO:04] " + e.getMessage());
		} finally {
			// fecha o que um erro deixou aberto; o resultado do teste ja foi mostrado
			try {
				if (stream != null) stream.close();
				if (SQLStatement != null) SQLStatement.close();
				if (conn != null) conn.close();
			} catch (Exception e) {
			}
		}
	}
	
}
