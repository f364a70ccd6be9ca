/*
 * Implements InMeetingServiceListener with an empty body for every callback, so a caller can
 * subclass it and override only the events it reacts to, or register it where a listener is
 * required but no reaction is wanted. It keeps no state, returns nothing and never reads, stores
 * or calls its arguments, so null, zero or empty inputs have no effect.
 */
package us.zoom.internal.impl;

import java.util.List;

import us.zoom.sdk.CameraControlRequestResult;
import us.zoom.sdk.CameraControlRequestType;
import us.zoom.sdk.ChatMessageDeleteType;
import us.zoom.sdk.FreeMeetingNeedUpgradeType;
import us.zoom.sdk.ICameraControlRequestHandler;
import us.zoom.sdk.IMeetingArchiveConfirmHandler;
import us.zoom.sdk.IMeetingInputUserInfoHandler;
import us.zoom.sdk.IRecoverMeetingHandle;
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus;
import us.zoom.sdk.MobileRTCFocusModeShareType;
import us.zoom.sdk.VideoQuality;
import us.zoom.sdk.ZoomSDKFileReceiver;
import us.zoom.sdk.ZoomSDKFileSender;
import us.zoom.sdk.ZoomSDKFileTransferInfo;

/**
 * Has no fields, so instances carry no meeting data and one instance behaves the same however many
 * times or places it is registered.
 */
public class EmptyMeetingServiceListener implements InMeetingServiceListener {
    /**
     * The user id is not checked against the meeting roster; any value, including zero or an id
     * that has already left, is accepted and dropped.
     */
    @Override
    public void onActiveSpeakerVideoUserChanged(long userId) {

    }

    @Override
    public void onActiveVideoUserChanged(long userId) {

    }

    public void onUserStateUpdated(long id) {

    }

    @Override
    public void onFollowHostVideoOrderChanged(boolean isFollow) {

    }

    public void onStartStatusChanged(boolean start) {

    }

    public void onFocusChanged(boolean focus) {

    }


    public void onUserInfoUpdated(long id) {

    }

    public void onUserNickNameChanged(long id, String nickName) {
    }

    @Override
    public void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand) {

    }

    /**
     * The order list is neither iterated nor kept, so a null or empty list is harmless; the same
     * is true of every other list parameter in this class.
     */
    @Override
    public void onLocalVideoOrderUpdated(List<Long> orderList) {

    }

    @Override
    public void onHostVideoOrderUpdated(List<Long> orderList) {

    }

    @Override
    public void onSpotlightVideoChanged(List<Long> orderList) {

    }

    @Override
    public void onInMeetingUserAvatarPathUpdated(long userId) {

    }

    @Override
    public void onSuspendParticipantsActivities() {

    }

    @Override
    public void onAllowParticipantsStartVideoNotification(boolean allow) {

    }

    @Override
    public void onAllowParticipantsRenameNotification(boolean allow) {

    }

    @Override
    public void onAllHandsLowered() {

    }

    @Override
    public void onParticipantProfilePictureStatusChange(boolean isHide) {

    }

    @Override
    public void onShareMeetingChatStatusChanged(boolean isDisable) {

    }

    /**
     * The receiver is dropped without any call on it, so nothing here accepts, saves or declines
     * the incoming file; the sender and transfer-info callbacks below ignore their objects the
     * same way.
     */
    @Override
    public void onFileReceived(ZoomSDKFileReceiver receiver) {

    }

    @Override
    public void onFileSendStart(ZoomSDKFileSender sender) {

    }

    @Override
    public void onFileTransferProgress(ZoomSDKFileTransferInfo info) {

    }

    @Override
    public void onMeetingCoHostChange(long userId, boolean isCoHost) {

    }

    /**
     * The handler is discarded without being called; a subclass that has to answer this request,
     * or any of the other handler-carrying callbacks such as the password, user info, archive or
     * camera control prompts, must override that method and use the handler itself.
     */
    @Override
    public void onWebinarNeedInputScreenName(InMeetingEventHandler handler) {

    }

    @Override
    public void onCloudRecordingStorageFull(long timInMillisecond) {

    }

    @Override
    public void onAllowParticipantsRequestCloudRecording(boolean canReqCloudRec) {

    }

    @Override
    public void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus status) {

    }

    @Override
    public void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler handler) {

    }


    @Override
    public void onBotAuthorizerRelationChanged(long authorizerId) {

    }

    @Override
    public void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String message) {

    }

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStart() {

    }

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStop() {

    }

    @Override
    public void onFreeMeetingUpgradeToProMeeting() {

    }

    /**
     * The privilege arrives as a raw int here, unlike onSinkPanelistChatPrivilegeChanged which
     * gets an enum; neither is interpreted.
     */
    @Override
    public void onSinkAttendeeChatPrivilegeChanged(int privilege) {

    }

    @Override
    public void onSinkAllowAttendeeChatNotification(int privilege) {

    }

    @Override
    public void onSilentModeChanged(boolean inSilentMode) {

    }

    @Override
    public void onJoinMeetingNeedUserInfo(IMeetingInputUserInfoHandler handler) {

    }

    @Override
    public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler) {

    }

    @Override
    public void onFreeMeetingReminder(boolean isHost, boolean canUpgrade, boolean isFirstGift) {

    }

    @Override
    public void onClosedCaptionReceived(String message, long senderId) {

    }

    @Override
    public void onMuteOnEntryStatusChange(boolean enabled) {

    }

    @Override
    public void onSinkMeetingVideoQualityChanged(VideoQuality quality, long userId) {

    }

    @Override
    public void onAICompanionActiveChangeNotice(boolean active) {

    }

    /**
     * Both the error code and the internal error code are ignored; no retry, logging or user
     * message comes from this class.
     */
    @Override
    public void onMeetingFail(int errorCode, int internalErrorCode) {

    }

    @Override
    public void onInvalidReclaimHostkey() {

    }

    @Override
    public void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error) {

    }

    @Override
    public void onUserAudioTypeChanged(long userId) {

    }

    @Override
    public void onMyAudioSourceTypeChanged(int audioSourceType) {

    }

    @Override
    public void onMeetingHostChanged(long userId) {

    }

    @Override
    public void onMeetingFullToWatchLiveStream(String liveStreamUrl) {

    }

    @Override
    public void onUserAudioStatusChanged(long userId, AudioStatus status) {

    }

    @Override
    public void onUserVideoStatusChanged(long userId, VideoStatus status) {

    }

    /**
     * The permission names are not read and no permission request is started from here.
     */
    @Override
    public void onPermissionRequested(String[] permissions) {

    }

    @Override
    public void onMeetingActiveVideo(long userId) {
    }

    @Override
    public void onHostAskStartVideo(long userId) {
    }

    @Override
    public void onHostAskUnMute(long userId) {
    }

    @Override
    public void onSinkPanelistChatPrivilegeChanged(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilegeEnum) {

    }

    @Override
    public void onWebinarNeedRegister(String registerUrl) {

    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler) {

    }

    /**
     * Both flags and the handler are ignored, whatever combination of password and display name is
     * requested.
     */
    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler) {

    }

    @Override
    public void onUserConfirmToStartArchive(IMeetingArchiveConfirmHandler handler) {
    }

    @Override
    public void onUserConfirmRecoverMeeting(IRecoverMeetingHandle handle) {
    }

    @Override
    public void onRecordingStatus(RecordingStatus status) {

    }

    @Override
    public void onLocalRecordingStatus(long userId, RecordingStatus status) {

    }

    @Override
    public void onChatMessageEditNotification(InMeetingChatMessage message) {

    }

    @Override
    public void onChatMsgDeleteNotification(String messageId, ChatMessageDeleteType type) {

    }

    @Override
    public void onMeetingLockStatus(boolean lock) { }

    @Override
    public void onMeetingLeaveComplete(long result) {

    }

    @Override
    public void onMeetingUserJoin(List<Long> userList) {

    }

    @Override
    public void onMeetingUserLeave(List<Long> userList) {

    }

    @Override
    public void onMeetingUserUpdated(long userId) {

    }

    @Override
    public void onUserNamesChanged(List<Long> userList) {

    }

    @Override
    public void onChatMessageReceived(InMeetingChatMessage msg) {

    }

    @Override
    public void onMeetingTopicChanged(String topic) {

    }

    /**
     * This name has two overloads, one with a boolean and one with a CameraControlRequestResult;
     * overriding one in a subclass leaves the other empty.
     */
    @Override
    public void onCameraControlRequestResult(long userId, boolean isApproved) {

    }

    @Override
    public void onCameraControlRequestResult(long userId, CameraControlRequestResult result) {

    }

    /**
     * The request type and handler are ignored, so the request receives no approval or denial from
     * this class.
     */
    @Override
    public void onCameraControlRequestReceived(long userId, CameraControlRequestType requestType, ICameraControlRequestHandler iCameraControlRequestHandler) {

    }

    @Override
    public void onUVCCameraStatusChange(String cameraId, UVCCameraStatus status) {

    }

    @Override
    public void onSinkJoin3rdPartyTelephonyAudio(String caller) {

    }

    @Override
    public void onFocusModeShareTypeChanged(MobileRTCFocusModeShareType shareType) {

    }

    @Override
    public void onFocusModeStateChanged(boolean on) {

    }

    @Override
    public void onAllowParticipantsShareWhiteBoardNotification(boolean allow) { }

    @Override
    public void onAllowParticipantsUnmuteSelfNotification(boolean allow) { }


    /**
     * Device and user ids are ignored here, as is the single user id in onRemoveCompanionRelation.
     */
    @Override
    public void onCreateCompanionRelation(long deviceId, long userId) {

    }

    @Override
    public void onRemoveCompanionRelation(long userId) {

    }

    @Override
    public void onVideoAlphaChannelStatusChanged(boolean enabled) {

    }

    /**
     * The flag and user id are ignored; the roster-info callback below likewise takes only a user
     * id and does nothing with it.
     */
    @Override
    public void onVirtualNameTagStatusChanged(boolean enabled, long userId) {

    }

    @Override
    public void onVirtualNameTagRosterInfoUpdated(long userId) {

    }
}
