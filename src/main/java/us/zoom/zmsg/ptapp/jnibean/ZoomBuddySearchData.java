package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

/**
 * The result of a buddy search held by the native engine: the key searched and the buddies found.
 * A handle of 0 means no native side, and every method then returns its empty result.
 */
public class ZoomBuddySearchData {

    private final long mNativeHandle;

    public ZoomBuddySearchData(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    @Nullable
    public String getSearchKey() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getSearchKeyImpl(mNativeHandle);
    }

    public int getBuddyCount() {
        if (mNativeHandle == 0) {
            return 0;
        }
        return getBuddyCountImpl(mNativeHandle);
    }

    @Nullable
    public ZoomBuddy getBuddyAt(int index) {
        if (mNativeHandle == 0) {
            return null;
        }
        long handle = getBuddyAtImpl(mNativeHandle, index);
        return handle == 0 ? null : new ZoomBuddy(handle);
    }

    private native String getSearchKeyImpl(long nativeHandle);

    private native int getBuddyCountImpl(long nativeHandle);

    private native long getBuddyAtImpl(long nativeHandle, int index);
}
