/*
 * Declares a single constant, none, at ordinal 0.
 */
package us.zoom.sdk;

public enum PreAssignBODataStatus {
	PreAssignBODataStatus_none,
}
