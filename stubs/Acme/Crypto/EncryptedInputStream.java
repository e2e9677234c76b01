// Stand-in for the ACME Labs Acme.Crypto.EncryptedInputStream class (Acme.jar), which no registry serves:
// reads what EncryptedOutputStream wrote with a Des3Cipher of the same key.
package Acme.Crypto;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class EncryptedInputStream extends CipherInputStream {

	public EncryptedInputStream(Des3Cipher cipher, InputStream in) throws IOException {
		super(in, cipher.cipher(Cipher.DECRYPT_MODE, in.readNBytes(8)));
	}
}
