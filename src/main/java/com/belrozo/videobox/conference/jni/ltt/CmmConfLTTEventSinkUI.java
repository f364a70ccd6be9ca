/*
 * Process-wide LTT event sink bound to conference instance type 1 and created lazily under a class
 * lock on the first getInstance call; all event handling comes from ZmAbsCmmConfLTTEventSinkUI,
 * and only the log tag differs.
 */
package com.belrozo.videobox.conference.jni.ltt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CmmConfLTTEventSinkUI extends ZmAbsCmmConfLTTEventSinkUI {
    private static final String TAG = "CmmConfLTTEventSinkUI";

    @Nullable
    private static CmmConfLTTEventSinkUI instance;

    @NonNull
    public static synchronized CmmConfLTTEventSinkUI getInstance() {
        if (instance == null) {
            instance = new CmmConfLTTEventSinkUI(1);
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain this sink.
     */
    private CmmConfLTTEventSinkUI(int confInstType) {
        super(confInstType);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }
}
