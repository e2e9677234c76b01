package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Configurador des banco de dados.
 * 
 * BANCO: MYSQL
 * 
 * 
 */
public class mysql implements util {
	protected mysql() {

		String sQuery = "show databases;";

		try {

			System.out.println("+----------------------------------------------------------+");
			System.out.println("|              CONFIGURACAO PARA BANCO MYSQL               |");
			System.out.println("+----------------------------------------------------------+");

			// definindo valores de algumas variaves tambem suas logias
			// iniciais:
			String sArquivo = "";
			String sUsuario = "root";
			String sSenha = "";
			String sIp = "localhost";
			String sPorta = "3306";
			String sDatabase = "";
			String sDialect = "org.hibernate.dialect.MySQLDialect";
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

				// recuperando os dados fornecidos pelo usuario (procedimentos
				// genericos para todos os bancos):
				// a funcao prompt apresenta o primeiro parametro que representa
				// o valor informado como param como
				// default. Se o usuario apertar o ENTER sem redefinir um
				// conteudo 'digitado' o valor (parametro como default -
				// conteudo entre '(...)') sera usado como default
				sUsuario = leitura.prompt(" USUARIO ", sUsuario);

				props.put("usuario", sUsuario);
				sSenha = leitura.prompt(" SENHA ", sSenha);
				props.put("senha", sSenha);
				sIp = leitura.prompt(" IP ", sIp);
				sPorta = leitura.prompt(" PORTA DO BANCO ", sPorta);
				sDatabase = leitura.prompt(" DATABASE ", sDatabase);

				// montando URL jdbc (conexao com mysql)
				props.put("jdbc", "jdbc:mysql://" + sIp + ":" + sPorta + "/" + sDatabase + "?user=" + sUsuario + "&password=" + sSenha);

				// definindo Driver
				props.put("driver", "com.mysql.jdbc.Driver");

				props.put("database", sDatabase);

				// Obtendo o Dialeto do Hibernate:
				sDialect = leitura.prompt(" DIALECT ", sDialect);
				props.put("dialect", sDialect);

				// obtendo query para ser executada no status
				sQuery = leitura.prompt(" QUERY ", sQuery);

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
