/*
 * Hashes a byte array with a named MessageDigest algorithm and returns it as lowercase hex, two
 * characters per byte; md5Hex fixes the algorithm to MD5, which gives a 32-character string.
 */
package us.zoom.libtools.utils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class DigestUtils {

    @NonNull
    public static String md5Hex(@NonNull byte[] data) {
        return digestHex(data, "MD5");
    }

    @NonNull
    public static String digestHex(@NonNull byte[] data, @NonNull String digestAlgorithm) {
        final MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(digestAlgorithm);
        } catch (Exception e) {
            e.printStackTrace();
            // If the platform does not provide the algorithm name, the method returns an empty
            // string instead of throwing.
            return "";
        }
        byte[] digestBytes = messageDigest.digest(data);

        StringBuffer str = new StringBuffer();
        for (int i = 0; i < digestBytes.length; i++) {
            // Masking turns the signed byte into the range 0..255, so byte -1 becomes 255 and
            // prints as "ff".
            int num = digestBytes[i] & 0xff;
            // Pads values below 16 so each byte takes two characters; for example, 10 gives "0a"
            // rather than "a".
            if (num < 16) {
                str.append("0");
            }
            str.append(Integer.toHexString(num));
        }
        return str.toString();
    }
}
