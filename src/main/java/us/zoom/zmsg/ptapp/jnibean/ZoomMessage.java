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

    /** A file the message carries: its name and size in bytes. */
    public static class FileInfo {
        @Nullable
        public String name;
        public long size;
    }

    /** The file the message carries at the given index, or null when it has none there. */
    @Nullable
    public FileInfo getFileInfo(long fileIndex) {
        return mNativeHandle == 0 ? null : getFileInfoImpl(mNativeHandle, fileIndex);
    }

    private native FileInfo getFileInfoImpl(long nativeHandle, long fileIndex);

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

    /** For a link message, the XMPP guid of the message it points at; null for a released message. */
    public String getLinkMsgID() {
        return mNativeHandle == 0 ? null : getLinkMsgIDImpl(mNativeHandle);
    }

    private native String getLinkMsgIDImpl(long nativeHandle);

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

    /** Whether this history message cannot be read because its customer-managed key is unavailable. */
    public boolean isHistoryMessageCMKUnavailable() {
        return mNativeHandle != 0 && isHistoryMessageCMKUnavailableImpl(mNativeHandle);
    }

    private native boolean isHistoryMessageCMKUnavailableImpl(long nativeHandle);

    /** Length of the message's audio (voice message) file at the given index. */
    public long getAudioLength(long fileIndex) {
        return mNativeHandle == 0 ? 0 : getAudioLengthImpl(mNativeHandle, fileIndex);
    }

    private native long getAudioLengthImpl(long nativeHandle, long fileIndex);

    /** Local path of the preview picture of the file at the given index, or null. */
    @Nullable
    public String getPicturePreviewPath(long fileIndex) {
        return mNativeHandle == 0 ? null : getPicturePreviewPathImpl(mNativeHandle, fileIndex);
    }

    private native String getPicturePreviewPathImpl(long nativeHandle, long fileIndex);

    /** Whether the message records a phone call action. */
    public boolean isPhoneCallAction() {
        return mNativeHandle != 0 && isPhoneCallActionImpl(mNativeHandle);
    }

    private native boolean isPhoneCallActionImpl(long nativeHandle);

    /** Id of the phone call the message records, or null. */
    @Nullable
    public String getPhoneCallIDFromMessage() {
        return mNativeHandle == 0 ? null : getPhoneCallIDFromMessageImpl(mNativeHandle);
    }

    private native String getPhoneCallIDFromMessageImpl(long nativeHandle);

    /** Transfer state of the file at the given index, or null. */
    @Nullable
    public FileTransferInfo getFileTransferInfo(long fileIndex) {
        return mNativeHandle == 0 ? null : getFileTransferInfoImpl(mNativeHandle, fileIndex);
    }

    private native FileTransferInfo getFileTransferInfoImpl(long nativeHandle, long fileIndex);

    /** Whether the file at the given index is downloaded. */
    public boolean isFileDownloaded(long fileIndex) {
        return mNativeHandle != 0 && isFileDownloadedImpl(mNativeHandle, fileIndex);
    }

    private native boolean isFileDownloadedImpl(long nativeHandle, long fileIndex);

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

    /** The jid of the message's sender, or null. */
    @Nullable
    public String getSenderID() {
        return mNativeHandle == 0 ? null : getSenderIDImpl(mNativeHandle);
    }

    private native String getSenderIDImpl(long nativeHandle);

    /**
     * The message's files read into items, with their index and web id. Each engine file object
     * is read into its item (no content manager is at hand here to release it).
     */
    @androidx.annotation.NonNull
    public java.util.List<us.zoom.zmsg.model.MMZoomFile> getAllMMZoomFiles() {
        java.util.List<us.zoom.zmsg.model.MMZoomFile> result = new java.util.ArrayList<>();
        java.util.List<FileID> fileIds = getAllFiles();
        if (fileIds == null) {
            return result;
        }
        for (FileID fileId : fileIds) {
            ZoomFile zoomFile = getFileWithFileIndex(fileId.fileIndex);
            if (zoomFile == null) {
                continue;
            }
            us.zoom.zmsg.model.MMZoomFile file = us.zoom.zmsg.model.MMZoomFile.initWithZoomFileAndDestroyZoomFile(zoomFile, null, null);
            file.setFileIndex(fileId.fileIndex);
            file.setWebID(fileId.fileWebID);
            result.add(file);
        }
        return result;
    }

    /** Whether the message carries a video the client can play. */
    public boolean isPlayableVideo() {
        return mNativeHandle != 0 && isPlayableVideoImpl(mNativeHandle);
    }

    private native boolean isPlayableVideoImpl(long nativeHandle);

    /** The @-mentions in the message body, or null when it has none. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.AtInfoList getMsgAtInfoList() {
        byte[] data = mNativeHandle == 0 ? null : getMsgAtInfoListImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.AtInfoList.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getMsgAtInfoListImpl(long nativeHandle);

    /** The message text, or null. */
    @Nullable
    public String getBody() {
        return mNativeHandle == 0 ? null : getBodyImpl(mNativeHandle);
    }

    private native String getBodyImpl(long nativeHandle);

    /** The shared third-party storage file the message carries, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.FileIntegrationShareInfo getFileIntegrationShareInfo() {
        byte[] data = mNativeHandle == 0 ? null : getFileIntegrationShareInfoImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.FileIntegrationShareInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getFileIntegrationShareInfoImpl(long nativeHandle);

    /** The engine's message type (text, file, image, audio, ...). */
    public int getMessageType() {
        return mNativeHandle == 0 ? 0 : getMessageTypeImpl(mNativeHandle);
    }

    private native int getMessageTypeImpl(long nativeHandle);

    /** The rich-text styles of the body, or null when it is plain. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.FontStyle getFontStyte() {
        byte[] data = mNativeHandle == 0 ? null : getFontStyteImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.FontStyle.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getFontStyteImpl(long nativeHandle);

    /** Whether the message was sent while this client was offline (not yet synced with the server). */
    public boolean isOfflineMessage() {
        return mNativeHandle != 0 && isOfflineMessageImpl(mNativeHandle);
    }

    private native boolean isOfflineMessageImpl(long nativeHandle);

    /** Where the comment thread stands in cloud storage (1: stored). */
    public int commentThreadCloudStoreState() {
        return mNativeHandle == 0 ? 0 : commentThreadCloudStoreStateImpl(mNativeHandle);
    }

    private native int commentThreadCloudStoreStateImpl(long nativeHandle);

    /** The server time of the thread the message belongs to, 0 when none. */
    public long getThreadTime() {
        return mNativeHandle == 0 ? 0 : getThreadTimeImpl(mNativeHandle);
    }

    private native long getThreadTimeImpl(long nativeHandle);

    /** The files the message carries (index and web id), or null when the engine has none. */
    @Nullable
    public java.util.List<FileID> getAllFiles() {
        return mNativeHandle == 0 ? null : getAllFilesImpl(mNativeHandle);
    }

    private native java.util.List<FileID> getAllFilesImpl(long nativeHandle);

    /** The id of the message's giphy, or null when it has none. */
    @Nullable
    public String getGiphyID() {
        return mNativeHandle == 0 ? null : getGiphyIDImpl(mNativeHandle);
    }

    private native String getGiphyIDImpl(long nativeHandle);

    /** Whether this client can really show the message (not only as an unsupported placeholder). */
    public boolean couldReallySupport() {
        return mNativeHandle != 0 && couldReallySupportImpl(mNativeHandle);
    }

    private native boolean couldReallySupportImpl(long nativeHandle);

    /** The kind of message a PMC client cannot show; 0 when the message is supported. */
    public int getPMCUnsupportMessageType() {
        return mNativeHandle == 0 ? 0 : getPMCUnsupportMessageTypeImpl(mNativeHandle);
    }

    private native int getPMCUnsupportMessageTypeImpl(long nativeHandle);

    /** Whether the message can have comments (a thread). */
    public boolean containCommentFeature() {
        return mNativeHandle != 0 && containCommentFeatureImpl(mNativeHandle);
    }

    private native boolean containCommentFeatureImpl(long nativeHandle);

    /** The meeting a schedule-meeting message carries, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.ScheduleMeetingInfo getScheduleMeetingInfo() {
        byte[] data = mNativeHandle == 0 ? null : getScheduleMeetingInfoImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.IMProtos.ScheduleMeetingInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getScheduleMeetingInfoImpl(long nativeHandle);

    /** Whether the message is end-to-end encrypted. */
    public boolean isE2EMessage() {
        return mNativeHandle != 0 && isE2EMessageImpl(mNativeHandle);
    }

    private native boolean isE2EMessageImpl(long nativeHandle);

    /** The message's backward compatibility info (what older clients show), or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.MsgBackwardCompatibilityInfo getBackwardCompatibilityInfo() {
        byte[] data = mNativeHandle == 0 ? null : getBackwardCompatibilityInfoImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.MsgBackwardCompatibilityInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getBackwardCompatibilityInfoImpl(long nativeHandle);

    /** Whether the message is an in-meeting chat message with advanced encryption. */
    public boolean isMeetChatAceTrans() {
        return mNativeHandle != 0 && isMeetChatAceTransImpl(mNativeHandle);
    }

    private native boolean isMeetChatAceTransImpl(long nativeHandle);

    /** Whether the message is a note attached to a forwarded message. */
    public boolean isNoteMsgForForwardedMsg() {
        return mNativeHandle != 0 && isNoteMsgForForwardedMsgImpl(mNativeHandle);
    }

    private native boolean isNoteMsgForForwardedMsgImpl(long nativeHandle);

    /** Whether the message holds only app preview cards, with no text and no file. */
    public boolean isAppPreviewCardMsgWithNoTextAndFile() {
        return mNativeHandle != 0 && isAppPreviewCardMsgWithNoTextAndFileImpl(mNativeHandle);
    }

    private native boolean isAppPreviewCardMsgWithNoTextAndFileImpl(long nativeHandle);

    /** How many app preview cards the message holds. */
    public int getAppPreviewCardCount() {
        return mNativeHandle == 0 ? 0 : getAppPreviewCardCountImpl(mNativeHandle);
    }

    private native int getAppPreviewCardCountImpl(long nativeHandle);

    /** The chat type of the meeting card the message holds. */
    public int getMeetCardChatType() {
        return mNativeHandle == 0 ? 0 : getMeetCardChatTypeImpl(mNativeHandle);
    }

    private native int getMeetCardChatTypeImpl(long nativeHandle);

    /** The state of the meeting card the message holds. */
    public int getMeetingCardState() {
        return mNativeHandle == 0 ? 0 : getMeetingCardStateImpl(mNativeHandle);
    }

    private native int getMeetingCardStateImpl(long nativeHandle);

    /** Whether the thread this message roots was deleted. */
    public boolean IsDeletedThread() {
        return mNativeHandle != 0 && IsDeletedThreadImpl(mNativeHandle);
    }

    private native boolean IsDeletedThreadImpl(long nativeHandle);

    /** Whether the thread this message belongs to no longer exists. */
    public boolean isNotExistThread() {
        return mNativeHandle != 0 && isNotExistThreadImpl(mNativeHandle);
    }

    private native boolean isNotExistThreadImpl(long nativeHandle);

    /** Whether the message is plain text only (no file, card or other content). */
    public boolean isPureTextMessage() {
        return mNativeHandle != 0 && isPureTextMessageImpl(mNativeHandle);
    }

    private native boolean isPureTextMessageImpl(long nativeHandle);

    /** Where the meeting card of this message was posted, or null. */
    @Nullable
    public us.zoom.zmsg.model.MeetingCardPostInfo getMeetingCardPostInfo() {
        return mNativeHandle == 0 ? null : getMeetingCardPostInfoImpl(mNativeHandle);
    }

    private native us.zoom.zmsg.model.MeetingCardPostInfo getMeetingCardPostInfoImpl(long nativeHandle);

    /** The summary of the meeting card of this message, or null. */
    @Nullable
    public us.zoom.zmsg.model.MeetingCardSummaryInfo getMeetingCardSummaryInfo() {
        return mNativeHandle == 0 ? null : getMeetingCardSummaryInfoImpl(mNativeHandle);
    }

    private native us.zoom.zmsg.model.MeetingCardSummaryInfo getMeetingCardSummaryInfoImpl(long nativeHandle);

    /** The meeting summary a summary message (type 61) carries, or null. */
    @Nullable
    public us.zoom.zmsg.model.MeetingCardSummaryInfo MCCGetSummaryInfo() {
        return mNativeHandle == 0 ? null : MCCGetSummaryInfoImpl(mNativeHandle);
    }

    private native us.zoom.zmsg.model.MeetingCardSummaryInfo MCCGetSummaryInfoImpl(long nativeHandle);

    /** The shared file of a meeting-file share message (type 85), or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.FileIntegrationShareInfo getMeetFileItShareInfo() {
        byte[] data = mNativeHandle == 0 ? null : getMeetFileItShareInfoImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.FileIntegrationShareInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getMeetFileItShareInfoImpl(long nativeHandle);

    /** The app data of an app message, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.ZappMessageData getZappMessageInfo() {
        byte[] data = mNativeHandle == 0 ? null : getZappMessageInfoImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.ZappMessageData.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getZappMessageInfoImpl(long nativeHandle);

    /** The message guids of the link unfurlings (unfurl cards) attached to this message, or null. */
    @Nullable
    public java.util.List<String> getLinkUnfurlings() {
        if (mNativeHandle == 0) {
            return null;
        }
        String[] guids = getLinkUnfurlingsImpl(mNativeHandle);
        return guids == null ? null : java.util.Arrays.asList(guids);
    }

    private native String[] getLinkUnfurlingsImpl(long nativeHandle);

    /** Whether this message is the unfurling of an app shortcut. */
    public boolean isShortcutUnfurlingMsg() {
        return mNativeHandle != 0 && isShortcutUnfurlingMsgImpl(mNativeHandle);
    }

    private native boolean isShortcutUnfurlingMsgImpl(long nativeHandle);

    /** Whether the message shares (forwards) another message or file. */
    public boolean isSharedMessage() {
        return mNativeHandle != 0 && isSharedMessageImpl(mNativeHandle);
    }

    private native boolean isSharedMessageImpl(long nativeHandle);

    /** The note the sharer added to a shared message, or null when none. */
    @Nullable
    public String getSharedMessageNote() {
        return mNativeHandle == 0 ? null : getSharedMessageNoteImpl(mNativeHandle);
    }

    private native String getSharedMessageNoteImpl(long nativeHandle);

    /** The app preview cards the message holds; empty when none. */
    @androidx.annotation.NonNull
    public java.util.List<com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreview> getAppPreviewCards() {
        java.util.List<com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreview> cards = new java.util.ArrayList<>();
        byte[][] data = mNativeHandle == 0 ? null : getAppPreviewCardsImpl(mNativeHandle);
        if (data == null) {
            return cards;
        }
        for (byte[] card : data) {
            try {
                cards.add(com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreview.parseFrom(card));
            } catch (us.google.protobuf.InvalidProtocolBufferException e) {
                // a card the engine could not encode is left out
            }
        }
        return cards;
    }

    private native byte[][] getAppPreviewCardsImpl(long nativeHandle);

    /** The URL a link message carries; null for a released message. */
    @Nullable
    public String getLinkUrl() {
        return mNativeHandle == 0 ? null : getLinkUrlImpl(mNativeHandle);
    }

    private native String getLinkUrlImpl(long nativeHandle);

    /** The id of the session (group or one-to-one peer) the message belongs to, or null. */
    @Nullable
    public String getGroupID() {
        return mNativeHandle == 0 ? null : getGroupIDImpl(mNativeHandle);
    }

    private native String getGroupIDImpl(long nativeHandle);

    /** Asks the engine to open the AI companion panel for this message with the picked setting; the payload for the panel, or null. */
    @Nullable
    public String openAICPanelFromAIMenuClick(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.AICConfSetting setting) {
        if (mNativeHandle == 0 || setting == null) {
            return null;
        }
        return openAICPanelFromAIMenuClickImpl(mNativeHandle, setting.toByteArray());
    }

    private native String openAICPanelFromAIMenuClickImpl(long nativeHandle, byte[] setting);

    /** The display name of the message's sender, or null. */
    @Nullable
    public String getSenderName() {
        return mNativeHandle == 0 ? null : getSenderNameImpl(mNativeHandle);
    }

    private native String getSenderNameImpl(long nativeHandle);

    /** Marks the (audio) message as played, or not. */
    public void setAsPlayed(boolean played) {
        if (mNativeHandle == 0) {
            return;
        }
        setAsPlayedImpl(mNativeHandle, played);
    }

    private native void setAsPlayedImpl(long nativeHandle, boolean played);
}
