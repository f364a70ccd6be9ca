/*
 * Sends one video frame from a buffer with its size, lengths and format.
 */
package us.zoom.sdk;

import java.nio.ByteBuffer;

public interface ZoomSDKVideoSender {
	void sendVideoFrame(ByteBuffer buffer, int width, int height, int dataLength, int frameLength, ExternalSourceDataFormat format);
}
