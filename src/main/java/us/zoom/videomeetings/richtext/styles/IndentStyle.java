/*
 * Each click walks the selected lines, finds the ListLevelSpan that starts exactly at each line's
 * start, and raises or lowers its level. A line without such a span gets a new one only when
 * indenting. Line bounds come from ZMRichTextUtil, so each range includes the line's trailing
 * newline.
 */
package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.ListLevelSpan;

/**
 * Indent action of the toolbar: each click moves the selected lines one ListLevelSpan level in
 * (or out, for the decrease button). A line at level 0 loses its span.
 */
public class IndentStyle extends RichTextStyle2<ListLevelSpan> {

    /**
     * Fixed at construction: true makes this instance the outdent button, false the indent button.
     */
    private final boolean decrease;

    public IndentStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView view, boolean decrease) {
        super(context);
        this.editText = editText;
        this.view = view;
        this.decrease = decrease;
        if (view != null) {
            // The click handler is wired at construction whenever a button is given.
            setupView(view);
        }
    }

    @NonNull
    @Override
    public ListLevelSpan createSpan() {
        return new ListLevelSpan(0, 1);
    }

    @Nullable
    @Override
    public EditText getEditText() {
        return editText;
    }

    @Nullable
    @Override
    public ImageView getImageView() {
        return view;
    }

    @Override
    public void setupView(@NonNull ImageView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indentSelectedLines();
            }
        });
    }

    /** An action, not a toggle: the style stays unchecked. */
    @Override
    public void applyStyle(@NonNull Editable e, int start, int end) {
    }

    private void indentSelectedLines() {
        EditText edit = editText;
        if (edit == null) {
            return;
        }
        Editable editable = edit.getEditableText();
        int[] lines = ZMRichTextUtil.getSelectedLines(edit);
        for (int line = lines[0]; line <= lines[1]; line++) {
            int lineStart = ZMRichTextUtil.getLineStart(edit, line);
            int lineEnd = ZMRichTextUtil.getLineEnd(edit, line);
            if (!ZMRichTextUtil.isValidRange(editable, lineStart, lineEnd)) {
                continue;
            }
            ListLevelSpan[] spans = editable.getSpans(lineStart, lineEnd, ListLevelSpan.class);
            ListLevelSpan span = null;
            for (ListLevelSpan s : spans) {
                // Only a span starting exactly at the line's start is taken as the line's own; one
                // from an earlier line that merely overlaps this range is ignored.
                if (editable.getSpanStart(s) == lineStart) {
                    span = s;
                    break;
                }
            }
            if (span == null) {
                // Outdenting a line that has no span of its own changes nothing.
                if (!decrease) {
                    // SPAN_INCLUSIVE_INCLUSIVE lets the span grow with text typed at either end of
                    // the line.
                    editable.setSpan(createSpan(), lineStart, lineEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                continue;
            }
            if (decrease) {
                span.decrementLevel();
            } else {
                span.incrementLevel();
            }
            // Re-set so the text is laid out again with the new margin; level 0 has no indent.
            editable.removeSpan(span);
            // Example: level 1 outdented becomes 0 and the span stays removed; level 1 indented
            // becomes 2 and goes back over the same line range.
            if (span.getLevel() > 0) {
                editable.setSpan(span, lineStart, lineEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        // Runs after every pass, even when no line changed, so the button never shows as selected.
        ZMRichTextUtil.updateCheckedState(this, false);
    }
}
