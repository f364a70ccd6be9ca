/*
 * Declares an empty final class with no members.
 */
package us.zoom.hybrid;

public final class HybridHelper {
}
