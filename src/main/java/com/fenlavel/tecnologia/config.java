/*
 * Entry point: prints a banner, then builds menu objects one after another until one throws, at
 * which point main returns and the finally block prints the footer.
 */
package com.fenlavel.tecnologia;

public class config {
	
	public static void main (String[] args) {
		
		System.out.println("+----------------------------------------------------------+");
		System.out.println("|                  EXEMPLO SISTEMAS LTDA.                  |");
		System.out.println("+----------------------------------------------------------+");
		System.out.println("     ConfigBD 2.91 - CONEXAO DO BANCO COM PROJETOS J2EE     ");
		
		// Only an exception leaves this loop; a System.exit call made inside menu halts the JVM
		// without running the finally block.
		try {
			while (true) new menu();
		} catch (Exception e) {
			return;
		} finally {
			System.out.println("+----------------------------------------------------------+");
			System.out.println("| EXEMPLO SISTEMAS LTDA.                          set 2006 |");
			System.out.println("+----------------------------------------------------------+");
		}
	}

	
	
	/**
	 * Prints a checklist for a failed connection test: reachability, the port, the server hosts
	 * file, Informix trust files, and a classpath holding Acme.jar and the JDBC driver.
	 */
	private void ajuda() {
		System.out.println("+----------------------------------------------------------+");
		System.out.println("|              POSSIVEIS PROBLEMAS DE CONEXAO              |");
		System.out.println("+----------------------------------------------------------+");
		System.out.println(" > verificar se existe acesso ao banco de dados da estacao;");
		System.out.println(" > porta de conexao esta correta: telnet <IP> <PORTA>");
		System.out.println(" > verifique se estacao consta no arquivo /etc/hosts do servidor");
		System.out.println(" > para informix verificar se existe /etc/hosts.equiv e <HOME>/.rhosts");
		System.out.println(" > verifique se a biblioteca Acme.jar e jdbc do banco foi carrecago:");
		System.out.println("   ex: java -cp .:Acme.jar:<JDBC>.jar config");
	}
}
