/*
 * Runs a color button that opens a ColorPopup instead of toggling, and applies the picked color
 * either to the text or to its background. createStyle caches a TextColorStyle for the foreground
 * color, and getStyle2 caches a HighlightStyle for the background; both are built on the same icon
 * and EditText. The popup calls back onColorPicked, and its flag picks which of the two styles
 * receives the color.
 */
package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.popup.ColorPickListener;
import us.zoom.videomeetings.richtext.popup.ColorPopup;
import us.zoom.videomeetings.richtext.spans.TextColorSpan;
import us.zoom.videomeetings.richtext.styles.HighlightStyle;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;
import us.zoom.videomeetings.richtext.styles.TextColorStyle;

/**
 * description：rich text editor -- text color
 */

public class TextColorItem extends BaseToolbarItem implements ColorPickListener {


    /**
     * Background-color style, built lazily by getStyle2, while the base style field holds the
     * text-color style.
     */
    @Nullable
    protected RichTextStyle2<?> highlightStyle;

    /**
     * Created on first display and reused afterwards, with this item as its pick listener.
     */
    private ColorPopup popup;

    public TextColorItem(@Nullable Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RichTextStyle2<?> createStyle() {
        if (style == null) {
            EditText editText = getEditText();
            style = new TextColorStyle(context, editText, icon);
        }
        return style;
    }

    @Nullable
    @Override
    public RichTextStyle2<?> getStyle2() {
        if (highlightStyle == null) {
            EditText editText = getEditText();
            highlightStyle = new HighlightStyle(context, editText, icon);
        }
        return highlightStyle;
    }

    public static void showPopupOf(TextColorItem item) {
        item.showPopup();
    }

    private void showPopup() {
        if (popup == null) {
            popup = new ColorPopup(this.context, this);
        }
        // The popup drops below the EditText, shifted vertically by the offset that
        // ZMRichTextUtil.getPopupYOffset returns.
        int yoff = ZMRichTextUtil.getPopupYOffset(context, -5);
        popup.showAsDropDown(getEditText(), 0, yoff);
    }

    @Nullable
    @Override
    public View createView(Context context) {
        // A tap on the icon opens the popup; without a context the icon may be null, in which case
        // no listener is set.
        View icon = super.createView(context);
        if (icon != null) {
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupOf(TextColorItem.this);
                }
            });
        }
        return icon;
    }

    @Override
    public void updateState(int start, int end) {
        // When the toolbar is newly created, editText is null, waiting to set EditText
        final TextView editText = getEditText();
        // Nothing happens before createStyle has run or while no EditText is set.
        if (editText == null || style == null) {
            return;
        }
        Spanned editable = editText.getEditableText();
        int color = -1;
        // At a cursor, the color of the last TextColorSpan over the previous character is taken.
        // In a range, the first span's color is kept and the method returns as soon as a different
        // one appears, e.g. red then blue. The color found is not handed to any style.
        if (start > 0 && start == end) {
            TextColorSpan[] spans = editable.getSpans(start - 1, start, TextColorSpan.class);
            if (spans.length > 0) {
                // use the color of the last span before the cursor
                color = spans[spans.length - 1].getForegroundColor();
            }
        } else {
            TextColorSpan[] spans = editable.getSpans(start, end, TextColorSpan.class);
            for (int i = 0, count = spans.length; i < count; i++) {
                int c = spans[i].getForegroundColor();
                // Define the color attribute obtained at the first time
                if (color == -1) {
                    color = c;
                    // The selection contains different colors
                } else if (color != c) {
                    return;
                }
            }
        }
    }

    @Override
    public void onColorPicked(final int color, boolean applying) {
        // When applying is true, the color goes to the text-color style; when it is false, it goes
        // to the highlight style. The casts hold because createStyle and getStyle2 build exactly
        // these two types.
        if (applying) {
            TextColorStyle textColorStyle = (TextColorStyle) createStyle();
            textColorStyle.applyColor(color, true);
        } else {
            HighlightStyle highlightStyle2 = (HighlightStyle) getStyle2();
            if (highlightStyle2 != null) {
                highlightStyle2.applyColor(color, false);
            }
        }
    }

    @Override
    public int getIconRes() {
        return R.drawable.zm_tool_item_color;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return null;
    }
}
