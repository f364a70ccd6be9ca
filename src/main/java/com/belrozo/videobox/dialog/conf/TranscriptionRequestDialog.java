/*
 * Shows the host a participant's request to start live transcription. show keeps only the
 * requester's user id in the arguments and tags the fragment with the class name plus that id, so
 * requests from different users get their own dialogs. onCreateDialog looks the user up again to
 * put their name in the message. Start turns live transcription on through
 * ZoomMeetingSDKCloseCaptionHelper; decline has no listener and only closes the dialog.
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

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.model.data.TranscriptionRequest;
import com.belrozo.videobox.confapp.meeting.chat.ConfUserHelper;

import us.zoom.internal.jni.helper.ZoomMeetingSDKCloseCaptionHelper;
import us.zoom.uicommon.activity.ZMActivity;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * A participant asks the host to start live transcription; start turns it on, decline leaves it off.
 */
public class TranscriptionRequestDialog extends BaseDialogFragment {
    private static final String ARG_USER_ID = "userId";

    public TranscriptionRequestDialog() {
        // Back press and outside touch may close it, which, like decline, calls nothing.
        setCancelable(true);
    }

    public static void show(@Nullable ZMActivity zmActivity, @NonNull TranscriptionRequest request) {
        if (zmActivity == null) {
            return;
        }
        TranscriptionRequestDialog dialog = new TranscriptionRequestDialog();
        Bundle args = new Bundle();
        // Only the id is stored, so the arguments survive recreation without the request object.
        args.putLong(ARG_USER_ID, request.getUserId());
        dialog.setArguments(args);
        // There is no shouldShow check here, so each call adds a new fragment. For example, two
        // requests from user 42 each add one tagged with the class name followed by "42".
        dialog.show(zmActivity.getSupportFragmentManager(), TranscriptionRequestDialog.class.getName() + request.getUserId());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        if (activity == null || args == null) {
            return createEmptyDialog();
        }
        // The user is looked up when the dialog is built, not when the request arrived. If the
        // user is gone by then, the message gets an empty name.
        CmmUser user = ConfUserHelper.getUserById(args.getLong(ARG_USER_ID));
        String userName = user == null ? "" : user.getScreenName();
        return new ZMAlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.zm_msg_transcription_request, userName))
                .setNegativeButton(R.string.zm_btn_decline, null)
                .setPositiveButton(R.string.zm_btn_start, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ZoomMeetingSDKCloseCaptionHelper.getInstance().setLiveTranscriptionActive(true);
                    }
                })
                .create();
    }
}
