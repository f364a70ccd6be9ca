/*
 * Gives Java one shared object for native get and set calls on stored values, each taking an int
 * first argument. Booleans are read into a caller-supplied array and written through three
 * setBooleanValue overloads, and strings are written with setStringValue.
 */
package us.zoom.internal.jni.helper;

/**
 * Native calls of the meeting engine's MemoryStorage part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKMemoryStorageHelper {
 private static volatile ZoomMeetingSDKMemoryStorageHelper instance = null;

 private ZoomMeetingSDKMemoryStorageHelper() {
 }

 /**
  * Creates the instance at most once, even when several threads make the first call at the same
  * time.
  */
 public static ZoomMeetingSDKMemoryStorageHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKMemoryStorageHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKMemoryStorageHelper();
    }
   }
  }
  return instance;
 }

 public native int getBooleanValue(int arg0, boolean[] isCloudWhiteBoardEnabled);
 public native boolean isRawDataLicenseEnabled();
 /**
  * Returns a boolean, where getBooleanValue returns an int status; both take the array that the
  * value is read into.
  */
 public native boolean readBoolean(int arg0, boolean[] stateArray);
 public native int setBooleanValue(int arg0, boolean value);
 public native int setBooleanValue(int arg0, boolean disable, boolean arg2);
 public native int setBooleanValue(int arg0, boolean value, boolean arg2, boolean arg3);
 public native int setStringValue(int arg0, String url, boolean arg2);
}
