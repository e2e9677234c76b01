package com.fenlavel.tecnologia;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class leitura {

    /** Leitura por Stream*/
    public static BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

    /**
     * Exibe o prompt com o valor padrao e retorna a entrada,
     * ou o valor padrao se a entrada estiver em branco.
     */
    public static String prompt(String name, String def) throws Exception {
        System.out.print(name + "[" + def + "]: ");
        String input = in.readLine();
        if(input.trim().length() == 0) {
            input = def;
        }
        return input;
    }
}
