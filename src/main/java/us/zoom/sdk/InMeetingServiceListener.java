/*
 * Declares the main in-meeting callback interface, with one method per kind of meeting event.
 * Single participants are identified by long IDs, and batch changes arrive as List<Long>. Some
 * callbacks hand over a handler object, such as InMeetingEventHandler,
 * IMeetingInputUserInfoHandler or ICameraControlRequestHandler, that the receiver uses to respond.
 * No method has a default body, so an implementer must supply every one. The nested enums describe
 * the audio, recording, camera and video states these callbacks pass.
 */
package us.zoom.sdk;

import java.util.List;

import us.zoom.core.interfaces.FeatureMarker;

public interface InMeetingServiceListener extends FeatureMarker {
	void onActiveSpeakerVideoUserChanged(long userId);
	void onActiveVideoUserChanged(long userId);
	void onFollowHostVideoOrderChanged(boolean isFollow);
	void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand);
	/**
	 * The local-order, host-order and spotlight callbacks each pass a whole ordered List<Long> per
	 * event rather than single changes.
	 */
	void onLocalVideoOrderUpdated(List<Long> orderList);
	void onHostVideoOrderUpdated(List<Long> orderList);
	void onSpotlightVideoChanged(List<Long> orderList);
	void onInMeetingUserAvatarPathUpdated(long userId);
	void onSuspendParticipantsActivities();
	void onAllowParticipantsStartVideoNotification(boolean allow);
	void onAllowParticipantsRenameNotification(boolean allow);
	void onAllHandsLowered();
	void onParticipantProfilePictureStatusChange(boolean isHide);
	void onShareMeetingChatStatusChanged(boolean isDisable);
	void onFileReceived(ZoomSDKFileReceiver receiver);
	void onFileSendStart(ZoomSDKFileSender sender);
	void onFileTransferProgress(ZoomSDKFileTransferInfo info);
	void onMeetingCoHostChange(long userId, boolean isCoHost);
	void onWebinarNeedInputScreenName(InMeetingEventHandler handler);
	void onCloudRecordingStorageFull(long timInMillisecond);
	void onAllowParticipantsRequestCloudRecording(boolean canReqCloudRec);
	/**
	 * LocalRecordingRequestPrivilegeStatus is a four-constant enum declared in its own file.
	 */
	void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus status);
	void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler handler);
	void onBotAuthorizerRelationChanged(long authorizerId);
	void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String message);
	void onFreeMeetingUpgradeToGiftFreeTrialStart();
	void onFreeMeetingUpgradeToGiftFreeTrialStop();
	void onFreeMeetingUpgradeToProMeeting();
	void onSinkAttendeeChatPrivilegeChanged(int privilege);
	void onSinkAllowAttendeeChatNotification(int privilege);
	void onSilentModeChanged(boolean inSilentMode);
	void onJoinMeetingNeedUserInfo(IMeetingInputUserInfoHandler handler);
	void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler);
	void onFreeMeetingReminder(boolean isHost, boolean canUpgrade, boolean isFirstGift);
	void onClosedCaptionReceived(String message, long senderId);
	void onMuteOnEntryStatusChange(boolean enabled);
	void onSinkMeetingVideoQualityChanged(VideoQuality quality, long userId);
	void onAICompanionActiveChangeNotice(boolean active);
	/**
	 * Delivers two separate int codes, a public error code and an internal one.
	 */
	void onMeetingFail(int errorCode, int internalErrorCode);
	void onInvalidReclaimHostkey();
	/**
	 * The parameter type is the MobileRTCMicrophoneError nested in InMeetingAudioController, not a
	 * type from this file.
	 */
	void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error);
	void onUserAudioTypeChanged(long userId);
	void onMyAudioSourceTypeChanged(int audioSourceType);
	void onMeetingHostChanged(long userId);
	void onMeetingFullToWatchLiveStream(String liveStreamUrl);
	void onUserAudioStatusChanged(long userId, AudioStatus status);
	void onUserVideoStatusChanged(long userId, VideoStatus status);
	void onPermissionRequested(String[] permissions);
	void onMeetingActiveVideo(long userId);
	void onHostAskStartVideo(long userId);
	void onHostAskUnMute(long userId);
	void onSinkPanelistChatPrivilegeChanged(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilegeEnum);
	void onWebinarNeedRegister(String registerUrl);
	void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);
	/**
	 * A single callback and handler cover both prompts. The two booleans say which of password and
	 * display name is needed.
	 */
	void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);
	void onUserConfirmToStartArchive(IMeetingArchiveConfirmHandler handler);
	void onUserConfirmRecoverMeeting(IRecoverMeetingHandle handle);
	void onRecordingStatus(RecordingStatus status);
	void onLocalRecordingStatus(long userId, RecordingStatus status);
	void onChatMessageEditNotification(InMeetingChatMessage message);
	void onChatMsgDeleteNotification(String messageId, ChatMessageDeleteType type);
	void onMeetingLockStatus(boolean lock);
	void onMeetingLeaveComplete(long result);
	/**
	 * Join and leave pass lists, so one event can cover several users. onMeetingUserUpdated below
	 * passes a single long.
	 */
	void onMeetingUserJoin(List<Long> userList);
	void onMeetingUserLeave(List<Long> userList);
	void onMeetingUserUpdated(long userId);
	void onUserNamesChanged(List<Long> userList);
	void onChatMessageReceived(InMeetingChatMessage msg);
	void onMeetingTopicChanged(String topic);
	/**
	 * Two overloads differ only in their second parameter, a boolean or a
	 * CameraControlRequestResult, and an implementer must provide both.
	 */
	void onCameraControlRequestResult(long userId, boolean isApproved);
	void onCameraControlRequestResult(long userId, CameraControlRequestResult result);
	void onCameraControlRequestReceived(long userId, CameraControlRequestType requestType, ICameraControlRequestHandler iCameraControlRequestHandler);
	void onUVCCameraStatusChange(String cameraId, UVCCameraStatus status);
	void onSinkJoin3rdPartyTelephonyAudio(String caller);
	void onFocusModeShareTypeChanged(MobileRTCFocusModeShareType shareType);
	void onFocusModeStateChanged(boolean on);
	void onAllowParticipantsShareWhiteBoardNotification(boolean allow);
	void onAllowParticipantsUnmuteSelfNotification(boolean allow);
	void onCreateCompanionRelation(long deviceId, long userId);
	void onRemoveCompanionRelation(long userId);
	void onVideoAlphaChannelStatusChanged(boolean enabled);
	void onVirtualNameTagStatusChanged(boolean enabled, long userId);
	void onVirtualNameTagRosterInfoUpdated(long userId);

	/**
	 * This enum shares its simple name with the InMeetingUserInfo.AudioStatus interface, which is
	 * a different type. Code that sees both must qualify the one it means.
	 */
	enum AudioStatus {
		Audio_None,
		Audio_Muted_ByHost,
		Audio_MutedAll_ByHost,
		Audio_UnMuted_ByHost,
		Audio_UnMutedAll_ByHost,
		Audio_Muted,
		Audio_UnMuted,
	}

	/**
	 * onRecordingStatus and onLocalRecordingStatus both use this enum. Only the local variant also
	 * carries a user ID.
	 */
	enum RecordingStatus {
		Recording_DiskFull,
		Recording_Fail,
		Recording_Stop,
		Recording_Start,
		Recording_Pause,
		Recording_Connecting,
	}

	/**
	 * Passed to onUVCCameraStatusChange together with a String camera ID.
	 */
	enum UVCCameraStatus {
		ATTACHED,
		DETACHED,
		CANCELED,
	}

	/**
	 * This enum also shares its simple name with an interface in InMeetingUserInfo, VideoStatus,
	 * which is a different type.
	 */
	enum VideoStatus {
		Video_ON,
		Video_OFF,
		Video_Mute_ByHost,
	}
}
