/*
 * Adds a border flag to the percentage render area used for video units.
 */
package us.zoom.sdk;

public class MobileRTCVideoUnitRenderInfo extends MobileRTCRenderInfo {
	/**
	 * Not set by the constructor, so it starts false.
	 */
	public boolean is_border_visible;

	public MobileRTCVideoUnitRenderInfo(int xPercent, int yPercent, int widthPercent, int heightPercent) {
		super(xPercent, yPercent, widthPercent, heightPercent);
	}
}
