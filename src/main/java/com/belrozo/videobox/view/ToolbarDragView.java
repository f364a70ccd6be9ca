/*
 * A View that adds nothing to its parent class. Its three constructors forward unchanged, so it
 * can be created in code or inflated from XML, with or without a style.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name ToolbarDragView.
 */
public class ToolbarDragView extends View {

    public ToolbarDragView(Context context) {
        super(context);
    }

    public ToolbarDragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarDragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
