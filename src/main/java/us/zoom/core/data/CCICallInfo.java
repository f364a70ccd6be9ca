/*
 * Holds the details of one incoming call as a Serializable bean: nullable strings, two duration
 * longs, a start time, display and state flags, and a nested Task record. Values arrive through
 * plain setters with no checks or conversion and leave through getters. Many string getters turn a
 * null field into an empty string. The rest hand back the raw nullable value. One method,
 * isIncomingCallEnded, derives a state from the cancel reason string. toString reports only three
 * of the fields.
 */
package us.zoom.core.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import us.zoom.libtools.utils.StringUtils;

public class CCICallInfo implements Serializable {

    /**
     * Java serialization compares this id when reading a stored object, so changing it makes
     * previously serialized CCICallInfo data fail to load.
     */
    private static final long serialVersionUID = 1L;
    @Nullable
    private String action;
    @Nullable
    private String callType;
    @Nullable
    private String callTypeText;
    @Nullable
    private String cancelIncomingCallReason;
    @Nullable
    private String conferenceInfo;
    @Nullable
    private String contactDetailHtml;
    @Nullable
    private String flowNumber;
    @Nullable
    private String from;
    @Nullable
    private String fromAvatar;
    @Nullable
    private String fromExt;
    @Nullable
    private String fromLocation;
    @Nullable
    private String fromMask;
    /**
     * Stays 0 until setFromMaskDuration is called; the class stores and returns it without
     * interpreting it.
     */
    private long fromMaskDuration;
    @Nullable
    private String fromName;
    @Nullable
    private String participantLegId;
    @Nullable
    private String payload;
    @Nullable
    private String previewContent;
    @Nullable
    private String previewHtml;
    @Nullable
    private String reason;
    @Nullable
    private String sid;
    /**
     * Defaults to 0 when never set; no conversion or range check is applied on the way in or out.
     */
    private long startTime;
    @Nullable
    private Task task;
    @Nullable
    private String taskIconType;
    @Nullable
    private String taskSid;
    @Nullable
    private String taskType;
    @Nullable
    private String toQueue;
    @Nullable
    private String transferFrom;
    @Nullable
    private String transferFromName;
    /**
     * Unlike most string fields here, its getter returns the raw value, so callers must handle
     * null themselves.
     */
    @Nullable
    private String E123;
    /**
     * Every flag starts false and changes only through its own setter; no method here sets one
     * flag from another.
     */
    private boolean isTransfer = false;
    private boolean isCallback = false;
    private boolean isVerified = false;
    /**
     * Kept independently of isDuplicate, so isDuplicate can read false either because the check
     * ran and found none or because it never ran; reading both tells the cases apart.
     */
    private boolean isDuplicateChecked = false;
    private boolean isDuplicate = false;
    private boolean isFromPush = false;
    private boolean isShowLocationMask = false;
    private boolean isShowMask = false;
    private String locationMask;
    private long locationMaskDuration;
    private boolean isMute = false;
    private boolean isShowLocationMaskEye = false;
    private boolean isShowMaskEye = false;

    /**
     * Nested record with its own serialVersionUID; it must stay Serializable because CCICallInfo
     * holds it in a field and is itself serialized. None of its getters replace null, so every
     * nullable value comes back as stored.
     */
    public static class Task implements Serializable {

        private static final long serialVersionUID = 1L;
        @Nullable
        private String attributes;
        private boolean autoAnswer;
        private boolean bridgeOnAnswer;
        @Nullable
        private String crmContext;
        @Nullable
        private String eventTags;
        private String reservation_id;
        private boolean summaryChanged;
        @Nullable
        private String taskChannelUniqueName;
        @Nullable
        private String task_id;
        @Nullable
        private String transferNote;
        @Nullable
        private String E123;

        @Nullable
        public String getAttributes() {
            return this.attributes;
        }

        @Nullable
        public String getCrmContext() {
            return this.crmContext;
        }

        @Nullable
        public String getE123() {
            return this.E123;
        }

        @Nullable
        public String getEventTags() {
            return this.eventTags;
        }

        public String getReservation_id() {
            return this.reservation_id;
        }

        @Nullable
        public String getTaskChannelUniqueName() {
            return this.taskChannelUniqueName;
        }

        @Nullable
        public String getTask_id() {
            return this.task_id;
        }

        @Nullable
        public String getTransferNote() {
            return this.transferNote;
        }

        public boolean isAutoAnswer() {
            return this.autoAnswer;
        }

        public boolean isBridgeOnAnswer() {
            return this.bridgeOnAnswer;
        }

        public boolean isSummaryChanged() {
            return this.summaryChanged;
        }

        public void setAttributes(@Nullable String attributes) {
            this.attributes = attributes;
        }

        public void setAutoAnswer(boolean autoAnswer) {
            this.autoAnswer = autoAnswer;
        }

        public void setBridgeOnAnswer(boolean bridgeOnAnswer) {
            this.bridgeOnAnswer = bridgeOnAnswer;
        }

        public void setCrmContext(@Nullable String crmContext) {
            this.crmContext = crmContext;
        }

        public void setE123(@Nullable String e123) {
            this.E123 = e123;
        }

        public void setEventTags(@Nullable String eventTags) {
            this.eventTags = eventTags;
        }

        public void setReservation_id(String reservation_id) {
            this.reservation_id = reservation_id;
        }

        public void setSummaryChanged(boolean summaryChanged) {
            this.summaryChanged = summaryChanged;
        }

        public void setTaskChannelUniqueName(@Nullable String taskChannelUniqueName) {
            this.taskChannelUniqueName = taskChannelUniqueName;
        }

        public void setTask_id(@Nullable String task_id) {
            this.task_id = task_id;
        }

        public void setTransferNote(@Nullable String transferNote) {
            this.transferNote = transferNote;
        }
    }

    @Nullable
    public String getAction() {
        return this.action;
    }

    /**
     * A null field is returned as "", so callers can compare or test emptiness without a null
     * check; after setCallType(null) this returns "".
     */
    @NonNull
    public String getCallType() {
        return this.callType == null ? "" : this.callType;
    }

    @NonNull
    public String getCallTypeText() {
        return this.callTypeText == null ? "" : this.callTypeText;
    }

    @NonNull
    public String getCancelIncomingCallReason() {
        return this.cancelIncomingCallReason == null ? "" : this.cancelIncomingCallReason;
    }

    @NonNull
    public String getConferenceInfo() {
        return this.conferenceInfo == null ? "" : this.conferenceInfo;
    }

    @NonNull
    public String getContactDetailHtml() {
        return this.contactDetailHtml == null ? "" : this.contactDetailHtml;
    }

    /**
     * Returns the stored value unchanged, possibly null, unlike the neighbouring getters that
     * substitute "".
     */
    @Nullable
    public String getE123() {
        return E123;
    }

    @NonNull
    public String getFlowNumber() {
        return this.flowNumber == null ? "" : this.flowNumber;
    }

    @NonNull
    public String getFrom() {
        return this.from == null ? "" : this.from;
    }

    /**
     * Delegates null handling to StringUtils.safeString instead of the inline null-to-empty check
     * the other getters use.
     */
    @NonNull
    public String getFromAvatar() {
        return StringUtils.safeString(this.fromAvatar);
    }

    @NonNull
    public String getFromExt() {
        return this.fromExt == null ? "" : this.fromExt;
    }

    @NonNull
    public String getFromLocation() {
        return this.fromLocation == null ? "" : this.fromLocation;
    }

    @NonNull
    public String getFromMask() {
        return this.fromMask == null ? "" : this.fromMask;
    }

    public long getFromMaskDuration() {
        return this.fromMaskDuration;
    }

    @NonNull
    public String getFromName() {
        return this.fromName == null ? "" : this.fromName;
    }

    @NonNull
    public String getLocationMask() {
        return StringUtils.safeString(this.locationMask);
    }

    public long getLocationMaskDuration() {
        return this.locationMaskDuration;
    }

    /**
     * Returned as stored and may be null; the same holds for getPayload, getReason and getSid
     * below.
     */
    @Nullable
    public String getParticipantLegId() {
        return this.participantLegId;
    }

    @Nullable
    public String getPayload() {
        return this.payload;
    }

    @NonNull
    public String getPreviewContent() {
        return this.previewContent == null ? "" : this.previewContent;
    }

    @NonNull
    public String getPreviewHtml() {
        return this.previewHtml == null ? "" : this.previewHtml;
    }

    /**
     * Separate from cancelIncomingCallReason; isIncomingCallEnded reads only that other field, so
     * setting this one never changes its result.
     */
    @Nullable
    public String getReason() {
        return this.reason;
    }

    @Nullable
    public String getSid() {
        return this.sid;
    }

    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Hands back the held Task reference itself, so calling its setters changes the Task inside
     * this CCICallInfo.
     */
    @Nullable
    public Task getTask() {
        return this.task;
    }

    @NonNull
    public String getTaskIconType() {
        // Like getFromAvatar and getLocationMask, relies on StringUtils.safeString rather than the
        // inline null check.
        return StringUtils.safeString(this.taskIconType);
    }

    @NonNull
    public String getTaskSid() {
        return this.taskSid == null ? "" : this.taskSid;
    }

    @NonNull
    public String getTaskType() {
        return this.taskType == null ? "" : this.taskType;
    }

    @NonNull
    public String getToQueue() {
        return this.toQueue == null ? "" : this.toQueue;
    }

    @NonNull
    public String getTransferFrom() {
        return this.transferFrom == null ? "" : this.transferFrom;
    }

    @NonNull
    public String getTransferFromName() {
        return this.transferFromName == null ? "" : this.transferFromName;
    }

    public boolean isCallback() {
        return this.isCallback;
    }

    public boolean isDuplicate() {
        return this.isDuplicate;
    }

    public boolean isDuplicateChecked() {
        return this.isDuplicateChecked;
    }

    public boolean isFromPush() {
        return this.isFromPush;
    }

    /**
     * True only when the cancel reason exactly matches one of five literals, case-sensitive. The
     * literal is the receiver of equals, so a null field gives false without throwing. For
     * example, "Decline" gives true, while "decline", "" and null give false. The check reads the
     * field directly, not the empty-substituting getter.
     */
    public boolean isIncomingCallEnded() {
        return "Cancel".equals(this.cancelIncomingCallReason) || "Decline".equals(this.cancelIncomingCallReason) || "Timeout".equals(this.cancelIncomingCallReason) || "AcceptedByOthers".equals(this.cancelIncomingCallReason) || "CallEnd".equals(this.cancelIncomingCallReason);
    }

    public boolean isMute() {
        return this.isMute;
    }

    public boolean isShowLocationMask() {
        return this.isShowLocationMask;
    }

    public boolean isShowLocationMaskEye() {
        return this.isShowLocationMaskEye;
    }

    public boolean isShowMask() {
        return this.isShowMask;
    }

    public boolean isShowMaskEye() {
        return this.isShowMaskEye;
    }

    public boolean isTransfer() {
        return this.isTransfer;
    }

    public boolean isVerified() {
        return this.isVerified;
    }

    /**
     * Like every setter in the class, stores the argument as given with no trimming or validation;
     * null is accepted here and the getter returns it unchanged.
     */
    public void setAction(@Nullable String action) {
        this.action = action;
    }

    /**
     * Null is accepted; getCallType then reports "" rather than null.
     */
    public void setCallType(@Nullable String callType) {
        this.callType = callType;
    }

    public void setCallTypeText(@Nullable String callTypeText) {
        this.callTypeText = callTypeText;
    }

    public void setCallback(boolean isCallback) {
        this.isCallback = isCallback;
    }

    public void setCancelIncomingCallReason(@Nullable String cancelIncomingCallReason) {
        this.cancelIncomingCallReason = cancelIncomingCallReason;
    }

    public void setConferenceInfo(@Nullable String conferenceInfo) {
        this.conferenceInfo = conferenceInfo;
    }

    public void setContactDetailHtml(@Nullable String contactDetailHtml) {
        this.contactDetailHtml = contactDetailHtml;
    }

    public void setDuplicate(boolean isDuplicate) {
        this.isDuplicate = isDuplicate;
    }

    public void setDuplicateChecked(boolean isDuplicateChecked) {
        this.isDuplicateChecked = isDuplicateChecked;
    }

    public void setE123(@Nullable String e123) {
        this.E123 = e123;
    }

    public void setFlowNumber(@Nullable String flowNumber) {
        this.flowNumber = flowNumber;
    }

    public void setFrom(@Nullable String from) {
        this.from = from;
    }

    public void setFromAvatar(@Nullable String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public void setFromExt(@Nullable String fromExt) {
        this.fromExt = fromExt;
    }

    public void setFromLocation(@Nullable String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public void setFromMask(@Nullable String fromMask) {
        this.fromMask = fromMask;
    }

    public void setFromMaskDuration(long fromMaskDuration) {
        this.fromMaskDuration = fromMaskDuration;
    }

    public void setFromName(@Nullable String fromName) {
        this.fromName = fromName;
    }

    public void setFromPush(boolean isFromPush) {
        this.isFromPush = isFromPush;
    }

    /**
     * Accepts null despite the missing annotation; getLocationMask still returns a non-null result
     * through StringUtils.safeString.
     */
    public void setLocationMask(String locationMask) {
        this.locationMask = locationMask;
    }

    public void setLocationMaskDuration(long locationMaskDuration) {
        this.locationMaskDuration = locationMaskDuration;
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    public void setParticipantLegId(@Nullable String participantLegId) {
        this.participantLegId = participantLegId;
    }

    public void setPayload(@Nullable String payload) {
        this.payload = payload;
    }

    public void setPreviewContent(@Nullable String previewContent) {
        this.previewContent = previewContent;
    }

    public void setPreviewHtml(@Nullable String previewHtml) {
        this.previewHtml = previewHtml;
    }

    public void setReason(@Nullable String reason) {
        this.reason = reason;
    }

    public void setShowLocationMask(boolean isShowLocationMask) {
        this.isShowLocationMask = isShowLocationMask;
    }

    public void setShowLocationMaskEye(boolean isShowLocationMaskEye) {
        this.isShowLocationMaskEye = isShowLocationMaskEye;
    }

    public void setShowMask(boolean isShowMask) {
        this.isShowMask = isShowMask;
    }

    public void setShowMaskEye(boolean isShowMaskEye) {
        this.isShowMaskEye = isShowMaskEye;
    }

    public void setSid(@Nullable String sid) {
        this.sid = sid;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores the caller's reference, so later changes the caller makes to that Task show through
     * getTask.
     */
    public void setTask(@Nullable Task task) {
        this.task = task;
    }

    public void setTaskIconType(@Nullable String taskIconType) {
        this.taskIconType = taskIconType;
    }

    public void setTaskSid(@Nullable String taskSid) {
        this.taskSid = taskSid;
    }

    public void setTaskType(@Nullable String taskType) {
        this.taskType = taskType;
    }

    public void setToQueue(@Nullable String toQueue) {
        this.toQueue = toQueue;
    }

    public void setTransfer(boolean isTransfer) {
        this.isTransfer = isTransfer;
    }

    public void setTransferFrom(@Nullable String transferFrom) {
        this.transferFrom = transferFrom;
    }

    public void setTransferFromName(@Nullable String transferFromName) {
        this.transferFromName = transferFromName;
    }

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    /**
     * Prints only taskSid, taskType and flowNumber, read straight from the fields, so unset values
     * print as null rather than the "" the getters give. With taskSid "T1" and nothing else set,
     * the result is CCICallInfo{taskSid=T1, taskType=null, flowNumber=null}.
     */
    @Override
    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("CCICallInfo{taskSid=");
        builder.append(this.taskSid);
        builder.append(", taskType=");
        builder.append(this.taskType);
        builder.append(", flowNumber=");
        builder.append(this.flowNumber);
        // Closes the brace opened in the initial literal.
        builder.append('}');
        return builder.toString();
    }
}
