package com.belrozo.videobox.conference.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Singleton conf callback of the new BO meeting bound to conference instance type 5; ConfInstStateMgr initializes and
 * uninitializes it with that instance.
 */
public class ZmConfNewBoMasterCallback extends ZmConfCallback {
    private static final String TAG = "ZmConfNewBoMasterCallback";

    @Nullable
    private static ZmConfNewBoMasterCallback instance;

    @NonNull
    public static synchronized ZmConfNewBoMasterCallback getInstance() {
        if (instance == null) {
            instance = new ZmConfNewBoMasterCallback(5);
        }
        return instance;
    }

    private ZmConfNewBoMasterCallback(int confInstType) {
        super(confInstType);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }
}
