/*
 * Gives Java one shared object for native UI-level settings: the cloud whiteboard and its feedback
 * URL, the invitation domain, the polling URL and the meeting topic.
 */
package us.zoom.internal.jni.helper;

/**
 * Native calls of the meeting UI controller; lazy singleton.
 */
public class ZoomMeetingSDKUIControllerHelper {
 private static volatile ZoomMeetingSDKUIControllerHelper instance = null;

 private ZoomMeetingSDKUIControllerHelper() {
 }

 /**
  * Lazy double-checked singleton.
  */
 public static ZoomMeetingSDKUIControllerHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKUIControllerHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKUIControllerHelper();
    }
   }
  }
  return instance;
 }

 /**
  * Returns void, so unlike setMeetingTopic the caller gets no status for this change.
  */
 public native void enableCloudWhiteboard(boolean enable);
 public native void setCloudWhiteboardFeedbackUrl(String url);
 public native int setCustomizedInvitationDomain(String companyDomain);
 public native int setCustomizedPollingUrl(String url, boolean isSupportBatterySaver);
 public native int setMeetingTopic(String topic);
}
