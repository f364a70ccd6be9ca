/*
 * Handles the OK button of the long-press test dialog by starting the repeated pause/resume
 * runnable on the share camera button.
 */
package com.belrozo.videobox.conference.ui.container.control;

import android.content.DialogInterface;

class ContinueTestClickListener implements DialogInterface.OnClickListener {

    final LongClickTestListener longClickListener;

    public ContinueTestClickListener(LongClickTestListener longClickTestListener) {
        this.longClickListener = longClickTestListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The first run comes 1000 ms after OK, and the runnable then reschedules itself.
        ShareCameraBtnContainer.getShareCameraButton(longClickListener.container).postDelayed(longClickListener.runnable, 1000);
    }
}
