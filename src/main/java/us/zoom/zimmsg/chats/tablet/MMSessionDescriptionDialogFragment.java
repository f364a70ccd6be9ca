/*
 * Opens the session description screen as a dialog for a group JID, and carries a request code so
 * the result can be matched by the caller. showSessionDescription builds the arguments and shows
 * the fragment synchronously under a fixed tag. onCreateDialog supplies the window. onViewCreated
 * pads the content view and, inside an AlertDialog, places it there and resizes the dialog on each
 * layout change.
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
import us.zoom.zimmsg.view.mm.MMSessionDescriptionBaseDialogFragment;

public class MMSessionDescriptionDialogFragment extends MMSessionDescriptionBaseDialogFragment {
    public static void showSessionDescription(@Nullable FragmentManager manager, @NonNull String groupId, int requestCode) {
        // The same string serves as the lookup tag for shouldShow and as the tag passed to
        // showNow, so the duplicate check and the registration agree.
        String findTag = "MMSessionDescriptionFragment";
        if (!BaseDialogFragment.shouldShow(manager, findTag, null)) {
            return;
        }
        MMSessionDescriptionDialogFragment fragment = new MMSessionDescriptionDialogFragment();
        Bundle args = new Bundle();
        // The group ID is stored under "groupJid", the key this fragment's arguments carry the
        // group under.
        args.putString("groupJid", groupId);
        // The request code travels under "fragment_result_request_code" so a result can be tied
        // back to the call that opened the dialog.
        args.putInt("fragment_result_request_code", requestCode);
        fragment.setArguments(args);
        // showNow commits at once, so the fragment is in the manager under the tag when this
        // method returns.
        fragment.showNow(manager, findTag);
    }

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
        // With no application context, setup ends before the padding and the dialog attachment.
        if (context == null) {
            return;
        }
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));

        Dialog dialog = getDialog();
        // The view is placed in the dialog only when an AlertDialog hosts it and the fragment is
        // shown as a dialog.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    // Each layout change resizes the captured dialog to the view's new bounds.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}
