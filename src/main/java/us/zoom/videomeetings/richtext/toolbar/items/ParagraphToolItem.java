/*
 * Supplies an alignment style for the toolbar's paragraph item, built on first request and cached
 * in the inherited style field. Selection changes do not update this item. It has no title, so
 * only the icon identifies it.
 */
package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.styles.AlignmentStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

public class ParagraphToolItem extends BaseToolbarItem {
    public ParagraphToolItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style != null) {
            return style;
        }
        EditText editText = getEditText();
        style = new AlignmentStyle(context, editText, icon);
        return style;
    }

    /**
     * Left empty, so neither the caret nor the selection changes this item's state.
     */
    @Override
    public void updateState(int start, int end) {

    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_paragraph;
    }
}
