package com.belrozo.videobox.conference.ui.bottomsheet;

import androidx.annotation.NonNull;

/**
 * The text that lists what in the current meeting is not end-to-end encrypted (dial-in users,
 * cloud recording, live streams ...), as the meeting engine words it.
 */
public class UnencryptedExceptionInfoProvider {

    private UnencryptedExceptionInfoProvider() {
    }

    /** The engine's text, or "" when it has none. */
    @NonNull
    public static String getInfo() {
        String info = getInfoImpl();
        return info == null ? "" : info;
    }

    private static native String getInfoImpl();
}
