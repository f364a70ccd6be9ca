/*
 * Tablet dialog form of the companion-privilege picker inherited from
 * BaseCompanionPrivilegeFragment. show opens it with an argument Bundle. onPrivilegeConfirmed
 * sends those arguments plus the chosen CompanionPrivilegeItem through FragmentResultUtils, then
 * closes the dialog. The dialog cannot be cancelled by an outside touch and sends back to
 * handleBack. onViewCreated adds bottom padding and resizes the dialog whenever its content lays
 * out again.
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

import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;
import com.belrozo.videobox.fragment.schedule.BaseCompanionPrivilegeFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class CompanionPrivilegeDialog extends BaseCompanionPrivilegeFragment {
    public static void show(@Nullable FragmentManager fragmentManager, @NonNull Bundle args) {
        // The class name works as the tag for shouldShow and showNow, matching getFragmentTag.
        if (BaseDialogFragment.shouldShow(fragmentManager, CompanionPrivilegeDialog.class.getName(), null)) {
            CompanionPrivilegeDialog dialog = new CompanionPrivilegeDialog();
            // Setting arguments before the synchronous showNow makes them available to the
            // lifecycle.
            dialog.setArguments(args);
            dialog.showNow(fragmentManager, CompanionPrivilegeDialog.class.getName());
        }
    }

    @Override
    public void onPrivilegeConfirmed(@Nullable CompanionPrivilegeItem item) {
        Bundle arguments = getArguments();
        // A missing argument Bundle or a detached fragment drops the confirmation silently.
        if (arguments == null || !isAdded()) {
            return;
        }
        // The reply repeats all input arguments and adds the privilege item, which may be null.
        Bundle result = new Bundle(arguments);
        result.putParcelable("RESULT_SELECT_COMPANION_PRIVILEGE_ITEM", item);
        FragmentResultUtils.sendFragmentResult(this, result);
        // The fragment dismisses itself only when shown as a dialog.
        if (getShowsDialog()) {
            super.dismiss();
        }
    }

    public static final String getFragmentTag() {
        return CompanionPrivilegeDialog.class.getName();
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7f);
        // Outside touches do not cancel the dialog, so back, sent to handleBack, is how the user
        // leaves it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    handleBack();
                    // Consuming back prevents the default cancel.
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
        // Padding, setView and the resize listener apply only to an AlertDialog in dialog mode.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            int minPadding = requireContext().getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size);
            // This zeroes left, top and right padding and sets the bottom padding to the large
            // margin in pixels.
            view.setPadding(0, 0, 0, minPadding);
            alertDialog.setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Fires on each layout change, so the dialog follows the content's size.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}
