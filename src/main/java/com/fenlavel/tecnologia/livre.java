/*
 * Builds property files for any JDBC database from a free-typed URL and driver class. Each file is
 * encrypted with a Des3Cipher built from KEY and then tested through executa.getTeste. Every
 * default starts empty and afterwards holds the answer given for the previous file.
 */
package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

/**
* 
* Gera arquivo de configuraao para banco de dados livre com senha criptografada.
*/
public class livre implements util {
	/** Metodo construtor principal*/
	public livre() {
		String sQuery = "";

		try {
			System.out.println("+----------------------------------------------------------+");
			System.out.println("|            CONFIGURACAO PARA BANCO DE DADOS              |");
			System.out.println("+----------------------------------------------------------+");
			String sArquivo = "";
			String sUsuario = "";
			String sSenha = "";
			String sDriver = "";
			String sUrl = "";
			String sAppPath = "";

			String sKey = "y";
			// A lowercase n anywhere in the reply ends the loop.
			while (sKey.indexOf("n") == -1) {
				// Only an empty name re-prompts. The name is cleared after each file, so every
				// pass asks for it again.
				while (sArquivo.length()==0){
					System.out.print(" NOME DO ARQUIVO: ");
					sArquivo = leitura.in.readLine();					
				}				
				EncryptedOutputStream outputStream = new EncryptedOutputStream(new Des3Cipher(KEY), new FileOutputStream(sArquivo+".properties"));
				Properties props = new Properties();  

				sUsuario = leitura.prompt(" USUARIO ", sUsuario);        
				props.put("usuario",sUsuario);

				sSenha = leitura.prompt(" SENHA ", sSenha);
				props.put("senha",sSenha);
				
				sUrl = leitura.prompt(" URL", sUrl);
				props.put("jdbc",sUrl);

				// The driver class is stored exactly as typed, and nothing here checks it or the
				// URL.
				sDriver = leitura.prompt(" DRIVER", sDriver);
				props.put("driver",sDriver);

				sAppPath = leitura.prompt(" CAMINHO DA APLICACAO ", sAppPath);
				props.put("app-path",sAppPath);

				props.store(outputStream, "Version=1");
				outputStream.close();
				
				// Unlike the fixed-database classes, the query is asked after the file is closed
				// and is not stored in it.
				sQuery = leitura.prompt(" QUERY ", sQuery);
				new executa().getTeste(sArquivo, sQuery);
				
			    sArquivo = "";
			    System.out.println("");
			    System.out.print(" CONFIGURAR OUTRO ARQUIVO? (qq tecla=sim / n=nao): ");	
			    sKey = leitura.in.readLine();
			}
		} catch(Exception e) { 
			System.out.println(" [erro] " + e.getMessage());
			System.exit(-1);
		}
	}
}
