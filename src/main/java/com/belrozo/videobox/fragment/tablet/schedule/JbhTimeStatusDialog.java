/*
 * Tablet dialog form of the JBH time picker inherited from BaseJbhTimeFragment. show opens it with
 * an argument Bundle. onJbhTimeSelected returns those arguments plus an int time and a boolean
 * status through FragmentResultUtils and then dismisses. Unlike its siblings, the back handler
 * calls onBackPressed only on key release. onViewCreated pads the view and resizes the dialog
 * after each layout.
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

import com.belrozo.videobox.fragment.schedule.BaseJbhTimeFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class JbhTimeStatusDialog extends BaseJbhTimeFragment {
    public static void show(@Nullable FragmentManager fragmentManager, @NonNull Bundle args) {
        // The class name is the tag for shouldShow and showNow, the same value getFragmentTag
        // returns.
        if (BaseDialogFragment.shouldShow(fragmentManager, JbhTimeStatusDialog.class.getName(), null)) {
            JbhTimeStatusDialog dialog = new JbhTimeStatusDialog();
            // Arguments are set before showNow commits synchronously, so the lifecycle can read
            // them.
            dialog.setArguments(args);
            dialog.showNow(fragmentManager, JbhTimeStatusDialog.class.getName());
        }
    }

    @Override
    public void onJbhTimeSelected(int selected_time, boolean selected_status) {
        Bundle arguments = getArguments();
        // No arguments or a detached fragment means the chosen time and status are dropped.
        if (arguments == null || !isAdded()) {
            return;
        }

        // The reply keeps all input arguments and adds both values, so the receiver reads the time
        // and status from one Bundle.
        Bundle result = new Bundle(arguments);
        result.putInt("selected_jbh_time", selected_time);
        result.putBoolean("selected_jbh_status", selected_status);

        FragmentResultUtils.sendFragmentResult(this, result);
        // The fragment dismisses itself only when shown as a dialog.
        if (getShowsDialog()) {
            super.dismiss();
        }
    }

    @NonNull
    public static final String getFragmentTag() {
        return JbhTimeStatusDialog.class.getName();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7f);
        // Outside taps do not cancel the dialog, so back, through onBackPressed, is the way out
        // without selecting.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    // Both the down and up events of a back press are consumed, but onBackPressed
                    // runs only on ACTION_UP, so one press calls it once.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        onBackPressed();
                    }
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
        // Fitting applies only to an AlertDialog in dialog mode.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            int minPadding = requireContext().getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size);
            // Left, top and right padding become zero, and the bottom padding becomes the large
            // margin in pixels.
            view.setPadding(0, 0, 0, minPadding);
            alertDialog.setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Re-adjusts the dialog size on every layout change of the content.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}
