package com.belrozo.videobox.sip.server.history;

import androidx.annotation.NonNull;

public final class CallHistoryValues {
    /**
     * The companion argument is not read; the value is the manager's single instance.
     */
    public static Object getCallHistoryValue(@NonNull CmmPBXCallHistoryNewManager.Companion historyValueSource) {
        return CmmPBXCallHistoryNewManager.getInstance();
    }
}
