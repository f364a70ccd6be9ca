/*
 * Implements IDefaultConfStatus, plus a few extra public methods, by forwarding each call with a
 * stored native handle to a matching private native method. Most methods return the native result
 * directly. Two of them, getSimuliveWebinarAutoReplyStatus and getArchiveStatus, instead receive
 * serialized bytes and parse them into protobuf messages. Both turn a null array or bytes that
 * fail to parse into a null result. getMyBandwidthLimitInfo gets an object built on the native
 * side rather than bytes. No state is kept besides the handle, so each query reads the current
 * native state at the time of the call.
 */
package com.belrozo.videobox.confapp;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;

import us.google.protobuf.InvalidProtocolBufferException;

/**
 * The live status of a conference instance, held by the native engine. Each call goes to the
 * native engine with this object's handle.
 */
public class CmmConfStatus implements IDefaultConfStatus {
 /**
  * Fixed at construction and passed first to every native method; this class never changes or
  * releases it.
  */
 private final long mNativeHandle;

 /**
  * The handle is not checked, so a zero or stale value is passed to native code on every later
  * call.
  */
 public CmmConfStatus(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 @Override
 public boolean isAvatarAllowed() {
  return isAvatarAllowedImpl(mNativeHandle);
 }
 private native boolean isAvatarAllowedImpl(long nativeHandle);

 /**
  * userNodeId is forwarded unchanged. The boolean result is the native return value and does not
  * report the other side's answer.
  */
 @Override
 public boolean sendLeaveCompanionModeRequest(long userNodeId) {
  return sendLeaveCompanionModeRequestImpl(mNativeHandle, userNodeId);
 }
 private native boolean sendLeaveCompanionModeRequestImpl(long nativeHandle, long userNodeId);

 /**
  * Pairs the accepted flag with the node id in a single native call; both values are forwarded
  * unchanged.
  */
 @Override
 public boolean sendLeaveCompanionModeResponse(boolean accepted, long userNodeId) {
  return sendLeaveCompanionModeResponseImpl(mNativeHandle, accepted, userNodeId);
 }
 private native boolean sendLeaveCompanionModeResponseImpl(long nativeHandle, boolean accepted, long userNodeId);

 @Override
 public int getLiveTranscriptionStatus() {
  return getLiveTranscriptionStatusImpl(mNativeHandle);
 }
 private native int getLiveTranscriptionStatusImpl(long nativeHandle);

 @Override
 public int getAttendeeVideoControlMode() {
  return getAttendeeVideoControlModeImpl(mNativeHandle);
 }
 private native int getAttendeeVideoControlModeImpl(long nativeHandle);

 @Override
 public int getAttendeeVideoLayoutMode() {
  return getAttendeeVideoLayoutModeImpl(mNativeHandle);
 }
 private native int getAttendeeVideoLayoutModeImpl(long nativeHandle);

 @Override
 public void setLiveLayoutMode(boolean isLiveLayout) {
  setLiveLayoutModeImpl(mNativeHandle, isLiveLayout);
 }
 private native void setLiveLayoutModeImpl(long nativeHandle, boolean isLiveLayout);

 /**
  * The seconds value comes from native code as a long, with no conversion or clamping here.
  */
 @Override
 public long getFreeMeetingElapsedTimeInSecs() {
  return getFreeMeetingElapsedTimeInSecsImpl(mNativeHandle);
 }
 private native long getFreeMeetingElapsedTimeInSecsImpl(long nativeHandle);

 @Override
 public boolean isMeetingAlreadyExtend() {
  return isMeetingAlreadyExtendImpl(mNativeHandle);
 }
 private native boolean isMeetingAlreadyExtendImpl(long nativeHandle);

 @Override
 public boolean isInPracticeSession() {
  return isInPracticeSessionImpl(mNativeHandle);
 }
 private native boolean isInPracticeSessionImpl(long nativeHandle);

 @Override
 public boolean isCCEditorAssigned() {
  return isCCEditorAssignedImpl(mNativeHandle);
 }
 private native boolean isCCEditorAssignedImpl(long nativeHandle);

 @Override
 public boolean isHost() {
  return isHostImpl(mNativeHandle);
 }
 private native boolean isHostImpl(long nativeHandle);
 public boolean isRemoteAdminExisting() {
  return isRemoteAdminExistingImpl(mNativeHandle);
 }
 private native boolean isRemoteAdminExistingImpl(long nativeHandle);
 public boolean isAssistantAdminExisting() {
  return isAssistantAdminExistingImpl(mNativeHandle);
 }
 private native boolean isAssistantAdminExistingImpl(long nativeHandle);
 public boolean isCMRInConnecting() {
  return isCMRInConnectingImpl(mNativeHandle);
 }
 private native boolean isCMRInConnectingImpl(long nativeHandle);

 /**
  * The string is forwarded as given, with no format check on the Java side.
  */
 @Override
 public boolean setLangcode(String langCode) {
  return setLangcodeImpl(mNativeHandle, langCode);
 }
 private native boolean setLangcodeImpl(long nativeHandle, String langCode);

 @Override
 public boolean startCallOut(String phoneNumber) {
  return startCallOutImpl(mNativeHandle, phoneNumber);
 }
 private native boolean startCallOutImpl(long nativeHandle, String phoneNumber);

 @Override
 public boolean hangUp() {
  return hangUpImpl(mNativeHandle);
 }
 private native boolean hangUpImpl(long nativeHandle);

 @Override
 public int getMeetingQueryStatus() {
  return getMeetingQueryStatusImpl(mNativeHandle);
 }
 private native int getMeetingQueryStatusImpl(long nativeHandle);

 @Override
 public boolean changeMeetingQueryStatus(boolean enabled) {
  return changeMeetingQueryStatusImpl(mNativeHandle, enabled);
 }
 private native boolean changeMeetingQueryStatusImpl(long nativeHandle, boolean enabled);

 /**
  * requestFlags is passed through as a raw int; no bits are read or set in Java.
  */
 @Override
 public boolean turnOnAICompanion(int requestFlags) {
  return turnOnAICompanionImpl(mNativeHandle, requestFlags);
 }
 private native boolean turnOnAICompanionImpl(long nativeHandle, int requestFlags);

 @Override
 public boolean turnOffAICompanionByHostCohost(int requestFlags, boolean isFromDisagree) {
  return turnOffAICompanionByHostCohostImpl(mNativeHandle, requestFlags, isFromDisagree);
 }
 private native boolean turnOffAICompanionByHostCohostImpl(long nativeHandle, int requestFlags, boolean isFromDisagree);

 @Override
 public boolean turnOffAICompanionByAttendee(int requestFlags, boolean isFromDisagree) {
  return turnOffAICompanionByAttendeeImpl(mNativeHandle, requestFlags, isFromDisagree);
 }
 private native boolean turnOffAICompanionByAttendeeImpl(long nativeHandle, int requestFlags, boolean isFromDisagree);
 @Override
 public boolean isAllowedShareWhiteboard() {
  return isAllowedShareWhiteboardImpl(mNativeHandle);
 }
 private native boolean isAllowedShareWhiteboardImpl(long nativeHandle);
 /**
  * Gets bytes from native code and parses them as AutoReplyInfo. Both a null array and an
  * InvalidProtocolBufferException produce null, so a caller cannot tell "no data" from "bad data".
  * A zero-length array is not null; protobuf parses it as a message with no fields set.
  */
 public ConfAppProtos.AutoReplyInfo getSimuliveWebinarAutoReplyStatus() {
  byte[] data = getSimuliveWebinarAutoReplyStatusImpl(mNativeHandle);
  if (data == null) {
   return null;
  }
  try {
   return ConfAppProtos.AutoReplyInfo.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getSimuliveWebinarAutoReplyStatusImpl(long nativeHandle);
 /**
  * Sends the enable flag and the text together in one native call; neither is checked here.
  */
 public boolean changeSimuliveWebinarAutoReplyStatus(boolean enable, String text) {
  return changeSimuliveWebinarAutoReplyStatusImpl(mNativeHandle, enable, text);
 }
 private native boolean changeSimuliveWebinarAutoReplyStatusImpl(long nativeHandle, boolean enable, String text);
 @Override
 public boolean isMyself(long userId) {
  return isMyselfImpl(mNativeHandle, userId);
 }
 private native boolean isMyselfImpl(long nativeHandle, long userId);
 @Override
 public boolean isMasterConfHost(long userId) {
  return isMasterConfHostImpl(mNativeHandle, userId);
 }
 private native boolean isMasterConfHostImpl(long nativeHandle, long userId);
 /**
  * key, userId1, userId2 and hostId2 are all forwarded unchanged. userId2 is an int while userId1
  * is a long, and no comparison happens on the Java side.
  */
 @Override
 public boolean isSameUser(int key, long userId1, int userId2, long hostId2) {
  return isSameUserImpl(mNativeHandle, key, userId1, userId2, hostId2);
 }
 private native boolean isSameUserImpl(long nativeHandle, int key, long userId1, int userId2, long hostId2);
 @Override
 public boolean hasCMAInProgress() {
  return hasCMAInProgressImpl(mNativeHandle);
 }
 private native boolean hasCMAInProgressImpl(long nativeHandle);
 /**
  * Returns the raw long from native code; no part of it is decoded here.
  */
 @Override
 public long getCMAOptions() {
  return getCMAOptionsImpl(mNativeHandle);
 }
 private native long getCMAOptionsImpl(long nativeHandle);
 @Override
 public boolean isAICompanionIndicatorActive() {
  return isAICompanionIndicatorActiveImpl(mNativeHandle);
 }
 private native boolean isAICompanionIndicatorActiveImpl(long nativeHandle);
 @Override
 public boolean isNDIBroadcasting() {
  return isNDIBroadcastingImpl(mNativeHandle);
 }
 private native boolean isNDIBroadcastingImpl(long nativeHandle);
 @Override
 public boolean isLiveOn() {
  return isLiveOnImpl(mNativeHandle);
 }
 private native boolean isLiveOnImpl(long nativeHandle);
 @Override
 public boolean isConfLocked() {
  return isConfLockedImpl(mNativeHandle);
 }
 private native boolean isConfLockedImpl(long nativeHandle);
 @Override
 public boolean hasHostinMeeting() {
  return hasHostinMeetingImpl(mNativeHandle);
 }
 private native boolean hasHostinMeetingImpl(long nativeHandle);
 @Override
 public boolean isSmartRecordingEntranceEnabled() {
  return isSmartRecordingEntranceEnabledImpl(mNativeHandle);
 }
 private native boolean isSmartRecordingEntranceEnabledImpl(long nativeHandle);
 @Override
 public boolean isLiveConnecting() {
  return isLiveConnectingImpl(mNativeHandle);
 }
 private native boolean isLiveConnectingImpl(long nativeHandle);
 @Override
 public boolean isBandwidthLimitEnabled() {
  return isBandwidthLimitEnabledImpl(mNativeHandle);
 }
 private native boolean isBandwidthLimitEnabledImpl(long nativeHandle);
 /**
  * Unlike the byte-parsing getters, this returns an object built directly by the native method,
  * with no null check or parsing in Java.
  */
 @Override
 public MyBandwidthLimitInfo getMyBandwidthLimitInfo() {
  return getMyBandwidthLimitInfoImpl(mNativeHandle);
 }
 private native MyBandwidthLimitInfo getMyBandwidthLimitInfoImpl(long nativeHandle);
 @Override
 public boolean getShowBandwidthLimitAgain() {
  return getShowBandwidthLimitAgainImpl(mNativeHandle);
 }
 private native boolean getShowBandwidthLimitAgainImpl(long nativeHandle);
 /**
  * Writes the flag that getShowBandwidthLimitAgain reads back; the value is stored on the native
  * side.
  */
 @Override
 public void setShowBandwidthLimitAgain(boolean show) {
  setShowBandwidthLimitAgainImpl(mNativeHandle, show);
 }
 private native void setShowBandwidthLimitAgainImpl(long nativeHandle, boolean show);
 /**
  * Works like getSimuliveWebinarAutoReplyStatus: archivingOption is forwarded, the returned bytes
  * are parsed as archiveOptionStatus, and a null array or parse failure yields null.
  */
 @Override
 public ConfAppProtos.archiveOptionStatus getArchiveStatus(long archivingOption) {
  byte[] data = getArchiveStatusImpl(mNativeHandle, archivingOption);
  if (data == null) {
   return null;
  }
  try {
   return ConfAppProtos.archiveOptionStatus.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getArchiveStatusImpl(long nativeHandle, long archivingOption);
 @Override
 public boolean isMeetingArchivingFailed() {
  return isMeetingArchivingFailedImpl(mNativeHandle);
 }
 private native boolean isMeetingArchivingFailedImpl(long nativeHandle);
 /**
  * index goes to native code with no bounds check in Java.
  */
 @Override
 public String getLiveChannelsName(int index) {
  return getLiveChannelsNameImpl(mNativeHandle, index);
 }
 private native String getLiveChannelsNameImpl(long nativeHandle, int index);

 @Override
 public long getMeetingElapsedTimeInSecs() {
  return getMeetingElapsedTimeInSecsImpl(mNativeHandle);
 }
 private native long getMeetingElapsedTimeInSecsImpl(long nativeHandle);

 /**
  * Returns the native long seconds value unchanged, as getMeetingElapsedTimeInSecs does.
  */
 @Override
 public long getExtendMeetingRemainTimeInSecs() {
  return getExtendMeetingRemainTimeInSecsImpl(mNativeHandle);
 }
 private native long getExtendMeetingRemainTimeInSecsImpl(long nativeHandle);
 @Override
 public boolean isNonHostLocked() {
  return isNonHostLockedImpl(mNativeHandle);
 }
 private native boolean isNonHostLockedImpl(long nativeHandle);
}
