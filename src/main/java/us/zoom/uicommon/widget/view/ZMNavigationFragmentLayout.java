/*
 * A FrameLayout subclass with no behaviour of its own. Each of its three constructors passes its
 * arguments straight to the matching FrameLayout constructor, so it inflates from XML and works in
 * code just as a plain FrameLayout does.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZMNavigationFragmentLayout.
 */
public class ZMNavigationFragmentLayout extends FrameLayout {

    public ZMNavigationFragmentLayout(Context context) {
        super(context);
    }

    public ZMNavigationFragmentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMNavigationFragmentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
