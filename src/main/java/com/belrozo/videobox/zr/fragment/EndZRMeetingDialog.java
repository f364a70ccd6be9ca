/*
 * Presents a non-cancelable alert about ending the room connection, showing the room name and a
 * countdown from ten seconds. show() attaches one instance through the activity's fragment manager
 * and passes the room name in the arguments. onCreateDialog builds and shows the alert, then
 * starts the timer. The Disconnect button and the timer's end both unpair; the Stay Connected
 * button does not. Both buttons and the timer end by calling dismiss(), which cancels the timer
 * and finishes the host activity. The countDownTimer field is shared by startCountdown, dismiss
 * and onDestroy, and each of them cancels any running timer before replacing or dropping it.
 */
package com.belrozo.videobox.zr.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.BundleFactory;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zspaces.jni.ZMSpacesZRMgr;

public class EndZRMeetingDialog extends BaseDialogFragment {

    private static final String TAG = "ZMEndZRMeetingDialog";
    private CountDownTimer countDownTimer;

    protected static final String ROOM_NAME_KEY = "zoom_room_name";

    public EndZRMeetingDialog() {
    }

    public static void show(@NonNull ZMActivity zmActivity, String roomName) {
        FragmentManager fm = zmActivity.getSupportFragmentManager();
        // The class name is the tag both for this shouldShow check and for showNow below, so the
        // two must stay the same.
        if (BaseDialogFragment.shouldShow(
                fm,
                EndZRMeetingDialog.class.getName(), null
        )) {
            Bundle arguments = BundleFactory.create(ROOM_NAME_KEY, roomName);
            EndZRMeetingDialog dialog = new EndZRMeetingDialog();
            dialog.setArguments(arguments);
            // showNow commits the fragment at once, so the dialog exists when show() returns.
            dialog.showNow(fm, EndZRMeetingDialog.class.getName());
        }
    }

    public void startCountdown(ZMAlertDialog zmAlertDialog) {
        // Any earlier timer is cancelled first, so only one timer can update the message or
        // unpair.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer runs for 10000 ms and ticks about every 1000 ms, which matches the initial
        // message of 10 set in onCreateDialog.
        countDownTimer = new CountDownTimer(10000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division, so the result is
                // integer division that truncates. For example, 9980 ms gives 9, so the first tick
                // usually shows 9 after the initial 10.
                int countDown = (int) millisUntilFinished / 1000;
                if (zmAlertDialog != null) {
                    zmAlertDialog.setMessage(zmAlertDialog.getContext().getString(R.string.zm_zr_meeting_end_display_countdown_614541, countDown));
                }
            }

            @Override
            public void onFinish() {
                LogHelper.e(TAG, "onFinish");
                // On timeout the room is unpaired just as by the Disconnect button; dismiss() then
                // closes the dialog and the activity.
                ZMSpacesZRMgr.getInstance().unpair();
                dismiss();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
        LogHelper.e(TAG, "ZMEndZRMeetingDialog dismiss");

        // Closing the dialog also finishes the hosting activity, whichever button or the timeout
        // caused it.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        // Without an activity a placeholder dialog is returned and no countdown is started.
        if (context == null) {
            return createEmptyDialog();
        }

        Bundle arguments = getArguments();
        // roomName stays "" only when there are no arguments. If the key is absent, getString can
        // still yield null.
        String roomName = "";
        if (arguments != null) {
            roomName = arguments.getString(ROOM_NAME_KEY);
        }
        String message = context.getString(R.string.zm_zr_meeting_end_msg_614541, roomName);
        ZMAlertDialog zmAlertDialog = new ZMAlertDialog.Builder(context)
                .setTitle((CharSequence) message)
                .setInteractable(false)
                .setMessage(context.getString(R.string.zm_zr_meeting_end_display_countdown_614541, 10))
                .setShowDivider(false)
                .setPositiveButton(R.string.zm_zr_meeting_end_disconnect_614541, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ZMSpacesZRMgr.getInstance().unpair();
                        LogHelper.e(TAG, "onDisconnect");
                        dismiss();
                    }
                })
                .setNegativeButton(R.string.zm_zr_meeting_end_stay_connected_614541, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogHelper.e(TAG, "StayConnected");
                        dismiss();
                    }
                })
                .create();
        // Touches outside the alert do not close it, so only the buttons or the timer end it.
        zmAlertDialog.setCanceledOnTouchOutside(false);
        // The alert is shown and the countdown is started here, before the fragment receives the
        // returned dialog, so timing begins when the dialog is created.
        zmAlertDialog.show();
        // start countdown
        startCountdown(zmAlertDialog);
        return zmAlertDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogHelper.e(TAG, "ZMEndZRMeetingDialog onDestroy");
        // This covers a fragment that is destroyed without dismiss(), so the timer cannot tick on
        // a dead dialog or unpair afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
