package us.zoom.sdk;

/**
 * Background image entry: its VBType and image path.
 */
public interface IVirtualBGImageInfo {
	VBType getVbType();
	String getImagePath();
}
