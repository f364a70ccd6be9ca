/*
 * Installs an external share source and its audio source in one call.
 */
package us.zoom.sdk;

public interface ZoomSDKShareSourceHelper {
	MobileRTCRawDataError setExternalShareSource(ZoomSDKShareSource shareSource, ZoomSDKShareAudioSource shareAudioSource);
}
