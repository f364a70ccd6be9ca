/*
 * Identifies the user of a raw live stream by ID.
 */
package us.zoom.sdk;

public interface RawLiveStreamInfo {
	long getUserId();
}
