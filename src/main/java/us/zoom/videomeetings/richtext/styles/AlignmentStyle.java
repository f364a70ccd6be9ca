/*
 * Applies paragraph alignment to an EditText's text. A click on the bound button builds an
 * AlignmentStyleSpan from the type last given to setStyleType, maps 0, 1 and 2 to left, center and
 * right platform alignment, and sets the result over the whole text. applySpan does the same
 * mapping for a given range when the shared applyStyle finds a typed span that already covers the
 * selection.
 */
package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.AlignmentSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.richtext.spans.AlignmentStyleSpan;

public class AlignmentStyle extends SpanStyle<AlignmentStyleSpan> {

    // Starts at 1 (center), what the paragraph button applies until setStyleType picks another type.
    private int alignment = 1;

    @Override
    public void setupView(@NonNull ImageView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the style checked, which also sets the button's selected state, before any
                // span is added.
                setChecked(true);
                if (editText != null) {
                    Editable editable = editText.getEditableText();
                    AlignmentSpan span = null;
                    // The click builds a span of the type set through setStyleType, and the switch
                    // below maps it to a platform alignment.
                    AlignmentStyleSpan st = new AlignmentStyleSpan(alignment);
                    // The range runs from 0 to the text length, so the whole text is aligned
                    // whatever the selection is. Because the span is inclusive at both ends, it
                    // also covers text typed later at either end.
                    int start = 0;
                    int end = editText.length();
                    int alignmentType = st.getType();
                    // 0: left, 1: center, 2: right
                    switch (alignmentType) {
                        case 1:
                            span = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
                            break;
                        case 0:
                            span = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL);
                            break;
                        case 2:
                            span = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
                            break;
                    }
                    // A type other than 0, 1 or 2 leaves span null, so nothing is added.
                    if (span != null) {
                        editable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        });
    }

    /**
     * Built with no type argument, so unlike the click handler it does not carry the type stored
     * by setStyleType.
     */
    @NonNull
    @Override
    public AlignmentStyleSpan createSpan() {
        return new AlignmentStyleSpan();
    }

    @Nullable
    @Override
    public ImageView getImageView() {
        return view;
    }

    @Override
    public void setStyleType(int styleType) {
        // Stored for the next click; SpanStyle.onDelete also calls this with the type of the span
        // it rebuilds.
        alignment = styleType;
    }

    @NonNull
    @Override
    public AlignmentStyleSpan createSpanOfType(int s) {
        return new AlignmentStyleSpan(s);
    }

    @Override
    public void applySpan(Editable editable,int spanStart,int spanEnd,AlignmentStyleSpan span) {
        // Converts the typed span into a platform AlignmentSpan over spanStart..spanEnd. The typed
        // span itself is not added, and an unknown type adds nothing.
        AlignmentSpan spanAlign = null;
        // 0: left, 1: center, 2: right
        switch (span.getType()) {
            case 1:
                spanAlign = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
                break;
            case 0:
                spanAlign = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL);
                break;
            case 2:
                spanAlign = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
                break;
        }
        if (spanAlign != null) {
            editable.setSpan(spanAlign, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    @Nullable
    @Override
    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public AlignmentStyle(@NonNull Context context, @Nullable EditText editText, @Nullable ImageView view) {
        super(context);
        this.editText = editText;
        this.view = view;
        if (this.view != null) {
            setupView(this.view);
        }
    }

}
