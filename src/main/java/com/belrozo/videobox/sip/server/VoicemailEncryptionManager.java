package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * The phone engine's voicemail end-to-end encryption: whether its keys are loaded, and which voicemails are
 * encrypted and can be decrypted on this device.
 */
public class VoicemailEncryptionManager {

    private VoicemailEncryptionManager() {
    }

    /** Whether the engine has loaded this device's keys, so the other answers hold. */
    public static boolean isReady() {
        return isReadyImpl();
    }

    /** Whether the voicemail with this id is encrypted. */
    public static boolean isEncryptedItem(@Nullable String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        return isEncryptedItemImpl(id);
    }

    /** Whether this device holds a key that decrypts the voicemail with this id. */
    public static boolean isDecryptable(@Nullable String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        return isDecryptableImpl(id);
    }

    private static native boolean isReadyImpl();

    private static native boolean isEncryptedItemImpl(String id);

    private static native boolean isDecryptableImpl(String id);

    /** Whether voicemail encryption is turned on for this account. */
    public static boolean isEncryptionEnabled() {
        return isEncryptionEnabledImpl();
    }

    /** Whether the engine holds encrypted key data for the voicemail with this id (devices it can be read on). */
    public static boolean hasEncryptData(@Nullable String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        return hasEncryptDataImpl(id);
    }

    private static native boolean isEncryptionEnabledImpl();

    private static native boolean hasEncryptDataImpl(String id);
}
