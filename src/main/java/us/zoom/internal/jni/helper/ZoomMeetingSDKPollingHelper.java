/*
 * Gives Java one shared object for the native polling functions. Polls are addressed by a String
 * id: the can* methods test whether an action is allowed, and the matching action returns a
 * MobileRTCSDKError enum rather than an int. Answers are further addressed by question,
 * sub-question and answer ids. URLs, paths and length limits are passed out through NativeObject
 * holders the caller supplies, because the return slot holds the error.
 */
package us.zoom.internal.jni.helper;

import java.util.List;
import us.zoom.internal.jni.bean.NativeObject;
import us.zoom.sdk.IPollingAnswerItem;
import us.zoom.sdk.IPollingAnswerResultItem;
import us.zoom.sdk.IPollingItem;
import us.zoom.sdk.IPollingQuestionItem;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * Native calls of the meeting engine's Polling part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKPollingHelper {
 private static volatile ZoomMeetingSDKPollingHelper instance = null;

 private ZoomMeetingSDKPollingHelper() {
 }

 /**
  * Double-checked lazy creation; once set, the instance is never replaced.
  */
 public static ZoomMeetingSDKPollingHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKPollingHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKPollingHelper();
    }
   }
  }
  return instance;
 }

 public native boolean canAddPolling();
 /**
  * Pairs with deletePolling, which takes the same id.
  */
 public native boolean canDeletePolling(String id);
 public native boolean canDoPolling();
 public native boolean canDownloadResult();
 public native boolean canDuplicatePolling(String id);
 public native boolean canEditPolling(String id);
 public native boolean canGetRightAnswerItemList(String id);
 public native boolean canRestartPolling(String id);
 public native boolean canSharePollingResult(String id);
 public native boolean canShowAnswerResultList(String id);
 public native boolean canStartPolling(String id);
 public native boolean canSubmitPolling(String id);
 public native boolean canViewPollingResultFromBrowser(String id);
 public native MobileRTCSDKError deletePolling(String id);
 public native MobileRTCSDKError duplicatePolling(String id);
 public native MobileRTCSDKError enableGetRightAnswerList(String activePollingId, boolean enable);
 /**
  * The URL is not the return value: the caller passes a NativeObject to receive it, and the
  * returned error is the only status of the call.
  */
 public native MobileRTCSDKError getAddPollingUrl(NativeObject url);
 public native MobileRTCSDKError getDownloadResultPath(NativeObject path);
 public native MobileRTCSDKError getEditPollingUrl(String id, NativeObject url);
 public native List<IPollingAnswerResultItem> getPollingAnswerResultItemList(String id);
 public native IPollingItem getPollingItemByID(String id);
 public native List<IPollingItem> getPollingItemList();
 public native MobileRTCSDKError getPollingResultUrl(String id, NativeObject url);
 /**
  * Two ids locate the question, and min and max are separate holders, so a single call yields both
  * ends of the allowed character range.
  */
 public native MobileRTCSDKError getQuestionCharactersLengthRange(String pollingId, String questionID, NativeObject min, NativeObject max);
 public native String getPollingQuestionImagePath(String pollingId, String questionID);
 public native List<IPollingQuestionItem> getPollingQuestionItemList(String id);
 public native List<IPollingAnswerItem> getPollingRightAnswerItemList(String id);
 public native boolean isQuestionCaseSensitive(String pollingId, String questionID);
 public native MobileRTCSDKError notifyPollingPageOpened();
 public native MobileRTCSDKError restartPolling(String id);
 /**
  * setAnswerCheck and setAnswerContent both address an answer by poll, question, sub-question and
  * answer id; the first sets a checked flag and the second sets text content.
  */
 public native MobileRTCSDKError setAnswerCheck(String pollingID, String pollingQuestionID, String pollingSubQuestionID, String pollingAnswerID, boolean check);
 public native MobileRTCSDKError setAnswerContent(String pollingID, String pollingQuestionID, String pollingSubQuestionID, String pollingAnswerID, String content);
 public native MobileRTCSDKError startPolling(String id);
 public native MobileRTCSDKError startSharePollingResult(String id);
 public native MobileRTCSDKError stopPolling(String id);
 public native MobileRTCSDKError stopSharePollingResult(String id);
 public native MobileRTCSDKError submitPolling(String id);
 /**
  * Returns an int status, unlike the MobileRTCSDKError results of the other poll actions.
  */
 public native int syncActivePolling(String activePollingId);
}
