package com.belrozo.videobox.webwb.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.MeetingWbErrorTipBinding;

/**
 * The SDK's plain LinearLayout for the layouts that name WebWbErrorTipView.
 */
public class WebWbErrorTipView extends LinearLayout {

    public WebWbErrorTipView(Context context) {
        super(context);
    }

    public WebWbErrorTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebWbErrorTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    private MeetingWbErrorTipBinding binding;

    /**
     * Shows the load-fail tip with the error description; the tip icon marks a regular error code,
     * and the refresh button runs the retry listener.
     */
    public void showError(boolean regularErrorCode, @NonNull String desc, @Nullable View.OnClickListener retryListener) {
        if (binding == null) {
            binding = MeetingWbErrorTipBinding.inflate(LayoutInflater.from(getContext()), this);
        }
        String tip = getContext().getString(R.string.zm_whiteboard_tip_load_fail_289013);
        binding.errorTipText.setText(desc.isEmpty() ? tip : tip + " (" + desc + ")");
        binding.tipImage.setVisibility(regularErrorCode ? View.VISIBLE : View.GONE);
        binding.refreshButton.setOnClickListener(retryListener);
        setVisibility(View.VISIBLE);
    }

    public void hideError() {
        setVisibility(View.GONE);
    }
}
