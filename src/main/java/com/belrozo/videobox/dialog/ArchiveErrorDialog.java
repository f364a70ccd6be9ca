/*
 * Shows the archive failure alert under a fixed tag, replacing any alert already shown under it.
 * show stores the error code, the chat-disabled flag and the chat tip in the arguments.
 * onCreateDialog appends the tip to the fixed failure message only when chat is disabled and the
 * tip is not empty.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells that archiving the meeting failed; chatTip says what became of the meeting chat.
 */
public class ArchiveErrorDialog extends BaseDialogFragment {
    private static final String TAG = ArchiveErrorDialog.class.getName();
    private static final String ARG_ERROR = "error";
    private static final String ARG_CHAT_DISABLED = "chatDisabled";
    private static final String ARG_CHAT_TIP = "chatTip";

    public ArchiveErrorDialog() {
        setCancelable(true);
    }

    public static void show(@Nullable ZMActivity zmActivity, long error, boolean chatDisabled, @Nullable String chatTip) {
        // With no activity there is no fragment manager to show on, so the call does nothing.
        if (zmActivity == null) {
            return;
        }
        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
        Bundle args = new Bundle();
        args.putLong(ARG_ERROR, error);
        args.putBoolean(ARG_CHAT_DISABLED, chatDisabled);
        args.putString(ARG_CHAT_TIP, chatTip);
        // The earlier alert is closed first, so the newest failure replaces it rather than
        // stacking on top of it.
        BaseDialogFragment.dismiss(fragmentManager, TAG);
        ArchiveErrorDialog dialog = new ArchiveErrorDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        if (activity == null || args == null) {
            return createEmptyDialog();
        }
        String message = activity.getString(R.string.zm_msg_archive_failed);
        String chatTip = args.getString(ARG_CHAT_TIP);
        // Example: chatDisabled true with tip T gives the failure message, a newline, then T; with
        // chatDisabled false or an empty or null tip, the message stands alone.
        if (args.getBoolean(ARG_CHAT_DISABLED) && !StringUtils.isEmptyOrNull(chatTip)) {
            message = message + "\n" + chatTip;
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_title_archive_failed)
                .setMessage(message)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
