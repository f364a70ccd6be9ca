/*
 * Tablet dialog for choosing a domain, opened by TabletChooseUserTypeDialog.openFragment.
 * showDialog stores the given result bundle as arguments. onDomainsSelected posts a copy of that
 * bundle with the chosen domain through FragmentResultUtils. onViewCreated hosts the view in the
 * AlertDialog and keeps the window sized to its content.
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

import com.belrozo.videobox.fragment.schedule.ZmBaseScheduleDomainListFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class TabletDomainListDialog extends ZmBaseScheduleDomainListFragment {
    @NonNull
    public static final String getFragmentTag() {
        return TabletDomainListDialog.class.getName();
    }

    public static void showDialog(@NonNull FragmentManager fragmentManager,
                                  @NonNull Bundle resultBundle) {
        // The tag checked by shouldShow equals the one passed to showNow, which commits
        // immediately.
        if (BaseDialogFragment.shouldShow(fragmentManager, TabletDomainListDialog.class.getName(), null)) {
            TabletDomainListDialog dialog = new TabletDomainListDialog();
            dialog.setArguments(resultBundle);
            dialog.showNow(fragmentManager, TabletDomainListDialog.class.getName());
        }
    }

    @Override
    public void onDomainsSelected(@Nullable String selectedDomain) {
        Bundle resultBundle = getArguments();
        // Missing arguments or a detached fragment means no result is posted.
        if (resultBundle == null || !isAdded()) {
            return;
        }

        // The result keeps every argument key and adds the domain under extra_specified_domains,
        // the key the chooser used to pass its current domain in. The dialog does not dismiss
        // itself here.
        Bundle bundle = new Bundle(resultBundle);
        bundle.putString("extra_specified_domains", selectedDomain);
        FragmentResultUtils.setResult(this, bundle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7F);
        // Outside touches are ignored, so a stray tap does not close the list.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        if (!(dialog instanceof AlertDialog) || !getShowsDialog()) {
            return;
        }
        Context context = requireContext();
        // Bottom padding from zm_margin_large_size is applied before the view is handed to the
        // AlertDialog.
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size));
        ((AlertDialog) dialog).setView(view);
        // Each layout change re-runs adjustDialogSize, so the window tracks the list's size.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                adjustDialogSize(dialog);
            }
        });
    }

}
