/*
 * Sends one share frame from a buffer with its length, size and format.
 */
package us.zoom.sdk;

import java.nio.ByteBuffer;

public interface ZoomSDKShareSender {
	MobileRTCSDKError sendShareFrame(ByteBuffer buffer, int lenth, int width, int height, ExternalSourceDataFormat dataFormat);
}
