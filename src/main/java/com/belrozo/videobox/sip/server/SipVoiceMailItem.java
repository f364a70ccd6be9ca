/*
 * Holds one voicemail entry as a plain value. fromProto copies each field of the engine's
 * voicemail history record into a new item. The list code then attaches extra display data through
 * the setters: the number as screen-reader text, the recordings, the resolved contact and the AI
 * topics. The proto-backed fields have no setters, so fromProto is their only writer. No method is
 * synchronized, so an item shared between threads needs locking outside this class.
 */
package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.List;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * One voicemail of the PBX voicemail history as the list shows it: who left it (number and name) and when, whether it
 * is unread, encrypted, flagged for follow-up or in the trash (and when it was deleted), whom it is shared by, and
 * its spam, threat and block marks.
 */
public class SipVoiceMailItem implements CallLogItem {
    /**
     * The fields from here to isBlockedCall mirror the proto one to one. An item built with the
     * implicit constructor instead of fromProto keeps null, 0 and false in all of them.
     */
    @Nullable
    private String id;
    private long createTime;
    private long deleteTime;
    private boolean isInTrash;
    private boolean isAllowDelete;
    private boolean isUnread;
    private boolean isEncrypted;
    private boolean isFollowUp;
    /**
     * Kept as the raw int the proto carries, as are ownerType, shareType and spamLevel; this class
     * maps none of them to a named kind.
     */
    private int callType;
    @Nullable
    private String fromPhoneNumber;
    @Nullable
    private String displayName;
    @Nullable
    private String displayNumber;
    @Nullable
    private String ownerName;
    private int ownerType;
    @Nullable
    private String sharedByName;
    private int shareType;
    private boolean isSpam;
    private boolean isWhitelisted;
    private int spamLevel;
    @Nullable
    private String spamInfo;
    private boolean isThreatCall;
    private boolean isFraudCall;
    private boolean isBlockedNumber;
    private boolean isBlockedCall;

    /** The voicemail the engine describes. */
    @NonNull
    public static SipVoiceMailItem fromProto(@NonNull PhoneProtos.PBXVoiceMailHistoryProto proto) {
        // Each call makes a new item, so two calls with the same proto give two independent items
        // with equal fields.
        SipVoiceMailItem item = new SipVoiceMailItem();
        // Protobuf getters give the field's default for an unset field (an empty string, 0 or
        // false), not null. So the string fields filled here are non-null even when the engine
        // left them out.
        item.id = proto.getId();
        item.createTime = proto.getCreateTime();
        item.deleteTime = proto.getDeleteTime();
        item.isInTrash = proto.getIsInTrash();
        item.isAllowDelete = proto.getIsAllowDelete();
        item.isUnread = proto.getIsUnread();
        item.isEncrypted = proto.getIsEncrypted();
        item.isFollowUp = proto.getIsFollowUp();
        item.callType = proto.getCallType();
        item.fromPhoneNumber = proto.getFromPhoneNumber();
        item.displayName = proto.getDisplayName();
        item.displayNumber = proto.getDisplayNumber();
        item.ownerName = proto.getOwnerName();
        item.ownerType = proto.getOwnerType();
        item.sharedByName = proto.getSharedByName();
        item.shareType = proto.getShareType();
        item.isSpam = proto.getIsSpam();
        item.isWhitelisted = proto.getIsWhitelisted();
        item.spamLevel = proto.getSpamLevel();
        item.spamInfo = proto.getSpamInfo();
        item.isThreatCall = proto.getIsThreatCall();
        item.isFraudCall = proto.getIsFraudCall();
        item.isBlockedNumber = proto.getIsBlockedNumber();
        item.isBlockedCall = proto.getIsBlockedCall();
        // Only the proto-backed fields are set here. The display extras below stay null on a
        // freshly parsed item until the list code sets them.
        return item;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public boolean isInTrash() {
        return isInTrash;
    }

    public boolean isAllowDelete() {
        return isAllowDelete;
    }

    public boolean isUnread() {
        return isUnread;
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    public boolean isFollowUp() {
        return isFollowUp;
    }

    public int getCallType() {
        return callType;
    }

    public String getFromPhoneNumber() {
        return fromPhoneNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getDisplayNumber() {
        return displayNumber;
    }

    @Nullable
    public String getOwnerName() {
        return ownerName;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public String getSharedByName() {
        return sharedByName;
    }

    public int getShareType() {
        return shareType;
    }

    public boolean isSpam() {
        return isSpam;
    }

    public boolean isWhitelisted() {
        return isWhitelisted;
    }

    public int getSpamLevel() {
        return spamLevel;
    }

    @Nullable
    public String getSpamInfo() {
        return spamInfo;
    }

    public boolean isThreatCall() {
        return isThreatCall;
    }

    public boolean isFraudCall() {
        return isFraudCall;
    }

    public boolean isBlockedNumber() {
        return isBlockedNumber;
    }

    public boolean isBlockedCall() {
        return isBlockedCall;
    }

    /**
     * These display extras are not carried by the proto. fromProto never touches them, and each
     * one stays null until its setter runs.
     */
    @Nullable
    private String numberContentDescription;
    @Nullable
    private List<CmmSIPMediaFileItemBean> mediaFileList;
    @Nullable
    private ZmBuddyMetaInfo buddyMetaInfo;
    @Nullable
    private List<PhoneProtos.CmmSIPCallIntentResultProto> intentResultList;

    /** The caller's number as a screen reader reads it (digit by digit); null until the list sets it. */
    @Nullable
    public String getNumberContentDescription() {
        return numberContentDescription;
    }

    public void setNumberContentDescription(@Nullable String numberContentDescription) {
        this.numberContentDescription = numberContentDescription;
    }

    /** The voicemail's recordings; the first one's length is shown. */
    public List<CmmSIPMediaFileItemBean> getMediaFileList() {
        // Returns null until setMediaFileList runs, even though this getter has no @Nullable mark.
        // The stored list is the caller's own object, so later changes to it show up here.
        return mediaFileList;
    }

    /**
     * Stores the given list itself, not a copy; passing null clears it.
     */
    public void setMediaFileList(@Nullable List<CmmSIPMediaFileItemBean> mediaFileList) {
        this.mediaFileList = mediaFileList;
    }

    /** The contact the caller resolved to, for the avatar and presence. */
    @Nullable
    public ZmBuddyMetaInfo getBuddyMetaInfo() {
        return buddyMetaInfo;
    }

    public void setBuddyMetaInfo(@Nullable ZmBuddyMetaInfo buddyMetaInfo) {
        this.buddyMetaInfo = buddyMetaInfo;
    }

    /** The topics the AI companion found in the voicemail, with their scores. */
    @Nullable
    public List<PhoneProtos.CmmSIPCallIntentResultProto> getIntentResultList() {
        return intentResultList;
    }

    /**
     * Stores the caller's list itself, as setMediaFileList does; passing null clears the topics.
     */
    public void setIntentResultList(@Nullable List<PhoneProtos.CmmSIPCallIntentResultProto> intentResultList) {
        this.intentResultList = intentResultList;
    }
}
