package us.zoom.sdk;

/**
 * A start and end position plus a reserve string.
 */
public interface IRichTextStyleOffset {
	int getPositionEnd();
	int getPositionStart();
	String getReserve();
}
