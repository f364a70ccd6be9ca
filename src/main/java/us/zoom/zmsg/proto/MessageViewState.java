/*
 * Holds a flat set of package-private view values for one message or chat, such as times, counts,
 * names and flags, with no methods or logic. Only classes in us.zoom.zmsg.proto can read or write
 * the fields.
 */
package us.zoom.zmsg.proto;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * Every field starts at its Java default (0, false or null) until code in the same package assigns
 * it, and nothing here checks ranges or nulls.
 */
public class MessageViewState {
    long createTime;
    long updateTime;
    CharSequence previewText;
    CharSequence displayName;
    CharSequence subtitle;
    String senderName;
    IMProtos.MucNameList mucNames;
    ZmBuddyMetaInfo buddyMeta;
    long lastReadTime;
    int unreadCount;
    int replyCount;
    int mentionCount;
    int memberCount;
    int fileCount;
    String draftText;
    int sortOrder;
    boolean selected;
    boolean pinned;
    boolean starred;
    boolean hidden;
    boolean archived;
    boolean locked;
    boolean muted;
    boolean threaded;
    boolean readOnly;
    String ownerName;
    boolean isSystem;
    boolean isRead;
    boolean isSent;
    boolean isDeleted;
    boolean isEdited;
    boolean isRecalled;
    boolean isPinnedTop;
    boolean hasAttachment;
    boolean isAtMe;
    boolean isBookmarked;
    boolean isReplied;
    boolean isForwarded;
    String messageId;
    String chatId;
    String sessionId;
    CharSequence content;
    boolean expanded;
    boolean scheduled;
    boolean pending;
    boolean notifyEnabled;
    boolean encrypted;
    boolean blocked;
}
