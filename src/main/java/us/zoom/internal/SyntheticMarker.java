/*
 * Empty package-private final class with no members, state or behavior.
 */
package us.zoom.internal;

final class SyntheticMarker
{
}
