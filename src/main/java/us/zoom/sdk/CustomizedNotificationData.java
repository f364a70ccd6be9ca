/*
 * Class with no members beyond its default constructor.
 */
package us.zoom.sdk;

public class CustomizedNotificationData {
}
