/*
 * Gives access to the direct share helper.
 */
package us.zoom.sdk;

public interface PreMeetingService {
	IDirectShareServiceHelper getDirectShareService();
}
