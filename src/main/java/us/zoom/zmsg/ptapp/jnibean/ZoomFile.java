package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

/**
 * A chat file held by the native engine; each call goes to the engine with this object's handle.
 */
public class ZoomFile {
    private final long mNativeHandle;

    public ZoomFile(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public boolean isFileDownloaded() {
        return isFileDownloadedImpl(mNativeHandle);
    }

    public boolean isFileDownloading() {
        return isFileDownloadingImpl(mNativeHandle);
    }

    @Nullable
    public String getLocalPath() {
        return getLocalPathImpl(mNativeHandle);
    }

    private native boolean isFileDownloadedImpl(long nativeHandle);

    private native boolean isFileDownloadingImpl(long nativeHandle);

    private native String getLocalPathImpl(long nativeHandle);

    @Nullable
    public String getFileName() {
        return getFileNameImpl(mNativeHandle);
    }

    /** The file's link in its third-party storage, or null for a file stored here. */
    @Nullable
    public String getLocationLink() {
        return getLocationLinkImpl(mNativeHandle);
    }

    private native String getFileNameImpl(long nativeHandle);

    private native String getLocationLinkImpl(long nativeHandle);
}
