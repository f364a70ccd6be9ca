/*
 * Holds the SDK view of one meeting participant, keyed by the native user id given at
 * construction. Most flags and strings are cached copies pushed in through setters. Getters such
 * as the emoji, interpreter, live-stream and companion checks instead look the participant up
 * through the participant helper on every call, and fall back to a neutral value when the
 * participant is gone. In a restricted meeting, the guarded setters silently drop writes for a
 * user that MeetingStateHelper does not allow, and several getters return null, empty or false.
 * The audio and webinar status objects are inner classes that read the owning instance's id for
 * the same check.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;

import java.util.ArrayList;
import java.util.List;

import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.jni.bean.CmmSmartNameTagUser;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKProductionStudioHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKVirtualSmartNameHelper;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.MobileRTCEmojiFeedbackType;
import us.zoom.sdk.ZoomSDKVirtualNameTag;

public class InMeetingUserInfoImpl implements InMeetingUserInfo {
    /**
     * Plain holder for a user's video state. Unlike the audio and webinar status classes it is
     * static and applies no restricted-meeting check, so its setters always store the value.
     */
    public static class VideoStatusImpl implements VideoStatus{
        private boolean sending;

        private int videoQuality;

        public void setSending(boolean sending) {
            this.sending = sending;
        }

        public void setVideoQuality(int videoQuality) {
            this.videoQuality = videoQuality;
        }

        @Override
        public int getVideoQuality() {
            return videoQuality;
        }

        @Override
        public boolean isSending() {
            return sending;
        }
    }

    @NonNull
    private AudioStatus audioStatus ;
    /**
     * Non-static, so each instance is tied to an owning InMeetingUserInfoImpl whose userId decides
     * whether the restricted-meeting guard lets the setters write. It must be created through an
     * outer instance, as the constructor does.
     */
    public class AudioStatusImpl implements AudioStatus{
        private boolean muted;
        private boolean talking;

        private long audioType;


        public void setAudioType(long audioType) {
            // Same guard as the outer setters: in a restricted meeting, writes for a user who is
            // not allowed are ignored and the old value is kept.
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userIdOf(InMeetingUserInfoImpl.this))) {
                return;
            }
            this.audioType = audioType;
        }

        public void setMuted(boolean muted) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userIdOf(InMeetingUserInfoImpl.this))) {
                return;
            }

            this.muted = muted;
        }

        public void setTalking(boolean talking) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userIdOf(InMeetingUserInfoImpl.this))) {
                return;
            }

            this.talking = talking;
        }

        @Override
        public long getAudioType() {
            return audioType;
        }

        @Override
        public boolean isMuted() {
            return muted;
        }

        @Override
        public boolean isTalking() {
            return talking;
        }
    }

    /**
     * Native participant id, fixed after construction. It is used both for the restricted-meeting
     * checks and for every live lookup through the participant helper.
     */
    private long userId;

    private String avatarPath;

    private String customerKey;

    private boolean h323User;

    private boolean inWaitingRoom;

    private boolean active;

    private String userName;

    /**
     * Starts as USERROLE_NONE, so isHost is false until a role is pushed in.
     */
    private InMeetingUserRole inMeetingUserRole = InMeetingUserRole.USERROLE_NONE;

    private WebinarAttendeeStatus webinarAttendeeStatus;

    private boolean pureCallInUser;

    private String botAppName;

    private boolean inWebinarBackstage;

    private boolean botUser;

    private  boolean hasCamera = false;

    @NonNull
    private VideoStatus videoStatus;

    private String interpreterActiveLanguage;

    public void setH323User(boolean h323User) {
        // Restricted-meeting guard shared by several setters: the new value is dropped when the
        // meeting is restricted and this user is not allowed, leaving the earlier value in place.
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userId)) {
            return;
        }

        this.h323User = h323User;
    }

    public void setCustomerKey(String customerKey) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userId)) {
            return;
        }

        this.customerKey = customerKey;
    }

    /**
     * Stored without the restricted-meeting guard. The same holds for the name, avatar, backstage,
     * bot app name, bot, role, camera and video status setters.
     */
    public void setInterpreterActiveLanguage(String interpreterActiveLanguage) {
        this.interpreterActiveLanguage = interpreterActiveLanguage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }
    public void setInWebinarBackstage(boolean inWebinarBackstage) {
        this.inWebinarBackstage = inWebinarBackstage;
    }

    public void setPureCallInUser(boolean pureCallInUser) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userId)) {
            return;
        }

        this.pureCallInUser = pureCallInUser;
    }

    /**
     * Replaces the whole audio status object. In a restricted meeting with a disallowed user, the
     * existing object, initially the constructor's AudioStatusImpl, stays in place.
     */
    public void setAudioStatus(@NonNull AudioStatus audioStatus) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userId)) {
            return;
        }

        this.audioStatus = audioStatus;
    }


    public void setBotAppName(String botAppName) {
        this.botAppName = botAppName;
    }

    public void setInWaitingRoom(boolean inWaitingRoom) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userId)) {
            return;
        }

        this.inWaitingRoom = inWaitingRoom;
    }

    public void setWebinarAttendeeStatus(@NonNull WebinarAttendeeStatus webinarAttendeeStatus) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userId)) {
            return;
        }

        this.webinarAttendeeStatus = webinarAttendeeStatus;
    }

    public void setInMeetingUserRole(InMeetingUserRole inMeetingUserRole) {
        this.inMeetingUserRole = inMeetingUserRole;
    }

    public void setHasCamera(boolean value) {
        this.hasCamera = value;
    }

    public void setVideoStatus(VideoStatus videoStatus) {
        this.videoStatus = videoStatus;
    }

    /**
     * Copies only the tag id and display name into the SDK type; null input maps to null.
     */
    private @Nullable ZoomSDKVirtualNameTag toVirtualNameTag(@Nullable CmmSmartNameTagUser user){
        if(null==user){
            return null;
        }
        ZoomSDKVirtualNameTag tag = new ZoomSDKVirtualNameTag();
        tag.tagID = user.tagID;
        tag.tagName = user.displayName;
        return tag;
    }

    /**
     * Creates default status objects so the audio, video and webinar status getters return objects
     * before any setter runs.
     */
    public InMeetingUserInfoImpl(long userId) {
        this.userId = userId;
        videoStatus = new VideoStatusImpl();
        this.audioStatus = new AudioStatusImpl();
        webinarAttendeeStatus = new WebinarAttendeeStatusImpl();

    }

    public void setActive(boolean active) {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userId)) {
            return;
        }

        this.active = active;
    }

    public void setBotUser(boolean isBotUser) {
        this.botUser = isBotUser;
    }

    @Nullable
    @Override
    public AudioStatus getAudioStatus(){
       return this.audioStatus;
    }

    @Nullable
    @Override
    public String getAvatarPath() {
        return avatarPath;
    }

    @Nullable
    @Override
    public String getBotAppName() {
        return botAppName;
    }

    @Nullable
    @Override
    public String getCustomerKey() {
        return customerKey;
    }


    @Nullable
    @Override
    public MobileRTCEmojiFeedbackType getEmojiFeedbackType() {
        // Read live from the participant helper rather than cached. A user who is no longer found
        // gives MobileRTCEmojiFeedbackType_None.
        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(this.userId);
        if (user == null) {
            return MobileRTCEmojiFeedbackType.MobileRTCEmojiFeedbackType_None;
        }
        return MeetingStateHelper.toEmojiFeedbackType(user.getFeedback());
    }

    @NonNull
    @Override
    public InMeetingUserRole getInMeetingUserRole() {
        return inMeetingUserRole;
    }

    @Nullable
    @Override
    public String getInterpreterActiveLanguage() {
        return interpreterActiveLanguage;
    }

    @NonNull
    @Override
    public String getPersistentId() {
        // A disallowed user in a restricted meeting gets an empty string, which keeps the @NonNull
        // contract without returning the id.
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userId)) {
            return "";
        }

        return ZoomMeetingSDKParticipantHelper.getInstance().getPersistentId(userId);
    }

    @Override
    public long getProductionStudioParent() {
        // Returns 0 when the user can't be found, the same value isCompanionModeUser treats as
        // having no parent.
        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(this.userId);
        if (user == null) {
            return 0;
        }
        return user.getParentUserId();
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Nullable
    @Override
    public String getUserName() {
        return userName;
    }

    @NonNull
    @Override
    public VideoStatus getVideoStatus() {
        return this.videoStatus;
    }

    @Nullable
    @Override
    public List<ZoomSDKVirtualNameTag> getVirtualNameTagList() {
        // There are three possible outcomes. The result is null when the meeting is restricted or
        // the user is not found, and an empty list when the helper has no tags. Otherwise it holds
        // one tag per non-null entry; for example, entries [a, null, b] give two tags.
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return null;
        }

        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
        if(null==user){
            return null;
        }

        List<ZoomSDKVirtualNameTag> result = new ArrayList<>();
        List<CmmSmartNameTagUser> list = ZoomMeetingSDKVirtualSmartNameHelper.getInstance().getVirtualSmartNameTagUsers(userId);

        if(null==list||list.isEmpty()){
            return result;
        }
        for (CmmSmartNameTagUser displayUser : list) {
            if (null == displayUser) {
                continue;
            }
            ZoomSDKVirtualNameTag smartNameTagUser = toVirtualNameTag(displayUser);
            result.add(smartNameTagUser);
        }
        return result;
    }


    @Nullable
    @Override
    public WebinarAttendeeStatus getWebinarAttendeeStatus() {
        return this.webinarAttendeeStatus;
    }

    @Override
    public boolean hasCamera() {
        return hasCamera;
    }

    @Override
    public boolean hasRawLiveStreamPrivilege() {
        // Restricted meetings report no live-stream privilege for any user, whatever the
        // allowed-user list says.
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return false;
        }

        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(this.userId);
        if (user == null) {
            return false;
        }
        return user.hasLocalLiveStreamPrivilege();
    }

    @Override
    public boolean isBotUser() {
        return botUser;
    }

    @Override
    public boolean isClosedCaptionSender(){
        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
        if(null==user){
            return false;
        }
        return user.canEditCC();
    }

    @Override
    public boolean isCompanionModeUser() {
        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return false;
        }

        CmmUser info = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
        if(null==info){
            return false;
        }
        long parentUserId = info.getParentUserId();
        // Both conditions are needed: an improved companion user whose parent id is 0 is not
        // reported as a companion-mode user.
        return info.isImprovedCompanionUser() && (parentUserId != 0);
    }

    @Override
    public boolean isH323User() {
        return this.h323User;
    }


    @Override
    public boolean isHost() {
        return this.inMeetingUserRole == InMeetingUserRole.USERROLE_HOST;
    }

    @Override
    public boolean isInWaitingRoom() {
        return this.inWaitingRoom;
    }

    @Override
    public boolean isInWebinarBackstage() {
        return inWebinarBackstage;
    }

    @Override
    public boolean isInterpreter() {
        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(this.userId);
        if (user == null) {
            return false;
        }
        return user.isInterpreter();
    }

    @Override
    public boolean isMySelf() {
        // A missing conference status means no user can be matched, so false is returned.
        SDKCmmConfStatus status = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
        return (null != status) && status.isMyself(this.userId);
    }

    @Override
    public boolean isProductionStudioUser() {
        // Compares the helper's current production studio user id with this id, without a
        // participant lookup, so the result does not depend on the user being found.
        return ZoomMeetingSDKProductionStudioHelper.getInstance().getCurrentProductionStudioUser() == this.userId;
    }

    @Override
    public boolean isPureCallInUser() {
        return pureCallInUser;
    }

    @Override
    public boolean isRaisedHand() {
        // Asked of the helper on each call, not cached.
        return ZoomMeetingSDKParticipantHelper.getInstance().isRaisedHand(this.userId);
    }

    @Override
    public boolean isRawLiveStreaming() {

        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return false;
        }

        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(this.userId);
        if (user == null) {
            return false;
        }
        return user.isLocalLiveStreaming();
    }

    @Override
    public boolean isSignLanguageInterpreter() {
        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(this.userId);
        if (user == null) {
            return false;
        }

        return user.isSignLanguageInterpreter();
    }

    @Override
    public boolean isVirtualNameTagEnabled() {

        if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting()) {
            return false;
        }

        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(this.userId);
        if (user == null) {
            return false;
        }
        // The mode check is keyed by the user's node id, not by userId, so the participant must be
        // found first.
        return ZoomMeetingSDKVirtualSmartNameHelper.getInstance().isVirtualSmartNameTagMode(user.getNodeId());
    }



    /**
     * Inner class for the same reason as AudioStatusImpl: its setter checks the owning user's id
     * against the restricted-meeting guard. allowTalk defaults to false.
     */
    public class WebinarAttendeeStatusImpl implements WebinarAttendeeStatus{
        private boolean allowTalk = false;

        public void setAllowTalk(boolean allowTalk) {
            if (ZoomMeetingSDKMeetingHelper.getInstance().isRestrictedMeeting() && !MeetingStateHelper.isAllowedUser(userIdOf(InMeetingUserInfoImpl.this))) {
                return;
            }

            this.allowTalk = allowTalk;
        }

        @Override
        public boolean isAllowTalk() {
            return allowTalk;
        }
    }


    /**
     * Static accessor that the inner status classes use to read the owner's id through
     * InMeetingUserInfoImpl.this.
     */
    public static long userIdOf(InMeetingUserInfoImpl info){
        return info.userId;
    }



}
