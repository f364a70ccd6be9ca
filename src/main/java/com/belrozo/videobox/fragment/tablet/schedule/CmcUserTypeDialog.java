/*
 * Tablet dialog form of the CMC user-type picker inherited from BaseCmcUserTypePickerFragment.
 * show opens it with an argument Bundle. When the base confirms a type, onTypeConfirmed returns
 * those arguments plus the int type through FragmentResultUtils and closes the dialog.
 * onCreateDialog blocks outside-touch cancel and sends back to handleBack. onViewCreated pads the
 * view and resizes the dialog after each layout change.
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

import com.belrozo.videobox.fragment.schedule.BaseCmcUserTypePickerFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class CmcUserTypeDialog extends BaseCmcUserTypePickerFragment {


    /**
     * @Title getFragmentTag
     * @Description 获取TAG
     * @Return class name target fragment
     */
    public static final String getFragmentTag() {
        return CmcUserTypeDialog.class.getName();
    }


    public static void show(@Nullable FragmentManager fragmentManager, @NonNull Bundle args) {
        // shouldShow is checked with the class name as tag, the same tag getFragmentTag returns,
        // before any instance is made.
        if (BaseDialogFragment.shouldShow(fragmentManager, CmcUserTypeDialog.class.getName(), null)) {
            CmcUserTypeDialog dialog = new CmcUserTypeDialog();
            // Arguments are set before showNow commits, so they are ready for the lifecycle.
            dialog.setArguments(args);
            dialog.showNow(fragmentManager, CmcUserTypeDialog.class.getName());
        }
    }

    @Override
    public void onTypeConfirmed(int type) {
        Bundle arguments = getArguments();
        // With no arguments or a detached fragment, the confirmed type is dropped and nothing is
        // sent.
        if (arguments == null || !isAdded()) {
            return;
        }
        // Every input argument is echoed back, and the chosen type is added as an int.
        Bundle result = new Bundle(arguments);
        result.putInt("RESULT_SELECT_CMC_USER_TYPE", type);
        FragmentResultUtils.sendFragmentResult(this, result);

        // Only dialog mode dismisses. An embedded fragment stays after sending.
        if (getShowsDialog()) {
            super.dismiss();
        }
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7f);
        // An outside tap does not cancel the dialog, so closing goes through back or a confirmed
        // type.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    handleBack();
                    // Returning true consumes back so the dialog's default cancel does not run.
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
        // Dialog fitting is skipped unless the dialog is an AlertDialog shown as a dialog.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            int minPadding = requireContext().getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size);
            // Only the bottom keeps padding, the large margin in pixels; the other sides become
            // zero.
            view.setPadding(0, 0, 0, minPadding);
            alertDialog.setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Re-runs the size adjustment on every layout pass of the content.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}
