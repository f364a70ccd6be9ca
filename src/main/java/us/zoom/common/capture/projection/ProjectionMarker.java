/*
 * Empty final class with no fields or methods.
 */
package us.zoom.common.capture.projection;

public final class ProjectionMarker {
}
