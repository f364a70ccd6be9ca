package com.belrozo.videobox.conference.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Singleton conf callback of the BO master meeting bound to conference instance type 2; ConfInstStateMgr initializes and
 * uninitializes it with that instance.
 */
public class ZmConfBoMasterCallback extends ZmConfCallback {
    private static final String TAG = "ZmConfBoMasterCallback";

    @Nullable
    private static ZmConfBoMasterCallback instance;

    @NonNull
    public static synchronized ZmConfBoMasterCallback getInstance() {
        if (instance == null) {
            instance = new ZmConfBoMasterCallback(2);
        }
        return instance;
    }

    private ZmConfBoMasterCallback(int confInstType) {
        super(confInstType);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }
}
