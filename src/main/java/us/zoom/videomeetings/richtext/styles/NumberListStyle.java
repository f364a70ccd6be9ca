/*
 * A click flips the checked flag first, and the line pass reads that new flag to decide whether to
 * add spans, so the order in the click handler matters. Every selected line loses the
 * NumberListSpans it overlaps and, when checked, gets one fresh span over its whole range, newline
 * included. The numbering is then recomputed over the whole text, as it is again whenever
 * applyStyle receives a valid range.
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
import us.zoom.videomeetings.richtext.spans.NumberListSpan;

/**
 * Numbered list toggle: a click turns the selected lines into numbered items (one NumberListSpan
 * per line) or, when the style is on, back into plain lines; the items are then renumbered.
 */
public class NumberListStyle extends RichTextStyle2<NumberListSpan> {

    public NumberListStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView view) {
        super(context);
        this.editText = editText;
        this.view = view;
        if (view != null) {
            setupView(view);
        }
    }

    @NonNull
    @Override
    public NumberListSpan createSpan() {
        return new NumberListSpan();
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
                checked = !checked;
                ZMRichTextUtil.updateCheckedState(NumberListStyle.this, checked);
                toggleSelectedLines();
                // The listener is told only after the spans have changed and been renumbered.
                if (listener != null) {
                    listener.onStyleChanged(NumberListStyle.this);
                }
            }
        });
    }

    /** Typing keeps the numbering of the items around the caret in order. */
    @Override
    public void applyStyle(@NonNull Editable e, int start, int end) {
        // The range only gates the refresh; renumbering covers the whole text, because an edit
        // anywhere can join or split runs of items. E.g. deleting the plain line between two runs
        // puts their items end to end, and the second run's first item becomes 2.
        if (ZMRichTextUtil.isValidRange(e, start, end)) {
            ZMRichTextUtil.refreshNumberSpans(e, 0, e.length());
        }
    }

    private void toggleSelectedLines() {
        EditText edit = editText;
        if (edit == null) {
            return;
        }
        Editable editable = edit.getEditableText();
        // With no selection, start and end are the caret, so only the caret's line is toggled.
        int[] lines = ZMRichTextUtil.getSelectedLines(edit);
        for (int line = lines[0]; line <= lines[1]; line++) {
            int lineStart = ZMRichTextUtil.getLineStart(edit, line);
            int lineEnd = ZMRichTextUtil.getLineEnd(edit, line);
            if (!ZMRichTextUtil.isValidRange(editable, lineStart, lineEnd)) {
                continue;
            }
            // Old items are cleared before a new span is set, so a line that was already an item
            // does not end up with two.
            removeSpans(editable, lineStart, lineEnd, NumberListSpan.class);
            // When unchecked, the lines are left plain after the removal.
            if (checked) {
                editable.setSpan(createSpan(), lineStart, lineEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        // Whole text, not just the selection: e.g. turning the second item of a five-item run
        // plain leaves a gap, so the former items 3, 4 and 5 become 1, 2 and 3.
        ZMRichTextUtil.refreshNumberSpans(editable, 0, editable.length());
    }
}
