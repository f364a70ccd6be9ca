/*
 * Tracks whether italic formatting applies at the caret or selection of the toolbar's edit text,
 * and pushes that as the checked state of a toggle style. createStyle builds the style once and
 * caches it in the inherited style field. updateState calls createStyle to reach that style, so a
 * refresh works even before anything else has asked for the style. Both plain italic and
 * bold-italic typed spans count.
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
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;
import us.zoom.videomeetings.richtext.styles.StyleToggle;

public class ItalicToolItem extends BaseToolbarItem {
    public ItalicToolItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        // Later calls return the cached instance, so the edit text captured on the first call
        // stays bound to the style.
        if (style != null) {
            return style;
        }
        EditText editText = getEditText();
        style = new StyleToggle(context, editText, icon);
        return style;
    }

    @Override
    public void updateState(int start, int end) {
        TextView editText = getEditText();
        if (editText == null) {
            return;
        }
        Spanned editable = editText.getEditableText();
        boolean checked = false;
        // A collapsed caret after the first character takes its state from the character before
        // it; a caret at 5 checks spans over 4..5. A caret at 0, or any real selection, falls to
        // the range branch.
        if (start > 0 && start == end) {
            CharacterStyle[] styleArr = editable.getSpans(start - 1, start, CharacterStyle.class);
            for (int i = 0; i < styleArr.length; i++) {
                CharacterStyle span = styleArr[i];
                if (span instanceof TypedSpan) {
                    TypedSpan typedSpan = (TypedSpan) span;
                    // Both ITALIC and BOLD_ITALIC count here, as in the range branch below.
                    if (typedSpan.getStyle() == Typeface.ITALIC || typedSpan.getStyle() == Typeface.BOLD_ITALIC) {
                        checked = true;
                    }
                }
            }
        } else {
            CharacterStyle[] spans = editable.getSpans(start, end, CharacterStyle.class);
            for (int i = 0; i < spans.length; i++) {
                CharacterStyle span = spans[i];
                if (span instanceof TypedSpan) {
                    if (((TypedSpan) span).getStyle() == Typeface.ITALIC) {
                        // A span counts only if it covers the whole selection. For selection 3..8,
                        // a span 2..10 checks the item while a span 4..10 does not. Checked stays
                        // true once set, so one covering span is enough.
                        if (editable.getSpanStart(spans[i]) <= start && editable.getSpanEnd(spans[i]) >= end) {
                            checked = true;
                        }
                    } else if (((TypedSpan) spans[i]).getStyle() == Typeface.BOLD_ITALIC) {
                        if (editable.getSpanStart(spans[i]) <= start && editable.getSpanEnd(spans[i]) >= end) {
                            checked = true;
                        }
                    }
                }
            }
        }
        // Every refresh of this item passes false as the third argument.
        ZMRichTextUtil.updateCheckedState(createStyle(), checked, false);
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        if (context == null) {
            return null;
        }
        return context.getString(R.string.zm_richtext_menu_italic_268214);
    }

    @Override
    public boolean hasSpans(@Nullable Editable editableText, int start, int end) {
        return false;
    }

    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_italic;
    }
}
