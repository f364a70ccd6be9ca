package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

/**
 * A contact held by the native engine; each call goes to the engine with this object's handle.
 */
public class ZoomBuddy {
    private final long mNativeHandle;

    public ZoomBuddy(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The contact's chat id (JID), or null with no engine object. */
    @Nullable
    public String getJid() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getJidImpl(mNativeHandle);
    }

    /** The contact's presence (0 with no engine object). */
    public int getPresence() {
        if (mNativeHandle == 0) {
            return 0;
        }
        return getPresenceImpl(mNativeHandle);
    }

    /** The contact's presence status (0 with no engine object). */
    public int getPresenceStatus() {
        if (mNativeHandle == 0) {
            return 0;
        }
        return getPresenceStatusImpl(mNativeHandle);
    }

    private native String getJidImpl(long nativeHandle);

    private native int getPresenceImpl(long nativeHandle);

    private native int getPresenceStatusImpl(long nativeHandle);
}
