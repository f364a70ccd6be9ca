package com.belrozo.videobox.confapp.qa;

/**
 * A participant as seen by Q&A, held by the native engine. Each call goes to the native engine with this object's handle.
 */
public class ZoomQABuddy {
 private final long mNativeHandle;

 public ZoomQABuddy(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 public long getNodeID() {
  return getNodeIDImpl(mNativeHandle);
 }

 public String getName() {
  return getNameImpl(mNativeHandle);
 }

 private native long getNodeIDImpl(long handle);

 private native String getNameImpl(long handle);
//MEMBERS
}
