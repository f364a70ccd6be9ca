/*
 * Shows the engine's archiving question with its own title and description, and reports consent.
 * show stores both strings as arguments and onCreateDialog reads them back. Both buttons go
 * through sendArchiveConsent, which passes the answer with the current conference instance info to
 * userConfirmStartArchive on the event bus. Neither button leaves the meeting.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks for consent to archiving before joining; both buttons answer, so declining still joins
 * without archiving.
 */
public class StartArchiveDialog extends BaseDialogFragment {
    private static final String TAG = StartArchiveDialog.class.getName();
    /**
     * Argument keys for the title and description written by show.
     */
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_DESCRIPTION = "arg_description";

    public static void show(@Nullable FragmentManager fragmentManager, @Nullable String title, @Nullable String description) {
        // The check passes null arguments, so the strings do not affect it.
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);
        StartArchiveDialog dialog = new StartArchiveDialog();
        dialog.setArguments(args);
        // Non-cancelable, so back and outside taps cannot close it without sending an answer.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        if (context == null) {
            return createEmptyDialog();
        }
        Bundle args = getArguments();
        // A missing bundle or key gives null, which the builder turns into an empty string.
        String title = args == null ? null : args.getString(ARG_TITLE);
        String description = args == null ? null : args.getString(ARG_DESCRIPTION);
        return new ZMAlertDialog.Builder(context)
                .setTitle(title == null ? "" : title)
                .setMessage(description == null ? "" : description)
                .setPositiveButton(R.string.zm_lbl_join_a_meeting_21854, (dialog, which) -> sendArchiveConsent(true))
                .setNegativeButton(R.string.zm_btn_join_without_archiving_686208, (dialog, which) -> sendArchiveConsent(false))
                .create();
    }

    /** Reports the archive consent for the current meeting instance. */
    private static void sendArchiveConsent(boolean isAgree) {
        // Resolved per click, so consent goes to the instance current when the button is pressed.
        MeetingSdkManager meetingSdkManager = MeetingSdkManager.INSTANCE;
        ConfInstInfo instInfo = PersonalMeetingApiHelper.getMeetingApi(meetingSdkManager);
        meetingSdkManager.getMeetingContainer().getConfInst().getConfEventBus()
                .userConfirmStartArchive(instInfo, isAgree);
    }
}
