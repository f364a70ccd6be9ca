/*
 * Singleton that reads the native last error code and can map it through
 * SdkErrorHelper.toErrorType to an enum, returning that enum's ordinal.
 */
package us.zoom.internal.jni.helper;

import us.zoom.internal.helper.SdkErrorHelper;

public class ZoomMeetingSDKLastErrorHelper {
 private static final String LOG_TAG = "ZoomMeetingSDKLastErrorHelper";
 private static volatile ZoomMeetingSDKLastErrorHelper instance = null;
 private native int getLastErrorImpl();
 public static ZoomMeetingSDKLastErrorHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKLastErrorHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKLastErrorHelper();
    }
   }
  }
  return instance;
 }
 public int getLastError(){
  return getLastErrorImpl();
 }
 public int getLastErrorType(){
  // The result depends on constant order in the enum returned by toErrorType, so reordering that
  // enum changes the number callers see.
  return SdkErrorHelper.toErrorType(getLastError()).ordinal();
 }
}
