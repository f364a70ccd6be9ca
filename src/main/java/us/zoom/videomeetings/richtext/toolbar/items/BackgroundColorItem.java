/*
 * Reflects the highlight color at the cursor or selection onto the background-color button.
 * createStyle builds a HighlightStyle once, on the item's icon and the toolbar's EditText, and
 * caches it. updateState reads BackgroundColorStyle spans from the editor text and pushes a
 * checked state into that cached style through ZMRichTextUtil.applyStyleState.
 */
package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.BackgroundColorStyle;
import us.zoom.videomeetings.richtext.styles.HighlightStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

/**
 * description：rich text editor -- background color
 */

public class BackgroundColorItem extends BaseToolbarItem {

    public BackgroundColorItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style == null) {
            EditText editText = getEditText();
            style = new HighlightStyle(context, editText, icon);
        }
        return style;
    }

    @Override
    public void updateState(int start, int end) {
        // When the toolbar is newly created, editText is null, waiting to set EditText
        final TextView editText = getEditText();
        // Both the EditText, which comes through the toolbar, and the style, which createStyle
        // makes, must exist; before either is there, the call does nothing.
        if (editText == null || style == null) {
            return;
        }
        Spanned editable = editText.getEditableText();
        // -1 marks that no background color has been found yet.
        int color = -1;
        // A bare cursor after the first character looks only at the character just before it, e.g.
        // a cursor at 5 checks spans over 4..5; if several are returned, the last one's color wins
        // and any span turns the style on.
        if (start > 0 && start == end) {
            BackgroundColorStyle[] spans = editable.getSpans(start - 1, start, BackgroundColorStyle.class);
            if (spans.length > 0) {
                //A character style that sets the highlight of the text
                color = spans[spans.length - 1].getBackgroundColor();
            }
            boolean apply = color != -1;
            ZMRichTextUtil.applyStyleState(createStyle(), apply);
        } else {
            // For a selection, or a cursor at 0, the colors of all spans in the range are
            // compared; the state is updated only when two different colors are met, e.g. red,
            // red, blue updates at blue, and then as applied because the first color is already
            // held.
            BackgroundColorStyle[] spans = editable.getSpans(start, end, BackgroundColorStyle.class);
            for (int i = 0, count = spans.length; i < count; i++) {
                int c = spans[i].getBackgroundColor();
                // Define the background color attribute obtained at the first time
                if (color == -1) {
                    color = c;
                    // The selection contains different background colors
                } else if (color != c) {
                    boolean apply = color != -1;
                    ZMRichTextUtil.applyStyleState(createStyle(), apply);
                    return;
                }
            }
        }
    }

    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_color;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return null;
    }
}
