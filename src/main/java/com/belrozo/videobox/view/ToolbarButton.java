package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ToolbarButton.
 */
public class ToolbarButton extends LinearLayout {

    public ToolbarButton(Context context) {
        super(context);
    }

    public ToolbarButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
