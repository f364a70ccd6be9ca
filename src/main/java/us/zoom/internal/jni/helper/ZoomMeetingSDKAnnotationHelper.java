package us.zoom.internal.jni.helper;

/**
 * Native calls of the meeting engine's Annotation part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKAnnotationHelper {
 private static volatile ZoomMeetingSDKAnnotationHelper instance = null;

 private ZoomMeetingSDKAnnotationHelper() {
 }

 public static ZoomMeetingSDKAnnotationHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKAnnotationHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKAnnotationHelper();
    }
   }
  }
  return instance;
 }

 public native int canDoAnnotation(boolean[] result, long sessionId);
 public native int clear(long annotationHandle, int arg1);
 public native int isSenderSupportAnnotation(boolean[] result, long shareSourceId);
 public native int redo(long annotationHandle);
 public native int setToolColor(long annotationHandle, int mutColor);
 /** toolType: the AnnoToolType ordinal (the engine's tool id). */
 public native int setToolType(long annotationHandle, int toolType);
 public native int setToolWidth(long annotationHandle, int width);
 public native int undo(long annotationHandle);
}
