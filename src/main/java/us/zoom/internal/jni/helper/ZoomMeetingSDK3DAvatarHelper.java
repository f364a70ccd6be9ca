/*
 * Gives one shared object for the 3D avatar calls. Each item from getAvatarImageList carries a
 * type and an index, which is the same int pair that downloadAvatarData, isAvatarDataReady and
 * useAvatarImage take.
 */
package us.zoom.internal.jni.helper;

import java.util.List;
import us.zoom.internal.jni.bean.I3DAvatarImageInfoImpl;

/**
 * Native calls of the meeting engine's 3DAvatar part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDK3DAvatarHelper {
 private static volatile ZoomMeetingSDK3DAvatarHelper instance = null;

 private ZoomMeetingSDK3DAvatarHelper() {
 }

 /**
  * Uses double-checked locking: the outer check skips the lock once the object exists, and the
  * inner check stops two threads that both saw null from each building one.
  */
 public static ZoomMeetingSDK3DAvatarHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDK3DAvatarHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDK3DAvatarHelper();
    }
   }
  }
  return instance;
 }

 public native boolean downloadAvatarData(int type, int index);
 public native int enableAvatarEffectForAllMeeting(boolean enable);
 public native List<I3DAvatarImageInfoImpl> getAvatarImageList();
 public native int getLastUsedIndex();
 public native int getSelectedIndex();
 public native boolean isAvatarDataReady(int type, int index);
 public native boolean isAvatarEffectForAllMeetingEnabled();
 public native boolean isAvatarEnabled();
 public native boolean isAvatarSupported();
 public native int useAvatarImage(int type, int index);
}
