package us.zoom.libtools.utils;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a text with a key string (AES, the key being the SHA-256 of the key string), giving Base64 text. The
 * same text and key always give the same result, so the result can serve as a stored lookup key.
 */
public class EncryptUtils {

    private EncryptUtils() {
    }

    /** The encrypted text, or null when the text or key is empty or encryption fails. */
    @Nullable
    public static String encrypt(@Nullable Context context, @Nullable String text, @Nullable String key) {
        if (text == null || text.isEmpty() || key == null || key.isEmpty()) {
            return null;
        }
        try {
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
