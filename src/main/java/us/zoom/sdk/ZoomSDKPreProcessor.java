/*
 * Receives a ZoomSDKPreProcessRawData; it is installed through setPreProcessor.
 */
package us.zoom.sdk;

public interface ZoomSDKPreProcessor {
	void onPreProcessRawData(ZoomSDKPreProcessRawData rawData);
}
