/*
 * Tablet dialog for picking dial-in countries. showDialog stores the caller's result bundle as
 * arguments. onDialInCountriesSelected returns a copy of that bundle carrying the added and
 * removed country ISO lists through FragmentResultUtils, then dismisses. The cancel button is
 * wired to the base cancel handling, and the second cancel button also closes the keyboard.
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

import com.belrozo.videobox.fragment.schedule.ZmBaseSelectDialInCountryFragment;

import java.util.ArrayList;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class TabletDialInCountryDialog extends ZmBaseSelectDialInCountryFragment {
    // Lets the cancel button's listener invoke the base cancel handling.
    public static void onCancelClicked(TabletDialInCountryDialog dialog) {
        dialog.onClickCancel();
    }

    public static void showDialog(@Nullable FragmentManager fragmentManager,
                                  @NonNull Bundle resultBundle) {
        if (BaseDialogFragment.shouldShow(
                fragmentManager,
                TabletDialInCountryDialog.class.getName(),
                null)) {
            TabletDialInCountryDialog dialog =
                    new TabletDialInCountryDialog();
            dialog.setArguments(resultBundle);
            // Unlike its siblings in this package, this dialog uses show, so the transaction is
            // committed asynchronously and the fragment is not yet added when showDialog returns.
            dialog.show(fragmentManager, TabletDialInCountryDialog.class.getName());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zm_new_select_dialin_country;
    }

    @Override
    public void onDialInCountriesSelected(
            @Nullable ArrayList<String> selectedCountriesIso,
            @Nullable ArrayList<String> deselectedCountryIsoNames) {

        Bundle resultBundle = getArguments();
        // Without arguments, or while detached, no result is posted and the dialog stays open.
        if (resultBundle == null || !isAdded()) {
            return;
        }

        // Both lists are written even when null, and the copy leaves the original arguments
        // untouched.
        Bundle bundle = new Bundle(resultBundle);
        bundle.putStringArrayList("RESULT_ARG_ADD_DIALIN_COUNTRIES", selectedCountriesIso);
        bundle.putStringArrayList("RESULT_ARG_MINUS_DIALIN_COUNTRIES", deselectedCountryIsoNames);
        FragmentResultUtils.setResult(this, bundle);

        dismiss();
    }

    @NonNull
    public static final String getFragmentTag() {
        return TabletDialInCountryDialog.class.getName();
    }

    @Override
    public void bindCancelButton() {
        View button = cancelButton;
        // cancelButton is a base-class view that may be null, in which case no listener is
        // attached.
        if (button == null) {
            return;
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked(TabletDialInCountryDialog.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click; only btnCancel2 adds the keyboard-closed
        // step.
        super.onClick(v);
        if (v.getId() == R.id.btnCancel2) {
            onKeyboardClosed();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7F);
        // Touches outside the window do not close it, and with no key listener the back key keeps
        // the dialog's default behavior.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        // Embedded use, or a window that is not an AlertDialog, skips the padding and re-hosting
        // below.
        if (!(dialog instanceof AlertDialog) || !getShowsDialog()) {
            return;
        }
        Context context = requireContext();
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size));
        ((AlertDialog) dialog).setView(view);
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                adjustDialogSize(dialog);
            }
        });
    }

}
