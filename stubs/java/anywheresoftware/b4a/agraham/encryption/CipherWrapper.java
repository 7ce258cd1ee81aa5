// Stand-in for agraham's Encryption library (anywheresoftware.b4a.agraham.encryption): message digests via java.security.
package anywheresoftware.b4a.agraham.encryption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CipherWrapper {
    public static class MessageDigestWrapper {
        /** The digest of data with the named algorithm ("MD5", "SHA-1", ...). */
        public byte[] GetMessageDigest(byte[] data, String algorithm) throws NoSuchAlgorithmException {
            return MessageDigest.getInstance(algorithm).digest(data);
        }
    }
}
