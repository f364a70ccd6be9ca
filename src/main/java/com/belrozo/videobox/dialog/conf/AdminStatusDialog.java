/*
 * Shows a cancelable alert that a remote admin or an assistant admin is in the meeting. show puts
 * the kind into the arguments and asks BaseDialogFragment.shouldShow, with a tag built from that
 * kind, whether to add a new fragment. dismiss closes the dialog by the same tag, so callers must
 * pass the same kind string to both methods. The fragment reads the kind back in onCreateDialog to
 * choose its title and message.
 */
package com.belrozo.videobox.dialog.conf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells that a remote admin ("admin") or an assistant admin ("assistant") is in the meeting; one dialog
 * per kind, found again by its kind.
 */
public class AdminStatusDialog {
    /**
     * Argument key under which show stores the kind and onCreateDialog reads it back.
     */
    private static final String ARG_TYPE = "type";
    public static final String TYPE_ADMIN = "admin";
    public static final String TYPE_ASSISTANT = "assistant";

    @NonNull
    private static String tagOf(@NonNull String type) {
        // The tag is the class name plus "_" plus the kind. For "admin" that is the class name
        // followed by "_admin", so the two kinds can be open at once and dismiss finds each one
        // separately.
        return AdminStatusDialog.class.getName() + "_" + type;
    }

    public static void show(@Nullable FragmentManager fragmentManager, @NonNull String type) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        if (!BaseDialogFragment.shouldShow(fragmentManager, tagOf(type), args)) {
            return;
        }
        AdminStatusDialogFragment dialog = new AdminStatusDialogFragment();
        dialog.setArguments(args);
        dialog.show(fragmentManager, tagOf(type));
    }

    public static boolean dismiss(@Nullable FragmentManager fragmentManager, @NonNull String type) {
        return BaseDialogFragment.dismiss(fragmentManager, tagOf(type));
    }

    public static class AdminStatusDialogFragment extends BaseDialogFragment {
        public AdminStatusDialogFragment() {
            setCancelable(true);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            FragmentActivity activity = getActivity();
            Bundle args = getArguments();
            if (activity == null || args == null) {
                // Without an activity or arguments there is nothing to build the texts from, so a
                // placeholder dialog from the base class is returned.
                return createEmptyDialog();
            }
            // Only the exact string "assistant" selects the assistant texts; "admin", any other
            // string or a missing value fall back to the remote admin texts.
            boolean assistant = TYPE_ASSISTANT.equals(args.getString(ARG_TYPE));
            return new ZMAlertDialog.Builder(activity)
                    .setTitle(assistant ? R.string.zm_assistant_admin_name_255811 : R.string.zm_remote_admin_label_218048)
                    .setMessage(assistant ? R.string.zm_msg_assistant_admin_joined : R.string.zm_msg_remote_admin_joined)
                    .setPositiveButton(R.string.zm_btn_ok, null)
                    .create();
        }
    }
}
