package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The SDK's plain AppCompatImageView for the layouts that name ZMGifView.
 */
public class ZMGifView extends AppCompatImageView {

    public ZMGifView(Context context) {
        super(context);
    }

    public ZMGifView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMGifView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
