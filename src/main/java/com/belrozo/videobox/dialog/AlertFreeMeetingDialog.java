/*
 * Shows the free meeting time alert under a fixed tag. An upgrade choice is added only when the
 * caller passes active and the default conference context reports that the meeting can be
 * upgraded. show asks BaseDialogFragment.shouldShow with the new arguments before creating an
 * instance, and dismiss closes the alert by the same tag. The upgrade button hands the activity to
 * UpgradeFreeMeetingDialog.openUpgradeUrl.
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

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells that the free meeting's time runs out; when the meeting can be upgraded (active), an upgrade
 * button opens the upgrade page.
 */
public class AlertFreeMeetingDialog extends BaseDialogFragment {
    private static final String TAG = AlertFreeMeetingDialog.class.getName();
    private static final String ARG_ACTIVE = "active";

    public AlertFreeMeetingDialog() {
        setCancelable(true);
    }

    public static void show(@Nullable FragmentManager fragmentManager, boolean active) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_ACTIVE, active);
        // When shouldShow declines for this manager, tag and arguments, no dialog is created.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, args)) {
            return;
        }
        AlertFreeMeetingDialog dialog = new AlertFreeMeetingDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    public static void dismiss(@Nullable FragmentManager fragmentManager) {
        BaseDialogFragment.dismiss(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // With no activity or no arguments, the base class's empty dialog is returned.
        if (activity == null || args == null) {
            return createEmptyDialog();
        }
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        // Both conditions are needed. The active flag is fixed at show time, while
        // canUpgradeThisFreeMeeting is read when the dialog is built, and a null context counts as
        // no upgrade. Example: active true with a null context gives a single OK button.
        boolean canUpgrade = args.getBoolean(ARG_ACTIVE)
                && confContext != null && confContext.canUpgradeThisFreeMeeting();
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_inapp_subscription_upgrade_free_meeting_title_287870)
                .setMessage(R.string.zm_msg_free_meeting_alert);
        // With an upgrade, Later just closes the alert and Upgrade Now opens the page; without
        // one, only OK is offered.
        if (canUpgrade) {
            builder.setNegativeButton(R.string.zm_btn_later, null)
                    .setPositiveButton(R.string.zm_subscription_upgrade_now_501873, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UpgradeFreeMeetingDialog.openUpgradeUrl(activity);
                        }
                    });
        } else {
            builder.setPositiveButton(R.string.zm_btn_ok, null);
        }
        return builder.create();
    }
}
