package us.zoom.zmsg.view.mm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.model.MeetingCardSummaryInfo;
import us.zoom.zmsg.model.MeetingInfo;
import us.zoom.zmsg.model.PinMsgAction;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import android.content.Context;
import android.text.TextUtils;
import us.zoom.zmsg.navigation.chat.ChatNavigator;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider;
import us.zoom.zmsg.tempbean.MessageTemplate;
/**
 * One chat message as the message list, thread and comment views show it: the engine message's ids, session and
 * thread, sender, body text, files, state and the view flags the adapters set. Its fields are public as the views read
 * and write them directly; the accessors below are what they call. Types follow how the callers use each field
 * (written from them: no complete declaration exists; see the session-13 report for the ones to review).
 */
public class MessageItem {
    @Nullable
    private MessengerInstance messengerInst;
    @Nullable
    private String senderName;
    @NonNull
    private final List<MessageItem> comments = new ArrayList<>();
    @NonNull
    private final List<MessageItem> linkedMessages = new ArrayList<>();
    @NonNull
    private final List<String> threadMessageIds = new ArrayList<>();
    @NonNull
    private final List<String> linkUrls = new ArrayList<>();
    @NonNull
    private final Map<Long, Integer> transferProgress = new HashMap<>();
    private final Map<Long, ZoomMessage.FileTransferInfo> fileTransferInfos = new HashMap<>();
    private final Map<Long, ZoomMessage.FileInfo> fileInfos = new HashMap<>();
    @Nullable
    public MeetingInfo meetingInfo;
    public String messageId;
    public String sessionId;
    public int messageType;
    public int viewType;
    public String messageGuid;
    public CharSequence body;
    public int itemType;
    public List<ZoomMessage.FileID> fileIds = new ArrayList<>();
    public int messageState;
    public long serverTime;
    public List<MessageCard> cards = new ArrayList<>();
    public String threadId;
    public String messageXMPPGuid;
    public List<MMZoomFile> files = new ArrayList<>();
    public CharSequence messageText;
    public Object message;
    public List<MessageCard> messageCards = new ArrayList<>();
    public int msgType;
    public String webFileId;
    public long serverSideTime;
    public String senderJid;
    public com.belrozo.videobox.ptapp.ZMsgProtos.FontStyle fontStyle;
    public int commentsOdds;
    public CharSequence bodyText;
    public long msgId;
    public String fromJid;
    public int totalCommentsCount;
    public long timeStamp;
    public boolean showTimestamp;
    public boolean showReadReceipt;
    public List<String> readReceiptList = new ArrayList<>();
    public boolean isHistoryLoadFailed;
    public ZmBuddyMetaInfo fromContact;
    public int errorCode;
    public int e2eStatus;
    public String senderId;
    public String previewAttachmentPath;
    public boolean isStarred;
    /** The item is shown in the starred-messages list (not in its chat). */
    public boolean isInStarredList;
    /** The item is shown in the pinned-messages history (not in its chat). */
    public boolean isInPinHistory;
    /** In the starred list: the row tells which chat the message was posted in. */
    public boolean showPostedInfo;
    /** For a row that folds a run of system messages: the ids of those messages. */
    @NonNull
    public List<String> consolidatedMessageIds = new ArrayList<>();
    /** The message was forwarded from another chat. */
    public boolean isForwardedMessage;
    /** For a forwarded message, where it came from (null when not known). */
    @Nullable
    public MessageOriginalInfo originalInfo;
    /** The list shows download-restricted files as ordinary files (no restricted state). */
    public boolean ignoreDownloadRestriction;
    /** The row shows no star (or unpin) button in its header. */
    public boolean hideStarButton;
    /** The emoji reactions shown under the message. */
    @NonNull
    public List<MessageReaction> reactions = new ArrayList<>();
    /** The row continues the same sender's row above it (no avatar or name of its own). */
    public boolean isContinuousMessage;
    public long threadUnreadCount;
    public int readReceiptTotalCount;
    public boolean isThread;
    public boolean isScreenShot;
    public boolean isE2EMessage;
    public boolean isComment;
    public Object zappMessageData;
    public List<MMZoomFile> whiteboardFiles = new ArrayList<>();
    public CharSequence translatedText;
    public long timestamp;
    public int state;
    public boolean showProgress;
    public boolean needPreviewAttachment;
    public boolean isPinned;
    public boolean isNewMessage;
    public boolean isE2E;
    public boolean isDeletedThread;
    public boolean highlighted;
    public String guid;
    public List<Boolean> atChannelFlags = new ArrayList<>();
    public List<String> webIds = new ArrayList<>();
    public long totalCount;
    public MessageTemplate template;
    public CharSequence spannableText;
    public List<MessageCard> replies = new ArrayList<>();
    public long readCount;
    public PinMsgAction pinMsgAction;
    public String messageXmppId;
    public String messageXmppGuid;
    public String localFilePath;
    public boolean isThreadMessage;
    public boolean isFileDownloaded;
    public boolean isEncrypted;
    public List<MMZoomFile> giphyInfos = new ArrayList<>();
    public String fileName;
    public CharSequence displayText;
    public CharSequence copyText;
    public List<MMMessageItemAtNameSpan> atNameSpans = new ArrayList<>();
    public List<MMZoomFile> allFiles = new ArrayList<>();
    public Object zappInfo;
    public long visibleTime;
    public int subType;
    public String sourceId;
    public long sortTime;
    public boolean showRobotName;
    public boolean showRobotIcon;
    public String sessionTitle;
    public int sendStatus;
    public int sendErrorCode;
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.ScheduleMeetingInfo scheduleMeetingInfo;
    public boolean robotReplyEnabled;
    public boolean robotReactionEnabled;
    public int readReceiptReadCount;
    public String previewPath;
    public String pinner;
    public String parentMessageId;
    public long messageTime;
    public CharSequence messageBody;
    public long longId;
    public String jid;
    public boolean isWhiteboard;
    public boolean isSecured;
    public boolean isMine;
    public boolean isGroup;
    public boolean isFromMe;
    public boolean isDeleted;
    public com.belrozo.videobox.ptapp.ZMsgProtos.FileIntegrationShareInfo integrationShareInfo;
    public boolean hasPreviewAttachment;
    public boolean hasPendingReply;
    public Long fileSize;
    public Object fileIntegrationShareInfo;
    public String fileId;
    public String extraInfo;
    public String extra;
    public List<String> emojiFileIds = new ArrayList<>();
    public boolean displayReady;
    public int commentCount;
    public ZmBuddyMetaInfo buddyMetaInfo;
    public Object zappMessageInfo;
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.MsgBackwardCompatibilityInfo backwardCompatibilityInfo;
    public String xmppId;
    public int widthType;
    public String videoPath;
    public int unreadCommentCount;
    public int totalCommentCount;
    public long time;
    public ThreadUnreadInfo threadUnreadInfo;
    public long threadSvr;
    public int threadState;
    public long threadServer;
    public Object textConfig;
    public List<Object> templateAssets = new ArrayList<>();
    public String stickerId;
    public String stickerFileId;
    public long stateTime;
    public Object stateData;
    public int source;
    public boolean showReactions;
    public boolean showExternalTag;
    public boolean showContent;
    public Object shortcutInfo;
    public String sender;
    public long sendTime;
    public int sendState;
    public Object renderConfig;
    public List<String> relatedIds = new ArrayList<>();
    public boolean readReceiptEnabled;
    public int previewWidth;
    public int previewHeight;
    public String picturePreviewPath;
    public String phoneCallId;
    public CharSequence parsedText;
    public boolean needsReload;
    public boolean needsPreviewDownload;
    public boolean needsCommentRefresh;
    public int messageSource;
    @Nullable
    public com.belrozo.videobox.ptapp.mm.MentionGroupAction mentionGroupAction;
    public boolean localFlag;
    public int itemState;
    /** The sender's name was rewritten (the row redraws its name). */
    public boolean nameUpdated;
    /** The item's state was reset (the row is drawn fresh). */
    public boolean stateReset;
    public boolean isThreadDeleted;
    public boolean isSystemMessage;
    public boolean isSynced;
    public boolean isSentByMe;
    public boolean isSent;
    public boolean isSending;
    public boolean isRestricted;
    /** Set by whoever fills the item: the menus then offer no bookmark item, or (menu restricted) at most delete. */
    public boolean isBookmarkDisabled;
    public boolean isMenuRestricted;
    /** Whether the message itself may be edited; the menus' other checks still apply. */
    public boolean canEditMessage = true;
    /** Set by whoever fills the item: the message may be answered by a quote reply. */
    public boolean isQuoteReplyAllowed;
    /** Set by whoever fills the item: the message (and, for link types, its link) may be forwarded. */
    public boolean isForwardable;
    public boolean isLinkForwardable;
    /** Set by whoever fills the item: no deep link to the message may be made or shown. */
    public boolean linkingDisabled;
    /** The engine's E2E state of the message. */
    public int e2eMessageState;
    /** Set by whoever fills the item: the message's menu offers no chat app shortcut. */
    public boolean hideChatAppShortcuts;
    public boolean isReply;
    public boolean isPlayableVideo;
    public boolean isPhoneCallAction;
    public boolean isIncoming;
    public boolean isHighlighted;
    public boolean isGroupMessage;
    public boolean isFileDownloading;
    public boolean isExternalContact;
    public boolean isDownloadFailed;
    public boolean isCmkRetried;
    /** An audio message's playback: playing now, and played at least once. */
    public boolean isPlaying;
    public boolean played;
    /** The message's file was not found when it was last looked up. */
    public boolean isFileNotFound;
    public boolean hidden;
    public boolean hasHighlightInfo;
    public boolean hasFile;
    public String fileWebId;
    public int fileType;
    public String filePath;
    /** Where the message's file (or picture) lies on this device, when it was downloaded. */
    public String localPath;
    /** Whether the message's file can be opened from this device without downloading it. */
    public boolean isLocalFileAvailable;
    /** The key of the message's file in its (third-party) storage. */
    public String fileKey;
    /** The third-party storage the message's file lives in (see getStorageTypeStringRes). */
    public int storageType;
    /** The preview permission type of the message's picture or file; 1 and 4 do not let it be opened. */
    public int ppType;
    public List<MMZoomFile> fileList = new ArrayList<>();
    public String fileLink;
    public Object fileInfo;
    public String failureReason;
    public String extraContent;
    public int errorExtra;
    public boolean e2e;
    public CharSequence displayBody;
    public String content;
    public int commentsCount;
    public int cmkErrorCode;
    public String chatId;
    public boolean canPreview;
    public long audioLength;
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.AtInfoList atInfoList;
    public String appName;

    public MessageItem() {
    }

    /**
     * An item of the messenger's, filled afterwards (by the message item handlers, or by hand for system rows). The
     * chat navigation is what the handlers get along with the item; the item itself keeps only the messenger.
     */
    public MessageItem(@Nullable MessengerInstance messengerInst, @Nullable us.zoom.zmsg.navigation.chat.ChatNavigator navContext) {
        this.messengerInst = messengerInst;
    }

    /**
     * The item of an engine message with the list's options given one by one (see fromMessage). inForwardCard: the
     * item is built inside a forwarded-message card, so a forwarded message gets an item too (the lists drop them).
     */
    @Nullable
    public static MessageItem create(@Nullable MessengerInstance messengerInst, @Nullable ChatNavigator navContext,
            @Nullable ZoomMessage message, @Nullable String sessionId, @Nullable ZoomMessenger messenger,
            boolean isChannel, boolean isE2E, @Nullable Context context, @Nullable ZmBuddyMetaInfo myBuddyInfo,
            @Nullable MMFileContentMgr fileContentMgr, boolean inForwardCard) {
        return fromMessage(messengerInst, navContext, context, messenger, message, new MessageItemBuilder()
                .setSessionId(sessionId).setIsChannel(isChannel).setIsE2E(isE2E).setBuddyInfo(myBuddyInfo)
                .setFileContentMgr(fileContentMgr).setInThread(inForwardCard));
    }

    /**
     * The item of an engine message: ids, session, thread, sender, body, files and state read from the message; row
     * kind text send (1) for my own messages, text receive (0) for others'. A forwarded message outside a
     * forwarded-message card gets none (null), as with the message item factory.
     */
    @Nullable
    public static MessageItem fromMessage(@Nullable MessengerInstance messengerInst, @Nullable ChatNavigator navContext,
            @Nullable Context context, @Nullable ZoomMessenger messenger, @Nullable ZoomMessage message,
            @NonNull MessageItemBuilder builder) {
        if (message == null || (!builder.isInThread() && message.isForwardedMessage())) {
            return null;
        }
        MessageItem item = new MessageItem(messengerInst, navContext);
        item.messageId = message.getMessageID();
        item.sessionId = builder.getSessionId();
        item.messageType = message.getMessageType();
        item.msgType = item.messageType;
        item.serverSideTime = message.getServerSideTime();
        item.serverTime = item.serverSideTime;
        item.threadId = message.getThreadID();
        item.messageXMPPGuid = message.getMessageXMPPGuid();
        item.messageXmppGuid = item.messageXMPPGuid;
        item.messageState = message.getMessageState();
        item.alternativeScreenName = message.getSenderName();
        item.totalCommentsCount = message.getTotalCommentsCount();
        item.isComment = message.isComment();
        item.isForwardedMessage = message.isForwardedMessage();
        item.isThread = message.isThread();
        item.senderId = message.getSenderID();
        item.senderJid = item.senderId;
        item.fromJid = item.senderId;
        item.body = message.getBody();
        item.bodyText = item.body;
        item.messageBody = item.body;
        item.fontStyle = message.getFontStyte();
        item.backwardCompatibilityInfo = message.getBackwardCompatibilityInfo();
        item.atInfoList = message.getMsgAtInfoList();
        List<ZoomMessage.FileID> fileIds = message.getAllFiles();
        if (fileIds != null) {
            item.fileIds = fileIds;
        }
        List<MMZoomFile> files = message.getAllMMZoomFiles();
        if (files != null) {
            item.files = files;
            item.allFiles = files;
        }
        item.localFilePath = message.getLocalFilePath(0L);
        item.giphyId = message.getGiphyID();
        item.isE2E = builder.isE2E();
        item.isE2EMessage = item.isE2E;
        item.e2e = item.isE2E;
        ZoomBuddy myself = messenger != null ? messenger.getMyself() : null;
        item.isFromMe = myself != null && TextUtils.equals(myself.getJid(), item.senderId);
        item.viewType = item.isFromMe ? 1 : 0;
        builder.setOutgoing(item.isFromMe);
        builder.setSession(messengerInst);
        return item;
    }

    /**
     * Loads this thread's comments from their ids (through the thread data provider, in this item's session):
     * replace drops the comments loaded before; at most maxCount comments are kept, the latest ones (ids come oldest
     * first).
     */
    public void loadComments(@Nullable List<String> commentIds, boolean replace, @NonNull ThreadDataProvider provider,
            int maxCount, @Nullable ZoomMessenger messenger, @Nullable MMFileContentMgr fileContentMgr,
            @Nullable ZmBuddyMetaInfo myBuddyInfo) {
        if (replace) {
            comments.clear();
        }
        if (commentIds == null) {
            return;
        }
        int from = Math.max(0, commentIds.size() - Math.max(0, maxCount));
        for (int i = from; i < commentIds.size(); i++) {
            ZoomMessage message = provider.getMessagePtr(sessionId, commentIds.get(i));
            if (message == null) {
                continue;
            }
            MessageItem comment = create(messengerInst, null, message, sessionId, messenger, false,
                    message.isE2EMessage(), null, myBuddyInfo, fileContentMgr, false);
            if (comment != null) {
                comment.isComment = true;
                comments.add(comment);
            }
        }
    }

    /** The messenger this item was built for (meeting chat or team chat). */
    @Nullable
    /** Chat app shortcuts are blocked on a restricted message (or one whose menu is restricted). */
    public boolean isChatAppShortcutBlocked() {
        return isRestricted || isMenuRestricted;
    }

    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }

    public void setMessengerInst(@Nullable MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    /** The thread's comments loaded under this item. */
    @NonNull
    public List<MessageItem> getComments() {
        return comments;
    }

    @Nullable
    public ZoomMessenger getMessenger() {
        return messengerInst == null ? null : messengerInst.getZoomMessenger();
    }

    @NonNull
    public List<String> getThreadMessageIds() {
        return threadMessageIds;
    }

    public int getMessageType() {
        return messageType;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    /** A voice message row: item types 2/3, or 56/57 for long audio (as the audio handler sets them). */
    public boolean isVoiceMessage() {
        return itemType == 2 || itemType == 3 || itemType == 56 || itemType == 57;
    }

    /** A message that carries template cards. */
    public boolean isCardMessage() {
        return !messageCards.isEmpty() || !cards.isEmpty();
    }

    @Nullable
    public String getSenderName() {
        return senderName;
    }

    @NonNull
    public List<MessageReaction> getReactions() {
        return reactions;
    }

    /** The sender's account status from the sender's contact info (1 deactivated, 2 deleted); 0 when unknown. */
    public int getSenderAccountStatus() {
        ZmBuddyMetaInfo sender = fromContact != null ? fromContact : buddyMetaInfo;
        return sender != null ? sender.getAccountStatus() : 0;
    }

    /** The sender's name as the list shows it (updated when the buddy's name changes). */
    public void setScreenName(@Nullable String screenName) {
        this.senderName = screenName;
    }

    /** The emoji reactions and their counts on this message, or null before they are known. */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.EmojiCountMap emojiCountMap;

    public void setEmojiCountInfo(@Nullable com.belrozo.videobox.ptapp.IMProtos.EmojiCountMap emojiCountMap) {
        this.emojiCountMap = emojiCountMap;
    }

    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.ScheduleMeetingInfo getScheduleMeetingInfo() {
        return scheduleMeetingInfo;
    }

    @Nullable
    public MessengerInstance getMessengerInstance() {
        return messengerInst;
    }

    /** How a client that cannot show this message should handle it (content, link); null when none. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.MsgBackwardCompatibilityInfo getBackwardCompatibilityInfo() {
        return backwardCompatibilityInfo;
    }

    @NonNull
    public List<String> getLinkUrls() {
        return linkUrls;
    }

    /** Whether the message is a voice or audio file message the audio player can play. */
    public boolean isPlayableAudio() {
        return us.zoom.zmsg.util.MMAudioMessagePlayer.isAudioType(msgType);
    }

    public boolean isSystemMessage() {
        return isSystemMessage;
    }

    public boolean isSentByMe() {
        return isSentByMe;
    }

    public boolean isIncoming() {
        return isIncoming;
    }

    public boolean isE2e() {
        return isE2E;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    @Nullable
    public CharSequence getMessageText() {
        return messageText;
    }

    /** A file of this message moved on: remember its percentage and show the progress. */
    public void updateTransferProgress(long fileIndex, int percentage) {
        transferProgress.put(fileIndex, percentage);
        showProgress = percentage < 100;
    }

    /** The meeting this message refers to, or null. */
    @Nullable
    public MeetingInfo getMeetingInfo() {
        return meetingInfo;
    }

    /** The transfer state of the file at fileIndex, or null before any was set. */
    @Nullable
    public ZoomMessage.FileTransferInfo getFileTransferInfo(long fileIndex) {
        return fileTransferInfos.get(fileIndex);
    }

    public void setFileTransferInfo(long fileIndex, @Nullable ZoomMessage.FileTransferInfo info) {
        fileTransferInfos.put(fileIndex, info);
    }

    /** The transfer state of the message's first file; 0 before any was set. */
    public int getTransferState() {
        ZoomMessage.FileTransferInfo info = fileTransferInfos.get(0L);
        return info == null ? 0 : info.state;
    }

    /** The transfer state of the file at fileIndex; 0 before any was set. */
    public int getFileState(long fileIndex) {
        ZoomMessage.FileTransferInfo info = fileTransferInfos.get(fileIndex);
        return info == null ? 0 : info.state;
    }

    /** The name and size of the file at fileIndex, or null before any was set. */
    @Nullable
    public ZoomMessage.FileInfo getFileInfo(long fileIndex) {
        return fileInfos.get(fileIndex);
    }

    public void setFileInfo(long fileIndex, @Nullable ZoomMessage.FileInfo info) {
        fileInfos.put(fileIndex, info);
    }

    /** The last percentage reported for a file of this message; 0 before any. */
    public int getTransferProgress(long fileIndex) {
        Integer p = transferProgress.get(fileIndex);
        return p == null ? 0 : p;
    }

    public boolean needsRefresh() {
        return needsReload || needsCommentRefresh;
    }

    /** The sender's contact is not known yet but its jid is. */
    public boolean needsBuddyLookup() {
        return buddyMetaInfo == null && senderJid != null && !senderJid.isEmpty();
    }

    /** The thread has comments the user has not read: count at least one. */
    public void markUnreadComments() {
        if (unreadCommentCount <= 0) {
            unreadCommentCount = 1;
        }
    }

    /** The message carries an in-client app's data for this receiver. */
    public boolean isZappReceiver() {
        return zappMessageInfo != null || zappMessageData != null;
    }

    public boolean isValid() {
        return sessionId != null && !sessionId.isEmpty() && (messageId != null || messageXMPPGuid != null);
    }

    /** Files of a message can be shared unless it is encrypted end to end, restricted or deleted. */
    public boolean isSharable() {
        return !isE2E && !isRestricted && !isDeleted;
    }

    public boolean isSendFailed() {
        return sendErrorCode != 0;
    }

    public boolean isPreviewable() {
        return canPreview;
    }

    public boolean isMessageVisible() {
        return !hidden && !isHiddenMessage();
    }

    public boolean isInvisible() {
        return !isMessageVisible();
    }

    public boolean isHiddenMessage() {
        return hidden;
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    /**
     * An end-to-end message the engine could not decrypt yet (states 11, 13, 14: shown as "unable to decrypt"),
     * so a decrypt may be retried; 3 (decrypting) and 8-10 (decrypt failed) are not waiting.
     */
    public boolean isE2EWaitingDecrypt() {
        return messageState == 11 || messageState == 13 || messageState == 14;
    }

    @Nullable
    public String getMessageGuid() {
        return messageGuid;
    }

    /** Other items shown linked under this one. */
    @NonNull
    public List<MessageItem> getLinkedMessages() {
        return linkedMessages;
    }

    @Nullable
    public String getFileLink() {
        return fileLink;
    }


    /** The body shown in place of the message where its end-to-end encrypted content cannot be read. */
    @Nullable
    public String e2eFakeMessage;
    /** The kind of card the message is sent as (15: a third-party storage file share). */
    public int messageCardType;
    /** Whether the message goes to the user's own notes. */
    public boolean isMyNote;

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    public void setE2EFakeMessage(@Nullable String e2eFakeMessage) {
        this.e2eFakeMessage = e2eFakeMessage;
    }

    public void setMessageCardType(int messageCardType) {
        this.messageCardType = messageCardType;
    }

    public void setFileIntegrationShareInfo(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.FileIntegrationShareInfo shareInfo) {
        this.integrationShareInfo = shareInfo;
        this.fileIntegrationShareInfo = shareInfo;
    }

    public void setMyNote(boolean isMyNote) {
        this.isMyNote = isMyNote;
    }

    public void setLocalFilePath(@Nullable String localFilePath) {
        this.localFilePath = localFilePath;
    }

    /** How the files of a message to send are shared (4: forwarded). */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.FileShareInfoPart fileShareInfo;
    /** The kind of session a message to send goes to (1: a chat). */
    public int sessionType;
    /** The group a message to send goes to, for a group chat. */
    @Nullable
    public String groupId;
    /** The contact a message to send goes to, for a one-to-one chat. */
    @Nullable
    public String buddyJid;
    /** The jids mentioned in a message to send. */
    @Nullable
    public String[] atUsers;
    /** Whether a message to send goes to the user's own chat. */
    public boolean isSelfMessage;
    /** The text shown where the message's encrypted content cannot be read. */
    @Nullable
    public String fallbackText;
    /** Whether the receivers are notified of a message to send. */
    public boolean notifyFlag = true;
    /** The comment sent along with forwarded content. */
    @Nullable
    public String extraText;
    /** Whether the receivers may forward the message on. */
    public boolean forwardEnabled;
    /** The chat apps' preview cards a message to send carries. */
    @Nullable
    public List<com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreview> appPreviewCards;

    public void setFileShareInfo(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.FileShareInfoPart fileShareInfo) {
        this.fileShareInfo = fileShareInfo;
    }

    public void setFontStyle(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.FontStyle fontStyle) {
        this.fontStyle = fontStyle;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setGroupId(@Nullable String groupId) {
        this.groupId = groupId;
    }

    public void setBuddyJid(@Nullable String buddyJid) {
        this.buddyJid = buddyJid;
    }

    public void setBody(@Nullable CharSequence body) {
        this.body = body;
    }

    public void setEncrypted(boolean encrypted) {
        this.isEncrypted = encrypted;
    }

    public void setAtUsers(@Nullable String[] atUsers) {
        this.atUsers = atUsers;
    }

    public void setSelfMessage(boolean selfMessage) {
        this.isSelfMessage = selfMessage;
    }

    public void setSenderJid(@Nullable String senderJid) {
        this.senderJid = senderJid;
    }

    public void setFallbackText(@Nullable String fallbackText) {
        this.fallbackText = fallbackText;
    }

    public void setNotifyFlag(boolean notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    public void setExtraText(@Nullable String extraText) {
        this.extraText = extraText;
    }

    /** The local key of a message being sent (the sender's jid joined with the session id). */
    @Nullable
    public String messageKey;

    public void setMessageKey(@Nullable String messageKey) {
        this.messageKey = messageKey;
    }

    public void setForwardEnabled(boolean forwardEnabled) {
        this.forwardEnabled = forwardEnabled;
    }

    public void setAppPreviewCards(@Nullable List<com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreview> appPreviewCards) {
        this.appPreviewCards = appPreviewCards;
    }

    /** Deletes this message for everyone in its session; tells the user when it could not be deleted. */
    public boolean delete(@Nullable android.content.Context context) {
        ZoomMessenger messenger = messengerInst == null ? null : messengerInst.getZoomMessenger();
        if (messenger == null || sessionId == null || messageId == null) {
            return false;
        }
        us.zoom.zmsg.ptapp.jnibean.ZoomChatSession session = messenger.getSessionById(sessionId);
        if (session == null) {
            return false;
        }
        boolean deleted = session.deleteMessage(messageId);
        if (!deleted) {
            us.zoom.zmsg.util.ChatSessionHelper.showDeleteFailedToast(context, -1L, false);
        }
        return deleted;
    }

    /** The options the message list builds an item with. */
    public static class MessageItemBuilder {
        @Nullable
        private String sessionId;
        private boolean isChannel;
        private boolean isE2E;
        @Nullable
        private ZmBuddyMetaInfo buddyInfo;
        @Nullable
        private us.zoom.zmsg.ptapp.mgr.MMFileContentMgr fileContentMgr;
        private boolean inThread;
        private boolean outgoing;
        @Nullable
        private MessengerInstance session;

        /** The session the message is in. */
        @NonNull
        public MessageItemBuilder setSessionId(@Nullable String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        @Nullable
        public String getSessionId() {
            return sessionId;
        }

        /** Whether the session is a channel. */
        @NonNull
        public MessageItemBuilder setIsChannel(boolean isChannel) {
            this.isChannel = isChannel;
            return this;
        }

        public boolean isChannel() {
            return isChannel;
        }

        /** Whether the message is encrypted end to end. */
        @NonNull
        public MessageItemBuilder setIsE2E(boolean isE2E) {
            this.isE2E = isE2E;
            return this;
        }

        public boolean isE2E() {
            return isE2E;
        }

        /** The user's own buddy info. */
        @NonNull
        public MessageItemBuilder setBuddyInfo(@Nullable ZmBuddyMetaInfo buddyInfo) {
            this.buddyInfo = buddyInfo;
            return this;
        }

        @Nullable
        public ZmBuddyMetaInfo getBuddyInfo() {
            return buddyInfo;
        }

        /** Where the message's files are read from. */
        @NonNull
        public MessageItemBuilder setFileContentMgr(@Nullable us.zoom.zmsg.ptapp.mgr.MMFileContentMgr fileContentMgr) {
            this.fileContentMgr = fileContentMgr;
            return this;
        }

        @Nullable
        public us.zoom.zmsg.ptapp.mgr.MMFileContentMgr getFileContentMgr() {
            return fileContentMgr;
        }

        /** Built inside a forwarded-message card: forwarded messages get an item too. */
        @NonNull
        public MessageItemBuilder setInThread(boolean inThread) {
            this.inThread = inThread;
            return this;
        }

        public boolean isInThread() {
            return inThread;
        }

        /** The message was sent by me (set from the sender when the item is made). */
        @NonNull
        public MessageItemBuilder setOutgoing(boolean outgoing) {
            this.outgoing = outgoing;
            return this;
        }

        public boolean isOutgoing() {
            return outgoing;
        }

        /** The messenger the item is built in (set when the item is made); its files are listed through it. */
        @NonNull
        public MessageItemBuilder setSession(@Nullable MessengerInstance session) {
            this.session = session;
            return this;
        }

        @Nullable
        public MessengerInstance getSession() {
            return session;
        }

        /** Same as isOutgoing: the message is my own. */
        public boolean isMine() {
            return outgoing;
        }

        private boolean commentMode;
        private boolean messageListMode;

        /** The item is built for a comments list (a thread's replies). */
        @NonNull
        public MessageItemBuilder setCommentMode(boolean commentMode) {
            this.commentMode = commentMode;
            return this;
        }

        public boolean isCommentMode() {
            return commentMode;
        }

        /** The item is built for the session's message list. */
        @NonNull
        public MessageItemBuilder setMessageListMode(boolean messageListMode) {
            this.messageListMode = messageListMode;
            return this;
        }

        public boolean isMessageListMode() {
            return messageListMode;
        }
    }

    /**
     * Whether I may delete this message of the session: my own message, in a session the messenger holds, with
     * deleting turned on and the message within the messenger's delete time limit.
     */
    public boolean canDelete(@Nullable String sessionId) {
        if (!isFromMe || messengerInst == null) {
            return false;
        }
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger == null || messenger.getSessionById(sessionId) == null) {
            return false;
        }
        return us.zoom.zmsg.util.MessengerChatHelper.isDeletableWithinTimeLimit(serverSideTime, messenger);
    }

    /** Shorter name the thread presenter uses for the same options. */
    public static class Builder extends MessageItemBuilder {
    }

    /** The meeting summary of a summary message (type 61), or null. */
    @Nullable
    public MeetingCardSummaryInfo summaryInfo;

    public void setSummaryInfo(@Nullable MeetingCardSummaryInfo summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    /** Whether the item is shown in search results (like isInStarredList for the starred list). */
    public boolean isInSearchList;

    /** Whether the message was posted from a meeting's chat (a meeting-to-chat card). */
    public boolean isMeetingChatMessage;

    /** The meeting chat card the message carries, or null. */
    @Nullable
    public us.zoom.proguard.MeetingChatCardInfo meetingChatCardInfo;

    @Nullable
    public us.zoom.proguard.MeetingChatCardInfo getMeetingChatCardInfo() {
        return meetingChatCardInfo;
    }

    /** The extra text that goes with the meeting info of a meeting card (from the message's extra info). */
    @Nullable
    public String getMeetingInfoExtra() {
        return extraInfo;
    }

    /** The text a copy of the message puts on the clipboard. */
    public void setCopyString(@Nullable String copyString) {
        this.copyText = copyString;
    }

    /** Whether the row draws the pinned-style bubble (as a pinned message does). */
    public boolean usePinBackground;

    /** Whether the row's bubble keeps square bottom corners (the next row continues it). */
    public boolean showBorder;

    /** How a row in the starred list is drawn: 1 as a card with a stroke, 0 plain. */
    public int displayStyle;

    /** Whether the row is drawn as an emphasized card. */
    public boolean isEmphasized;

    /** Whether the message is a special kind whose type picks its text colours and edit label. */
    public boolean hasSpecialType;

    /** When the message was last edited (ms); 0 when never. */
    public long lastEditTime;

    /** The meeting of a my-notes meeting card, or null. */
    @Nullable
    public us.zoom.proguard.MeetCardInfo meetCardInfo;

    /** The chat the meeting card goes to (or went to), or null. */
    @Nullable
    public us.zoom.proguard.MeetCardChatInfo meetCardChatInfo;

    /** The meeting card's state: 1 new, 2 posted, 3 no longer postable. */
    public int meetCardStatus;

    /** Where the meeting card is to be posted: 1 a chat the host picks, 2 a channel. */
    public int meetCardSourceType;

    @Nullable
    public us.zoom.proguard.MeetCardInfo getMeetCardInfo() {
        return meetCardInfo;
    }

    @Nullable
    public us.zoom.proguard.MeetCardChatInfo getMeetCardChatInfo() {
        return meetCardChatInfo;
    }

    public int getMeetCardStatus() {
        return meetCardStatus;
    }

    public int getMeetCardSourceType() {
        return meetCardSourceType;
    }

    /**
     * Binds a bot message's parsed template (set in template first) to this item: the template's assets blocks,
     * card containers included, become the item's template assets.
     */
    public void bindRobotTemplate(@Nullable Context context, @Nullable ZoomMessage message, @Nullable String sessionId) {
        templateAssets.clear();
        if (template != null && template.getItems() != null) {
            collectTemplateAssets(template.getItems());
        }
    }

    private void collectTemplateAssets(@NonNull List<us.zoom.zmsg.tempbean.BaseBlock> blocks) {
        for (us.zoom.zmsg.tempbean.BaseBlock block : blocks) {
            if (block instanceof us.zoom.zmsg.tempbean.MessageTemplateAssets) {
                templateAssets.add(block);
            } else if (block instanceof us.zoom.zmsg.tempbean.CardContainer
                    && ((us.zoom.zmsg.tempbean.CardContainer) block).getBlocks() != null) {
                collectTemplateAssets(((us.zoom.zmsg.tempbean.CardContainer) block).getBlocks());
            }
        }
    }

    /** The id of the message's own giphy, or null when it has none. */
    @Nullable
    public String giphyId;

    /** Whether loading the giphy failed. */
    public boolean giphyFailed;

    /** Whether sending the message failed. */
    public boolean hasError;

    /** The web ids of the message's giphy files. */
    @NonNull
    public List<String> getGiphyIds() {
        List<String> ids = new ArrayList<>();
        if (files != null) {
            for (MMZoomFile file : files) {
                if (file != null && file.getIsGiphy() && file.getWebID() != null) {
                    ids.add(file.getWebID());
                }
            }
        }
        return ids;
    }

    /** The thread kind of a message to send (1: top-level message, 2: reply in a thread). */
    public int threadType;
    /** Whether a message to send mentions everyone in the session. */
    public boolean hasAt;
    /** Whether the message may carry several attachments as one mixed message. */
    public boolean supportMultiple;
    /** Whether the receivers may forward the message on (the send beans' name for forwardEnabled). */
    public boolean enableForward;
    /** The link previews the user dismissed in a message to send. */
    @Nullable
    public List<String> dismissedLinks;
    /** The draft a message to send was written in. */
    @Nullable
    public String draftId;
    /** Whether the highlights of a message to send were parsed into its styles. */
    public boolean highlightStyle;
    /** The chat apps' previews a message to send carries. */
    @Nullable
    public List<com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreviewV2> chatAppPreviews;
    /** The thread a reply to send belongs to. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.CommentInfo commentInfo;
    /** Whether a message to send is an app card. */
    public boolean appCardFlag;
    /** The preview image of a video to send. */
    @Nullable
    public String videoPreviewPath;
    /** Whether a video to send has a preview image. */
    public boolean hasVideoPreview;
    /** The size of a video to send's preview. */
    @Nullable
    public com.belrozo.videobox.ptapp.ZMsgProtos.PreviewDimension previewDimension;
    /** Whether a video to send was recorded in the app. */
    public boolean recordVideo;

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setThreadType(int threadType) {
        this.threadType = threadType;
    }

    public void setE2E(boolean e2e) {
        this.e2e = e2e;
    }

    public void setAppCardPreviews(@Nullable List<com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreviewV2> previews) {
        this.chatAppPreviews = previews;
    }

    public void setAppCardFlag(boolean appCardFlag) {
        this.appCardFlag = appCardFlag;
    }

    public void setSupportMultipleMessage(boolean supportMultiple) {
        this.supportMultiple = supportMultiple;
    }

    public void setCommentInfo(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    public void setDraftId(@Nullable String draftId) {
        this.draftId = draftId;
    }

    public void setFilePath(@Nullable String filePath) {
        this.filePath = filePath;
    }

    public void setText(@Nullable String text) {
        this.content = text;
    }

    public void setVideoPreviewPath(@Nullable String videoPreviewPath) {
        this.videoPreviewPath = videoPreviewPath;
    }

    public void setHasVideoPreview(boolean hasVideoPreview) {
        this.hasVideoPreview = hasVideoPreview;
    }

    public void setPreviewDimension(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.PreviewDimension previewDimension) {
        this.previewDimension = previewDimension;
    }

    public void setRecordVideo(boolean recordVideo) {
        this.recordVideo = recordVideo;
    }

    /** Takes the sender's details, and the sender name from them. */
    public void updateBuddyMetaInfo(@Nullable ZmBuddyMetaInfo info) {
        buddyMetaInfo = info;
        if (info != null) {
            senderName = info.getScreenName();
        }
    }

    /** Whether the message's options menu was opened from its row (the star's options). */
    public boolean isMenuOpened;

    /**
     * Whether I may edit this message: my own message, editing turned on for the message, and the messenger allowing
     * edits within its edit time limit.
     */
    public boolean isSelfEditable() {
        ZoomMessenger messenger = messengerInst == null ? null : messengerInst.getZoomMessenger();
        if (!isFromMe || !canEditMessage || messenger == null || sessionId == null || messageXMPPGuid == null) {
            return false;
        }
        return us.zoom.zmsg.util.MessengerChatHelper.isMessageEditable(sessionId, messageXMPPGuid, messenger);
    }

    /** Whether I may edit this message of a group chat (as isSelfEditable, for a group's message). */
    public boolean isGroupEditable() {
        return (isGroup || isGroupMessage) && isSelfEditable();
    }

    /** Whether the message's file is on this device already. */
    public boolean isLocalFile() {
        return us.zoom.libtools.utils.FileUtils.fileExists(localFilePath);
    }

    /** Whether the message is encrypted end to end and carries a file. */
    public boolean isEncryptedFile() {
        return isE2E && files != null && !files.isEmpty();
    }

    /** The id the file of an encrypted message is fetched by (the message's XMPP guid); null for other messages. */
    @Nullable
    public String getEncryptedFileKey() {
        return isEncryptedFile() ? messageXMPPGuid : null;
    }

    /** Opens the apps the message's cards name. */
    @NonNull
    public us.zoom.zmsg.navigation.AppNavigator getAppNavigator() {
        return new us.zoom.zmsg.navigation.AppNavigator();
    }

    /** The scheduled meeting a meeting card refers to, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.ScheduleMeetingInfo getMeetingRefs() {
        return scheduleMeetingInfo;
    }

    /** The header models of this message by part ("title" is the titlebar's), filled when the header is built. */
    @NonNull
    private final java.util.Map<String, us.zoom.zmsg.view.mm.messageitem.MessageItemMetaInfo> headerItems = new java.util.HashMap<>();

    @NonNull
    public java.util.Map<String, us.zoom.zmsg.view.mm.messageitem.MessageItemMetaInfo> getHeaderItems() {
        return headerItems;
    }

    /** A copy of the user's own message that is shown under alternativeScreenName. */
    public boolean isSelfCopy;
    /** The sender name the message itself carries, shown when no sender info is known. */
    @Nullable
    public String alternativeScreenName;

    public boolean hasAlternativeScreenName() {
        return alternativeScreenName != null && !alternativeScreenName.isEmpty();
    }

    /** Whether the sender is a room device. */
    public boolean isZoomRoom() {
        return buddyMetaInfo != null && buddyMetaInfo.getIsRoomDevice();
    }

    /** Whether the sender's contact info is known. */
    public boolean hasSenderInfo() {
        return buddyMetaInfo != null;
    }

    /** Whether the user has read the message (in the reminders list). */
    public boolean isRead;
    /** Whether the message is shown as a reminder's message. */
    public boolean isReminderItem;
    /** Whether the message is shown in the reminders view. */
    public boolean isReminderView;

    public boolean isLinkingDisabled() {
        return linkingDisabled;
    }
}
