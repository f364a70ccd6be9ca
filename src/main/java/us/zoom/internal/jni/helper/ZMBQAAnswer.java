package us.zoom.internal.jni.helper;

/**
 * A Q&A item held by the native engine; methods read it through its native handle.
 */
public class ZMBQAAnswer {
 private final long nativeHandle;

 public ZMBQAAnswer(long nativeHandle) {
  this.nativeHandle = nativeHandle;
 }

 public native String getAnswerID();
 public native String getQuestionID();
 public native String getSenderName();
 public native int getState();
 public native String getText();
 public native long getTimeStamp();
 public native boolean isLiveAnswer();
 public native boolean isPrivate();
 public native boolean isSenderMyself();
}
