package us.zoom.proguard;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * A span of the whiteboard's rich text kept for a style this editor does not show; it draws nothing.
 */
public class ReservedSpan implements RichTextSpan {
}
