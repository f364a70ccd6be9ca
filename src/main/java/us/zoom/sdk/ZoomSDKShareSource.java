/*
 * Gets a share sender on start and a call when sending stops.
 */
package us.zoom.sdk;

public interface ZoomSDKShareSource {
	void onStartSend(ZoomSDKShareSender sender);
	void onStopSend();
}
