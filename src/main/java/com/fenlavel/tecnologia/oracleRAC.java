package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Configurador des bancode dados.
 * 
 * BANCO: ORACLE
 * 
 * 
 */
public class oracleRAC implements util {
	public oracleRAC() {

		String sQuery = " select count(*) as total from user_tables ";

		try {

			System.out.println("+----------------------------------------------------------+");
			System.out.println("|         CONFIGURACAO PARA BANCO ORACLE 10g RAC           |");
			System.out.println("+----------------------------------------------------------+");

			// definindo valores de algumas variaves tambem suas logias
			// iniciais:
			String sArquivo = "";
			String sUsuario = "system";
			String sSenha = "manager";
			String sUrlJdbc = "";
			String sDialect = "org.hibernate.dialect.Oracle9Dialect";
			String sAppPath = "";

			String sKey = "y";

			while (sKey.indexOf("n") == -1) {

				// ------------- Definindo nome e caminho do arquivo de
				// propriedades a ser criado:
				while (sArquivo.length() == 0) {
					System.out.print(" NOME DO ARQUIVO: ");
					sArquivo = leitura.in.readLine();
				}

				EncryptedOutputStream out = new EncryptedOutputStream(new Des3Cipher(KEY), new FileOutputStream(sArquivo + ".properties"));

				// Objetct a ser usado para salvar alados no arquivo de
				// propriedades:
				Properties props = new Properties();

				// recuperando os dados fornecidos pelo usuario
				sUsuario = leitura.prompt(" USUARIO ", sUsuario);
				props.put("usuario", sUsuario);

				sSenha = leitura.prompt(" SENHA ", sSenha);
				props.put("senha", sSenha);

				sUrlJdbc = leitura.prompt(" URL JDBC ", sUrlJdbc);
				props.put("jdbc", sUrlJdbc);

				// definindo Dialeto
				sDialect = leitura.prompt(" DIALECT ", sDialect);
				props.put("dialect", sDialect);

				// definindo Driver
				props.put("driver", "oracle.jdbc.driver.OracleDriver");

				// obtendo query para ser executada no status
				sQuery = leitura.prompt(" QUERY ", sQuery);

				// obtendo aplication path
				sAppPath = leitura.prompt(" CAMINHO DA APLICACAO ", sAppPath);
				props.put("app-path", sAppPath);

				// Gravando arquivo:
				props.store(out, "Version=1");
				out.close();

				// ------------------------------------------------------------
				// testando configuracao efetuada (se nao der erro tudo bem):
				// ------------------------------------------------------------
				new executa().getTeste(sArquivo, sQuery);

				// iniciando variaves para iniciar o loop novamente:
				sArquivo = "";
				System.out.println("");

				// Requistando ao usuario a possibilidade de informar novo
				// arquivo
				// solicitando se deseja sair ou nao:
				System.out.print(" CONFIGURAR OUTRO ARQUIVO? (qq tecla=sim / n=nao): ");
				sKey = leitura.in.readLine();
			}

		} catch (Exception e) {
			System.out.println(" [erro] " + e.getMessage());
			System.exit(-1);
		}
	}
}
