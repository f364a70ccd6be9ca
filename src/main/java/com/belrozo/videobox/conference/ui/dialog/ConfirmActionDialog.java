/*
 * Shows a confirmation dialog built on BaseActionDialog. Once the action is confirmed, it asks the
 * shared ToolbarController to delay hiding the toolbar by sending DelayHideToolbarIntentVariant11
 * with the host activity.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.DelayHideToolbarIntent;

public class ConfirmActionDialog extends BaseActionDialog {
    /**
     * A null manager shows nothing; the dialog is added with an empty arguments bundle and its
     * class name as the fragment tag.
     */
    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        Bundle args = new Bundle();
        ConfirmActionDialog dialog = new ConfirmActionDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, ConfirmActionDialog.class.getName());
    }

    @Override
    public void onConfirmAction() {
        FragmentActivity fragmentActivity = getActivity();
        ToolbarController.INSTANCE.sendIntent(fragmentActivity, DelayHideToolbarIntent.DelayHideToolbarIntentVariant11.INSTANCE);
    }
}
