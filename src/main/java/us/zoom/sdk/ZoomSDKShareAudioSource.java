/*
 * Gets a sender when sending share audio starts, then a stop call.
 */
package us.zoom.sdk;

public interface ZoomSDKShareAudioSource {
	void onStartSendAudio(ZoomSDKShareAudioSender sender);
	void onStopSendAudio();
}
