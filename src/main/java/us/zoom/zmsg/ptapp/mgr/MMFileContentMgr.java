package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.jnibean.ZoomFile;

/**
 * Wraps the native chat file manager; a handle of 0 answers null and does nothing.
 */
public class MMFileContentMgr {
    private final long mNativeHandle;

    public MMFileContentMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The file of a web file id; release it with destroyFileObject. */
    @Nullable
    public ZoomFile getFileWithWebFileID(@Nullable String webFileID) {
        if (mNativeHandle == 0 || webFileID == null) {
            return null;
        }
        long handle = getFileWithWebFileIDImpl(mNativeHandle, webFileID);
        return handle == 0 ? null : new ZoomFile(handle);
    }

    public void destroyFileObject(@Nullable ZoomFile file) {
        if (mNativeHandle == 0 || file == null) {
            return;
        }
        destroyFileObjectImpl(mNativeHandle, file.getNativeHandle());
    }

    private native long getFileWithWebFileIDImpl(long nativeHandle, String webFileID);

    private native void destroyFileObjectImpl(long nativeHandle, long fileHandle);
}
