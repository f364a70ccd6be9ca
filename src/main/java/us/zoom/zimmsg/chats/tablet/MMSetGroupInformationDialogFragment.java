/*
 * Shows the screen for setting group information as a dialog for one group JID, with a request
 * code for matching the result. showSetGroupInformation writes both into the arguments and shows
 * the fragment synchronously under a fixed tag. onCreateDialog supplies the window. onViewCreated
 * pads the view's bottom and, inside an AlertDialog, sets the view into it and resizes the dialog
 * on each layout change.
 */
package us.zoom.zimmsg.chats.tablet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.MMSetGroupInformationBaseDialogFragment;

public class MMSetGroupInformationDialogFragment extends MMSetGroupInformationBaseDialogFragment {
    public static void showSetGroupInformation(@Nullable FragmentManager manager, @NonNull String groupId, int requestCode) {
        // The same tag is used for the shouldShow check and the showNow call, so the duplicate
        // test looks where the fragment is registered.
        String findTag = "MMSetGroupInformationFragment";
        if (!BaseDialogFragment.shouldShow(manager, findTag, null)) {
            return;
        }

        MMSetGroupInformationDialogFragment fragment = new MMSetGroupInformationDialogFragment();
        Bundle args = new Bundle();
        // The group ID is stored under "groupJid"; unlike GroupDialogFragment, this path does not
        // check it for emptiness.
        args.putString("groupJid", groupId);
        args.putInt("fragment_result_request_code", requestCode);
        fragment.setArguments(args);
        // showNow commits at once, so the fragment can be found by its tag right after this call.
        fragment.showNow(manager, findTag);
    }

    @Override
    public void dismiss() {
        // Closing goes through finishFragment(true) rather than the default dismissal.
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
        // A null application context ends setup before the padding and the dialog attachment.
        if (context == null) {
            return;
        }
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));

        Dialog dialog = getDialog();
        // Only an AlertDialog window, shown as a dialog, receives the view and the resize
        // listener.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    // The dialog is resized after every layout pass of the content view.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}
