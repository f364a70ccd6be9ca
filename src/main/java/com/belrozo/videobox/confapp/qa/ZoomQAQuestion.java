package com.belrozo.videobox.confapp.qa;

import androidx.annotation.NonNull;

/**
 * A Q&A question held by the native engine: when it was asked and how many upvotes it has. Each
 * call goes to the native engine with this object's handle.
 */
public class ZoomQAQuestion implements ZoomQAQuestionComparable<ZoomQAQuestion> {
 private final long mNativeHandle;

 public ZoomQAQuestion(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 /** When the question was asked. */
 public long getTimeStamp() {
  return getTimeStampImpl(mNativeHandle);
 }

 public int getUpvoteNum() {
  return getUpvoteNumImpl(mNativeHandle);
 }

 @Override
 public int timeCompareTo(@NonNull ZoomQAQuestion other) {
  return Long.compare(getTimeStamp(), other.getTimeStamp());
 }

 @Override
 public int upvoteCompareTo(@NonNull ZoomQAQuestion other) {
  return Integer.compare(getUpvoteNum(), other.getUpvoteNum());
 }

 private native long getTimeStampImpl(long handle);

 private native int getUpvoteNumImpl(long handle);
}
