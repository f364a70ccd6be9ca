/*
 * Declares an empty interface with no members, so it carries no contract beyond the type itself.
 */
package us.zoom.sdk;

public interface InMeetingNotificationHandle {
}
