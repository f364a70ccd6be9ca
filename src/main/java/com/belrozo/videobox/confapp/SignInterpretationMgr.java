package com.belrozo.videobox.confapp;

/**
 * The meeting's sign language interpretation, held by the native engine; each call goes to the
 * native engine with this object's handle.
 */
public class SignInterpretationMgr {
 private final long mNativeHandle;

 public SignInterpretationMgr(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 /** Sign language interpretation is enabled for this meeting. */
 public boolean isSignInterpretationEnabled() {
  return isSignInterpretationEnabledImpl(mNativeHandle);
 }
 private native boolean isSignInterpretationEnabledImpl(long nativeHandle);
}
