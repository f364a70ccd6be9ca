package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name AudioPlayerControllerButton.
 */
public class AudioPlayerControllerButton extends FrameLayout {

    public AudioPlayerControllerButton(Context context) {
        super(context);
    }

    public AudioPlayerControllerButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioPlayerControllerButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
