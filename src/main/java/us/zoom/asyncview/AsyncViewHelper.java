/*
 * Final class with no members, carrying no state or behavior.
 */
package us.zoom.asyncview;

public final class AsyncViewHelper {
}
