/*
 * Derives the checked state of the underline toolbar item from UnderlineStyle spans, and pushes it
 * to an image toggle style that is created on first use and cached. A caret needs an underline on
 * the character before it. A selection needs one underline span that spans all of it.
 */
package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.UnderlineStyle;
import us.zoom.videomeetings.richtext.styles.ImageToggleStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

public class UnderlineToolItem extends BaseToolbarItem {
    public UnderlineToolItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        // Later calls return this cached style, still bound to the edit text captured when it was
        // built.
        if (style != null) {
            return style;
        }
        EditText editText = getEditText();
        style = new ImageToggleStyle(context, editText, icon);
        return style;
    }

    @Override
    public void updateState(int start, int end) {
        TextView editText = getEditText();
        if (editText == null) {
            return;
        }
        Spanned spanned = editText.getEditableText();
        boolean checked = false;
        // A caret at 3 reads 2..3 and stops at the first underline span found. A caret at 0 uses
        // the range branch with 0..0.
        if (start > 0 && start == end) {
            CharacterStyle[] styleArr = spanned.getSpans(start - 1, start, CharacterStyle.class);
            for (int i = 0; i < styleArr.length; i++) {
                if (styleArr[i] instanceof UnderlineStyle) {
                    checked = true;
                    break;
                }
            }
        } else {
            CharacterStyle[] styles = spanned.getSpans(start, end, CharacterStyle.class);
            for (int i = 0; i < styles.length; i++) {
                CharacterStyle style = styles[i];
                if (style instanceof UnderlineStyle) {
                    // For selection 4..10, a span 0..12 sets checked but a span 4..8 does not.
                    // Once true, checked is never reset in this loop.
                    if (spanned.getSpanStart(style) <= start && spanned.getSpanEnd(styles[i]) >= end) {
                        checked = true;
                    }
                }
            }
        }
        ZMRichTextUtil.updateCheckedState(createStyle(), checked, false);
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        if (context == null) {
            return null;
        }
        return context.getString(R.string.zm_richtext_menu_underline_268214);
    }

    @Override
    public boolean hasSpans(@Nullable Editable editableText, int start, int end) {
        return false;
    }

    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_underline;
    }
}
