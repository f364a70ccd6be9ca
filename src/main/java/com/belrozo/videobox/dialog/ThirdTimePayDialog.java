/*
 * Cancelable upgrade reminder. showDialog and dismissDialog both locate it by its class-name tag.
 * The upgrade button delegates to UpgradeFreeMeetingDialog.openUpgradeUrl, which opens nothing
 * when the conference context gives no upgrade URL.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Reminds the host that this is the third free meeting over 30 minutes; upgrade opens the upgrade page.
 */
public class ThirdTimePayDialog extends BaseDialogFragment {
    /**
     * Shared by showDialog and dismissDialog, so dismissDialog finds the instance showDialog
     * added.
     */
    private static final String TAG = ThirdTimePayDialog.class.getName();

    public ThirdTimePayDialog() {
        setCancelable(true);
    }

    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        // No arguments are passed, so the decision rests on the tag alone.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        new ThirdTimePayDialog().show(fragmentManager, TAG);
    }

    public static void dismissDialog(@Nullable FragmentManager fragmentManager) {
        // Removal by tag is left to the base class helper, so callers need no reference to the
        // instance.
        BaseDialogFragment.dismiss(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            // With no host there is nothing to build on, so the base class's empty dialog is
            // returned.
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_inapp_subscription_upgrade_third_time_30_minutes_title_287870)
                .setMessage(R.string.zm_subscription_upgrade_desc_287271)
                .setNegativeButton(R.string.zm_btn_later, null)
                .setPositiveButton(R.string.zm_subscription_upgrade_now_501873, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The boolean result is ignored. When there is no URL, the click only
                        // closes the dialog.
                        UpgradeFreeMeetingDialog.openUpgradeUrl(activity);
                    }
                })
                .create();
    }
}
