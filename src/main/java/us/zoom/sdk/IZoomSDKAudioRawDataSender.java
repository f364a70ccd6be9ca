/*
 * Sends raw audio from a ByteBuffer with its length and sample rate.
 */
package us.zoom.sdk;

import java.nio.ByteBuffer;

public interface IZoomSDKAudioRawDataSender {
	MobileRTCRawDataError send(ByteBuffer rawData, int dataLen, int sampleRate);
}
