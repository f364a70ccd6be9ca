/*
 * Drives the bold button. createStyle builds and caches a BoldStyle on the icon and EditText.
 * updateState decides from the TypedSpan styles in the text whether bold is active at the cursor
 * or across a selection, then hands that result to ZMRichTextUtil.applyStyleState. Bold-italic
 * spans count as bold.
 */
package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.TypedSpan;
import us.zoom.videomeetings.richtext.styles.BoldStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

/**
 * description：rich text editor -- bold style
 */

public class BoldItem extends BaseToolbarItem {

    /**
     * Opts out of the base QuoteBorderSpan check, so this item never reports spans.
     */
    @Override
    public boolean hasSpans(@Nullable Editable editable, int start, int end) {
        return false;
    }

    public BoldItem(@Nullable Context context) {

        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style == null) {
            EditText editText = getEditText();
            style = new BoldStyle(context, editText, icon);
        }
        return style;
    }

    @Override
    public void updateState(int start, int end) {
        // When the toolbar is newly created, editText is nullable, waiting to set EditText
        final TextView editText = getEditText();
        if (editText == null) {
            return;
        }

        Spanned editable = editText.getEditableText();
        // Stays false unless a matching span is found, so text with no TypedSpan shows bold as
        // off.
        boolean isBold = false;
        //The start position is equal to the end position, and the status is judged according to the cursor position when it is the last character entered
        if (start > 0 && start == end) {
            // Only the character just before the cursor counts, e.g. a cursor at 6 reads spans
            // over 5..6; a single bold or bold-italic TypedSpan there is enough.
            CharacterStyle[] spans = editable.getSpans(start - 1, start, CharacterStyle.class);
            for (int i = 0; i < spans.length; i++) {
                CharacterStyle span = spans[i];
                if (span instanceof TypedSpan && (((TypedSpan) span).getStyle() == Typeface.BOLD
                        || ((TypedSpan) span).getStyle() == Typeface.BOLD_ITALIC)) {
                    isBold = true;
                }
            }
        } else { //Selected text: bold if a bold or bold-italic span covers the whole selection
            // For a selection, or a cursor at 0, a span must cover the whole range: with selection
            // 3..8, a bold span over 0..10 turns bold on, while one over 4..8 does not.
            CharacterStyle[] spans = editable.getSpans(start, end, CharacterStyle.class);
            for (int i = 0; i < spans.length; i++) {
                CharacterStyle span = spans[i];
                // The conditional expression reduces to this: the style is BOLD or BOLD_ITALIC,
                // and the span starts at or before start and ends at or after end.
                if (span instanceof TypedSpan &&
                        (((TypedSpan) span).getStyle() == Typeface.BOLD
                                ? editable.getSpanStart(spans[i]) <= start && editable.getSpanEnd(spans[i]) >= end
                                : ((TypedSpan) spans[i]).getStyle() == Typeface.BOLD_ITALIC
                                && editable.getSpanStart(spans[i]) <= start && editable.getSpanEnd(spans[i]) >= end)) {
                    isBold = true;
                }
            }
        }
        ZMRichTextUtil.applyStyleState(createStyle(), isBold, false);
    }

    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_bold;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return (context == null) ? null : context.getString(R.string.zm_richtext_menu_bold_268214);
    }


}
