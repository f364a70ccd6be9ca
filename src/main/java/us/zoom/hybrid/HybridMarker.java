/*
 * Declares an empty final class with no fields or methods.
 */
package us.zoom.hybrid;

public final class HybridMarker {}
