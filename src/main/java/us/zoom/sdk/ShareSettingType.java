/*
 * Share setting values, with UNKNOWN first, then host grab, lock, anyone grab and multi share.
 */
package us.zoom.sdk;

public enum ShareSettingType {
	UNKNOWN,
	HOST_GRAB,
	LOCK_SHARE,
	ANYONE_GRAB,
	MULTI_SHARE,
}
