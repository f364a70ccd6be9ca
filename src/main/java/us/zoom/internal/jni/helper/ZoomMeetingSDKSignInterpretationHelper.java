package us.zoom.internal.jni.helper;

/**
 * Native calls of the meeting engine's SignInterpretation part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKSignInterpretationHelper {
 private static volatile ZoomMeetingSDKSignInterpretationHelper instance = null;

 private ZoomMeetingSDKSignInterpretationHelper() {
 }

 public static ZoomMeetingSDKSignInterpretationHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKSignInterpretationHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKSignInterpretationHelper();
    }
   }
  }
  return instance;
 }

 public native boolean canAssignSignInterpreter(long userId);
 public native boolean canSignLanguageInterpreterTalk(long userID);
 public native int getAllSignLanguageList();
 public native int getAvailableSignLanguageList();
 public native int getSignInterpretationStatus();
 public native String getSignInterpreterAssignedLanID();
 public native int getSignInterpreterList();
 public native int getWebSignInterpreterList();
 public native boolean isSignInterpretationEnabled();
 public native boolean isSignInterpreter();
 public native int requestSignLanguageInterpreterToTalk(long userID, boolean canTalk);
 public native int stopSignInterpretation();
}
