/*
 * Wraps a native virtual background image store identified by a handle, forwarding each query and
 * change to a native method together with that handle. Items come back from native code as plain
 * objects and are returned only when they are ConfVideoBackgroundItem instances, otherwise as
 * null. Custom images are added without a thumbnail and as non-branding entries.
 */
package us.zoom.feature.videoeffects.virtualbackground;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoBackgroundImageMgr {
    /**
     * Set once in the constructor and passed unchanged to every native call; this class never
     * checks it for zero.
     */
    private long mNativeHandle;

    public VideoBackgroundImageMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    private native int getItemCountImpl(long nativeRef);
    private native Object getItemByIndexImpl(long nativeRef, int index);
    private native int getNeedDownloadVBItemCountImpl(long nativeRef);
    private native int getNeedDownloadVBItemStatusImpl(long nativeRef, int type);
    private native boolean refreshDataImpl(long nativeRef);
    private native boolean removeItemImpl(long nativeRef, String path);
    private native Object addCustomImageImpl(long nativeRef, String path, String thumbPath, boolean isBranding);


    public int getItemCount() {
        return this.getItemCountImpl(mNativeHandle);
    }

    @Nullable
    public ConfVideoBackgroundItem getItemByIndex(int index) {
        Object object = this.getItemByIndexImpl(mNativeHandle, index);
        // instanceof also rejects a null result, so a missing item or an object of another type
        // both give null.
        if (object instanceof ConfVideoBackgroundItem) {
            return (ConfVideoBackgroundItem) object;
        }
        return null;
    }

    public int getNeedDownloadVBItemCount() {
        return this.getNeedDownloadVBItemCountImpl(mNativeHandle);
    }

    public int getNeedDownloadVBItemStatus(int type) {
        return this.getNeedDownloadVBItemStatusImpl(mNativeHandle, type);
    }

    public boolean refreshData() {
        return this.refreshDataImpl(mNativeHandle);
    }

    public boolean removeItem(@NonNull String path) {
        // The path is handed to native code as is; the boolean result is the native side's success
        // flag.
        return this.removeItemImpl(mNativeHandle, path);
    }

    @Nullable
    public ConfVideoBackgroundItem addCustomImage(@NonNull String path) {
        // Custom images are added with an empty thumbnail path and the branding flag set to
        // false.
        Object object = this.addCustomImageImpl(mNativeHandle, path, "", false);
        // A failed add that yields null or another type returns null, so callers must check before
        // use.
        if (object instanceof ConfVideoBackgroundItem) {
            return (ConfVideoBackgroundItem) object;
        }
        return null;
    }
}
