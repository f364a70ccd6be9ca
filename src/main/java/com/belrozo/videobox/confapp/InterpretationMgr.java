package com.belrozo.videobox.confapp;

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
}
