/*
 * Describes one frame handed to a ZoomSDKPreProcessor: size, mirroring, rotation, a timestamp and
 * the stride of each of the Y, U and V planes. It carries only this metadata; no pixel buffer is
 * held.
 */
package us.zoom.sdk;

public class ZoomSDKPreProcessRawData {
	private boolean isMirror;
	private int width;
	private int height;
	private int yStride;
	private int uStride;
	private int vStride;
	private int rotation;
	private long timeStamp;

	/**
	 * All eight arguments are positional, with the three strides between height and rotation, so
	 * their order must match.
	 */
	public ZoomSDKPreProcessRawData(boolean isMirror, int width, int height, int yStride, int uStride, int vStride, int rotation, long timeStamp) {
		this.isMirror = isMirror;
		this.width = width;
		this.height = height;
		this.yStride = yStride;
		this.uStride = uStride;
		this.vStride = vStride;
		this.rotation = rotation;
		this.timeStamp = timeStamp;
	}

	public boolean isMirror() {
		return isMirror;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getYStride() {
		return yStride;
	}

	public int getUStride() {
		return uStride;
	}

	public int getVStride() {
		return vStride;
	}

	public int getRotation() {
		return rotation;
	}

	public long getTimeStamp() {
		return timeStamp;
	}
}
