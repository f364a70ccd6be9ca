package com.belrozo.videobox.newcalling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZmCallOutPreview.
 */
public class ZmCallOutPreview extends FrameLayout {

    public ZmCallOutPreview(Context context) {
        super(context);
    }

    public ZmCallOutPreview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmCallOutPreview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
