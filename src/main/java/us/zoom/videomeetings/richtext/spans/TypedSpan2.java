/*
 * Adds an integer type to rich text spans; the implementers shown here compare by it.
 */
package us.zoom.videomeetings.richtext.spans;

public interface TypedSpan2 extends RichTextSpan {
    int getType();
}
