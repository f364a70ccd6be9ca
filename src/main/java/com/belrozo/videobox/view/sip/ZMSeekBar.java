package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The SDK's plain AppCompatSeekBar for the layouts that name ZMSeekBar.
 */
public class ZMSeekBar extends AppCompatSeekBar {

    public ZMSeekBar(Context context) {
        super(context);
    }

    public ZMSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
