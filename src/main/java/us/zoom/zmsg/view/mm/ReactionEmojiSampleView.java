package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ReactionEmojiSampleView.
 */
public class ReactionEmojiSampleView extends LinearLayout {

    public ReactionEmojiSampleView(Context context) {
        super(context);
    }

    public ReactionEmojiSampleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReactionEmojiSampleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
