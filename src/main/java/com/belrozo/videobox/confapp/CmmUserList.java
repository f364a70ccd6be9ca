package com.belrozo.videobox.confapp;

/**
 * Held by the native engine; each call goes to the native engine with this object's handle.
 */
public class CmmUserList {
 private final long mNativeHandle;

 public CmmUserList(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }
}
