/*
 * A View with only the three standard constructors, so layouts can inflate it with or without
 * attributes and a default style. It adds no drawing or behaviour of its own.
 */
package us.zoom.uicommon.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name ZMQuickSearchSideBar.
 */
public class ZMQuickSearchSideBar extends View {

    public ZMQuickSearchSideBar(Context context) {
        super(context);
    }

    public ZMQuickSearchSideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMQuickSearchSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
