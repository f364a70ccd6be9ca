/*
 * Holds the details of one meeting (identity, host, schedule, dial-in and call-out data, invite
 * text, and recording, video and audio switches) as a mutable bean. Each field is written and read
 * through its own setter and getter, which store and return the value as given with no validation
 * or copying. Setters do not depend on one another, so they can be called in any order. The one
 * conversion is the meeting type, which is kept as an int code from 0 to 3 and translated to and
 * from the nested MeetingType enum by setType and getType.
 */
package com.belrozo.videobox.ptapp;

import java.util.ArrayList;

public class MeetingInfo {
    private String assistantId;
    private String callinNumber;
    private int duration;
    private String googleCalendarUrl;
    private String h323Gateway;
    private String id;
    private String inviteEmailContent;
    private String inviteEmailContentWithTime;
    private String inviteEmailSubject;
    private boolean isAudioOnlyMeeting;
    private boolean isH323Enabled;
    private String joinMeetingUrl;
    private String meetingHostEmail;
    private String meetingHostID;
    private String meetingHostName;
    private long meetingNumber;
    /**
     * The meeting status and wait status are raw ints stored exactly as set; nothing in this class
     * checks their range or gives meaning to particular values.
     */
    private int meetingStatus;
    private int meetingWaitStatus;
    private String otherTeleConfInfo;
    private boolean PSTNEnabled;
    private boolean PSTNNeedConfirm1;
    private String password;
    private long startTime;
    private String timeZoneId;
    private String topic;
    /**
     * Unlike the other fields, this list field and the other list fields have package access, so
     * code in the same package can read or replace them directly without going through the
     * setters.
     */
    ArrayList<CountryCode> callinCountryCodes;
    ArrayList<CountryCode> calloutCountryCodes;
    private int extendMeetingType;
    /**
     * Stored code for MeetingType. Only setType writes it, and it only writes 0 to 3. The field
     * defaults to 0, so a freshly constructed object reports PRESCHEDULE from getType before
     * setType is ever called.
     */
    private int type;
    private String defaultcallInCountry;
    private String specialDomains;
    private boolean isOnlySpecifiedDomainsJoin;
    private boolean isOnlySignJoin;
    private boolean isShareOnlyMeeting;
    ArrayList<TSPCallInInfo> tspCallinInfo;
    private AvailableDialinCountry availableDialinCountry;
    private boolean isEnableAutoRecordingCloud;
    private boolean isEnableAutoRecordingLocal;
    private int progressingMeetingCount;
    private long originalMeetingNumber;
    ArrayList<AlterHost> alterHost;
    private int repeatType;
    private long repeatEndTime;
    private boolean isWebinar;
    private int supportCallOutType;
    private boolean usePmiAsMeetingID;
    private boolean hostVideoOff;
    private boolean attendeeVideoOff;
    private boolean telephonyOff;
    private boolean voipOff;
    private String webinarRegUrl;
    private boolean canJoinBeforeHost;
    /**
     * The explicit false matches the Java default for boolean; setEnableAutoRecordingMtgLevelFirst
     * is the only method here that changes it.
     */
    private boolean isEnableAutoRecordingMtgLevelFirst = false;
    private boolean isSelfTelephonyOn;
    private boolean isCnMeeting;

    public void setId(String id) { this.id = id; }
    public String getId() { return id; }

    public void setMeetingNumber(long meetingNumber) { this.meetingNumber = meetingNumber; }
    public long getMeetingNumber() { return meetingNumber; }

    public void setMeetingHostName(String meetingHostName) { this.meetingHostName = meetingHostName; }
    public String getMeetingHostName() { return meetingHostName; }

    public void setMeetingHostEmail(String meetingHostEmail) { this.meetingHostEmail = meetingHostEmail; }
    public String getMeetingHostEmail() { return meetingHostEmail; }

    public void setTopic(String topic) { this.topic = topic; }
    public String getTopic() { return topic; }

    public void setPassword(String password) { this.password = password; }
    public String getPassword() { return password; }

    public void setType(MeetingType type) {
        // Every MeetingType constant has a case below, so this starting value of 2 (the SCHEDULE
        // code) is overwritten on each path. A null argument throws NullPointerException at the
        // switch, and the field is then left unchanged.
        int iType = 2;
        // The codes follow the enum's declaration order, so each code equals the constant's
        // ordinal. For example, REPEAT, the fourth constant, is stored as 3.
        switch (type) {
            case PRESCHEDULE:
                iType = 0;
                break;
            case INSTANT:
                iType = 1;
                break;
            case SCHEDULE:
                iType = 2;
                break;
            case REPEAT:
                iType = 3;
                break;
        }
        this.type = iType;
    }
    public MeetingType getType() {
        // SCHEDULE is the fallback for a code outside 0 to 3. For example, on a new object
        // this.type is 0, the first branch matches, and PRESCHEDULE is returned instead.
        MeetingType type = MeetingType.SCHEDULE;
        if (this.type == 0) {
            type = MeetingType.PRESCHEDULE;
        } else if (this.type == 1) {
            type = MeetingType.INSTANT;
        } else if (this.type == 2) {
            type = MeetingType.SCHEDULE;
        } else if (this.type == 3) {
            type = MeetingType.REPEAT;
        }
        return type;
    }
    public void setDuration(int duration) { this.duration = duration; }
    public int getDuration() { return duration; }

    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getStartTime() { return startTime; }

    public void setTimeZoneId(String timeZoneId) { this.timeZoneId = timeZoneId; }
    public String getTimeZoneId() { return timeZoneId; }

    public void setJoinMeetingUrl(String joinMeetingUrl) { this.joinMeetingUrl = joinMeetingUrl; }
    public String getJoinMeetingUrl() { return joinMeetingUrl; }

    public void setCallinNumber(String callinNumber) { this.callinNumber = callinNumber; }
    public String getCallinNumber() { return callinNumber; }

    public void setPSTNEnabled(boolean PSTNEnabled) { this.PSTNEnabled = PSTNEnabled; }
    public boolean getPSTNEnabled() { return PSTNEnabled; }

    public void setMeetingStatus(int meetingStatus) { this.meetingStatus = meetingStatus; }
    public int getMeetingStatus() { return meetingStatus; }

    public void setMeetingWaitStatus(int meetingWaitStatus) { this.meetingWaitStatus = meetingWaitStatus; }
    public int getMeetingWaitStatus() { return meetingWaitStatus; }

    public void setH323Gateway(String h323Gateway) { this.h323Gateway = h323Gateway; }
    public String getH323Gateway() { return h323Gateway; }

    public void setPSTNNeedConfirm1(boolean PSTNNeedConfirm1) { this.PSTNNeedConfirm1 = PSTNNeedConfirm1; }
    public boolean getPSTNNeedConfirm1() { return PSTNNeedConfirm1; }

    /**
     * The caller's list is kept by reference, so later changes the caller makes to that list are
     * visible through this object.
     */
    public void setCalloutCountryCodes(ArrayList<CountryCode> calloutCountryCodes) { this.calloutCountryCodes = calloutCountryCodes; }
    /**
     * A list that was never set, or was set to null, counts as empty. For example, before
     * setCalloutCountryCodes is called this returns 0 rather than throwing.
     */
    public int getCalloutCountryCodesCount() {
        if (calloutCountryCodes != null) {
            return calloutCountryCodes.size();
        }
        return 0;
    }
    /**
     * Returns the stored list itself, so callers may get null and any change they make alters this
     * object's data; use getCalloutCountryCodesCount when only the size is needed.
     */
    public ArrayList<CountryCode> getCalloutCountryCodesList() { return calloutCountryCodes; }
    /**
     * May return null if setCallinCountryCodes was never called or was given null; callers must
     * check before iterating.
     */
    public ArrayList<CountryCode> getCallinCountryCodesList() { return callinCountryCodes; }
    public void setCallinCountryCodes(ArrayList<CountryCode> callinCountryCodes) { this.callinCountryCodes = callinCountryCodes; }
    public void setOtherTeleConfInfo(String otherTeleConfInfo) { this.otherTeleConfInfo = otherTeleConfInfo; }
    public String getOtherTeleConfInfo() { return otherTeleConfInfo; }

    public void setInviteEmailContentWithTime(String inviteEmailContentWithTime) { this.inviteEmailContentWithTime = inviteEmailContentWithTime; }
    public String getInviteEmailContentWithTime() { return inviteEmailContentWithTime; }

    public void setInviteEmailContent(String inviteEmailContent) { this.inviteEmailContent = inviteEmailContent; }
    public String getInviteEmailContent() { return inviteEmailContent; }

    public void setAudioOnlyMeeting(boolean isAudioOnlyMeeting) { this.isAudioOnlyMeeting = isAudioOnlyMeeting; }
    public boolean isAudioOnlyMeeting() { return isAudioOnlyMeeting; }

    /**
     * Despite the parameter name, this writes supportCallOutType and leaves the meeting type code
     * read by getType untouched.
     */
    public void setSupportCallOutType(int type) { this.supportCallOutType = type; }
    public int getSupportCallOutType() { return this.supportCallOutType; }

    public void setGoogleCalendarUrl(String googleCalendarUrl) { this.googleCalendarUrl = googleCalendarUrl; }
    public String getGoogleCalendarUrl() { return googleCalendarUrl; }

    public void setInviteEmailSubject(String inviteEmailSubject) { this.inviteEmailSubject = inviteEmailSubject; }
    public String getInviteEmailSubject() { return inviteEmailSubject; }

    public void setDefaultcallInCountry(String defaultcallInCountry) { this.defaultcallInCountry = defaultcallInCountry; }
    public String getDefaultcallInCountry() { return defaultcallInCountry; }

    public void setRepeatType(int repeatType) { this.repeatType = repeatType; }
    public int getRepeatType() { return repeatType; }

    public void setSpecialDomains(String specialDomains) { this.specialDomains = specialDomains; }
    public String getSpecialDomains() { return specialDomains; }

    public boolean getIsSelfTelephonyOn() { return isSelfTelephonyOn;}
    public void setIsSelfTelephonyOn(boolean isSelfTelephonyOn) {
        this.isSelfTelephonyOn = isSelfTelephonyOn;
    }

    public void setIsOnlySpecifiedDomainsJoin(boolean isOnlySpecifiedDomainsJoin) { this.isOnlySpecifiedDomainsJoin = isOnlySpecifiedDomainsJoin; }
    public boolean getIsOnlySpecifiedDomainsJoin() { return isOnlySpecifiedDomainsJoin; }

    public void setIsOnlySignJoin(boolean isOnlySignJoin) { this.isOnlySignJoin = isOnlySignJoin; }
    public boolean getIsOnlySignJoin() { return isOnlySignJoin; }

    /**
     * The list is stored by reference, as with the country code lists, and getTspCallinInfoList
     * returns that same reference, which may be null.
     */
    public void setTspCallinInfo(ArrayList<TSPCallInInfo> tspCallinInfo) { this.tspCallinInfo = tspCallinInfo; }
    public ArrayList<TSPCallInInfo> getTspCallinInfoList() { return tspCallinInfo; }
    public AvailableDialinCountry getAvailableDialinCountry() {
        return availableDialinCountry;
    }
    public void setAvailableDialinCountry(AvailableDialinCountry availableDialinCountry) {
        this.availableDialinCountry = availableDialinCountry;
    }

    /**
     * Kept separately from meetingNumber; setting one never changes the other.
     */
    public void setOriginalMeetingNumber(long originalMeetingNumber) { this.originalMeetingNumber = originalMeetingNumber; }
    public long getOriginalMeetingNumber() { return originalMeetingNumber; }

    public void setProgressingMeetingCount(int progressingMeetingCount) { this.progressingMeetingCount = progressingMeetingCount; }
    public int getProgressingMeetingCount() { return progressingMeetingCount; }

    /**
     * Local and cloud auto-recording are independent flags; enabling one does not clear the other.
     */
    public void setEnableAutoRecordingLocal(boolean isEnable){ this.isEnableAutoRecordingLocal = isEnable; }
    public boolean isEnableAutoRecordingLocal() { return isEnableAutoRecordingLocal; }

    public void setEnableAutoRecordingCloud(boolean isEnable){ this.isEnableAutoRecordingCloud = isEnable; }
    public boolean isEnableAutoRecordingCloud() { return isEnableAutoRecordingCloud; }

    public void setEnableAutoRecordingMtgLevelFirst(boolean isEnable){this.isEnableAutoRecordingMtgLevelFirst  = isEnable;}

    /**
     * The flag passed in is stored unchanged as isCnMeeting and read back through getIsCnMeeting.
     */
    public void setIsCnMeeting(boolean banCnMobile) { this.isCnMeeting = banCnMobile; }
    public boolean getIsCnMeeting() { return isCnMeeting; }

    /**
     * The matching getter is getIsShareOnlyMeeting, not isShareOnlyMeeting, so this flag does not
     * follow the is-prefixed naming used by isAudioOnlyMeeting and isWebinar.
     */
    public void setShareOnlyMeeting(boolean shareMeeting) { this.isShareOnlyMeeting = shareMeeting; }
    public boolean getIsShareOnlyMeeting() { return isShareOnlyMeeting; }

    public void setExtendMeetingType(int extendMeetingType) { this.extendMeetingType = extendMeetingType; }
    public int getExtendMeetingType() { return extendMeetingType; }

    /**
     * Stores the caller's list by reference; getAlterHostList hands back the same list or null.
     */
    public void setAlterHost(ArrayList<AlterHost> alterHost){ this.alterHost = alterHost; }
    public ArrayList<AlterHost> getAlterHostList(){ return alterHost; }

    public void setRepeatEndTime(long repeatEndTime) { this.repeatEndTime = repeatEndTime; }
    public long getRepeatEndTime() { return repeatEndTime; }

    public void setWebinar(boolean isWebinar) { this.isWebinar = isWebinar;}
    public boolean isWebinar() { return isWebinar; }

    public boolean getUsePmiAsMeetingID() { return usePmiAsMeetingID; }
    public void setUsePmiAsMeetingID(boolean usePmiAsMeetingID) { this.usePmiAsMeetingID = usePmiAsMeetingID; }

    /**
     * Despite the parameter name, this sets assistantId and leaves the meeting id read by getId
     * unchanged.
     */
    public void setAssistantId(String id) { this.assistantId = id; }
    public String getAssistantId() {
        return assistantId;
    }

    /**
     * The host video, attendee video, telephony and VoIP switches are four separate booleans; none
     * of these setters changes another.
     */
    public boolean getHostVideoOff() { return hostVideoOff; }
    public void setHostVideoOff(boolean isHostOff) { this.hostVideoOff = isHostOff; }
    public boolean getAttendeeVideoOff() { return attendeeVideoOff; }
    public void setAttendeeVideoOff(boolean isAttendeeOff) { this.attendeeVideoOff = isAttendeeOff; }
    public boolean getTelephonyOff() { return telephonyOff; }
    public void setTelephonyOff(boolean isTelephonyOff) { this.telephonyOff = isTelephonyOff; }
    public boolean getVoipOff() { return voipOff; }
    public void setVoipOff(boolean voipOff) { this.voipOff = voipOff; }

    public void setMeetingHostID(String meetingHostID) {
        this.meetingHostID = meetingHostID;
    }

    public String getMeetingHostID() {
        return meetingHostID;
    }
    /**
     * Stored as given, with no link to the host ID or the meeting status fields.
     */
    public void setCanJoinBeforeHost(boolean canJoinBeforeHost) { this.canJoinBeforeHost = canJoinBeforeHost; }
    public boolean getCanJoinBeforeHost() { return canJoinBeforeHost; }
    public void setH323Enabled(boolean enabled) {this.isH323Enabled = enabled;}
    public boolean getIsH323Enabled() {
        return isH323Enabled;
    }

    public void setWebinarRegUrl(String webinarRegUrl) { this. webinarRegUrl = webinarRegUrl; }
    public String getWebinarRegUrl() { return webinarRegUrl; }

    /**
     * setType and getType map each constant by name with explicit cases, so reordering these
     * constants keeps the stored codes the same. A newly added constant would be stored as 2 by
     * setType and never returned by getType.
     */
    public enum MeetingType {
        PRESCHEDULE,
        INSTANT,
        SCHEDULE,
        REPEAT
    }
}
