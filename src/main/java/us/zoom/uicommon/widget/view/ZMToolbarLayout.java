/*
 * A LinearLayout subclass with no behaviour of its own. Its three constructors hand their
 * arguments directly to LinearLayout, so orientation and children come from the layout that uses
 * it.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMToolbarLayout.
 */
public class ZMToolbarLayout extends LinearLayout {

    public ZMToolbarLayout(Context context) {
        super(context);
    }

    public ZMToolbarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMToolbarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
