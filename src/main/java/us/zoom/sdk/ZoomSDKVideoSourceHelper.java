/*
 * Installs an external video source or a frame pre-processor.
 */
package us.zoom.sdk;

public interface ZoomSDKVideoSourceHelper {
	MobileRTCSDKError setExternalVideoSource(ZoomSDKVideoSource source);
	MobileRTCSDKError setPreProcessor(ZoomSDKPreProcessor source);
}
