/*
 * Reads and writes a user's sign-in option flags and encoded credentials in app preferences.
 * getStored rebuilds an instance from the four boolean keys, but only once the KEY_STORED marker
 * has been set. saveCredentials writes the credentials and the instance's current four flags, then
 * sets that marker. The getters expose only the values loaded by getStored. A newly constructed
 * instance holds every flag as false, so saving it stores false for each.
 */
package com.belrozo.videobox;

import androidx.annotation.Nullable;

import us.zoom.libtools.storage.PreferenceUtil;

/**
 * The stored fingerprint / biometric sign-in options of the signed-in user (kept in preferences).
 */
public class CompanionPrivilegeOptionData {
    /**
     * Marker key: getStored returns null until saveCredentials has set it to true.
     */
    private static final String KEY_STORED = "companion_privilege_option_stored";
    private static final String KEY_GUIDE_PROMPTED = "companion_privilege_option_guide_prompted";
    private static final String KEY_FINGERPRINT_ALLOWED = "companion_privilege_option_fingerprint_allowed";
    private static final String KEY_SECURE_LOGIN_BLOCKED = "companion_privilege_option_secure_login_blocked";
    private static final String KEY_BIOMETRIC_READY = "companion_privilege_option_biometric_ready";
    /**
     * The account and password keys are written by saveCredentials but never read back in this
     * class.
     */
    private static final String KEY_ACCOUNT = "companion_privilege_option_account";
    private static final String KEY_PASSWORD = "companion_privilege_option_password";

    private boolean guidePrompted;
    private boolean fingerprintAllowed;
    private boolean secureLoginBlocked;
    private boolean biometricReady;

    /** The stored options, or null when none were saved yet. */
    @Nullable
    public static CompanionPrivilegeOptionData getStored() {
        // The marker is checked first, so a user who never saved gets null rather than an instance
        // with every flag false.
        if (!PreferenceUtil.readBooleanValue(KEY_STORED, false)) {
            return null;
        }
        CompanionPrivilegeOptionData data = new CompanionPrivilegeOptionData();
        data.guidePrompted = PreferenceUtil.readBooleanValue(KEY_GUIDE_PROMPTED, false);
        data.fingerprintAllowed = PreferenceUtil.readBooleanValue(KEY_FINGERPRINT_ALLOWED, false);
        data.secureLoginBlocked = PreferenceUtil.readBooleanValue(KEY_SECURE_LOGIN_BLOCKED, false);
        data.biometricReady = PreferenceUtil.readBooleanValue(KEY_BIOMETRIC_READY, false);
        return data;
    }

    public boolean isGuidePrompted() {
        return guidePrompted;
    }

    public boolean isFingerprintAllowed() {
        return fingerprintAllowed;
    }

    public boolean isSecureLoginBlocked() {
        return secureLoginBlocked;
    }

    public boolean isBiometricReady() {
        return biometricReady;
    }

    /** Keeps the (encrypted) account and password for a biometric sign-in, and marks the options stored. */
    public void saveCredentials(@Nullable String encodedAccount, @Nullable String encodedPassword) {
        // The strings are stored as passed in; this class does no encoding of its own.
        PreferenceUtil.saveStringValue(KEY_ACCOUNT, encodedAccount);
        PreferenceUtil.saveStringValue(KEY_PASSWORD, encodedPassword);
        PreferenceUtil.saveBooleanValue(KEY_GUIDE_PROMPTED, guidePrompted);
        PreferenceUtil.saveBooleanValue(KEY_FINGERPRINT_ALLOWED, fingerprintAllowed);
        PreferenceUtil.saveBooleanValue(KEY_SECURE_LOGIN_BLOCKED, secureLoginBlocked);
        PreferenceUtil.saveBooleanValue(KEY_BIOMETRIC_READY, biometricReady);
        // The marker is written after the other keys, so it is set only once the flags and
        // credentials have been saved.
        PreferenceUtil.saveBooleanValue(KEY_STORED, true);
    }
}
