// Stand-in for the B4XEncryption library (anywheresoftware.b4a.object): password-based AES encryption of byte arrays.
package anywheresoftware.b4a.object;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** Output layout: 8-byte salt, 16-byte IV, then AES/CBC/PKCS5 cipher text; the key is PBKDF2-HMAC-SHA1 of the password. */
public class B4XEncryption {
    private static final int SALT = 8, IV = 16;

    public byte[] Encrypt(byte[] data, String password) throws GeneralSecurityException {
        SecureRandom r = new SecureRandom();
        byte[] salt = new byte[SALT], iv = new byte[IV];
        r.nextBytes(salt);
        r.nextBytes(iv);
        byte[] body = cipher(Cipher.ENCRYPT_MODE, password, salt, iv).doFinal(data);
        byte[] out = new byte[SALT + IV + body.length];
        System.arraycopy(salt, 0, out, 0, SALT);
        System.arraycopy(iv, 0, out, SALT, IV);
        System.arraycopy(body, 0, out, SALT + IV, body.length);
        return out;
    }

    public byte[] Decrypt(byte[] data, String password) throws GeneralSecurityException {
        byte[] salt = Arrays.copyOfRange(data, 0, SALT), iv = Arrays.copyOfRange(data, SALT, SALT + IV);
        return cipher(Cipher.DECRYPT_MODE, password, salt, iv).doFinal(data, SALT + IV, data.length - SALT - IV);
    }

    private static Cipher cipher(int mode, String password, byte[] salt, byte[] iv) throws GeneralSecurityException {
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 1024, 128)).getEncoded();
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c;
    }
}
