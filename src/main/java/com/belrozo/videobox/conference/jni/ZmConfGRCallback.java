package com.belrozo.videobox.conference.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Singleton conf callback of the GR (backstage) meeting bound to conference instance type 4; ConfInstStateMgr initializes and
 * uninitializes it with that instance.
 */
public class ZmConfGRCallback extends ZmConfCallback {
    private static final String TAG = "ZmConfGRCallback";

    @Nullable
    private static ZmConfGRCallback instance;

    @NonNull
    public static synchronized ZmConfGRCallback getInstance() {
        if (instance == null) {
            instance = new ZmConfGRCallback(4);
        }
        return instance;
    }

    private ZmConfGRCallback(int confInstType) {
        super(confInstType);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }
}
