// Stand-in for the ACME Labs Acme.Crypto.EncryptedOutputStream class (Acme.jar), which no registry serves:
// writes the iv, then the data encrypted with a Des3Cipher.
package Acme.Crypto;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

public class EncryptedOutputStream extends CipherOutputStream {

	public EncryptedOutputStream(Des3Cipher cipher, OutputStream out) throws IOException {
		this(cipher.cipher(Cipher.ENCRYPT_MODE, null), out);
	}

	private EncryptedOutputStream(Cipher cipher, OutputStream out) throws IOException {
		super(out, cipher);
		out.write(cipher.getIV());
	}
}
