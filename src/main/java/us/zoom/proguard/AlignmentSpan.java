/*
 * Maps an integer alignment type to a Layout.Alignment for a paragraph span, so rich text can
 * store the type as a number while the layout reads the matching alignment.
 */
package us.zoom.proguard;

import android.text.Layout;

import androidx.annotation.NonNull;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * The paragraph alignment span of the whiteboard's rich text, by type: 0 start (normal), 1 centre,
 * 2 end (opposite).
 */
public class AlignmentSpan implements android.text.style.AlignmentSpan, RichTextSpan {

    private final int type;

    public AlignmentSpan() {
        this(0);
    }

    public AlignmentSpan(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @NonNull
    @Override
    public Layout.Alignment getAlignment() {
        // Only 1 and 2 are matched; 0 and any other value, such as 3 or -1, fall to ALIGN_NORMAL.
        switch (type) {
            case 1:
                return Layout.Alignment.ALIGN_CENTER;
            case 2:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }
}
