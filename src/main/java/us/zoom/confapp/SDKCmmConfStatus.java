/*
 * Wraps a native meeting-status object by a handle given at construction. Every public method
 * forwards the handle, plus any arguments, to a private native method of the same name plus Impl
 * and returns its result unchanged. There is no initialization check or fallback value here.
 */
package us.zoom.confapp;

/**
 * The meeting's status as the SDK reads it, held by the native engine. Each call goes to the native engine with this object's handle.
 */
public class SDKCmmConfStatus {
 /**
  * Set once in the constructor and never changed, so each object stays bound to one native handle;
  * the value isn't checked here.
  */
 private final long mNativeHandle;

 public SDKCmmConfStatus(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 public int getAttendeeChatPrivilege() {
  return getAttendeeChatPrivilegeImpl(mNativeHandle);
 }
 private native int getAttendeeChatPrivilegeImpl(long nativeHandle);
 public int getCallOutStatus() {
  return getCallOutStatusImpl(mNativeHandle);
 }
 private native int getCallOutStatusImpl(long nativeHandle);
 public int getLiveChannelCount() {
  return getLiveChannelCountImpl(mNativeHandle);
 }
 private native int getLiveChannelCountImpl(long nativeHandle);
 public boolean isActiveUser(long userId) {
  return isActiveUserImpl(mNativeHandle, userId);
 }
 private native boolean isActiveUserImpl(long nativeHandle, long userId);
 public boolean isCallOutInProgress() {
  return isCallOutInProgressImpl(mNativeHandle);
 }
 private native boolean isCallOutInProgressImpl(long nativeHandle);
 public boolean isConfLocked() {
  return isConfLockedImpl(mNativeHandle);
 }
 private native boolean isConfLockedImpl(long nativeHandle);
 public boolean isLiveConnecting() {
  return isLiveConnectingImpl(mNativeHandle);
 }
 private native boolean isLiveConnectingImpl(long nativeHandle);
 public boolean isLocked() {
  return isLockedImpl(mNativeHandle);
 }
 private native boolean isLockedImpl(long nativeHandle);
 public boolean isMyself(long userId) {
  return isMyselfImpl(mNativeHandle, userId);
 }
 private native boolean isMyselfImpl(long nativeHandle, long userId);
 /**
  * Both ids go to native along with the handle; the comparison itself happens there.
  */
 public boolean isSameShareSource(long shareSourceID, long shareId) {
  return isSameShareSourceImpl(mNativeHandle, shareSourceID, shareId);
 }
 private native boolean isSameShareSourceImpl(long nativeHandle, long shareSourceID, long shareId);
 /**
  * Returns the native int unchanged; this class gives the value no meaning.
  */
 public int leaveTelephonyAudio() {
  return leaveTelephonyAudioImpl(mNativeHandle);
 }
 private native int leaveTelephonyAudioImpl(long nativeHandle);
}
