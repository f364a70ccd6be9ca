/*
 * Shows a group's notification settings screen as a dialog. showNotifications packs the group JID,
 * the current notification type and a request code into the arguments and shows the fragment
 * synchronously under a fixed tag. onCreateDialog supplies the window. onViewCreated pads the
 * content view and, when an AlertDialog hosts it, attaches it and resizes the dialog on every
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

import com.belrozo.videobox.conference.helper.ArgumentsBuilder;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.MMSessionNotificationsBaseDialogFragment;

public class MMSessionNotificationsDialogFragment extends MMSessionNotificationsBaseDialogFragment {
    public static void showNotifications(@Nullable FragmentManager manager, @NonNull String groupId,
            int mGroupNotificationType, int requestCode) {
        // One local holds the tag for both the shouldShow lookup and the showNow registration, so
        // the two cannot drift apart.
        String fragmentTag = "MMSessionNotificationsFragment";
        if (!BaseDialogFragment.shouldShow(manager, fragmentTag, null)) {
            return;
        }
        MMSessionNotificationsDialogFragment fragment = new MMSessionNotificationsDialogFragment();
        // The notification type goes under the key "mGroupNotificationType", spelled exactly as
        // the parameter, next to "groupJid".
        Bundle bundle = ArgumentsBuilder.buildArguments("groupJid", groupId, "mGroupNotificationType", mGroupNotificationType);
        // The request code is added after the builder call so the opener can match the dialog's
        // result.
        bundle.putInt("fragment_result_request_code", requestCode);
        fragment.setArguments(bundle);
        fragment.showNow(manager, fragmentTag);
    }

    @Override
    public void dismiss() {
        // finishFragment(true) replaces the default DialogFragment dismissal.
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
        // If no application context exists, setup stops before padding and dialog attachment.
        if (context == null) {
            return;
        }
        view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));

        Dialog dialog = getDialog();
        // Attachment and resizing happen only for an AlertDialog window while the fragment is
        // shown as a dialog; an embedded fragment is left unchanged.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    // Every layout change of the content view resizes the captured dialog.
                    adjustDialogSize(dialog);
                }
            });
        }
    }
}
