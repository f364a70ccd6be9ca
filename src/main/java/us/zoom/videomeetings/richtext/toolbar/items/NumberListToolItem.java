/*
 * Keeps a numbered-list toolbar item in step with the edit text. It lazily builds a number-list
 * style, forwards that style's change events to the item's listener, and marks the item checked
 * when list spans sit at the caret or in the selection. clearChecked resets the checked state
 * without touching the text.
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
import us.zoom.videomeetings.richtext.spans.NumberListSpan;
import us.zoom.videomeetings.richtext.styles.NumberListStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

public class NumberListToolItem extends BaseToolbarItem {
    public NumberListToolItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style != null) {
            return style;
        }
        EditText editText = getEditText();
        style = new NumberListStyle(context, editText, icon);
        // The listener is attached only when the style is first built. Each later style change
        // reports this item, not the style, to whatever listener getListener returns at that
        // moment.
        style.setListener(new RichTextStyle2.StyleChangeListener() {
            @Override
            public void onStyleChanged(RichTextStyle2<?> style) {
                ItemListener listener = getListener();
                if (listener != null) {
                    listener.onItemChanged(NumberListToolItem.this);
                }
            }
        });
        return style;
    }

    @Override
    public void updateState(int start, int end) {
        TextView editText = getEditText();
        if (editText == null) {
            return;
        }
        Spanned editable = editText.getEditableText();
        clearSpans(NumberListSpan.class);
        // The spans found in either branch decide the checked state pushed from here.
        NumberListSpan[] styles;
        // A collapsed caret past the first character looks at the character before it, so a caret
        // at 5 reads 4..5. Otherwise any span that overlaps start..end checks the item, with no
        // full-coverage test.
        if (start > 0 && start == end) {
            styles = editable.getSpans(start - 1, start, NumberListSpan.class);
        } else {
            styles = editable.getSpans(start, end, NumberListSpan.class);
        }
        ZMRichTextUtil.updateChecked(createStyle(), styles.length > 0);
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        if (context == null) {
            return null;
        }
        return context.getString(R.string.zm_richtext_menu_number_268214);
    }

    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_listnumber;
    }

    public void clearChecked() {
        // Does nothing until createStyle has run, so it never builds a style just to clear it.
        if (style != null) {
            style.setChecked(false);
            ZMRichTextUtil.updateChecked(createStyle(), false);
        }
    }
}
