/*
 * Marker interface tagging spans as rich-text spans; it adds no methods.
 */
package us.zoom.videomeetings.richtext.spans;

import us.zoom.core.interfaces.EmptyMarker;

public interface RichTextSpan extends EmptyMarker {
}
