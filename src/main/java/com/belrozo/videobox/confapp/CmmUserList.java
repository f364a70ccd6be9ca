/*
 * Wraps the engine's participant list behind one handle. Counts and flags come back unchanged.
 * Each lookup turns the handle the engine returns into a new CmmUser, or into null when that
 * handle is 0. Lookups work by index, id, unique join index, GUID or conf user id, or find
 * yourself. Because each lookup makes a new wrapper and CmmUser keeps reference equality, two
 * lookups of the same participant give objects that aren't equal.
 */
package com.belrozo.videobox.confapp;

/**
 * Held by the native engine; each call goes to the native engine with this object's handle.
 */
public class CmmUserList {
 /**
  * Final, so this wrapper always talks to the same list in the engine.
  */
 private final long mNativeHandle;

 public CmmUserList(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 public int getUserCount() {
  return getUserCountImpl(mNativeHandle);
 }
 private native int getUserCountImpl(long nativeHandle);
 /**
  * Java does no bounds check on the index. Use it with getUserCount, and still expect null.
  */
 public CmmUser getUserAt(int index) {
  long handle = getUserAtImpl(mNativeHandle, index);
  // A 0 handle becomes null instead of a wrapper around 0. Every lookup below follows this rule.
  return handle == 0 ? null : new CmmUser(handle);
 }
 private native long getUserAtImpl(long nativeHandle, int index);
 public CmmUser getUserById(long userId) {
  long handle = getUserByIdImpl(mNativeHandle, userId);
  return handle == 0 ? null : new CmmUser(handle);
 }
 private native long getUserByIdImpl(long nativeHandle, long userId);
 public CmmUser getUserByUniqueJoinIndex(long uniqueJoinIndex) {
  long handle = getUserByUniqueJoinIndexImpl(mNativeHandle, uniqueJoinIndex);
  return handle == 0 ? null : new CmmUser(handle);
 }
 private native long getUserByUniqueJoinIndexImpl(long nativeHandle, long uniqueJoinIndex);
 /**
  * A separate native lookup from getUserById, with the same handling of a 0 handle.
  */
 public CmmUser getLeftUserById(long userId) {
  long handle = getLeftUserByIdImpl(mNativeHandle, userId);
  return handle == 0 ? null : new CmmUser(handle);
 }
 private native long getLeftUserByIdImpl(long nativeHandle, long userId);
 public CmmUser getUserByGuid(String guid) {
  long handle = getUserByGuidImpl(mNativeHandle, guid);
  return handle == 0 ? null : new CmmUser(handle);
 }
 private native long getUserByGuidImpl(long nativeHandle, String guid);
 public CmmUser getUserByConfUserID(String confUserId) {
  long handle = getUserByConfUserIDImpl(mNativeHandle, confUserId);
  return handle == 0 ? null : new CmmUser(handle);
 }
 private native long getUserByConfUserIDImpl(long nativeHandle, String confUserId);
 /**
  * Null when the engine returns a 0 handle, so check the result before use.
  */
 public CmmUser getMyself() {
  long handle = getMyselfImpl(mNativeHandle);
  return handle == 0 ? null : new CmmUser(handle);
 }
 private native long getMyselfImpl(long nativeHandle);
 /** How many users stream the meeting locally (a local live stream). */
 public int getLocalLiveStreamUserCount() {
  return getLocalLiveStreamUserCountImpl(mNativeHandle);
 }
 private native int getLocalLiveStreamUserCountImpl(long nativeHandle);
 public boolean hasCoHostUserInMeeting() {
  return hasCoHostUserInMeetingImpl(mNativeHandle);
 }
 private native boolean hasCoHostUserInMeetingImpl(long nativeHandle);
 /** How many users are in silent mode (held out of the meeting, as in the waiting room). */
 public int getSilentModeUserCount() {
  return getSilentModeUserCountImpl(mNativeHandle);
 }
 private native int getSilentModeUserCountImpl(long nativeHandle);
}
