/*
 * Keeps a phone-derived key, a schema string and the push device token in the
 * MOBILE_NOTIFICATION_PSI_PREFERENCE_NAME preference store, and decides when the push token must
 * be sent again. savePsiInfo writes the key and schema only while CmmSIPCallManager reports PSI
 * notification enabled. readStoredPsi returns them only as a complete pair, and clearStoredPsi
 * removes all three entries.
 */
package com.belrozo.videobox.util;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.EncryptUtils;
import us.zoom.libtools.utils.StringUtils;

public class PsiNotificationUtil {
    private static final String LOG_TAG = "ZmPSINotificationUtils";

    public static void savePsiInfo(@Nullable String phone, @Nullable String psi) {
        Context context = VideoBoxApplication.getNonNullAppContext();
        if (CmmSIPCallManager.getInstance().isPsiNotificationEnabled()) {
            if (!StringUtils.isEmptyOrNull(phone)
                    && !StringUtils.isEmptyOrNull(psi)) {
                // The stored key is the phone number passed through EncryptUtils.encrypt with the
                // package name, so the plain number is not saved as the key.
                String psiKey = EncryptUtils.encrypt(context, phone, context.getPackageName());
                savePsiToPreferences(psiKey, psi);
            }
        } else {
            // When the feature is disabled, the null arguments skip the key and schema writes, so
            // any earlier values stay in place and only the token is refreshed.
            savePsiToPreferences(null, null);
        }
    }

    private static void savePsiToPreferences(@Nullable String key, @Nullable String schema) {
        if (!StringUtils.isEmptyOrNull(key) && !StringUtils.isEmptyOrNull(schema)) {
            PreferenceUtil.saveStringValue("MOBILE_NOTIFICATION_PSI_PREFERENCE_NAME",
                    "MOBILE_NOTIFICATION_PSI_KEY", key);
            PreferenceUtil.saveStringValue("MOBILE_NOTIFICATION_PSI_PREFERENCE_NAME",
                    "MOBILE_NOTIFICATION_PSI_SCHEMA", schema);
        }
        // The token from fcm_registration_token is copied on every call, even when the key and
        // schema are skipped, and needUpdatePushToken compares against this copy.
        PreferenceUtil.saveStringValue("MOBILE_NOTIFICATION_PSI_PREFERENCE_NAME", "MOBILE_NOTIFICATION_PSI_DEVICE_TOKEN", PreferenceUtil.readStringValue("fcm_registration_token", null));
    }

    public static void clearStoredPsi() {
        removeStoredKey();
    }

    @Nullable
    public static Pair<String, String> readStoredPsi() {
        String key = PreferenceUtil.readStringValue("MOBILE_NOTIFICATION_PSI_PREFERENCE_NAME",
                    "MOBILE_NOTIFICATION_PSI_KEY", null);
        String schema = PreferenceUtil.readStringValue("MOBILE_NOTIFICATION_PSI_PREFERENCE_NAME",
                "MOBILE_NOTIFICATION_PSI_SCHEMA", null);
        // A key without a schema, or a schema without a key, counts as nothing stored.
        if (StringUtils.isEmptyOrNull(key) || StringUtils.isEmptyOrNull(schema)) {
            return null;
        }
        return new Pair<>(key, schema);
    }

    /**
     * For example, an empty token gives false. With the feature disabled the result is true; with
     * nothing stored it is also true; otherwise it is true only when the new token differs from
     * the stored one.
     */
    public static boolean needUpdatePushToken(@Nullable String deviceToken) {
        if (StringUtils.isEmptyOrNull(deviceToken)) {
            return false;
        }
        CmmSIPCallManager cmmSIPCallManager = CmmSIPCallManager.getInstance();
        if (!cmmSIPCallManager.isPsiNotificationEnabled()) {
            return true;
        }
        String storeToken = PreferenceUtil.readStringValue("MOBILE_NOTIFICATION_PSI_PREFERENCE_NAME", "MOBILE_NOTIFICATION_PSI_DEVICE_TOKEN", null);
        if (StringUtils.isEmptyOrNull(storeToken)) {
            LogHelper.logInfo(LOG_TAG, "needUpdatePushToken == true");
            return true;
        }
        return !StringUtils.isSameString(deviceToken, storeToken);
    }

    private static void removeStoredKey() {
        LogHelper.logInfo(LOG_TAG, "removeStoredKey");
        PreferenceUtil.removeValue("MOBILE_NOTIFICATION_PSI_PREFERENCE_NAME", "MOBILE_NOTIFICATION_PSI_KEY");
        PreferenceUtil.removeValue("MOBILE_NOTIFICATION_PSI_PREFERENCE_NAME", "MOBILE_NOTIFICATION_PSI_SCHEMA");
        PreferenceUtil.removeValue("MOBILE_NOTIFICATION_PSI_PREFERENCE_NAME", "MOBILE_NOTIFICATION_PSI_DEVICE_TOKEN");
    }
}
