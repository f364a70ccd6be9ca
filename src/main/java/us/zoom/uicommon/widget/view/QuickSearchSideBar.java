/*
 * Adds no drawing or touch handling: the three constructors only forward to View, so without a
 * background it draws nothing and takes the size its layout parameters give it.
 */
package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name QuickSearchSideBar.
 */
public class QuickSearchSideBar extends View {

    public QuickSearchSideBar(Context context) {
        super(context);
    }

    public QuickSearchSideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickSearchSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
