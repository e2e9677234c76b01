/*
 * Interactively builds DES3-encrypted .properties files describing a Progress OpenEdge JDBC
 * connection, then passes each file name and a test query to executa().getTeste. The constructor
 * asks for a file name and opens the encrypted stream. It then collects the connection values
 * through leitura.prompt, stores them and closes the stream before the test runs. Answers live in
 * locals declared outside the loop, so each later file is prompted with the previous file's
 * values.
 */
package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

public class progress10_openedge implements util
{
	protected progress10_openedge()
	{
		String sQuery = "";

		try
		{
			System.out.println("+----------------------------------------------------------+");
			System.out.println("|      CONFIGURACAO PARA BANCO PROGRESS 10 - OPENEDGE      |");
			System.out.println("+----------------------------------------------------------+");

			String sArquivo 	= "";
			String sUsuario 	= "";
			String sSenha 		= "";
			String sIp 			= "localhost";
			String sPorta 		= "6718";
			String sDatabase 	= "";
			String sDialect 	= "org.hibernate.dialect.ProgressDialect";
			String sAppPath 	= "";


			String sKey = "y";

			// Any reply containing a lowercase n stops the loop; an empty reply or an uppercase N
			// keeps it going.
			while (sKey.indexOf("n") == -1)
			{

				while (sArquivo.length() == 0)
				{
					System.out.print(" NOME DO ARQUIVO: ");
					sArquivo = leitura.in.readLine();
				}

				// The file is created or truncated here, before any connection value has been
				// asked for.
				EncryptedOutputStream 	stream 		= new EncryptedOutputStream(new Des3Cipher(KEY), new FileOutputStream(sArquivo + ".properties"));
				Properties 				properties  = new Properties();

				sUsuario 	= leitura.prompt(" USUARIO ",sUsuario);
				properties.put("usuario", sUsuario);

				sSenha 		= leitura.prompt(" SENHA ",sSenha);
				properties.put("senha", sSenha);

				sIp 		= leitura.prompt(" IP ",sIp);
				sPorta 		= leitura.prompt(" PORTA DO BANCO ",sPorta);
				sDatabase 	= leitura.prompt(" DATABASE ",sDatabase);

				properties.put("jdbc","jdbc:datadirect:openedge://"+sIp+":"+sPorta+";databaseName="+sDatabase);

				properties.put("driver","com.ddtek.jdbc.openedge.OpenEdgeDriver");

				properties.put("database",sDatabase);

				sDialect 	= leitura.prompt(" DIALECT ",sDialect);
				properties.put("dialect", sDialect);

				// Utilizado apenas para testar a conexao
				sQuery = leitura.prompt(" QUERY ",sQuery);

				sAppPath = leitura.prompt(" CAMINHO DA APLICACAO ", sAppPath);
				properties.put("app-path", sAppPath);

				properties.store(stream,"Version=1");
				stream.close();
				new executa().getTeste(sArquivo, sQuery);
				// Cleared so the next pass asks for a new file name instead of rewriting this one.
				sArquivo = "";

				System.out.println("");
				System.out.print(" CONFIGURAR OUTRO ARQUIVO? (qq tecla=sim / n=nao): ");
				sKey = leitura.in.readLine();
			}
		}
		catch (Exception e)
		{
			System.out.println(" [erro] "+e.getMessage());
			// Any exception ends the whole process with status -1.
			System.exit(-1);
		}
	}


}
