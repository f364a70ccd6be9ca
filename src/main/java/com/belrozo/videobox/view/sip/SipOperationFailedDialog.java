package com.belrozo.videobox.view.sip;

import android.app.AlertDialog;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Tells the user, on the screen in front, that the phone system could not complete a call operation (the engine's
 * remote-operation failure while the network is up). Shows nothing when no screen is in front.
 */
public class SipOperationFailedDialog {

    private SipOperationFailedDialog() {
    }

    public static void show() {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.zm_sip_remote_operation_failed_title)
                .setMessage(R.string.zm_sip_remote_operation_failed_msg)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .show();
    }
}
