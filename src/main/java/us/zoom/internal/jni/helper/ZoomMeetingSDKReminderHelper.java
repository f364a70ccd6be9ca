package us.zoom.internal.jni.helper;

import com.belrozo.videobox.confapp.SimplifiedConsentNoticeInfo;

/**
 * Native calls of the meeting engine's Reminder part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKReminderHelper {
 private static volatile ZoomMeetingSDKReminderHelper instance = null;

 private ZoomMeetingSDKReminderHelper() {
 }

 public static ZoomMeetingSDKReminderHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKReminderHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKReminderHelper();
    }
   }
  }
  return instance;
 }

 public native SimplifiedConsentNoticeInfo getConsentNotice(int noticeType);
 public native boolean isEnabled();
 public native boolean isHideFeatureDisclaimersSupported();
 public native boolean isNoLongerRemindEnabled();
 public native int setAppInfo(String arg0, String arg1);
}
