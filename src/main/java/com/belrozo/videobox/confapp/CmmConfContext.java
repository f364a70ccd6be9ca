/*
 * Reads and sets the current meeting's context through a native handle given at construction, and
 * implements IDefaultConfContext for the members marked @Override. Nearly every public method
 * forwards to a private native Impl method with that handle and returns the result unchanged.
 * getMeetingItem, getUserPhoneInfos, getUserBasicPlusCredits and getRecordingReminderCustomizeInfo
 * go further: they parse protobuf bytes and map null, empty or malformed data to null.
 * getAppContextParams and setAppContextParams convert between AppContextParams and its string
 * form. The class holds no other state, so each call reaches the engine again.
 */
package com.belrozo.videobox.confapp;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.data.AppContextParams;

/**
 * The current meeting's context (its settings and state), held by the native engine. Each call goes to the native engine with this object's handle.
 */
public class CmmConfContext implements IDefaultConfContext {
 private final long mNativeHandle;

 public CmmConfContext(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 public boolean canUpgradeThisFreeMeeting() {
  return canUpgradeThisFreeMeetingImpl(mNativeHandle);
 }
 private native boolean canUpgradeThisFreeMeetingImpl(long nativeHandle);
 public String getActiveAccountInfo() {
  return getActiveAccountInfoImpl(mNativeHandle);
 }
 private native String getActiveAccountInfoImpl(long nativeHandle);
 /**
  * Returns the conference number as a long, while getMeetingId and getLocalMeetingNumber return
  * strings; they are separate native queries and none is derived from another here.
  */
 public long getConfNumber() {
  return getConfNumberImpl(mNativeHandle);
 }
 private native long getConfNumberImpl(long nativeHandle);
 public int getLaunchReason() {
  return getLaunchReasonImpl(mNativeHandle);
 }
 private native int getLaunchReasonImpl(long nativeHandle);
 /**
  * The key, null included, is forwarded unchanged, and the set of valid keys is decided by native
  * code.
  */
 public String getLiveUrlByKey(String key) {
  return getLiveUrlByKeyImpl(mNativeHandle, key);
 }
 private native String getLiveUrlByKeyImpl(long nativeHandle, String key);
 public String getMeetingId() {
  return getMeetingIdImpl(mNativeHandle);
 }
 private native String getMeetingIdImpl(long nativeHandle);
 /** The meeting's item (number, topic, options ...), or null when the engine has none or it can't be read. */
 public MeetingInfoProtos.MeetingInfoProto getMeetingItem() {
  // Fetches the serialized meeting item; an engine result of null or a zero-length array ends in
  // null without reaching the parser.
  byte[] data = getMeetingItemImpl(mNativeHandle);
  if (data == null || data.length == 0) {
   return null;
  }
  // A malformed buffer throws InvalidProtocolBufferException, which is swallowed below, so null
  // covers absent, empty and unreadable data alike.
  try {
   return MeetingInfoProtos.MeetingInfoProto.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 /**
  * Private native half of getMeetingItem; only that wrapper reads these bytes.
  */
 private native byte[] getMeetingItemImpl(long nativeHandle);
 public AppContextParams getAppContextParams() {
  // Always builds a new AppContextParams from the native string, so this method never returns null
  // itself. Changes made to the returned object stay on the Java side until it is passed to
  // setAppContextParams.
  return new AppContextParams(getAppContextParamsImpl(mNativeHandle));
 }
 /**
  * Returns the params in string form, which getAppContextParams hands to the AppContextParams
  * constructor.
  */
 private native String getAppContextParamsImpl(long nativeHandle);
 public boolean setAppContextParams(AppContextParams params) {
  // A null params sends a null string to native code; otherwise the object's serialize output is
  // sent, the same string form that getAppContextParams reads.
  return setAppContextParamsImpl(mNativeHandle, params == null ? null : params.serialize());
 }
 private native boolean setAppContextParamsImpl(long nativeHandle, String params);
 /**
  * Follows the same rule as getMeetingItem: null or empty bytes give null before parsing, and a
  * parse failure also gives null.
  */
 public MeetingInfoProtos.UserPhoneInfoList getUserPhoneInfos() {
  byte[] data = getUserPhoneInfosImpl(mNativeHandle);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return MeetingInfoProtos.UserPhoneInfoList.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getUserPhoneInfosImpl(long nativeHandle);
 /**
  * This credits message comes from ConfAppProtos rather than MeetingInfoProtos; the null, empty
  * and malformed cases all give null.
  */
 public ConfAppProtos.BasicPlusCredits getUserBasicPlusCredits() {
  byte[] data = getUserBasicPlusCreditsImpl(mNativeHandle);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.BasicPlusCredits.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getUserBasicPlusCreditsImpl(long nativeHandle);
 /**
  * Despite the get prefix, this returns a boolean flag from the engine, not a host object.
  */
 public boolean getOrginalHost() {
  return getOrginalHostImpl(mNativeHandle);
 }
 private native boolean getOrginalHostImpl(long nativeHandle);
 /**
  * The raw password string is returned as the engine gives it; nothing on this side masks, trims
  * or caches it.
  */
 public String getRawMeetingPassword() {
  return getRawMeetingPasswordImpl(mNativeHandle);
 }
 private native String getRawMeetingPasswordImpl(long nativeHandle);
 public String getRealNameAuthPrivacyURL() {
  return getRealNameAuthPrivacyURLImpl(mNativeHandle);
 }
 private native String getRealNameAuthPrivacyURLImpl(long nativeHandle);
 public String getUpgradeUrl() {
  return getUpgradeUrlImpl(mNativeHandle);
 }
 private native String getUpgradeUrlImpl(long nativeHandle);
 public boolean inSilentMode() {
  return inSilentModeImpl(mNativeHandle);
 }
 private native boolean inSilentModeImpl(long nativeHandle);
 public boolean isAiCompanionDisclaimerCustomized() {
  return isAiCompanionDisclaimerCustomizedImpl(mNativeHandle);
 }
 private native boolean isAiCompanionDisclaimerCustomizedImpl(long nativeHandle);
 public boolean isAiSummaryDisclaimerCustomized() {
  return isAiSummaryDisclaimerCustomizedImpl(mNativeHandle);
 }
 private native boolean isAiSummaryDisclaimerCustomizedImpl(long nativeHandle);
 public boolean isChatOff() {
  return isChatOffImpl(mNativeHandle);
 }
 private native boolean isChatOffImpl(long nativeHandle);
 public boolean isE2EEncMeeting() {
  return isE2EEncMeetingImpl(mNativeHandle);
 }
 private native boolean isE2EEncMeetingImpl(long nativeHandle);
 /**
  * Returns an int algorithm code that this class does not decode.
  */
 public int getConfEncryptionAlg() {
  return getConfEncryptionAlgImpl(mNativeHandle);
 }
 private native int getConfEncryptionAlgImpl(long nativeHandle);
 public int getBOJoinReason() {
  return getBOJoinReasonImpl(mNativeHandle);
 }
 private native int getBOJoinReasonImpl(long nativeHandle);
 /**
  * Returns a CustomizeInfo object built on the native side rather than protobuf bytes, so there is
  * no parse step and no parse-failure handling here.
  */
 public CustomizeInfo getWebinarUnmuteAttendeeDisclaimer() {
  return getWebinarUnmuteAttendeeDisclaimerImpl(mNativeHandle);
 }
 private native CustomizeInfo getWebinarUnmuteAttendeeDisclaimerImpl(long nativeHandle);
 public boolean isInAudioCompanionMode() {
  return isInAudioCompanionModeImpl(mNativeHandle);
 }
 private native boolean isInAudioCompanionModeImpl(long nativeHandle);
 /**
  * isInCompanionMode, isInAudioCompanionMode and isInVideoCompanionMode are three separate native
  * queries; this class does not derive one from the others.
  */
 public boolean isInCompanionMode() {
  return isInCompanionModeImpl(mNativeHandle);
 }
 private native boolean isInCompanionModeImpl(long nativeHandle);
 public boolean isGalleryPlusWallpaperEnabled() {
  return isGalleryPlusWallpaperEnabledImpl(mNativeHandle);
 }
 private native boolean isGalleryPlusWallpaperEnabledImpl(long nativeHandle);
 public boolean isPresenterLayoutEnabled() {
  return isPresenterLayoutEnabledImpl(mNativeHandle);
 }
 private native boolean isPresenterLayoutEnabledImpl(long nativeHandle);
 public boolean isInVideoCompanionMode() {
  return isInVideoCompanionModeImpl(mNativeHandle);
 }
 private native boolean isInVideoCompanionModeImpl(long nativeHandle);
 public boolean isJoinZECompanionModeWithSessionImage() {
  return isJoinZECompanionModeWithSessionImageImpl(mNativeHandle);
 }
 private native boolean isJoinZECompanionModeWithSessionImageImpl(long nativeHandle);
 public boolean isImprovedCompanionMode() {
  return isImprovedCompanionModeImpl(mNativeHandle);
 }
 private native boolean isImprovedCompanionModeImpl(long nativeHandle);
 public boolean isInPersonMode() {
  return isInPersonModeImpl(mNativeHandle);
 }
 private native boolean isInPersonModeImpl(long nativeHandle);
 public boolean isJoinZEWithCompanionMode() {
  return isJoinZEWithCompanionModeImpl(mNativeHandle);
 }
 private native boolean isJoinZEWithCompanionModeImpl(long nativeHandle);
 public boolean isJoinZRWithCompanionMode() {
  return isJoinZRWithCompanionModeImpl(mNativeHandle);
 }
 private native boolean isJoinZRWithCompanionModeImpl(long nativeHandle);
 public boolean isLiveStreamDisclaimerCustomized() {
  return isLiveStreamDisclaimerCustomizedImpl(mNativeHandle);
 }
 private native boolean isLiveStreamDisclaimerCustomizedImpl(long nativeHandle);
 /**
  * isMasterConfSupportSilentMode, isMeetingSupportSilentMode and inSilentMode are three separate
  * native queries, and this class combines none of them.
  */
 public boolean isMasterConfSupportPutUserinWaitingListUponEntry() {
  return isMasterConfSupportPutUserinWaitingListUponEntryImpl(mNativeHandle);
 }
 private native boolean isMasterConfSupportPutUserinWaitingListUponEntryImpl(long nativeHandle);
 public boolean isMasterConfSupportSilentMode() {
  return isMasterConfSupportSilentModeImpl(mNativeHandle);
 }
 private native boolean isMasterConfSupportSilentModeImpl(long nativeHandle);
 public boolean isMeetingSupportSilentMode() {
  return isMeetingSupportSilentModeImpl(mNativeHandle);
 }
 private native boolean isMeetingSupportSilentModeImpl(long nativeHandle);
 public boolean isPrivateChatOFF() {
  return isPrivateChatOFFImpl(mNativeHandle);
 }
 private native boolean isPrivateChatOFFImpl(long nativeHandle);
 public boolean isSwitchCompanionModeEnabled() {
  return isSwitchCompanionModeEnabledImpl(mNativeHandle);
 }
 private native boolean isSwitchCompanionModeEnabledImpl(long nativeHandle);
 public boolean supportPutUserinWaitingListUponEntryFeature() {
  return supportPutUserinWaitingListUponEntryFeatureImpl(mNativeHandle);
 }
 private native boolean supportPutUserinWaitingListUponEntryFeatureImpl(long nativeHandle);
 public boolean canAddVBImageVideo() {
  return canAddVBImageVideoImpl(mNativeHandle);
 }
 private native boolean canAddVBImageVideoImpl(long nativeHandle);
 /**
  * Returns an int count with no floor or cap applied here.
  */
 public int getGiftMeetingCount() {
  return getGiftMeetingCountImpl(mNativeHandle);
 }
 private native int getGiftMeetingCountImpl(long nativeHandle);
 /**
  * Returns a string as the engine gives it, with no caching or checking here.
  */
 public String getHostJoinZak() {
  return getHostJoinZakImpl(mNativeHandle);
 }
 private native String getHostJoinZakImpl(long nativeHandle);
 /**
  * Like the CustomizeInfo getters, this returns the error description object as built by native
  * code, with no conversion here.
  */
 public LeaveReasonErrorDesc getLeaveReasonErrorDesc() {
  return getLeaveReasonErrorDescImpl(mNativeHandle);
 }
 private native LeaveReasonErrorDesc getLeaveReasonErrorDescImpl(long nativeHandle);
 public String getLiveStreamViewUrl() {
  return getLiveStreamViewUrlImpl(mNativeHandle);
 }
 private native String getLiveStreamViewUrlImpl(long nativeHandle);
 public String getLocalMeetingNumber() {
  return getLocalMeetingNumberImpl(mNativeHandle);
 }
 private native String getLocalMeetingNumberImpl(long nativeHandle);
 /**
  * Returns an int from the engine with no default or bound applied in Java.
  */
 public int getParticipantLimit() {
  return getParticipantLimitImpl(mNativeHandle);
 }
 private native int getParticipantLimitImpl(long nativeHandle);
 public int getSubConfLeaveErrorCode() {
  return getSubConfLeaveErrorCodeImpl(mNativeHandle);
 }
 private native int getSubConfLeaveErrorCodeImpl(long nativeHandle);
 /**
  * getWillLaunchReason and getLaunchReason are separate int queries, and neither value is mapped
  * to names here.
  */
 public int getWillLaunchReason() {
  return getWillLaunchReasonImpl(mNativeHandle);
 }
 private native int getWillLaunchReasonImpl(long nativeHandle);
 /**
  * Returns an int reason code that is not decoded here.
  */
 public int getDisableSendVideoReason() {
  return getDisableSendVideoReasonImpl(mNativeHandle);
 }
 private native int getDisableSendVideoReasonImpl(long nativeHandle);
 public CustomizeInfo getJoinMeetingDisclaimer() {
  return getJoinMeetingDisclaimerImpl(mNativeHandle);
 }
 private native CustomizeInfo getJoinMeetingDisclaimerImpl(long nativeHandle);
 public boolean isAllowUserAddVBItems() {
  return isAllowUserAddVBItemsImpl(mNativeHandle);
 }
 private native boolean isAllowUserAddVBItemsImpl(long nativeHandle);
 public boolean isAllowViewFullTranscriptEnabled() {
  return isAllowViewFullTranscriptEnabledImpl(mNativeHandle);
 }
 private native boolean isAllowViewFullTranscriptEnabledImpl(long nativeHandle);
 public boolean isAttendeeTollFreeCallOutEnabled() {
  return isAttendeeTollFreeCallOutEnabledImpl(mNativeHandle);
 }
 private native boolean isAttendeeTollFreeCallOutEnabledImpl(long nativeHandle);
 public boolean isAudioOnlyMeeting() {
  return isAudioOnlyMeetingImpl(mNativeHandle);
 }
 private native boolean isAudioOnlyMeetingImpl(long nativeHandle);
 public boolean isAudioStoppedByDisclaimer() {
  return isAudioStoppedByDisclaimerImpl(mNativeHandle);
 }
 private native boolean isAudioStoppedByDisclaimerImpl(long nativeHandle);
 public boolean isCall() {
  return isCallImpl(mNativeHandle);
 }
 private native boolean isCallImpl(long nativeHandle);
 public boolean isConnectServiceMode() {
  return isConnectServiceModeImpl(mNativeHandle);
 }
 private native boolean isConnectServiceModeImpl(long nativeHandle);
 /**
  * A void setter paired with isConnectServiceMode; it reports no result, so callers learn the
  * outcome only by reading the flag back.
  */
 public void setConnectServiceMode(boolean enabled) {
  setConnectServiceModeImpl(mNativeHandle, enabled);
 }
 private native void setConnectServiceModeImpl(long nativeHandle, boolean enabled);
 /**
  * The package id is forwarded unchanged, and the answer concerns that one package only.
  */
 public boolean isImmersePackageDownloaded(String packageId) {
  return isImmersePackageDownloadedImpl(mNativeHandle, packageId);
 }
 private native boolean isImmersePackageDownloadedImpl(long nativeHandle, String packageId);
 public boolean isKubiEnabled() {
  return isKubiEnabledImpl(mNativeHandle);
 }
 private native boolean isKubiEnabledImpl(long nativeHandle);
 public boolean isLTTTextLiveTranslationEnabled() {
  return isLTTTextLiveTranslationEnabledImpl(mNativeHandle);
 }
 private native boolean isLTTTextLiveTranslationEnabledImpl(long nativeHandle);
 public boolean isLeaveAssignNewHostEnabled() {
  return isLeaveAssignNewHostEnabledImpl(mNativeHandle);
 }
 private native boolean isLeaveAssignNewHostEnabledImpl(long nativeHandle);
 public boolean isPutAllIntoWaitingRoomWhenLeaveEnabled() {
  return isPutAllIntoWaitingRoomWhenLeaveEnabledImpl(mNativeHandle);
 }
 private native boolean isPutAllIntoWaitingRoomWhenLeaveEnabledImpl(long nativeHandle);
 public boolean isMultiLanguageTranscriptionEnabled() {
  return isMultiLanguageTranscriptionEnabledImpl(mNativeHandle);
 }
 private native boolean isMultiLanguageTranscriptionEnabledImpl(long nativeHandle);
 public boolean isPMCNewExperienceEnabled() {
  return isPMCNewExperienceEnabledImpl(mNativeHandle);
 }
 private native boolean isPMCNewExperienceEnabledImpl(long nativeHandle);
 public boolean isPTLogin() {
  return isPTLoginImpl(mNativeHandle);
 }
 private native boolean isPTLoginImpl(long nativeHandle);
 public boolean isPracticeSessionFeatureOn() {
  return isPracticeSessionFeatureOnImpl(mNativeHandle);
 }
 private native boolean isPracticeSessionFeatureOnImpl(long nativeHandle);
 public boolean isProductionStudioEnabled() {
  return isProductionStudioEnabledImpl(mNativeHandle);
 }
 private native boolean isProductionStudioEnabledImpl(long nativeHandle);
 public boolean isShareOnlyMeeting() {
  return isShareOnlyMeetingImpl(mNativeHandle);
 }
 private native boolean isShareOnlyMeetingImpl(long nativeHandle);
 public boolean isSupportCallIn() {
  return isSupportCallInImpl(mNativeHandle);
 }
 private native boolean isSupportCallInImpl(long nativeHandle);
 public boolean isUsingNewWhiteboardWhenScreenShare() {
  return isUsingNewWhiteboardWhenScreenShareImpl(mNativeHandle);
 }
 private native boolean isUsingNewWhiteboardWhenScreenShareImpl(long nativeHandle);
 public boolean isVideo3DAvatarEnabled() {
  return isVideo3DAvatarEnabledImpl(mNativeHandle);
 }
 private native boolean isVideo3DAvatarEnabledImpl(long nativeHandle);
 public boolean isVideoFilterEnabled() {
  return isVideoFilterEnabledImpl(mNativeHandle);
 }
 private native boolean isVideoFilterEnabledImpl(long nativeHandle);
 public boolean isVideoVirtualBkgndEnabled() {
  return isVideoVirtualBkgndEnabledImpl(mNativeHandle);
 }
 private native boolean isVideoVirtualBkgndEnabledImpl(long nativeHandle);
 public boolean isWebinar() {
  return isWebinarImpl(mNativeHandle);
 }
 private native boolean isWebinarImpl(long nativeHandle);
 /**
  * Each needPrompt* query is a fresh native call, so its answer can change between calls if the
  * engine's state does; nothing here records that a prompt was shown.
  */
 public boolean needPromptCaptionsDisclaimer() {
  return needPromptCaptionsDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptCaptionsDisclaimerImpl(long nativeHandle);
 public boolean needPromptInputScreenName() {
  return needPromptInputScreenNameImpl(mNativeHandle);
 }
 private native boolean needPromptInputScreenNameImpl(long nativeHandle);
 public boolean needShowPresenterNameToWaterMark() {
  return needShowPresenterNameToWaterMarkImpl(mNativeHandle);
 }
 private native boolean needShowPresenterNameToWaterMarkImpl(long nativeHandle);
 public boolean needUserConfirmToJoinOrStartMeeting() {
  return needUserConfirmToJoinOrStartMeetingImpl(mNativeHandle);
 }
 private native boolean needUserConfirmToJoinOrStartMeetingImpl(long nativeHandle);
 public boolean notSupportTelephony() {
  return notSupportTelephonyImpl(mNativeHandle);
 }
 private native boolean notSupportTelephonyImpl(long nativeHandle);

 public boolean notSupportVoIP() {
  return notSupportVoIPImpl(mNativeHandle);
 }
 private native boolean notSupportVoIPImpl(long nativeHandle);
 public boolean needPromptJoinMeetingDisclaimer() {
  return needPromptJoinMeetingDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptJoinMeetingDisclaimerImpl(long nativeHandle);
 public boolean needPromptJoinWebinarDisclaimer() {
  return needPromptJoinWebinarDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptJoinWebinarDisclaimerImpl(long nativeHandle);
 /**
  * Passes the agreed flag for the webinar BO disclaimer; the method is void, so no success result
  * comes back.
  */
 public void agreeWebinarBODisclaimer(boolean agreed) {
  agreeWebinarBODisclaimerImpl(mNativeHandle, agreed);
 }
 private native void agreeWebinarBODisclaimerImpl(long nativeHandle, boolean agreed);
 public boolean needConfirmGDPR() {
  return needConfirmGDPRImpl(mNativeHandle);
 }
 private native boolean needConfirmGDPRImpl(long nativeHandle);
 public boolean needConfirmVideoPrivacyWhenJoinMeeting() {
  return needConfirmVideoPrivacyWhenJoinMeetingImpl(mNativeHandle);
 }
 private native boolean needConfirmVideoPrivacyWhenJoinMeetingImpl(long nativeHandle);
 public boolean needPromptOnZoomJoinDisclaimer() {
  return needPromptOnZoomJoinDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptOnZoomJoinDisclaimerImpl(long nativeHandle);
 public boolean needPromptOnZoomSummitPreview() {
  return needPromptOnZoomSummitPreviewImpl(mNativeHandle);
 }
 private native boolean needPromptOnZoomSummitPreviewImpl(long nativeHandle);
 public boolean needPromptBrandingPreview() {
  return needPromptBrandingPreviewImpl(mNativeHandle);
 }
 private native boolean needPromptBrandingPreviewImpl(long nativeHandle);
 /**
  * Marked Nullable, unlike most getters here, which carry no annotation, so callers must handle a
  * null name tag.
  */
 @androidx.annotation.Nullable
 public CmmUserNameTag getMyNameTag() {
  return getMyNameTagImpl(mNativeHandle);
 }
 private native CmmUserNameTag getMyNameTagImpl(long nativeHandle);
 public boolean needPromptChinaMeetingPrivacy() {
  return needPromptChinaMeetingPrivacyImpl(mNativeHandle);
 }
 private native boolean needPromptChinaMeetingPrivacyImpl(long nativeHandle);
 public boolean needPromptGuestParticipantLoginWhenJoin() {
  return needPromptGuestParticipantLoginWhenJoinImpl(mNativeHandle);
 }
 private native boolean needPromptGuestParticipantLoginWhenJoinImpl(long nativeHandle);
 public boolean needPromptInternalMMRModeGuestJoinDisclaimer() {
  return needPromptInternalMMRModeGuestJoinDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptInternalMMRModeGuestJoinDisclaimerImpl(long nativeHandle);
 public boolean needPromptLoginWhenJoin() {
  return needPromptLoginWhenJoinImpl(mNativeHandle);
 }
 private native boolean needPromptLoginWhenJoinImpl(long nativeHandle);
 public boolean needPromptMeetingConnectorGuestJoinDisclaimer() {
  return needPromptMeetingConnectorGuestJoinDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptMeetingConnectorGuestJoinDisclaimerImpl(long nativeHandle);
 public boolean needPromptUnmuteAudioPrivacyWhenJoinMeeting() {
  return needPromptUnmuteAudioPrivacyWhenJoinMeetingImpl(mNativeHandle);
 }
 private native boolean needPromptUnmuteAudioPrivacyWhenJoinMeetingImpl(long nativeHandle);
 /**
  * The CMR flags below are four separate native queries; any rule combining them, such as
  * host-only recording versus participant start, is left to callers.
  */
 public boolean isMeetingSupportCMR() {
  return isMeetingSupportCMRImpl(mNativeHandle);
 }
 private native boolean isMeetingSupportCMRImpl(long nativeHandle);
 public boolean isHostOnlyCMREnabled() {
  return isHostOnlyCMREnabledImpl(mNativeHandle);
 }
 private native boolean isHostOnlyCMREnabledImpl(long nativeHandle);
 public boolean isAllowParticipantStartCMR() {
  return isAllowParticipantStartCMRImpl(mNativeHandle);
 }
 private native boolean isAllowParticipantStartCMRImpl(long nativeHandle);
 public boolean isAutoCMRForbidManualStop() {
  return isAutoCMRForbidManualStopImpl(mNativeHandle);
 }
 private native boolean isAutoCMRForbidManualStopImpl(long nativeHandle);
 public boolean isManualTranscriptionFeatureOn() {
  return isManualTranscriptionFeatureOnImpl(mNativeHandle);
 }
 private native boolean isManualTranscriptionFeatureOnImpl(long nativeHandle);
 public boolean isLiveTranscriptionFeatureOn() {
  return isLiveTranscriptionFeatureOnImpl(mNativeHandle);
 }
 private native boolean isLiveTranscriptionFeatureOnImpl(long nativeHandle);
 /**
  * Each ...Changable query asks on its own whether one Q&A option may be changed; they share no
  * Java-side state.
  */
 public boolean isAllowAttendeeAnswerQuestionChangable() {
  return isAllowAttendeeAnswerQuestionChangableImpl(mNativeHandle);
 }
 private native boolean isAllowAttendeeAnswerQuestionChangableImpl(long nativeHandle);
 public boolean isAllowAttendeeUpvoteQuestionChangable() {
  return isAllowAttendeeUpvoteQuestionChangableImpl(mNativeHandle);
 }
 private native boolean isAllowAttendeeUpvoteQuestionChangableImpl(long nativeHandle);
 public boolean isAllowAttendeeViewAllQuestionChangable() {
  return isAllowAttendeeViewAllQuestionChangableImpl(mNativeHandle);
 }
 private native boolean isAllowAttendeeViewAllQuestionChangableImpl(long nativeHandle);
 public boolean isAnonymousQAChangable() {
  return isAnonymousQAChangableImpl(mNativeHandle);
 }
 private native boolean isAnonymousQAChangableImpl(long nativeHandle);
 public boolean isWebinarQASubsettingLocked() {
  return isWebinarQASubsettingLockedImpl(mNativeHandle);
 }
 private native boolean isWebinarQASubsettingLockedImpl(long nativeHandle);
 public boolean isSimuliveQAReplyTextLocked() {
  return isSimuliveQAReplyTextLockedImpl(mNativeHandle);
 }
 private native boolean isSimuliveQAReplyTextLockedImpl(long nativeHandle);
 public boolean isQALegalNoticeAvailable() {
  return isQALegalNoticeAvailableImpl(mNativeHandle);
 }
 private native boolean isQALegalNoticeAvailableImpl(long nativeHandle);
 public boolean isTWEmojiLibraryEnabled() {
  return isTWEmojiLibraryEnabledImpl(mNativeHandle);
 }
 private native boolean isTWEmojiLibraryEnabledImpl(long nativeHandle);
 public boolean isFilterTWEmojiEnabled() {
  return isFilterTWEmojiEnabledImpl(mNativeHandle);
 }
 private native boolean isFilterTWEmojiEnabledImpl(long nativeHandle);
 @Override
 public boolean isClosedCaptionOn() {
  return isClosedCaptionOnImpl(mNativeHandle);
 }
 private native boolean isClosedCaptionOnImpl(long nativeHandle);
 @Override
 public boolean isMMRSupportDisableLTTCaptions() {
  return isMMRSupportDisableLTTCaptionsImpl(mNativeHandle);
 }
 private native boolean isMMRSupportDisableLTTCaptionsImpl(long nativeHandle);
 @Override
 public boolean isForceEnableVideoVirtualBkgnd() {
  return isForceEnableVideoVirtualBkgndImpl(mNativeHandle);
 }
 private native boolean isForceEnableVideoVirtualBkgndImpl(long nativeHandle);
 @Override
 public boolean canRemoveVBImageVideo() {
  return canRemoveVBImageVideoImpl(mNativeHandle);
 }
 private native boolean canRemoveVBImageVideoImpl(long nativeHandle);
 @Override
 public boolean isVideoVirtualBkgndLocked() {
  return isVideoVirtualBkgndLockedImpl(mNativeHandle);
 }
 private native boolean isVideoVirtualBkgndLockedImpl(long nativeHandle);
 /**
  * Feature keys are longs passed through unchanged. Pass the same key to setNotFirstTimeUse once
  * the feature has been used, since this class stores nothing itself.
  */
 public boolean isFirstTimeUse(long feature) {
  return isFirstTimeUseImpl(mNativeHandle, feature);
 }
 private native boolean isFirstTimeUseImpl(long nativeHandle, long feature);
 public void setNotFirstTimeUse(long feature) {
  setNotFirstTimeUseImpl(mNativeHandle, feature);
 }
 private native void setNotFirstTimeUseImpl(long nativeHandle, long feature);
 public boolean isBasicPlusHostEnabled() {
  return isBasicPlusHostEnabledImpl(mNativeHandle);
 }
 private native boolean isBasicPlusHostEnabledImpl(long nativeHandle);
 public boolean isPPMeetingCreditEnabled() {
  return isPPMeetingCreditEnabledImpl(mNativeHandle);
 }
 private native boolean isPPMeetingCreditEnabledImpl(long nativeHandle);
 public boolean needPromptLiveStreamDisclaimer() {
  return needPromptLiveStreamDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptLiveStreamDisclaimerImpl(long nativeHandle);
 /**
  * There are two live-stream disclaimer getters, this customized one and getLiveStreamDisclaimer
  * below; each is a separate native call returning a CustomizeInfo.
  */
 public CustomizeInfo getCustomizedLiveStreamDisclaimer() {
  return getCustomizedLiveStreamDisclaimerImpl(mNativeHandle);
 }
 private native CustomizeInfo getCustomizedLiveStreamDisclaimerImpl(long nativeHandle);
 public CustomizeInfo getLiveStreamDisclaimer() {
  return getLiveStreamDisclaimerImpl(mNativeHandle);
 }
 private native CustomizeInfo getLiveStreamDisclaimerImpl(long nativeHandle);
 public String getZoomEventsLivestreamLabel() {
  return getZoomEventsLivestreamLabelImpl(mNativeHandle);
 }
 private native String getZoomEventsLivestreamLabelImpl(long nativeHandle);
 @Override
 public boolean isMultipleCMAEnabled() {
  return isMultipleCMAEnabledImpl(mNativeHandle);
 }
 private native boolean isMultipleCMAEnabledImpl(long nativeHandle);
 @Override
 public boolean needPromptArchiveDisclaimer() {
  return needPromptArchiveDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptArchiveDisclaimerImpl(long nativeHandle);
 /**
  * isGovEnvironment and isGovMilEnvironment are separate native flags, and neither implies the
  * other in this class.
  */
 @Override
 public boolean isGovEnvironment() {
  return isGovEnvironmentImpl(mNativeHandle);
 }
 private native boolean isGovEnvironmentImpl(long nativeHandle);
 @Override
 public boolean isGovMilEnvironment() {
  return isGovMilEnvironmentImpl(mNativeHandle);
 }
 private native boolean isGovMilEnvironmentImpl(long nativeHandle);
 @Override
 public boolean isAudioWatermarkEnabled() {
  return isAudioWatermarkEnabledImpl(mNativeHandle);
 }
 private native boolean isAudioWatermarkEnabledImpl(long nativeHandle);
 @Override
 public boolean isHideBandwidthSpeedometerIcon() {
  return isHideBandwidthSpeedometerIconImpl(mNativeHandle);
 }
 private native boolean isHideBandwidthSpeedometerIconImpl(long nativeHandle);
 @Override
 public boolean needPromptSmartSummaryDisclaimer() {
  return needPromptSmartSummaryDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptSmartSummaryDisclaimerImpl(long nativeHandle);
 @Override
 public boolean needPromptQueryDisclaimer() {
  return needPromptQueryDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptQueryDisclaimerImpl(long nativeHandle);
 @Override
 public boolean needPromptZoomPhoneACRDisclaimer() {
  return needPromptZoomPhoneACRDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptZoomPhoneACRDisclaimerImpl(long nativeHandle);
 /** The data-center regions the meeting runs through. */
 public java.util.ArrayList<String> getDcRegions() {
  return getDcRegionsImpl(mNativeHandle);
 }
 private native java.util.ArrayList<String> getDcRegionsImpl(long nativeHandle);
 public boolean isScreenShareDisabled() {
  return isScreenShareDisabledImpl(mNativeHandle);
 }
 private native boolean isScreenShareDisabledImpl(long nativeHandle);
 public boolean isClosedCaptionLegalNoticeAvailable() {
  return isClosedCaptionLegalNoticeAvailableImpl(mNativeHandle);
 }
 private native boolean isClosedCaptionLegalNoticeAvailableImpl(long nativeHandle);
 /** The recording reminder's (customized) texts for this user in this meeting, or null when the engine has none or it can't be read. */
 public ConfAppProtos.RecordingReminderInfo getRecordingReminderCustomizeInfo(String userId, String confId) {
  // Unlike the other getters, this one takes userId and confId; both are forwarded unchanged to
  // select which reminder texts are read.
  byte[] data = getRecordingReminderCustomizeInfoImpl(mNativeHandle, userId, confId);
  // Null or zero-length data returns null before parsing, and a malformed buffer is caught below
  // and also gives null.
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.RecordingReminderInfo.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getRecordingReminderCustomizeInfoImpl(long nativeHandle, String userId, String confId);
 public boolean isDirectStart() {
  return isDirectStartImpl(mNativeHandle);
 }
 private native boolean isDirectStartImpl(long nativeHandle);
 /**
  * The token string is passed up unchanged; this class does not cache it, so each call asks the
  * engine again.
  */
 public String getMeetingToken() {
  return getMeetingTokenImpl(mNativeHandle);
 }
 private native String getMeetingTokenImpl(long nativeHandle);
 public boolean isReportIssueEnabled() {
  return isReportIssueEnabledImpl(mNativeHandle);
 }
 private native boolean isReportIssueEnabledImpl(long nativeHandle);
 public boolean isUnencryptedDataPromptEnabled() {
  return isUnencryptedDataPromptEnabledImpl(mNativeHandle);
 }
 private native boolean isUnencryptedDataPromptEnabledImpl(long nativeHandle);
 /**
  * isLoginUser and isPTLogin are separate native queries; this class does not derive one from the
  * other.
  */
 public boolean isLoginUser() {
  return isLoginUserImpl(mNativeHandle);
 }
 private native boolean isLoginUserImpl(long nativeHandle);
}
