package com.belrozo.videobox.sip;

import androidx.annotation.Nullable;

import com.belrozo.videobox.util.EmergencyNumberUtils;

import us.zoom.libtools.utils.StringUtils;

/**
 * Tells which peer numbers may not be saved as a personal contact.
 */
public class PeerNumberChecker {

    private PeerNumberChecker() {
    }

    /** A missing number or an emergency number is excluded. */
    public static boolean isExcludedNumber(@Nullable String number) {
        return StringUtils.isEmpty(number) || EmergencyNumberUtils.isEmergencyNumber(number);
    }
}
