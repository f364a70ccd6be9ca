/*
 * Decides whether the text-color toolbar item shows as checked, based on the foreground colors of
 * TextColorSpan instances at the caret or selection. The style is built lazily and cached.
 * updateState exits until the style exists, so colors are only reflected after createStyle has
 * run. The value -1 stands for no color found.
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
import us.zoom.videomeetings.richtext.spans.TextColorSpan;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;
import us.zoom.videomeetings.richtext.styles.TextColorStyle;

public class TextColorToolItem extends BaseToolbarItem {
    public TextColorToolItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style != null) {
            return style;
        }
        EditText editText = getEditText();
        style = new TextColorStyle(context, editText, icon);
        return style;
    }

    @Override
    public void updateState(int start, int end) {
        TextView editText = getEditText();
        if (editText == null || style == null) {
            return;
        }
        Spanned editable = editText.getEditableText();
        int color = -1;
        boolean checked = false;
        // A caret at 5 reads 4..5 and uses the last span returned. The item is checked when that
        // color differs from -1, so a span whose color equals -1 counts as none.
        if (start > 0 && start == end) {
            TextColorSpan[] styleArr = editable.getSpans(start - 1, start, TextColorSpan.class);
            if (styleArr.length > 0) {
                color = styleArr[styleArr.length - 1].getForegroundColor();
            }
            ZMRichTextUtil.updateChecked(createStyle(), color != -1);
        } else {
            TextColorSpan[] spans = editable.getSpans(start, end, TextColorSpan.class);
            // The first span sets the color, and the loop stops at the first span with a different
            // color and pushes checked. For colors A, A, B it pushes at B. When all spans share
            // one color, or there are no spans, nothing is pushed and the earlier state stays.
            for (int i = 0; i < spans.length; i++) {
                int colorValue = spans[i].getForegroundColor();
                if (color == -1) {
                    color = colorValue;
                } else {
                    if (color != colorValue) {
                        checked = color != -1;
                        ZMRichTextUtil.updateChecked(createStyle(), checked);
                        break;
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_text_color;
    }
}
