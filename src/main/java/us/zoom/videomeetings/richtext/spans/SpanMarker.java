package us.zoom.videomeetings.richtext.spans;

/**
 * A marker interface for spans.
 */
public interface SpanMarker {
}
