/*
 * Reflects link spans in the selected range onto a link style that is built on first use and then
 * cached. updateState counts the UrlClickableSpan instances that overlap the range and turns the
 * count into the two flags passed to the shared helper.
 */
package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.UrlClickableSpan;
import us.zoom.videomeetings.richtext.styles.LinkStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;

public class LinkToolItem extends BaseToolbarItem {
    public LinkToolItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        // Built once. Later calls reuse the cached style and the edit text it captured.
        if (style != null) {
            return style;
        }
        EditText editText = getEditText();
        style = new LinkStyle(context, editText, icon);
        return style;
    }

    @Override
    public void updateState(int start, int end) {
        TextView editText = getEditText();
        if (editText == null) {
            return;
        }
        UrlClickableSpan[] styles = editText.getEditableText().getSpans(start, end, UrlClickableSpan.class);
        boolean checked = false;
        boolean enabled = false;
        // Exactly one overlapping link sets checked. Two or more leave checked false and set the
        // second flag instead, and zero leaves both false. For example, a selection touching two
        // links yields checked false and enabled true.
        if (styles != null) {
            checked = styles.length == 1;
            enabled = styles.length >= 2;
        }
        ZMRichTextUtil.updateCheckedState(createStyle(), checked, enabled);
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        if (context == null) {
            return null;
        }
        return context.getString(R.string.zm_richtext_menu_link_797510);
    }

    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_link;
    }
}
