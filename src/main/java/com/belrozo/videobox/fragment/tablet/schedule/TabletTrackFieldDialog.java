/*
 * Tablet dialog for choosing a tracking-field value. showDialog stores the caller's result bundle
 * as arguments. onValueChosen posts a copy of that bundle with the chosen value through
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

import com.belrozo.videobox.fragment.schedule.BaseTrackValueFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class TabletTrackFieldDialog extends BaseTrackValueFragment {
    @NonNull
    public static final String getFragmentTag() {
        return TabletTrackFieldDialog.class.getName();
    }

    public static void showDialog(@Nullable FragmentManager fragmentManager,
                                  @NonNull Bundle resultBundle) {
        // shouldShow is given the same class-name tag that showNow uses, and showNow commits
        // immediately.
        if (BaseDialogFragment.shouldShow(
                fragmentManager,
                TabletTrackFieldDialog.class.getName(),
                null)) {
            TabletTrackFieldDialog dialog = new TabletTrackFieldDialog();
            dialog.setArguments(resultBundle);
            dialog.showNow(fragmentManager, TabletTrackFieldDialog.class.getName());
        }
    }

    @Override
    public void onValueChosen(@Nullable String value) {
        Bundle resultBundle = getArguments();
        // A missing arguments bundle or a detached fragment means no result is sent.
        if (resultBundle == null || !isAdded()) {
            return;
        }

        // The copy keeps the caller's keys; a null value is still written under
        // RESULT_SELECT_TRACK_FIELD_ITEM.
        Bundle bundle = new Bundle(resultBundle);
        bundle.putString("RESULT_SELECT_TRACK_FIELD_ITEM", value);
        FragmentResultUtils.setResult(this, bundle);

        // Embedded instances are not dismissed.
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
        // Embedded use, or a window that is not an AlertDialog, keeps the base layout.
        if (!(dialog instanceof AlertDialog) || !getShowsDialog()) {
            return;
        }
        Context context = requireContext();
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size));
        ((AlertDialog) dialog).setView(view);
        // Resizing on each layout change keeps the window matched to the content.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                adjustDialogSize(dialog);
            }
        });
    }

}
