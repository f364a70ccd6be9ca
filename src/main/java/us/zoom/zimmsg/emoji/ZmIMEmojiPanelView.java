/*
 * A LinearLayout that adds no behavior of its own. All three constructors pass the context,
 * attributes and default style attribute straight to the parent, so XML inflated under this class
 * name works as a plain linear layout.
 */
package us.zoom.zimmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmIMEmojiPanelView.
 */
public class ZmIMEmojiPanelView extends LinearLayout {

    public ZmIMEmojiPanelView(Context context) {
        super(context);
    }

    public ZmIMEmojiPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmIMEmojiPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
