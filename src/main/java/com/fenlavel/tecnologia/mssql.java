/*
 * Builds SQL Server property files for the com.microsoft.jdbc.sqlserver driver class, encrypting
 * each with a Des3Cipher built from KEY. Each pass asks for a file name, then the credentials,
 * address, port, database and Hibernate dialect. It stores and closes the file, then tests it with
 * executa.getTeste and the chosen query. The answers become the next pass's defaults.
 */
package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

/**
* 
* Gera arquivo de configuraao para banco de dados MS SQL Server 2000
* com senha criptografada.
*/
public class mssql implements util {
	/** Metodo construtor principal*/
	public mssql() {
		String sQuery = " sp_help ";
		try {
			System.out.println("+----------------------------------------------------------+");
			System.out.println("|          CONFIGURACAO PARA BANCO MS SQL SERVER           |");
			System.out.println("+----------------------------------------------------------+");		
			String sArquivo = "";
			String sUsuario = "sa";
			String sSenha = "";
			String sIp = "localhost";
			String sPorta = "1433";
			String sDatabase = "";
			String sDialect = "org.hibernate.dialect.SQLServerDialect";
			String sAppPath = "";

			String sKey = "y";
			// Any reply containing a lowercase n ends the loop, while "N" continues.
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

				sPorta = leitura.prompt(" PORTA DO BANCO (0 para não considerar a porta)", sPorta);
				// Port 0 becomes empty, which leaves ":port" out of the URL. The empty value is
				// then the next default, so pressing Enter keeps it empty.
				if (sPorta.equals("0")) { sPorta = ""; }
				
				sDatabase = leitura.prompt(" DATABASE ", sDatabase);
				props.put("jdbc","jdbc:microsoft:sqlserver://"+sIp+(!sPorta.equals("") ? ":"+sPorta : "")+";DatabaseName="+sDatabase+";SelectMethod=Cursor;User="+sUsuario+";Password="+sSenha);        		
				props.put("driver","com.microsoft.jdbc.sqlserver.SQLServerDriver");
				props.put("database",sDatabase);

				sDialect = leitura.prompt(" DIALECT ", sDialect);				
				props.put("dialect",sDialect);				

				sQuery = leitura.prompt(" QUERY ", sQuery);
				sAppPath = leitura.prompt(" CAMINHO DA APLICACAO ", sAppPath);
				props.put("app-path",sAppPath);

				props.store(outputStream, "Version=1");
				outputStream.close();
				
				new executa().getTeste(sArquivo, sQuery);
				
			    sArquivo = "";
			    System.out.println("");
			    System.out.print(" CONFIGURAR OUTRO ARQUIVO? (qq tecla=sim / n=nao): ");	
			    sKey = leitura.in.readLine();
			}
			
		} catch(Exception e) { 
			// Any failure prints the message and exits with status -1. This includes a null
			// readLine at end of input.
			System.out.println(" [erro] " + e.getMessage());
			System.exit(-1);
		}
	}
}
