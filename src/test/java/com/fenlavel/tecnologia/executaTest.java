/*
 * Chains four J runs, each answered "s" to go on to another file, plus one T run. Each run is
 * built to fail at a different step of the connection test. Each assertion looks for the message
 * printed for one of those failures.
 */
package com.fenlavel.tecnologia;

import static com.fenlavel.tecnologia.sessao.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Os erros do teste da conexao, como J e T os alcancam. */
class executaTest {

	@Test
	void errosDoTeste(@TempDir Path pasta) throws Exception {
		// The faults, in order: an unknown driver class, a missing table, a statement with no
		// result set, a nonexistent application path, and finally T on a file that was never
		// written.
		String tela = roda("J", pasta.resolve("a").toString(), "u", "p", "jdbc:h2:mem:", "nao.existe.Driver", "", "select 1", "s",
				pasta.resolve("b").toString(), "", "", "", "org.h2.Driver", "", "select * from nada", "s",
				pasta.resolve("c").toString(), "", "", "", "", "", "create table t (i int)", "s",
				pasta.resolve("d").toString(), "", "", "", "", pasta.resolve("nada").toString(), "select 1", "n",
				"T", SENHA, pasta.resolve("nada").toString(), "select 1", "n", "0");
		// ERRO:01 comes from loading the driver class named in the answers.
		assertTrue(tela.contains("LEITURA DO DRIVER JDBC [ERRO:01] nao.existe.Driver\n"), tela);
		assertTrue(tela.matches("(?s).*EXECUTANDO QUERY \\[ERRO:02\\] Table \"NADA\" not found.*"), tela);
		// "create table" runs but returns no rows, which the test step reports as not positive.
		assertTrue(tela.contains("[executa:getTeste] << a query nao retornou resultado positivo"), tela);
		assertTrue(tela.contains("[" + pasta.resolve("nada") + "] << o caminho informado nao e valido"), tela);
		// ERRO:03 comes from reading a properties file that does not exist.
		assertTrue(tela.contains("nada.properties\" [ERRO:03] "), tela);
	}
}
