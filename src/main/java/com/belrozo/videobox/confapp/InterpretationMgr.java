package com.belrozo.videobox.confapp;

import us.google.protobuf.InvalidProtocolBufferException;

/**
 * The meeting's language interpretation, held by the native engine; each call goes to the native
 * engine with this object's handle.
 */
public class InterpretationMgr {
 private final long mNativeHandle;

 public InterpretationMgr(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 /** Sets the custom interpretation languages from a serialized CustomInterpreteLanInfoList. */
 public boolean setCustomInterpreteLanList(byte[] languageList) {
  return setCustomInterpreteLanListImpl(mNativeHandle, languageList);
 }
 private native boolean setCustomInterpreteLanListImpl(long nativeHandle, byte[] languageList);

 /** The interpreter's two language ids (the pair they interpret between). */
 public int[] getInterpreterLans() {
  return getInterpreterLansImpl(mNativeHandle);
 }
 private native int[] getInterpreterLansImpl(long nativeHandle);

 /** The language the interpreter currently speaks into. */
 public int getInterpreterActiveLan() {
  return getInterpreterActiveLanImpl(mNativeHandle);
 }
 private native int getInterpreterActiveLanImpl(long nativeHandle);

 /** Switches the language the interpreter speaks into; false when the engine refuses. */
 public boolean setInterpreterActiveLan(int lanId) {
  return setInterpreterActiveLanImpl(mNativeHandle, lanId);
 }
 private native boolean setInterpreterActiveLanImpl(long nativeHandle, int lanId);

 /** The language the interpreter listens to; -1 is the main audio. */
 public int getInterpreterListenLan() {
  return getInterpreterListenLanImpl(mNativeHandle);
 }
 private native int getInterpreterListenLanImpl(long nativeHandle);

 /** Switches the language the interpreter listens to (-1: the main audio); false when the engine refuses. */
 public boolean setInterpreterListenLan(int lanId) {
  return setInterpreterListenLanImpl(mNativeHandle, lanId);
 }
 private native boolean setInterpreterListenLanImpl(long nativeHandle, int lanId);

 /** The details (display name, icon) of a language by its numeric id, or null when unknown. */
 public ConfAppProtos.CustomInterpreteLanInfo getInterpreteLanDetailByIntID(int lanId) {
  byte[] data = getInterpreteLanDetailByIntIDImpl(mNativeHandle, lanId);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return ConfAppProtos.CustomInterpreteLanInfo.parseFrom(data);
  } catch (InvalidProtocolBufferException e) {
   return null;
  }
 }
 private native byte[] getInterpreteLanDetailByIntIDImpl(long nativeHandle, int lanId);

 /** Interpretation has been started in the meeting. */
 public boolean isInterpretationStarted() {
  return isInterpretationStartedImpl(mNativeHandle);
 }
 private native boolean isInterpretationStartedImpl(long nativeHandle);

 /** I am one of the meeting's interpreters. */
 public boolean isInterpreter() {
  return isInterpreterImpl(mNativeHandle);
 }
 private native boolean isInterpreterImpl(long nativeHandle);

 /** The interpretation language I (a participant) listen to; -1 is the main audio. */
 public int getParticipantActiveLan() {
  return getParticipantActiveLanImpl(mNativeHandle);
 }
 private native int getParticipantActiveLanImpl(long nativeHandle);
 /** Language interpretation is enabled in the meeting. */
 public boolean isInterpretationEnabled() {
  return isInterpretationEnabledImpl(mNativeHandle);
 }
 private native boolean isInterpretationEnabledImpl(long nativeHandle);

 private boolean needShowInterpreterTip = true;

 /** The interpreter tip is due the next time this user interprets. */
 public boolean isNeedShowInterpreterTip() {
  return needShowInterpreterTip;
 }

 public void setNeedShowInterpreterTip(boolean need) {
  needShowInterpreterTip = need;
 }
}
