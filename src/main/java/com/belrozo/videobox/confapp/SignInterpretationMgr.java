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

 /** Sign language interpretation has been started in the meeting. */
 public boolean isSignInterpretationStarted() {
  return isSignInterpretationStartedImpl(mNativeHandle);
 }
 private native boolean isSignInterpretationStartedImpl(long nativeHandle);

 /** The details (display name) of a sign language by its id, or null when unknown. */
 public ConfAppProtos.SignInterpretationLanguageDetail getSignLanguageDetail(String languageId) {
  byte[] data = getSignLanguageDetailImpl(mNativeHandle, languageId);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.SignInterpretationLanguageDetail.parseFrom(data);
  } catch (us.google.protobuf.InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getSignLanguageDetailImpl(long nativeHandle, String languageId);

 private boolean needShowInterpreterTip = true;

 /** The interpreter tip is due the next time this user interprets. */
 public boolean isNeedShowInterpreterTip() {
  return needShowInterpreterTip;
 }

 public void setNeedShowInterpreterTip(boolean need) {
  needShowInterpreterTip = need;
 }
}
