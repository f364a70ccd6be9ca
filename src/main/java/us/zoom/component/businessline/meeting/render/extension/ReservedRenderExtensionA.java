/*
 * Declares an empty final class that has no fields, methods or state.
 */
package us.zoom.component.businessline.meeting.render.extension;

public final class ReservedRenderExtensionA {
}
