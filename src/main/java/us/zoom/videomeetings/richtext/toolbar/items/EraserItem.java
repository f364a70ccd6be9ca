/*
 * Provides an eraser button whose EraserStyle is built once on the icon and EditText and then
 * cached. Every change the style reports is forwarded to the item's listener. updateState does
 * nothing, so the button's state never follows the cursor or selection.
 */
package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.styles.EraserStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

/**
 * description：rich text editor -- eraser
 */

public class EraserItem extends BaseToolbarItem {

    public EraserItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style == null) {
            EditText editText = getEditText();
            style = new EraserStyle(context, editText, icon);
            // Relays each change the EraserStyle reports to the item listener, if one is set at
            // the moment the change arrives.
            style.setListener(new RichTextStyle2.StyleChangeListener() {
                @Override
                public void onStyleChanged(RichTextStyle2<?> richTextStyle2) {
                    if (getListener() != null) {
                        getListener().onItemChanged(EraserItem.this);
                    }
                }
            });
        }
        return style;
    }

    @Override
    public void updateState(int start, int end) {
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
