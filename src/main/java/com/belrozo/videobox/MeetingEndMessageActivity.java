/*
 * Shows end-of-meeting messages as a dialog in a separate activity. Each public show method builds
 * an intent through newIntent, tagging it with one of four type codes plus the extras that type
 * needs; onCreate reads the type back, getMessage turns it into text, and an alert shows it until
 * dismissed, when the activity finishes. Silent requests and unknown types finish without showing
 * anything.
 */
package com.belrozo.videobox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Tells the user, after the meeting screen is gone, why the meeting ended or that it is being
 * left; closes itself when the message is dismissed. Nothing is shown in silent mode.
 */
public class MeetingEndMessageActivity extends ZMActivity {

    /**
     * The keys are private, so only the show methods here write these extras and only onCreate and
     * getMessage read them.
     */
    private static final String ARG_TYPE = "type";
    private static final String ARG_ERROR_CODE = "errorCode";
    private static final String ARG_NETWORK_ERROR_CODE = "networkErrorCode";
    private static final String ARG_SILENT = "silent";
    private static final String ARG_NEW_UI = "newUI";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_LEAVE_REASON = "leaveReason";
    private static final String ARG_UNUSED_CREDITS = "unusedCredits";
    private static final String ARG_TOTAL_CREDITS = "totalCredits";
    private static final String ARG_EXPIRE_DATE = "expireDate";
    private static final String ARG_ELAPSED_TIME = "elapsedTime";
    private static final String ARG_GIFT_COUNT = "giftCount";
    private static final String ARG_UPGRADE_URL = "upgradeUrl";
    private static final String ARG_CAN_EXTEND = "canExtend";

    /**
     * Codes start at 1, so the 0 that getIntExtra returns when the type is absent falls to
     * getMessage's default branch and yields null.
     */
    private static final int TYPE_ENDED = 1;
    private static final int TYPE_LEAVING = 2;
    private static final int TYPE_EXTENDED = 3;
    private static final int TYPE_FREE_TIME_OUT = 4;

    /**
     * The overloads chain toward the five-argument form: this one passes silent as false, the next
     * passes networkErrorCode as 0.
     */
    public static void showMeetingEndedMessage(@NonNull Context context, int errorCode, boolean newUI) {
        showMeetingEndedMessage(context, errorCode, false, newUI);
    }

    public static void showMeetingEndedMessage(@NonNull Context context, int errorCode, boolean silent,
            boolean newUI) {
        showMeetingEndedMessage(context, errorCode, 0, silent, newUI);
    }

    public static void showMeetingEndedMessage(@NonNull Context context, int errorCode, int networkErrorCode,
            boolean silent, boolean newUI) {
        // Example: showMeetingEndedMessage(ctx, 5, false) gives type 1 with errorCode 5, so the
        // dialog shows the ended-with-code string filled with 5.
        Intent intent = newIntent(context, TYPE_ENDED);
        intent.putExtra(ARG_ERROR_CODE, errorCode);
        intent.putExtra(ARG_NETWORK_ERROR_CODE, networkErrorCode);
        intent.putExtra(ARG_SILENT, silent);
        intent.putExtra(ARG_NEW_UI, newUI);
        context.startActivity(intent);
    }

    public static void showLeavingMessage(@NonNull Context context, @Nullable String message) {
        // Leaving with only a message: reason 0, error code 0, not silent; a null message falls
        // back to the default leaving string in getMessage.
        showLeavingMessage(context, message, 0, 0, false);
    }

    public static void showLeavingMessage(@NonNull Context context, @Nullable String message, int leaveReason,
            int errorCode, boolean silent) {
        Intent intent = newIntent(context, TYPE_LEAVING);
        intent.putExtra(ARG_MESSAGE, message);
        intent.putExtra(ARG_LEAVE_REASON, leaveReason);
        intent.putExtra(ARG_ERROR_CODE, errorCode);
        intent.putExtra(ARG_SILENT, silent);
        context.startActivity(intent);
    }

    public static void showMeetingExtendedForOriginalHost(@NonNull Context context, int unusedCredits,
            int totalCredits, @Nullable String expireDate, long elapsedTime) {
        Intent intent = newIntent(context, TYPE_EXTENDED);
        intent.putExtra(ARG_UNUSED_CREDITS, unusedCredits);
        intent.putExtra(ARG_TOTAL_CREDITS, totalCredits);
        intent.putExtra(ARG_EXPIRE_DATE, expireDate);
        intent.putExtra(ARG_ELAPSED_TIME, elapsedTime);
        context.startActivity(intent);
    }

    public static void showFreeMeetingTimeOutForOriginalHost(@NonNull Context context, int giftCount,
            @Nullable String upgradeUrl, boolean canExtend) {
        Intent intent = newIntent(context, TYPE_FREE_TIME_OUT);
        intent.putExtra(ARG_GIFT_COUNT, giftCount);
        intent.putExtra(ARG_UPGRADE_URL, upgradeUrl);
        intent.putExtra(ARG_CAN_EXTEND, canExtend);
        context.startActivity(intent);
    }

    @NonNull
    private static Intent newIntent(@NonNull Context context, int type) {
        Intent intent = new Intent(context, MeetingEndMessageActivity.class);
        // NEW_TASK is set for every type, so any context, an application context included, can
        // start this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Silent is checked first; the extended and free-time-out intents never put it, so the
        // default false lets them show.
        if (intent.getBooleanExtra(ARG_SILENT, false)) {
            finish();
            return;
        }
        String message = getMessage(intent);
        // A null message, from an unknown type, closes at once rather than leaving an empty
        // activity on screen.
        if (message == null) {
            finish();
            return;
        }
        // OK only dismisses; finishing hangs on the dismiss listener, so OK, back and a cancel all
        // close the activity.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> finish())
                .show();
    }

    @Nullable
    private String getMessage(@NonNull Intent intent) {
        // A missing type reads as 0 and reaches the default branch.
        switch (intent.getIntExtra(ARG_TYPE, 0)) {
            case TYPE_ENDED:
                // A missing error code is formatted as 0.
                return getString(R.string.zm_msg_meeting_ended_with_code, intent.getIntExtra(ARG_ERROR_CODE, 0));
            case TYPE_LEAVING:
                String message = intent.getStringExtra(ARG_MESSAGE);
                return message != null ? message : getString(R.string.zm_msg_leaving_786528);
            case TYPE_EXTENDED:
                // The string takes three arguments in this order: unused credits, total credits,
                // expiry date; a missing date passes null into the format.
                return getString(R.string.zm_msg_meeting_extended_for_original_host,
                        intent.getIntExtra(ARG_UNUSED_CREDITS, 0), intent.getIntExtra(ARG_TOTAL_CREDITS, 0),
                        intent.getStringExtra(ARG_EXPIRE_DATE));
            case TYPE_FREE_TIME_OUT:
                return getString(R.string.zm_msg_free_meeting_time_out);
            default:
                return null;
        }
    }

    /** The meeting could not start because the sign-in token expired. */
    public static void showTokenExpiredMessage(@NonNull Context context) {
        // Goes through the leaving path, so the token message shows as a type 2 dialog with reason
        // and error code 0, not silent.
        showLeavingMessage(context, context.getString(R.string.zm_alert_auth_token_failed_msg));
    }
}
