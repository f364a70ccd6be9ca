/*
 * A View that adds no drawing or behaviour of its own. Each constructor passes its arguments
 * straight to View, so layouts can inflate it with or without a default style attribute.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name SimpleAnimCloseView.
 */
public class SimpleAnimCloseView extends View {

    public SimpleAnimCloseView(Context context) {
        super(context);
    }

    public SimpleAnimCloseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleAnimCloseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
