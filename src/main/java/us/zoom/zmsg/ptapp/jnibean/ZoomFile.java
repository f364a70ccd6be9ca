package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.google.protobuf.InvalidProtocolBufferException;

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

    /** How the file was shared from an integrated storage (its type, storage, links), or null for a file shared here. */
    @Nullable
    public ZMsgProtos.FileIntegrationShareInfo getFileIntegrationShareInfo() {
        byte[] data = getFileIntegrationShareInfoImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return ZMsgProtos.FileIntegrationShareInfo.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getFileIntegrationShareInfoImpl(long nativeHandle);

    /** The file's id on the web file service, or null. */
    @Nullable
    public String getWebFileID() {
        return mNativeHandle == 0 ? null : getWebFileIDImpl(mNativeHandle);
    }

    private native String getWebFileIDImpl(long nativeHandle);

    /** Whether the file is a screenshot the user sent. */
    public boolean isScreenShot() {
        return mNativeHandle != 0 && isScreenShotImpl(mNativeHandle);
    }

    private native boolean isScreenShotImpl(long nativeHandle);

    /** Whether the file is a custom emoji (not shown as an attachment). */
    public boolean isCustomEmoji() {
        return mNativeHandle != 0 && isCustomEmojiImpl(mNativeHandle);
    }

    private native boolean isCustomEmojiImpl(long nativeHandle);

    /** Whether the file is a whiteboard. */
    public boolean isWhiteboard() {
        return mNativeHandle != 0 && isWhiteboardImpl(mNativeHandle);
    }

    private native boolean isWhiteboardImpl(long nativeHandle);

    /** The transfer state of the file (as FileTransferInfo.state: 18 when the transfer is done). */
    public int getFileTransferState() {
        return mNativeHandle == 0 ? 0 : getFileTransferStateImpl(mNativeHandle);
    }

    private native int getFileTransferStateImpl(long nativeHandle);

    /** The file's size in bytes. */
    public long getFileSize() {
        return mNativeHandle == 0 ? 0 : getFileSizeImpl(mNativeHandle);
    }

    private native long getFileSizeImpl(long nativeHandle);

    /** The local path of the file's attachment preview, or null when there is none. */
    @Nullable
    public String getAttachmentPreviewPath() {
        return mNativeHandle == 0 ? null : getAttachmentPreviewPathImpl(mNativeHandle);
    }

    private native String getAttachmentPreviewPathImpl(long nativeHandle);

    /** Whether the file is a video that can be played in the chat. */
    public boolean isPlayableVideo() {
        return mNativeHandle != 0 && isPlayableVideoImpl(mNativeHandle);
    }

    private native boolean isPlayableVideoImpl(long nativeHandle);

    /** The local path of the file's preview image, or null when there is none. */
    @Nullable
    public String getPreviewPath() {
        return mNativeHandle == 0 ? null : getPreviewPathImpl(mNativeHandle);
    }

    private native String getPreviewPathImpl(long nativeHandle);

    /** The size of the file's preview image, or null when the engine has none. */
    @Nullable
    public ZMsgProtos.PreviewDimension getPreviewDimension() {
        byte[] data = mNativeHandle == 0 ? null : getPreviewDimensionImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return ZMsgProtos.PreviewDimension.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getPreviewDimensionImpl(long nativeHandle);

    /** The file's extension (without the dot), or null. */
    @Nullable
    public String getFileExt() {
        return mNativeHandle == 0 ? null : getFileExtImpl(mNativeHandle);
    }

    private native String getFileExtImpl(long nativeHandle);

    /** When the file was shared (ms). */
    public long getTimeStamp() {
        return mNativeHandle == 0 ? 0 : getTimeStampImpl(mNativeHandle);
    }

    /** The local path of the file's picture preview, or null while there is none. */
    @Nullable
    public String getPicturePreviewPath() {
        return mNativeHandle == 0 ? null : getPicturePreviewPathImpl(mNativeHandle);
    }

    private native long getTimeStampImpl(long nativeHandle);

    private native String getPicturePreviewPathImpl(long nativeHandle);

    /** The kind of file (7: a file type that may be shared ...), as the engine types it. */
    public int getFileType() {
        return mNativeHandle == 0 ? 0 : getFileTypeImpl(mNativeHandle);
    }

    private native int getFileTypeImpl(long nativeHandle);

    /** The jid of the user who owns (uploaded) the file, or null. */
    @Nullable
    public String getOwnerJid() {
        return mNativeHandle == 0 ? null : getOwnerJidImpl(mNativeHandle);
    }

    private native String getOwnerJidImpl(long nativeHandle);

    public boolean isPreviewDownloaded() {
        return mNativeHandle != 0 && isPreviewDownloadedImpl(mNativeHandle);
    }

    private native boolean isPreviewDownloadedImpl(long nativeHandle);

    /** Whether the file's deletion is requested and not yet done. */
    public boolean isDeletePending() {
        return mNativeHandle != 0 && isDeletePendingImpl(mNativeHandle);
    }

    private native boolean isDeletePendingImpl(long nativeHandle);

    /** Who last modified the file in its storage, or null. */
    @Nullable
    public String getModifiedBy() {
        return mNativeHandle == 0 ? null : getModifiedByImpl(mNativeHandle);
    }

    private native String getModifiedByImpl(long nativeHandle);

    /** When the file was last modified in its storage (ms); 0 when unknown. */
    public long getModifiedTime() {
        return mNativeHandle == 0 ? 0 : getModifiedTimeImpl(mNativeHandle);
    }

    private native long getModifiedTimeImpl(long nativeHandle);

    /** The id of the folder that holds the file, or null at the top. */
    @Nullable
    public String getParentId() {
        return mNativeHandle == 0 ? null : getParentIdImpl(mNativeHandle);
    }

    private native String getParentIdImpl(long nativeHandle);

    /** The file is a docs document rather than an uploaded file. */
    public boolean isDocs() {
        return mNativeHandle != 0 && isDocsImpl(mNativeHandle);
    }

    private native boolean isDocsImpl(long nativeHandle);
}
