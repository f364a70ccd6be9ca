/*
 * Shows the engine's warning about a vanity URL it could not verify, and reports whether to go on.
 * showDialog stores the CustomizeInfo in the arguments. onCreateDialog takes the title and
 * description from it. Both buttons call sendConfirm, which passes the answer with the current
 * conference instance info to onUserConfirmUnreliableVanityURL.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks whether to go on joining through a vanity URL the engine could not verify, with the title
 * and text the engine gives; the answer goes back to the engine.
 */
public class UnreliableVanityUrlDialog extends BaseDialogFragment {
    /**
     * The tag is used for the shouldShow check and for show. The key holds the serialized
     * CustomizeInfo.
     */
    private static final String TAG = UnreliableVanityUrlDialog.class.getName();
    private static final String ARG_CONFIRM_INFO = "arg_confirm_info";

    public static void show(@Nullable FragmentManager fragmentManager, @Nullable CustomizeInfo confirmInfo) {
        // Only forwards to showDialog, so both entry points behave the same.
        showDialog(fragmentManager, confirmInfo);
    }

    public static void showDialog(@Nullable FragmentManager fragmentManager, @Nullable CustomizeInfo confirmInfo) {
        // With null info nothing is shown and no answer is sent.
        if (confirmInfo == null || !shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        Bundle args = new Bundle();
        // putSerializable takes a Serializable, so CustomizeInfo implements it.
        args.putSerializable(ARG_CONFIRM_INFO, confirmInfo);
        UnreliableVanityUrlDialog dialog = new UnreliableVanityUrlDialog();
        dialog.setArguments(args);
        // Non-cancelable, so back and outside taps cannot close it without an answer.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        Bundle args = getArguments();
        // With no host or no arguments there is nothing to build, so the base class's empty dialog
        // is returned.
        if (context == null || args == null) {
            return createEmptyDialog();
        }
        CustomizeInfo confirmInfo = (CustomizeInfo) args.getSerializable(ARG_CONFIRM_INFO);
        // A missing key gives null, which also yields the empty dialog.
        if (confirmInfo == null) {
            return createEmptyDialog();
        }
        String title = confirmInfo.getTitle();
        String description = confirmInfo.getDescription();
        // Null title or description becomes an empty string.
        return new ZMAlertDialog.Builder(context)
                .setTitle(title == null ? "" : title)
                .setMessage(description == null ? "" : description)
                .setPositiveButton(R.string.zm_btn_continue, (dialog, which) -> sendConfirm(true))
                .setNegativeButton(R.string.zm_btn_cancel, (dialog, which) -> sendConfirm(false))
                .create();
    }

    private static void sendConfirm(boolean confirmed) {
        MeetingSdkManager meetingSdkManager = MeetingSdkManager.INSTANCE;
        // Resolved per click, so the answer reaches the instance current when the button is
        // pressed.
        ConfInstInfo instInfo = PersonalMeetingApiHelper.getMeetingApi(meetingSdkManager);
        meetingSdkManager.getMeetingContainer().getConfInst().getConfEventBus()
                .onUserConfirmUnreliableVanityURL(instInfo, confirmed);
    }
}
