/*
 * Four notification kinds: meeting call, SIP incoming call, SIP in-call and login.
 */
package us.zoom.business.notification;

public enum NotificationType {
    MEETING_CALL_NOTIFICATION,
    SIP_INCOMING_CALL_NOTIFICATION,
    SIP_INCALL_NOTIFICATION,
    LOGIN_NOTIFICATION,
}
