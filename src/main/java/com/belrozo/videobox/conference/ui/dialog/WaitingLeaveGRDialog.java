/*
 * Shows a circular progress bar that counts down while waiting to leave GR. onViewCreated sets the
 * bar to full and gives it the total duration, TIMEOUT_MILLIS. Each onResume recomputes the
 * starting percentage from ConfDefaultTaskHelper's leave-GR timeout and restarts the countdown, so
 * the bar matches that value again after the dialog returns to the foreground.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ZmGRStatusChangeEvent;
import com.belrozo.videobox.conference.module.ConfDefaultTaskHelper;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.bar.ZmCircleProgressbar;
import us.zoom.videomeetings.R;

/**
 * Non-cancelable dialog showing a countdown progress while waiting to leave GR.
 */
public class WaitingLeaveGRDialog extends BaseDialogFragment {
    public static final String TAG = "com.belrozo.videobox.conference.ui.dialog.ZmWaitingLeaveGRDialog";

    private ZmCircleProgressbar progressBar;

    @NonNull
    public static WaitingLeaveGRDialog newInstance() {
        return new WaitingLeaveGRDialog();
    }

    private void updateProgress() {
        if (progressBar == null) {
            return;
        }
        // The timeout as a percentage of TIMEOUT_MILLIS; a value of half of TIMEOUT_MILLIS gives
        // 50. Multiplying by 100L before dividing keeps the result from becoming 0 for any value
        // below the total.
        int progress = (int) (ConfDefaultTaskHelper
                .getInstance().getLeaveGrTimeout() * 100L / ZmGRStatusChangeEvent.TIMEOUT_MILLIS);
        progressBar.setProgress(progress);
        progressBar.startCountDown();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_waiting_leave_gr_dialog, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        setTransparentBg();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.circleProgressBar);
        // Shows a full bar until the first onResume replaces it with the computed percentage.
        progressBar.setProgress(100);
        // Gives the bar the total duration that its countdown is measured against.
        progressBar.setTimeMill(ZmGRStatusChangeEvent.TIMEOUT_MILLIS);
    }
}
