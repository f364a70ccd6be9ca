/*
 * Declares a final class with no members, so it holds no state or behavior.
 */
package us.zoom.zmsg.util;

public final class PlaceholderUtils {}
