package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

/**
 * A chat message held by the native engine; each call goes to the engine with this object's
 * handle.
 */
public class ZoomMessage {
    private final long mNativeHandle;

    public ZoomMessage(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** The file the message carries at the given index, or null when it has none there. */
    @Nullable
    public ZoomFile getFileWithFileIndex(long fileIndex) {
        long handle = getFileWithFileIndexImpl(mNativeHandle, fileIndex);
        return handle == 0 ? null : new ZoomFile(handle);
    }

    private native long getFileWithFileIndexImpl(long nativeHandle, long fileIndex);

    /** The local path of the file at the given index once downloaded, or null. */
    @Nullable
    public String getLocalFilePath(long fileIndex) {
        return getLocalFilePathImpl(mNativeHandle, fileIndex);
    }

    private native String getLocalFilePathImpl(long nativeHandle, long fileIndex);

    /** The message's id (its XMPP guid), or null for a released message. */
    @Nullable
    public String getMessageID() {
        return mNativeHandle == 0 ? null : getMessageIDImpl(mNativeHandle);
    }

    private native String getMessageIDImpl(long nativeHandle);

    /** The time the server stamped on the message. */
    public long getServerSideTime() {
        return mNativeHandle == 0 ? 0 : getServerSideTimeImpl(mNativeHandle);
    }

    private native long getServerSideTimeImpl(long nativeHandle);

    /** One file of a message: its index in the message and its web id. */
    public static class FileID {
        public long fileIndex;
        @Nullable
        public String fileWebID;
    }

    /** Where the transfer of a message's file stands: its state, progress, speed and the last error. */
    public static class FileTransferInfo {
        public int state;
        public int percentage;
        public long transferredSize;
        public long bitsPerSecond;
        public int prevError;
    }

    /** The id of the thread this message belongs to (a comment's root), or null. */
    @Nullable
    public String getThreadID() {
        return mNativeHandle == 0 ? null : getThreadIDImpl(mNativeHandle);
    }

    private native String getThreadIDImpl(long nativeHandle);

    @Nullable
    public String getMessageXMPPGuid() {
        return mNativeHandle == 0 ? null : getMessageXMPPGuidImpl(mNativeHandle);
    }

    private native String getMessageXMPPGuidImpl(long nativeHandle);

    public int getMessageState() {
        return mNativeHandle == 0 ? 0 : getMessageStateImpl(mNativeHandle);
    }

    private native int getMessageStateImpl(long nativeHandle);

    /** How many comments the thread rooted at this message has. */
    public int getTotalCommentsCount() {
        return mNativeHandle == 0 ? 0 : getTotalCommentsCountImpl(mNativeHandle);
    }

    private native int getTotalCommentsCountImpl(long nativeHandle);

    /** The message's third-party file storage kind, as the engine reports it. */
    public int is3rdFileStorageMsg() {
        return mNativeHandle == 0 ? 0 : is3rdFileStorageMsgImpl(mNativeHandle);
    }

    private native int is3rdFileStorageMsgImpl(long nativeHandle);

    /** The customer-managed-key error of the message (0 when none). */
    public int getMessageCMKErrorCode() {
        return mNativeHandle == 0 ? 0 : getMessageCMKErrorCodeImpl(mNativeHandle);
    }

    private native int getMessageCMKErrorCodeImpl(long nativeHandle);

    /** Whether the message is a comment (a reply inside a thread). */
    public boolean isComment() {
        return mNativeHandle != 0 && isCommentImpl(mNativeHandle);
    }

    private native boolean isCommentImpl(long nativeHandle);

    /** Whether the message is a thread root (a message that can hold comments). */
    public boolean isThread() {
        return mNativeHandle != 0 && isThreadImpl(mNativeHandle);
    }

    private native boolean isThreadImpl(long nativeHandle);

    public boolean isForwardedMessage() {
        return mNativeHandle != 0 && isForwardedMessageImpl(mNativeHandle);
    }

    private native boolean isForwardedMessageImpl(long nativeHandle);

    /** The jid the message was sent to, or null. */
    @Nullable
    public String getReceiverID() {
        return mNativeHandle == 0 ? null : getReceiverIDImpl(mNativeHandle);
    }

    private native String getReceiverIDImpl(long nativeHandle);
}
