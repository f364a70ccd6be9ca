/*
 * Asks the host whether a participant may record locally, with the request id and sender id kept
 * in the arguments. show tags each dialog with the class name plus the request id, so separate
 * requests get separate dialogs. onCreateDialog names the sender in the message, and each button
 * answers that request through ZoomMeetingSDKRecordingHelper.
 */
package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.chat.ConfUserHelper;
import com.belrozo.videobox.conference.model.data.LocalRecordPermissionReq;

import us.zoom.internal.jni.helper.ZoomMeetingSDKRecordingHelper;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks the host whether a participant may record the meeting locally; allow grants the request, deny
 * refuses it.
 */
public class LocalRecordPermissionDialog extends BaseDialogFragment {
    private static final String ARG_REQUEST_ID = "requestId";
    private static final String ARG_SENDER_ID = "senderId";

    /**
     * Set in the constructor, so every instance, including one the framework recreates, ignores
     * back presses and outside taps.
     */
    public LocalRecordPermissionDialog() {
        setCancelable(false);
    }

    /**
     * Returns a new dialog on each call; nothing is cached.
     */
    @NonNull
    public static LocalRecordPermissionDialog getInstance() {
        return new LocalRecordPermissionDialog();
    }

    /**
     * With a null fragment manager nothing is shown. The tag for request id "42" is the class name
     * followed by "42".
     */
    public void show(@Nullable FragmentManager fragmentManager, @NonNull LocalRecordPermissionReq req) {
        if (fragmentManager == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(ARG_REQUEST_ID, req.getRequestId());
        args.putLong(ARG_SENDER_ID, req.getSenderId());
        setArguments(args);
        show(fragmentManager, LocalRecordPermissionDialog.class.getName() + req.getRequestId());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        if (activity == null || args == null) {
            return createEmptyDialog();
        }
        // Both values are final because the button listeners capture them and pass them to the
        // recording helper.
        final String requestId = args.getString(ARG_REQUEST_ID);
        final long senderId = args.getLong(ARG_SENDER_ID);
        // When the sender is no longer found, the message is formatted with an empty name.
        CmmUser user = ConfUserHelper.getUserById(senderId);
        String userName = user == null ? "" : user.getScreenName();
        return new ZMAlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.zm_msg_local_record_permission_req, userName))
                .setNegativeButton(R.string.zm_btn_decline, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Decline refuses this request id for this sender; the dialog then closes
                        // as alert dialogs do.
                        ZoomMeetingSDKRecordingHelper.getInstance().denyLocalRecordingPrivilege(requestId, senderId);
                    }
                })
                .setPositiveButton(R.string.zm_btn_approve_561470, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Approve grants the same request id and sender pair.
                        ZoomMeetingSDKRecordingHelper.getInstance().grantLocalRecordingPrivilege(requestId, senderId);
                    }
                })
                .create();
    }
}
