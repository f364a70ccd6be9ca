package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name ZMPieView.
 */
public class ZMPieView extends View {

    public ZMPieView(Context context) {
        super(context);
    }

    public ZMPieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMPieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
