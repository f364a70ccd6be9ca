/*
 * Hosts the IMThreadsFragment screen in a dialog window. The window comes from onCreateDialog.
 * onViewCreated then pads the bottom of the content view and, if the window is an AlertDialog and
 * the fragment is shown as a dialog, sets the view into it and resizes the dialog whenever the
 * view lays out again. dismiss closes through finishFragment(true).
 */
package us.zoom.zimmsg.chats.tablet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.IMThreadsFragment;

public class IMThreadsDialogFragment extends IMThreadsFragment {
    @Override
    public void dismiss() {
        finishFragment(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return DialogUtils.createDialog(requireContext(), 0.7f);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = ZmBaseApplication.getAppContext();
        // Returning here skips the padding, the view placement and the resize listener together.
        if (context == null) {
            return;
        }
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));

        Dialog dialog = getDialog();
        // Both checks must pass; an embedded fragment or a non-AlertDialog window keeps the view
        // where it was inflated.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    // Layout changes of the content view trigger a resize of the captured dialog.
                    adjustDialogSize(dialog);
                }
            });
        }
    }

    @NonNull
    @Override
    public String getFragmentTag() {
        // The fixed tag string this dialog variant reports.
        return "MMThreadsDialogFragment";
    }
}
