/*
 * Holds one scheduled SMS for display, filled from a PBXSmsScheduleMessage proto and reshaped on
 * demand into the serializable ScheduleMessageInfo snapshot. updateFromMessage copies the proto
 * fields into an item, splits its attachments into image and other file lists, and builds a title
 * from the recipient and sender names. The same item can be passed back in to refresh it in place.
 * Names come from the ZMPhoneSearchHelper singleton, which is also asked to search for contacts it
 * has not found yet. Contact names and the owner display name are computed on first read and
 * cached in fields until they are rebuilt or set again.
 */
package com.belrozo.videobox.view.sip.sms;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.ZMPhoneSearchHelper;
import com.belrozo.videobox.sip.server.CmmSIPMessageManager;
import com.belrozo.videobox.utils.pbx.PbxUtils;
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class SmsScheduleMessageItem implements HeaderTitleBindingBase {

    public static final int STATUS_0 = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;

    @Nullable
    private String scheduleId;
    @Nullable
    private String sessionKey;
    @Nullable
    private String sessionId;
    @Nullable
    private PhoneProtos.PBXMessageContact fromContact;
    @Nullable
    private List<PhoneProtos.PBXMessageContact> toContacts;
    @Nullable
    private String text;
    private long createTime;
    private long updatedTime;
    private int scheduleStatus;
    private int scheduleCode;

    @Nullable
    private String scheduleTimezone;
    @Nullable
    private String scheduleTimeString;
    private long scheduleUTCTime;
    // 图片List
    @Nullable
    private List<PBXFileItem> imageFiles;
    // 其他文件List
    @Nullable
    private List<PBXFileItem> otherFiles;

    /**
     * Written only through setBuddyJid and read back by getSubject.
     */
    @Nullable
    private String subject;
    @Nullable
    private PhoneProtos.PBXMessageContact ownerContact;
    @Nullable
    private PhoneProtos.PBXExtension forwardExtension;
    /**
     * Cached title built by buildContactNames; getContactNames rebuilds it only while it is empty.
     */
    @Nullable
    private String contactNames;
    /**
     * Cached by getOwnerDisplayName on first non-empty result and kept until setOwnerDisplayName
     * replaces it.
     */
    @Nullable
    private String ownerDisplayName;

    /**
     * Not derived from the other fields; toScheduleInfo returns a new snapshot without storing it
     * here, so only setScheduleInfo fills this.
     */
    @Nullable
    private SmsScheduleMessageItem.ScheduleMessageInfo scheduleInfo;

    /**
     * Same as updateFromMessage with no existing item, so every field starts at its default before
     * the copy.
     */
    @NonNull
    public static SmsScheduleMessageItem fromMessage(@NonNull PhoneProtos.PBXSmsScheduleMessage message) {
        return updateFromMessage(message, null);
    }

    /**
     * When an item is reused, the fields the proto does not carry (sessionKey, subject,
     * ownerDisplayName, scheduleInfo) keep their old values. contactNames is also kept if the new
     * message has no recipients, because buildContactNames then returns early. Both file lists are
     * replaced with new lists, so files from an earlier message never carry over.
     */
    @NonNull
    public static SmsScheduleMessageItem updateFromMessage(@NonNull PhoneProtos.PBXSmsScheduleMessage message, @Nullable SmsScheduleMessageItem item) {
        if (item == null) {
            item = new SmsScheduleMessageItem();
        }
        item.scheduleId = message.getScheduleId();
        item.sessionId = message.getSessionId();
        item.fromContact = message.getFromContact();
        item.toContacts = message.getToContactsList();
        item.text = message.getText();
        item.createTime = message.getCreateTime();
        item.updatedTime = message.getUpdatedTime();
        item.scheduleStatus = message.getScheduleStatus();
        item.scheduleCode = message.getScheduleCode();
        item.scheduleTimezone = message.getScheduleTimezone();
        item.scheduleTimeString = message.getScheduleTimeString();
        item.scheduleUTCTime = message.getScheduleUTCTime();
        item.imageFiles = new ArrayList<>();
        item.otherFiles = new ArrayList<>();
        // Must run after toContacts and fromContact are assigned above, since it reads both;
        // called earlier, it would build the title from the previous message's contacts, or from
        // nulls on a new item.
        item.buildContactNames();
        List<PhoneProtos.PBXFile> fileList = message.getAllFilesList();

        if (!CollectionUtils.isEmpty(fileList)) {
            for (PhoneProtos.PBXFile file : fileList) {

                PBXFileItem chatTransactions;
                // Null entries and files that PBXFileItem cannot convert are dropped and
                // appear in neither list.
                if (file == null) {
                    continue;
                }

                chatTransactions = PBXFileItem.fromProto(file);

                if (chatTransactions == null) {
                    continue;
                }

                // file types 5, 1 and 4 go to the image list
                if (file.getFileType() == 5 || file.getFileType() == 1 || file.getFileType() == 4) {
                    item.imageFiles.add(chatTransactions);
                } else {
                    // Every other file type, including values not listed above, lands here.
                    item.otherFiles.add(chatTransactions);
                }
            }
        }

        item.ownerContact = message.getOwnerContact();
        item.forwardExtension = message.getForward();
        return item;
    }

    /**
     * Returns null only for a null item. The snapshot copies plain strings and numbers, so later
     * changes to the item do not reach it.
     */
    @Nullable
    public static ScheduleMessageInfo toScheduleInfo(@Nullable SmsScheduleMessageItem item) {
        ScheduleMessageInfo scheduleMessageInfo = null;

        if (item == null) {
            return scheduleMessageInfo;
        }

        scheduleMessageInfo = new ScheduleMessageInfo();
        scheduleMessageInfo.setScheduleId(item.scheduleId);
        scheduleMessageInfo.setSessionId(item.sessionId);
        scheduleMessageInfo.setText(item.text);
        scheduleMessageInfo.setScheduleUTCTime(item.scheduleUTCTime);
        scheduleMessageInfo.setScheduleTimeString(item.scheduleTimeString);
        scheduleMessageInfo.setScheduleTimeZone(item.scheduleTimezone);

        List<PBXFileItem> imageFiles = item.getImageFiles();
        // The flag reflects image files only, so an item whose attachments are all in otherFiles
        // is reported as containing no file.
        scheduleMessageInfo.setContainsFile(!CollectionUtils.isEmpty(imageFiles));
        scheduleMessageInfo.setImagePathList(PhoneSmsUtils.getImagePathList(imageFiles));

        PhoneProtos.PBXMessageContact fromContact = item.fromContact;
        // Without a sender, fromContactNumber stays null.
        if (fromContact != null) {
            String fromContactNumber = fromContact.getPhoneNumber();
            scheduleMessageInfo.setFromContactNumber(fromContactNumber);
        }
        // With no recipients the number list stays null rather than becoming an empty list.
        if (!CollectionUtils.isEmpty(item.toContacts)) {
            scheduleMessageInfo.setToContactNumberList(PhoneSmsUtils.getContactPhoneNumbers(item.toContacts));
        }
        return scheduleMessageInfo;
    }

    /**
     * Worked cases: null or empty text with no images gives null; empty text with 1 image gives
     * the single-image string; empty text with 3 images gives the image string formatted with 3;
     * text "Hi" with no images returns "Hi" unchanged. A null imgList counts as 0 images.
     */
    @Nullable
    public static String buildSummaryText(@Nullable String text, @Nullable List<String> imgList) {
        Context app = VideoBoxApplication.getNonNullInstance();
        int num = imgList == null ? 0 : imgList.size();
        if (StringUtils.isEmptyOrNull(text)) {
            if (num > 0) {
                if (num == 1) {
                    return app.getString(R.string.zm_sip_sms_summary_single_image_187397);
                }

                return app.getString(R.string.zm_sip_sms_summary_image_187397, num);
            } else {
                return null;
            }
        } else {
            // The plural form is chosen by num, and text and num are both passed as format
            // arguments, so "Hi" with 2 images fills both placeholders of the quantity-2 string.
            return (num > 0
                    ? app.getResources().getQuantityString(R.plurals.zm_sip_sms_summary_text_image_187397, num, text, num)
                    : text);
        }
    }

    public void setScheduleInfo(@Nullable ScheduleMessageInfo scheduleInfo) {
        this.scheduleInfo = scheduleInfo;
    }

    public void setContactNames(@NonNull String names) {
        this.contactNames = names;
    }

    /**
     * Stores the value in subject, which getSubject returns.
     */
    @Override
    public void setBuddyJid(@Nullable String subject) {
        this.subject = subject;
    }

    public void setOwnerDisplayName(@Nullable String displayName) {
        this.ownerDisplayName = displayName;
    }

    public void setScheduleId2(@Nullable String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleTimeString2(@Nullable String scheduleTimeString) {
        this.scheduleTimeString = scheduleTimeString;
    }

    /**
     * Returns false for every item, whatever its status or code.
     */
    public boolean canEdit() {
        return false;
    }

    public void setScheduleTimezone(@Nullable String scheduleTimezone) {
        this.scheduleTimezone = scheduleTimezone;
    }

    @Nullable
    public String getSubject() {
        return this.subject;
    }

    public void setSessionId2(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    public void setText2(@Nullable String text) {
        this.text = text;
    }

    public void setSessionKey(@Nullable String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setOwnerContact(@Nullable PhoneProtos.PBXMessageContact ownerContact) {
        this.ownerContact = ownerContact;
    }

    public void setScheduleUTCTime2(long scheduleUTCTime) {
        this.scheduleUTCTime = scheduleUTCTime;
    }

    /**
     * Creates the list on first use so callers never get null. The returned list is the field
     * itself, so a caller's additions change the item.
     */
    @NonNull
    public List<PBXFileItem> getImageFiles() {
        if (imageFiles == null) {
            imageFiles = new ArrayList();
        }
        return imageFiles;
    }

    @NonNull
    public List<PBXFileItem> getOtherFiles() {
        if (otherFiles == null) {
            otherFiles = new ArrayList();
        }
        return otherFiles;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Nullable
    public PhoneProtos.PBXExtension getForwardExtension() {
        return forwardExtension;
    }

    @Override
    @Nullable
    public List<PhoneProtos.PBXMessageContact> getMembers() {
        return this.toContacts;
    }

    /**
     * Once the title is non-empty it is never rebuilt here, even if contacts are resolved later;
     * buildContactNames must be called directly to refresh it. With no recipients, a new item
     * keeps returning null.
     */
    @Nullable
    public String getContactNames() {
        if (TextUtils.isEmpty(this.contactNames)) {
            buildContactNames();
        }

        return this.contactNames;
    }

    /**
     * Builds the title from the recipients and the sender, resolving each name through the phone
     * search helper. As a side effect it may update stored contact names or start searches.
     * Returns without touching contactNames when there are no recipients.
     */
    public void buildContactNames() {
        if (CollectionUtils.isEmpty(getMembers())) {

            return;
        }
        // Works on a copy, so appending the sender leaves toContacts and the proto list untouched.
        List<PhoneProtos.PBXMessageContact> contactsList = new ArrayList<PhoneProtos.PBXMessageContact>(getMembers());


        // The sender is added only for group messages. With one recipient B the title is just "B".
        if (contactsList.size() > 1 && this.fromContact != null) {
            contactsList.add(this.fromContact);
        }

        int len = contactsList.size();
        StringBuilder sb = new StringBuilder();
        boolean bOther = false;

        for (int i = 0; i < len; i++) {
            PhoneProtos.PBXMessageContact uiContact = contactsList.get(i);

            if (uiContact == null) {
                continue;
            }

            // Skipped entries still count toward len and i, so the separator rules below use the
            // raw list positions.
            if (TextUtils.isEmpty(uiContact.getDisplayName()) && TextUtils.isEmpty(uiContact.getPhoneNumber())) {
                continue;
            }

            // A separator is added once something has been written, and it is chosen from the list
            // index. The last entry and index 2 get " & " and the others get ", ". Example: to A,B
            // plus sender F gives len 3, so the title is "A, B & F".
            if (sb.length() > 0 && !bOther) {
                if (i == len - 1 || i == 2) {
                    sb.append(" & ");
                } else {
                    sb.append(", ");
                }
            }

            // With more than three entries, position 2 becomes the "other" string and bOther
            // suppresses every later name and separator. Example: to A, B, C plus sender F gives
            // "A, B & " followed by that string.
            if (len > 3 && i == 2) {
                sb.append(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_sip_sms_session_name_other_136896));
                bOther = true;

                continue;
            }

            ZmBuddyMetaInfo phoneBuddy = null;

            // Only supported number types are looked up; other contacts go straight to the
            // fallback names below.
            if (PhoneSmsUtils.isSupportedNumberType(uiContact.getNumberType())) {
                ZMPhoneSearchHelper.SearchResult r = ZMPhoneSearchHelper.getInstance().getSearchResult(uiContact.getJid(), uiContact.getPhoneNumber(), false);
                if (r != null && r.isFound()) {
                    phoneBuddy = r.getBuddyMetaInfo();

                    // The buddy's screen name is pushed to the message manager, with its jid only
                    // when getIsZoomUser is true and null otherwise.
                    if (phoneBuddy != null && r.needsNameUpdate()) {
                        CmmSIPMessageManager mgr = CmmSIPMessageManager.getInstance();
                        mgr.updateContactName(uiContact.getPhoneNumber(), phoneBuddy.getScreenName(),
                                phoneBuddy.getIsZoomUser() ? phoneBuddy.getJid() : null);
                    }
                } else {
                    // A search is started only for a contact with a phone number but no jid; this
                    // pass still shows the fallback name.
                    if (StringUtils.isEmptyOrNull(uiContact.getJid()) && !StringUtils.isEmptyOrNull(uiContact.getPhoneNumber())) {
                        ZMPhoneSearchHelper.getInstance().searchByPhoneNumber(uiContact.getPhoneNumber());
                    }
                }
                // Contacts of type 4 that were not resolved get an extra search by jid.
                if (phoneBuddy == null && uiContact.getType() == 4) {
                    ZMPhoneSearchHelper.getInstance().searchByJid(uiContact.getJid());
                }
            }
            // Fallback order: the buddy's screen name, then the contact's own display name, then
            // its formatted phone number. A contact with neither name shows as the formatted
            // number.
            String displayName = (phoneBuddy == null ? null : phoneBuddy.getScreenName());

            if (TextUtils.isEmpty(displayName)) {
                displayName = uiContact.getDisplayName();
            }

            if (TextUtils.isEmpty(displayName)) {
                displayName = PbxUtils.formatPhoneNumber(uiContact.getPhoneNumber());
            }

            // Lookups and searches above still run for entries after the "other" point; only the
            // appending stops.
            if (!bOther) {
                sb.append(displayName);
            }
        }
        this.contactNames = sb.toString();
    }

    @Nullable
    public PhoneProtos.PBXMessageContact getOwnerContact() {
        return this.ownerContact;
    }

    /**
     * Uses ownerContact, or fromContact when no owner is set. The result is cached only when
     * non-empty, so an empty result is recomputed on the next call.
     */
    @Nullable
    public String getOwnerDisplayName() {
        if (StringUtils.isEmptyOrNull(this.ownerDisplayName)) {
            this.ownerDisplayName = PhoneSmsUtils.getContactDisplayName(false, this.ownerContact == null ? this.fromContact : this.ownerContact);
        }

        return this.ownerDisplayName;
    }

    @Nullable
    public String getSessionKey() {
        return this.sessionKey;
    }

    /**
     * Returns the cached title as it stands, without building it or triggering any lookups.
     */
    @Nullable
    public String peekContactNames() {
        return this.contactNames;
    }

    public int getScheduleCode() {
        return this.scheduleCode;
    }

    public String getScheduleId2() {
        return this.scheduleId;
    }

    @Nullable
    public SmsScheduleMessageItem.ScheduleMessageInfo getScheduleInfo() {
        return this.scheduleInfo;
    }

    public int getScheduleStatus() {
        return this.scheduleStatus;
    }

    @Nullable
    public String getScheduleTimeString2() {
        return this.scheduleTimeString;
    }

    @Nullable
    public String getScheduleTimezone() {
        return this.scheduleTimezone;
    }

    public long getScheduleUTCTime2() {
        return this.scheduleUTCTime;
    }

    @Nullable
    public String getSessionId2() {
        return this.sessionId;
    }

    public String getText2() {
        return this.text;
    }

    @Nullable
    public List<PhoneProtos.PBXMessageContact> getToContactsList() {
        return this.toContacts;
    }

    public long getUpdatedTime() {
        return this.updatedTime;
    }

    @Nullable
    public PhoneProtos.PBXMessageContact getFromContact() {
        return this.fromContact;
    }


    /**
     * Looks at the first recipient only. It returns null for no recipients, a null first entry, or
     * an unsupported number type.
     */
    @Nullable
    @Override
    public ZmBuddyMetaInfo getBuddyMetaInfo() {
        if (CollectionUtils.isEmpty(this.toContacts)) {
            return null;
        }

        PhoneProtos.PBXMessageContact contact = this.toContacts.get(0);
        ZmBuddyMetaInfo phoneBuddy = null;

        if (contact != null && PhoneSmsUtils.isSupportedNumberType(contact.getNumberType())) {
            phoneBuddy = ZMPhoneSearchHelper.getInstance().getBuddyMetaInfo(contact.getJid(), contact.getPhoneNumber(), false);
            // A search is started only when the contact has a phone number but no jid; this call
            // still returns null.
            if (phoneBuddy == null) {
                if (StringUtils.isEmptyOrNull(contact.getJid()) && !StringUtils.isEmptyOrNull(contact.getPhoneNumber())) {
                    ZMPhoneSearchHelper.getInstance().searchByPhoneNumber(contact.getPhoneNumber());
                }
            }
        }

        return phoneBuddy;
    }

    /**
     * Returns null when the messenger or the current user is not available.
     */
    @Nullable
    private String getMyJid() {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();

        if (zoomMessenger == null) {
            return null;
        }

        ZoomBuddy myself = zoomMessenger.getMyself();

        if (myself == null) {
            return null;
        }

        return myself.getJid();
    }

    /**
     * Serializable snapshot holding phone numbers and image paths as plain strings instead of
     * proto objects. When filled by toScheduleInfo, any of its reference fields may be null.
     */
    public static class ScheduleMessageInfo implements Serializable {

        /**
         * Fixed version id; changing the fields alters the serialized form that instances written
         * earlier were saved with.
         */
        private static final long serialVersionUID = 1L;

        private String scheduleId;
        private String sessionId;
        private List<String> imagePathList;
        private String text;
        @Nullable
        private List<String> toContactNumberList;
        private String fromContactNumber;
        private String scheduleTimeString;
        private String scheduleTimeZone;
        private long scheduleUTCTime;
        private boolean isContainsFile;
        private boolean isIgnoreFileUpdate;

        /**
         * toScheduleInfo never sets this flag, so only setIgnoreFileUpdate can turn it on.
         */
        public ScheduleMessageInfo() {
            isIgnoreFileUpdate = false;
        }

        @Nullable
        public String getFromContactNumber() {
            return fromContactNumber;
        }

        @Nullable
        public List<String> getImagePathList() {
            return imagePathList;
        }

        @Nullable
        public String getScheduleId() {
            return scheduleId;
        }

        @Nullable
        public String getScheduleTimeString() {
            return scheduleTimeString;
        }

        @Nullable
        public String getScheduleTimeZone() {
            return scheduleTimeZone;
        }

        public long getScheduleUTCTime() {
            return scheduleUTCTime;
        }

        @Nullable
        public String getSessionId() {
            return sessionId;
        }

        @Nullable
        public String getText() {
            return text;
        }

        @Nullable
        public List<String> getToContactNumberList() {
            return toContactNumberList;
        }

        public boolean isContainsFile() {
            return isContainsFile;
        }

        public boolean isIgnoreFileUpdate() {
            return isIgnoreFileUpdate;
        }

        public void setContainsFile(boolean containsFile) {
            isContainsFile = containsFile;
        }

        public void setFromContactNumber(@Nullable String fromContactNumber) {
            this.fromContactNumber = fromContactNumber;
        }

        public void setIgnoreFileUpdate(boolean ignoreFileUpdate) {
            isIgnoreFileUpdate = ignoreFileUpdate;
        }

        public void setImagePathList(@Nullable List<String> imagePathList) {
            this.imagePathList = imagePathList;
        }

        public void setScheduleId(@Nullable String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setScheduleTimeString(@Nullable String scheduleTimeString) {
            this.scheduleTimeString = scheduleTimeString;
        }

        public void setScheduleTimeZone(@Nullable String scheduleTimeZone) {
            this.scheduleTimeZone = scheduleTimeZone;
        }

        public void setScheduleUTCTime(long scheduleUTCTime) {
            this.scheduleUTCTime = scheduleUTCTime;
        }

        public void setSessionId(@Nullable String sessionId) {
            this.sessionId = sessionId;
        }

        public void setText(@Nullable String text) {
            this.text = text;
        }

        public void setToContactNumberList(@Nullable List<String> toContactNumberList) {
            this.toContactNumberList = toContactNumberList;
        }
    }
}
