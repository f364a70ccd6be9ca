/*
 * Decrypts an encrypted push payload with an AES key that is looked up through SecureKeyUtils,
 * using a key alias and IV stored by PsiNotificationUtil. decryptPayload checks the inputs and
 * fetches the key, then hands the payload to decryptAes. decryptAes does the Base64 and AES/CBC
 * work and returns null on any failure. Callers of decryptPayload get an empty string rather than
 * null when nothing can be decrypted.
 */
package com.belrozo.videobox.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.belrozo.videobox.ZMFirebaseMessagingService;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import audioroute.device.bluetooth.BtErrorMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.SecureKeyUtils;
import us.zoom.libtools.utils.StringUtils;

public class AvayaNotificationUtils {
    private static final String TAG = "ZmAvayaNotificationUtils";

    /**
     * Returns "" for an empty payload, a missing stored alias, a key that is not found, or an
     * empty stored IV. Otherwise it returns the decrypted text passed through
     * StringUtils.safeString.
     */
    public static String decryptPayload(@NonNull Context context, @Nullable String task) {
        if (StringUtils.isEmptyOrNull(task)) {
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseNosMsg empty payload ");
            return "";
        }

        // The pair's first element is the alias used to fetch the key for this package, and the
        // second is the stored IV string, which must be non-empty before decryption is tried.
        Pair<String, String> psiData = PsiNotificationUtil.readStoredPsi();
        if (psiData != null && psiData.first != null) {
            String rs = SecureKeyUtils.getKey(context, psiData.first, context.getPackageName());
            String aesIV = psiData.second;
            if (!StringUtils.isEmptyOrNull(rs) && !StringUtils.isEmptyOrNull(aesIV)) {
                String msg = decryptAes(task, rs, aesIV);
                String backup = StringUtils.safeString(msg);
                // Only the length is logged, so the plaintext never reaches the log.
                LogHelper.log(TAG, "decrypted payload length: " + backup.length());
                return backup;
            }
        }
        return "";
    }

    // the first 16 bytes of the decoded payload are the IV, the rest is the cipher text
    @Nullable
    public static String decryptAes(@NonNull String payload, @NonNull String secretKey, @NonNull String aesIV) {
        try {
            byte[] decoded = Base64.getDecoder().decode(payload);
            byte[] bb = new byte[16];
            // A decoded payload shorter than 16 bytes makes this copy throw; the catch below then
            // returns null.
            System.arraycopy(decoded, 0, bb, 0, 16);
            int plen = decoded.length - 16;
            byte[] cb = new byte[plen];
            System.arraycopy(decoded, 16, cb, 0, plen);
            // The key is Base64 text; its decoded length must be a valid AES key size (16, 24 or
            // 32 bytes), otherwise init throws and the method returns null.
            SecretKeySpec keyspec = new SecretKeySpec(Base64.getDecoder().decode(secretKey), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(bb);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            // A wrong key or IV usually fails the PKCS5 padding check here, which also ends in the
            // catch.
            byte[] decrypted = cipher.doFinal(cb);
            return new String(decrypted, "UTF-8");
        } catch (Exception exception) {
            LogHelper.logError(TAG, BtErrorMessage.formatWithException("decryptWithSchema ERROR:", exception));
            return null;
        }
    }

}
