package us.zoom.internal.jni.helper;

import us.zoom.internal.jni.bean.InterpretationLanguageDetailNative;

/**
 * Native calls of the meeting engine's Interpretation part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKInterpretationHelper {
 private static volatile ZoomMeetingSDKInterpretationHelper instance = null;

 private ZoomMeetingSDKInterpretationHelper() {
 }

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
 public native int[] getAvailableLanguages(boolean arg0);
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
