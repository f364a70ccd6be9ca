/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package us.zoom.component.businessline.meeting.render.extension;

public final class RenderExtensionUtils {
}
