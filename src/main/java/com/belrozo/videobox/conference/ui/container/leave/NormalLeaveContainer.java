/*
 * Shows the default leave choices (leave, end for everyone, leave with call, and the webinar end
 * flows) and turns each click into a LeaveBtnAction for the LeaveViewModel. bindViews finds the
 * buttons, sets their labels for a webinar or a meeting, attaches this class as the click
 * listener, then calls refreshUI. refreshUI sets button visibility and style from the host role, a
 * stored preference and the current user's audio type. Some clicks do not dispatch anything; they
 * switch which of three layouts is visible, adding a confirmation step before ending a webinar for
 * attendees or a simulive webinar.
 */
package com.belrozo.videobox.conference.ui.container.leave;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.viewmodel.model.LeaveViewModel;
import com.belrozo.videobox.ConfEventSender;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.panel.LeaveBtnAction;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.videomeetings.R;

public class NormalLeaveContainer extends LeaveContainer implements View.OnClickListener {

    @Nullable
    private Button endMeetingButton;

    @Nullable
    private Button leaveMeetingButton;

    @Nullable
    private Button leaveWithCallButton;

    @Nullable
    private Button endWebinarAttendeesButton;

    @Nullable
    private LinearLayout endMeetingLayout;

    @Nullable
    private LinearLayout endWebinarAttendeesLayout;

    @Nullable
    private Button endWebinarAttendees3TimesButton;

    @Nullable
    private LinearLayout endWebinarForSimuliveLayout;

    @Nullable
    private Button endWebinarForSimuliveButton;

    @Override
    @NonNull
    public String getContainerTag() {
        return "ZmNormalLeaveContainer";
    }

    @Override
    public void bindViews(@NonNull ViewGroup viewGroup) {
        super.bindViews(viewGroup);

        container = viewGroup.findViewById(R.id.leaveNormalContainer);

        endMeetingButton = viewGroup.findViewById(R.id.btnEndMeeting);
        leaveMeetingButton = viewGroup.findViewById(R.id.btnLeaveMeeting);
        leaveWithCallButton = viewGroup.findViewById(R.id.btnLeaveWithCall);

        endWebinarAttendeesButton = viewGroup.findViewById(R.id.btnEndWebinarAttendees);
        endMeetingLayout = viewGroup.findViewById(R.id.endMeetingLayout);
        endWebinarAttendeesLayout = viewGroup.findViewById(R.id.endWebinarAttendeesLayout);
        endWebinarAttendees3TimesButton = viewGroup.findViewById(R.id.btnEndWebinarAttendees3Times);
        endWebinarForSimuliveLayout = viewGroup.findViewById(R.id.endWebinarForSimuliveLayout);
        endWebinarForSimuliveButton = viewGroup.findViewById(R.id.btnEndWebinarForSimulive);

        if (leaveMeetingButton != null) {
            leaveMeetingButton.setText(getLeaveButtonText());
            leaveMeetingButton.setOnClickListener(this);
        }

        if (endMeetingButton != null) {
            // Webinars get an end-for-all label that depends on whether GR is enabled; other
            // conferences use the general end label.
            if (ConfHelper.isWebinar()) {
                endMeetingButton.setText((GRMgr.getInstance().isGREnable()) ?
                        R.string.zm_gr_end_webinar_for_all : R.string.zm_btn_end_webinar_150183);
            } else {
                endMeetingButton.setText(R.string.zm_sip_meet_inmeeting_dialog_end_108086);
            }
            endMeetingButton.setOnClickListener(this);
        }
        if (leaveWithCallButton != null) {
            leaveWithCallButton.setOnClickListener(this);
        }
        if (endWebinarAttendeesButton != null) {
            endWebinarAttendeesButton.setOnClickListener(this);
            // The end-for-attendees entry appears only for a webinar host who can start a debrief
            // session while GR is enabled. Its visibility is set once here, not in refreshUI.
            boolean visibility = ConfHelper.canStartDebriefSession();
            endWebinarAttendeesButton.setVisibility(
                    ConfHelper.isWebinar() && ConfHelper.isHost() && visibility && GRMgr.getInstance().isGREnable() ? View.VISIBLE : View.GONE);
        }
        if (endWebinarAttendees3TimesButton != null) {
            endWebinarAttendees3TimesButton.setOnClickListener(this);
        }
        if (endWebinarForSimuliveButton != null) {
            endWebinarForSimuliveButton.setOnClickListener(this);
        }
        // Runs after every view is bound, so refreshUI can reach all the buttons.
        refreshUI();
    }

    /**
     * Forwards the action to the view model; the click is dropped silently when there is none.
     */
    private void dispatchAction(LeaveBtnAction action) {
        LeaveViewModel viewModel = getLeaveViewModel();
        if (viewModel != null) {
            viewModel.onLeaveBtnAction(action);
        }
    }

    private int getLeaveButtonText() {
        if (ConfHelper.isWebinar()) {
            return R.string.zm_btn_leave_webinar_150183;
        } else {
            return R.string.zm_btn_leave_conference;
        }
    }

    @Override
    public void refreshUI() {
        CmmUser host = ConfUserHelper.getCurrentUser();
        if (leaveMeetingButton != null) {
            leaveMeetingButton.setVisibility(View.VISIBLE);
        }
        if (ConfHelper.isHost()) {
            if (leaveMeetingButton != null && PreferenceUtil.readBooleanValue("no_leave_meeting_button_for_host",
                    false)) {
                leaveMeetingButton.setVisibility(View.GONE);
            }
            if (endMeetingButton != null) {
                endMeetingButton.setVisibility(View.VISIBLE);
            }

            if (leaveMeetingButton != null) {
                leaveMeetingButton.setBackgroundResource(R.drawable.zm_ui_black_btn_bg);
            }
        } else {
            if (endMeetingButton != null) {
                endMeetingButton.setVisibility(View.GONE);
            }

            if (leaveMeetingButton != null) {
                leaveMeetingButton.setBackgroundResource(R.drawable.zm_ui_red_btn_bg);
            }
        }
        // caType stays 0 when there is no current user or audio status, which hides
        // leave-with-call below.
        long caType = 0;
        if (host != null) {
            ConfAppProtos.CmmAudioStatus audioStatus = host.getAudioStatusObj();

            if (audioStatus != null) {
                caType = audioStatus.getAudiotype();
            }
        }

        if (leaveWithCallButton != null) {
            // Leave-with-call is hidden for any audio type other than 1, while in GR, or when
            // MeetingUtils2 reports it hidden. Nothing in this class shows it again.
            if (caType != 1 || GRMgr.getInstance().isInGR() || MeetingUtils2.isLeaveWithCallHidden()) {
                leaveWithCallButton.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // In a simulive webinar, the end button does not dispatch at once; it switches to the
        // simulive confirmation layout, whose own button sends the same NORMAL_END_MEETING_BTN
        // action.
        if (v == endMeetingButton) {
            if (!ConfHelper.isSimulive()) {
                dispatchAction(LeaveBtnAction.NORMAL_END_MEETING_BTN);
            } else {
                if (endMeetingLayout != null) {
                    endMeetingLayout.setVisibility(View.GONE);
                }
                if (endWebinarAttendeesLayout != null) {
                    endWebinarAttendeesLayout.setVisibility(View.GONE);
                }
                if (endWebinarForSimuliveLayout != null) {
                    endWebinarForSimuliveLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (v == leaveMeetingButton) {
            dispatchAction(LeaveBtnAction.NORMAL_LEAVE_MEETING_BTN);
            // Also sends an event with fixed codes after the leave action is dispatched.
            ConfEventSender.sendEvent(162, 130, 46);
        } else if (v == leaveWithCallButton) {
            dispatchAction(LeaveBtnAction.NORMAL_LEAVE_WITH_CALL_BTN);
        } else if (v == endWebinarAttendeesButton) {
            if (endMeetingLayout != null) {
                endMeetingLayout.setVisibility(View.GONE);
            }
            if (endWebinarAttendeesLayout != null) {
                endWebinarAttendeesLayout.setVisibility(View.VISIBLE);
            }
            if (endWebinarForSimuliveLayout != null) {
                endWebinarForSimuliveLayout.setVisibility(View.GONE);
            }
        } else if (v == endWebinarAttendees3TimesButton) {
            dispatchAction(LeaveBtnAction.NORMAL_END_WEBINAR_ATTENDEES_BTN);
        } else if (v == endWebinarForSimuliveButton) {
            dispatchAction(LeaveBtnAction.NORMAL_END_MEETING_BTN);
        }
    }
}
