/*
 * A video format of width, height and frame value, used for the supported and suggested
 * capabilities a video source receives.
 */
package us.zoom.sdk;

public class ZoomSDKVideoCapability {
	private int width;
	private int height;
	private int frame;

	public ZoomSDKVideoCapability(int width, int height, int frame) {
		this.width = width;
		this.height = height;
		this.frame = frame;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getFrame() {
		return frame;
	}
}
