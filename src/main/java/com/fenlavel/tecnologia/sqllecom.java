/*
 * Behind a check against SENHA, repeatedly asks for a password and writes it as the only key,
 * senha, of the DES3-encrypted file sql.properties under KEY.
 */
package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

public class sqllecom implements util
{
	protected sqllecom()
	{
		String sPass = "";

		try
		{

			while (sPass.length() == 0)
			{
				System.out.print(" [ USO EXCLUSIVO VORTA ]: ");
				sPass = leitura.in.readLine();
			}

			// A wrong password skips everything silently and the constructor returns.
			if (sPass.equals(SENHA))
			{
				System.out.println("+----------------------------------------------------------+");
				System.out.println("|                       SQL VORTA                          |");
				System.out.println("+----------------------------------------------------------+");

				String sKey = "y";
				String sSenha = "";

				while (sKey.indexOf("n") == -1)
				{

					while (sSenha.length() == 0)
					{
						System.out.print(" DIGITE A SENHA..: ");
						sSenha = leitura.in.readLine();
					}

					// The fixed file name means every pass overwrites the same file.
					EncryptedOutputStream 	stream 		= new EncryptedOutputStream(new Des3Cipher(KEY), new FileOutputStream("sql.properties"));
					Properties 				properties  = new Properties();

					properties.put("senha", sSenha);

					properties.store(stream,"Version=1");
					stream.close();
					System.out.println("");
					System.out.print(" DIGITAR OUTRA SENHA (SOBRESCREVER)? (qq tecla=sim / n=nao): ");
					sKey 	= leitura.in.readLine();
					// Cleared so the inner loop asks for a new password on the next pass.
					sSenha 	= "";

				}

			}
		}
		catch (Exception e)
		{
			System.out.println(" [erro] "+e.getMessage());
		}
	}

}
