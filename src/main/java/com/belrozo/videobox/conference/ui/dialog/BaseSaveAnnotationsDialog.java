/*
 * Shows a save-annotations prompt when the share is stopped from the main session, with a
 * 30-second countdown in its title. The countdown and its flags are static, so they outlive any
 * one dialog instance. startCountDownTimer drives the countdown: each tick posts an update message
 * through ConfStateManager with the remaining milliseconds, and the finish posts a dismiss message
 * with a true result. A subclass decides what saving means through saveAnnotations, which both
 * buttons call. If the dialog resumes after the timer has finished, onResume resends the dismiss
 * message once.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.videobox.conference.jni.annotation.AnnotationSession;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.state.ConfStateManager;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public abstract class BaseSaveAnnotationsDialog extends BaseDialogFragment {
    private static final String TAG = "ZmBaseSaveAnnotationsDialog";

    /**
     * Last remaining time in milliseconds seen by the timer. onCreateDialog reads it, so a dialog
     * created mid-countdown starts at the current seconds rather than the full 30.
     */
    protected static long remainingMillis;
    /**
     * Title format resource, filled with the remaining whole seconds. onCreateDialog swaps it for
     * the whiteboard variant when a whiteboard is being shared.
     */
    @StringRes
    protected int titleResId = R.string.zm_bo_msg_stop_share_by_main_session_title_222609;
    @Nullable
    protected static CountDownTimer countDownTimer;
    /**
     * These flags are static, so every instance shares them, along with the callers that use the
     * getters and setters below.
     */
    protected static boolean shouldShowSaveDialog = true;
    /**
     * Set when the timer finishes, and cleared either by stopCountDownTimer or by onResume after
     * the dismiss message is resent.
     */
    protected static boolean needStopChangeWebinarRole;
    protected static boolean webinarRoleResult;
    protected static boolean skipSaveAnnotations;

    public static void setShouldShowSaveDialog(boolean shouldShowSaveDialog) {
        BaseSaveAnnotationsDialog.shouldShowSaveDialog = shouldShowSaveDialog;
    }

    public static void setSkipSaveAnnotations(boolean skipSaveAnnotations) {
        BaseSaveAnnotationsDialog.skipSaveAnnotations = skipSaveAnnotations;
    }

    public static boolean getShouldShowSaveDialog() {
        return shouldShowSaveDialog;
    }

    public static boolean getSkipSaveAnnotations() {
        return skipSaveAnnotations;
    }

    /**
     * Restarts the countdown from 30000 ms with a 1000 ms interval. Calling stopCountDownTimer
     * first cancels any running timer, so the static field holds at most one timer, and it also
     * clears a pending replay flag.
     */
    public static void startCountDownTimer() {
        long COUNTDOWN_TIMER = 30 * 1000L;
        stopCountDownTimer();
        LogHelper.e(TAG, "startCountDownTimer, timer = " + countDownTimer);
        remainingMillis = COUNTDOWN_TIMER;
        countDownTimer = new CountDownTimer(COUNTDOWN_TIMER, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                LogHelper.e(TAG, "mCountDownTimer onTick wait " + millisUntilFinished / 1000 + "s");
                // The tick payload is the raw millisecond count; the dialog turns it into whole
                // seconds in updateButtonText.
                ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage(new ConfMessageHeader(0, ZmConfNativeMsgType.UPDATE_SAVE_ANNOTATIONS_DIALOG), millisUntilFinished));
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                LogHelper.e(TAG, "mCountDownTimer onFinish");
                // The result is stored before the message is posted, so a later onResume can
                // resend the same value.
                webinarRoleResult = true;
                ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage(new ConfMessageHeader(0, ZmConfNativeMsgType.DISMISS_SAVE_ANNOTATIONS_DIALOG), true));
                needStopChangeWebinarRole = true;
                // Clearing the field and remainingMillis lets a new start begin from a clean
                // state; a dialog built after this point shows 0 seconds.
                countDownTimer = null;
                remainingMillis = 0;
            }

        };
        countDownTimer.start();
    }

    /**
     * Cancelling also clears needStopChangeWebinarRole, so a stop after the timer has finished
     * drops the pending dismiss replay in onResume.
     */
    public static void stopCountDownTimer() {
        LogHelper.e(TAG, "stopCountDownTimer");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        needStopChangeWebinarRole = false;
    }

    public abstract void saveAnnotations(boolean saveAnnotation, boolean resetOrientation);

    /**
     * Rewrites the dialog title, not a button label, with the remaining whole seconds; for
     * example, 29400 ms becomes 29 through integer division. Nothing happens while the dialog is
     * not a ZMAlertDialog, for example before it exists.
     */
    public void updateButtonText(long remainingMillis) {
        Context context = ZmBaseApplication.getAppContext();
        if (context != null) {
            Dialog dialog = getDialog();
            if (dialog instanceof ZMAlertDialog) {
                ((ZMAlertDialog) dialog).setTitleText(context.getString(titleResId, remainingMillis / 1000));
            }
        }
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AnnotationSession annotationSession = AnnoUtil.getAnnoSession();
        ZmAnnotationInstance zmAnnotationInstance = ZmAnnotationMgr.getInstance();

        // The whiteboard title is used only when an annotation session exists, the annotation
        // manager exists and it reports a whiteboard share; otherwise the default title stays.
        if (annotationSession != null && zmAnnotationInstance != null && zmAnnotationInstance.getAnnoDataMgr().isSharingWhiteboard()) {
            titleResId = R.string.zm_bo_msg_stop_whiteboard_share_by_main_session_title_222609;
        }
        String title = getString(titleResId, remainingMillis / 1000);
        Dialog dialog = new ZMAlertDialog.Builder(getActivity())
                .setInteractable(false)
                .setTitle(
                        title)
                .setMessageResource(
                        R.string.zm_bo_msg_stop_share_by_main_session_desc_222609)
                .setNegativeButton(
                        R.string.zm_btn_do_not_save_222609,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Does not save and keeps the current orientation; the OK button
                                // below saves and asks the subclass to reset orientation.
                                saveAnnotations(false, false);
                            }
                        }
                )
                .setPositiveButton(
                        R.string.zm_btn_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveAnnotations(true, true);
                            }
                        }
                ).create();
        // Together with the key listener below, this leaves the two buttons or a dismiss message
        // as the ways to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for Back consumes the key, so the dialog is not dismissed; every
                // other key returns false and is handled normally.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        LogHelper.e(TAG, "onDismiss, mNeedStopChangeWebinarRole = " + needStopChangeWebinarRole);
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.e(TAG, "onResume, mNeedStopChangeWebinarRole = " + needStopChangeWebinarRole);
        // The flag is still set only if the timer finished and no stopCountDownTimer has run
        // since. The dismiss is replayed with the stored result, and the flag is then cleared so
        // the message is sent once.
        if (needStopChangeWebinarRole) {
            ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage(new ConfMessageHeader(0, ZmConfNativeMsgType.DISMISS_SAVE_ANNOTATIONS_DIALOG), webinarRoleResult));
            needStopChangeWebinarRole = false;
        }
    }
}
