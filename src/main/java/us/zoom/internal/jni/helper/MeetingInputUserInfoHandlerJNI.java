/*
 * Forwards user-info input, cancel and default-display-name queries to native code through a
 * handle set once at construction. Nothing here checks or clears the handle, so every call passes
 * it on as given, including zero.
 */
package us.zoom.internal.jni.helper;

public class MeetingInputUserInfoHandlerJNI {
 private long nativeHandle = 0;
 public MeetingInputUserInfoHandlerJNI(long nativeHandle) {
  this.nativeHandle = nativeHandle;
 }
 public int inputUserInfo(String username, String email) {
  return inputUserInfoImpl(nativeHandle, username, email);
 }
 private native int inputUserInfoImpl(long nativeHandle, String username, String email);
 public void cancel() {
  cancelImpl(nativeHandle);
 }
 private native void cancelImpl(long nativeHandle);
 public boolean canModifyDefaultDisplayName() {
  return canModifyDefaultDisplayNameImpl(nativeHandle);
 }
 private native boolean canModifyDefaultDisplayNameImpl(long nativeHandle);
 public String getDefaultDisplayName() {
  return getDefaultDisplayNameImpl(nativeHandle);
 }
 private native String getDefaultDisplayNameImpl(long nativeHandle);
}
