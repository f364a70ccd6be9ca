/*
 * Read-only accessors for a meeting invitation's text, topic, numeric id, two passwords and link.
 */
package us.zoom.module.api.sdk;

/**
 * Information about a meeting invitation.
 */
public interface MeetingInviteInfo {
    String getContent();

    String getTopic();

    long getMeetingId();

    String getMeetingPassword();

    String getMeetingRawPassword();

    String getMeetingUrl();
}
