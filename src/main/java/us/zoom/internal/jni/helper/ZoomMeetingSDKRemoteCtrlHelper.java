/*
 * Gives Java one shared object for native remote-control functions. It checks privilege and
 * controller role for a user, takes or starts control, and sends taps, scrolls, long presses,
 * moves, key input and character input. Each input call takes a long first argument followed by
 * its event values.
 */
package us.zoom.internal.jni.helper;

import us.zoom.sdk.ZoomSDKSharingSourceInfo;

/**
 * Native calls of the meeting engine's RemoteCtrl part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKRemoteCtrlHelper {
 private static volatile ZoomMeetingSDKRemoteCtrlHelper instance = null;

 private ZoomMeetingSDKRemoteCtrlHelper() {
 }

 /**
  * Double-checked lazy creation of the shared instance.
  */
 public static ZoomMeetingSDKRemoteCtrlHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKRemoteCtrlHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKRemoteCtrlHelper();
    }
   }
  }
  return instance;
 }

 public native boolean canBeRemoteControlled(long shareSourceId);
 public native int grabRemoteControl(long userId);
 public native boolean hasRemoteControlPrivilege(long userId);
 public native boolean isRemoteController(long userId);
 public native int remoteControlCharInput(long paramlong, String paramStr);
 /**
  * The gesture calls share one shape, a long followed by two floats, all passed unchanged to
  * native code; remoteControlKeyInput takes an int act instead.
  */
 public native int remoteControlDoubleScroll(long paramLong, float paramFloat1, float paramFloat2);
 public native int remoteControlDoubleTap(long paramLong, float paramFloat1, float paramFloat2);
 public native int remoteControlKeyInput(long paramLong, int act);
 public native int remoteControlLongPress(long paramLong, float paramFloat1, float paramFloat2);
 public native int remoteControlSingleMove(long paramLong, float paramFloat1, float paramFloat2);
 public native int remoteControlSingleTap(long paramLong, float paramFloat1, float paramFloat2);
 public native int startRemoteControl(long paramLong);
}
