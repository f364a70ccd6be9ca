package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.Nullable;

/**
 * Wraps the native messenger; a handle of 0 answers null.
 */
public class ZoomMessenger {

    private final long mNativeHandle;

    public ZoomMessenger(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The id of the chat session this messenger serves (the meeting's group chat in a meeting). */
    @Nullable
    public String getSeesionID() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getSeesionIDImpl(mNativeHandle);
    }

    private native String getSeesionIDImpl(long nativeHandle);
}
