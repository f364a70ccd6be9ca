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

    /** The files of a message (index and web id), or null. */
    @Nullable
    public java.util.List<us.zoom.zmsg.ptapp.jnibean.ZoomMessage.FileID> getAllFileWithMsgID(@Nullable String sessionId, @Nullable String messageId) {
        if (mNativeHandle == 0 || sessionId == null || messageId == null) {
            return null;
        }
        return getAllFileWithMsgIDImpl(mNativeHandle, sessionId, messageId);
    }

    private native java.util.List<us.zoom.zmsg.ptapp.jnibean.ZoomMessage.FileID> getAllFileWithMsgIDImpl(long nativeHandle, String sessionId, String messageId);

    /** The file at fileIndex of a message; release it with destroyFileObject. */
    @Nullable
    public ZoomFile getFileWithMsgIDAndFileIndex(@Nullable String sessionId, @Nullable String messageId, long fileIndex) {
        if (mNativeHandle == 0 || sessionId == null || messageId == null) {
            return null;
        }
        long handle = getFileWithMsgIDAndFileIndexImpl(mNativeHandle, sessionId, messageId, fileIndex);
        return handle == 0 ? null : new ZoomFile(handle);
    }

    private native long getFileWithMsgIDAndFileIndexImpl(long nativeHandle, String sessionId, String messageId, long fileIndex);

    /** Whether files may be sent to the buddy of the jid (policy and the buddy's client allow it). */
    public boolean isFileTransferAllowed(@Nullable String jid) {
        return mNativeHandle != 0 && jid != null && isFileTransferAllowedImpl(mNativeHandle, jid);
    }

    private native boolean isFileTransferAllowedImpl(long nativeHandle, String jid);

    /** Whether files' real formats are checked in end-to-end encrypted chats. */
    public boolean isE2ECheckFileFormatEnabled() {
        return mNativeHandle != 0 && isE2ECheckFileFormatEnabledImpl(mNativeHandle);
    }

    /** Whether the account restricts files by type. */
    public boolean isFileTypeRestrictionEnabled() {
        return mNativeHandle != 0 && isFileTypeRestrictionEnabledImpl(mNativeHandle);
    }

    /** Whether the data the format check needs is loaded. */
    public boolean isFileFormatCheckResourceReady() {
        return mNativeHandle != 0 && isFileFormatCheckResourceReadyImpl(mNativeHandle);
    }

    /** Whether the local file's content matches its extension; true when nothing can be checked. */
    public boolean isFileFormatValid(@Nullable String path) {
        if (mNativeHandle == 0 || path == null || path.isEmpty()) {
            return true;
        }
        return isFileFormatValidImpl(mNativeHandle, path);
    }

    /** Stops sharing the file in the given sessions; what was deleted, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.DeleteFileInfo unshareFile(@Nullable String webFileId, @Nullable java.util.List<String> sessionIds) {
        if (mNativeHandle == 0 || webFileId == null || sessionIds == null) {
            return null;
        }
        byte[] data = unshareFileImpl(mNativeHandle, webFileId, sessionIds);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.DeleteFileInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native boolean isE2ECheckFileFormatEnabledImpl(long nativeHandle);

    private native boolean isFileTypeRestrictionEnabledImpl(long nativeHandle);

    private native boolean isFileFormatCheckResourceReadyImpl(long nativeHandle);

    private native boolean isFileFormatValidImpl(long nativeHandle, String path);

    private native byte[] unshareFileImpl(long nativeHandle, String webFileId, java.util.List<String> sessionIds);

    /** Asks the engine for the total size of the chat files downloaded to this device; answered by FT_OnQueryDownloadedFileTotalSize. */
    public void queryDownloadedFilesTotalSize() {
        if (mNativeHandle != 0) {
            queryDownloadedFilesTotalSizeImpl(mNativeHandle);
        }
    }

    /** Asks the engine for the local paths of the downloaded chat files; answered by FT_OnCleanDownloadedFilesResult. */
    public void queryDownloadedFilesInfo() {
        if (mNativeHandle != 0) {
            queryDownloadedFilesInfoImpl(mNativeHandle);
        }
    }

    /** Tells the engine the downloaded chat files were removed, so it drops its records of them. */
    public void cleanupDownloadedFiles() {
        if (mNativeHandle != 0) {
            cleanupDownloadedFilesImpl(mNativeHandle);
        }
    }

    private native void queryDownloadedFilesTotalSizeImpl(long nativeHandle);

    private native void queryDownloadedFilesInfoImpl(long nativeHandle);

    private native void cleanupDownloadedFilesImpl(long nativeHandle);

    /** Deletes the file (by its web id) from the session, or everywhere when sessionId is empty; what was deleted, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.DeleteFileInfo deleteFile(@Nullable us.zoom.zmsg.model.MMZoomFile file, @Nullable String sessionId) {
        if (mNativeHandle == 0 || file == null || file.getWebID() == null) {
            return null;
        }
        byte[] data = deleteFileImpl(mNativeHandle, file.getWebID(), sessionId == null ? "" : sessionId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.DeleteFileInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] deleteFileImpl(long nativeHandle, String webFileId, String sessionId);

    /** Shares the file (by its web id) into the session, as a message the receivers may forward when forwardEnabled; the message id, or null. */
    @Nullable
    public String shareFile(@Nullable String webFileId, @Nullable String sessionId, boolean forwardEnabled) {
        if (mNativeHandle == 0 || webFileId == null || sessionId == null) {
            return null;
        }
        return shareFileImpl(mNativeHandle, webFileId, sessionId, forwardEnabled);
    }

    private native String shareFileImpl(long nativeHandle, String webFileId, String sessionId, boolean forwardEnabled);

    /** Starts downloading the preview image of the file (by its web id); the request id, or null. */
    @Nullable
    public String downloadImgPreview(@Nullable String webFileId) {
        if (mNativeHandle == 0 || webFileId == null) {
            return null;
        }
        return downloadImgPreviewImpl(mNativeHandle, webFileId);
    }

    private native String downloadImgPreviewImpl(long nativeHandle, String webFileId);
}
