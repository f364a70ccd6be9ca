/*
 * Extends the base option block so the schedule screen hears about two further view-model values,
 * use-PMI and recurring. init first runs the base setup, which finds the activity's
 * ZmScheduleViewModel, then subscribes two observers with the activity as lifecycle owner. release
 * detaches both and drops the listener before the base release runs. Each observer calls the
 * listener only while one is set.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;

/**
 * The meeting options of the schedule screen: the base option block plus the PMI and
 * schedule-for changes the screen reacts to.
 */
public class ZMScheduleMeetingOptionLayout extends ZMBaseMeetingOptionLayout {

    public interface ScheduleMeetingOptionListener {
        void onScheduleForSelected(@Nullable String userId);

        boolean isUsePmiChecked();

        void onUsePmiChanged(boolean isChecked);

        void onScheduleLayoutChanged();
    }

    @Nullable
    private ScheduleMeetingOptionListener scheduleMeetingOptionListener;

    @NonNull
    private final Observer<Boolean> usePmiObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean usePmi) {
            // A null value is skipped because onUsePmiChanged takes a primitive boolean, and
            // unboxing null would throw.
            if (scheduleMeetingOptionListener != null && usePmi != null) {
                scheduleMeetingOptionListener.onUsePmiChanged(usePmi);
            }
        }
    };

    @NonNull
    private final Observer<Boolean> recurringObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean changed) {
            // The recurring value itself is not read; any change only asks the screen to lay
            // itself out again.
            if (scheduleMeetingOptionListener != null) {
                scheduleMeetingOptionListener.onScheduleLayoutChanged();
            }
        }
    };

    public ZMScheduleMeetingOptionLayout(Context context) {
        super(context);
    }

    public ZMScheduleMeetingOptionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMScheduleMeetingOptionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScheduleMeetingOptionListener(@Nullable ScheduleMeetingOptionListener listener) {
        scheduleMeetingOptionListener = listener;
    }

    @Override
    public void init() {
        super.init();
        ZMActivity activity = TipDialogUtils.getZMActivity(this);
        // viewModel is still null when the base init found no activity, so neither observer is
        // subscribed.
        if (activity == null || viewModel == null) {
            return;
        }
        viewModel.getUsePmiLive().subscribe(activity, usePmiObserver);
        viewModel.getRecurringLive().subscribe(activity, recurringObserver);
    }

    @Override
    public void release() {
        if (viewModel != null) {
            viewModel.getUsePmiLive().removeObserver(usePmiObserver);
            viewModel.getRecurringLive().removeObserver(recurringObserver);
        }
        // Cleared before super.release, so no observer callback reaches the screen once release
        // has begun.
        scheduleMeetingOptionListener = null;
        super.release();
    }
}
