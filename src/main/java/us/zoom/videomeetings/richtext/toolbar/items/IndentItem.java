/*
 * Serves as either the increase-indent or the decrease-indent button. The constructor flag chooses
 * this once, and it picks the icon, the title and the direction handed to IndentStyle. The state
 * never tracks the text, because each updateState reports the style as not applied.
 */
package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.CircleBulletSpan;
import us.zoom.videomeetings.richtext.styles.IndentStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

/**
 * description：rich text editor -- indentation
 */

public class IndentItem extends BaseToolbarItem {

    /**
     *if decrease indentation
     */
    private boolean decrease;


    /**
     * decrease is fixed for the item's life; two instances, one for each flag value, give both
     * directions.
     */
    public IndentItem(@Nullable Context context, boolean decrease) {
        this.context = context;
        this.decrease = decrease;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style == null) {
            EditText editText = getEditText();
            style = new IndentStyle(context, editText, icon, decrease);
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
        editText.getEditableText();
        clearSpans(CircleBulletSpan.class);
        // Whatever the range, the style is reported as not applied; the calls before it only read
        // the text and the bounds of its CircleBulletSpan spans.
        ZMRichTextUtil.applyStyleState(createStyle(), false, false);
    }

    @Override
    public int getIconRes() {
        return decrease ? R.drawable.zm_tool_item_indent_decrease : R.drawable.zm_tool_item_indent_increase;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        if(context != null){
            return decrease ? context.getString(R.string.zm_richtext_menu_decreasing_indent_764528) : context.getString(R.string.zm_richtext_menu_increasing_indent_764528);
        }else{
            return null;
        }
    }

}
