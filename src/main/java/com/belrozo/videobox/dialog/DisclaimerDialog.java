/*
 * Builds a non-cancelable notice of one of two kinds, chosen by the type that newSummaryInstance
 * or newLiveNotesInstance stores in its arguments. The title, message and both button actions
 * follow that type. For the summary, Continue and Leave Meeting record agreement or refusal of the
 * smart summary disclaimer on the default conference instance. For live notes, Continue turns live
 * notes on through LiveNotesControl and Leave Meeting records nothing. Leaving goes through
 * MeetingCallHelper only when the host activity is a ConfActivity.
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

import us.zoom.aicplus.conf.utils.LiveNotesControl;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The AI summary or live notes notice of the meeting. For the summary, continuing agrees to the smart
 * summary; for live notes it keeps live notes on. Leaving declines and leaves the meeting.
 */
public class DisclaimerDialog extends BaseDialogFragment {
    private static final String ARG_TYPE = "type";
    private static final int TYPE_SUMMARY = 1;
    private static final int TYPE_LIVE_NOTES = 2;

    public DisclaimerDialog() {
        // Not cancelable, so the notice closes only through one of its two buttons.
        setCancelable(false);
    }

    @NonNull
    public static DisclaimerDialog newSummaryInstance() {
        return newInstance(TYPE_SUMMARY);
    }

    @NonNull
    public static DisclaimerDialog newLiveNotesInstance() {
        return newInstance(TYPE_LIVE_NOTES);
    }

    @NonNull
    private static DisclaimerDialog newInstance(int type) {
        DisclaimerDialog dialog = new DisclaimerDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        if (activity == null || args == null) {
            return createEmptyDialog();
        }
        // Any type other than TYPE_LIVE_NOTES, including a missing one that getInt reads as 0,
        // gives the summary notice.
        final boolean liveNotes = args.getInt(ARG_TYPE) == TYPE_LIVE_NOTES;
        return new ZMAlertDialog.Builder(activity)
                .setTitle(liveNotes ? R.string.zm_title_live_notes_disclaimer : R.string.zm_title_summary_disclaimer)
                .setMessage(liveNotes ? R.string.zm_msg_live_notes_disclaimer : R.string.zm_msg_summary_disclaimer)
                .setNegativeButton(R.string.zm_btn_leave_meeting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaving from the live notes notice records nothing; only the summary
                        // path refuses its disclaimer before leaving.
                        if (!liveNotes) {
                            ConfInstMgr.getInstance().getDefaultConfInst().agreeSmartSummaryDisclaimer(false);
                        }
                        if (activity instanceof ConfActivity) {
                            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
                        }
                    }
                })
                .setPositiveButton(R.string.zm_btn_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Continue acts on one thing per type: live notes are switched on, or the
                        // summary disclaimer is agreed to, never both.
                        if (liveNotes) {
                            LiveNotesControl.setLiveNotesEnabled(null, true);
                        } else {
                            ConfInstMgr.getInstance().getDefaultConfInst().agreeSmartSummaryDisclaimer(true);
                        }
                    }
                })
                .create();
    }
}
