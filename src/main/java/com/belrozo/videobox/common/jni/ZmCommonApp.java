package com.belrozo.videobox.common.jni;

import us.belrozo.mdm.ZoomMdmPolicyProvider;

/**
 * The engine's common, app-wide calls.
 */
public class ZmCommonApp {
 public native void VTLSConfirmAcceptCertItem(com.belrozo.videobox.ptapp.VerifyCertEvent certEvent, boolean accept, boolean permanently);
 public native void checkForUpdates(boolean showDialog, boolean silent);
 public native int decQrSharingKeyForWBSave(String data);
 public native int getAuthInfo(int arg0, String arg1, int arg2, String[] arg3, String[] arg4);
 public native boolean getEnableWorkspaceTab();
 public native boolean getEnableWorkspaceV2();
 public native String getLatestVersionString();
 public native String getURLByType(int urlType);
 public native String getZoomDomain(boolean forWeb);
 public native boolean getQrData(String qrText, String data);
 public native String getRegionCodeForNameFormating();
 public native String getWorkspacesMobileHomeUrl();

 /** Whether workspaces open as the app's own module (else through their web portal). */
 public native boolean isWorkspacesModuleEnabled();
 public native String getZEStaticEntryPointDomain();
 public native int getZappEnableState();
 public native ZoomMdmPolicyProvider getZoomMdmPolicyProvider();
 public native us.zoom.zimmsg.ptapp.IMHelper getIMHelper();
 public native boolean isAutoStartF2FRecording();
 public native boolean isCheckIfShortLink(String s);
 public native boolean isClinicalNoteMeetingInProgress();
 public native boolean isCloudWhiteboardEnabled();
 public native boolean isDeviceSupportHDVideo();
 public native boolean isDisableShowDeviceHardware();
 public native boolean isDlpAppEnabled();
 public native boolean isDlpAppNewEnabled();
 public native boolean isTwEmojidLibEnable();
 public native boolean isFilterTwEmojidEnable();
 public native boolean isMultipleAccountsSwitchDisabled();
 public native boolean isEnableAutoTrackBillableHours();
 public native boolean isEnableCCI();
 public native boolean isEnableCalendarFeature();
 public native boolean isEnableMailFeature();
 public native boolean isEnableTrackBillableHours();
 public native boolean isFeatureConfigEnabled(String fEATURE_TELEMETRY);
 public native boolean isFrontLineEnabled();
 public native boolean isFrontLineShiftsTabEnabled();
 public native boolean isLockF2FAutoRecording();
 public native boolean isOpAllowCalendarAndMailOnMobileTabBar();
 public native boolean isSupportFace2FaceMeeting();
 public native boolean isTabCustomizationOnMobileEnabled();
 public native boolean isUserMarketingNotificationQualified();
 public native boolean isZRAEnabled();
 public native boolean isZSpacesEnabled();
 /** Starts expanding a short link; the expanded link arrives later under the returned request id. */
 public native String requestExpandShortLink(String shortLink);
 /** The action a URL stands for (its type, payload and encrypted info), or null when it cannot be parsed. */
 @androidx.annotation.Nullable
 public com.belrozo.videobox.ptapp.PTAppProtos.UrlActionData parseURLActionData(String url) {
  byte[] data = parseURLActionDataImpl(url);
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return com.belrozo.videobox.ptapp.PTAppProtos.UrlActionData.parseFrom(data);
  } catch (Exception e) {
   return null;
  }
 }
 private native byte[] parseURLActionDataImpl(String url);
 public native boolean memlog(int level, String message);
 public native int requestDoQrData(String arg0, String arg1, boolean arg2);
 public native void requestSendTroubleshootingLog(byte[] request);
 public native boolean shouldRequireBiometricAuthentication();
 public native int trackingHomeTabInteract(int arg0);
 public native int trackingHomeTabInteract(int arg0, int arg1, int arg2, boolean arg3, boolean isChecked, boolean arg5, boolean arg6, boolean arg7);
 public native boolean trackingMobilePushInteract(int arg0, int arg1, int arg2, int arg3, int arg4, String arg5, String arg6, String arg7, long arg8, String arg9, int arg10);
 public native int trackingPushNotificationEvent(String pushDeeplinkUrl, String pushCampaignId, String pushTitle, String pushMessage);
 public native int unInitializeForSDK();
 public native int uploadPerformanceLog(String currentPerfLogPath);
 public native int userInputUsernamePasswordForProxy(String proxyHost, int proxyPort, String arg2, String arg3, boolean arg4);
 /** The issue types users can report, per feature, or null when the engine has none. */
 @androidx.annotation.Nullable
 public com.belrozo.videobox.ptapp.PTAppProtos.FeedbackIssuesProto queryFeedbackIssues() {
  byte[] data = queryFeedbackIssuesImpl();
  if (data == null || data.length == 0) {
   return null;
  }
  try {
   return com.belrozo.videobox.ptapp.PTAppProtos.FeedbackIssuesProto.parseFrom(data);
  } catch (Exception e) {
   return null;
  }
 }
 private native byte[] queryFeedbackIssuesImpl();
 /** The engine's ringtone manager, or null when the engine has none. */
 @androidx.annotation.Nullable
 public native com.belrozo.videobox.common.ZMRingtoneMgr getZMRingtoneMgr();

 /** Reports a client interaction (event, location, device) to the engine's usage tracking. */
 public native void trackingClientInteract(int eventSource, int eventName, String featureName, int eventLocation,
         int eventLocationDetail, long eventValue, String deviceId, String extraInfo, int platform);

 /** Whether the clinical notes entrance is enabled for the account. */
 public native boolean isClinicalNotesEnabled();

 /** Binds the revenue accelerator web view (by its id) to the engine's service. */
 public native void setZoomIQWebviewID(String webViewId);

 /** Asks the engine for a new token of the revenue accelerator service. */
 public native void refreshZoomIQToken();

 /** The index URL of the revenue accelerator page; empty when the engine has none. */
 public native String getKiwiIndexUrl();

 /** Asks the web for the marketing notice of the hid and country; false when the request could not be sent. */
 public native boolean requestMarketPromptUrl(String hid, String countryCode, boolean anonymous);

 /** The A/B test group of in-app purchase for this user (0 when none). */
 public native int requestABTestForIAP();

 /** Whether the check that pages stay on the allowed domains is turned off. */
 public native boolean isDisableDomainCheck();
}
