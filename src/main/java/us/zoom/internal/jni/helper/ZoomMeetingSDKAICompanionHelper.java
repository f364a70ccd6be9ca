/*
 * Lazily created singleton that exposes meeting query and AI companion controls as thin Java
 * methods over native functions. Most public methods forward their arguments to a private native
 * counterpart and return its result unchanged. A few adapt values first: null block IDs become
 * empty strings, a settings enum is sent as its ordinal, and status and strategy integers are
 * compared with fixed values to give booleans. Some native methods are public and have no wrapper.
 * The instance keeps no fields besides the singleton reference.
 */
package us.zoom.internal.jni.helper;

import java.util.List;

import us.zoom.sdk.ZoomSDKAICompanionQuerySettingOptions;

public class ZoomMeetingSDKAICompanionHelper {
 private static final String LOG_TAG = "ZoomMeetingSDKAICompanionHelper";
 /**
  * volatile so the double-checked locking in getInstance publishes a fully constructed instance to
  * other threads.
  */
 private static volatile ZoomMeetingSDKAICompanionHelper instance = null;
 /**
  * Checks once without locking for the common path, then again under the class lock so two racing
  * first calls still create only one instance.
  */
 public static ZoomMeetingSDKAICompanionHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKAICompanionHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKAICompanionHelper();
    }
   }
  }
  return instance;
 }
 private native boolean isMeetingQueryFeatureOnImpl();
 private native boolean isSupportMeetingQueryImpl();
 /**
  * Public although hasSupportStartQueryUserInMeeting also wraps it; both paths reach the same
  * native method.
  */
 public native boolean hasSupportStartQueryUserInMeetingImpl();
 private native boolean canEnableMeetingQueryImpl();
 private native boolean canRequestEnableMeetingQueryImpl();
 private native boolean canStartMeetingQueryImpl();
 private native boolean canRequestStartMeetingQueryImpl();
 private native boolean canSendQueryQuestionImpl();
 private native boolean requestAccessQueryImpl();
 private native boolean approveAccessQueryImpl(String docId, long request);
 private native boolean declineAccessQueryImpl(String docId, long request, boolean decline);
 private native int enableMeetingQueryFeatureImpl();
 private native int requestEnableMeetingQueryImpl();
 private native int requestStartMeetingQueryImpl();
 private native int startMeetingQueryImpl();
 private native int declineStartMeetingQueryImpl(String docId, long request);
 private native int agreeStartMeetingQueryImpl(String docId, long request);
 private native int stopMeetingQueryImpl();
 private native List<String> getQueryPromptsImpl();
 private native boolean sendQueryQuestionImpl(String question, String[] sourceIds);
 private native void sendFeedbackOfQueryAnswerImpl(String msgId, int feedback);
 private native int getMeetingQueryStatusImpl();
 private native int getQueryEnableStrategyImpl();
 private native boolean sendTrackReqChangeQuerySettingUserRequestImpl(long type);
 private native boolean isSupportChangeQueryPrivilegeSettingImpl();
 private native boolean canChangeQuerySettingImpl();
 private native int getQueryPrivilegeSettingImpl();
 private native int changeQuerySettingsImpl(int setting);
 private native boolean isSupportAICompanionTurnOnFlowImpl();
 private native boolean isSupportAICompanionTurnOffFlowImpl();
 private native boolean canRequestTurnOnAICompanionImpl();
 private native boolean canRequestTurnOffAICompanionImpl();
 private native boolean canTurnOnAICompanionImpl();
 private native boolean canTurnOffAICompanionImpl();
 private native int requestTurnOnAICompanionImpl();
 private native int requestTurnOffAICompanionImpl();
 private native int turnOnAICompanionImpl();
 private native int turnOffAICompanionImpl(boolean isOnMeetingChanged);
 private native int respondSwitchAICompanionImpl(String userId, long sessionId, int featureType, boolean enable, boolean approved);
 private native int agreeTurnOffAICompanionBeforeHostJoinImpl(long sessionId);
 private native String getQuerySettingUrlImpl();
 /**
  * Private so that getInstance is the only way to obtain an instance.
  */
 private ZoomMeetingSDKAICompanionHelper() {
 }
 public boolean requestAccessQuery() {
  return requestAccessQueryImpl();
 }
 /**
  * webSessionId and blockId are passed by position as the native docId and request arguments.
  */
 public boolean approveAccessQuery(String webSessionId, long blockId) {
  return approveAccessQueryImpl(webSessionId, blockId);
 }
 /**
  * isBusy is passed by position as the native decline flag.
  */
 public boolean declineAccessQuery(String webSessionId, long blockId, boolean isBusy) {
  return declineAccessQueryImpl(webSessionId, blockId, isBusy);
 }
 public int requestEnableMeetingQuery() {
  return requestEnableMeetingQueryImpl();
 }
 public int requestStartMeetingQuery() {
  return requestStartMeetingQueryImpl();
 }
 public int startMeetingQuery() {
  return startMeetingQueryImpl();
 }
 public int declineStartMeetingQuery(String blockId, long sessionId) {
  // A null blockId is replaced with the empty string before the native call, so native code never
  // receives null here; sessionId goes through unchanged.
  return declineStartMeetingQueryImpl(blockId == null?"":blockId, sessionId);
 }
 public int agreeStartMeetingQuery(String blockId, long sessionId) {
  // Applies the same null-to-empty substitution as declineStartMeetingQuery.
  return agreeStartMeetingQueryImpl(blockId == null?"":blockId, sessionId);
 }
 public int stopMeetingQuery() {
  return stopMeetingQueryImpl();
 }
 public List<String> getQueryPrompts() {
  // Whatever list the native call returns goes back to the caller without copying.
  return getQueryPromptsImpl();
 }
 /**
  * Unlike the start-query calls, question and sourceIds are passed as given with no null
  * substitution.
  */
 public boolean sendQueryQuestion(String question, String[] sourceIds) {
  return sendQueryQuestionImpl(question, sourceIds);
 }
 public void sendFeedbackOfQueryAnswer(String msgId, int feedback) {
  sendFeedbackOfQueryAnswerImpl(msgId, feedback);
 }
 public boolean isMeetingQueryFeatureOn() {
  return isMeetingQueryFeatureOnImpl();
 }
 public boolean isSupportMeetingQuery() {
  return isSupportMeetingQueryImpl();
 }

 public boolean hasSupportStartQueryUserInMeeting() {
  return hasSupportStartQueryUserInMeetingImpl();
 }

 public boolean canEnableMeetingQuery() {
  return canEnableMeetingQueryImpl();
 }

 public boolean canRequestEnableMeetingQuery() {
  return canRequestEnableMeetingQueryImpl();
 }

 public boolean canStartMeetingQuery() {
  return canStartMeetingQueryImpl();
 }

 public boolean canRequestStartMeetingQuery() {
  return canRequestStartMeetingQueryImpl();
 }

 public boolean canSendQueryQuestion() {
  return canSendQueryQuestionImpl();
 }

 public int enableMeetingQueryFeature() {
  return enableMeetingQueryFeatureImpl();
 }

 /**
  * Returns the raw native integer; isMeetingQueryActive compares it with 2.
  */
 public int getMeetingQueryStatus() {
  return getMeetingQueryStatusImpl();
 }
 /**
  * Returns the raw native integer; the two strategy checks below compare it with 1 and 2.
  */
 public int getQueryEnableStrategy() {
  return getQueryEnableStrategyImpl();
 }
 /**
  * True only when the status equals 2; every other value, including an error code, yields false.
  */
 public boolean isMeetingQueryActive() {
  return getMeetingQueryStatus() == 2;
 }
 /**
  * Each strategy check queries native code again, so the two can never both be true for one value,
  * and any value other than 1 or 2 makes both false.
  */
 public boolean isQueryStrategyOne(){
  return getQueryEnableStrategy() == 1;
 }
 public boolean isQueryStrategyTwo(){
  return getQueryEnableStrategy() == 2;
 }
 public boolean sendTrackReqChangeQuerySettingUserRequest(long type) {
  return sendTrackReqChangeQuerySettingUserRequestImpl(type);
 }
 public boolean isSupportChangeQueryPrivilegeSetting() {
  return isSupportChangeQueryPrivilegeSettingImpl();
 }
 public boolean canChangeQuerySetting() {
  return canChangeQuerySettingImpl();
 }
 public int getQueryPrivilegeSetting() {
  return getQueryPrivilegeSettingImpl();
 }
 public int changeQuerySettings(ZoomSDKAICompanionQuerySettingOptions settingOption) {
  // Sends the enum's ordinal, so reordering the constants of ZoomSDKAICompanionQuerySettingOptions
  // changes the number native code receives; a null option throws NullPointerException before any
  // native call.
  return changeQuerySettingsImpl(settingOption.ordinal());
 }
 public boolean isSupportAICompanionTurnOnFlow() {
  return isSupportAICompanionTurnOnFlowImpl();
 }
 public boolean isSupportAICompanionTurnOffFlow() {
  return isSupportAICompanionTurnOffFlowImpl();
 }
 public boolean canRequestTurnOnAICompanion() {
  return canRequestTurnOnAICompanionImpl();
 }
 public boolean canRequestTurnOffAICompanion() {
  return canRequestTurnOffAICompanionImpl();
 }
 public boolean canTurnOnAICompanion() {
  return canTurnOnAICompanionImpl();
 }
 public boolean canTurnOffAICompanion() {
  return canTurnOffAICompanionImpl();
 }
 public int requestTurnOnAICompanion() {
  return requestTurnOnAICompanionImpl();
 }
 public int requestTurnOffAICompanion() {
  return requestTurnOffAICompanionImpl();
 }
 public int turnOnAICompanion() {
  return turnOnAICompanionImpl();
 }
 public int turnOffAICompanion(boolean isOnMeetingChanged) {
  return turnOffAICompanionImpl(isOnMeetingChanged);
 }
 public int respondSwitchAICompanion(String userId, long sessionId, int featureType, boolean enable, boolean approved) {
  // All five arguments reach native code unchanged; unlike the start-query calls, a null userId is
  // not replaced here.
  return respondSwitchAICompanionImpl(userId, sessionId, featureType, enable, approved);
 }
 public int agreeTurnOffAICompanionBeforeHostJoin(long sessionId) {
  return agreeTurnOffAICompanionBeforeHostJoinImpl(sessionId);
 }
 public String getQuerySettingUrl() {
  return getQuerySettingUrlImpl();
 }
 /**
  * These natives are public with no Java wrapper, so callers invoke them directly on the
  * singleton.
  */
 public native boolean isEnableQueryDisallowed();
 public native boolean isApproveBlocked();
 public native int declineEnableRequest(long userId);
 public native boolean isEnableInWeb();
 public native String getEnableWebUrl();
 public native int confirmEnableQuery();
 public native int getEnableTipType();
}
