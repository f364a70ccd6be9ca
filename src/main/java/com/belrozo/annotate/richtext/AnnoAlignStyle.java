/*
 * Maps an integer alignment type onto a platform AlignmentSpan.Standard: 0 gives normal, 1 centre
 * and 2 opposite alignment. setSpan aligns the whole text of mEditText using the type last stored
 * by featureChangedHook. changeSpanInsideStyle aligns a range the caller gives, using the type of
 * the span passed in. Any other type value sets no span.
 */
package com.belrozo.annotate.richtext;

import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import us.zoom.proguard.AlignmentSpan;

public class AnnoAlignStyle extends AnnoRichTextBaseStyle<AlignmentSpan> {
    private int mType = 0;

    @Override
    public void setSpan(@NonNull AppCompatEditText editText) {
        // Works only once mEditText has been set; otherwise the call does nothing.
        if (mEditText != null) {
            Editable s = mEditText.getEditableText();
            // The type comes from mType, as last set through featureChangedHook.
            AlignmentSpan align_span = new AlignmentSpan(mType);
            // The span covers the whole text, not the selection; for 12 characters it spans 0 to
            // 12. Being inclusive at both ends, it also grows over text typed at either end.
            int selectionEnd = mEditText.length();
            android.text.style.AlignmentSpan.Standard alignStandardSpan = null;
            switch (align_span.getType()) {
                case 0:
                    alignStandardSpan = new android.text.style.AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL);
                    break;
                case 1:
                    alignStandardSpan = new android.text.style.AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
                    break;
                case 2:
                    alignStandardSpan = new android.text.style.AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
                    break;
                // For a type outside 0 to 2 the span stays null, and the check below skips
                // setSpan.
                default:
                    break;
            }
            if (alignStandardSpan != null) {
                s.setSpan(alignStandardSpan, 0, selectionEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }

    @Override
    public void changeSpanInsideStyle(Editable s, int start, int end, AlignmentSpan alignmentSpan) {
        android.text.style.AlignmentSpan.Standard alignStandardSpan = null;
        // Uses the same mapping as setSpan, but takes the type from the given span and the range
        // from start and end.
        switch (alignmentSpan.getType()) {
            case 0:
                alignStandardSpan = new android.text.style.AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL);
                break;
            case 1:
                alignStandardSpan = new android.text.style.AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
                break;
            case 2:
                alignStandardSpan = new android.text.style.AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
                break;
            default:
                break;
        }
        if (alignStandardSpan != null) {
            s.setSpan(alignStandardSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    @Override
    public AlignmentSpan newSpan() {
        return new AlignmentSpan();
    }

    @Override
    public AlignmentSpan newSpan(int type) {
        return new AlignmentSpan(type);
    }

    @Override
    public void featureChangedHook(int type) {
        // Stored here and read back by setSpan.
        mType = type;
    }

    @Nullable
    @Override
    public EditText getEditText() {
        return mEditText;
    }
}
