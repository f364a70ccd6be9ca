/*
 * Gives Java one shared object for native phone-number verification: retrieve and verify take the
 * same country code and phone number, and verify also takes the code.
 */
package us.zoom.internal.jni.helper;

/**
 * Native calls of real-name (SMS) verification; lazy singleton.
 */
public class ZoomMeetingSDKRealNameHelper {
 private static volatile ZoomMeetingSDKRealNameHelper instance = null;

 private ZoomMeetingSDKRealNameHelper() {
 }

 /**
  * Created on the first call under double-checked locking.
  */
 public static ZoomMeetingSDKRealNameHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKRealNameHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKRealNameHelper();
    }
   }
  }
  return instance;
 }

 public native boolean retrieve(String countryCode, String phoneNumber);
 public native boolean verify(String countryCode, String phoneNumber, String code);
 public native boolean cancelAndLeaveMeeting();
}
