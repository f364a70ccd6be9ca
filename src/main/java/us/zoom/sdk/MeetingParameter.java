/*
 * An empty type with no fields; onMeetingParameterNotification receives it as its argument.
 */
package us.zoom.sdk;

public class MeetingParameter {
}
