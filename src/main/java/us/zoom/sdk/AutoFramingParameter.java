/*
 * Two public, unchecked fields; ratio starts at 0 and fail_Strategy at null.
 */
package us.zoom.sdk;

public class AutoFramingParameter {
	public float ratio;
	public FaceRecognitionFailStrategy fail_Strategy;
}
