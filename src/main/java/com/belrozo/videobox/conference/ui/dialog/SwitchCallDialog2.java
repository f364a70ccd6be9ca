/*
 * Base for a two-button confirmation alert whose wording switches between a start variant and a
 * join variant. All data arrives through the argument bundle under the public keys, and
 * IS_START_KEY picks the wording for the title, the message and the positive button. The negative
 * button only closes the dialog, while the positive one hands the bundle values to the abstract
 * onUrlAction for subclasses to act on.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public abstract class SwitchCallDialog2 extends BaseDialogFragment {

    public static final String SCREEN_NAME_KEY = "screenName";
    public static final String URL_ACTION_KEY = "urlAction";
    public static final String IS_START_KEY = "isStart";
    public static final String IS_REMINDER_KEY = "isReminder";
    public static final String REMINDER_NUM_KEY = "reminderNum";

    public SwitchCallDialog2() {
        // Cancelable, so a back press closes the dialog without calling onUrlAction.
        setCancelable(true);
    }

    public abstract void onUrlAction(final String urlAction ,final String screenName, final boolean isStart, final boolean isReminder, final long reminderNum);

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        Bundle args = getArguments();
        // Missing arguments give an empty dialog, so a subclass must be shown with a bundle.
        if (args == null) {
            return createEmptyDialog();
        }
        // Absent string keys read as null and absent booleans as false; REMINDER_NUM_KEY defaults
        // to 0 through getLong.
        final String screenName = args.getString(SCREEN_NAME_KEY);
        final String urlAction = args.getString(URL_ACTION_KEY);
        final boolean isStart = args.getBoolean(IS_START_KEY, false);
        final boolean isReminder = args.getBoolean(IS_REMINDER_KEY, false);
        // Read from a literal key that has no constant. This value, not isStart, becomes the
        // isStart argument of onUrlAction.
        final boolean confidence = args.getBoolean("confidence", false);
        final long reminderNum = args.getLong(REMINDER_NUM_KEY);
        return new ZMAlertDialog.Builder(activity)
                .setTitleResource(isStart
                        ? R.string.zm_alert_switch_call_start_new_meeting_title_160917
                        : R.string.zm_alert_switch_call_join_new_meeting_title_160917)
                .setMessageResource(isStart
                        ? R.string.zm_alert_switch_call_start_new_meeting_message_160917
                        : R.string.zm_alert_switch_call_join_new_meeting_message_160917)
                .setInteractable(true)
                .setNegativeButton(R.string.zm_btn_cancel_160917,
                        new DialogInterface.OnClickListener() {
                            // Empty handler: cancelling only closes the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                .setPositiveButton(isStart
                                ? R.string.zm_btn_leave_start_160917
                                : R.string.zm_btn_leave_join_160917,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Example: arguments with isStart true and no "confidence" entry
                                // show the start wording but call onUrlAction with isStart false.
                                onUrlAction(urlAction, screenName, confidence, isReminder, reminderNum);
                            }
                        })
                .create();
    }
}
