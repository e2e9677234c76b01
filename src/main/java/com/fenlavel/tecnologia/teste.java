/*
 * Offers two password-gated tools over the encrypted connection files. One decrypts a named
 * .properties file with KEY and prints its entries; the other passes a file name and a query to
 * executa().getTeste. Both compare a typed password with SENHA and do nothing when it differs.
 * They then loop over file names until a reply contains a lowercase n, and any exception prints
 * its message and ends the method.
 */
package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedInputStream;

import java.io.FileInputStream;
import java.util.Properties;

public class teste implements util
{
	public void getReadProperties()
	{
		try
		{
			String sPass = "";
			while (sPass.length() == 0)
			{
				System.out.print(" [ USO RESTRITO, INFORME A SENHA ]: ");
				sPass = leitura.in.readLine();
			}

			if (sPass.equals(SENHA))
			{
				System.out.println("+----------------------------------------------------------+");
				System.out.println("|                 LER CONEXAO EXISTENTE                    |");
				System.out.println("+----------------------------------------------------------+");

				String sKey = "y";
				String sArquivoExt = "";
				while (sKey.indexOf("n") == -1)
				{
					while (sArquivoExt.length() == 0)
					{
						System.out.print(" ARQUIVO.: ");
						sArquivoExt = leitura.in.readLine();
					}
					// The name is typed without its extension, so entering cfg opens
					// cfg.properties.
					EncryptedInputStream 	stream 		= new EncryptedInputStream(new Des3Cipher(KEY), new FileInputStream(sArquivoExt + ".properties"));
					Properties 				properties  = new Properties();

					properties.load(stream);
					stream.close();

					

					// Keys absent from the file print as null; instancia is not among the keys
					// progress10_openedge writes, so its files show null there.
					System.out.println(" USUARIO........: "	+properties.getProperty("usuario"));
					System.out.println(" SENHA..........: "	+properties.getProperty("senha"));
					System.out.println(" URL............: "	+properties.getProperty("jdbc"));
					System.out.println(" DRIVER.........: "	+properties.getProperty("driver"));
					System.out.println(" DATABASE.......: "	+properties.getProperty("database"));
					System.out.println(" INSTANCIA......: "	+properties.getProperty("instancia"));
					System.out.println(" CAMINHO DA APP.: "	+properties.getProperty("app-path"));
					properties.isEmpty();
					
					System.out.println("");
					System.out.print(" LER OUTRO ARQUIVO? (qq tecla=sim / n=nao): ");
					sKey 		= leitura.in.readLine();
					// Cleared so the inner loop asks for the next file name.
					sArquivoExt = "";
				}
			}
		}
		catch (Exception e)
		{
			System.out.println(" [erro] "+e.getMessage());
		}

	}

	public void getTestaConexao()
	{
		String sQuery = "";
		try
		{
			String sPass = "";
			while (sPass.length() == 0)
			{
				System.out.print(" [ USO RESTRITO, INFORME A SENHA ]: ");
				sPass = leitura.in.readLine();
			}

			if (sPass.equals(SENHA))
			{
				System.out.println("+----------------------------------------------------------+");
				System.out.println("|                  TESTAR PROPERTIES                       |");
				System.out.println("+----------------------------------------------------------+");

				String sArquivoExt = "";

				String 					sKey 			= "y";
				// Any reply containing a lowercase n stops; an empty reply continues.
				while (sKey.indexOf("n") == -1)
				{
					while (sArquivoExt.length() == 0)
					{
						System.out.print(" ARQUIVO.: ");
						sArquivoExt = leitura.in.readLine();
					}
					// sQuery is declared outside the loop, so each test is offered the previous
					// query.
					sQuery = leitura.prompt(" QUERY ",sQuery);

					new executa().getTeste(sArquivoExt, sQuery);
					sArquivoExt = "";

					System.out.println("");
					System.out.print(" LER OUTRO ARQUIVO? (qq tecla=sim / n=nao): ");
					sKey = leitura.in.readLine();
				}
			}
		}
		catch (Exception e)
		{
			System.out.println(" [erro] "+e.getMessage());
		}
	}
}
