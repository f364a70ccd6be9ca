/*
 * Wraps a native handle for one archive-confirm decision and forwards joinMeeting, recoverMeeting
 * and two text getters to native code through it. The handle is single-use: either action zeroes
 * it after the call, and a conference status change to 1 also zeroes it, then removes the listener
 * on the main thread. Once the handle is zero, the actions log an error and return 2, and the
 * getters log and return null. The constructor registers the listener, so each instance stays
 * subscribed until status 1 arrives.
 */
package us.zoom.internal.jni.helper;

import com.belrozo.videobox.sdk.MainThreadHandler;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.event.SDKConfUIEventHandler;

public class MeetingArchiveConfirmHandlerJNI {
 private static final String LOG_TAG = "MeetingArchiveConfirmHandlerJNI";
 private long nativeHandle = 0;
 private final SDKConfUIEventHandler.SimpleSDKConfUIListener listener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
  @Override
  public boolean onConfStatusChanged2(final int status, final long arg) {
   if (status == 1) {
    nativeHandle = 0;
    MainThreadHandler.getHandler().post(new Runnable() {
     @Override
     public void run() {
      SDKConfUIEventHandler.getInstance().removeListener(listener);
     }
    });
   }
   return true;
  }
 };
 public MeetingArchiveConfirmHandlerJNI(long nativeHandle) {
  this.nativeHandle = nativeHandle;
  SDKConfUIEventHandler.getInstance().addListener(listener);
 }
 public int joinMeeting(boolean autoArchive) {
  if (nativeHandle != 0) {
   int ret = joinMeetingImpl(nativeHandle, autoArchive);
   // Zeroing right after the native call makes a second join or recover fail with 2 instead of
   // reusing the handle.
   nativeHandle = 0;
   return ret;
  } else {
   LogHelper.error(LOG_TAG, "joinMeeting fail for has destroyed");
  }
  return 2;
 }
 private native int joinMeetingImpl(long nativeHandle, boolean autoArchive);
 public int recoverMeeting(boolean recoverOldArchive) {
  if (nativeHandle != 0) {
   int ret = recoverMeetingImpl(nativeHandle, recoverOldArchive);
   nativeHandle = 0;
   return ret;
  } else {
   LogHelper.error(LOG_TAG, "recoverMeeting fail for has destroyed");
  }
  return 2;
 }
 private native int recoverMeetingImpl(long nativeHandle, boolean recoverOldArchive);
 public String getArchiveConfirmTip() {
  if (nativeHandle != 0) {
   return getArchiveConfirmTipImpl(nativeHandle);
  } else {
   LogHelper.error(LOG_TAG, "getArchiveConfirmTip fail for has destroyed");
  }
  return null;
 }
 private native String getArchiveConfirmTipImpl(long nativeHandle);
 public String getRecoverMeetingContent() {
  if (nativeHandle != 0) {
   return getRecoverMeetingContentImpl(nativeHandle);
  } else {
   LogHelper.error(LOG_TAG, "getRecoverMeetingContent fail for has destroyed");
  }
  return null;
 }
 private native String getRecoverMeetingContentImpl(long nativeHandle);
}
