/*
 * Gives Java one shared object for native sign-language interpretation: language lists,
 * interpreter lists, starting, updating and stopping the feature, and letting an interpreter talk.
 * Interpreter lists go in and come out as ArrayLists of ISignInterpreterImpl.
 */
package us.zoom.internal.jni.helper;

import java.util.ArrayList;

import us.zoom.internal.jni.bean.ISignInterpretationLanguageInfoImpl;
import us.zoom.internal.jni.bean.ISignInterpreterImpl;

/**
 * Native calls of the meeting engine's SignInterpretation part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKSignInterpretationHelper {
 private static volatile ZoomMeetingSDKSignInterpretationHelper instance = null;

 private ZoomMeetingSDKSignInterpretationHelper() {
 }

 /**
  * Creates the instance once, even under concurrent first calls.
  */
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
 public native ArrayList<ISignInterpretationLanguageInfoImpl> getAllSignLanguageList();
 public native ArrayList<ISignInterpretationLanguageInfoImpl> getAvailableSignLanguageList();
 public native int getSignInterpretationStatus();
 /**
  * The assigned language id is returned as a String, whereas the language lists return info
  * objects.
  */
 public native String getSignInterpreterAssignedLanID();
 public native ArrayList<ISignInterpreterImpl> getSignInterpreterList();
 public native ArrayList<ISignInterpreterImpl> getWebSignInterpreterList();
 public native boolean isSignInterpretationEnabled();
 public native boolean isSignInterpreter();
 public native int requestSignLanguageInterpreterToTalk(long userID, boolean canTalk);
 /**
  * Takes a full interpreter list; updateSignInterpreterList takes the same type for later changes.
  */
 public native int startSignInterpretation(ArrayList<ISignInterpreterImpl> interpreters);
 public native int stopSignInterpretation();
 public native int updateSignInterpreterList(ArrayList<ISignInterpreterImpl> interpreters);
}
