/*
 * Shows the breakout-room picker from BORoomSelectFragment as a floating dialog. show15 creates it
 * and shows it at once under its class-name tag. onCreateDialog builds the window, and
 * onViewCreated pads the inherited view and places it inside the dialog when that dialog is an
 * AlertDialog.
 */
package us.zoom.feature.bo.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class BORoomSelectDialog extends BORoomSelectFragment {

    @SuppressWarnings("unused")
    @NonNull
    public static final String getDialogTag() {
        return BORoomSelectDialog.class.getName();
    }

    /**
     * The class name is the value getDialogTag returns, and it serves as both the shouldShow key
     * and the showNow tag. A new instance is made only when shouldShow returns true.
     */
    public static void show15(@NonNull FragmentManager fragmentManager) {
        if (shouldShow(fragmentManager, BORoomSelectDialog.class.getName(), null)) {
            BORoomSelectDialog roomSelectDialog = new BORoomSelectDialog();
            roomSelectDialog.showNow(fragmentManager, BORoomSelectDialog.class.getName());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7f);
        // Touches outside the window don't close it. Together with setCancelable(false) in the
        // parent's onCreateView, the dialog closes only through the fragment's own dismiss calls.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.zm_v1_gray_1800);
        }
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // Only an AlertDialog that is shown as a dialog receives the view. The padding call sets
        // the bottom to zm_margin_large_size in pixels and resets left, top and right to zero.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            int pd = requireContext().getResources().getDimensionPixelSize(R.dimen.zm_margin_large_size);
            view.setPadding(0, 0, 0, pd);
            ((AlertDialog) dialog).setView(view);
        }
    }
}
