/*
 * Aspect ratio handling: Original or ScaleToFit.
 */
package us.zoom.sdk;

public enum VideoAspectRatioType {
	Original,
	ScaleToFit,
}
