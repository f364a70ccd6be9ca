/*
 * Supplies a font-size button. createStyle builds and caches a FontSizeStyle on the icon and
 * EditText, and updateState ignores the cursor. The title is null, so the base class passes a null
 * title into the icon's content description and tag.
 */
package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.styles.FontSizeStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

/**
 * description：rich text editor -- font size
 */

public class FontSizeItem extends BaseToolbarItem {

    public FontSizeItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style == null) {
            EditText editText = getEditText();
            style = new FontSizeStyle(context, editText, icon);
        }
        return style;
    }

    @Override
    public void updateState(int start, int end) {
    }


    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_fontsize;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return null;
    }

}
