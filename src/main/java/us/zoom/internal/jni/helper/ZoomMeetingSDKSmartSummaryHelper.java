/*
 * Gives Java one shared object for native smart-summary functions: support and enable checks,
 * starting or switching the summary, and the flow in which a user requests a start and the request
 * is answered.
 */
package us.zoom.internal.jni.helper;

/**
 * Native calls of the meeting engine's SmartSummary part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKSmartSummaryHelper {
 private static volatile ZoomMeetingSDKSmartSummaryHelper instance = null;

 private ZoomMeetingSDKSmartSummaryHelper() {
 }

 /**
  * Double-checked lazy creation of the instance.
  */
 public static ZoomMeetingSDKSmartSummaryHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKSmartSummaryHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKSmartSummaryHelper();
    }
   }
  }
  return instance;
 }

 public native int canRequestStartSmartSummary();
 public native int canStartSmartSummary();
 public native int enableSmartSummary(boolean arg0);
 public native int getSmartSummaryStatus();
 public native boolean isSmartSummaryEnabled();
 public native boolean isSmartSummarySupported();
 public native int requestStartSmartSummary();
 /**
  * Answers the request identified by summaryId and the requesting user's id.
  */
 public native int respondStartSmartSummaryRequest(String summaryId, long userId, boolean arg2);
 public native int startSmartSummary(boolean arg0);
 public native int switchSmartSummary(boolean arg0);
}
