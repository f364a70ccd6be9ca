/*
 * Drives the schedule-for row, which chooses which user the meeting is scheduled for. initViewData
 * labels the row with the chosen name, or with the myself text when no other user is chosen. It
 * shows the row only when alternative hosts exist and the advanced section is open. A click just
 * signals the view model, and three LiveData observers react to the result: one applies a picked
 * option, one re-applies the stored selected option, and one shows an error alert.
 * applyMeetingInfo finally writes the chosen user id into the proto builder as the host id.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.meeting.MeetingUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.videomeetings.R;

/**
 * Schedule option row that picks who the meeting is scheduled for. The selected user's id is kept
 * in the ZmScheduleMeetingData password field.
 */
public class ZmScheduleSelectScheduleForOptionView extends ZmBaseScheduleSelectOptionItemView {
    private static final String LOG_TAG = "ZmScheduleSelectScheduleForOptionView";

    public ZmScheduleSelectScheduleForOptionView(Context context) {
        super(context);
    }

    public ZmScheduleSelectScheduleForOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmScheduleSelectScheduleForOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViewData() {
        if (optionData instanceof ZmScheduleMeetingData) {
            ZmScheduleMeetingData meetingData = (ZmScheduleMeetingData) optionData;
            // The chosen name is shown only when it exists and the chosen id is not the current
            // user's id; otherwise the myself label is used.
            if (meetingData.getScheduleForName() != null
                    && !StringUtils.isSameString(MeetingUtils.getMyUserId(), meetingData.getScheduleForId())) {
                meetingData.setActionText(meetingData.getScheduleForName());
            } else {
                meetingData.setActionText(VideoBoxApplication
                        .getNonNullInstance()
                        .getString(R.string.zm_lbl_schedule_for_myself));
            }

            // The pending-reset flag is only cleared here; no other state depends on it in this
            // method.
            if (meetingData.isResetPending()) {
                meetingData.setResetPending(false);
            }
            // With no alternative hosts there is no one else to schedule for, so the row is hidden
            // regardless of the advanced section.
            boolean hasAltHost = ZmPTApp.getInstance().getConfApp().getAltHostCount() > 0;
            if (hasAltHost && meetingData.isAdvanceShow()) {
                meetingData.setOptionVisible(true);
            } else {
                meetingData.setOptionVisible(false);
            }

            // The row is always editable once initialized.
            meetingData.setEnabled(true);
        }
    }

    @Override
    public void refreshOptionState() {
        //there is no state need to refresh on time
    }

    @Override
    public void setClickListeners() {
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        openScheduleForSelector();
    }

    private void openScheduleForSelector() {
        // Without a view model a click does nothing.
        if (viewModel == null) {
            return;
        }
        // The row only signals the view model; the chosen option comes back through
        // scheduleForItemObserver.
        viewModel.notifyMeetingReady();
    }

    @Override
    public void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder meetingInfo) {
        if (meetingInfo == null || viewModel == null) {
            return;
        }
        if (optionData instanceof ZmScheduleMeetingData) {
            ZmScheduleMeetingData scheduleMeetingData = (ZmScheduleMeetingData) optionData;
            // An empty or null id leaves the builder's host id unchanged, which is the
            // scheduling-for-myself case.
            if (!StringUtils.isEmptyOrNull(scheduleMeetingData.getScheduleForId())) {
                meetingInfo.setMeetingHostID(scheduleMeetingData.getScheduleForId());
            }
        }
    }

    @Override
    public void observeViewModel(@NonNull ZMActivity zmActivity) {
        if (viewModel == null) {
            return;
        }
        // Each LiveData is paired with one observer field; onDetachedFromWindow removes the same
        // three.
        viewModel.getEventItemLive().observe(zmActivity, scheduleForItemObserver);
        viewModel.getEnableFlagLive().observe(zmActivity, scheduleForUserObserver);
        viewModel.getSelectedIndexLive().observe(zmActivity, errorObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super clears viewModel; the next attach registers them again.
        if (viewModel != null) {
            viewModel.getEventItemLive().removeObserver(scheduleForItemObserver);
            viewModel.getEnableFlagLive().removeObserver(scheduleForUserObserver);
            viewModel.getSelectedIndexLive().removeObserver(errorObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * The Boolean value is ignored; the stored selected option is re-applied when it is present.
     */
    Observer<Boolean> scheduleForUserObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if(optionData instanceof ZmScheduleMeetingData){
                ZmScheduleMeetingData meetingData = (ZmScheduleMeetingData) optionData;

                ScheduleOptionParcelable option = meetingData.getSelectedOption();
                if (option != null) {
                    // The user id is stored before setHostId reads it back through
                    // getScheduleForId, so these two steps must stay in this order.
                    meetingData.setPassword(option.getScheduleForUserId());
                    if (viewModel != null) {
                        viewModel.setHostId(meetingData.getScheduleForId());
                    }

                    meetingData.setTitle(option.getLabel());
                    meetingData.setDescription2(option.getDescription());
                    meetingData.setActionText(meetingData.getScheduleForName());

                    refreshActionText();

                    if (viewModel != null){
                        // Scheduling for another user turns the waiting room off; the myself
                        // branch in scheduleForItemObserver turns it on.
                        meetingData.setUseWaitingRoom(false);
                        viewModel.setOptionChange(meetingData);
                    }
                }
            }
        }
    };

    Observer<ScheduleOptionParcelable> scheduleForItemObserver = new Observer<ScheduleOptionParcelable>() {
        @Override
        public void onChanged(ScheduleOptionParcelable scheduleOptionParcelable) {
            // The picked option is ignored without a view model or with the wrong data type.
            if (viewModel == null || !(optionData instanceof ZmScheduleMeetingData)) {
                return;
            }
            String schduleForUser = scheduleOptionParcelable.getScheduleForUserId();
            // safeString makes both ids non-null so equals cannot throw. Picking the already
            // chosen user changes nothing.
            schduleForUser = StringUtils.safeString(schduleForUser);
            ZmScheduleMeetingData meetingData = (ZmScheduleMeetingData) optionData;
            String meetingHostId = StringUtils.safeString(meetingData.getScheduleForId());
            if (!schduleForUser.equals(meetingHostId)) {
                String mScheduleForId = meetingData.getScheduleForId();
                String mScheduleForName = meetingData.getScheduleForName();
                LogHelper.log("onSelectScheduleForMenuItem begin",
                        " mScheduleForId==" + mScheduleForId + " mScheduleForName==" + mScheduleForName +
                                " ZMScheduleUtil.getMyUserId()==" + MeetingUtils.getMyUserId());

                String newDescription = scheduleOptionParcelable.getDescription();
                String oldDescription = meetingData.getScheduleForDescription();
                // notifyChanged is skipped when both descriptions are null or equal after
                // safeString.
                if ((newDescription != null || oldDescription != null)
                        && !StringUtils.safeString(newDescription).equals(StringUtils.safeString(oldDescription))) {
                    viewModel.notifyChanged();
                }
                // The meeting type is updated before the branch, so it applies to both the myself
                // and the other-user paths.
                meetingData.setMeetingType(scheduleOptionParcelable);

                // Action 0 means myself only while the PMI config flag is on; with the flag off,
                // even action 0 goes through the profile lookup below.
                if (ResourceUtils.getBoolean( getContext(), R.bool.zm_config_pmi_enabled, true) &&
                        scheduleOptionParcelable.getAction() == 0) {
                    // schedule for myself
                    meetingData.setPassword(null);
                    // A null host id is passed because no other user is chosen.
                    if (viewModel != null) {
                        viewModel.setHostId((String) null);
                    }
                    meetingData.setDescription2(null);
                    meetingData.setTitle(null);
                    meetingData.setActionText(getContext().getString(R.string.zm_lbl_schedule_for_myself));
                    refreshActionText();
                    if (viewModel != null) {
                        viewModel.setAlterHost(true);
                        meetingData.setUseWaitingRoom(true);
                        viewModel.setOptionChange(meetingData);
                    }
                } else {
                    // The profile lookup decides whether the user can be applied. On failure only
                    // setMeetingTopic is called with the user id, and the row keeps its previous
                    // choice.
                    if (ZmPTApp.getInstance().getConfApp().getScheduleForProfileByIdFromBuffer(schduleForUser)) {
                        meetingData.setPassword(schduleForUser);
                        if (viewModel != null) {
                            // The host id passed here is the newly selected user's id.
                            viewModel.setHostId(meetingData.getScheduleForId());
                        }
                        meetingData.setDescription2(scheduleOptionParcelable.getDescription());
                        meetingData.setTitle(scheduleOptionParcelable.getLabel());
                        meetingData.setActionText(meetingData.getScheduleForName());
                        refreshActionText();
                        LogHelper.log("onSelectScheduleForMenuItem",
                                " mScheduleForId==" + mScheduleForId + " mScheduleForName==" + mScheduleForName);
                        if (viewModel != null) {
                            viewModel.setAlterHost(true);
                            meetingData.setUseWaitingRoom(false);
                            viewModel.setOptionChange(meetingData);
                        }
                    } else {
                        // Here viewModel is known to be non-null from the check at the top of
                        // onChanged.
                        viewModel.setMeetingTopic(schduleForUser);
                    }
                }
            }
        }
    };

    /**
     * Each code posted to the selected-index LiveData becomes an alert for the current choice.
     */
    Observer<Integer> errorObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer code) {
            ZmScheduleSelectScheduleForOptionView.this.showUnableScheduleForAlert(code);
        }
    };

    private void showUnableScheduleForAlert(int code) {
        if (optionData instanceof ZmScheduleMeetingData) {
            // No alert is shown when the view is not inside a ZMActivity.
            ZMActivity activity = TipDialogUtils.findActivity(this);
            if (activity != null) {
                // safeString keeps the message format arguments non-null when no name or
                // description is stored.
                String reason = activity.getString(R.string.zm_alert_unable_schedule_for_289102,
                        StringUtils.safeString(((ZmScheduleMeetingData) optionData).getScheduleForName()),
                        StringUtils.safeString(((ZmScheduleMeetingData) optionData).getScheduleForDescription()));
                MeetingUtils.showScheduleErrorAlert(code, "", optionData.getAlertOption(),activity , reason);
            }
        }
    }

    @Override
    public ScheduleExtraInfo getScheduleSelectOptionData() {
        // Supplies the data type that every instanceof check in this class expects.
        return new ZmScheduleMeetingData();
    }

    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    @Override
    public void handleActivityResult(ZmScheduleIntentResult intentResult) {

    }
}
