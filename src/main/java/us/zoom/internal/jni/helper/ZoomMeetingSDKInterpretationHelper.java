/*
 * Gives Java one shared object for the native interpretation functions: interpreter lists,
 * language ids, and the active or listening language of interpreters and participants. Languages
 * move between the two sides as int ids, and getLanguageDetail expands one id into a detail bean.
 * Every member except the singleton code is a JNI method, so a call throws UnsatisfiedLinkError if
 * no native implementation is linked.
 */
package us.zoom.internal.jni.helper;

import java.util.ArrayList;

import us.zoom.internal.jni.bean.InterpretationLanguageDetailNative;
import us.zoom.internal.jni.bean.InterpreterInfoNative;
import us.zoom.internal.jni.bean.WebInterpreterInfoNative;

/**
 * Native calls of the meeting engine's Interpretation part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKInterpretationHelper {
 /**
  * volatile makes sure a thread reading this field outside the lock sees a fully constructed
  * object, never a reference published before its constructor finished.
  */
 private static volatile ZoomMeetingSDKInterpretationHelper instance = null;

 private ZoomMeetingSDKInterpretationHelper() {
 }

 /**
  * Double-checked locking: the outer test skips the lock once the instance exists, and the inner
  * test stops two threads that both saw null from each building an instance.
  */
 public static ZoomMeetingSDKInterpretationHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKInterpretationHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKInterpretationHelper();
    }
   }
  }
  return instance;
 }

 public native boolean canUserBeInterpreter(long userId);
 public native int getAllLanguageList(ArrayList<InterpretationLanguageDetailNative> languages);
 public native int getInterpreterList(ArrayList<InterpreterInfoNative> interpreters);
 public native int getWebInterpreterList(ArrayList<WebInterpreterInfoNative> interpreters);
 public native int startInterpretation(ArrayList<InterpreterInfoNative> interpreters);
 public native int updateInterpreterList(ArrayList<InterpreterInfoNative> interpreters);
 public native int[] getAvailableLanguages(boolean arg0);
 /**
  * The int return is the status, so the language value can reach the caller only through the
  * passed array; allocate it with at least one element.
  */
 public native int getInterpreterActiveLan(int[] lan);
 public native int[] getInterpreterAvailableLanguages();
 public native int getInterpreterLans(int[] lans);
 public native int getInterpreterListenLan();
 public native InterpretationLanguageDetailNative getLanguageDetail(int abbrLan);
 public native int getParticipantActiveLan(int[] lan);
 public native int isInterpretationEnabled(boolean[] isEnableInterpretation);
 public native int isInterpretationStarted(boolean[] liveValue);
 public native int isInterpreter(boolean[] isSignInterpreter);
 public native boolean isMajorAudioTurnOff();
 public native int setInterpreterActiveLan(int languageID);
 public native int setInterpreterListenLan(int languageID);
 public native int setParticipantActiveLan(int ret);
 public native int stopInterpretation();
 public native int turnOnOrTurnOffMajorAudio(boolean enabled);
 public native int updateInterpreterActiveLan(int arg0, boolean arg1);
}
