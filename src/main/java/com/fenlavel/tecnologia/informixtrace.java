/*
 * Builds Informix connection property files whose JDBC URL turns on driver and protocol tracing.
 * Each file is written through an EncryptedOutputStream with a Des3Cipher built from the KEY
 * constant from util, and its name and a test query are then passed to executa.getTeste. Field
 * answers carry over from one pass to the next as the prompt defaults.
 */
package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

/**
* 
* Gera arquivo de configuraao para banco de dados Informix Trace
* com senha criptografada.
*/
public class informixtrace implements util {
	/** Metodo construtor principal*/
	protected informixtrace() {
		String sQuery = " select count(*) as total from systables "; 
		try {
			System.out.println("+----------------------------------------------------------+");
			System.out.println("|         CONFIGURACAO PARA BANCO INFORMIX TRACE           |");
			System.out.println("+----------------------------------------------------------+");
			String sArquivo = "";
			String sUsuario = "informix";
			String sSenha = "informix";
			String sIp = "192.168.1.226";
			String sPorta = "1540";
			String sDatabase = "logix";
			String sInstancia = "ol_logix";
			String sAppPath = "";

			String sKey = "y";
			// Any reply containing a lowercase n ends the loop: "nao" stops, while "N" or an empty
			// line configures another file.
			while (sKey.indexOf("n") == -1) {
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

				sIp = leitura.prompt(" IP ", sIp);
				sPorta = leitura.prompt(" PORTA DO BANCO ", sPorta);                
				sDatabase = leitura.prompt(" DATABASE ", sDatabase);
				sInstancia = leitura.prompt(" INSTANCIA DO BANCO ", sInstancia);                
				props.put("jdbc","jdbc:informix-sqli://"+sIp+":"+sPorta+":DATABASE="+sDatabase+";INFORMIXSERVER="+sInstancia+";TRACE=3;TRACEFILE=tracefile.txt;PROTOCOLTRACE=2;PROTOCOLTRACEFILE=protocoltracefile.txt;");        		
				props.put("driver","com.informix.jdbc.IfxDriver");
				props.put("database",sDatabase);
				props.put("instancia",sInstancia);

				// The query is only passed to getTeste and is never stored in the file.
				sQuery = leitura.prompt(" QUERY ", sQuery);
				sAppPath = leitura.prompt(" CAMINHO DA APLICACAO ", sAppPath);
				props.put("app-path",sAppPath);

				props.store(outputStream, "Version=1");
				// Closing flushes the encrypted data before getTeste is given the name without its
				// .properties suffix.
				outputStream.close();
				
				new executa().getTeste(sArquivo, sQuery);
				
			    sArquivo = "";
			    System.out.println("");
			    System.out.print(" CONFIGURAR OUTRO ARQUIVO? (qq tecla=sim / n=nao): ");	
			    sKey = leitura.in.readLine();
			}
		} catch(Exception e) { 
			// Any failure prints its message and ends the JVM with status -1. This includes the
			// exception thrown when readLine returns null at end of input.
			System.out.println(" [erro] " + e.getMessage());
			System.exit(-1);
		}
	}
}
