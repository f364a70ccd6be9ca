/*
 * Holds a scheduled meeting as plain mutable fields, filled by static factories. fromMeetingInfo
 * reads an engine meeting proto, fromGoogCalendarEvent layers meeting details over
 * fromGoogCalendarEventForNotZoomMeeting, fromMeetingItem copies another row, and
 * createAddCalendarItem builds the placeholder row. toMeetingInfo turns a row back into the proto.
 * Times are kept in epoch milliseconds while the proto carries seconds, so the factories multiply
 * by 1000 and toMeetingInfo divides.
 */
package com.belrozo.videobox.view;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.PTAppProtos;

import us.zoom.libtools.utils.ZmMimeTypeUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of the meeting lists (upcoming, PMI, calendar): a scheduled meeting as the schedule
 * screens, reminders and list adapters read it. Serializable, as it travels in fragment arguments.
 * extendMeetingType tells special rows apart: 0 a normal meeting, 1 the PMI row, 2 a calendar
 * event, and {@link #EXTEND_TYPE_ADD_CALENDAR} the "add calendar" row.
 */
public class ScheduledMeetingItem implements Serializable {

    /**
     * An explicit value keeps deserialization from failing when fields are added. Every field must
     * stay serializable, including the PMCInviteeItem elements of inviteesList.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Far below the ordinary types 0 to 2, so it cannot clash with them.
     */
    public static final int EXTEND_TYPE_ADD_CALENDAR = -999;

    /**
     * The text form of the meeting number from the meeting factories; null on calendar-only and
     * add-calendar rows.
     */
    private String id;
    private long meetingNo;
    /**
     * Both meeting factories set this equal to meetingNo.
     */
    private long mRealMeetingNo;
    private long originalMeetingNo;
    private String topic;
    /**
     * Epoch milliseconds; 0 means no start, which is what parseEventTime returns for unreadable
     * times.
     */
    private long startTime;
    /**
     * Zero counts as unset, and getRealStartTime then returns startTime.
     */
    private long realStartTime;
    private long mOccurenceTime;
    /**
     * Minutes, as the calendar path derives it from the event's end minus its start.
     */
    private int duration;
    private int repeatType;
    /**
     * Epoch milliseconds, converted from proto seconds like startTime.
     */
    private long repeatEndTime;
    /**
     * fromMeetingInfo leaves this at 0, and toMeetingInfo writes it out whatever it holds.
     */
    private int extendMeetingType;
    private String hostId;
    private String hostName;
    private String hostEmail;
    private String email;
    private String password;
    private String joinMeetingUrl;
    private String personalLink;
    private String googleCalendarUrl;
    private String invitationEmailContent;
    private String invitationEmailContentWithTime;
    private String mLabel;
    private String templateId;
    private int jbhTime;
    private int zoomEventsStatusId;
    private int mPrivateEventCalendarType;
    private boolean recurring;
    private boolean normalRecurring;
    private boolean mIsWebRecurrenceMeeting;
    private boolean usePmiAsMeetingID;
    private boolean disablePMIMeeting;
    /**
     * Both this flag and mIsZoomMeeting default to true, so a plain new item is a viewable
     * meeting; the calendar-only and add-calendar rows switch both off.
     */
    private boolean mIsCanViewDetail = true;
    private boolean mIsZoomMeeting = true;
    private boolean mIsAllDayEvent;
    private boolean mIsWebinar;
    private boolean mIsEventDirectMeeting;
    private boolean mIsEnableCloudRecording;
    private boolean mIsEnableLocalRecording;
    private boolean mIsEnableModerateUnmute;
    private boolean mIsEnableUnmuteAll;
    private boolean mIsEnableAltHostLaunchPoll;
    private boolean mIsCanStartMeetingForMySelf;
    private boolean mIsRecCopy;
    private long mRecCopyStartTime;
    private boolean mIsLabel;
    private boolean isHostByLabel;
    private boolean zoomEventsSessionOrLobby;
    private boolean enableFace2FaceMeeting;
    private boolean canNotStartF2fMeeting;
    private boolean mHideDirectMeetingJoinBtn;
    private boolean mIsDisplayStartOrJoinForLobby;
    private boolean supportNoCheckAuthForWatermark;
    /**
     * Selection state for list screens; fromMeetingItem does not copy it, so a copy starts
     * unselected.
     */
    private boolean mSelect;
    private boolean enablePMC;
    private int mSummaryPrivilege;
    private int mQueryPrivilege;
    private boolean hostVideoOff;
    private boolean attendeeVideoOff;
    private boolean enableMeetingQA;
    private boolean enableAutoMeetingSummary;
    private boolean enableAutoMeetingQuery;
    private boolean mIsEnableFoucsMode;
    private boolean mIsEnableAudioWaterMark;
    private boolean mIsEnableWaterMark;
    private boolean canJoinBeforeHost;
    private int cmcSupportUserType;
    private boolean telephonyOff;
    private boolean voipOff;
    private boolean selfTelephonyOn;
    private boolean mIsEventSummitConference;
    private int mOnZoomCalendarEventType;
    private String mJoinUrlDomain;
    private String meetingMasterEventId;
    private int recurringType;
    private boolean enableInternalMeeting;
    private boolean mIsEnableSignLangInterpretation;
    private boolean enableLanguageInterpretation;
    private boolean mIsEnableMeetingToPublic;
    private boolean cnMeetingOn;
    private boolean persistentMeeting;
    private int meetingStatus;
    private String channelId;
    /**
     * Null on rows not built from a meeting proto, such as calendar and add-calendar rows, unless
     * setInviteesList sets it.
     */
    @Nullable
    private ArrayList<PMCInviteeItem> inviteesList;

    /** The list row built from a meeting the engine returned. */
    @NonNull
    public static ScheduledMeetingItem fromMeetingInfo(@NonNull MeetingInfoProtos.MeetingInfoProto info) {
        // Copies the proto field by field; anything not read here, such as hostName, personalLink
        // or the label, keeps its default.
        ScheduledMeetingItem item = new ScheduledMeetingItem();
        item.meetingNo = info.getMeetingNumber();
        item.mRealMeetingNo = info.getMeetingNumber();
        item.originalMeetingNo = info.getMeetingNumber();
        // For example, meeting number 123456789 gives the id "123456789".
        item.id = String.valueOf(info.getMeetingNumber());
        item.topic = info.getTopic();
        item.password = info.getPassword();
        item.joinMeetingUrl = info.getJoinMeetingUrl();
        item.hostId = info.getMeetingHostID();
        item.invitationEmailContent = info.getInviteEmailContent();
        item.mIsWebinar = info.getIsWebinar();
        item.mIsEventDirectMeeting = info.getIsEventDirectMeeting();
        item.cmcSupportUserType = info.getCmcSupportUserType();
        item.telephonyOff = info.getTelephonyOff();
        item.voipOff = info.getVoipOff();
        item.selfTelephonyOn = info.getIsSelfTelephonyOn();
        item.canJoinBeforeHost = info.getCanJoinBeforeHost();
        item.jbhTime = info.getJbhPriorTime();
        item.meetingMasterEventId = info.getMeetingMasterEventId();
        item.recurringType = info.getRecurringType();
        item.enableInternalMeeting = info.getIsEnableInternalMeeting();
        item.mIsEnableSignLangInterpretation = info.getIsEnableSignLangInterpretation();
        item.enableLanguageInterpretation = info.getIsEnableLanguageInterpretation();
        item.mIsEnableMeetingToPublic = info.getIsEnableMeetingToPublic();
        item.cnMeetingOn = info.getIsCnMeeting();
        item.persistentMeeting = info.getIsPersistentMeeting();
        item.meetingStatus = info.getMeetingStatus();
        item.channelId = info.getChannelId();
        // Converts proto seconds to milliseconds, so 1800 becomes 1800000; the L suffix keeps the
        // product in long arithmetic.
        item.startTime = info.getStartTime() * 1000L;
        item.duration = info.getDuration();
        item.repeatType = info.getRepeatType();
        // A repeat end of 0 stays 0.
        item.repeatEndTime = info.getRepeatEndTime() * 1000L;
        item.googleCalendarUrl = info.getGoogleCalendarUrl();
        item.usePmiAsMeetingID = info.getUsePmiAsMeetingID();
        item.hostVideoOff = info.getHostVideoOff();
        item.attendeeVideoOff = info.getAttendeeVideoOff();
        item.enableMeetingQA = info.getIsEnableMeetingQA();
        item.mIsEnableFoucsMode = info.getIsEnableFocuMode();
        item.mIsEnableAudioWaterMark = info.getIsEnableAudioWatermark();
        item.mIsEnableWaterMark = info.getIsEnableWatermark();
        item.mIsEnableUnmuteAll = info.getIsEnableUnmuteAll();
        item.mIsEnableModerateUnmute = info.getIsEnableModerateUnmute();
        item.mIsEnableAltHostLaunchPoll = info.getIsEnableAltHostLaunchPoll();
        item.enableFace2FaceMeeting = info.getIsEnableFace2FaceMeeting();
        item.enablePMC = info.getIsEnablePersistentMeetingChat();
        item.mIsEnableLocalRecording = info.getIsEnableAutoRecordingLocal();
        item.mIsEnableCloudRecording = info.getIsEnableAutoRecordingCloud();
        // The domain is read only from a non-empty URL. Uri.getHost returns null when the text has
        // no host part, so mJoinUrlDomain can still end up null.
        if (item.joinMeetingUrl != null && !item.joinMeetingUrl.isEmpty()) {
            item.mJoinUrlDomain = Uri.parse(item.joinMeetingUrl).getHost();
        }
        // The list is created even when the proto has no invitees, so rows from this factory hold
        // a list, possibly empty, rather than null.
        ArrayList<PMCInviteeItem> invitees = new ArrayList<>();
        for (MeetingInfoProtos.InviteeInfo invitee : info.getInviteesList()) {
            invitees.add(PMCInviteeItem.fromProto(invitee));
        }
        item.inviteesList = invitees;
        return item;
    }

    /**
     * The row of a calendar event that holds a meeting (by number or personal link); canStart when the user may
     * start it. An event with a direct-meeting link joins through that link.
     */
    @NonNull
    public static ScheduledMeetingItem fromGoogCalendarEvent(@NonNull PTAppProtos.GoogCalendarEvent event, boolean canStart) {
        // Starting from the calendar-only row gives extendMeetingType 2 and the event's start and
        // duration. The lines below then add the meeting number and turn the meeting and detail
        // flags back on.
        ScheduledMeetingItem item = fromGoogCalendarEventForNotZoomMeeting(event);
        item.meetingNo = event.getMeetNo();
        item.mRealMeetingNo = event.getMeetNo();
        item.originalMeetingNo = event.getMeetNo();
        item.id = String.valueOf(event.getMeetNo());
        item.personalLink = event.getPersonalLink();
        // Undoes the false set by the calendar-only factory, so the row opens details again; the
        // start permission comes from canStart, not from the event.
        item.mIsZoomMeeting = true;
        item.mIsCanViewDetail = true;
        item.mIsCanStartMeetingForMySelf = canStart;
        // Only a non-empty direct-meeting URL changes the join link; otherwise joinMeetingUrl and
        // mJoinUrlDomain stay null and only the number and personal link are set.
        String directJoinUrl = event.getStrEventDirectMeetingJoinUrl();
        if (directJoinUrl != null && !directJoinUrl.isEmpty()) {
            item.mIsEventDirectMeeting = true;
            item.joinMeetingUrl = directJoinUrl;
            item.mJoinUrlDomain = Uri.parse(directJoinUrl).getHost();
        }
        return item;
    }

    /** The row of a calendar event that holds no meeting: shown with its time only, nothing to start or open. */
    @NonNull
    public static ScheduledMeetingItem fromGoogCalendarEventForNotZoomMeeting(@NonNull PTAppProtos.GoogCalendarEvent event) {
        // Sets nothing but the type, the flags, the start and the duration, so id, number and
        // topic keep their defaults.
        ScheduledMeetingItem item = new ScheduledMeetingItem();
        item.extendMeetingType = 2;
        item.mIsZoomMeeting = false;
        item.mIsCanViewDetail = false;
        // An empty or unreadable start gives 0, which skips the duration step below.
        item.startTime = parseEventTime(event.getStartTime());
        long endTime = parseEventTime(event.getEndTime());
        // A duration needs a real start and an end after it; an end equal to or before the start
        // leaves 0.
        if (item.startTime > 0 && endTime > item.startTime) {
            // Whole minutes, truncated: start 3,600,000 and end 9,000,000 give 5,400,000 ms, which
            // is 90 minutes, while a 90-second span gives 1.
            item.duration = (int) ((endTime - item.startTime) / 60000L);
        }
        return item;
    }

    /** A calendar event time (epoch milliseconds, or an ISO-8601 date-time) in epoch milliseconds; 0 when empty or unreadable. */
    private static long parseEventTime(@Nullable String time) {
        // The three forms are tried in order, plain number, date-time with offset, then local
        // date-time, and the first that parses wins.
        if (time == null || time.isEmpty()) {
            return 0;
        }
        try {
            // A numeric string is taken as milliseconds as it stands, with no seconds conversion,
            // so "1500" gives 1500.
            return Long.parseLong(time);
        } catch (NumberFormatException ignored) {
        }
        try {
            // Text with a zone offset names an exact instant, so the device zone plays no part.
            return java.time.OffsetDateTime.parse(time).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException ignored) {
        }
        try {
            // Text without an offset is read in the device's default zone, so the same event
            // string can give different instants on devices in different zones.
            return java.time.LocalDateTime.parse(time).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException ignored) {
        }
        // Text that none of the three parsers accept ends up as 0, the same as an empty string.
        return 0;
    }

    /** A copy of item, for a row that shows the same meeting again (a recurrence or calendar copy). */
    @NonNull
    public static ScheduledMeetingItem fromMeetingItem(@NonNull ScheduledMeetingItem item) {
        // A field-by-field copy: a field added to the class needs a line here too, or every copy
        // gets the default value.
        ScheduledMeetingItem copy = new ScheduledMeetingItem();
        copy.id = item.id;
        copy.meetingNo = item.meetingNo;
        copy.mRealMeetingNo = item.mRealMeetingNo;
        copy.originalMeetingNo = item.originalMeetingNo;
        copy.topic = item.topic;
        copy.startTime = item.startTime;
        copy.realStartTime = item.realStartTime;
        copy.mOccurenceTime = item.mOccurenceTime;
        copy.duration = item.duration;
        copy.repeatType = item.repeatType;
        copy.repeatEndTime = item.repeatEndTime;
        copy.extendMeetingType = item.extendMeetingType;
        copy.hostId = item.hostId;
        copy.hostName = item.hostName;
        copy.hostEmail = item.hostEmail;
        copy.email = item.email;
        copy.password = item.password;
        copy.joinMeetingUrl = item.joinMeetingUrl;
        copy.personalLink = item.personalLink;
        copy.googleCalendarUrl = item.googleCalendarUrl;
        copy.invitationEmailContent = item.invitationEmailContent;
        copy.invitationEmailContentWithTime = item.invitationEmailContentWithTime;
        copy.mLabel = item.mLabel;
        copy.templateId = item.templateId;
        copy.jbhTime = item.jbhTime;
        copy.zoomEventsStatusId = item.zoomEventsStatusId;
        copy.mPrivateEventCalendarType = item.mPrivateEventCalendarType;
        copy.recurring = item.recurring;
        copy.normalRecurring = item.normalRecurring;
        copy.mIsWebRecurrenceMeeting = item.mIsWebRecurrenceMeeting;
        copy.usePmiAsMeetingID = item.usePmiAsMeetingID;
        copy.disablePMIMeeting = item.disablePMIMeeting;
        copy.mIsCanViewDetail = item.mIsCanViewDetail;
        copy.mIsZoomMeeting = item.mIsZoomMeeting;
        copy.mIsAllDayEvent = item.mIsAllDayEvent;
        copy.mIsWebinar = item.mIsWebinar;
        copy.mIsEventDirectMeeting = item.mIsEventDirectMeeting;
        copy.mIsEnableCloudRecording = item.mIsEnableCloudRecording;
        copy.mIsEnableLocalRecording = item.mIsEnableLocalRecording;
        copy.mIsEnableModerateUnmute = item.mIsEnableModerateUnmute;
        copy.mIsEnableUnmuteAll = item.mIsEnableUnmuteAll;
        copy.mIsEnableAltHostLaunchPoll = item.mIsEnableAltHostLaunchPoll;
        copy.mIsCanStartMeetingForMySelf = item.mIsCanStartMeetingForMySelf;
        copy.mIsRecCopy = item.mIsRecCopy;
        copy.mRecCopyStartTime = item.mRecCopyStartTime;
        copy.mIsLabel = item.mIsLabel;
        copy.isHostByLabel = item.isHostByLabel;
        copy.zoomEventsSessionOrLobby = item.zoomEventsSessionOrLobby;
        copy.enableFace2FaceMeeting = item.enableFace2FaceMeeting;
        copy.canNotStartF2fMeeting = item.canNotStartF2fMeeting;
        copy.mHideDirectMeetingJoinBtn = item.mHideDirectMeetingJoinBtn;
        copy.mIsDisplayStartOrJoinForLobby = item.mIsDisplayStartOrJoinForLobby;
        copy.supportNoCheckAuthForWatermark = item.supportNoCheckAuthForWatermark;
        copy.enablePMC = item.enablePMC;
        copy.mSummaryPrivilege = item.mSummaryPrivilege;
        copy.mQueryPrivilege = item.mQueryPrivilege;
        copy.hostVideoOff = item.hostVideoOff;
        copy.attendeeVideoOff = item.attendeeVideoOff;
        copy.enableMeetingQA = item.enableMeetingQA;
        copy.enableAutoMeetingSummary = item.enableAutoMeetingSummary;
        copy.enableAutoMeetingQuery = item.enableAutoMeetingQuery;
        copy.mIsEnableFoucsMode = item.mIsEnableFoucsMode;
        copy.mIsEnableAudioWaterMark = item.mIsEnableAudioWaterMark;
        copy.mIsEnableWaterMark = item.mIsEnableWaterMark;
        copy.canJoinBeforeHost = item.canJoinBeforeHost;
        copy.cmcSupportUserType = item.cmcSupportUserType;
        copy.telephonyOff = item.telephonyOff;
        copy.voipOff = item.voipOff;
        copy.selfTelephonyOn = item.selfTelephonyOn;
        copy.mIsEventSummitConference = item.mIsEventSummitConference;
        copy.mOnZoomCalendarEventType = item.mOnZoomCalendarEventType;
        copy.mJoinUrlDomain = item.mJoinUrlDomain;
        copy.meetingMasterEventId = item.meetingMasterEventId;
        copy.recurringType = item.recurringType;
        copy.enableInternalMeeting = item.enableInternalMeeting;
        copy.mIsEnableSignLangInterpretation = item.mIsEnableSignLangInterpretation;
        copy.enableLanguageInterpretation = item.enableLanguageInterpretation;
        copy.mIsEnableMeetingToPublic = item.mIsEnableMeetingToPublic;
        copy.cnMeetingOn = item.cnMeetingOn;
        copy.persistentMeeting = item.persistentMeeting;
        copy.meetingStatus = item.meetingStatus;
        copy.channelId = item.channelId;
        // The list itself is new, so adding or removing invitees on the copy leaves the source
        // alone, but both lists hold the same PMCInviteeItem objects.
        copy.inviteesList = item.inviteesList == null ? null : new ArrayList<>(item.inviteesList);
        return copy;
    }

    /** The "add calendar" row at the end of the list. */
    @NonNull
    public static ScheduledMeetingItem createAddCalendarItem() {
        // Only the type and the two flags are set; number, id and topic keep their defaults of 0
        // and null.
        ScheduledMeetingItem item = new ScheduledMeetingItem();
        item.extendMeetingType = EXTEND_TYPE_ADD_CALENDAR;
        item.mIsZoomMeeting = false;
        item.mIsCanViewDetail = false;
        return item;
    }

    @Nullable public String getId() { return id; }
    public long getMeetingNo() { return meetingNo; }
    /**
     * Changes only meetingNo; mRealMeetingNo, originalMeetingNo and id keep their old values.
     */
    public void setMeetingNo(long meetingNo) { this.meetingNo = meetingNo; }
    public long getmRealMeetingNo() { return mRealMeetingNo; }
    public long getOriginalMeetingNo() { return originalMeetingNo; }
    @Nullable public String getTopic() { return topic; }
    public void setTopic(@Nullable String topic) { this.topic = topic; }
    public long getStartTime() { return startTime; }
    /**
     * Expects epoch milliseconds, the unit that toMeetingInfo divides by 1000.
     */
    public void setStartTime(long startTime) { this.startTime = startTime; }
    /** The start of the occurrence shown: the occurrence time of a recurring meeting, else the start. */
    public long getRealStartTime() { return realStartTime != 0 ? realStartTime : startTime; }
    public long getmOccurenceTime() { return mOccurenceTime; }
    /** The meeting as the engine takes it back (e.g. to build its calendar file). */
    @NonNull
    public MeetingInfoProtos.MeetingInfoProto toMeetingInfo() {
        // Builds a fresh proto from the current fields on each call. hostName, hostEmail, email,
        // personalLink, the label and the template id are not written, so they do not survive a
        // round trip through fromMeetingInfo.
        MeetingInfoProtos.MeetingInfoProto.Builder builder = MeetingInfoProtos.MeetingInfoProto.newBuilder();
        builder.setMeetingNumber(meetingNo);
        // Protobuf builder setters throw on null, so each nullable string is set only when present
        // and otherwise keeps the proto default.
        if (topic != null) {
            builder.setTopic(topic);
        }
        if (password != null) {
            builder.setPassword(password);
        }
        if (joinMeetingUrl != null) {
            builder.setJoinMeetingUrl(joinMeetingUrl);
        }
        if (hostId != null) {
            builder.setMeetingHostID(hostId);
        }
        // The text with time wins when both are set; the plain text is used only when the
        // with-time one is null.
        if (invitationEmailContentWithTime != null) {
            builder.setInviteEmailContent(invitationEmailContentWithTime);
        } else if (invitationEmailContent != null) {
            builder.setInviteEmailContent(invitationEmailContent);
        }
        builder.setIsWebinar(mIsWebinar);
        builder.setIsEventDirectMeeting(mIsEventDirectMeeting);
        builder.setCmcSupportUserType(cmcSupportUserType);
        builder.setTelephonyOff(telephonyOff);
        builder.setVoipOff(voipOff);
        builder.setIsSelfTelephonyOn(selfTelephonyOn);
        builder.setCanJoinBeforeHost(canJoinBeforeHost);
        builder.setJbhPriorTime(jbhTime);
        // Written even though fromMeetingInfo does not read it back, so a calendar row sends 2
        // here.
        builder.setExtendMeetingType(extendMeetingType);
        if (meetingMasterEventId != null) {
            builder.setMeetingMasterEventId(meetingMasterEventId);
        }
        builder.setRecurringType(recurringType);
        builder.setIsEnableInternalMeeting(enableInternalMeeting);
        builder.setIsEnableSignLangInterpretation(mIsEnableSignLangInterpretation);
        builder.setIsEnableLanguageInterpretation(enableLanguageInterpretation);
        builder.setIsEnableMeetingToPublic(mIsEnableMeetingToPublic);
        builder.setIsCnMeeting(cnMeetingOn);
        builder.setIsPersistentMeeting(persistentMeeting);
        builder.setMeetingStatus(meetingStatus);
        if (channelId != null) {
            builder.setChannelId(channelId);
        }
        // Converts milliseconds back to seconds with integer division, so 1,800,500 becomes 1800
        // and the sub-second part is dropped.
        builder.setStartTime(startTime / 1000L);
        builder.setDuration(duration);
        builder.setRepeatType(repeatType);
        builder.setRepeatEndTime(repeatEndTime / 1000L);
        if (googleCalendarUrl != null) {
            builder.setGoogleCalendarUrl(googleCalendarUrl);
        }
        builder.setUsePmiAsMeetingID(usePmiAsMeetingID);
        builder.setHostVideoOff(hostVideoOff);
        builder.setAttendeeVideoOff(attendeeVideoOff);
        builder.setIsEnableMeetingQA(enableMeetingQA);
        builder.setIsEnableFocuMode(mIsEnableFoucsMode);
        builder.setIsEnableAudioWatermark(mIsEnableAudioWaterMark);
        builder.setIsEnableWatermark(mIsEnableWaterMark);
        builder.setIsEnableUnmuteAll(mIsEnableUnmuteAll);
        builder.setIsEnableModerateUnmute(mIsEnableModerateUnmute);
        builder.setIsEnableAltHostLaunchPoll(mIsEnableAltHostLaunchPoll);
        builder.setIsEnableFace2FaceMeeting(enableFace2FaceMeeting);
        builder.setIsEnablePersistentMeetingChat(enablePMC);
        builder.setIsEnableAutoRecordingLocal(mIsEnableLocalRecording);
        builder.setIsEnableAutoRecordingCloud(mIsEnableCloudRecording);
        // Passes the field itself, not getInviteesList(), so a null list reaches getProtoList as
        // null.
        builder.addAllInvitees(PMCInviteeItem.getProtoList(inviteesList));
        return builder.build();
    }

    /**
     * The calendar repeat rule of a meeting repeat type: 1 daily, 2 weekly, 3 every two weeks, 4 monthly,
     * 5 yearly; anything else has none.
     */
    @NonNull
    public static ZmMimeTypeUtils.EventRepeatType zoomRepeatTypeToNativeRepeatType(int repeatType) {
        // Values outside 1 to 5, such as 0 or a negative number, fall to the default and give
        // NONE.
        switch (repeatType) {
            case 1:
                return ZmMimeTypeUtils.EventRepeatType.DAILY;
            case 2:
                return ZmMimeTypeUtils.EventRepeatType.WEEKLY;
            case 3:
                return ZmMimeTypeUtils.EventRepeatType.BIWEEKLY;
            case 4:
                return ZmMimeTypeUtils.EventRepeatType.MONTHLY;
            case 5:
                return ZmMimeTypeUtils.EventRepeatType.YEARLY;
            default:
                return ZmMimeTypeUtils.EventRepeatType.NONE;
        }
    }

    public boolean ismIsEventSummitConference() { return mIsEventSummitConference; }
    public void setmIsEventSummitConference(boolean isEventSummitConference) { this.mIsEventSummitConference = isEventSummitConference; }
    /** The id of the calendar event series the meeting belongs to. */
    @Nullable public String getMeetingMasterEventId() { return meetingMasterEventId; }
    public void setMeetingMasterEventId(@Nullable String meetingMasterEventId) { this.meetingMasterEventId = meetingMasterEventId; }
    /** The domain of the meeting's join link. */
    @Nullable public String getmJoinUrlDomain() { return mJoinUrlDomain; }
    public void setmJoinUrlDomain(@Nullable String joinUrlDomain) { this.mJoinUrlDomain = joinUrlDomain; }
    public int getmOnZoomCalendarEventType() { return mOnZoomCalendarEventType; }
    public void setmOnZoomCalendarEventType(int onZoomCalendarEventType) { this.mOnZoomCalendarEventType = onZoomCalendarEventType; }

    /** The meeting's invitees; empty when it has none. */
    @NonNull
    public ArrayList<PMCInviteeItem> getInviteesList() {
        // A non-null list is returned as is, so changes made through it alter this item. The empty
        // list made for null is new on every call, and anything added to it is lost.
        return inviteesList == null ? new ArrayList<>() : inviteesList;
    }

    /**
     * Stores the given list itself, not a copy; passing null makes getInviteesList fall back to an
     * empty list.
     */
    public void setInviteesList(@Nullable ArrayList<PMCInviteeItem> inviteesList) {
        this.inviteesList = inviteesList;
    }

    public int getDuration() { return duration; }
    /**
     * Minutes; toMeetingInfo passes the value on unchanged.
     */
    public void setDuration(int duration) { this.duration = duration; }
    public int getRepeatType() { return repeatType; }
    public long getRepeatEndTime() { return repeatEndTime; }
    public int getExtendMeetingType() { return extendMeetingType; }
    @Nullable public String getHostId() { return hostId; }
    @Nullable public String getHostName() { return hostName; }
    @Nullable public String getHostEmail() { return hostEmail; }
    @Nullable public String getEmail() { return email; }
    @Nullable public String getPassword() { return password; }
    @Nullable public String getJoinMeetingUrl() { return joinMeetingUrl; }
    @Nullable public String getPersonalLink() { return personalLink; }
    @Nullable public String getGoogleCalendarUrl() { return googleCalendarUrl; }
    @Nullable public String getInvitationEmailContent() { return invitationEmailContent; }
    @Nullable public String getInvitationEmailContentWithTime() { return invitationEmailContentWithTime; }
    /**
     * Once this is set, toMeetingInfo sends this text instead of invitationEmailContent.
     */
    public void setInvitationEmailContentWithTime(@Nullable String content) { this.invitationEmailContentWithTime = content; }
    @Nullable public String getmLabel() { return mLabel; }
    public void setmLabel(@Nullable String label) { this.mLabel = label; }
    @Nullable public String getTemplateId() { return templateId; }
    public int getJbhTime() { return jbhTime; }
    public int getZoomEventsStatusId() { return zoomEventsStatusId; }
    public int getmPrivateEventCalendarType() { return mPrivateEventCalendarType; }
    public boolean isRecurring() { return recurring; }
    public boolean isNormalRecurring() { return normalRecurring; }
    public boolean ismIsWebRecurrenceMeeting() { return mIsWebRecurrenceMeeting; }
    public boolean isUsePmiAsMeetingID() { return usePmiAsMeetingID; }
    public boolean isDisablePMIMeeting() { return disablePMIMeeting; }
    /**
     * Starts true; the calendar-only and add-calendar factories set it false.
     */
    public boolean ismIsCanViewDetail() { return mIsCanViewDetail; }
    public boolean ismIsZoomMeeting() { return mIsZoomMeeting; }
    public boolean ismIsAllDayEvent() { return mIsAllDayEvent; }
    public boolean ismIsWebinar() { return mIsWebinar; }
    public boolean ismIsEventDirectMeeting() { return mIsEventDirectMeeting; }
    public boolean ismIsEnableCloudRecording() { return mIsEnableCloudRecording; }
    public boolean ismIsEnableLocalRecording() { return mIsEnableLocalRecording; }
    public boolean ismIsEnableModerateUnmute() { return mIsEnableModerateUnmute; }
    public boolean ismIsEnableUnmuteAll() { return mIsEnableUnmuteAll; }
    public boolean ismIsEnableAltHostLaunchPoll() { return mIsEnableAltHostLaunchPoll; }
    public boolean ismIsCanStartMeetingForMySelf() { return mIsCanStartMeetingForMySelf; }
    public boolean ismIsRecCopy() { return mIsRecCopy; }
    public void setmIsRecCopy(boolean recCopy) { this.mIsRecCopy = recCopy; }
    public void setmRecCopyStartTime(long time) { this.mRecCopyStartTime = time; }
    public boolean ismIsLabel() { return mIsLabel; }
    public void setmIsLabel(boolean isLabel) { this.mIsLabel = isLabel; }
    public boolean isHostByLabel() { return isHostByLabel; }
    public void setIsHostByLabel(boolean hostByLabel) { this.isHostByLabel = hostByLabel; }
    public boolean isZoomEventsSessionOrLobby() { return zoomEventsSessionOrLobby; }
    /** A face-to-face (voice recorder) meeting. */
    public boolean isEnableFace2FaceMeeting() { return enableFace2FaceMeeting; }
    public void setEnableFace2FaceMeeting(boolean enable) { this.enableFace2FaceMeeting = enable; }
    /** Whether no face-to-face meeting can be started for this row. */
    public boolean canNotStartF2fMeeting() { return canNotStartF2fMeeting; }
    public void setCanNotStartF2fMeeting(boolean canNot) { this.canNotStartF2fMeeting = canNot; }
    /** Whether the join button of an event's direct meeting is hidden. */
    public boolean ismHideDirectMeetingJoinBtn() { return mHideDirectMeetingJoinBtn; }
    public void setmHideDirectMeetingJoinBtn(boolean hide) { this.mHideDirectMeetingJoinBtn = hide; }
    /** Whether an event's lobby row shows the start or join button. */
    public boolean ismIsDisplayStartOrJoinForLobby() { return mIsDisplayStartOrJoinForLobby; }
    public void setmIsDisplayStartOrJoinForLobby(boolean display) { this.mIsDisplayStartOrJoinForLobby = display; }
    public boolean isSupportNoCheckAuthForWatermark() { return supportNoCheckAuthForWatermark; }
    public boolean isEnablePMC() { return enablePMC; }
    public int getmSummaryPrivilege() { return mSummaryPrivilege; }
    public int getmQueryPrivilege() { return mQueryPrivilege; }
    public boolean isHostVideoOff() { return hostVideoOff; }
    public boolean isAttendeeVideoOff() { return attendeeVideoOff; }
    public boolean isEnableMeetingQA() { return enableMeetingQA; }
    public boolean isEnableAutoMeetingSummary() { return enableAutoMeetingSummary; }
    public boolean isEnableAutoMeetingQuery() { return enableAutoMeetingQuery; }
    public boolean ismIsEnableFoucsMode() { return mIsEnableFoucsMode; }
    public boolean ismIsEnableAudioWaterMark() { return mIsEnableAudioWaterMark; }
    public boolean ismIsEnableWaterMark() { return mIsEnableWaterMark; }
    public boolean getCanJoinBeforeHost() { return canJoinBeforeHost; }
    public int getCmcSupportUserType() { return cmcSupportUserType; }
    public boolean isTelephonyOff() { return telephonyOff; }
    public boolean isVoipOff() { return voipOff; }
    public boolean isSelfTelephonyOn() { return selfTelephonyOn; }
    public boolean ismSelect() { return mSelect; }
    public void setmSelect(boolean select) { this.mSelect = select; }

    public int getRecurringType() {
        return recurringType;
    }

    public boolean isEnableInternalMeeting() {
        return enableInternalMeeting;
    }

    public boolean ismIsEnableSignLangInterpretation() {
        return mIsEnableSignLangInterpretation;
    }

    public boolean isEnableLanguageInterpretation() {
        return enableLanguageInterpretation;
    }

    public boolean ismIsEnableMeetingToPublic() {
        return mIsEnableMeetingToPublic;
    }

    public boolean isCnMeetingOn() {
        return cnMeetingOn;
    }

    public boolean isPersistentMeeting() {
        return persistentMeeting;
    }

    public int getMeetingStatus() {
        return meetingStatus;
    }

    @Nullable
    public String getChannelId() {
        return channelId;
    }

    /** A meeting of the newer recurrence kind (recurring type 1), edited per occurrence or as a series. */
    public boolean isNewRecurring() {
        return recurringType == 1;
    }

    /** The recurrence of a meeting of the newer recurring kind; null for any other meeting. */
    @Nullable
    public com.belrozo.videobox.view.schedule.ZmNewRecurrenceRule getmNewRecurrenceRule() {
        // Each call builds a new rule from repeatType, repeatEndTime and mOccurenceTime, so
        // changes made to the returned object are not written back to this item.
        if (!isNewRecurring()) {
            return null;
        }
        return new com.belrozo.videobox.view.schedule.ZmNewRecurrenceRule(repeatType, repeatEndTime, mOccurenceTime);
    }
}
