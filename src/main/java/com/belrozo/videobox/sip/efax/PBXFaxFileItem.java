/*
 * Wraps one native fax file by its long handle and forwards each public accessor to a private
 * native method. Each accessor returns null, 0 or false without a native call when the handle is
 * 0; PBXFaxHistoryItem.getFileItem builds this wrapper only for a nonzero handle.
 */
package com.belrozo.videobox.sip.efax;

import androidx.annotation.Nullable;

public class PBXFaxFileItem {
    /**
     * Fixed at construction without any validation.
     */
    private final long handle;

    public PBXFaxFileItem(long handle) {
        this.handle = handle;
    }

    private native long getFileSizeImpl(long handle);

    private native String getIDImpl(long handle);

    private native String getLocalFileNameImpl(long handle);

    private native String getLocalFilePathImpl(long handle);

    private native boolean isFileDownloadedImpl(long handle);

    private native boolean isFileDownloadingImpl(long handle);

    public long getFileSize() {
        long handle = this.handle;
        if (handle == 0) {
            return 0L;
        }
        return getFileSizeImpl(handle);
    }

    @Nullable
    public String getId() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return getIDImpl(handle);
    }

    @Nullable
    public String getLocalFileName() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return getLocalFileNameImpl(handle);
    }

    @Nullable
    public String getLocalFilePath() {
        long handle = this.handle;
        if (handle == 0) {
            return null;
        }
        return getLocalFilePathImpl(handle);
    }

    /**
     * isFileDownloaded and isFileDownloading are separate native queries; both report false for
     * handle 0, the same answer as a file that is not yet fetched.
     */
    public boolean isFileDownloaded() {
        long handle = this.handle;
        if (handle == 0) {
            return false;
        }
        return isFileDownloadedImpl(handle);
    }

    public boolean isFileDownloading() {
        long handle = this.handle;
        if (handle == 0) {
            return false;
        }
        return isFileDownloadingImpl(handle);
    }
}
