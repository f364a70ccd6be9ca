/*
 * Gives one shared object for closed captions and live transcription. It covers the CC privilege
 * and who holds it, turning captions and manual captions on, and requests to start captions or
 * transcription. It also covers the spoken and translation languages, and the legal notice checks.
 * Languages go in as int ids and come back as InMeetingLiveTranscriptionLanguage objects, or as a
 * name from getLanguageName.
 */
package us.zoom.internal.jni.helper;

import java.util.List;

import us.zoom.sdk.InMeetingLiveTranscriptionController.InMeetingLiveTranscriptionLanguage;

/**
 * Native calls of the meeting engine's CloseCaption part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKCloseCaptionHelper {
 private static volatile ZoomMeetingSDKCloseCaptionHelper instance = null;

 private ZoomMeetingSDKCloseCaptionHelper() {
 }

 /**
  * Returns the single instance, and builds it under the class lock only if no thread has built it
  * yet.
  */
 public static ZoomMeetingSDKCloseCaptionHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKCloseCaptionHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKCloseCaptionHelper();
    }
   }
  }
  return instance;
 }

 public native int approveCaptionsRequest(int languageId);
 public native int assignCCPrivilege(long userId);
 /**
  * Returns an int rather than a boolean, as canBeAssignedToSendCC, canStartLiveTranscription,
  * isMeetingSupportCC and isRequestToStartLiveTranscriptionEnabled also do, so the answer is an
  * engine code and not a plain yes or no.
  */
 public native int canAssignOthersToSendCC();
 public native int canBeAssignedToSendCC(long userId);
 public native boolean canDisableCaptions();
 public native int canStartLiveTranscription();
 public native int enableCaptions(boolean enable);
 public native int enableMeetingManualCaption(boolean enable);
 public native int enableReceiveSpokenLanguageContent(boolean enable);
 public native int enableRequestLiveTranscription(boolean enable);
 public native List<InMeetingLiveTranscriptionLanguage> getAvailableMeetingSpokenLanguages();
 public native List<InMeetingLiveTranscriptionLanguage> getAvailableTranslationLanguages();
 public native String getClosedCaptionUrlFor3rdParty();
 public native String getLanguageName(int languageId);
 public native int getLiveTranscriptionStatus();
 public native InMeetingLiveTranscriptionLanguage getMeetingSpokenLanguage();
 public native long getSequenceNumber(String param_msgID);
 public native InMeetingLiveTranscriptionLanguage getTranslationLanguage();
 public native boolean isCaptionsEnabled();
 public native boolean isLegalNoticeAvailable();
 public native boolean isLiveTranscriptionFeatureEnabled();
 public native boolean isMeetingManualCaptionEnabled();
 public native int isMeetingSupportCC();
 public native boolean isMultiLanguageTranscriptionEnabled();
 public native boolean isReceiveSpokenLanguageContentEnabled();
 public native int isRequestToStartLiveTranscriptionEnabled();
 public native boolean isSupportRequestCaptions();
 public native boolean isSupportTranslationWhenRequestToStartCaptions();
 public native boolean isTextLiveTranslationEnabled();
 public native int requestToStartCaptions(boolean enableRequestForTranslation);
 public native int requestToStartLiveTranscription(boolean isEnable);
 public native int setLiveTranscriptionActive(boolean arg0);
 public native int setMeetingSpokenLanguage(int languageId, boolean arg1);
 public native int setTranslationLanguage(int languageId);
 public native int withdrawCCPrivilege(long userId);
}
