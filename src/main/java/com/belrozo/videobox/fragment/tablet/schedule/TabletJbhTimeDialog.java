/*
 * Tablet dialog for the join-before-host time and waiting-room settings. showDialog stores the
 * caller's result bundle as arguments. onSettingsConfirmed returns a copy of that bundle with the
 * four chosen values through FragmentResultUtils, and closes only when shown as a dialog.
 * onViewCreated hosts the inflated view in the AlertDialog and resizes it after each layout.
 */
package com.belrozo.videobox.fragment.tablet.schedule;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.fragment.schedule.BaseNewWrAndJbhFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class TabletJbhTimeDialog extends BaseNewWrAndJbhFragment {
    public static void showDialog(@Nullable FragmentManager fragmentManager,
                                  @NonNull Bundle resultBundle) {
        if (BaseDialogFragment.shouldShow(
                fragmentManager,
                TabletJbhTimeDialog.class.getName(),
                null)) {
            TabletJbhTimeDialog dialog = new TabletJbhTimeDialog();
            dialog.setArguments(resultBundle);
            // showNow commits right away, so the dialog is added before showDialog returns.
            dialog.showNow(fragmentManager, TabletJbhTimeDialog.class.getName());
        }
    }

    @Override
    public void onSettingsConfirmed(int selectedJbhTime, boolean selectedWrState, int selectedWrType, int selectedExtWrType) {
        Bundle resultBundle = getArguments();
        // With no arguments, or when detached, the confirmation is dropped.
        if (resultBundle == null || !isAdded()) {
            return;
        }

        // The values are added to a copy, so the arguments keep only the caller's keys; the
        // receiver must read the four njf_ keys.
        Bundle bundle = new Bundle(resultBundle);
        bundle.putInt("njf_selected_jbh_time", selectedJbhTime);
        bundle.putBoolean("njf_selected_wr_state", selectedWrState);
        bundle.putInt("njf_selected_wr_type", selectedWrType);
        bundle.putInt("njf_ext_wr_type", selectedExtWrType);
        FragmentResultUtils.setResult(this, bundle);

        // When the fragment is embedded rather than shown as a dialog, dismissing is skipped and
        // the fragment is left in place.
        if (getShowsDialog()) {
            super.dismiss();
        }
    }

    @NonNull
    public static final String getFragmentTag() {
        return TabletJbhTimeDialog.class.getName();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7F);
        // Outside touches do not close the dialog, so the settings are only returned through
        // confirmation.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        // Embedded use, or a window that is not an AlertDialog, leaves the base layout unchanged.
        if (!(dialog instanceof AlertDialog) || !getShowsDialog()) {
            return;
        }
        Context context = requireContext();
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size));
        ((AlertDialog) dialog).setView(view);
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Resizing on every layout change keeps the window matched to its content.
                adjustDialogSize(dialog);
            }
        });
    }
}
