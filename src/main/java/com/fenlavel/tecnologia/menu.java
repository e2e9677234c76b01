/*
 * Shows the database menu once, reads one line and constructs the class matching the option, or
 * calls a teste method. Numeric options must match exactly, so " 1" or "01" select nothing. Letter
 * options are compared after upper-casing, so "j" and "J" both open livre. Input that matches no
 * option returns without any action.
 */
package com.fenlavel.tecnologia;

public class menu implements util {
	/** Construtor contem menu para configuracoes*/
	protected menu() throws Exception {
		try {
			System.out.println("------------------------------------------------------------");
			System.out.println("  >> INFORME UMA OPCAO");
			System.out.println("");
			System.out.println("  0  FINALIZAR");
			System.out.println("  1  INFORMIX 5.x");
			System.out.println("  2  INFORMIX 7.x 9.x");
			System.out.println("  3  MS SQL SERVER 2000");
			System.out.println("  4  MYSQL");
			System.out.println("  5  POSTGRESQL");
			System.out.println("  6  ORACLE 8i");
			System.out.println("  7  ORACLE 9i 10g");
			System.out.println("  8  JDBC-ODBC"); 
			System.out.println("  9  IBM DB2");
			System.out.println(" 10  INFORMIX TRACE");
			System.out.println(" 11  PROGRESS"); 
			System.out.println(" 12  FIREBIRD");
			System.out.println(" 13  PERVASIVE");
			System.out.println(" 14  MS SQL SERVER 2005");
			System.out.println(" 15  MS SQL SERVER 2000 - Driver JTDS");
			System.out.println(" 16  PROGRESS 10 - OPENEDGE");
			System.out.println(" 17  ORACLE 10g RAC");
			System.out.println(" 18  ACCESS ate versao 2003"); 
			System.out.println(" 19  ACCESS 2007 em diante");
			System.out.println(" 20  MS SQL SERVER 2008");
			System.out.println("");
			System.out.println(" J   CONFIGURACAO LIVRE");
			System.out.println(" L   LER PROPERTIES");
			System.out.println(" T   TESTAR PROPERTIES");
			System.out.println(" S   SQL FENLAVEL");
			System.out.println("");
			System.out.print("  => ");
			// At end of input readLine returns null, and the first equals call then throws a
			// NullPointerException to the caller.
			String sBanco = leitura.in.readLine();
			
			if (sBanco.equals("0")) {
				// Option 0 signals finishing by throwing an Exception with no message, which
				// reaches the caller through the catch below.
				throw new Exception();
			} else if (sBanco.equals("1")) {
				new informix5();
			} else if (sBanco.equals("2")) {
				new informix(); 				 
			} else if (sBanco.equals("3")) {
				new mssql();
			} else if (sBanco.equals("4")) {
				new mysql();
			} else if (sBanco.equals("5")) {
				new postgresql();
			} else if (sBanco.equals("6")) {
				new oracle8i();
			} else if (sBanco.equals("7")) {
				new oracle();
			} else if (sBanco.equals("8")) {
				new odbc();
			} else if (sBanco.equals("9")) {
				new db2();
			} else if (sBanco.equals("10")) {
				// The informixtrace constructor is protected, and it is reachable here because
				// menu is in the same package.
				new informixtrace();
			} else if (sBanco.equals("11")) {
				new progress();
			} else if (sBanco.equals("12")) {
				new firebird();
			} else if (sBanco.equals("13")) {
				new pervasive();
			} else if (sBanco.equals("14")) {
				new mssql2005();
			} else if (sBanco.equals("15")) {
				new mssql_jtds();
			} else if (sBanco.equals("16")) {
				new progress10_openedge();
			} else if (sBanco.equals("17")) {
				new oracleRAC();
			} else if (sBanco.equals("18")) {
				new access();
			} else if (sBanco.equals("19")) {
				new access2007();
			} else if (sBanco.equals("20")) {
				new mssql2008();
			} else if (sBanco.toUpperCase().equals("J")) {
				new livre();
			} else if (sBanco.toUpperCase().equals("L")) {
				// L and T each build a fresh teste and call one of its methods, while S constructs
				// sqllecom.
				new teste().getReadProperties();
			} else if (sBanco.toUpperCase().equals("T")) {
				new teste().getTestaConexao();
			} else if (sBanco.toUpperCase().equals("S")) {
				new sqllecom();
			}
		} catch(Exception e) { 
			// Rethrows the exception unchanged, so the caller receives it as thrown, including the
			// one from option 0.
			throw e; 
		}
	}	
}
