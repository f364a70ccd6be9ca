package us.zoom.internal.jni.helper;

/**
 * Unlike the archive handler, the handle is never cleared or checked here. Every call forwards
 * whatever value was passed to the constructor.
 */
public class MeetingInputUserInfoHandlerJNI {
 private long nativeHandle = 0;
 public MeetingInputUserInfoHandlerJNI(long nativeHandle) {
  this.nativeHandle = nativeHandle;
 }
 public int inputUserInfo(String username, String email) {
  int ret = inputUserInfoImpl(nativeHandle, username, email);
  return ret;
 }
 private native int inputUserInfoImpl(long nativeHandle, String username, String email);
 public void cancel() {
  cancelImpl(nativeHandle);
 }
 private native void cancelImpl(long nativeHandle);
 public boolean canModifyDefaultDisplayName() {
  boolean ret = canModifyDefaultDisplayNameImpl(nativeHandle);
  return ret;
 }
 private native boolean canModifyDefaultDisplayNameImpl(long nativeHandle);
 public String getDefaultDisplayName() {
  String ret = getDefaultDisplayNameImpl(nativeHandle);
  return ret;
 }
 private native String getDefaultDisplayNameImpl(long nativeHandle);
}
