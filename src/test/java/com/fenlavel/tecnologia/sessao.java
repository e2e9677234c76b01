package com.fenlavel.tecnologia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedInputStream;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.stream.Stream;

/** Roda o programa como um usuario: as linhas digitadas nos prompts, a tela capturada. */
class sessao {
	/** A senha de L, T e S que o pom.xml da no ambiente. */
	static final String SENHA = System.getenv("CONFIGBD_SENHA");

	static String roda(String... linhas) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream tela = new ByteArrayOutputStream();
		leitura.in = new BufferedReader(new StringReader(String.join("\n", linhas) + "\n"));
		System.setOut(new PrintStream(tela, true, "UTF-8"));
		try {
			config.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		return tela.toString("UTF-8");
	}

	/** Le o arquivo com a chave do programa, depois de conferir que o programa nao o deixou aberto. */
	static Properties le(String arquivo) throws Exception {
		fechado(arquivo + ".properties");
		Properties properties = new Properties();
		try (InputStream in = new EncryptedInputStream(new Des3Cipher(util.KEY), new FileInputStream(arquivo + ".properties"))) {
			properties.load(in);
		}
		return properties;
	}

	/** Nenhum descritor deste processo aponta para o arquivo. */
	static void fechado(String arquivo) throws IOException {
		Path alvo = Path.of(arquivo).toAbsolutePath();
		try (Stream<Path> descritores = Files.list(Path.of("/proc/self/fd"))) {
			assertFalse(descritores.anyMatch(fd -> {
				try {
					return Files.readSymbolicLink(fd).equals(alvo);
				} catch (IOException e) {
					return false;
				}
			}), alvo + " ficou aberto");
		}
	}

	/** O teste da conexao passou do arquivo ao caminho da aplicacao. */
	static void passou(String tela) {
		for (String passo : new String[] { "LEITURA DE \"", "LEITURA DO DRIVER JDBC", "CONECTANDO AO BANCO DE DADOS",
				"EXECUTANDO QUERY", "VALIDANDO CAMINHO DA APLICACAO" })
			assertTrue(tela.matches("(?s).*>> " + passo + "[^\n]* \\[ok\\]\n.*"), passo + "\n" + tela);
	}
}
