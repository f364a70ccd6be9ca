/*
 * Asks the user to choose between the two webinar roles named by its buttons, and sends the answer
 * through confirmChangeWebinarRole. The prompt is tied to a 25-second countdown. Static fields
 * carry the fragment manager, the timer and a handled flag across instances. showPrompt records
 * the manager and shows the dialog unless the prompt is already handled. Each button stops the
 * timer, while the timer's finish marks the prompt handled and calls dismissActive.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.sdk.SdkConfManager;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class PromptToPanelistDialog extends BaseDialogFragment {
    private static final String TAG = "ZmPromptToPanelistDialog";
    /**
     * Set by showPrompt, refreshed in onResume and cleared in onDestroy. dismissActive searches it
     * by TAG.
     */
    @Nullable
    private static FragmentManager fragmentManager = null;
    @Nullable
    private static CountDownTimer countDownTimer = null;
    /**
     * Set to true when the countdown finishes. While it is true, showPrompt does nothing and
     * onCreateDialog returns an empty dialog. stopCountDownTimer resets it to false.
     */
    private static boolean promptHandled = false;

    /**
     * Looks up the fragment by TAG in the remembered manager and, if it is this dialog type, has
     * it queue the role-change stop event. With no manager or no match it does nothing.
     */
    public static void dismissActive() {
        LogHelper.e(TAG, "dismissMyself: ");
        if (fragmentManager != null) {
            Fragment findFragmentByTag = fragmentManager.findFragmentByTag(TAG);
            if (findFragmentByTag instanceof PromptToPanelistDialog) {
                ((PromptToPanelistDialog) findFragmentByTag).registerStopRoleListener();
            }
        }
    }

    /**
     * Does nothing when the fragment has no event task manager; otherwise it queues an
     * EventRunnable named "sinkStopChangeWebinarRole".
     */
    private void registerStopRoleListener() {
        if (getEventTaskManager() == null) {
            return;
        }
        getEventTaskManager().push("sinkStopChangeWebinarRole", new EventRunnable("sinkStopChangeWebinarRole") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof PromptToPanelistDialog) {
                    ((PromptToPanelistDialog) eventInfo).dismiss();
                }
            }
        });
    }

    public static void startCountDownTimer() {
        // Calling stopCountDownTimer first cancels any running timer and clears promptHandled, so
        // a restart begins a fresh 25,000 ms window. Its ticks every 1,000 ms only log.
        stopCountDownTimer();
        LogHelper.e(TAG, "startCountDownTimerForChangeWebinarRole, timer = " + countDownTimer);
        countDownTimer = new CountDownTimer(25000, 1000) {
            @Override
            public void onFinish() {
                LogHelper.e(PromptToPanelistDialog.TAG, "mCountDownTimer onFinish");
                PromptToPanelistDialog.setCountDownTimer(null);
                PromptToPanelistDialog.setPromptHandled(true);
                PromptToPanelistDialog.dismissActive();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                LogHelper.e(PromptToPanelistDialog.TAG, "mCountDownTimer onTick");
            }
        };
        countDownTimer.start();
    }

    public static void stopCountDownTimer() {
        LogHelper.e(TAG, "stopCountDownTimerForChangeWebinarRole");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs even when no timer exists, so every stop clears the handled flag.
        promptHandled = false;
    }

    public static void showPrompt(@Nullable FragmentManager manager) {
        if (!promptHandled) {
            fragmentManager = manager;
            PromptToPanelistDialog promptToPanelistDialog = new PromptToPanelistDialog();
            // showNow runs only when BaseDialogFragment.shouldShow approves this manager and TAG.
            // The same TAG is how dismissActive finds the instance later.
            if (BaseDialogFragment.shouldShow(manager, TAG, null)) {
                promptToPanelistDialog.showNow(manager, TAG);
            }
        }
    }

    private static void setCountDownTimer(CountDownTimer timer) {
        countDownTimer = timer;
    }

    private static void setPromptHandled(boolean handled) {
        promptHandled = handled;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        // Also bails out if promptHandled was set after showPrompt, for example by the timer
        // finishing before creation.
        if (activity == null || promptHandled) {
            return createEmptyDialog();
        }
        Resources resources = getResources();
        String title = resources.getString(R.string.zm_alert_remind_promote_title_267230);
        String message = resources.getString(R.string.zm_ai_host_promote_msg_578995);
        // The disclaimer receives the resource message, read before any conference-specific
        // description replaces message below.
        SdkConfManager.getInstance().sendDisclaimerText(message, 10);
        if (ConfInstMgr.getInstance().getDefaultConfContext() != null) {
            IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
            // The conference's title and description override the defaults independently and only
            // when non-empty. An empty title keeps the resource title while a non-empty
            // description still replaces the message.
            if (defaultConfContext.getWebinarPromoteDisclaimer() != null) {
                CustomizeInfo webinarPromoteDisclaimer = defaultConfContext.getWebinarPromoteDisclaimer();
                if (webinarPromoteDisclaimer != null && !TextUtils.isEmpty(webinarPromoteDisclaimer.getTitle())) {
                    title = webinarPromoteDisclaimer.getTitle();
                }
                if (webinarPromoteDisclaimer != null && !TextUtils.isEmpty(webinarPromoteDisclaimer.getDescription())) {
                    message = webinarPromoteDisclaimer.getDescription();
                }
            }
        }
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity);
        builder.setTitle((CharSequence) title);
        builder.setMessage((CharSequence) message);
        builder.setInteractable(false);
        builder.setVerticalOptionStyle(true);
        // Each button sends its choice (true from the negative button, false from the positive)
        // and then stops the countdown, which also clears promptHandled.
        DialogInterface.OnClickListener joinListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ConfInstMgr.getInstance().getDefaultConfInst().confirmChangeWebinarRole(true);
                PromptToPanelistDialog.stopCountDownTimer();
            }
        };
        builder.setNegativeButton(R.string.zm_btn_join_as_panelist_267230, joinListener);
        DialogInterface.OnClickListener stayListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ConfInstMgr.getInstance().getDefaultConfInst().confirmChangeWebinarRole(false);
                PromptToPanelistDialog.stopCountDownTimer();
            }
        };
        builder.setPositiveButton(R.string.zm_btn_stay_as_attendee_267230, stayListener);
        Dialog dialog = builder.create();
        // Touching outside cannot close the dialog, so it ends through a button or the countdown
        // path.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Once the dialog is visible, the disclaimer dialog is shown with this fragment
                // and the same 10 that was passed to sendDisclaimerText.
                SdkConfManager.getInstance().showDisclaimerDialog(PromptToPanelistDialog.this, 10, null);
            }
        });
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared manager so dismissActive no longer searches the manager of a destroyed
        // fragment.
        fragmentManager = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            fragmentManager = getActivity().getSupportFragmentManager();
        }
    }
}
