/*
 * Holds one call-history row as plain mutable fields that callers fill through setters, and
 * derives three display values from them. getDisplayPhoneNumber picks the caller's or the callee's
 * number by the inbound flag. getBlockCallInfo turns the block type, threat flag and spam level
 * into a label. getReasonForResultString maps the result code to a restriction text. Both label
 * methods read string resources through VideoBoxApplication.getNonNullInstance, so they rely on
 * the application being available. No setter validates its value, and no field is synchronized.
 */
package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.utils.pbx.PbxUtils;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * One call-history row of the phone tab: the call's parties, flags, recording, summary and shared-line details as
 * the history service gives them, plus the contact it resolved to.
 */
public class CmmSIPCallHistoryItemBean implements CallLogItem {

    /**
     * Starts as an empty string, so getId does not return null even if setId never ran; the
     * setter's non-null annotation is not checked at run time.
     */
    @NonNull
    private String id = "";
    private long createTime;
    private long deleteTime;
    /**
     * Chooses the number getDisplayPhoneNumber shows: true takes fromPhoneNumber, false takes
     * toPhoneNumber.
     */
    private boolean inBound;
    private boolean missedCall;
    private boolean supportLocation;
    private boolean zRACall;
    private boolean trashedHistoryItem;
    private boolean allowDelete;
    /**
     * getBlockCallInfo reads it only for block types 2 and 5, where it wins over the spam level;
     * with block type 3 it is ignored.
     */
    private boolean threatCall;
    private boolean forwardThreatCall;
    private boolean spamCall;
    /**
     * Spam level read by getBlockCallInfo: 2 and 3 pick their own labels, and any other value
     * falls back to the plain blocked text. It changes nothing when the block type is not 2, 3 or
     * 5.
     */
    private int spamCallType;
    private boolean myContact;
    /**
     * Drives getBlockCallInfo: 3, 2 and 5 give a label, and every other value, including the
     * default 0, gives null whatever the spam or threat flags say.
     */
    private int blockType;
    private boolean phoneNumberBlocked;
    private boolean phoneNumberAutoBlocked;
    @Nullable
    private String displayName;
    /**
     * Stored raw; only getDisplayPhoneNumber formats it, and only when the inbound flag selects
     * it.
     */
    @Nullable
    private String fromPhoneNumber;
    @Nullable
    private String toPhoneNumber;
    @Nullable
    private String phoneNumberContentDescription;
    private String fromLocation;
    private String toLocation;
    private boolean emergencyCall;
    @Nullable
    private CmmSIPCallHistoryEmergencyInfoBean emergencyInfo;
    /**
     * Not tied to recordingExItem or recordingFile here; a true flag does not guarantee either
     * object is set, so check them for null before use.
     */
    private boolean recordingExist;
    @Nullable
    private CmmSIPRecordingItemBean recordingExItem;
    @Nullable
    private CmmSIPMediaFileItemBean recordingFile;
    private int callSummaryStatus;
    private boolean sLAType;
    private boolean sLGLevel;
    private boolean cQLevel;
    private boolean parkerType;
    private boolean answeredByOther;
    private boolean aRLevel;
    private String ownerName;
    @Nullable
    private String ownerPhoneNumber;
    @Nullable
    private String ownerExtensionID;
    @Nullable
    private String fromExtensionID;
    @Nullable
    private String toExtensionID;
    @Nullable
    private String interceptExtensionID;
    @Nullable
    private String interceptUserName;
    @Nullable
    private String interceptPhoneNumber;
    @Nullable
    private String slaInfo;
    /**
     * Result code read by getReasonForResultString; only 4908 and 4909 produce text.
     */
    private int result;
    @Nullable
    private ZmBuddyMetaInfo displayAvatarAddrBookItem;
    private boolean draftExist;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public boolean isInBound() {
        return inBound;
    }

    public void setInBound(boolean inBound) {
        this.inBound = inBound;
    }

    public boolean isMissedCall() {
        return missedCall;
    }

    public void setMissedCall(boolean missedCall) {
        this.missedCall = missedCall;
    }

    public boolean isSupportLocation() {
        return supportLocation;
    }

    public void setSupportLocation(boolean supportLocation) {
        this.supportLocation = supportLocation;
    }

    public boolean isZRACall() {
        return zRACall;
    }

    public void setZRACall(boolean zRACall) {
        this.zRACall = zRACall;
    }

    public boolean isTrashedHistoryItem() {
        return trashedHistoryItem;
    }

    public void setTrashedHistoryItem(boolean trashedHistoryItem) {
        this.trashedHistoryItem = trashedHistoryItem;
    }

    public boolean isAllowDelete() {
        return allowDelete;
    }

    public void setAllowDelete(boolean allowDelete) {
        this.allowDelete = allowDelete;
    }

    public boolean isThreatCall() {
        return threatCall;
    }

    public void setThreatCall(boolean threatCall) {
        this.threatCall = threatCall;
    }

    public boolean isForwardThreatCall() {
        return forwardThreatCall;
    }

    public void setForwardThreatCall(boolean forwardThreatCall) {
        this.forwardThreatCall = forwardThreatCall;
    }

    public boolean isSpamCall() {
        return spamCall;
    }

    public void setSpamCall(boolean spamCall) {
        this.spamCall = spamCall;
    }

    public int getSpamCallType() {
        return spamCallType;
    }

    public void setSpamCallType(int spamCallType) {
        this.spamCallType = spamCallType;
    }

    public boolean isMyContact() {
        return myContact;
    }

    public void setMyContact(boolean myContact) {
        this.myContact = myContact;
    }

    public int getBlockType() {
        return blockType;
    }

    public void setBlockType(int blockType) {
        // No range check: any int is stored, and values other than 2, 3 and 5 make
        // getBlockCallInfo return null.
        this.blockType = blockType;
    }

    public boolean isPhoneNumberBlocked() {
        return phoneNumberBlocked;
    }

    public void setPhoneNumberBlocked(boolean phoneNumberBlocked) {
        this.phoneNumberBlocked = phoneNumberBlocked;
    }

    public boolean isPhoneNumberAutoBlocked() {
        return phoneNumberAutoBlocked;
    }

    public void setPhoneNumberAutoBlocked(boolean phoneNumberAutoBlocked) {
        this.phoneNumberAutoBlocked = phoneNumberAutoBlocked;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
    }

    @Nullable
    public String getFromPhoneNumber() {
        return fromPhoneNumber;
    }

    public void setFromPhoneNumber(@Nullable String fromPhoneNumber) {
        this.fromPhoneNumber = fromPhoneNumber;
    }

    @Nullable
    public String getToPhoneNumber() {
        return toPhoneNumber;
    }

    public void setToPhoneNumber(@Nullable String toPhoneNumber) {
        this.toPhoneNumber = toPhoneNumber;
    }

    @Nullable
    public String getPhoneNumberContentDescription() {
        return phoneNumberContentDescription;
    }

    public void setPhoneNumberContentDescription(@Nullable String phoneNumberContentDescription) {
        this.phoneNumberContentDescription = phoneNumberContentDescription;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public boolean isEmergencyCall() {
        return emergencyCall;
    }

    public void setEmergencyCall(boolean emergencyCall) {
        this.emergencyCall = emergencyCall;
    }

    @Nullable
    public CmmSIPCallHistoryEmergencyInfoBean getEmergencyInfo() {
        return emergencyInfo;
    }

    public void setEmergencyInfo(@Nullable CmmSIPCallHistoryEmergencyInfoBean emergencyInfo) {
        this.emergencyInfo = emergencyInfo;
    }

    public boolean isRecordingExist() {
        return recordingExist;
    }

    public void setRecordingExist(boolean recordingExist) {
        this.recordingExist = recordingExist;
    }

    @Nullable
    public CmmSIPRecordingItemBean getRecordingExItem() {
        return recordingExItem;
    }

    public void setRecordingExItem(@Nullable CmmSIPRecordingItemBean recordingExItem) {
        this.recordingExItem = recordingExItem;
    }

    @Nullable
    public CmmSIPMediaFileItemBean getRecordingFile() {
        return recordingFile;
    }

    public void setRecordingFile(@Nullable CmmSIPMediaFileItemBean recordingFile) {
        this.recordingFile = recordingFile;
    }

    public int getCallSummaryStatus() {
        return callSummaryStatus;
    }

    public void setCallSummaryStatus(int callSummaryStatus) {
        this.callSummaryStatus = callSummaryStatus;
    }

    public boolean isSLAType() {
        return sLAType;
    }

    public void setSLAType(boolean sLAType) {
        this.sLAType = sLAType;
    }

    public boolean isSLGLevel() {
        return sLGLevel;
    }

    public void setSLGLevel(boolean sLGLevel) {
        this.sLGLevel = sLGLevel;
    }

    public boolean isCQLevel() {
        return cQLevel;
    }

    public void setCQLevel(boolean cQLevel) {
        this.cQLevel = cQLevel;
    }

    public boolean isParkerType() {
        return parkerType;
    }

    public void setParkerType(boolean parkerType) {
        this.parkerType = parkerType;
    }

    public boolean isAnsweredByOther() {
        return answeredByOther;
    }

    public void setAnsweredByOther(boolean answeredByOther) {
        this.answeredByOther = answeredByOther;
    }

    public boolean isARLevel() {
        return aRLevel;
    }

    public void setARLevel(boolean aRLevel) {
        this.aRLevel = aRLevel;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Nullable
    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public void setOwnerPhoneNumber(@Nullable String ownerPhoneNumber) {
        this.ownerPhoneNumber = ownerPhoneNumber;
    }

    @Nullable
    public String getOwnerExtensionID() {
        return ownerExtensionID;
    }

    public void setOwnerExtensionID(@Nullable String ownerExtensionID) {
        this.ownerExtensionID = ownerExtensionID;
    }

    @Nullable
    public String getFromExtensionID() {
        return fromExtensionID;
    }

    public void setFromExtensionID(@Nullable String fromExtensionID) {
        this.fromExtensionID = fromExtensionID;
    }

    @Nullable
    public String getToExtensionID() {
        return toExtensionID;
    }

    public void setToExtensionID(@Nullable String toExtensionID) {
        this.toExtensionID = toExtensionID;
    }

    @Nullable
    public String getInterceptExtensionID() {
        return interceptExtensionID;
    }

    public void setInterceptExtensionID(@Nullable String interceptExtensionID) {
        this.interceptExtensionID = interceptExtensionID;
    }

    @Nullable
    public String getInterceptUserName() {
        return interceptUserName;
    }

    public void setInterceptUserName(@Nullable String interceptUserName) {
        this.interceptUserName = interceptUserName;
    }

    @Nullable
    public String getInterceptPhoneNumber() {
        return interceptPhoneNumber;
    }

    public void setInterceptPhoneNumber(@Nullable String interceptPhoneNumber) {
        this.interceptPhoneNumber = interceptPhoneNumber;
    }

    @Nullable
    public String getSlaInfo() {
        return slaInfo;
    }

    public void setSlaInfo(@Nullable String slaInfo) {
        this.slaInfo = slaInfo;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        // Stored unchecked; any code but 4908 or 4909 makes getReasonForResultString return null.
        this.result = result;
    }

    @Nullable
    public ZmBuddyMetaInfo getDisplayAvatarAddrBookItem() {
        return displayAvatarAddrBookItem;
    }

    public void setDisplayAvatarAddrBookItem(@Nullable ZmBuddyMetaInfo displayAvatarAddrBookItem) {
        this.displayAvatarAddrBookItem = displayAvatarAddrBookItem;
    }

    public boolean isDraftExist() {
        return draftExist;
    }

    public void setDraftExist(boolean draftExist) {
        this.draftExist = draftExist;
    }

    /** The other party's number, formatted: the caller's for inbound calls, the callee's otherwise. */
    @NonNull
    public String getDisplayPhoneNumber() {
        // Example: an inbound call formats fromPhoneNumber; an outbound call formats
        // toPhoneNumber, even when fromPhoneNumber is also set.
        String number = PbxUtils.formatPhoneNumber(inBound ? fromPhoneNumber : toPhoneNumber);
        // A null from the formatter becomes an empty string to keep the non-null return.
        return number == null ? "" : number;
    }

    /**
     * The blocked/spam label of the call: by the block type first (3 blocked by the system, 2 or 5 blocked by the
     * user), then by the spam level (2 spam, 3 maybe spam); null for an unblocked call that is not spam.
     */
    @Nullable
    public String getBlockCallInfo() {
        // Fetched before any branch, so the application must be available even when the result is
        // null.
        VideoBoxApplication app = VideoBoxApplication.getNonNullInstance();
        // The system block is checked first and threatCall is not read here, so a system-blocked
        // threat call still gets a spam or plain system label.
        if (blockType == 3) {
            if (spamCallType == 2) {
                return app.getString(R.string.zm_sip_history_system_blocked_spam_183009);
            }
            if (spamCallType == 3) {
                return app.getString(R.string.zm_sip_history_system_blocked_maybe_spam_183009);
            }
            return app.getString(R.string.zm_sip_history_system_blocked_183009);
        }
        // Example: blockType 5, threatCall false and spamCallType 3 give the blocked maybe-spam
        // text; with threatCall true it gives the threat text whatever the spam level.
        if (blockType == 2 || blockType == 5) {
            if (threatCall) {
                return app.getString(R.string.zm_sip_history_blocked_threat_359118);
            }
            if (spamCallType == 2) {
                return app.getString(R.string.zm_sip_history_blocked_spam_183009);
            }
            if (spamCallType == 3) {
                return app.getString(R.string.zm_sip_history_blocked_maybe_spam_183009);
            }
            return app.getString(R.string.zm_sip_history_blocked_183009);
        }
        // Reached for any other block type, so an unblocked call with spamCallType 2 still returns
        // null.
        return null;
    }

    /**
     * Why the call did not go through, by its result code (4908 restricted hours, 4909 out of the allowed location);
     * the short form says only "restricted". Null for any other result.
     */
    @Nullable
    public String getReasonForResultString(boolean isDetailed) {
        VideoBoxApplication app = VideoBoxApplication.getNonNullInstance();
        // isDetailed changes only the text: the short form of both codes is the same restricted
        // string, so short mode cannot tell 4908 from 4909.
        if (result == 4908) {
            return app.getString(isDetailed ? R.string.pbx_call_log_restricted_hours_332597 : R.string.pbx_call_log_restricted_332597);
        }
        if (result == 4909) {
            return app.getString(isDetailed ? R.string.pbx_call_log_out_of_location_332597 : R.string.pbx_call_log_restricted_332597);
        }
        // Any other code, including 0 for a result never set, returns null.
        return null;
    }
}
