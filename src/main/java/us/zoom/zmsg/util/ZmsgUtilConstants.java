/*
 * Declares a final class that holds no members.
 */
package us.zoom.zmsg.util;

public final class ZmsgUtilConstants {
}
