/*
 * Wraps one native object through a stored handle. Each public method passes that handle and its
 * own arguments to a private native method with the same name plus Impl, and returns that call's
 * result unchanged. The class holds no state but the handle, so every caption, language and option
 * value lives on the native side. A getter called after a setter reflects only what the native
 * side now reports; nothing here caches, checks or combines results, and no method depends on
 * another being called first.
 */
package com.belrozo.videobox.confapp;

/**
 * Held by the native engine; each call goes to the native engine with this object's handle.
 */
public class CmmConfLTTMgr {
 /**
  * Set once in the constructor and passed as the first argument of every native call; the class
  * never frees or replaces it.
  */
 private final long mNativeHandle;

 /**
  * The handle is stored without any check, so a zero or stale value reaches each native method as
  * is.
  */
 public CmmConfLTTMgr(long nativeHandle) {
  mNativeHandle = nativeHandle;
 }

 /**
  * The returned boolean is the native call's result, passed through with no meaning added. The new
  * state is not kept on the Java side, so isCaptionsDisabled asks the native side again.
  */
 public boolean disableCaptions(boolean disable) {
  return disableCaptionsImpl(mNativeHandle, disable);
 }
 private native boolean disableCaptionsImpl(long nativeHandle, boolean disable);
 public boolean isCaptionsDisabled() {
  return isCaptionsDisabledImpl(mNativeHandle);
 }
 private native boolean isCaptionsDisabledImpl(long nativeHandle);
 public boolean isCaptionStarted() {
  return isCaptionStartedImpl(mNativeHandle);
 }
 private native boolean isCaptionStartedImpl(long nativeHandle);
 public boolean enableMeetingManualCaption(boolean enable) {
  return enableMeetingManualCaptionImpl(mNativeHandle, enable);
 }
 private native boolean enableMeetingManualCaptionImpl(long nativeHandle, boolean enable);
 public boolean isMeetingManualCaptionEnabled() {
  return isMeetingManualCaptionEnabledImpl(mNativeHandle);
 }
 private native boolean isMeetingManualCaptionEnabledImpl(long nativeHandle);
 /**
  * The native array is returned as is, not copied. Its int values have the same type as the id
  * that getLanguageTextById and the language setters take, so they can be passed straight back.
  */
 public int[] getAvailableMeetingSpeakingLanguages() {
  return getAvailableMeetingSpeakingLanguagesImpl(mNativeHandle);
 }
 private native int[] getAvailableMeetingSpeakingLanguagesImpl(long nativeHandle);
 public int[] getAvailableMeetingTranslationLanguages() {
  return getAvailableMeetingTranslationLanguagesImpl(mNativeHandle);
 }
 private native int[] getAvailableMeetingTranslationLanguagesImpl(long nativeHandle);
 public String getLanguageTextById(int languageId) {
  return getLanguageTextByIdImpl(mNativeHandle, languageId);
 }
 private native String getLanguageTextByIdImpl(long nativeHandle, int languageId);
 public int getMeetingSpeakingLanguageId() {
  return getMeetingSpeakingLanguageIdImpl(mNativeHandle);
 }
 private native int getMeetingSpeakingLanguageIdImpl(long nativeHandle);
 public int getMeetingTranslationLanguageId() {
  return getMeetingTranslationLanguageIdImpl(mNativeHandle);
 }
 private native int getMeetingTranslationLanguageIdImpl(long nativeHandle);
 public boolean setMeetingSpeakingLanguage(int language) {
  return setMeetingSpeakingLanguageImpl(mNativeHandle, language);
 }
 private native boolean setMeetingSpeakingLanguageImpl(long nativeHandle, int language);
 /**
  * Goes to its own native method, separate from setMeetingSpeakingLanguage. Any difference between
  * the two happens only on the native side; both take the same int and return the native result.
  */
 public boolean setMeetingSpeakingLanguageForAll(int language) {
  return setMeetingSpeakingLanguageForAllImpl(mNativeHandle, language);
 }
 private native boolean setMeetingSpeakingLanguageForAllImpl(long nativeHandle, int language);
 public boolean setMeetingTranslationLanguage(int language) {
  return setMeetingTranslationLanguageImpl(mNativeHandle, language);
 }
 private native boolean setMeetingTranslationLanguageImpl(long nativeHandle, int language);
 public int getRSGWSpeakingLanguage() {
  return getRSGWSpeakingLanguageImpl(mNativeHandle);
 }
 private native int getRSGWSpeakingLanguageImpl(long nativeHandle);
 public boolean setRSGWSpeakingLanguage(int language) {
  return setRSGWSpeakingLanguageImpl(mNativeHandle, language);
 }
 private native boolean setRSGWSpeakingLanguageImpl(long nativeHandle, int language);
 /**
  * Unlike the other language methods, this one takes a long id. An int id from the getAvailable
  * methods widens to long implicitly, so, for example, an id of 5 is passed as 5L.
  */
 public int getWritingDirection(long languageId) {
  return getWritingDirectionImpl(mNativeHandle, languageId);
 }
 private native int getWritingDirectionImpl(long nativeHandle, long languageId);
 public boolean isSetSpeakingLangePrompted() {
  return isSetSpeakingLangePromptedImpl(mNativeHandle);
 }
 private native boolean isSetSpeakingLangePromptedImpl(long nativeHandle);
 public boolean setShowSetSpeakingLangePrompted(boolean prompted) {
  return setShowSetSpeakingLangePromptedImpl(mNativeHandle, prompted);
 }
 private native boolean setShowSetSpeakingLangePromptedImpl(long nativeHandle, boolean prompted);
 public boolean isShowOriginalAndTranslated() {
  return isShowOriginalAndTranslatedImpl(mNativeHandle);
 }
 private native boolean isShowOriginalAndTranslatedImpl(long nativeHandle);
 public boolean showOriginalAndTranslated(boolean show) {
  return showOriginalAndTranslatedImpl(mNativeHandle, show);
 }
 private native boolean showOriginalAndTranslatedImpl(long nativeHandle, boolean show);
 public boolean isTextSubscriptionOn() {
  return isTextSubscriptionOnImpl(mNativeHandle);
 }
 private native boolean isTextSubscriptionOnImpl(long nativeHandle);
 public boolean textSubscriptionOn(boolean on) {
  return textSubscriptionOnImpl(mNativeHandle, on);
 }
 private native boolean textSubscriptionOnImpl(long nativeHandle, boolean on);
 public boolean isTextTranslationStarted() {
  return isTextTranslationStartedImpl(mNativeHandle);
 }
 private native boolean isTextTranslationStartedImpl(long nativeHandle);
 public boolean neededApplyForAllWhenChangingSpeakingLanguage() {
  return neededApplyForAllWhenChangingSpeakingLanguageImpl(mNativeHandle);
 }
 private native boolean neededApplyForAllWhenChangingSpeakingLanguageImpl(long nativeHandle);
 /**
  * enableTranslation is forwarded unchanged, and the native side alone decides the answer.
  */
 public boolean neededSetSpeakingLanguageForSubscription(boolean enableTranslation) {
  return neededSetSpeakingLanguageForSubscriptionImpl(mNativeHandle, enableTranslation);
 }
 private native boolean neededSetSpeakingLanguageForSubscriptionImpl(long nativeHandle, boolean enableTranslation);
 /**
  * option is an int key paired with a boolean, and getConfOption reads back by the same key. The
  * Java side does no range check, so any int reaches the native method.
  */
 public boolean setConfOption(int option, boolean value) {
  return setConfOptionImpl(mNativeHandle, option, value);
 }
 private native boolean setConfOptionImpl(long nativeHandle, int option, boolean value);
 public boolean getConfOption(int option) {
  return getConfOptionImpl(mNativeHandle, option);
 }
 private native boolean getConfOptionImpl(long nativeHandle, int option);
 public boolean isAllowShowCaptions() {
  return isAllowShowCaptionsImpl(mNativeHandle);
 }
 private native boolean isAllowShowCaptionsImpl(long nativeHandle);
 public boolean isSpeakingLanguageLockedByHost() {
  return isSpeakingLanguageLockedByHostImpl(mNativeHandle);
 }
 private native boolean isSpeakingLanguageLockedByHostImpl(long nativeHandle);
 public boolean isAllowRequestCaptions() {
  return isAllowRequestCaptionsImpl(mNativeHandle);
 }
 private native boolean isAllowRequestCaptionsImpl(long nativeHandle);
 /**
  * The boolean argument is forwarded as is. The result says only what the native call returned; it
  * does not wait for or report any later approval, which goes through approveStartLTTRequest.
  */
 public boolean sendStartLTTRequest(boolean enableTranslation) {
  return sendStartLTTRequestImpl(mNativeHandle, enableTranslation);
 }
 private native boolean sendStartLTTRequestImpl(long nativeHandle, boolean enableTranslation);
 public boolean approveStartLTTRequest() {
  return approveStartLTTRequestImpl(mNativeHandle);
 }
 private native boolean approveStartLTTRequestImpl(long nativeHandle);
 public boolean hostLockSpeakingLanguage(boolean lock) {
  return hostLockSpeakingLanguageImpl(mNativeHandle, lock);
 }
 private native boolean hostLockSpeakingLanguageImpl(long nativeHandle, boolean lock);
 /**
  * Returns the native int with no fallback, so any value the native side uses for "none" arrives
  * here unchanged.
  */
 public int getPreferredTranslationLanguage() {
  return getPreferredTranslationLanguageImpl(mNativeHandle);
 }
 private native int getPreferredTranslationLanguageImpl(long nativeHandle);
}
