package com.fenlavel.tecnologia;

public interface util
{
	/** Chave dos arquivos .properties: a variavel de ambiente CONFIGBD_CHAVE, ou a chave padrao. */
	public final static String KEY = System.getenv().getOrDefault("CONFIGBD_CHAVE", "CHANGE_ME_ENCRYPTION_KEY");

	/** Senha das opcoes L, T e S: a variavel de ambiente CONFIGBD_SENHA, ou a senha padrao. */
	public final static String SENHA = System.getenv().getOrDefault("CONFIGBD_SENHA", "CHANGE_ME_PASSWORD");
}
