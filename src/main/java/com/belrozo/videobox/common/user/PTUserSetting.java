/*
 * Exposes per-user account settings as native calls keyed by a nullable userId, with no state kept
 * on the Java side, so every getter reaches the engine again and two calls may differ if the
 * engine's data changed in between. Most members are bare native declarations. A few public
 * wrappers fetch serialized protobuf bytes from a native getter and parse them into
 * MeetingInfoProtos messages, turning a null array or a parse failure into null. Meeting templates
 * are walked by reading getMeetingTemplateCount, then asking for each index's id, type and name; a
 * template's full settings come from getTemplateSetting with that id.
 */
package com.belrozo.videobox.common.user;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.CustomDCInfo;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.google.protobuf.InvalidProtocolBufferException;

/**
 * The signed-in user's settings, read from the native engine on each call.
 */
public class PTUserSetting {
    /** Loads the companion (CMC) settings for userId before the isCmc*Enabled checks read them. */
    public native void loadCmcSettings(@Nullable String userId);
    /**
     * The userId argument, null included, goes to native code unchanged here and in every other
     * member; this class never checks it or substitutes a default.
     */
    public native boolean isCmcAddAllEnabled(@Nullable String userId);
    public native boolean isCmcAddOrgEnabled(@Nullable String userId);
    public native boolean isCmcAddAttendeeEnabled(@Nullable String userId);
    public native boolean isE2EEncryptionAllowed(@Nullable String userId);
    public native boolean isAlwaysUsePmi(@Nullable String userId);
    /**
     * Returns an int rather than a flag, and the Java side does not interpret the value, so any
     * meaning of its codes is left to callers or the engine.
     */
    public native int getCmcSupportUserType(@Nullable String userId);
    public native boolean isAlterHostEnabled(@Nullable String userId);
    public native boolean isDataRegionsEnabled(@Nullable String userId);
    public native boolean isApproveOrBlockRegionsEnabled(@Nullable String userId);
    public native boolean isSupportE2EEnableJBH(@Nullable String userId);
    public native boolean isJbhOptionLocked(@Nullable String userId);
    public native boolean isJbhOnByDefault(@Nullable String userId);
    public native boolean isJbhPriorTimeEnabled(@Nullable String userId);
    /**
     * Read together with isJbhPriorTimeEnabled; the int is passed up with no range check or unit
     * conversion in this class.
     */
    public native int getJbhPriorTime(@Nullable String userId);
    public native boolean isSupportNewWaitingRoomJoinFlow(@Nullable String userId);
    public native boolean isUsePmiByDefault(@Nullable String userId);
    public native boolean isPmiDisabled(@Nullable String userId);
    public native boolean isPmiSettingCheckSkipped(@Nullable String userId);
    public native boolean isPmcSupported(@Nullable String userId);
    /** The user's personal meeting (PMI) as a serialized MeetingInfoProto; null when there is none. */
    @Nullable
    public native byte[] getPmiMeetingInfo(@Nullable String userId);
    /**
     * The array may be null, so callers must test it before reading its length or elements.
     */
    @Nullable
    public native CustomDCInfo[] getCustomDataCenters(@Nullable String userId);
    public native boolean isApproveOrBlockRegionsLocked(@Nullable String userId);
    public native boolean isWaitingRoomEnableLocked(@Nullable String userId);
    public native boolean isWaitingRoomOptionsLocked(@Nullable String userId);
    /** The default join-before-host time for auto admit, manual admit and the third admit type. */
    public native int getJbhTimeForAutoAdmit(@Nullable String userId);
    /**
     * Like getJbhTimeForAutoAdmit and the ...3 variant below, this returns one int per admit type,
     * fetched afresh from native code on each call.
     */
    public native int getJbhTimeForManualAdmit(@Nullable String userId);
    public native int getJbhTimeForManualAdmit3(@Nullable String userId);
    public native boolean isMeetingTemplateEnabled(@Nullable String userId);
    public native boolean isTelephonyDisabled(@Nullable String userId);
    public native boolean isVoipAndTelephonyOptionHidden(@Nullable String userId);
    public native boolean isThirdPartyAudioEnabled(@Nullable String userId);
    public native boolean isAudioTypeLocked(@Nullable String userId);
    public native boolean isAudioOptionEditDisabled(@Nullable String userId);
    /** The audio type a new meeting of userId starts with: 0 computer, 1 telephone, 2 both, 3 third-party. */
    public native int getDefaultAudioType(@Nullable String userId);
    /** The dial-in countries userId's meetings offer, as MeetingInfoProtos.AvailableDialinCountry bytes. */
    @Nullable
    public native byte[] getAvailableDialinCountryData(@Nullable String userId);

    /**
     * Reads the bytes from getAvailableDialinCountryData and parses them. Null bytes give null,
     * and a malformed buffer is swallowed and also gives null, so callers cannot tell missing data
     * from unreadable data.
     */
    @Nullable
    public MeetingInfoProtos.AvailableDialinCountry getAvailableDialinCountry(@Nullable String userId) {
        byte[] data = getAvailableDialinCountryData(userId);
        if (data == null) {
            return null;
        }
        // An empty but non-null array is not filtered out here, unlike in getTemplateSetting;
        // protobuf parses zero bytes into a default message, so the caller gets an object with
        // every field unset rather than null.
        try {
            return MeetingInfoProtos.AvailableDialinCountry.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            // The parse error is dropped without logging, so null is the only signal a caller
            // gets.
            return null;
        }
    }
    public native boolean isTemplateRestricted(@Nullable String userId);
    public native boolean isMeetingSummaryEnabled(@Nullable String userId);
    public native boolean isMeetingQueryEnabled(@Nullable String userId);
    public native boolean isAutoMeetingSummaryOn(@Nullable String userId);
    public native boolean isAutoMeetingQueryOn(@Nullable String userId);
    public native boolean isSummaryPrivilegeLocked(@Nullable String userId);
    public native boolean isQueryPrivilegeLocked(@Nullable String userId);
    /**
     * The two private byte getters only feed getSummaryPrivilegeSettings and
     * getQueryPrivilegeSettings, so the raw bytes never leave the class.
     */
    @Nullable
    private native byte[] getSummaryPrivilegeSettingsData(@Nullable String userId);
    @Nullable
    private native byte[] getQueryPrivilegeSettingsData(@Nullable String userId);

    /** Who may see userId's meeting summaries (the account's choices); null when the engine has none. */
    @Nullable
    public MeetingInfoProtos.arrSummaryPrivilegeSettings getSummaryPrivilegeSettings(@Nullable String userId) {
        byte[] data = getSummaryPrivilegeSettingsData(userId);
        try {
            // The null test sits inside the try, so null bytes short-circuit to null before
            // parseFrom; an empty array still parses to a default message.
            return data == null ? null : MeetingInfoProtos.arrSummaryPrivilegeSettings.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** Who may query userId's meetings (the account's choices); null when the engine has none. */
    @Nullable
    public MeetingInfoProtos.arrQueryPrivilegeSettings getQueryPrivilegeSettings(@Nullable String userId) {
        byte[] data = getQueryPrivilegeSettingsData(userId);
        try {
            // Same rule as the summary case: null bytes or a parse failure give null, and an empty
            // array gives a message with no fields set.
            return data == null ? null : MeetingInfoProtos.arrQueryPrivilegeSettings.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
    /** The account's join-region setting as MeetingInfoProtos.JoinMeetingRegionSetting bytes; null when none. */
    @Nullable
    public native byte[] getJoinMeetingRegionSettingData(@Nullable String userId);
    /**
     * Takes the template first and the user second, the reverse of the template list getters,
     * which take userId first.
     */
    @Nullable
    private native byte[] getTemplateSettingData(@Nullable String templateId, @Nullable String userId);

    /** The settings templateId applies to a meeting of userId; null when the engine has none. */
    @Nullable
    public MeetingInfoProtos.templateSetting getTemplateSetting(@Nullable String templateId, @Nullable String userId) {
        byte[] data = getTemplateSettingData(templateId, userId);
        // Both null and zero-length data end in null here, so a caller never receives an empty
        // default templateSetting; for example, a 0-byte result returns null without calling
        // parseFrom.
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return MeetingInfoProtos.templateSetting.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
    /**
     * Templates are read by index: call this first, then pass 0 to count-1 to the three getters
     * below. An index outside that range is handed to native code without any check in Java.
     */
    public native int getMeetingTemplateCount(@Nullable String userId);
    /**
     * The id, type and name for the same index describe one template. That id is what
     * getTemplateSetting and getTemplateDetailsUrl take as templateId.
     */
    @Nullable
    public native String getMeetingTemplateId(@Nullable String userId, int index);
    public native int getMeetingTemplateType(@Nullable String userId, int index);
    @Nullable
    public native String getMeetingTemplateName(@Nullable String userId, int index);
    /** The web page describing templateId, opened from the template picker. */
    @Nullable
    public native String getTemplateDetailsUrl(@Nullable String templateId, @Nullable String userId);
    public native boolean isEnableLocalRecording(@Nullable String userId);
    public native boolean isEnableCloudRecording(@Nullable String userId);
    public native boolean isLockAutomaticRecording(@Nullable String userId);
    public native boolean isDefaultEnableRecording(@Nullable String userId);
    public native boolean isDefaultEnableCloudRecording(@Nullable String userId);
    /** Whether the cloud recording storage of userId's account is full. */
    public native boolean isCmrStorageFull(@Nullable String userId);
    public native boolean isLockUsePmi(@Nullable String userId);
    public native boolean isLockMeetingTopic(@Nullable String userId);
    public native boolean isEnableMeetingWithInvites(@Nullable String userId);
    public native boolean isInviteesEnabledForNonPmi(@Nullable String userId);
    public native boolean isAllowHostEnableFocusMode(@Nullable String userId);
    public native boolean isAltHostLaunchPollAllowed(@Nullable String userId);
    public native boolean isAudioWatermarkOptionAllowed(@Nullable String userId);
    public native boolean isEnableAltHostLaunchPoll(@Nullable String userId);
    public native boolean isEnableAuthentication(@Nullable String userId);
    public native boolean isEnableLanguageInterpretation(@Nullable String userId);
    public native boolean isEnableMeetingQA(@Nullable String userId);
    public native boolean isEnableMeetingToPublic(@Nullable String userId);
    public native boolean isEnableModerateUnmute(@Nullable String userId);
    public native boolean isEnablePolling(@Nullable String userId);
    public native boolean isEnableSignLangInterpretation(@Nullable String userId);
    public native boolean isEnableUnmuteAll(@Nullable String userId);
    public native boolean isEnableWatermark(@Nullable String userId);
    public native boolean isInternalMeetingAllowed(@Nullable String userId);
    public native boolean isInternalMeetingDisabled(@Nullable String userId);
    public native boolean isLanguageInterpretationAllowed(@Nullable String userId);
    public native boolean isLockAltHostLaunchPoll(@Nullable String userId);
    public native boolean isLockAttendeeVideo(@Nullable String userId);
    public native boolean isLockAudioWatermark(@Nullable String userId);
    public native boolean isLockAutoMeetingQuery(@Nullable String userId);
    public native boolean isLockAutoMeetingSummary(@Nullable String userId);
    public native boolean isLockHostVideo(@Nullable String userId);
    public native boolean isLockJoinBeforeHost(@Nullable String userId);
    public native boolean isLockMeetingQA(@Nullable String userId);
    public native boolean isLockMeetingToPublic(@Nullable String userId);
    public native boolean isLockModerateUnmute(@Nullable String userId);
    public native boolean isLockWatermark(@Nullable String userId);
    public native boolean isMeetingQAAllowed(@Nullable String userId);
    public native boolean isModerateUnmuteAllowed(@Nullable String userId);
    public native boolean isPublicCalendarAllowed(@Nullable String userId);
    public native boolean isShowAiCompanionName(@Nullable String userId);
    public native boolean isSignLangInterpretationAllowed(@Nullable String userId);
    public native boolean isSupportNoCheckAuthForWatermark(@Nullable String userId);
    public native boolean isUnmuteAllAllowed(@Nullable String userId);
    public native boolean isWatermarkOptionAllowed(@Nullable String userId);
    public native boolean isEnableAudioWatermark(@Nullable String userId);
    /**
     * The isPmi flag is forwarded as given; the returned array may be null and must be checked
     * before use.
     */
    @Nullable
    public native String[] getAuthProfileIds(@Nullable String userId, boolean isPmi);
}
