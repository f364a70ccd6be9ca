package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;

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

    /** The chat session of the given id, or null when there is none. */
    @Nullable
    public ZoomChatSession getSessionById(@Nullable String sessionId) {
        if (mNativeHandle == 0 || sessionId == null) {
            return null;
        }
        long handle = getSessionByIdImpl(mNativeHandle, sessionId);
        return handle == 0 ? null : new ZoomChatSession(handle);
    }

    private native long getSessionByIdImpl(long nativeHandle, String sessionId);
}
