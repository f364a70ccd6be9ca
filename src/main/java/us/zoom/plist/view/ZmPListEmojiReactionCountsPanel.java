/*
 * Gives layouts that name ZmPListEmojiReactionCountsPanel a LinearLayout with no added behaviour.
 * The three constructors pass their arguments straight to LinearLayout's, so the layout's
 * attributes, children and orientation are handled as they are by LinearLayout.
 */
package us.zoom.plist.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmPListEmojiReactionCountsPanel.
 */
public class ZmPListEmojiReactionCountsPanel extends LinearLayout {

    public ZmPListEmojiReactionCountsPanel(Context context) {
        super(context);
    }

    public ZmPListEmojiReactionCountsPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmPListEmojiReactionCountsPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
