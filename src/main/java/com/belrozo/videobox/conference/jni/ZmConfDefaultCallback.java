package com.belrozo.videobox.conference.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.belrozo.videobox.conference.module.confinst.ConfInstSession;

/**
 * Singleton conf callback of the default meeting bound to conference instance type 1; ConfInstStateMgr initializes and
 * uninitializes it with that instance.
 */
public class ZmConfDefaultCallback extends ConfInstSession {
    private static final String TAG = "ZmConfDefaultCallback";

    @Nullable
    private static ZmConfDefaultCallback instance;

    @NonNull
    public static synchronized ZmConfDefaultCallback getInstance() {
        if (instance == null) {
            instance = new ZmConfDefaultCallback(1);
        }
        return instance;
    }

    private ZmConfDefaultCallback(int confInstType) {
        super(confInstType);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }
}
