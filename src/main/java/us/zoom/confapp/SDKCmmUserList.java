package us.zoom.confapp;

import com.belrozo.videobox.confapp.CmmUser;

/**
 * The meeting's participant list as the SDK reads it, held by the native engine. Each call goes to the native engine with this object's handle.
 */
public class SDKCmmUserList {
 private final long mNativeHandle;

 public SDKCmmUserList(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 public CmmUser getUserAt(int i) {
  return getUserAtImpl(mNativeHandle, i);
 }
 private native CmmUser getUserAtImpl(long nativeHandle, int i);
 public CmmUser getUserByGuid(String userGUID) {
  return getUserByGuidImpl(mNativeHandle, userGUID);
 }
 private native CmmUser getUserByGuidImpl(long nativeHandle, String userGUID);
 public int getUserCount() {
  return getUserCountImpl(mNativeHandle);
 }
 private native int getUserCountImpl(long nativeHandle);
}
