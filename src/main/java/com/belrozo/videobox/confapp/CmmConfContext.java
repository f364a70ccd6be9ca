package com.belrozo.videobox.confapp;

/**
 * The current meeting's context (its settings and state), held by the native engine. Each call goes to the native engine with this object's handle.
 */
public class CmmConfContext {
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
 public long getConfNumber() {
  return getConfNumberImpl(mNativeHandle);
 }
 private native long getConfNumberImpl(long nativeHandle);
 public boolean getLaunchReason() {
  return getLaunchReasonImpl(mNativeHandle);
 }
 private native boolean getLaunchReasonImpl(long nativeHandle);
 public String getLiveUrlByKey(String key) {
  return getLiveUrlByKeyImpl(mNativeHandle, key);
 }
 private native String getLiveUrlByKeyImpl(long nativeHandle, String key);
 public String getMeetingId() {
  return getMeetingIdImpl(mNativeHandle);
 }
 private native String getMeetingIdImpl(long nativeHandle);
 public Object getMeetingItem() {
  return getMeetingItemImpl(mNativeHandle);
 }
 private native Object getMeetingItemImpl(long nativeHandle);
 public boolean getOrginalHost() {
  return getOrginalHostImpl(mNativeHandle);
 }
 private native boolean getOrginalHostImpl(long nativeHandle);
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
 public boolean isInAudioCompanionMode() {
  return isInAudioCompanionModeImpl(mNativeHandle);
 }
 private native boolean isInAudioCompanionModeImpl(long nativeHandle);
 public boolean isInCompanionMode() {
  return isInCompanionModeImpl(mNativeHandle);
 }
 private native boolean isInCompanionModeImpl(long nativeHandle);
 public boolean isInVideoCompanionMode() {
  return isInVideoCompanionModeImpl(mNativeHandle);
 }
 private native boolean isInVideoCompanionModeImpl(long nativeHandle);
 public boolean isJoinZECompanionModeWithSessionImage() {
  return isJoinZECompanionModeWithSessionImageImpl(mNativeHandle);
 }
 private native boolean isJoinZECompanionModeWithSessionImageImpl(long nativeHandle);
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
}
