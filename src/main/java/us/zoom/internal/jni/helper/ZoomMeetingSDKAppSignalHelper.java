package us.zoom.internal.jni.helper;

/**
 * Native queries of the app signal (AAN and AI Companion) features; lazy singleton.
 */
public class ZoomMeetingSDKAppSignalHelper {
 private static volatile ZoomMeetingSDKAppSignalHelper instance = null;

 private ZoomMeetingSDKAppSignalHelper() {
 }

 public static ZoomMeetingSDKAppSignalHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKAppSignalHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKAppSignalHelper();
    }
   }
  }
  return instance;
 }

 public native boolean isAANSupported();
 public native boolean isAICompanionActive();
 public native boolean isAICompanionNoticeSupported();
}
