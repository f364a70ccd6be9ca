/*
 * Marks the quote toolbar item checked when a QuoteBorderSpan touches the caret or selection. The
 * quote style it uses is built once and cached. Each refresh calls clearSpans for quote spans
 * before reading the editable, then hands the result to the shared helper.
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
import us.zoom.videomeetings.richtext.spans.QuoteBorderSpan;
import us.zoom.videomeetings.richtext.styles.QuoteStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

public class QuoteToolItem extends BaseToolbarItem {
    public QuoteToolItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style != null) {
            return style;
        }
        EditText editText = getEditText();
        style = new QuoteStyle(context, editText, icon);
        return style;
    }

    @Override
    public void updateState(int start, int end) {
        TextView editText = getEditText();
        if (editText == null) {
            return;
        }
        Spanned editable = editText.getEditableText();
        clearSpans(QuoteBorderSpan.class);
        boolean checked = false;
        // A caret at 5 reads the character range 4..5, while a caret at 0 or a selection reads
        // start..end. Any overlapping quote span checks the item, even one covering only part of
        // the selection.
        if (start > 0 && start == end) {
            QuoteBorderSpan[] styles = editable.getSpans(start - 1, start, QuoteBorderSpan.class);
            checked = styles != null && styles.length > 0;
        } else {
            QuoteBorderSpan[] styles = editable.getSpans(start, end, QuoteBorderSpan.class);
            checked = styles != null && styles.length > 0;
        }
        ZMRichTextUtil.updateChecked(createStyle(), checked);
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        if (context == null) {
            return null;
        }
        return context.getString(R.string.zm_richtext_menu_quote_268214);
    }

    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_quote;
    }
}
