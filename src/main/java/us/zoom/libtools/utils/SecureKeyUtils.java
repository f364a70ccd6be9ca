package us.zoom.libtools.utils;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads back a value stored in the form EncryptUtils.encrypt gives (AES, the key being the SHA-256 of the key
 * string, Base64 text).
 */
public class SecureKeyUtils {

    private SecureKeyUtils() {
    }

    /** The plain value of stored, or null when stored or key is empty or it cannot be decrypted. */
    @Nullable
    public static String getKey(@Nullable Context context, @Nullable String stored, @Nullable String key) {
        if (stored == null || stored.isEmpty() || key == null || key.isEmpty()) {
            return null;
        }
        try {
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] out = cipher.doFinal(Base64.decode(stored, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
