/*
 * Declares native entry points that the engine implements for the SDK: token authentication,
 * sign-in links, domain switching, packet marking and watermark settings. No state is kept on the
 * Java side, so each call goes straight to the engine and returns its code, flag or string
 * unchanged.
 */
package com.belrozo.videobox.ptapp;

/**
 * The engine's calls that serve the SDK: authentication, domain and SDK settings.
 */
public class ZmSdkApp {
 public native int configSdkDSCP(int audioDscp, int videoDscp, boolean enableRegionalConfigurationFirst);
 public native boolean configZoomDomain(String result);
 public native boolean disableConfidentialWatermark(boolean disable);
 public native String generateSSOLoginURL(String vanityName);
 public native String getClientGUID();
 public native int getPresentToRoomStatus();
 public native String getSDKKey();
 public native int getSdkAuthResult();
 public native boolean handleSSOLoginURIProtocol(String ssoLoginUri);
 public native boolean handleZoomWebUrl(String url);
 public native boolean isSignedInUserMeetingOn();
 public native boolean isSpecifiedDomainsMeetingOn();
 public native boolean sdk_Auth(String jwtToken);
 public native void setPTAppAPI4SDKSnk(long nativeHandle);
 public native boolean switchDomain(String result, boolean force);
}
