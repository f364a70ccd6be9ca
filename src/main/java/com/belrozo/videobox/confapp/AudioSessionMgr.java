/*
 * Gives Java access to the engine's audio session through a native handle passed in at
 * construction. Each public method forwards to a private native Impl method with that handle and
 * returns its result unchanged, so the class holds no audio state of its own. The boolean results
 * of the set*, notify* and start/stop calls are the engine's reports and are not checked here.
 */
package com.belrozo.videobox.confapp;

/**
 * Held by the native engine; each call goes to the native engine with this object's handle.
 */
public class AudioSessionMgr {
 /**
  * Final and never validated, so a 0 or stale handle is passed to every native call as is.
  */
 private final long mNativeHandle;

 public AudioSessionMgr(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 /**
  * Returns an int code rather than a flag; its values are set by the engine and are not
  * interpreted here.
  */
 public int canUnmuteMyself() {
  return canUnmuteMyselfImpl(mNativeHandle);
 }
 private native int canUnmuteMyselfImpl(long nativeHandle);
 public boolean isMuteOnEntryOn() {
  return isMuteOnEntryOnImpl(mNativeHandle);
 }
 private native boolean isMuteOnEntryOnImpl(long nativeHandle);
 public boolean getLoudSpeakerStatus() {
  return getLoudSpeakerStatusImpl(mNativeHandle);
 }
 private native boolean getLoudSpeakerStatusImpl(long nativeHandle);
 public boolean setLoudSpeakerStatus(boolean on) {
  return setLoudSpeakerStatusImpl(mNativeHandle, on);
 }
 private native boolean setLoudSpeakerStatusImpl(long nativeHandle, boolean on);
 /**
  * The preferred status is an int, unlike the boolean status read and written by
  * get/setLoudSpeakerStatus, and each goes through its own native call.
  */
 public int getPreferedLoudSpeakerStatus() {
  return getPreferedLoudSpeakerStatusImpl(mNativeHandle);
 }
 private native int getPreferedLoudSpeakerStatusImpl(long nativeHandle);
 public boolean setPreferedLoudSpeakerStatus(int status) {
  return setPreferedLoudSpeakerStatusImpl(mNativeHandle, status);
 }
 private native boolean setPreferedLoudSpeakerStatusImpl(long nativeHandle, int status);
 public boolean isPlaySoundWhenMuteChangeEnabled() {
  return isPlaySoundWhenMuteChangeEnabledImpl(mNativeHandle);
 }
 private native boolean isPlaySoundWhenMuteChangeEnabledImpl(long nativeHandle);
 public boolean setPlaySoundWhenMuteChangeEnabled(boolean enabled) {
  return setPlaySoundWhenMuteChangeEnabledImpl(mNativeHandle, enabled);
 }
 private native boolean setPlaySoundWhenMuteChangeEnabledImpl(long nativeHandle, boolean enabled);
 public boolean notifyChipAECEnabled(boolean enabled) {
  return notifyChipAECEnabledImpl(mNativeHandle, enabled);
 }
 private native boolean notifyChipAECEnabledImpl(long nativeHandle, boolean enabled);
 public boolean notifyIsTablet(boolean isTablet) {
  return notifyIsTabletImpl(mNativeHandle, isTablet);
 }
 private native boolean notifyIsTabletImpl(long nativeHandle, boolean isTablet);
 public boolean notifyVoiceSwitchedToHeadsetOrEarSpeaker(boolean switched) {
  return notifyVoiceSwitchedToHeadsetOrEarSpeakerImpl(mNativeHandle, switched);
 }
 private native boolean notifyVoiceSwitchedToHeadsetOrEarSpeakerImpl(long nativeHandle, boolean switched);
 /**
  * Passes the direction of the change and the new volume together; the volume's range is not
  * checked on this side.
  */
 public boolean notifyVolumeChanged(boolean isSlidingDown, int volume) {
  return notifyVolumeChangedImpl(mNativeHandle, isSlidingDown, volume);
 }
 private native boolean notifyVolumeChangedImpl(long nativeHandle, boolean isSlidingDown, int volume);
 /**
  * The type int goes to native code without a range check.
  */
 public boolean playSelectedSpk(int type) {
  return playSelectedSpkImpl(mNativeHandle, type);
 }
 private native boolean playSelectedSpkImpl(long nativeHandle, int type);
 /**
  * selectDefaultMicrophone and unSelectMicrophone take no device argument, and this class keeps no
  * record of which microphone is selected.
  */
 public boolean selectDefaultMicrophone() {
  return selectDefaultMicrophoneImpl(mNativeHandle);
 }
 private native boolean selectDefaultMicrophoneImpl(long nativeHandle);
 public boolean unSelectMicrophone() {
  return unSelectMicrophoneImpl(mNativeHandle);
 }
 private native boolean unSelectMicrophoneImpl(long nativeHandle);
 public boolean setAECDetectMode() {
  return setAECDetectModeImpl(mNativeHandle);
 }
 private native boolean setAECDetectModeImpl(long nativeHandle);
 /**
  * The guid string, null included, reaches native code unchanged.
  */
 public boolean setAndroidAudioDeviceGuid(String guid) {
  return setAndroidAudioDeviceGuidImpl(mNativeHandle, guid);
 }
 private native boolean setAndroidAudioDeviceGuidImpl(long nativeHandle, String guid);
 public boolean setSpeakerDiarizationOfflineClustering(boolean enable) {
  return setSpeakerDiarizationOfflineClusteringImpl(mNativeHandle, enable);
 }
 private native boolean setSpeakerDiarizationOfflineClusteringImpl(long nativeHandle, boolean enable);
 /**
  * There are two separate start/stop pairs, this one and startPlayout/stopPlayout; each method
  * forwards only its own native call, so starting one does not call the other here.
  */
 public boolean startAudio() {
  return startAudioImpl(mNativeHandle);
 }
 private native boolean startAudioImpl(long nativeHandle);
 public boolean stopAudio() {
  return stopAudioImpl(mNativeHandle);
 }
 private native boolean stopAudioImpl(long nativeHandle);
 public boolean startPlayout() {
  return startPlayoutImpl(mNativeHandle);
 }
 private native boolean startPlayoutImpl(long nativeHandle);
 public boolean stopPlayout() {
  return stopPlayoutImpl(mNativeHandle);
 }
 private native boolean stopPlayoutImpl(long nativeHandle);
 /**
  * One method covers both directions: true asks to turn the session on and false asks to turn it
  * off.
  */
 public boolean turnOnOffAudioSession(boolean on) {
  return turnOnOffAudioSessionImpl(mNativeHandle, on);
 }
 private native boolean turnOnOffAudioSessionImpl(long nativeHandle, boolean on);
 /** The host or a co-host may unmute me directly (without asking me). */
 public boolean canHostCohostUnmuteMeDirectly() {
  return canHostCohostUnmuteMeDirectlyImpl(mNativeHandle);
 }
 private native boolean canHostCohostUnmuteMeDirectlyImpl(long nativeHandle);
 public boolean isModeratedUnmuteEnabled() {
  return isModeratedUnmuteEnabledImpl(mNativeHandle);
 }
 private native boolean isModeratedUnmuteEnabledImpl(long nativeHandle);
 public boolean isLeadershipAudioEnabled() {
  return isLeadershipAudioEnabledImpl(mNativeHandle);
 }
 private native boolean isLeadershipAudioEnabledImpl(long nativeHandle);
 /**
  * The enable flag is forwarded as given; setSpeakerDiarizationOfflineClustering takes its own
  * separate flag.
  */
 public boolean setIsEnableSpeakerDiarization(boolean enable) {
  return setIsEnableSpeakerDiarizationImpl(mNativeHandle, enable);
 }
 private native boolean setIsEnableSpeakerDiarizationImpl(long nativeHandle, boolean enable);
}
