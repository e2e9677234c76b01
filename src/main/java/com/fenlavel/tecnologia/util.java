package com.fenlavel.tecnologia;

public interface util
{
	public final static String KEY = "CHANGE_ME_ENCRYPTION_KEY"; 

}
