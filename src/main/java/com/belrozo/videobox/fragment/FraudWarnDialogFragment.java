/*
 * Shows the meeting's fraud warning as a dialog the user cannot cancel, built from a
 * CustomizeInfo, and reports the user's choice to the meeting engine. showDialog stores the
 * disclaimer in the arguments and shows the dialog under TAG. onCreateDialog reads the disclaimer
 * back and wires each button to agree with its answer. Declining also leaves the meeting when the
 * host activity is a ConfActivity.
 */
package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.ui.ConfActivity;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The meeting's fraud warning (its title and text from the engine): agreeing joins, declining
 * leaves the meeting; the answer goes back to the engine.
 */
public class FraudWarnDialogFragment extends BaseDialogFragment {
    private static final String TAG = FraudWarnDialogFragment.class.getName();
    private static final String ARG_DISCLAIMER = "arg_disclaimer";

    public static void showDialog(@NonNull ZMActivity activity, @NonNull CustomizeInfo disclaimer) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Nothing is shown when shouldShow reports false for this tag.
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable(ARG_DISCLAIMER, disclaimer);
        FraudWarnDialogFragment dialog = new FraudWarnDialogFragment();
        dialog.setArguments(args);
        // Back presses and outside taps do not close the dialog, so it ends only through one of
        // its two buttons.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        Bundle args = getArguments();
        // The disclaimer is read from the arguments rather than a field, so a recreated dialog
        // still has it; with no activity or no disclaimer an empty dialog stands in.
        CustomizeInfo disclaimer = args == null ? null : (CustomizeInfo) args.getSerializable(ARG_DISCLAIMER);
        if (context == null || disclaimer == null) {
            return createEmptyDialog();
        }
        String title = disclaimer.getTitle();
        String description = disclaimer.getDescription();
        // A null title or description is shown as an empty string.
        return new ZMAlertDialog.Builder(context)
                .setTitle(title == null ? "" : title)
                .setMessage(description == null ? "" : description)
                .setPositiveButton(R.string.zm_btn_agree_and_join_307959, (dialog, which) -> agree(true))
                .setNegativeButton(R.string.zm_btn_leave_meeting, (dialog, which) -> {
                    // The refusal is reported before the meeting is left, and leaving runs only
                    // when the host is a ConfActivity.
                    agree(false);
                    FragmentActivity activity = getActivity();
                    if (activity instanceof ConfActivity) {
                        MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
                    }
                })
                .create();
    }

    /**
     * Goes through the MeetingSdkManager singleton's current conference instance, so it needs no
     * fragment state and can run from either button.
     */
    private static void agree(boolean agreed) {
        MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getConfEventBus()
                .agreeMeetingFraudWarnDisclaimer(agreed);
    }
}
