/*
 * Console setup for Firebird with a WIN1251 default charset: seeds defaults, then per file asks
 * for credentials, server, port, database path, charset, Hibernate dialect, query and application
 * path. It stores them in an encrypted sArquivo.properties under KEY and runs executa.getTeste on
 * it. The loop keeps the last answers as defaults and stops on a reply containing "n".
 */
package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

public class firebird implements util {
	
	public firebird() {
		String sArquivo  = "";
		String sUser     = "";
		String sSenha    = "";
		String sIp       = "";
		String sPorta    = "";
		String sDatabase = "";
		String sQuery    = "";
		String sPath     = "";
		String sCType      = "";
		String sDialect = "";
		
		try {
			System.out.println("+----------------------------------------------------------+");
			System.out.println("|    CONFIGURACAO PARA BANCO FIREBIRD - CHARSET WIN1251    |");
			System.out.println("+----------------------------------------------------------+");
			
			// Initial defaults; each is passed to its prompt as the current value, which after the
			// first pass is whatever was typed last.
			sUser     = "SYSDBA";
			sSenha    = "masterkey";
			sIp       = "dbase2.example";
			sPorta    = "3050";
			sDatabase = "/opt/firebird/data/exemplo/exemplo.gdb";
			sDialect  = "org.hibernate.dialect.FirebirdDialect";
			sCType    = "WIN1251";
			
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
				
				sIp = leitura.prompt(" NOME DO SERVIDOR ", sIp);
				
				sPorta = leitura.prompt(" PORTA DO BANCO ", sPorta);
				
				sDatabase = leitura.prompt(" DATABASE (PATH) ", sDatabase);
				
				// The charset only becomes part of the URL; no separate key stores it.
				sCType = leitura.prompt(" CHARSET ", sCType);
				
				// Server and port are joined by a slash, not a colon, and the charset goes into
				// lc_ctype: server srv, port 3050 and path /dados/x.gdb give
				// jdbc:firebirdsql:srv/3050:/dados/x.gdb?lc_ctype=WIN1251.
				properties.put("jdbc", "jdbc:firebirdsql:" + sIp + "/" + sPorta + ":" + sDatabase + "?lc_ctype=" + sCType);
				properties.put("driver", "org.firebirdsql.jdbc.FBDriver");
				properties.put("database", sDatabase);
				
				sDialect = leitura.prompt(" DIALECT ", sDialect);
				properties.put("dialect", sDialect);
				
				sQuery = leitura.prompt(" QUERY ", sQuery);
				
				sPath = leitura.prompt(" CAMINHO DA APLICACAO ", sPath);
				
				properties.put("app-path", sPath);
				
				// Written only once every answer, including app-path, is in the table; the query
				// is not stored.
				properties.store(stream, "Version=1");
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
