package digest;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * The 32 lowercase hex characters of the MD5 of the string's UTF-8 bytes.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            // Two hex characters per byte; the 16-byte MD5 gives 32 characters.
            char[] out = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // High nibble first. The & 0xf drops the sign bits >> copies from a negative byte,
                // e.g. byte 0xA5 (-91) gives 'a','5'.
                out[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
                out[i * 2 + 1] = HEX[bytes[i] & 0xf];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5.
            throw new IllegalStateException(e);
        }
    }
}
