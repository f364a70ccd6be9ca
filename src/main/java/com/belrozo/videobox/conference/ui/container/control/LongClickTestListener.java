/*
 * Shows a confirmation dialog when the share camera button is long-pressed. Choosing OK hands this
 * listener to ContinueTestClickListener, which reads its container and runnable fields to start
 * the repeated toggle test. Cancel only closes the dialog.
 */
package com.belrozo.videobox.conference.ui.container.control;

import android.view.View;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

class LongClickTestListener implements View.OnLongClickListener {
    final ShareCameraBtnContainer container;
    final ZMActivity activity;
    final Runnable runnable;

    public LongClickTestListener(ShareCameraBtnContainer shareCameraBtnContainer, ZMActivity activity, Runnable runnable) {
        this.container = shareCameraBtnContainer;
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public boolean onLongClick(View v) {
        new ZMAlertDialog.Builder(activity)
                .setInteractable(true)
                .setTitle("Start Test Pause/Resume Test")
                .setMessage("Continue to click the button 60 maxTimes with an interval of 1000ms")
                .setPositiveButton(
                        R.string.zm_btn_ok,
                        new ContinueTestClickListener(this)
                )
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .show();
        // Returning true consumes the long press, so the button's normal click does not also fire
        // on release.
        return true;
    }
}
