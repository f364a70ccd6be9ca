package com.belrozo.videobox.confapp;

/**
 * The webinar's raise-hand manager, held by the native engine; each call goes to the native engine with this object's handle.
 */
public class ZoomRaiseHandInWebinar {
 private final long mNativeHandle;

 public ZoomRaiseHandInWebinar(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 /** Lowers every raised hand (host or co-host); false when the engine refuses. */
 public boolean lowerAllHand() {
  return lowerAllHandImpl(mNativeHandle);
 }
 private native boolean lowerAllHandImpl(long nativeHandle);
}
