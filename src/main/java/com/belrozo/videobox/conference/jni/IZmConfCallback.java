/*
 * Declares the events of one conference instance that an outside listener can receive. Every
 * method takes the instance type first, so one listener registered with several instances can tell
 * their events apart. Each method has a default body, so an implementer overrides only the events
 * it needs. The five boolean methods return false by default, meaning not handled; the void
 * methods do nothing. ZmConfCallback calls these methods on each listener in its outer-listener
 * list with its own instance type. For the boolean ones it ORs the results into its own return
 * value, so one listener returning true marks the event handled.
 */
package com.belrozo.videobox.conference.jni;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

/**
 * An outside listener of a conference instance's events; a method returns true when it handled
 * the event.
 */
public interface IZmConfCallback {

    /**
     * The default false means a listener that ignores user events never claims one.
     */
    default boolean onUserEvent(int confInstType, int cmd, long userId, long param, int flag) {
        return false;
    }

    /**
     * Here param is an int and flag a boolean, unlike onUserEvent's long param and int flag.
     */
    default boolean onUserStatusChanged(int confInstType, int cmd, long userId, int param, boolean flag) {
        return false;
    }

    /**
     * ZmConfCallback.onKBUserEvent asks no one but the listeners, so it returns true only when
     * some listener returns true here.
     */
    default boolean onKBUserEvent(int confInstType, int cmd, long userId, long param, int flag) {
        return false;
    }

    /**
     * The result is ORed with the state manager's and the lifecycle handler's answers. Returning
     * true does not stop later listeners from being called, because the OR does not short-circuit.
     */
    default boolean onConfStatusChanged(int confInstType, int status) {
        return false;
    }

    /**
     * This has the same contract as onConfStatusChanged, with the engine's result value passed
     * along with the status.
     */
    default boolean onConfStatusChanged2(int confInstType, int status, long result) {
        return false;
    }

    default void onClosedCaptionMessageReceived(int confInstType, String msgId, String content, long time) {
    }

    /**
     * This arrives after ZmConfCallback has stored the message in the instance's cache module.
     * isMine and receiverName reach listeners only, not the cache.
     */
    default void notifyChatMessageReceived(int confInstType, boolean isMine, String msgId, long senderId, String senderName, long receiverId, String receiverName, String content, long time) {
    }

    default void onChatMessageDeletedBy(int confInstType, String msgId, int deletedBy) {
    }

    default void onLocalRecordPermissionReqReceived(int confInstType, String requestId, long senderId) {
    }

    default void onStartCMRRequestReceived(int confInstType, String requestId, long senderId) {
    }

    default void onRequestCTAUrlResult(int confInstType, boolean result, String ctaId) {
    }

    default void onRecvCTAUpdateMessage(int confInstType, String ctaId, int event) {
    }

    default void onRequestResourceUrlResult(int confInstType, boolean result, String url) {
    }

    default void onJumpToExternalURL(int confInstType, String url) {
    }

    default void onRecvSpeakerUpdateMessage(int confInstType, String speakerId, int event) {
    }

    default void onRecvDocumentUpdateMessage(int confInstType, String docId, int event) {
    }

    default void onCMARegionStatusChanged(int confInstType, String region, int status) {
    }

    default void onEmojiReactionReceived(int confInstType, long userId, String reactionId, int seconds) {
    }

    default void onReceiveLiveURL(int confInstType, String url) {
    }

    default void onSettingStatusChanged(int confInstType) {
    }

    /**
     * The bytes come as the engine passed them, and every listener gets the same array, so
     * changing it affects listeners called later.
     */
    default void onProctoringModeContextChanged(int confInstType, byte[] content) {
    }

    default void onCommonNoticeDeleted(int confInstType, byte[] content) {
    }

    default void onRealtimeClosedCaptionMessageReceived(int confInstType, String content) {
    }

    default void onCommonDisclaimerReceived(int confInstType, byte[] content) {
    }

    default void onToastStatusUpdated(int confInstType, byte[] content) {
    }

    /**
     * This arrives after the state manager has been sent the same flag.
     */
    default void onWebinarNeedRegister(int confInstType, boolean needRegister) {
    }

    default void onPromoteConfirmReceive(int confInstType, boolean agree, long userId) {
    }

    default void onPbxCompliantMeetingCallStatusChanged(int confInstType, int status) {
    }

    /**
     * This arrives after the state manager has been sent the promote flag.
     */
    default void onChangeWebinarRoleReceive(int confInstType, boolean promote) {
    }

    default void onHostBindTelNotification(int confInstType, long operatorUser, long boundUser, boolean isBound) {
    }

    default void onRequestLocalLiveStreamPrivilegeReceived(int confInstType, byte[] params) {
    }

    default void onStartCMRRequestResponseReceived(int confInstType, boolean result, boolean isDecline) {
    }

    default void onUpgradeThisFreeMeeting(int confInstType, int code) {
    }

    default void onRequestRealNameAuthSMS(int confInstType, int code) {
    }

    /**
     * result, the two long date values and detailLink pass through unconverted and unchecked.
     */
    default void onCheckCMRPrivilege(int confInstType, int result, boolean hasCmrEdit, String detailLink, boolean isOverUsed, long latestOverusedDate, long gracePeriodDate) {
    }

    /**
     * This arrives after the state manager has been told the launch parameters are ready, with no
     * payload.
     */
    default void onLaunchConfParamReady(int confInstType) {
    }

    default void onLeaveCompanionModeRspReceived(int confInstType, boolean agree, long senderId) {
    }

    default void onCheckIfMeBelongsToSession(int confInstType, boolean belongTo, String sessionId, boolean isNewSession) {
    }

    default void onLeavingSilentModeStatusChanged(int confInstType, long userId, boolean isLeaving) {
    }

    /**
     * The three arrays are handed over unchanged, with no length check between them.
     */
    default void onEmojiReactionReceivedInWebinar(int confInstType, String[] emojis, int[] counts, int[] categories) {
    }

    default void onVideoRenderEvent(int confInstType, int type, long userId) {
    }

    default void onToggleZappFeature(int confInstType, int state) {
    }

    default void onStartLiveTranscriptRequestReceived(int confInstType, long senderId, boolean anonymous) {
    }

    default void onSimuliveWebinarAutoReplyStatusChanged(int confInstType, boolean isAutoReplyOn, String autoReplyText) {
    }

    default void onSetSessionBrandingAppearanceResult(int confInstType, boolean result) {
    }

    default void onSimuliveMasterVideoPlayerChanged(int confInstType, int oldIndex, int newIndex) {
    }

    /**
     * The percentage is forwarded as an int without any clamping.
     */
    default void notifyWaitingRoomVideoDownloadProgress(int confInstType, int percentage) {
    }

    default void onIdpVerifyResult(int confInstType, long userId, int verifyError) {
    }

    default void onVerifyMyGuestRoleResult(int confInstType, boolean isSuccess, boolean isGuest) {
    }

    default void onIndicatorAppStatusUpdated(int confInstType, byte[] content) {
    }

    default void onActivateCTAItemListChanged(int confInstType, byte[] activeItems, byte[] deactiveItems) {
    }

    default void onActivateSpeakerItemListChanged(int confInstType, byte[] activeItems) {
    }

    default void onIndicatorTabReceived(int confInstType, byte[] tabInfos) {
    }

    default void onIndicatorTabDeleted(int confInstType, String tabId) {
    }

    default void onActivateDocumentItemListChanged(int confInstType, byte[] activeItems) {
    }

    default void onBacksplashDownloadResult(int confInstType, boolean result) {
    }

    default void onCustom3DAvatarAllElementsInDefaultComponentDownloaded(int confInstType, boolean result) {
    }

    default void onAnnotateOnAttendeeStartDraw(int confInstType) {
    }

    default void onFaceMakeupDataDownloaded(int confInstType, boolean result, int itemType, int itemId, int category) {
    }

    default void joinConf_VerifyMeetingInfoResult(int confInstType, int type, int action) {
    }

    default void joinConf_VerifyMeetingInfo(int confInstType, int type) {
    }

    default void joinConf_ConfirmMultiVanityURLs(int confInstType) {
    }

    default void joinConf_ConfirmUnreliableVanityURL(int confInstType) {
    }

    default void onMyVideoDeviceRunStarted(int confInstType, long renderInfo, int runType, String deviceId) {
    }

    default void onGalleryPlusTransparencyChanged(int confInstType, long userId, int transparency) {
    }

    default void onGalleryPlusWallpaperChanged(int confInstType, long userId, String wallpaperId) {
    }

    default void onUserConfirmStartArchive(int confInstType, String title, String message) {
    }

    default void onUserConfirmRecoverMeeting(int confInstType, String title, String message) {
    }

    /**
     * This arrives after the state manager has been sent a message with a null payload; the audio
     * and video variants are separate events.
     */
    default void OnWaitingRoomPresetAudioStatusChanged(int confInstType) {
    }

    default void OnWaitingRoomPresetVideoStatusChanged(int confInstType) {
    }

    /**
     * When a lifecycle handler is set, it has already been given the same title and message.
     */
    default void onUserConfirmTosPrivacy(int confInstType, String title, String message) {
    }

    default void OnPTInviteRoomSystemResult(int confInstType, boolean result, String name, String ip, String e164Num, int type, int encryptedType) {
    }

    /**
     * This arrives after the state manager has been notified; the event carries no data beyond the
     * instance type.
     */
    default void OnRequestWaitingForHost(int confInstType) {
    }

    /**
     * This arrives after the state manager has been sent the reason.
     */
    default void onPTAskToLeave(int confInstType, int reason) {
    }

    default void onRequestUserConfirm(int confInstType) {
    }

    default void OnVerifyPasswordResult(int confInstType, boolean result) {
    }

    default void OnPTNotify_LoginSuccess(int confInstType, int errorCode) {
    }

    /**
     * This arrives after the state manager has been notified with a null payload.
     */
    default void OnConnectingMMR(int confInstType) {
    }

    default void OnPTInvitationSent(int confInstType, String name) {
    }

    default void OnRequestPassword(int confInstType) {
    }

    default void onSuspendMeetingReceived(int confInstType, long senderId, long suspendFeatures) {
    }

    default void onDownLoadTempVBStatus(int confInstType, int status) {
    }

    default void onShareMeetingChatInfoChanged(int confInstType) {
    }

    default void onSessionBrandingAppearanceInfoResult(int confInstType, boolean result) {
    }

    default void onRecvMoveGRIndication(int confInstType, long userId, int action) {
    }

    default void onRecvMoveGRConfirm(int confInstType, int action, boolean agree) {
    }

    default void onCustom3DAvatarElementDownloaded(int confInstType, boolean result, int itemType, int itemId, int category) {
    }

    default void onVideoFaceAttributeStatusChanged(int confInstType, int status) {
    }

    default void onCustom3DAvatarElementThumbDownloaded(int confInstType, int itemType, int itemId, int category) {
    }

    default void onCustom3DAvatarAllElementsInAvatarDownloaded(int confInstType, boolean result, int itemType, int category) {
    }

    /**
     * type and result have also gone to the state manager, wrapped in a ConfStatusData with type
     * in its status slot.
     */
    default void onDeviceStatusChanged(int confInstType, int type, int result) {
    }

    default void onMyRosterCompleted(int confInstType) {
    }

    default void onVideoFECCCmd(int confInstType, int command, long commander, long executive, long receiver, long cameraIndex, int reason, long userInfo) {
    }

    default void onVideoFECCGroupChanged(int confInstType, boolean granted, boolean isTurnAround, long userId, boolean success, int reason) {
    }

    /**
     * message may be null, and ZmConfCallback forwards it unchanged, so an implementation must
     * check it.
     */
    default void onLiveTranscriptionClosedCaptionMessageReceived(int confInstType, @Nullable ConfAppProtos.CCMessage message, int realTime) {
    }

    default void onLeaveCompanionModeReqReceived(int confInstType, long senderId) {
    }

    default void onShareMeetingChatStart(int confInstType) {
    }

    /**
     * path reaches listeners only; the state manager gets just statusCode, layoutId and
     * percentage.
     */
    default void onVideoLayoutDownload(int confInstType, String layoutId, String path, int statusCode, int percentage) {
    }

    default void downloadResourceFileDone(int confInstType, boolean result, String name, String path) {
    }

    /**
     * percentage and bufferBytes are doubles here, unlike the int percentage of
     * notifyWaitingRoomVideoDownloadProgress.
     */
    default void downloadResourceFileProgress(int confInstType, String name, double percentage, double bufferBytes) {
    }

    default void onShareRenderEvent(int confInstType, int type, long subType) {
    }

    default void onGetPtUserZappStatus(int confInstType, int state) {
    }

    default void onZoomStreamingServiceSwitchChanged(int confInstType, boolean state) {
    }

    default void onAnnotateStartedUp(int confInstType, boolean isHost, long renderInfo) {
    }

    default void onAnnotateShutDown(int confInstType, long shareSource) {
    }

    /**
     * All four page values are passed exactly as the engine gives them.
     */
    default void onWBPageChanged(int confInstType, int wbNodeId, int wbPageNo, int op, int wbPageSize) {
    }

    default void onMsgAppInit(int confInstType) {
    }

    default void onShareMeetingChatStop(int confInstType) {
    }

    default void onWebinarNeedInputScreenName(int confInstType) {
    }

    default void notifyCallTimeout(int confInstType) {
    }

    default void onWebinarLiteRegRequired(int confInstType) {
    }

    /**
     * Like every void method here, the default does nothing and returns no result, so a listener
     * cannot mark this event handled.
     */
    default void onNeedPromptBiometricDisclaimer(int confInstType) {
    }
}
