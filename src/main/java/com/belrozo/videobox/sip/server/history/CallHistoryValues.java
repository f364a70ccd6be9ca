package com.belrozo.videobox.sip.server.history;

import androidx.annotation.NonNull;

public final class CallHistoryValues {
    /**
     * The source argument is not read; the value comes only from the delegate.
     */
    public static Object getCallHistoryValue(@NonNull CmmPBXCallHistoryNewManager.HistoryValueSource historyValueSource) {
        return CmmPBXCallHistoryNewManager.getInstanceDelegate().getValue();
    }
}
