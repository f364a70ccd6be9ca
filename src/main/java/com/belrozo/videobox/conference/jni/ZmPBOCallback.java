package com.belrozo.videobox.conference.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Singleton conf callback of the PBO meeting bound to conference instance type 8; ConfInstStateMgr initializes and
 * uninitializes it with that instance.
 */
public class ZmPBOCallback extends ZmConfCallback {
    private static final String TAG = "ZmPBOCallback";

    @Nullable
    private static ZmPBOCallback instance;

    @NonNull
    public static synchronized ZmPBOCallback getInstance() {
        if (instance == null) {
            instance = new ZmPBOCallback(8);
        }
        return instance;
    }

    private ZmPBOCallback(int confInstType) {
        super(confInstType);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }
}
