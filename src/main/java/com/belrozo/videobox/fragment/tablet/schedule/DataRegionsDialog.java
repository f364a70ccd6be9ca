/*
 * Tablet dialog form of the data-regions picker inherited from BaseDataRegionsFragment. show opens
 * it with an argument Bundle. onRegionsConfirmed returns those arguments plus the chosen
 * DataRegionsParcelItem through FragmentResultUtils and then closes the dialog. onCreateDialog
 * keeps outside touches from cancelling and routes back to handleBack. onViewCreated sets the
 * padding and resizes the dialog whenever its view lays out.
 */
package com.belrozo.videobox.fragment.tablet.schedule;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.fragment.schedule.BaseDataRegionsFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class DataRegionsDialog extends BaseDataRegionsFragment {


    public static void show(@Nullable FragmentManager fragmentManager, @NonNull Bundle args) {
        // shouldShow is asked with the class name as tag, the value getFragmentTag also returns,
        // before an instance is built.
        if (BaseDialogFragment.shouldShow(fragmentManager, DataRegionsDialog.class.getName(), null)) {
            DataRegionsDialog dialog = new DataRegionsDialog();
            // Arguments go in before showNow, which commits at once, so the lifecycle sees them.
            dialog.setArguments(args);
            dialog.showNow(fragmentManager, DataRegionsDialog.class.getName());
        }
    }

    @Override
    public void onRegionsConfirmed(@NonNull DataRegionsParcelItem item) {
        Bundle arguments = getArguments();
        // With no arguments or a detached fragment, the selection is not sent and the dialog stays
        // open.
        if (arguments == null || !isAdded()) {
            return;
        }
        // The result copies all input arguments and adds the regions item under its result key.
        Bundle result = new Bundle(arguments);
        result.putParcelable("RESULT_SELECT_DATA_REGIONS_ITEM", item);
        FragmentResultUtils.sendFragmentResult(this, result);
        // Dismissal is limited to dialog mode. Embedded, the fragment remains.
        if (getShowsDialog()) {
            super.dismiss();
        }
    }


    /**
     * @Title getFragmentTag
     * @Description 获取TAG
     * @Return class name target fragment
     */
    @NonNull
    public static final String getFragmentTag() {
        return DataRegionsDialog.class.getName();
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7f);
        // Outside taps are ignored, leaving back, routed to handleBack, as the way to close
        // without confirming.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    handleBack();
                    // Returning true stops the dialog from cancelling on back.
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Dialog dialog = getDialog();
        // The view is fitted only when the dialog is an AlertDialog and the fragment shows as a
        // dialog.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            int minPadding = requireContext().getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size);
            // Side and top padding become zero, and the bottom padding becomes the large margin
            // size in pixels.
            view.setPadding(0, 0, 0, minPadding);
            alertDialog.setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Runs after each layout, so the dialog is resized as the content changes.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}
