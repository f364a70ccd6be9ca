/*
 * A seek bar that adapts the platform OnSeekBarChangeListener to its own three-callback listener.
 * Each callback also receives the progress as a float and the ZMSeekBar itself. setmMax accepts a
 * float maximum by rounding it to the int SeekBar needs.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.SeekBar;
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

    /** Hears the bar's progress: while dragged, and when a touch starts and ends. */
    public interface OnProgressChangedListener {
        void onProgressChanged(ZMSeekBar seekBar, int progress, float progressFloat);

        void onStartTrackingTouch(ZMSeekBar seekBar, int progress, float progressFloat);

        void onStopTrackingTouch(ZMSeekBar seekBar, int progress, float progressFloat);
    }

    /** Sets the listener of the bar's progress; null removes it. */
    public void setOnProgressChangedListener(@Nullable final OnProgressChangedListener listener) {
        // Both listener kinds share the one platform slot. Passing null clears it, and calling
        // setOnSeekBarChangeListener directly replaces this adapter.
        if (listener == null) {
            setOnSeekBarChangeListener(null);
            return;
        }
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progressFloat is just the int progress widened, so 42 arrives as 42 and 42.0.
                // fromUser is dropped, so programmatic setProgress calls are reported the same as
                // drags.
                listener.onProgressChanged(ZMSeekBar.this, progress, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The touch callbacks read getProgress() from this bar, giving the value at the
                // moment the touch starts or ends.
                listener.onStartTrackingTouch(ZMSeekBar.this, getProgress(), getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(ZMSeekBar.this, getProgress(), getProgress());
            }
        });
    }

    /** Sets the bar's maximum. */
    public void setmMax(float max) {
        // Rounds half up, so 2.5 becomes a maximum of 3 and 2.4 becomes 2.
        setMax(Math.round(max));
    }
}
