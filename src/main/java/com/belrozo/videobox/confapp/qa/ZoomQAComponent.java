package com.belrozo.videobox.confapp.qa;

/**
 * The meeting's Q&A component, held by the native engine. Each call goes to the native engine with this object's handle.
 */
public class ZoomQAComponent {
 private final long mNativeHandle;

 public ZoomQAComponent(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 /** The chat jid of the meeting user with this node id; null when the engine knows none. */
 public String getUserJIDByNodeID(long nodeId) {
  return getUserJIDByNodeIDImpl(mNativeHandle, nodeId);
 }

 private native String getUserJIDByNodeIDImpl(long handle, long nodeId);
}
