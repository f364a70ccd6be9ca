/*
 * Bold rich-text span that only passes type code 2 to its superclass.
 */
package us.zoom.videomeetings.richtext.spans;

public class BoldStyleSpan extends TypedSpan implements RichTextSpan {
    public BoldStyleSpan() {
        super(2);
    }
}
