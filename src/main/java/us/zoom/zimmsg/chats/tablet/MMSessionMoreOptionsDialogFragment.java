/*
 * Shows the group's more-options screen as a dialog. showMoreOptions passes the group JID, a flag
 * for resetting the invite link, and a request code as arguments, and shows the fragment
 * synchronously under a fixed tag. onCreateDialog supplies the window. onViewCreated pads the
 * content view and, inside an AlertDialog, places it there and resizes the dialog whenever the
 * view lays out again.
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

import com.belrozo.videobox.conference.helper.ArgumentsBuilder;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.MMSessionMoreOptionsBaseDialogFragment;

public class MMSessionMoreOptionsDialogFragment extends MMSessionMoreOptionsBaseDialogFragment {
    public static void showMoreOptions(@Nullable FragmentManager manager, @NonNull String groupId,
            boolean resetInviteLink, int requestCode) {
        // The tag literal here must match the one given to showNow below, or the duplicate check
        // would look under a different name than the fragment is registered with.
        if (!BaseDialogFragment.shouldShow(manager, "MMSessionMoreOptionsFragment", null)) {
            return;
        }
        MMSessionMoreOptionsDialogFragment fragment = new MMSessionMoreOptionsDialogFragment();
        // ArgumentsBuilder receives alternating keys and values; the request code is then added to
        // the bundle it returns.
        Bundle args = ArgumentsBuilder.buildArguments("groupJid", groupId, "resetInviteLink", resetInviteLink);
        args.putInt("fragment_result_request_code", requestCode);
        fragment.setArguments(args);
        // showNow commits immediately, so the fragment is in the manager under this tag once the
        // call returns.
        fragment.showNow(manager, "MMSessionMoreOptionsFragment");
    }

    @Override
    public void dismiss() {
        // Closing is routed through finishFragment(true) instead of the default dismissal.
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
        // With no application context the method returns, so no padding, attachment or resize
        // listener is set up.
        if (context == null) {
            return;
        }
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));

        Dialog dialog = getDialog();
        // The view is moved into the dialog only for an AlertDialog window while the fragment is
        // shown as a dialog.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    // Resizes the captured dialog each time the content view's layout changes.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}
