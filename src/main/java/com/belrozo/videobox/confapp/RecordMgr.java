/*
 * Every public method forwards to a private native counterpart, passing the handle given at
 * construction first and returning the native result as is; the Java side keeps no recording
 * state, so each query goes to the engine again.
 */
package com.belrozo.videobox.confapp;

/**
 * The meeting's recording (local and cloud, CMR), held by the native engine. Each call goes to the native engine with this object's handle.
 */
public class RecordMgr {
 /**
  * Final, so one RecordMgr always addresses the same native recording object, and it is the first
  * argument of every native call below.
  */
 private final long mNativeHandle;

 public RecordMgr(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 public boolean canStartCMR() {
  return canStartCMRImpl(mNativeHandle);
 }
 private native boolean canStartCMRImpl(long nativeHandle);
 public boolean canControlCMR() {
  return canControlCMRImpl(mNativeHandle);
 }
 private native boolean canControlCMRImpl(long nativeHandle);
 /**
  * startCMR, pauseCMR and resumeCMR check no state first, such as canStartCMR or isCMRPaused; any
  * such check is left to the caller, and the engine's boolean is returned unchanged.
  */
 public boolean startCMR() {
  return startCMRImpl(mNativeHandle);
 }
 private native boolean startCMRImpl(long nativeHandle);
 public boolean pauseCMR() {
  return pauseCMRImpl(mNativeHandle);
 }
 private native boolean pauseCMRImpl(long nativeHandle);
 public boolean resumeCMR() {
  return resumeCMRImpl(mNativeHandle);
 }
 private native boolean resumeCMRImpl(long nativeHandle);
 /**
  * The stopCMR flag is passed unchanged to the native stop, with no Java-side check, so the engine
  * alone acts on it.
  */
 public boolean stopRecord(boolean stopCMR) {
  return stopRecordImpl(mNativeHandle, stopCMR);
 }
 private native boolean stopRecordImpl(long nativeHandle, boolean stopCMR);
 public boolean isCMRInProgress() {
  return isCMRInProgressImpl(mNativeHandle);
 }
 private native boolean isCMRInProgressImpl(long nativeHandle);
 public boolean isCMRPaused() {
  return isCMRPausedImpl(mNativeHandle);
 }
 private native boolean isCMRPausedImpl(long nativeHandle);
 public boolean isRecordingInProgress() {
  return isRecordingInProgressImpl(mNativeHandle);
 }
 private native boolean isRecordingInProgressImpl(long nativeHandle);
 public boolean recordingMeetingOnCloud() {
  return recordingMeetingOnCloudImpl(mNativeHandle);
 }
 private native boolean recordingMeetingOnCloudImpl(long nativeHandle);
 public boolean theMeetingisBeingRecording() {
  return theMeetingisBeingRecordingImpl(mNativeHandle);
 }
 private native boolean theMeetingisBeingRecordingImpl(long nativeHandle);
 public boolean isMyRecordIndicatorAvailable() {
  return isMyRecordIndicatorAvailableImpl(mNativeHandle);
 }
 private native boolean isMyRecordIndicatorAvailableImpl(long nativeHandle);
 public boolean needPromptRecordingDisclaimer() {
  return needPromptRecordingDisclaimerImpl(mNativeHandle);
 }
 private native boolean needPromptRecordingDisclaimerImpl(long nativeHandle);
}
