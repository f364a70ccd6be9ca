/*
 * A FrameLayout subclass that adds no behaviour. Its three constructors pass their arguments
 * unchanged to FrameLayout, so its children are placed as a plain FrameLayout places them.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZmFoldableLayout.
 */
public class ZmFoldableLayout extends FrameLayout {

    public ZmFoldableLayout(Context context) {
        super(context);
    }

    public ZmFoldableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmFoldableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
