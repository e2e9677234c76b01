/*
 * Prompts on the console for Access connection settings, writes them to a properties file
 * encrypted with Des3Cipher under KEY, and then passes that file name and the typed query to
 * executa.getTeste, which decrypts the same file and tries the connection. The loop repeats once
 * per file and keeps the previous answers as the next defaults.
 */
package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

public class access implements util {
	
	public access() {
		String sArquivo  = "";
		String sUser     = "";
		String sSenha    = "";
		String sDatabase = "C:\\banco.mdb";
		String sQuery    = "";
		String sPath     = "";
		
		try {
			System.out.println("+----------------------------------------------------------+");
			System.out.println("|              CONFIGURACAO PARA BANCO ACCESS              |");
			System.out.println("+----------------------------------------------------------+");
			
			// Continues until the reply contains an "n" anywhere, so "nao" stops and "sim" goes
			// on; a null reply at end of input throws here and reaches the catch below.
			for (String sContinua = "y"; sContinua.indexOf("n") == -1; sContinua = leitura.in.readLine()) {
				
				for (; sArquivo.length() == 0; sArquivo = leitura.in.readLine())
					System.out.print(" NOME DO ARQUIVO: ");
				
				EncryptedOutputStream stream = new EncryptedOutputStream(
						new Des3Cipher(KEY), 
						new FileOutputStream(sArquivo + ".properties"));
				
				Properties properties = new Properties();
				
				sUser = leitura.prompt(" USUARIO ", sUser);
				properties.put("usuario", sUser);
				
				sSenha = leitura.prompt(" SENHA ", sSenha);
				properties.put("senha", sSenha);
				
				sDatabase = leitura.prompt(" DATABASE (PATH) ", sDatabase);
				
				// With the default path this gives jdbc:odbc:Driver={Microsoft Access Driver
				// (*.mdb)};DBQ=C:\banco.mdb; Properties.store escapes the backslash in the file
				// and load restores it.
				properties.put("jdbc", "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=" + sDatabase);
				properties.put("driver", "sun.jdbc.odbc.JdbcOdbcDriver");
				properties.put("database", sDatabase);
				
				sQuery = leitura.prompt(" QUERY ", sQuery);
				
				sPath = leitura.prompt(" CAMINHO DA APLICACAO ", sPath);
				
				properties.put("app-path", sPath);
				
				properties.store(stream, "Version=1");
				// Closed before getTeste reopens the same file for reading; the query itself is
				// never stored, only passed along.
				stream.close();
				
				new executa().getTeste(sArquivo, sQuery);
				
				sArquivo  = "";
				System.out.println("");
				System.out.print(" CONFIGURAR OUTRO ARQUIVO? (qq tecla=sim / n=nao): ");
			}
			
		} catch (Exception e) {
			System.out.println(" [erro] " + e.getMessage());
			System.exit(-1);
		}
	}
	
}
