package com.fenlavel.tecnologia;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedOutputStream;

import java.io.FileOutputStream;
import java.util.Properties;

public class odbc implements util {
	public odbc() {

		String sQuery = "";

		try {

			System.out.println("+----------------------------------------------------------+");
			System.out.println("|                CONFIGURACAO JDBC - ODBC                  |");
			System.out.println("+----------------------------------------------------------+");

			String sArquivo = "";
			String sUsuario = "sa";
			String sSenha = "";
			String sDatabase = "";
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
				sDatabase = leitura.prompt(" ODBC ", sDatabase);
				sQuery = leitura.prompt(" QUERY PARA TESTE ", "");

				// montando URL jdbc (conexao via odbc)
				props.put("jdbc", "jdbc:odbc:" + sDatabase);

				// definindo Driver
				props.put("driver", "sun.jdbc.odbc.JdbcOdbcDriver");

				props.put("database", sDatabase);

				// obtendo query para ser executada no status
				sQuery = leitura.prompt(" QUERY ", sQuery);

				sAppPath = leitura.prompt(" CAMINHO DA APLICACAO ", sAppPath);
				props.put("app-path", sAppPath);

				// store file
				props.store(out, "Version=1");
				out.close();

				new executa().getTeste(sArquivo, sQuery);

				// inicianmaos variaves para iniciar o loop novamente:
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
