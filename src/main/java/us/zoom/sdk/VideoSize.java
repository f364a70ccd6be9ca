/*
 * A width and height pair, set once in the constructor; there are no setters.
 */
package us.zoom.sdk;

public class VideoSize {
	private int width;
	private int height;

	public VideoSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
