/*
 * Runs the wizard end to end for each numbered database option and checks the JDBC URL it writes.
 * Each case is fed through sessao.roda as typed lines. passou then confirms that every connection
 * step printed [ok]. Finally le decrypts the written file and reads its "jdbc" property. A second
 * case shows that a refused login is reported as ERRO:02 and the session still reaches the exit
 * footer.
 */
package com.fenlavel.tecnologia;

import static com.fenlavel.tecnologia.sessao.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** As opcoes 1 a 20: 4, 5 e 12 nos servidores deste computador (.ci/servers), as outras nos drivers de stubs/. */
class bancosTest {

	/** Depois da opcao e do nome do arquivo, os prompts ate a query (| separa); o caminho da aplicacao vem por ultimo. */
	@ParameterizedTest(name = "opcao {0}: {1}")
	@CsvSource(delimiter = '#', value = {
		"1 # ||localhost|||||select 1 # jdbc:informix-sqli://localhost:1540:DATABASE=logix;INFORMIXSERVER=ol_logix;usev5server=1",
		"2 # ||localhost||||||select 1 # jdbc:informix-sqli://localhost:1540:DATABASE=logix;INFORMIXSERVER=ol_logix;",
		"2 # ||localhost||||en_US.819||select 1 # jdbc:informix-sqli://localhost:1540:DATABASE=logix;INFORMIXSERVER=ol_logix;DB_LOCALE=en_US.819;",
		"3 # ||localhost||banco||select 1 # jdbc:microsoft:sqlserver://localhost:1433;DatabaseName=banco;SelectMethod=Cursor;User=sa;Password=",
		"3 # ||localhost|0|banco||select 1 # jdbc:microsoft:sqlserver://localhost;DatabaseName=banco;SelectMethod=Cursor;User=sa;Password=",
		"4 # configbd|configbd|localhost||configbd|| # jdbc:mysql://localhost:3306/configbd?user=configbd&password=configbd",
		"5 # configbd|configbd|localhost||configbd|| # jdbc:postgresql://localhost:5432/configbd",
		"6 # ||localhost||orcl|S||select 1 # jdbc:oracle:thin:@(description=(address=(host=localhost)(protocol=tcp)(port=1521))(connect_data=(sid=orcl)(SERVER=DEDICATED)))",
		"6 # ||localhost||orcl|N||select 1 # jdbc:oracle:thin:@(description=(address=(host=localhost)(protocol=tcp)(port=1521))(connect_data=(sid=orcl)))",
		"7 # ||localhost||orcl||select 1 # jdbc:oracle:thin:@localhost:1521:orcl",
		"8 # ||fonte|select 1| # jdbc:odbc:fonte",
		"9 # ||localhost||||select 1 # jdbc:db2://localhost:6789/dbprod",
		"10 # ||localhost||||select 1 # jdbc:informix-sqli://localhost:1540:DATABASE=logix;INFORMIXSERVER=ol_logix;TRACE=3;TRACEFILE=tracefile.txt;PROTOCOLTRACE=2;PROTOCOLTRACEFILE=protocoltracefile.txt;",
		"11 # ||localhost||banco|select 1 # jdbc:jdbcprogress:T:localhost:6718:banco",
		"12 # ||localhost||/var/lib/firebird/3.0/data/configbd.fdb|||select 1 from rdb$database # jdbc:firebirdsql:localhost/3050:/var/lib/firebird/3.0/data/configbd.fdb?lc_ctype=WIN1251",
		"13 # ||localhost|||select 1 # jdbc:pervasive://localhost:1583/DEMODATA",
		"14 # ||localhost||banco||select 1 # jdbc:sqlserver://localhost:1433;DatabaseName=banco;User=sa;Password=",
		"15 # ||localhost||banco||select 1 # jdbc:jtds:sqlserver://localhost:1433;DatabaseName=banco;User=sa;Password=",
		"16 # ||localhost||banco||select 1 # jdbc:datadirect:openedge://localhost:6718;databaseName=banco",
		"17 # ||jdbc:oracle:thin:@localhost:1521:orcl||select 1 # jdbc:oracle:thin:@localhost:1521:orcl",
		"18 # ||/dados/banco.mdb|select 1 # jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=/dados/banco.mdb",
		"19 # ||/dados/banco.accdb|select 1 # jdbc:odbc:Driver={Microsoft Access Driver (*.accdb)};DBQ=/dados/banco.accdb",
		"20 # ||localhost||banco||select 1 # jdbc:sqlserver://localhost:1433;DatabaseName=banco;User=sa;Password=",
	})
	void opcaoGravaUrlETestaConexao(String opcao, String prompts, String url, @TempDir Path pasta) throws Exception {
		// Each row gets its own file under a fresh temp folder, so le only ever reads what this
		// row wrote.
		String arquivo = pasta.resolve("banco").toString();
		List<String> linhas = new ArrayList<>(List.of(opcao, arquivo));
		// The limit -1 keeps trailing empty fields. For example,
		// "configbd|configbd|localhost||configbd||" yields seven answers, the last two empty.
		// Without it those prompts would swallow the folder path and the "n".
		linhas.addAll(List.of(prompts.split("\\|", -1)));
		// The temp folder is typed as the application path, which passou expects to see validated.
		// "n" declines another file and "0" leaves the menu.
		linhas.addAll(List.of(pasta.toString(), "n", "0"));
		// passou fails unless each of its five steps, from reading the file through validating the
		// path, printed [ok].
		passou(roda(linhas.toArray(new String[0])));
		// The empty and zero answers shape the URL. For option 3, an empty port gives
		// "localhost:1433", while port 0 drops the port and leaves "localhost;".
		assertEquals(url, le(arquivo).getProperty("jdbc"));
	}

	@Test
	void senhaErradaNoServidorDaErro02ESegue(@TempDir Path pasta) throws Exception {
		// Option 5 with the password "errada": the connect step fails while the other answers
		// still reach the prompts that follow.
		String tela = roda("5", pasta.resolve("pg").toString(), "configbd", "errada", "localhost", "", "configbd", "", "", "",
				"n", "0");
		// (?s) lets .* span lines. The pattern needs ERRO:02 on the connecting step, a blank line,
		// the CONFIGURAR OUTRO ARQUIVO prompt and then the closing "set 2006" footer.
		assertTrue(tela.matches("(?s).*CONECTANDO AO BANCO DE DADOS \\[ERRO:02\\][^\n]*\n\n CONFIGURAR OUTRO ARQUIVO.*set 2006.*"), tela);
	}
}
