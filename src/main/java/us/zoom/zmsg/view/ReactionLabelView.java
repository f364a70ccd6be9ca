/*
 * Adds no behaviour to LinearLayout: each constructor passes its arguments unchanged to the
 * matching superclass constructor, and inflation from a layout uses the form taking an
 * AttributeSet.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ReactionLabelView.
 */
public class ReactionLabelView extends LinearLayout {

    public ReactionLabelView(Context context) {
        super(context);
    }

    public ReactionLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReactionLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
