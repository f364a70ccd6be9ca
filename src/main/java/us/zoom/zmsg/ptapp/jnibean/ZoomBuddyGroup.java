package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

/**
 * One of the user's contact groups as the messenger engine holds it: its contacts by index.
 */
public class ZoomBuddyGroup {
    private final long mNativeHandle;

    public ZoomBuddyGroup(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The contacts in this group. */
    public int getBuddyCount() {
        return mNativeHandle == 0 ? 0 : getBuddyCountImpl(mNativeHandle);
    }

    private native int getBuddyCountImpl(long nativeHandle);

    /** The contact at the given index, or null. */
    @Nullable
    public ZoomBuddy getBuddyAt(int index) {
        long handle = mNativeHandle == 0 ? 0 : getBuddyAtImpl(mNativeHandle, index);
        return handle == 0 ? null : new ZoomBuddy(handle);
    }

    private native long getBuddyAtImpl(long nativeHandle, int index);
}
