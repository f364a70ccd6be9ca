package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Wraps the native manager of messages this client cannot show; with a handle of 0 it does nothing.
 */
public class UnSupportMessageMgr {
    private final long mNativeHandle;

    public UnSupportMessageMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** Asks the server about the unsupported messages of the session sent at these server times. */
    public boolean searchUnSupportMessages(@Nullable String sessionId, @Nullable List<String> serverTimes) {
        if (mNativeHandle == 0 || sessionId == null || serverTimes == null || serverTimes.isEmpty()) {
            return false;
        }
        return searchUnSupportMessagesImpl(mNativeHandle, sessionId, serverTimes.toArray(new String[0]));
    }

    private native boolean searchUnSupportMessagesImpl(long nativeHandle, String sessionId, String[] serverTimes);
}
