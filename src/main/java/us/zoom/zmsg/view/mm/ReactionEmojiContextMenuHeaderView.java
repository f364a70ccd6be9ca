/*
 * A LinearLayout with no behaviour of its own. Its three constructors only pass context,
 * attributes and default style on to LinearLayout, so layouts that name this class inflate it like
 * a plain LinearLayout.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ReactionEmojiContextMenuHeaderView.
 */
public class ReactionEmojiContextMenuHeaderView extends LinearLayout {

    public ReactionEmojiContextMenuHeaderView(Context context) {
        super(context);
    }

    public ReactionEmojiContextMenuHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReactionEmojiContextMenuHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
