package us.zoom.zmsg.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import us.zoom.business.buddy.model.IZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * A contact's details as the chat screens show them, bound to the messenger it was read from.
 */
public class ZmBuddyMetaInfo implements Serializable, IZmBuddyMetaInfo {

    @Nullable
    private transient MessengerInstance messengerInstance;
    @Nullable
    private String jid;
    private int accountStatus;
    private boolean externalUser;
    @Nullable
    private Boolean externalUserForUi;
    @Nullable
    private String avatarPath;
    private boolean roomDevice;
    private boolean pending;
    private boolean pendingEmailBuddy;
    private boolean personalContact;
    private boolean aadContact;
    private boolean vipContactVCDisabled;
    private boolean sharedGlobalDirectory;
    private boolean robot;
    private boolean mioBot;
    private boolean myContact;
    private boolean systemApp;
    private boolean myNote;
    @Nullable
    private String signature;
    @Nullable
    private String screenName;
    @Nullable
    private String email;
    @Nullable
    private transient us.zoom.business.buddy.IBuddyExtendInfo buddyExtendInfo;
    private boolean phoneGroupType;
    private boolean metaInfoFromMention;
    private boolean propertyInit;
    private boolean needIndicateZoomUser;
    private boolean isZoomUser;
    private int contactId;
    @Nullable
    private String sortKey;
    private long meetingJoinIndex = -1;
    private boolean mentionGroup;
    private boolean extendEmailContact;

    public ZmBuddyMetaInfo() {
    }

    public ZmBuddyMetaInfo(@Nullable MessengerInstance messengerInstance) {
        this.messengerInstance = messengerInstance;
    }

    /** The details of an engine contact; null when there is no contact. */
    @Nullable
    public static ZmBuddyMetaInfo fromZoomBuddy(@Nullable ZoomBuddy buddy, @Nullable MessengerInstance messengerInstance) {
        if (buddy == null) {
            return null;
        }
        ZmBuddyMetaInfo info = new ZmBuddyMetaInfo(messengerInstance);
        info.jid = buddy.getJid();
        info.accountStatus = buddy.getAccountStatus();
        info.externalUser = buddy.isExternalContact();
        info.roomDevice = buddy.isRoomDevice();
        info.pending = buddy.isPending();
        info.pendingEmailBuddy = buddy.isPendingEmailBuddy();
        info.personalContact = buddy.isPersonalContact();
        info.aadContact = buddy.isAADContact();
        info.vipContactVCDisabled = buddy.isVIPContactVCDisabled();
        info.sharedGlobalDirectory = buddy.isSharedGlobalDirectory();
        info.robot = buddy.isRobot();
        info.mioBot = buddy.isMioBot();
        info.myContact = buddy.isMyContact();
        info.systemApp = buddy.isSystemApp();
        info.signature = buddy.getSignature();
        info.screenName = buddy.getScreenName();
        ZoomMessenger messenger = messengerInstance == null ? null : messengerInstance.getZoomMessenger();
        ZoomBuddy myself = messenger == null ? null : messenger.getMyself();
        info.myNote = myself != null && info.jid != null && info.jid.equals(myself.getJid());
        info.propertyInit = true;
        return info;
    }

    /**
     * A contact of the user's cloud address book: the chat contact it is linked to when it has a JID
     * the messenger knows, else an entry under the contact's name.
     */
    @Nullable
    public static ZmBuddyMetaInfo fromCloudContactInfo(@Nullable com.belrozo.videobox.ptapp.IMProtos.CmmIntegrationContactFeed contact,
            @Nullable MessengerInstance messengerInstance) {
        if (contact == null) {
            return null;
        }
        String jid = contact.getBuddyJID();
        ZoomMessenger messenger = messengerInstance == null ? null : messengerInstance.getZoomMessenger();
        if (jid != null && !jid.isEmpty() && messenger != null) {
            ZmBuddyMetaInfo info = fromZoomBuddy(messenger.getBuddyWithJID(jid), messengerInstance);
            if (info != null) {
                return info;
            }
        }
        String first = contact.getFirstName() == null ? "" : contact.getFirstName();
        String last = contact.getLastName() == null ? "" : contact.getLastName();
        String name = (first + " " + last).trim();
        if (name.isEmpty() && (jid == null || jid.isEmpty())) {
            return null;
        }
        ZmBuddyMetaInfo info = new ZmBuddyMetaInfo(messengerInstance);
        info.jid = jid == null || jid.isEmpty() ? null : jid;
        info.screenName = name;
        info.personalContact = true;
        return info;
    }

    /** The contact's chat id (JID). */
    @Nullable
    public String getJid() {
        return jid;
    }

    @Nullable
    public MessengerInstance getMessengerInstance() {
        return messengerInstance;
    }

    /** The contact's account status as the engine reported it (0 active). */
    public int getAccountStatus() {
        return accountStatus;
    }

    public boolean isExternalUser() {
        return externalUser;
    }

    public boolean getIsRoomDevice() {
        return roomDevice;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isPendingEmailBuddy() {
        return pendingEmailBuddy;
    }

    public boolean isPersonalContact() {
        return personalContact;
    }

    /** Whether the contact is a VIP contact with video calls turned off. */
    public boolean isVIPContactVCDisabled() {
        return vipContactVCDisabled;
    }

    public boolean isAADContact() {
        return aadContact;
    }

    public boolean isSharedGlobalDirectory() {
        return sharedGlobalDirectory;
    }

    /** Whether the contact is in the user's own contact list. */
    public boolean isMyContact() {
        return myContact;
    }

    public boolean getIsRobot() {
        return robot;
    }

    /** Whether this is the user's own contact (the "my notes" chat with oneself). */
    public boolean isMyNote() {
        return myNote;
    }

    @Nullable
    public String getSignature() {
        return signature;
    }

    /** The contact's name as the engine shows it. */
    @Nullable
    public String getScreenName() {
        return screenName;
    }

    /** A contact known only by the name a contact request carries. */
    @NonNull
    public static ZmBuddyMetaInfo initContactRequestScreenNameItem(boolean pending, @Nullable String screenName,
            @Nullable MessengerInstance messengerInstance) {
        ZmBuddyMetaInfo info = new ZmBuddyMetaInfo(messengerInstance);
        info.pending = pending;
        info.screenName = screenName;
        return info;
    }

    /** A contact invited by e-mail, shown under that address. */
    @NonNull
    public static ZmBuddyMetaInfo initItemFromEmail(boolean pending, @Nullable String email,
            @Nullable MessengerInstance messengerInstance) {
        ZmBuddyMetaInfo info = new ZmBuddyMetaInfo(messengerInstance);
        info.pending = pending;
        info.pendingEmailBuddy = pending;
        info.email = email;
        info.screenName = email;
        return info;
    }

    /** A contact request's peer by JID and e-mail; shown under its name, else its address. */
    @NonNull
    public static ZmBuddyMetaInfo initContactRequestJidEmailItem(boolean pending, @Nullable String email,
            @Nullable String jid, @Nullable String screenName, @Nullable MessengerInstance messengerInstance) {
        ZmBuddyMetaInfo info = new ZmBuddyMetaInfo(messengerInstance);
        info.pending = pending;
        info.jid = jid;
        info.email = email;
        info.screenName = screenName == null || screenName.isEmpty() ? email : screenName;
        return info;
    }

    /** An invitee known only by e-mail, pending until they join. */
    @NonNull
    public static ZmBuddyMetaInfo initLocalPendingItemFromEmail(@Nullable String email,
            @Nullable MessengerInstance messengerInstance) {
        return initItemFromEmail(true, email, messengerInstance);
    }

    /** The contact's e-mail address, when known. */
    @Nullable
    public String getEmail() {
        return email;
    }

    /** A contact known only by an e-mail address (no chat id yet): an invitee outside the account. */
    public boolean ismIsExtendEmailContact() {
        return extendEmailContact || ((jid == null || jid.isEmpty()) && email != null && !email.isEmpty());
    }

    /** Whether the UI marks the contact as external: an external user or an e-mail-only invitee. */
    public boolean isExternalUserForUi() {
        if (externalUserForUi != null) {
            return externalUserForUi;
        }
        return externalUser || ismIsExtendEmailContact();
    }

    /** Overrides the UI's external mark (for example when the account hides the external label). */
    public void setExternalUserForUi(boolean externalUserForUi) {
        this.externalUserForUi = externalUserForUi;
    }

    public void setIsExternalUser(boolean externalUser) {
        this.externalUser = externalUser;
    }

    /** Path of the contact's avatar picture on this device, or null. */
    @Nullable
    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(@Nullable String avatarPath) {
        this.avatarPath = avatarPath;
    }

    /** The e-mail address of the contact's account (what an e-mail-only invitee is invited by). */
    @Nullable
    public String getAccountEmail() {
        return email;
    }

    /** Whether the contact is one of the messenger's own system apps. */
    public boolean isSystemApp() {
        return systemApp;
    }

    /** The contact's phone-system details (extension, cloud numbers), or null when not known. */
    @Nullable
    public us.zoom.business.buddy.IBuddyExtendInfo getBuddyExtendInfo() {
        return buddyExtendInfo;
    }

    public void setBuddyExtendInfo(@Nullable us.zoom.business.buddy.IBuddyExtendInfo buddyExtendInfo) {
        this.buddyExtendInfo = buddyExtendInfo;
    }

    /** Whether the item stands for a phone group (a call queue or shared line) rather than a person. */
    public boolean isPhoneGroupType() {
        return phoneGroupType;
    }

    public void setPhoneGroupType(boolean phoneGroupType) {
        this.phoneGroupType = phoneGroupType;
    }

    /** Whether the item was made from an @mention in a message. */
    public boolean isMetaInfoFromMention() {
        return metaInfoFromMention;
    }

    public void setMetaInfoFromMention(boolean metaInfoFromMention) {
        this.metaInfoFromMention = metaInfoFromMention;
    }

    /** Whether the contact's properties have been read from the engine (true for items made by fromZoomBuddy). */
    public boolean isPropertyInit() {
        return propertyInit;
    }

    /** Whether the lists should mark the contact as a user of this service (an indent in the contact rows). */
    public boolean getNeedIndicateZoomUser() {
        return needIndicateZoomUser;
    }

    public void setNeedIndicateZoomUser(boolean needIndicateZoomUser) {
        this.needIndicateZoomUser = needIndicateZoomUser;
    }

    /** Whether the contact has an account on this service (not only a phone or address-book entry). */
    public boolean getIsZoomUser() {
        return isZoomUser;
    }

    public void setIsZoomUser(boolean isZoomUser) {
        this.isZoomUser = isZoomUser;
    }

    public void setJid(@Nullable String jid) {
        this.jid = jid;
    }

    public void setScreenName(@Nullable String screenName) {
        this.screenName = screenName;
    }

    /** The id of the phone address-book contact this item stands for (0 when none). */
    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    /** The key the contact lists sort this item by. */
    @Nullable
    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(@Nullable String sortKey) {
        this.sortKey = sortKey;
    }

    /** The meeting participant's join index this item stands for (-1 when none). */
    public long getMeetingJoinIndex() {
        return meetingJoinIndex;
    }

    public void setMeetingJoinIndex(long meetingJoinIndex) {
        this.meetingJoinIndex = meetingJoinIndex;
    }

    /** Whether this item is a mention group (jid is the group's id) rather than a person. */
    public boolean isMentionGroup() {
        return mentionGroup;
    }

    public void setMentionGroup(boolean mentionGroup) {
        this.mentionGroup = mentionGroup;
    }

    /** Sets the e-mail address of the contact's account. */
    public void setAccoutEmail(@Nullable String email) {
        this.email = email;
    }

    /** Marks the contact as one known by an e-mail address only (an invitee outside the account). */
    public void setmIsExtendEmailContact(boolean extendEmailContact) {
        this.extendEmailContact = extendEmailContact;
    }

    /** Whether this contact is a pending (invited, not yet joined) member of the channel. */
    public boolean getIsChannelPendingMember(@Nullable String sessionId) {
        ZoomMessenger messenger = messengerInstance == null ? null : messengerInstance.getZoomMessenger();
        if (messenger == null || sessionId == null) {
            return false;
        }
        String key = email != null && !email.isEmpty() ? email : jid;
        return messenger.isChannelPendingMember(sessionId, key);
    }
    @Nullable
    private ZoomBuddy findZoomBuddy() {
        ZoomMessenger messenger = messengerInstance == null ? null : messengerInstance.getZoomMessenger();
        return messenger == null || jid == null || jid.isEmpty() ? null : messenger.getBuddyWithJID(jid);
    }

    /** Whether the contact is an audit (compliance) robot. */
    public boolean isAuditRobot() {
        ZoomBuddy buddy = findZoomBuddy();
        return buddy != null && buddy.isAuditRobot();
    }

    /** Whether the contact is a room system. */
    public boolean isZoomRoomContact() {
        ZoomBuddy buddy = findZoomBuddy();
        return buddy != null && buddy.isZoomRoom();
    }

    /** Whether the contact is a member of the group or channel. */
    public boolean getIsGroupMember(@Nullable String sessionId) {
        ZoomMessenger messenger = messengerInstance == null ? null : messengerInstance.getZoomMessenger();
        if (messenger == null || sessionId == null || jid == null || jid.isEmpty()) {
            return false;
        }
        us.zoom.zmsg.ptapp.jnibean.ZoomGroup group = messenger.getGroupById(sessionId);
        if (group == null) {
            return false;
        }
        for (int i = 0; i < group.getBuddyCount(); i++) {
            ZoomBuddy buddy = group.getBuddyAt(i);
            if (buddy != null && jid.equals(buddy.getJid())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the contact is the meeting assistant bot (listed apart in the contact pickers). */
    public boolean isMioBot() {
        return mioBot;
    }

    private long pmi;
    private boolean manualInput;

    /** The contact's personal meeting id (0 when not known). */
    public long getPmi() {
        return pmi;
    }

    public void setPmi(long pmi) {
        this.pmi = pmi;
    }

    /** Whether the contact was typed in by the user (an address) rather than picked from a list. */
    public boolean isManualInput() {
        return manualInput;
    }

    public void setManualInput(boolean manualInput) {
        this.manualInput = manualInput;
    }

    /** The contact's type flags; 0 when the messenger does not know the contact. */
    public int getContactType() {
        ZoomBuddy buddy = findZoomBuddy();
        return buddy == null ? 0 : buddy.getContactType();
    }
}
