/*
 * Tablet dialog for choosing a meeting template. showDialog stores the caller's result bundle as
 * arguments. onTemplateConfirmed posts a copy of that bundle with the chosen template through
 * FragmentResultUtils, and closes only when shown as a dialog. onCreateDialog routes the back key
 * to the base onClickBack, and onViewCreated hosts the view in the AlertDialog and resizes it
 * after each layout.
 */
package com.belrozo.videobox.fragment.tablet.schedule;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.fragment.schedule.ZmBaseScheduleTemplateFragment;
import com.belrozo.videobox.ptapp.TemplateItem;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class TabletTemplateDialog extends ZmBaseScheduleTemplateFragment {
    public static void showDialog(@Nullable FragmentManager fragmentManager,
                                  @NonNull Bundle resultBundle) {
        if (BaseDialogFragment.shouldShow(fragmentManager, TabletTemplateDialog.class.getName(), null)) {
            TabletTemplateDialog dialog = new TabletTemplateDialog();
            dialog.setArguments(resultBundle);
            // showNow adds the dialog synchronously under the same tag that shouldShow checks.
            dialog.showNow(fragmentManager, TabletTemplateDialog.class.getName());
        }
    }

    @Override
    public void onTemplateConfirmed(@Nullable TemplateItem templateItem) {
        Bundle resultBundle = getArguments();
        // The confirmation is dropped when there are no arguments or the fragment is detached.
        if (resultBundle == null || !isAdded()) {
            return;
        }
        Bundle bundle = new Bundle(resultBundle);
        // A null template is still written under ARG_SELECT_TEMPLATE_ITEM, so the receiver finds
        // the key with no value.
        bundle.putParcelable("ARG_SELECT_TEMPLATE_ITEM",
                templateItem);
        FragmentResultUtils.setResult(this, bundle);

        // Embedded instances are not dismissed and stay in place.
        if (getShowsDialog()) {
            super.dismiss();
        }
    }

    @NonNull
    public static final String getFragmentTag() {
        return TabletTemplateDialog.class.getName();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7F);
        // Outside touches do not close the dialog; the back key is handled by the listener below
        // instead.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Both the down and the up event of the back key are consumed, so the default
                // cancel never runs, and onClickBack runs once, on ACTION_UP.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        onClickBack();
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

        Dialog dialog = getDialog();
        // Embedded use, or a window that is not an AlertDialog, keeps the base layout.
        if (!(dialog instanceof AlertDialog) || !getShowsDialog()) {
            return;
        }
        Context context = requireContext();
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size));
        ((AlertDialog) dialog).setView(view);
        // Resizing on every layout change keeps the window fitted to the template list.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                adjustDialogSize(dialog);
            }
        });
    }

}
