package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import us.zoom.captions.LttMultiInstHelper;

/**
 * The SDK's plain LinearLayout for the layouts that name LiveWebinarView: a toggle for the webinar's
 * live transcription; selected while the transcription is live (status 1).
 */
public class LiveWebinarView extends LinearLayout {

    /** Told the new on/off value each time the user toggles the view. */
    public interface LiveClickListener {
        void onLiveClick(boolean isOn);
    }

    @Nullable
    private LiveClickListener liveClickListener;

    public LiveWebinarView(Context context) {
        super(context);
        init();
    }

    public LiveWebinarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveWebinarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(v -> {
            boolean isOn = !isSelected();
            setSelected(isOn);
            if (liveClickListener != null) {
                liveClickListener.onLiveClick(isOn);
            }
        });
    }

    public void setLiveClickListener(@Nullable LiveClickListener listener) {
        liveClickListener = listener;
    }

    /** Shows the live transcription's current state. */
    public void refreshUI() {
        setSelected(LttMultiInstHelper.getLiveTranscriptionStatus() == 1);
    }
}
