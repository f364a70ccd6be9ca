/*
 * Tablet dialog form of the encryption choice inherited from BaseEncryptionFragment. show opens it
 * with an argument Bundle. onEncryptionSelected returns those arguments plus a boolean for the
 * end-to-end choice through FragmentResultUtils and then dismisses. The dialog cannot be cancelled
 * by an outside touch, sends back to handleBack, and resizes itself after each layout of its view.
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

import com.belrozo.videobox.fragment.schedule.BaseEncryptionFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class E2eResultDialog extends BaseEncryptionFragment {


    /**
     * @Title getFragmentTag
     * @Description 获取TAG
     * @Return class name target fragment
     */
    @NonNull
    public static final String getFragmentTag() {
        return E2eResultDialog.class.getName();
    }


    public static void show(@Nullable FragmentManager fragmentManager, @NonNull Bundle args) {
        // The class name is the tag for both the shouldShow check and showNow.
        if (BaseDialogFragment.shouldShow(fragmentManager, E2eResultDialog.class.getName(), null)) {
            E2eResultDialog dialog = new E2eResultDialog();
            // Arguments are attached before the immediate showNow commit.
            dialog.setArguments(args);
            dialog.showNow(fragmentManager, E2eResultDialog.class.getName());
        }
    }

    @Override
    public void onEncryptionSelected(boolean isE2E) {
        Bundle arguments = getArguments();
        // A missing argument Bundle or a detached fragment ends the call with no result sent.
        if (arguments == null || !isAdded()) {
            return;
        }
        // Every input argument is echoed back, and the boolean choice is added under the key
        // shown.
        Bundle result = new Bundle(arguments);
        result.putBoolean("ARG_SELECT_E2E_RESULT_TYPE", isE2E);
        FragmentResultUtils.sendFragmentResult(this, result);
        // The fragment closes itself only in dialog mode, here through dismiss() rather than
        // super.dismiss().
        if (getShowsDialog()) {
            dismiss();
        }
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7f);
        // Outside touches do not cancel the dialog, so back, handled by handleBack, is the path
        // out without a choice.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    handleBack();
                    // Consuming back keeps the dialog from cancelling by default.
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
        // Only an AlertDialog shown as a dialog gets the padding, setView and resize listener.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            int minPadding = requireContext().getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size);
            // The bottom padding is the large margin in pixels, and the other three sides are
            // zero.
            view.setPadding(0, 0, 0, minPadding);
            alertDialog.setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Each layout change triggers a size adjustment of the dialog.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}
