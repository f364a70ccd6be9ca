package com.belrozo.videobox.conference.jni.ltt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Singleton LTT (live transcription) event sink of the PBO meeting bound to conference instance type 8; ConfInstStateMgr initializes and
 * uninitializes it with that instance.
 */
public class ZmPBOLTTEventSinkUI extends ZmAbsCmmConfLTTEventSinkUI {
    private static final String TAG = "ZmPBOLTTEventSinkUI";

    @Nullable
    private static ZmPBOLTTEventSinkUI instance;

    @NonNull
    public static synchronized ZmPBOLTTEventSinkUI getInstance() {
        if (instance == null) {
            instance = new ZmPBOLTTEventSinkUI(8);
        }
        return instance;
    }

    private ZmPBOLTTEventSinkUI(int confInstType) {
        super(confInstType);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }
}
