package us.zoom.zmsg.ptapp.jnibean;

import androidx.annotation.Nullable;

/**
 * A chat session (one-to-one or channel) held by the native engine; each call goes to the engine
 * with this object's handle.
 */
public class ZoomChatSession {
    private final long mNativeHandle;

    public ZoomChatSession(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    @Nullable
    public ZoomMessage getMessageById(@Nullable String messageId) {
        long handle = getMessageByIdImpl(mNativeHandle, messageId);
        return handle == 0 ? null : new ZoomMessage(handle);
    }

    private native long getMessageByIdImpl(long nativeHandle, String messageId);

    /** The message with the given XMPP guid in this session, or null. */
    @Nullable
    public ZoomMessage getMessageByXMPPGuid(@Nullable String xmppGuid) {
        long handle = getMessageByXMPPGuidImpl(mNativeHandle, xmppGuid);
        return handle == 0 ? null : new ZoomMessage(handle);
    }

    private native long getMessageByXMPPGuidImpl(long nativeHandle, String xmppGuid);

    /** Asks the engine to download the preview attachment of the message. */
    public boolean downloadPreviewAttachmentForMessage(@Nullable String messageId) {
        return downloadPreviewAttachmentForMessageImpl(mNativeHandle, messageId);
    }

    private native boolean downloadPreviewAttachmentForMessageImpl(long nativeHandle, String messageId);

    /** Lets the engine start the message's file downloads the auto-download settings allow. */
    public void checkAutoDownloadForMessage(@Nullable String messageId) {
        checkAutoDownloadForMessageImpl(mNativeHandle, messageId);
    }

    private native void checkAutoDownloadForMessageImpl(long nativeHandle, String messageId);

    /** Whether the user closed this session (hid it from the list). */
    public boolean isClosedByUser() {
        return isClosedByUserImpl(mNativeHandle);
    }

    private native boolean isClosedByUserImpl(long nativeHandle);

    /** Clears the unread marks the user set on this session's messages. */
    public boolean clearAllMarkedUnreadMessage() {
        return clearAllMarkedUnreadMessageImpl(mNativeHandle);
    }

    private native boolean clearAllMarkedUnreadMessageImpl(long nativeHandle);

    /** Clears the session's unread count. */
    public boolean cleanUnreadMessageCount(boolean syncToServer) {
        return cleanUnreadMessageCountImpl(mNativeHandle, syncToServer);
    }

    private native boolean cleanUnreadMessageCountImpl(long nativeHandle, boolean syncToServer);

    /** Removes the user's unread mark from the message sent at serverTime. */
    public boolean unmarkUnreadMessageBySvrTime(long serverTime) {
        return unmarkUnreadMessageBySvrTimeImpl(mNativeHandle, serverTime);
    }

    private native boolean unmarkUnreadMessageBySvrTimeImpl(long nativeHandle, long serverTime);

    /** Whether the session is a group chat or channel (not a one-to-one chat). */
    public boolean isGroup() {
        return mNativeHandle != 0 && isGroupImpl(mNativeHandle);
    }

    private native boolean isGroupImpl(long nativeHandle);

    /** The other member of a one-to-one session, or null (group sessions have none). */
    @Nullable
    public ZoomBuddy getSessionBuddy() {
        long handle = mNativeHandle == 0 ? 0 : getSessionBuddyImpl(mNativeHandle);
        return handle == 0 ? null : new ZoomBuddy(handle);
    }

    private native long getSessionBuddyImpl(long nativeHandle);

    /** Deletes the message from this device only. */
    public boolean deleteLocalMessage(@Nullable String messageId) {
        return mNativeHandle != 0 && deleteLocalMessageImpl(mNativeHandle, messageId);
    }

    private native boolean deleteLocalMessageImpl(long nativeHandle, String messageId);

    /** Starts downloading the file at fileIndex of the message. */
    public boolean downloadFileForMessage(@Nullable String messageId, long fileIndex) {
        return mNativeHandle != 0 && downloadFileForMessageImpl(mNativeHandle, messageId, fileIndex);
    }

    private native boolean downloadFileForMessageImpl(long nativeHandle, String messageId, long fileIndex);

    /** Starts downloading the file at fileIndex of the message, rebuilding the connection first when asked. */
    public boolean downloadFileForMessage(@Nullable String messageId, long fileIndex, boolean rebuildConnection,
            boolean isPlayback) {
        return mNativeHandle != 0 && messageId != null
                && downloadFileForMessage2Impl(mNativeHandle, messageId, fileIndex, rebuildConnection, isPlayback);
    }

    private native boolean downloadFileForMessage2Impl(long nativeHandle, String messageId, long fileIndex,
            boolean rebuildConnection, boolean isPlayback);

    /** How many messages the session holds locally. */
    public int getMessageCount() {
        return mNativeHandle == 0 ? 0 : getMessageCountImpl(mNativeHandle);
    }

    private native int getMessageCountImpl(long nativeHandle);

    /** Resets the session's read time after messages pulled before the XMPP login were dragged in. */
    public void resetReadedTimeOnPreXmppLoginMessageDrag() {
        if (mNativeHandle != 0) {
            resetReadedTimeOnPreXmppLoginMessageDragImpl(mNativeHandle);
        }
    }

    private native void resetReadedTimeOnPreXmppLoginMessageDragImpl(long nativeHandle);

    /** The unread messages of the session's sub-sessions (threads) with their info, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.UnreadSubSessionMessagesAndInfo getUnreadSubSessionMessagesAndInfo() {
        byte[] data = mNativeHandle == 0 ? null : getUnreadSubSessionMessagesAndInfoImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.ZMsgProtos.UnreadSubSessionMessagesAndInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getUnreadSubSessionMessagesAndInfoImpl(long nativeHandle);

    /** The session's top pinned message, or null when none is pinned. */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.PinMessageInfo getTopPinMessage() {
        byte[] data = mNativeHandle == 0 ? null : getTopPinMessageImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.IMProtos.PinMessageInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getTopPinMessageImpl(long nativeHandle);

    /** Whether the user marked the message (by its XMPP guid) as unread. */
    public boolean isMessageMarkUnread(@Nullable String messageXmppGuid) {
        return mNativeHandle != 0 && isMessageMarkUnreadImpl(mNativeHandle, messageXmppGuid);
    }

    private native boolean isMessageMarkUnreadImpl(long nativeHandle, String messageXmppGuid);

    /** Marks the message (by its XMPP guid) as unread; false when the engine refused. */
    public boolean markMessageAsUnread(@Nullable String messageXmppGuid) {
        return mNativeHandle != 0 && markMessageAsUnreadImpl(mNativeHandle, messageXmppGuid);
    }

    private native boolean markMessageAsUnreadImpl(long nativeHandle, String messageXmppGuid);

    /**
     * The message this session holds at the given server-side time, or null. localOnly: look only
     * at messages already on this device (no server fetch).
     */
    @Nullable
    public ZoomMessage getMessageByServerTime(long serverTime, boolean localOnly) {
        long handle = getMessageByServerTimeImpl(mNativeHandle, serverTime, localOnly);
        return handle == 0 ? null : new ZoomMessage(handle);
    }

    private native long getMessageByServerTimeImpl(long nativeHandle, long serverTime, boolean localOnly);

    /** Stars the message at the given server time. */
    public boolean starMessage(long serverTime) {
        return mNativeHandle != 0 && starMessageImpl(mNativeHandle, serverTime);
    }

    private native boolean starMessageImpl(long nativeHandle, long serverTime);

    /** Pins the thread on top of the session; the request id, or null/empty when the request failed. */
    @Nullable
    public String topPinMessage(@Nullable String threadId) {
        return mNativeHandle == 0 ? null : topPinMessageImpl(mNativeHandle, threadId);
    }

    private native String topPinMessageImpl(long nativeHandle, String threadId);

    /** Unpins the message at the given server time; the request id, or null/empty when the request failed. */
    @Nullable
    public String unTopPinMessage(long serverTime) {
        return mNativeHandle == 0 ? null : unTopPinMessageImpl(mNativeHandle, serverTime);
    }

    private native String unTopPinMessageImpl(long nativeHandle, long serverTime);

    /** Removes the pinned message from the session's pin history; the request id, or null/empty when it failed. */
    @Nullable
    public String removePinMessage(@Nullable String messageId) {
        return mNativeHandle == 0 ? null : removePinMessageImpl(mNativeHandle, messageId);
    }

    private native String removePinMessageImpl(long nativeHandle, String messageId);

    /** The session's id (the buddy's jid or the group's id), or null. */
    @Nullable
    public String getSessionId() {
        return mNativeHandle == 0 ? null : getSessionIdImpl(mNativeHandle);
    }

    private native String getSessionIdImpl(long nativeHandle);

    /** The group (channel) of a group session, or null for a one-to-one session. */
    @Nullable
    public ZoomGroup getSessionGroup() {
        long handle = mNativeHandle == 0 ? 0 : getSessionGroupImpl(mNativeHandle);
        return handle == 0 ? null : new ZoomGroup(handle);
    }

    private native long getSessionGroupImpl(long nativeHandle);

    /** How many messages of the session are unread. */
    /** Unread top-level messages of the session. */
    public int getUnreadMessageCount() {
        return mNativeHandle == 0 ? 0 : getUnreadMessageCountImpl(mNativeHandle);
    }

    private native int getUnreadMessageCountImpl(long nativeHandle);

    /** Unread messages of the session, replies in threads included. */
    public int getTotalUnreadMessageCount() {
        return mNativeHandle == 0 ? 0 : getTotalUnreadMessageCountImpl(mNativeHandle);
    }

    private native int getTotalUnreadMessageCountImpl(long nativeHandle);

    /** Messages the user marked unread by hand. */
    public int getMarkUnreadMessageCount() {
        return mNativeHandle == 0 ? 0 : getMarkUnreadMessageCountImpl(mNativeHandle);
    }

    private native int getMarkUnreadMessageCountImpl(long nativeHandle);

    /** Unread messages that mention the user. */
    public int getUnreadMessageAtMeCount() {
        return mNativeHandle == 0 ? 0 : getUnreadMessageAtMeCountImpl(mNativeHandle);
    }

    private native int getUnreadMessageAtMeCountImpl(long nativeHandle);

    /** Whether an unread message mentions all members. */
    public boolean hasUnreadMessageAtAllMembers() {
        return mNativeHandle != 0 && hasUnreadMessageAtAllMembersImpl(mNativeHandle);
    }

    private native boolean hasUnreadMessageAtAllMembersImpl(long nativeHandle);

    /** Deletes the message for everyone in the session; false when the engine refused. */
    public boolean deleteMessage(@Nullable String messageId) {
        return mNativeHandle != 0 && messageId != null && deleteMessageImpl(mNativeHandle, messageId);
    }

    private native boolean deleteMessageImpl(long nativeHandle, String messageId);

    /** The id of my newest message in this session, or null. */
    @Nullable
    public String getMyLastMessageId() {
        return mNativeHandle == 0 ? null : getMyLastMessageIdImpl(mNativeHandle);
    }

    private native String getMyLastMessageIdImpl(long nativeHandle);

    /** The message's read receipt state as JSON (reqId, readCount, totalCount); empty when read receipts are off. */
    @Nullable
    public String getReadReceiptCount(@Nullable String messageId) {
        return mNativeHandle == 0 ? null : getReadReceiptCountImpl(mNativeHandle, messageId);
    }

    private native String getReadReceiptCountImpl(long nativeHandle, String messageId);

    /** The jids that have read the message. */
    @androidx.annotation.NonNull
    public java.util.List<String> getReadReceiptList(@Nullable String messageId) {
        String[] jids = mNativeHandle == 0 ? null : getReadReceiptListImpl(mNativeHandle, messageId);
        return jids == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(java.util.Arrays.asList(jids));
    }

    private native String[] getReadReceiptListImpl(long nativeHandle, String messageId);

    /** Takes the star off the message at the given server time. */
    public boolean discardStarMessage(long serverTime) {
        return mNativeHandle != 0 && discardStarMessageImpl(mNativeHandle, serverTime);
    }

    private native boolean discardStarMessageImpl(long nativeHandle, long serverTime);

    /** Takes the star off the message at the given server time from the starred list only. */
    public boolean discardStarMessageForStarred(long serverTime) {
        return mNativeHandle != 0 && discardStarMessageForStarredImpl(mNativeHandle, serverTime);
    }

    private native boolean discardStarMessageForStarredImpl(long nativeHandle, long serverTime);

    /** Sends the pending (failed or unsent) message guid again; e2eFakeBody stands in for an encrypted body; true when resent. */
    public boolean resendPendingMessage(@Nullable String guid, @Nullable String e2eFakeBody, boolean withFile) {
        return mNativeHandle != 0 && guid != null && resendPendingMessageImpl(mNativeHandle, guid, e2eFakeBody, withFile);
    }

    private native boolean resendPendingMessageImpl(long nativeHandle, String guid, String e2eFakeBody, boolean withFile);

    /** Sends the pending encrypted image message guid again (its time and body placeholder); true when resent. */
    public boolean resendPendingE2EImageMessage(@Nullable String guid, @Nullable String e2eFakeBody, long timestamp, boolean withFile) {
        return mNativeHandle != 0 && guid != null
                && resendPendingE2EImageMessageImpl(mNativeHandle, guid, e2eFakeBody, timestamp, withFile);
    }

    private native boolean resendPendingE2EImageMessageImpl(long nativeHandle, String guid, String e2eFakeBody, long timestamp, boolean withFile);

    /** The newest message of the session (with includeReplies, thread replies count too), or null. */
    @Nullable
    public ZoomMessage getLastMessage(boolean includeReplies) {
        long handle = mNativeHandle == 0 ? 0 : getLastMessageImpl(mNativeHandle, includeReplies);
        return handle == 0 ? null : new ZoomMessage(handle);
    }

    private native long getLastMessageImpl(long nativeHandle, boolean includeReplies);

    /** The server time of the newest message (with includeReplies, thread replies count too); 0 when none. */
    public long getLastMessageTime(boolean includeReplies) {
        return mNativeHandle == 0 ? 0 : getLastMessageTimeImpl(mNativeHandle, includeReplies);
    }

    private native long getLastMessageTimeImpl(long nativeHandle, boolean includeReplies);

    /** When the user last opened the session from a search; 0 when never. */
    public long getLastSearchAndOpenSessionTime() {
        return mNativeHandle == 0 ? 0 : getLastSearchAndOpenSessionTimeImpl(mNativeHandle);
    }

    private native long getLastSearchAndOpenSessionTimeImpl(long nativeHandle);

    /** Whether the user has hidden the session's top pinned message. */
    public boolean isNeedHideTopPinMessage() {
        return mNativeHandle != 0 && isNeedHideTopPinMessageImpl(mNativeHandle);
    }

    private native boolean isNeedHideTopPinMessageImpl(long nativeHandle);

    /** Sends a chat app (add-on) command with its payload into this session; false when the engine did not. */
    public boolean sendAddonCommand(@Nullable String commandId, @Nullable String commandPayload) {
        if (mNativeHandle == 0 || commandId == null) {
            return false;
        }
        return sendAddonCommandImpl(mNativeHandle, commandId, commandPayload == null ? "" : commandPayload);
    }

    private native boolean sendAddonCommandImpl(long nativeHandle, String commandId, String commandPayload);
}
