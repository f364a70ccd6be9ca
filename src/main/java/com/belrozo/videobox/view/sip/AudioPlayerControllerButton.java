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

    /** Shows the button as stopped: neither playing nor loading. */
    public void showIdle() {
        setSelected(false);
        setActivated(false);
    }

    /** Shows the button as loading the media. */
    public void showLoading() {
        setSelected(false);
        setActivated(true);
    }

    /** Shows the button as playing. */
    public void showPlaying() {
        setSelected(true);
        setActivated(false);
    }
}
