/*
 * Shows the phone ringtone settings of SettingRingtonePhoneConfigFragment as a floating dialog on
 * tablets. The static show() adds one instance under DIALOG_TAG when BaseDialogFragment.shouldShow
 * allows it. onCreate binds the fragment-result target. onCreateDialog gets the window from
 * DialogUtils. onViewCreated places the inherited content inside the AlertDialog and calls
 * adjustDialogSize after every re-layout of that content.
 */
package com.belrozo.videobox.fragment.tablet.settings.ringtone;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.fragment.settings.ringtone.SettingRingtonePhoneConfigFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class TabletSettingRingtonePhoneConfigDialogFragment extends SettingRingtonePhoneConfigFragment {
    /**
     * Serves as the showNow fragment tag and as the key for the shouldShow check.
     */
    public static final String DIALOG_TAG = "SettingRingtonePhoneConfigDialogFragment";

    public TabletSettingRingtonePhoneConfigDialogFragment() {
    }

    /**
     * showNow commits immediately, so callers can rely on the fragment being attached once this
     * returns. A null manager goes straight into shouldShow.
     */
    public static void show(@Nullable FragmentManager fragmentManager) {
        if (BaseDialogFragment.shouldShow(fragmentManager, DIALOG_TAG, null)) {
            TabletSettingRingtonePhoneConfigDialogFragment dlg = new TabletSettingRingtonePhoneConfigDialogFragment();
            dlg.showNow(fragmentManager, DIALOG_TAG);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The target id comes from the inherited getFragmentResultTargetId and is bound after
        // super.onCreate has run.
        FragmentResultUtils.bindFragmentResultTarget(this, this.getFragmentResultTargetId());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Replaces the parent's dialog with one built by DialogUtils for the required context,
        // passing 0.7F.
        return DialogUtils.createDialog(this.requireContext(), 0.7F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bottom padding only, read through VideoBoxApplication.getNonNullInstance resources.
        view.setPadding(0, 0, 0, VideoBoxApplication.getNonNullInstance().getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
        Dialog dialog = this.getDialog();
        // Skipped when there is no AlertDialog or when getShowsDialog is false, leaving the view
        // as the parent laid it out.
        if (dialog instanceof AlertDialog && this.getShowsDialog()) {
            ((AlertDialog)dialog).setView(view);
            // Resizes the captured dialog through adjustDialogSize on each layout pass of the
            // content view.
            View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    TabletSettingRingtonePhoneConfigDialogFragment.this.adjustDialogSize(dialog);
                }
            };
            view.addOnLayoutChangeListener(onLayoutChangeListener);
        }

    }
}
