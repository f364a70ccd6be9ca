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

    /** The contact's account status (0 active). */
    public int getAccountStatus() {
        return mNativeHandle == 0 ? 0 : getAccountStatusImpl(mNativeHandle);
    }

    private native int getAccountStatusImpl(long nativeHandle);

    /** Whether the contact is a chatbot. */
    public boolean isRobot() {
        return mNativeHandle != 0 && isRobotImpl(mNativeHandle);
    }

    private native boolean isRobotImpl(long nativeHandle);

    /** The contact's chat id (JID), or null with no engine object. */
    @Nullable
    public String getJid() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getJidImpl(mNativeHandle);
    }

    private native String getJidImpl(long nativeHandle);
}
