/*
 * Drives the menu through sessao.roda and asserts on the captured screen. It covers the menu at
 * start-up, reading back with L, the password gate on L, T and S, and the SQL file written by S.
 * It also covers free entry with J and retesting with T. Tests that chain commands rely on the
 * order of answers: the menu letter, SENHA where asked, the file name, and then the prompts.
 */
package com.fenlavel.tecnologia;

import static com.fenlavel.tecnologia.sessao.*;
import static org.junit.jupiter.api.Assertions.*;

import Acme.Crypto.Des3Cipher;
import Acme.Crypto.EncryptedInputStream;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class configTest {
	/**
	 * JUnit injects a new empty folder for each test, so files written by one test never reach
	 * another.
	 */
	@TempDir
	Path pasta;

	@Test
	void iniciaComMenuEZeroFinaliza() throws Exception {
		// A lone "0" exits at the first menu prompt, so the screen holds just the banner, menu and
		// footer.
		String tela = roda("0");
		assertTrue(tela.contains("ConfigBD 2.91 - CONEXAO DO BANCO COM PROJETOS J2EE"), tela);
		assertTrue(tela.contains("  1  INFORMIX 5.x") && tela.contains(" 20  MS SQL SERVER 2008") && tela.contains(" S   SQL FENLAVEL"), tela);
		assertTrue(tela.trim().endsWith("set 2006 |\n+----------------------------------------------------------+"), tela);
	}

	@Test
	void lerMostraArquivoGravadoPeloAssistente() throws Exception {
		String arquivo = pasta.resolve("informix").toString();
		// Option 1 writes the file, "n" returns to the menu, and L with SENHA and the same path
		// prints it back.
		String tela = roda("1", arquivo, "usuario1", "senha1", "localhost", "", "", "", "", "select 1", "", "n",
				"L", SENHA, arquivo, "n", "0");
		// L shows the password in plain text, next to the URL built from the defaults and the
		// Informix driver class.
		assertTrue(tela.contains(" USUARIO........: usuario1\n SENHA..........: senha1\n"
				+ " URL............: jdbc:informix-sqli://localhost:1540:DATABASE=logix;INFORMIXSERVER=ol_logix;usev5server=1\n"
				+ " DRIVER.........: com.informix.jdbc.IfxDriver\n"), tela);
	}

	@Test
	void senhaErradaNaoAbreLerTestarNemSql() throws Exception {
		// Each of the four password attempts is refused and falls back to the menu. The prompt
		// therefore appears five times: once at start and once after each refusal.
		String tela = roda("L", "errada", "T", "errada", "S", "errada", "L", "CHANGE_ME_PASSWORD", "0");
		assertFalse(tela.contains("ARQUIVO.:") || tela.contains("DIGITE A SENHA"), tela);
		assertEquals(5, tela.split("INFORME UMA OPCAO").length - 1, tela);
	}

	@Test
	void sqlGravaSenhaQueLerMostra() throws Exception {
		// S writes sql.properties into the working directory, not the temp folder, so finally
		// deletes it even when an assertion fails.
		try {
			// L reads "sql" and finds sql.properties, since the program appends the extension
			// itself.
			String tela = roda("S", SENHA, "segredo", "n", "L", SENHA, "sql", "n", "0");
			assertTrue(tela.contains(" SENHA..........: segredo\n"), tela);
			fechado("sql.properties");
		} finally {
			Files.deleteIfExists(Path.of("sql.properties"));
		}
	}

	@Test
	void livreGravaUrlEDriverDigitadosETesta() throws Exception {
		String arquivo = pasta.resolve("livre").toString();
		// J takes file, user, password, URL, driver, application path and query as typed. The
		// in-memory H2 URL lets the whole test pass without a server.
		String tela = roda("J", arquivo, "u", "p", "jdbc:h2:mem:", "org.h2.Driver", pasta.toString(), "select 1", "n", "0");
		passou(tela);
		Properties gravado = le(arquivo);
		assertEquals("jdbc:h2:mem:", gravado.getProperty("jdbc"));
		assertEquals("org.h2.Driver", gravado.getProperty("driver"));
		// Decrypting with a key other than util.KEY must not reveal "jdbc", while le with util.KEY
		// does find it.
		try (InputStream in = new EncryptedInputStream(new Des3Cipher("CHANGE_ME_ENCRYPTION_KEY"), new FileInputStream(arquivo + ".properties"))) {
			assertFalse(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("jdbc"), "a chave padrao le o arquivo");
		}
	}

	@Test
	void testarRefazOTesteDeUmArquivoComAQueryDigitada() throws Exception {
		String arquivo = pasta.resolve("livre").toString();
		String tela = roda("J", arquivo, "u", "p", "jdbc:h2:mem:", "org.h2.Driver", pasta.toString(), "select 1", "n",
				"T", SENHA, arquivo, "select 2", "n", "0");
		// Cutting the screen at T's header keeps the [ok] lines printed by the first J run from
		// satisfying passou.
		passou(tela.substring(tela.indexOf("TESTAR PROPERTIES   ")));
	}
}
