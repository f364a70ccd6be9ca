/*
 * Static-only helpers in two groups. The first group looks up entries in the list of changed
 * option bits the engine reports; these lookups stop at the first bit with a matching index and
 * treat a null list or a null entry as absent. The second group is one-line queries, each
 * forwarding to a private native method that says whether a phone feature is on for the account.
 * No state is kept here, so each query asks the native side again.
 */
package com.belrozo.videobox.sip;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.List;

/**
 * The PBX feature options: which phone features the account has (asked of the engine), and the
 * changed option bits the engine reports in OnPBXFeatureOptionsChanged.
 */
public final class PBXFeatureOptionUtils {
    private PBXFeatureOptionUtils() {
    }

    /** The changed bit with the given index, or null when that option did not change. */
    @Nullable
    public static PhoneProtos.CmmPBXFeatureOptionBit getOptionBit(
            @Nullable List<PhoneProtos.CmmPBXFeatureOptionBit> changedBits, int bitIdx) {
        // A null list means nothing changed, so every index is reported as unchanged.
        if (changedBits == null) {
            return null;
        }
        for (PhoneProtos.CmmPBXFeatureOptionBit bit : changedBits) {
            // Null entries are skipped. If two entries share an index, the first in list order is
            // returned; for example, with bits indexed 3, 5, 5 and bitIdx 5, the second element is
            // returned.
            if (bit != null && bit.getBitIdx() == bitIdx) {
                return bit;
            }
        }
        return null;
    }

    /**
     * True exactly when getOptionBit finds a bit with this index, whatever else that bit holds.
     */
    public static boolean isOptionChanged(@Nullable List<PhoneProtos.CmmPBXFeatureOptionBit> changedBits, int bitIdx) {
        return getOptionBit(changedBits, bitIdx) != null;
    }

    /**
     * Gives the same answer as isOptionChanged; both names lead to the same lookup.
     */
    public static boolean isFeatureOptionChanged(@Nullable List<PhoneProtos.CmmPBXFeatureOptionBit> changedBits,
            int bitIdx) {
        return isOptionChanged(changedBits, bitIdx);
    }

    public static boolean isRemoteOperationFailHandlingEnabled() {
        return isRemoteOperationFailHandlingEnabledImpl();
    }

    public static boolean isPttEnabled() {
        return isPttEnabledImpl();
    }

    public static boolean isAICompanionEnabled() {
        return isAICompanionEnabledImpl();
    }

    public static boolean isVoicemailIntentEnabled() {
        return isVoicemailIntentEnabledImpl();
    }

    public static boolean isVoicemailPrioritizationEnabled() {
        return isVoicemailPrioritizationEnabledImpl();
    }

    public static boolean isVoicemailEncryptionEnabled() {
        return isVoicemailEncryptionEnabledImpl();
    }

    public static boolean isFollowUpEnabled() {
        return isFollowUpEnabledImpl();
    }

    public static boolean isPbxSmsEnabled() {
        return isPbxSmsEnabledImpl();
    }

    /** SMS content is included in the chat searches. */
    public static boolean isSMSSearchEnabled() {
        return isSMSSearchEnabledImpl();
    }

    public static boolean isSwitchCallEnabled() {
        return isSwitchCallEnabledImpl();
    }

    /** The account has the fax feature option. */
    public static boolean isFaxFeatureEnabled() {
        return isFaxFeatureEnabledImpl();
    }

    /** Fax can be used now (the feature option and the user's fax permission). */
    public static boolean isFaxEnabled() {
        return isFaxEnabledImpl();
    }

    public static boolean isHoldFeatureEnabled() {
        return isHoldFeatureEnabledImpl();
    }

    public static boolean isMergeAndHoldEnabled() {
        return isMergeAndHoldEnabledImpl();
    }

    /**
     * These are implemented in the native library, which must be loaded before any query runs;
     * otherwise the call throws UnsatisfiedLinkError.
     */
    private static native boolean isRemoteOperationFailHandlingEnabledImpl();

    private static native boolean isPttEnabledImpl();

    private static native boolean isAICompanionEnabledImpl();

    private static native boolean isVoicemailIntentEnabledImpl();

    private static native boolean isVoicemailPrioritizationEnabledImpl();

    private static native boolean isVoicemailEncryptionEnabledImpl();

    private static native boolean isFollowUpEnabledImpl();

    private static native boolean isPbxSmsEnabledImpl();

    private static native boolean isSMSSearchEnabledImpl();

    private static native boolean isSwitchCallEnabledImpl();

    private static native boolean isFaxFeatureEnabledImpl();

    private static native boolean isFaxEnabledImpl();

    private static native boolean isHoldFeatureEnabledImpl();

    private static native boolean isMergeAndHoldEnabledImpl();
}
