// Stand-in for the ACME Labs Acme.Crypto.Des3Cipher class (Acme.jar), which no registry serves:
// triple-DES through the JDK's javax.crypto, with the key taken from a string.
package Acme.Crypto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Des3Cipher {
	private final SecretKeySpec key;

	/** The 24 key bytes are the bytes of the string, repeated. */
	public Des3Cipher(String key) {
		byte[] text = key.getBytes(StandardCharsets.UTF_8);
		byte[] bytes = new byte[24];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = text[i % text.length];
		this.key = new SecretKeySpec(bytes, "DESede");
	}

	/**
	 * A byte-at-a-time cipher, so that a stream that is flushed but never closed is whole on disk.
	 * With no iv (encryption) a random one is made: read it back with getIV().
	 */
	Cipher cipher(int mode, byte[] iv) throws IOException {
		try {
			Cipher cipher = Cipher.getInstance("DESede/CFB8/NoPadding");
			cipher.init(mode, key, iv == null ? null : new IvParameterSpec(iv));
			return cipher;
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}
}
