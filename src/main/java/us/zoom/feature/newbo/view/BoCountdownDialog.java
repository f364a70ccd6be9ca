/*
 * Shows a breakout-room prompt that cannot be cancelled, chosen by an int type. The arguments
 * bundle holds the type, a number or a name, and whether to count down. The static show methods
 * build the bundle and show nothing when shouldShow refuses the tag. For a countdown prompt,
 * remainSeconds starts from the value argument. While the dialog is started, a main-thread tick
 * lowers it once a second, rewrites the message, and dismisses the dialog at zero; onStop cancels
 * the tick. Depending on the type, the buttons call leaveBO or stop on ZmBOControl.
 */
package us.zoom.feature.newbo.view;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.feature.newbo.ZmBOControl;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;

/**
 * Breakout-room prompt with an optional countdown. The type picks the prompt: 0 leave the room,
 * 1 all rooms closing (main session), 2 invited back to the main session, 3 all rooms closing
 * (in a room), 4 the rooms' time is up (host).
 */
public class BoCountdownDialog extends BaseDialogFragment {

    public static final int TYPE_LEAVE_BO = 0;
    public static final int TYPE_END_ALL_IN_MASTER = 1;
    public static final int TYPE_INVITE_RETURN = 2;
    public static final int TYPE_END_ALL_IN_BO = 3;
    public static final int TYPE_TIMER_UP = 4;

    private static final String ARG_TYPE = "arg_type";
    private static final String ARG_VALUE = "arg_value";
    private static final String ARG_NAME = "arg_name";
    private static final String ARG_COUNTDOWN = "arg_countdown";

    /**
     * Bound to the main looper, so the tick runs on the thread that owns the dialog's views.
     */
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept in the field across stop and start, so a restarted countdown goes on from where it
     * paused instead of starting over.
     */
    private long remainSeconds;

    @NonNull
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // For example, with a value of 3 the message first shows 3. After one second it shows
            // 2, after two seconds 1, and the third tick reaches 0 and dismisses the dialog, so
            // the prompt lasts about 3 seconds.
            remainSeconds--;
            if (remainSeconds <= 0) {
                dismiss();
                return;
            }
            Dialog dialog = getDialog();
            if (dialog instanceof ZMAlertDialog) {
                ((ZMAlertDialog) dialog).setMessageText(buildMessage());
            }
            handler.postDelayed(this, 1000L);
        }
    };

    public BoCountdownDialog() {
        // Back press and outside touches do not close the prompt; only its buttons or the end of
        // the countdown do.
        setCancelable(false);
    }

    /**
     * value is the seconds left for a countdown prompt, or the rooms' minutes for the time-up one.
     */
    public static void show(@NonNull FragmentManager fragmentManager, long value, boolean showCountdown, int type, @NonNull String tag) {
        Bundle args = new Bundle();
        args.putLong(ARG_VALUE, value);
        show(fragmentManager, args, showCountdown, type, tag);
    }

    /**
     * name is the user the prompt names (who invited back to the main session).
     */
    public static void show(@NonNull FragmentManager fragmentManager, @NonNull String name, boolean showCountdown, int type, @NonNull String tag) {
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        show(fragmentManager, args, showCountdown, type, tag);
    }

    private static void show(@NonNull FragmentManager fragmentManager, @NonNull Bundle args, boolean showCountdown, int type, @NonNull String tag) {
        // When shouldShow refuses this tag on this manager, the method returns before any dialog
        // is created.
        if (!shouldShow(fragmentManager, tag, null)) {
            return;
        }
        args.putInt(ARG_TYPE, type);
        args.putBoolean(ARG_COUNTDOWN, showCountdown);
        BoCountdownDialog dialog = new BoCountdownDialog();
        dialog.setArguments(args);
        // showNow adds the fragment straight away instead of waiting for a later transaction.
        dialog.showNow(fragmentManager, tag);
    }

    private int getType() {
        Bundle args = getArguments();
        // Missing arguments fall back to type 0, the leave-room prompt.
        return args == null ? TYPE_LEAVE_BO : args.getInt(ARG_TYPE);
    }

    @NonNull
    private String buildMessage() {
        Bundle args = getArguments();
        if (args == null) {
            return "";
        }
        // Only types 2 and 4 have their own text. Types 0, 1 and 3, and any unknown type, show the
        // countdown formatted from remainSeconds. The time-up prompt prints the stored value, so a
        // value of 15 fills in "15" as the minutes.
        switch (getType()) {
            case TYPE_INVITE_RETURN:
                return getString(R.string.zm_bo_msg_invite_return_main_session, args.getString(ARG_NAME, ""));
            case TYPE_TIMER_UP:
                return getString(R.string.zm_bo_msg_time_up, String.valueOf(args.getLong(ARG_VALUE)));
            default:
                return getString(R.string.zm_bo_countdown, DateTimeFormatter2.formatDuration(remainSeconds));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A bundle built by the name overload has no value, so getLong returns 0 and no countdown
        // runs even when showCountdown is true.
        remainSeconds = args == null ? 0 : args.getLong(ARG_VALUE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null || getArguments() == null) {
            // With no activity or no arguments there is nothing to build, so a placeholder dialog
            // is returned.
            return createEmptyDialog();
        }
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity)
                .setMessage(buildMessage())
                .setCancelable(false);
        // Type 4 shares its branch with unknown types, so any unrecognised type gets the
        // close-all-rooms buttons.
        switch (getType()) {
            case TYPE_LEAVE_BO:
            case TYPE_END_ALL_IN_BO:
                builder.setTitle(R.string.zm_bo_close_dialog_title_331718)
                        .setNegativeButton(R.string.zm_btn_cancel, null)
                        .setPositiveButton(R.string.zm_bo_btn_leave_bo_151447,
                                (dialog, which) -> ZmBOControl.getInstance().leaveBO());
                break;
            case TYPE_END_ALL_IN_MASTER:
                builder.setTitle(R.string.zm_bo_close_dialog_title_331718)
                        .setPositiveButton(R.string.zm_btn_ok, null);
                break;
            case TYPE_INVITE_RETURN:
                builder.setTitle(R.string.zm_bo_btn_breakout)
                        .setNegativeButton(R.string.zm_btn_confirm_join_not_now_90859, null)
                        .setPositiveButton(R.string.zm_btn_return_to_conf,
                                (dialog, which) -> ZmBOControl.getInstance().leaveBO());
                break;
            case TYPE_TIMER_UP:
            default:
                builder.setTitle(R.string.zm_bo_btn_breakout)
                        .setNegativeButton(R.string.zm_btn_cancel, null)
                        .setPositiveButton(R.string.zm_bo_btn_close_all_bo_151447,
                                (dialog, which) -> ZmBOControl.getInstance().stop());
                break;
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        // The pending tick is removed before a new one is posted, so a restart never queues two
        // ticks. The first tick is delayed one second, because the message already shows the full
        // count.
        if (args != null && args.getBoolean(ARG_COUNTDOWN) && remainSeconds > 0) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000L);
        }
    }

    @Override
    public void onStop() {
        // The tick is cancelled before super.onStop, so no tick runs against a dialog that is
        // stopping.
        handler.removeCallbacks(tick);
        super.onStop();
    }
}
