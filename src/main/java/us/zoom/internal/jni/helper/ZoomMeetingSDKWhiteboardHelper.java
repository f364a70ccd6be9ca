/*
 * Gives callers one shared object for the engine's whiteboard: whether it is supported, whether it
 * is being shared out or by someone else, whether participants may create one without the host,
 * and the create and share options. The setters return a MobileRTCSDKError value rather than an
 * int code, and the option getters return SDK objects straight from the native side.
 */
package us.zoom.internal.jni.helper;

import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.SDKWhiteboardCreateOption;
import us.zoom.sdk.SDKWhiteboardShareOption;

/**
 * Native calls of the meeting engine's Whiteboard part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKWhiteboardHelper {
 private static volatile ZoomMeetingSDKWhiteboardHelper instance = null;

 private ZoomMeetingSDKWhiteboardHelper() {
 }

 public static ZoomMeetingSDKWhiteboardHelper getInstance() {
  // Double-checked locking on the volatile field: one instance, with no lock taken after the first
  // build.
  if (instance == null) {
   synchronized (ZoomMeetingSDKWhiteboardHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKWhiteboardHelper();
    }
   }
  }
  return instance;
 }

 /**
  * Takes the user ID as a long array, unlike the single long that the per-user calls of the other
  * helpers take.
  */
 public native boolean canStartShare(long[] userId);
 public native MobileRTCSDKError enableParticipantsCreateWithoutHost(boolean b);
 public native SDKWhiteboardCreateOption getWhiteboardCreateOption();
 public native SDKWhiteboardShareOption getWhiteboardShareOption();
 public native boolean isOtherSharingWhiteboard();
 public native boolean isParticipantsCreateWithoutHostEnabled();
 public native boolean isSharingWhiteboardOut();
 public native boolean isSupportWhiteBoard();
 /**
  * Returns the error as an enum value, so no mapping from int to enum is needed on the Java side.
  */
 public native MobileRTCSDKError setWhiteboardCreateOption(SDKWhiteboardCreateOption option);
 public native MobileRTCSDKError setWhiteboardShareOption(SDKWhiteboardShareOption option);
}
