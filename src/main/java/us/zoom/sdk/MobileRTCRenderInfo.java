package us.zoom.sdk;

/**
 * Position and size of a rendered area, in percent of the view.
 */
public class MobileRTCRenderInfo {
	public int xPercent;
	public int yPercent;
	public int widthPercent;
	public int heightPercent;

	public MobileRTCRenderInfo(int xPercent, int yPercent, int widthPercent, int heightPercent) {
		this.xPercent = xPercent;
		this.yPercent = yPercent;
		this.widthPercent = widthPercent;
		this.heightPercent = heightPercent;
	}
}
