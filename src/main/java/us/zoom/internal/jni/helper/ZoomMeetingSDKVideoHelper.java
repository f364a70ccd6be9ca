/*
 * Gives callers one shared object whose native methods reach the engine's video controls: a
 * participant's video, pinning and spotlighting, alpha channel mode, the avatar display and
 * incoming video. Apart from the cached reference, the class keeps no Java state, so every answer
 * comes straight from the native side. The native library must be loaded into the process before
 * the first native call, or the JVM throws UnsatisfiedLinkError.
 */
package us.zoom.internal.jni.helper;

import java.util.List;
import us.zoom.sdk.SDKVideoPreferenceSetting;

/**
 * Native calls of the meeting engine's Video part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKVideoHelper {
 /**
  * Volatile so that a thread reading a non-null reference also sees the finished constructor,
  * which the double-checked locking in getInstance depends on.
  */
 private static volatile ZoomMeetingSDKVideoHelper instance = null;

 private ZoomMeetingSDKVideoHelper() {
 }

 public static ZoomMeetingSDKVideoHelper getInstance() {
  // The unlocked check keeps later calls free of the lock; the second check under the lock stops
  // two threads that both saw null from each building an instance.
  if (instance == null) {
   synchronized (ZoomMeetingSDKVideoHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKVideoHelper();
    }
   }
  }
  return instance;
 }

 public native int askAttendeeStartVideo(long userID);
 public native boolean canEnableAlphaChannelMode();
 public native boolean canUnmuteMyVideo();
 public native boolean canUserSendVideo(long userId);
 public native int enableAlphaChannelMode(boolean enable);
 public native int getPinnedUser();
 public native List<Long> getSpotlightedVideoUserList();
 public native List<Long> getVideoOrderList();
 public native boolean isAlphaChannelModeEnabled();
 public native boolean isFollowHostVideoOrderOn();
 public native boolean isIncomingVideoStopped();
 public native boolean isMyVideoOn();
 public native boolean isShowAvatar();
 public native boolean isStopIncomingVideoSupported();
 public native boolean isSupportFollowHostVideoOrder();
 public native boolean isUserPinned(long userId);
 public native boolean isVideoOn(long n);
 public native int muteMyVideo();
 public native int pinVideo(long userID);
 public native int setVideoQualityPreference(SDKVideoPreferenceSetting vpSetting);
 public native int showAvatar(boolean bShow);
 public native int spotlightVideo(long userID);
 public native int stopAttendeeVideo(long userID);
 public native int stopIncomingVideo(boolean bStop);
 public native int unSpotlightAllVideos();
 public native int unmuteMyVideo();
 public native int unpinVideo(long userID);
 public native int unspotlightVideo(long userID);
}
