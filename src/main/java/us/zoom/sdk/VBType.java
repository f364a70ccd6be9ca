/*
 * VB_TYPE_NONE at ordinal 0, then BLUR and IMAGE.
 */
package us.zoom.sdk;

public enum VBType {
	VB_TYPE_NONE,
	VB_TYPE_BLUR,
	VB_TYPE_IMAGE,
}
