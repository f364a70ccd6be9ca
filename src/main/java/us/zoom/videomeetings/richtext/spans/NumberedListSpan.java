package us.zoom.videomeetings.richtext.spans;

/**
 * Span for numbered list item
 */
public class NumberedListSpan extends TypedSpan implements RichTextSpan {

    public NumberedListSpan() {
        // Type 1 marks numbered list items; DocLinkSpan uses 0.
        super(1);
    }
}
