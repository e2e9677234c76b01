/*
 * Console setup for Informix 7.x and 9.x: per file it asks for credentials, host, port, database,
 * server instance, optional DB locale, Hibernate dialect, test query and application path. It
 * stores them in an encrypted sArquivo.properties under KEY and runs executa.getTeste on the file.
 * The constructor is protected, so only code in the same package or a subclass can start it.
 */
package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

public class informix implements util {
	
	protected informix() {
		String sArquivo  = "";
		String sUser     = "";
		String sSenha    = "";
		String sIp       = "";
		String sPorta    = "";
		String sDatabase = "";
		String sInstancia = "";
		String sDBLocate = "";
		// Seed for the QUERY prompt: a row count over the systables catalog.
		String sQuery    = " select count(*) as total from systables ";
		String sDialect = "";
		String sPath     = "";
		
		try {
			System.out.println("+----------------------------------------------------------+");
			System.out.println("|       CONFIGURACAO PARA BANCO INFORMIX 7.x / 9.x         |");
			System.out.println("+----------------------------------------------------------+");
			
			sUser      = "informix";
			sSenha     = "informix";
			sIp        = "dev01.example";
			sPorta     = "1540";
			sDatabase  = "logix";
			sInstancia = "ol_logix";
			sDialect   = "org.hibernate.dialect.InformixDialect";
			sDBLocate  = "";
			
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
				
				sIp = leitura.prompt(" IP ", sIp);
				
				sPorta = leitura.prompt(" PORTA DO BANCO ", sPorta);
				
				sDatabase = leitura.prompt(" DATABASE ", sDatabase);
				
				sInstancia = leitura.prompt(" INSTANCIA DO BANCO ", sInstancia);
				
				sDBLocate = leitura.prompt(" DB LOCATE ", sDBLocate);
				
				properties.put("jdbc", "jdbc:informix-sqli://" + sIp + ":" + sPorta + ":DATABASE=" + sDatabase + 
						";INFORMIXSERVER=" + sInstancia + ";" + 
						(! sDBLocate.trim().equals("") ? "DB_LOCALE=" + sDBLocate + ";" : "" ));
				
				properties.put("driver", "com.informix.jdbc.IfxDriver");
				properties.put("database", sDatabase);
				properties.put("instancia", sInstancia);
				// Stored even when blank, so the file always carries this key.
				properties.put("dblocate", sDBLocate);
				
				sDialect = leitura.prompt(" DIALECT ", sDialect);
				properties.put("dialect", sDialect);
				
				properties.store(stream, "Version=1");
				
				sQuery = leitura.prompt(" QUERY ", sQuery);
				
				sPath = leitura.prompt(" CAMINHO DA APLICACAO ", sPath);
				
				properties.put("app-path", sPath);
				
				properties.store(stream, "Version=1");
				stream.close();
				
				// Reaching this line means every earlier step of the pass succeeded, since any
				// exception jumps to the catch and ends the program.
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
