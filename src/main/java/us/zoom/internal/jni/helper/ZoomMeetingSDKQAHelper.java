/*
 * Gives Java one shared object for native question-and-answer functions: asking, answering,
 * commenting on, voting on and moderating questions, and switching QA features on and off.
 * Questions and answers are addressed by String ids, and getAllQuestionIds supplies the ids that
 * getQuestion turns into objects.
 */
package us.zoom.internal.jni.helper;

import java.util.List;

/**
 * Native calls of the meeting engine's QA part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKQAHelper {
 private static volatile ZoomMeetingSDKQAHelper instance = null;

 private ZoomMeetingSDKQAHelper() {
 }

 /**
  * Lazy singleton; concurrent first calls still produce a single instance.
  */
 public static ZoomMeetingSDKQAHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKQAHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKQAHelper();
    }
   }
  }
  return instance;
 }

 public native int addQuestion(String realText, boolean anonymously);
 public native int answerQuestion(String questionId, String realText, boolean arg2);
 public native int commentQuestion(String questionId, String realText);
 public native int deleteAnswer(String answerId);
 public native int deleteQuestion(String questionId);
 public native int dismissQuestion(String questionId);
 public native int enableAnonymousQuestion(boolean yes);
 public native int enableAskQuestion(boolean yes);
 public native int enableAttendeeViewAllQuestion(boolean yes);
 public native int enableMeetingQAFeature(boolean yes);
 public native int enableQAComment(boolean yes);
 public native int enableQAVoteup(boolean yes);
 public native int endLiving(String questionId);
 public native List<String> getAllQuestionIds();
 public native ZMBQAAnswer getAnswer(String id);
 public native ZMBQAQuestion getQuestion(String id);
 public native boolean isAskQuestionAnonymouslyEnabled();
 public native boolean isAskQuestionEnabled();
 public native boolean isAttendee();
 public native boolean isAttendeeCanViewAllQuestions();
 public native boolean isMeetingQAFeatureOn();
 /**
  * Unlike isQAVoteupEnabled, the flag comes back through the caller's boolean array while the int
  * carries the status; isQAEnabled uses the same form.
  */
 public native int isQACommentEnabled(boolean[] values);
 public native int isQAEnabled(boolean[] values);
 public native boolean isQALegalNoticeAvailable();
 public native boolean isQAVoteupEnabled();
 public native int refreshAnswer(String answerId);
 public native int refreshQuestion(String questionId);
 public native int reopenQuestion(String questionId);
 public native int startLiving(String questionId);
 /**
  * revokeFlag tells the native side whether this call withdraws a vote on the question id instead
  * of casting one.
  */
 public native int voteupQuestion(String questionId, boolean revokeFlag);
}
