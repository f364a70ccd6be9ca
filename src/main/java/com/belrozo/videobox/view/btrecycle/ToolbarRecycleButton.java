/*
 * A LinearLayout subclass with no behaviour of its own; the three constructors forward everything
 * to LinearLayout, so it lays out and draws exactly as its parent does.
 */
package com.belrozo.videobox.view.btrecycle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ToolbarRecycleButton.
 */
public class ToolbarRecycleButton extends LinearLayout {

    public ToolbarRecycleButton(Context context) {
        super(context);
    }

    /**
     * Inflation from XML goes through this constructor.
     */
    public ToolbarRecycleButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarRecycleButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
