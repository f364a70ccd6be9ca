/*
 * Shows the comments screen from IMCommentsFragment inside a dialog window. onCreateDialog builds
 * the window. onViewCreated pads the view's bottom and, when an AlertDialog hosts it, places the
 * view in that dialog and resizes the dialog on each layout change. dismiss routes closing through
 * finishFragment(true).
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
import us.zoom.zimmsg.fragment.IMCommentsFragment;

public class IMCommentsDialogFragment extends IMCommentsFragment {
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
        // A null application context ends setup before the padding, so the view is neither placed
        // in the dialog nor resized.
        if (context == null) {
            return;
        }
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));

        Dialog dialog = getDialog();
        // When getShowsDialog is false the fragment is embedded rather than shown as a dialog, so
        // its view is left where the host placed it.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    // Runs on every layout pass of the view, so the dialog size follows content
                    // that grows or shrinks.
                    adjustDialogSize(dialog);
                }
            });
        }
    }

    @NonNull
    @Override
    public String getFragmentTag() {
        // The fixed tag this dialog variant reports through getFragmentTag.
        return "MMCommentsDialogFragment";
    }
}
