/*
 * View modes; only None is declared, at ordinal 0.
 */
package us.zoom.sdk;

public enum ZoomSDKAttendeeViewMode {
	ZoomSDKAttendeeViewMode_None,
}
