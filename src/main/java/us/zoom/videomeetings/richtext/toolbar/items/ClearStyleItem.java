package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.HighlightSpan;
import us.zoom.videomeetings.richtext.styles.EraserStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

/**
 * Remove the style bound to all selected characters.
 */
public class ClearStyleItem extends BaseToolbarItem {

    public ClearStyleItem(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style == null) {
            EditText editText = getEditText();
            style = new EraserStyle(context, editText, icon);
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
        boolean checked = false;
        //Set character style to judge cursor position: single cursor; double cursor selected text.
        if (start > 0 && start == end) {
            //get the HighlightSpan type of style attached to the character
            HighlightSpan[] spans = editable.getSpans(start - 1, start, HighlightSpan.class);
            if (spans != null && spans.length > 0) {
                checked = true;
            }
        } else {
            //Selected text: checked if any HighlightSpan is in the range
            HighlightSpan[] spans = editable.getSpans(start, end, HighlightSpan.class);
            if (spans != null && spans.length > 0) {
                checked = true;
            }
        }
        ZMRichTextUtil.applyStyleState(createStyle(), checked);
    }


    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_eraser;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return (context == null) ? null : context.getString(R.string.zm_richtext_menu_eraser_574774);
    }


}
