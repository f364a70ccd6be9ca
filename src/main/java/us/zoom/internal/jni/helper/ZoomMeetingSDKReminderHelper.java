/*
 * Gives Java one shared object for native reminder and disclaimer handling: reading whether
 * reminders are enabled, fetching a consent notice by type, and reporting each dialog the user
 * answered. The on*Handled methods return void, so the Java side gets no result telling it whether
 * the engine accepted the report.
 */
package us.zoom.internal.jni.helper;

import com.belrozo.videobox.confapp.SimplifiedConsentNoticeInfo;

/**
 * Native calls of the meeting engine's Reminder part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKReminderHelper {
 private static volatile ZoomMeetingSDKReminderHelper instance = null;

 private ZoomMeetingSDKReminderHelper() {
 }

 /**
  * Creates the single instance lazily, at most once across threads.
  */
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

 /**
  * noticeType selects which consent notice to fetch; the result is a SimplifiedConsentNoticeInfo
  * object returned from native code.
  */
 public native SimplifiedConsentNoticeInfo getConsentNotice(int noticeType);
 public native boolean isEnabled();
 public native boolean isHideFeatureDisclaimersSupported();
 public native boolean isNoLongerRemindEnabled();
 public native int setAppInfo(String arg0, String arg1);
 /** Reports to the engine how the user answered a reminder shown at showTime (seconds). */
 public native void onLoginRequiredHandled(long showTime, boolean accepted);
 /**
  * Takes the same showTime and accepted pair as onLoginRequiredHandled, here for the start-or-join
  * reminder.
  */
 public native void onStartOrJoinMeetingHandled(long showTime, boolean accepted);
 public native void onLiveStreamDisclaimerHandled(long showTime, boolean accepted);
 public native void onRecordReminderHandled(long showTime, boolean accepted);
 public native void onTermsOfServiceHandled(long showTime, boolean accepted);
 public native void onArchiveDisclaimerHandled(long showTime, boolean accepted);
 public native void onQueryDisclaimerHandled(long showTime, boolean accepted);
 public native void onSmartSummaryDisclaimerHandled(long showTime, boolean accepted);
 public native void onRecordDisclaimerHandled(long showTime, boolean accepted);
 public native void onWebinarAsPanelistJoinHandled(long showTime, boolean accepted);
 public native void onJoinPrivateModeMeetingHandled(long showTime, boolean accepted);
 public native void onJoinMeetingConnectorAsGuestHandled(long showTime, boolean accepted);
 public native void onCustomAiCompanionDisclaimerHandled(long showTime, boolean accepted);
 /**
  * The generic form of these handlers: disclaimerId names the disclaimer, whereas each of the
  * other handlers is fixed to one kind.
  */
 public native void onCommonDisclaimerHandled(long showTime, boolean accepted, String disclaimerId);
}
