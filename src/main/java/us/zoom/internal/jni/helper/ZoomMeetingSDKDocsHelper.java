/*
 * Lazily created singleton over native docs functions: support checks, home and share URLs, share
 * and create options, and sharing state. Public methods forward to private natives and return the
 * result unchanged, except canStartShareDocImpl, which is itself public and also wrapped by
 * canStartShareDoc. getDocsCreateOption differs from the others in taking a caller-supplied array.
 */
package us.zoom.internal.jni.helper;

import androidx.annotation.NonNull;

public class ZoomMeetingSDKDocsHelper {
 private static final String LOG_TAG = "ZoomMeetingSDKDocsHelper";
 /**
  * volatile so the double-checked locking in getInstance publishes a fully constructed instance to
  * other threads.
  */
 private static volatile ZoomMeetingSDKDocsHelper instance = null;
 public static ZoomMeetingSDKDocsHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKDocsHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKDocsHelper();
    }
   }
  }
  return instance;
 }

 private native boolean isSupportDocsImpl();
 private native @NonNull String getDocsHomeUrlImpl();
 private native @NonNull String getDocsShareUrlImpl();
 private native int getDocsShareOptionImpl();
 private native int setDocsShareOptionImpl(int option);
 private native boolean getDocsCreateOptionImpl(int[] option);
 private native int setDocsCreateOptionImpl(int option);
 private native boolean canSetDocsOptionImpl();
 public native int canStartShareDocImpl();
 private native boolean isDocsSharingPresenterImpl();
 private native boolean isOtherSharingDocsImpl();

 private ZoomMeetingSDKDocsHelper() {
 }
 public @NonNull String getDocsHomeUrl() {
  return getDocsHomeUrlImpl();
 }
 public boolean isSupportDocs() {
  return isSupportDocsImpl();
 }
 public String getDocsShareUrl() {
  return getDocsShareUrlImpl();
 }
 public int getDocsShareOption() {
  return getDocsShareOptionImpl();
 }
 public int setDocsShareOption(int option) {
  return setDocsShareOptionImpl(option);
 }
 /**
  * The boolean result is the native return value; any option value can only come back through the
  * caller's array, since nothing else returns it.
  */
 public boolean getDocsCreateOption(int[] option) {
  return getDocsCreateOptionImpl(option);
 }
 public int setDocsCreateOption(int option) {
  return setDocsCreateOptionImpl(option);
 }
 public boolean canSetDocsOption() {
  return canSetDocsOptionImpl();
 }
 public int canStartShareDoc() {
  return canStartShareDocImpl();
 }
 public boolean isDocsSharingPresenter() {
  return isDocsSharingPresenterImpl();
 }
 public boolean isOtherSharingDocs() {
  return isOtherSharingDocsImpl();
 }
}
