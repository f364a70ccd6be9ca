/*
 * Concrete host key error dialog whose retry reopens EnterHostKeyDialog, closing the loop that
 * EnterHostKeyDialog.onSubmit starts when verification fails.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.utils.meeting.MeetingUtils2;

public class HostKeyErrorDialog extends HostKeyErrorBaseDialog {
    /**
     * A null manager is ignored; the dialog is added under its class name with empty arguments.
     */
    public static void showErrorDialog(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        Bundle args = new Bundle();
        HostKeyErrorDialog dialog = new HostKeyErrorDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, HostKeyErrorDialog.class.getName());
    }

    @Override
    public void onRetry() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            // Uses the activity's fragment manager and the current host name from MeetingUtils2;
            // nothing opens when the dialog has no activity.
            EnterHostKeyDialog.showEnterDialog(fragmentActivity.getSupportFragmentManager(), MeetingUtils2.getHostName(), EnterHostKeyDialog.class.getName());
        }

    }
}
