/*
 * Represents one Q&A question as a Java object that holds only a native handle. Every other member
 * is a native instance method, so each value is read from native code when it is called rather
 * than from state kept in Java.
 */
package us.zoom.internal.jni.helper;

import java.util.List;


/**
 * A Q&A item held by the native engine; methods read it through its native handle.
 */
public class ZMBQAQuestion {
 private final long nativeHandle;

 /**
  * The handle is stored exactly as it is passed, with no check.
  */
 public ZMBQAQuestion(long nativeHandle) {
  this.nativeHandle = nativeHandle;
 }

 public native boolean amILiveAnswering();
 public native List<String> getAnswerIdList();
 public native List<String> getLiveAnswerNames();
 public native String getQuestionId();
 public native String getSenderName();
 public native int getState();
 public native String getText();
 public native long getTimeStamp();
 public native int getUpvoteNum();
 public native boolean hasLiveAnswers();
 public native boolean hasTextAnswers();
 public native boolean isAnonymous();
 public native boolean isLiveAnswering();
 public native boolean isMarkedAsAnswered();
 public native boolean isMarkedAsDismissed();
 public native boolean isMySelfUpvoted();
 public native boolean isReadyToAnswer();
 public native boolean isSenderMyself();
}
