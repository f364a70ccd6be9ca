/*
 * Builds the AI companion notice, which cannot be cancelled and so forces a choice. Continue
 * records agreement to both the smart summary and the query disclaimers on the default conference
 * instance. Leave Meeting records refusal of both, then leaves through MeetingCallHelper when the
 * host activity is a ConfActivity. Callers get an instance from newInstance and show it
 * themselves, and the dialog keeps no state of its own.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ConfActivity;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The AI companion notice: continuing agrees to the smart summary and the questions, leaving declines
 * both and leaves the meeting.
 */
public class AiDisclaimerDialog extends BaseDialogFragment {

    public AiDisclaimerDialog() {
        // Not cancelable, so back presses and outside taps cannot close it; one of the two buttons
        // always records an answer.
        setCancelable(false);
    }

    @NonNull
    public static AiDisclaimerDialog newInstance() {
        return new AiDisclaimerDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        // With no attached activity there is nothing to build the alert on, so the base class's
        // empty dialog is returned instead.
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.disclaimer_title_ai_671698)
                .setMessage(R.string.zm_msg_ai_disclaimer)
                .setNegativeButton(R.string.zm_btn_leave_meeting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both disclaimers are refused before the leave step, so the answer is
                        // recorded even when the activity is not a ConfActivity and no leave
                        // happens.
                        ConfInstMgr.getInstance().getDefaultConfInst().agreeSmartSummaryDisclaimer(false);
                        ConfInstMgr.getInstance().getDefaultConfInst().agreeQueryDisclaimer(false);
                        if (activity instanceof ConfActivity) {
                            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
                        }
                    }
                })
                .setPositiveButton(R.string.zm_btn_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Continue only records the two agreements; the button itself closes the
                        // dialog.
                        ConfInstMgr.getInstance().getDefaultConfInst().agreeSmartSummaryDisclaimer(true);
                        ConfInstMgr.getInstance().getDefaultConfInst().agreeQueryDisclaimer(true);
                    }
                })
                .create();
    }
}
