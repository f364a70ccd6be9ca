/*
 * Size and placement of a mini view: width, height, right margin and top margin. They are set once
 * in the constructor, in that argument order, and read through getters with no setters.
 */
package us.zoom.sdk;

public class CustomizedMiniMeetingViewSize {
	private int width;
	private int height;
	private int rightMargin;
	private int topMargin;

	public CustomizedMiniMeetingViewSize(int width, int height, int rightMargin, int topMargin) {
		this.width = width;
		this.height = height;
		this.rightMargin = rightMargin;
		this.topMargin = topMargin;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getRightMargin() {
		return rightMargin;
	}

	public int getTopMargin() {
		return topMargin;
	}
}
