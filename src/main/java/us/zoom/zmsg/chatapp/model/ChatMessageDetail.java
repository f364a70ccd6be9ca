package us.zoom.zmsg.chatapp.model;

import androidx.annotation.Nullable;

/**
 * A chat message's (or chat app shortcut's) details handed to the chat app launcher and the
 * shortcut views. The shortcut code reuses the fields as slots for the shortcut's data (see
 * ChatAppShortcutUtils.buildShortcutModel); whatever reads a detail reads the same fields back.
 */
public class ChatMessageDetail {

    @Nullable
    private String id;
    @Nullable
    private String messageId;
    @Nullable
    private String chatId;
    @Nullable
    private String senderId;
    @Nullable
    private String senderName;
    @Nullable
    private String nickname;
    @Nullable
    private String owner;
    @Nullable
    private String avatar;
    @Nullable
    private String content;
    @Nullable
    private String title;
    @Nullable
    private String subtitle;
    @Nullable
    private String subject;
    @Nullable
    private String extra;
    @Nullable
    private String url;
    @Nullable
    private String label;
    @Nullable
    private String preview;
    @Nullable
    private String thumbnail;
    @Nullable
    private String threadId;
    @Nullable
    private String groupName;
    @Nullable
    private String description;
    @Nullable
    private String topic;
    @Nullable
    private String fileId;
    @Nullable
    private String fileName;
    @Nullable
    private String fileType;
    @Nullable
    private String downloadPath;
    @Nullable
    private String attachmentName;
    private int type;
    private int statusCode;
    private int messageCount;
    private int threadCount;
    private long fileSize;
    private long appFeatures;
    private long timestamp;
    private long time;
    private boolean edited;
    private boolean selected;
    private boolean pinned;
    private boolean read;
    private boolean hidden;

    /** The the detail's own id. */
    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    /** The id of the app (or message) the detail opens. */
    @Nullable
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(@Nullable String messageId) {
        this.messageId = messageId;
    }

    /** The chat id, or the link a shortcut opens. */
    @Nullable
    public String getChatId() {
        return chatId;
    }

    public void setChatId(@Nullable String chatId) {
        this.chatId = chatId;
    }

    /** The JID of the app (robot) that sent it. */
    @Nullable
    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(@Nullable String senderId) {
        this.senderId = senderId;
    }

    /** The sender name slot (a shortcut's dark-mode dialog icon path). */
    @Nullable
    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(@Nullable String senderName) {
        this.senderName = senderName;
    }

    /** The nickname slot (a shortcut's dialog icon path or icon label). */
    @Nullable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    /** The owner slot (a shortcut's label). */
    @Nullable
    public String getOwner() {
        return owner;
    }

    public void setOwner(@Nullable String owner) {
        this.owner = owner;
    }

    /** The avatar slot (a shortcut's dialog title alias). */
    @Nullable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    /** The content slot (the session id). */
    @Nullable
    public String getContent() {
        return content;
    }

    public void setContent(@Nullable String content) {
        this.content = content;
    }

    /** The title slot (the message or thread id). */
    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    /** The subtitle. */
    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    /** The subject slot. */
    @Nullable
    public String getSubject() {
        return subject;
    }

    public void setSubject(@Nullable String subject) {
        this.subject = subject;
    }

    /** The extra slot (the message's extra info). */
    @Nullable
    public String getExtra() {
        return extra;
    }

    public void setExtra(@Nullable String extra) {
        this.extra = extra;
    }

    /** The url slot (a shortcut's action id). */
    @Nullable
    public String getUrl() {
        return url;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    /** The label slot (a shortcut's action). */
    @Nullable
    public String getLabel() {
        return label;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    /** The preview slot (the trigger id). */
    @Nullable
    public String getPreview() {
        return preview;
    }

    public void setPreview(@Nullable String preview) {
        this.preview = preview;
    }

    /** The thumbnail slot (a shortcut's title). */
    @Nullable
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(@Nullable String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /** The thread id slot. */
    @Nullable
    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(@Nullable String threadId) {
        this.threadId = threadId;
    }

    /** The group name slot (the message hash). */
    @Nullable
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(@Nullable String groupName) {
        this.groupName = groupName;
    }

    /** The description slot (the bot message id). */
    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    /** The topic slot (the sender's display name). */
    @Nullable
    public String getTopic() {
        return topic;
    }

    public void setTopic(@Nullable String topic) {
        this.topic = topic;
    }

    /** The file id slot (the app's allowed domains). */
    @Nullable
    public String getFileId() {
        return fileId;
    }

    public void setFileId(@Nullable String fileId) {
        this.fileId = fileId;
    }

    /** The file name slot ("true"/"false": internal app launched through Zapp). */
    @Nullable
    public String getFileName() {
        return fileName;
    }

    public void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    /** The file type slot (where the shortcut was opened from). */
    @Nullable
    public String getFileType() {
        return fileType;
    }

    public void setFileType(@Nullable String fileType) {
        this.fileType = fileType;
    }

    /** The download path slot (the unfurling extension). */
    @Nullable
    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(@Nullable String downloadPath) {
        this.downloadPath = downloadPath;
    }

    /** The attachment name slot (the shortcut's icon path). */
    @Nullable
    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(@Nullable String attachmentName) {
        this.attachmentName = attachmentName;
    }

    /** The kind of detail (5: a shortcut entry; the open source). */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The status code slot (the template index). */
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /** The message count slot (the web view position type). */
    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    /** The thread count slot (the web view title icon type). */
    public int getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    /** The file size slot (the app's feature mask). */
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /** The the app's feature mask. */
    public long getAppFeatures() {
        return appFeatures;
    }

    public void setAppFeatures(long appFeatures) {
        this.appFeatures = appFeatures;
    }

    /** The timestamp slot (the app info's feature flags). */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The time (the message's server-side time). */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** The edited slot (whether the session is a group). */
    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    /** The selected slot (whether the modal stays open on click). */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The pinned slot (whether the title is hidden). */
    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /** The read slot (whether the app is hidden). */
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /** The hidden slot (whether it is opened from a thread). */
    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
