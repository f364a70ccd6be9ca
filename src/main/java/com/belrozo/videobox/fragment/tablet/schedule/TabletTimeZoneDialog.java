/*
 * Tablet dialog for choosing a time zone. showDialog stores the caller's result bundle as
 * arguments. onTimeZoneSelected posts a copy of that bundle with the chosen zone id through
 * FragmentResultUtils, and closes only when shown as a dialog. onViewCreated hosts the view in the
 * AlertDialog and resizes it after each layout.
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

import com.belrozo.videobox.fragment.schedule.ZmBaseScheduleTimeZoneFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class TabletTimeZoneDialog extends ZmBaseScheduleTimeZoneFragment {
    @NonNull
    public static final String getFragmentTag() {
        return TabletTimeZoneDialog.class.getName();
    }

    public static void showDialog(@NonNull FragmentManager fragmentManager,
                                  @NonNull Bundle resultBundle) {
        // The shouldShow tag matches the showNow tag, and showNow commits immediately.
        if (BaseDialogFragment.shouldShow(fragmentManager, TabletTimeZoneDialog.class.getName(), null)) {
            TabletTimeZoneDialog dialog = new TabletTimeZoneDialog();
            dialog.setArguments(resultBundle);
            dialog.showNow(fragmentManager, TabletTimeZoneDialog.class.getName());
        }
    }

    @Override
    public void onTimeZoneSelected(@NonNull String timeZoneId) {
        Bundle resultBundle = getArguments();
        // Without arguments, or while detached, the selection is dropped.
        if (resultBundle == null || !isAdded()) {
            return;
        }
        Bundle bundle = new Bundle(resultBundle);
        // The value stored under time_zone_selected_name is the zone id exactly as passed in.
        bundle.putString("time_zone_selected_name", timeZoneId);
        FragmentResultUtils.setResult(this, bundle);

        // When embedded, the fragment is not dismissed.
        if (getShowsDialog()) {
            super.dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7F);
        // Outside touches do not close the dialog.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        // Embedded use, or a window that is not an AlertDialog, skips the padding and re-hosting.
        if (!(dialog instanceof AlertDialog) || !getShowsDialog()) {
            return;
        }
        Context context = requireContext();
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size));
        ((AlertDialog) dialog).setView(view);
        // Each layout change re-runs adjustDialogSize so the window tracks the list.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                adjustDialogSize(dialog);
            }
        });
    }

}
