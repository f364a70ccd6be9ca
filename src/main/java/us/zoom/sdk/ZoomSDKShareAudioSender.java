/*
 * Takes a buffer of share audio with its length, sample rate and channel value.
 */
package us.zoom.sdk;

import java.nio.ByteBuffer;

public interface ZoomSDKShareAudioSender {
	MobileRTCRawDataError sendShareAudio(ByteBuffer buffer, int lenth, int sampleRate, ZoomSDKAudioChannel channelNumber);
}
