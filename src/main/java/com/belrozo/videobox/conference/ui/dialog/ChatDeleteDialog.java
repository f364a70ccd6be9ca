/*
 * Shows an informational alert with a title, a message and an OK button that does nothing beyond
 * closing it; the static show method guards against a duplicate copy.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class ChatDeleteDialog extends BaseDialogFragment {

    private static final String TAG = "ZmChatDeleteDialog";

    public static void show(FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        // shouldShow checks the TAG so a second copy is not stacked. showNow then commits the
        // fragment immediately rather than posting the transaction.
        if (BaseDialogFragment.shouldShow(fragmentManager, TAG, args)) {
            ChatDeleteDialog dialog = new ChatDeleteDialog();
            // An empty bundle is attached so that the null-arguments check in onCreateDialog
            // passes. An instance created without show() has no arguments and gets an empty
            // dialog.
            dialog.setArguments(args);
            dialog.showNow(fragmentManager, TAG);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        Bundle args = getArguments();
        if (args == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitleResource(R.string.zm_chat_dlp_msg_delete_title_344217)
                .setMessageResource(R.string.zm_chat_dlp_msg_delete_content_344217)
                .setInteractable(false)
                .setPositiveButton(R.string.zm_btn_ok,
                        new DialogInterface.OnClickListener() {
                            // Empty handler: the button only closes the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                .create();
    }
}
