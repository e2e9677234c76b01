/*
 * Console setup for IBM DB2: seeds built-in defaults, then for each requested file asks for
 * credentials, host, port, database, Hibernate dialect, test query and application path. It writes
 * them to an encrypted sArquivo.properties under KEY and calls executa.getTeste on that file.
 * Answers from one pass become the defaults of the next.
 */
package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

public class db2 implements util {

	public db2() {
		String sArquivo  = "";
		String sUser     = "";
		String sSenha    = "";
		String sIp       = "";
		String sPorta    = "";
		String sDatabase = "";
		String sDialect  = "";
		String sQuery    = "";
		String sPath     = "";
		
		try {
			System.out.println("+----------------------------------------------------------+");
			System.out.println("|             CONFIGURACAO PARA BANCO IBM DB2              |");
			System.out.println("+----------------------------------------------------------+");
			
			// These seeds go to the first prompt of each field; later passes pass the last typed
			// value instead.
			sUser     = "USUARIO_PLACEHOLDER";
			sSenha    = "SENHA_PLACEHOLDER";
			sIp       = "10.10.0.53";
			sPorta    = "6789";
			sDatabase = "dbprod";
			sDialect  = "org.hibernate.dialect.DB2Dialect";
			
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
				
				properties.put("jdbc", "jdbc:db2://" + sIp + ":" + sPorta + "/" + sDatabase);
				properties.put("driver", "com.ibm.db2.jcc.DB2Driver");
				properties.put("database", sDatabase);
				
				sDialect = leitura.prompt(" DIALECT ", sDialect);
				properties.put("dialect", sDialect);
				
				// The query is handed only to getTeste and is never written to the file.
				sQuery = leitura.prompt(" QUERY ", sQuery);
				
				sPath = leitura.prompt(" CAMINHO DA APLICACAO ", sPath);
				
				properties.put("app-path", sPath);
				
				
				
				properties.store(stream, "Version=1");
				stream.close();
				
				// Runs after close so the reader sees the complete file; getTeste catches its own
				// checked errors, so a failed connection or query still returns here and the loop
				// asks about another file.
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
