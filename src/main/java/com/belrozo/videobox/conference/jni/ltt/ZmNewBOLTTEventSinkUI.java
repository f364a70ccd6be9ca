/*
 * Process-wide LTT event sink bound to conference instance type 5 and built lazily on the first
 * synchronized getInstance call; it adds nothing to ZmAbsCmmConfLTTEventSinkUI beyond its own log
 * tag.
 */
package com.belrozo.videobox.conference.jni.ltt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZmNewBOLTTEventSinkUI extends ZmAbsCmmConfLTTEventSinkUI {
    private static final String TAG = "ZmNewBOLTTEventSinkUI";

    @Nullable
    private static ZmNewBOLTTEventSinkUI instance;

    @NonNull
    public static synchronized ZmNewBOLTTEventSinkUI getInstance() {
        if (instance == null) {
            instance = new ZmNewBOLTTEventSinkUI(5);
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain this sink.
     */
    private ZmNewBOLTTEventSinkUI(int confInstType) {
        super(confInstType);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }
}
