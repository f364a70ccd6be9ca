/*
 * Gives Java one shared object for the native phone functions: dial-out through callMe and hangUp,
 * call-in numbers, supported countries and the ids of call-in participants. The list results are
 * built on the native side and returned as ArrayLists of bean objects.
 */
package us.zoom.internal.jni.helper;

import java.util.ArrayList;
import us.zoom.internal.jni.bean.ZMMeetingCallInPhoneInfoNative;
import us.zoom.internal.jni.bean.ZMMeetingPhoneSupportCoutryInfoNative;

/**
 * Native calls of the meeting engine's Phone part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKPhoneHelper {
 private static volatile ZoomMeetingSDKPhoneHelper instance = null;

 private ZoomMeetingSDKPhoneHelper() {
 }

 /**
  * Lazily builds the single instance; the volatile field is what makes the double-checked locking
  * work.
  */
 public static ZoomMeetingSDKPhoneHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKPhoneHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKPhoneHelper();
    }
   }
  }
  return instance;
 }

 public native int callMe(String arg0);
 public native ArrayList<ZMMeetingCallInPhoneInfoNative> getCallInNumbers();
 public native long getCallInParticipantId();
 public native long getCurrentMeetingCallInParticipantID();
 public native int getDialOutState();
 public native ArrayList<ZMMeetingPhoneSupportCoutryInfoNative> getSupportCountryInfo();
 public native int hangUp(boolean arg0);
 public native boolean isSupportPhoneFeature();
}
