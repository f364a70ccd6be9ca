package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.CircleBulletSpan;
import us.zoom.videomeetings.richtext.styles.BulletStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

/**
 * description：rich text editor -- Unordered list
 */

public class BulletItem extends BaseToolbarItem {

    public BulletItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style == null) {
            EditText editText = getEditText();
            style = new BulletStyle(context, editText, icon);
            // Style changes are forwarded to the item listener with this item as source.
            style.setListener(new RichTextStyle2.StyleChangeListener() {
                @Override
                public void onStyleChanged(RichTextStyle2<?> richTextStyle2) {
                    ItemListener listener = getListener();
                    if (listener != null) {
                        listener.onItemChanged(BulletItem.this);
                    }
                }
            });
        }
        return style;
    }

    @Override
    public void updateState(int start, int end) {
        // When the toolbar is newly created, editText is null, waiting to set EditText
        final TextView editText = getEditText();
        if (editText == null) {
            return;
        }
        Spanned editable = editText.getEditableText();
        // Runs on every update and reads bounds only; the span lookups after it decide the
        // checked state.
        clearSpans(CircleBulletSpan.class);

        //Set character style to judge cursor position: single cursor; double cursor selected text.
        CircleBulletSpan[] spans;
        if (start > 0 && start == end) {
            //get the CircleBulletSpan type of style attached to the character
            spans = editable.getSpans(start - 1, start, CircleBulletSpan.class);
        } else {
            spans = editable.getSpans(start, end, CircleBulletSpan.class);
        }
        ZMRichTextUtil.updateChecked(createStyle(), spans.length > 0);
    }

    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_listbullet;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return (context == null) ? null : context.getString(R.string.zm_richtext_menu_bullet_268214);
    }

    /**
     * Clears the checked state of the bullet style.
     */
    public void uncheck() {
        // Does nothing before createStyle has run.
        if (style != null) {
            style.setChecked(false);
            ZMRichTextUtil.applyStyleState(createStyle(), false);
        }
    }


}
