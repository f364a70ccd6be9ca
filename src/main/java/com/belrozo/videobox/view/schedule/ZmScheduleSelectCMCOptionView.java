/*
 * Drives the CMC user-type row of the scheduling panel, keeping the chosen type in both the hour
 * and minute fields of a ZmScheduleTimeData and in the cmcUserType field. initViewData hides the
 * row unless the view model reports CMC enabled, the meeting is neither PMI nor end-to-end, and at
 * least one CMC add option is allowed. It then takes the type from the existing meeting or the
 * user setting. Two LiveData observers rerun it, a picker result overrides the type, a click
 * passes it to the view model, and applyMeetingInfo writes the field into the meeting proto.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmScheduleSelectCMCOptionView extends ZmBaseScheduleSelectOptionItemView {

    private static final String LOG_TAG = "ZmScheduleSelectCMCOptionView";
    /**
     * The value written into the meeting info. Both initViewData and an activity result set it.
     */
    int cmcUserType = 1;

    /**
     * Both observers ignore the emitted value and simply rebuild and redraw the row once option
     * data exists, whichever LiveData fires.
     */
    Observer<Boolean> userTypeObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData != null) {
                initViewData();
                refreshView();
            }

        }
    };
    Observer<Boolean> cmcEnabledObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData != null) {
                initViewData();
                refreshView();
            }

        }
    };

    public ZmScheduleSelectCMCOptionView(Context context) {
        super(context);
    }

    public ZmScheduleSelectCMCOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmScheduleSelectCMCOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ScheduleExtraInfo getScheduleSelectOptionData() {
        // The time-data object only carries the CMC type here, using its hour and minute fields.
        return new ZmScheduleTimeData();
    }

    @Override
    public void refreshOptionState() {
        initViewData();
        refreshView();
    }

    /**
     * Without a view model, isEnable stays false and the row is hidden. Every hidden or
     * early-return path leaves the cmcUserType field unchanged, so applyMeetingInfo still writes
     * its earlier value, which starts at 1.
     */
    @Override
    public void initViewData() {
        LogHelper.e(LOG_TAG, ",initViewData ==");
        if (!(optionData instanceof ZmScheduleTimeData)) {
            return;
        }

        ZmScheduleTimeData timeData = (ZmScheduleTimeData) optionData;

        boolean isEnable = false;
        boolean isRecurring = false;
        if (viewModel != null) {
            isEnable = viewModel.isCmcEnabled();
            isRecurring = viewModel.isRecurring();
        }

        if (!isEnable || optionData.isUsePmi() || optionData.isE2eMeeting()) {
            optionData.setOptionVisible(false);
            return;
        }
        String userId = optionData.getUserId();

        PTUserSetting userSetting = UserSettingProvider.getUserSetting();
        if (userSetting == null) {
            return;
        }
        if (!userSetting.isCmcAddAttendeeEnabled(userId)
                && !userSetting.isCmcAddOrgEnabled(userId)
                && !userSetting.isCmcAddAllEnabled(userId)) {
            optionData.setOptionVisible(false);
            return;
        }
        optionData.setOptionVisible(true);
        // This local shadows the field and is copied into it only after the adjustments below.
        int cmcUserType;

        ScheduledMeetingItem scheduledMeetingItem = optionData.getMeetingItem();
        if (scheduledMeetingItem != null) {
            cmcUserType = scheduledMeetingItem.getCmcSupportUserType();
        } else {
            cmcUserType = userSetting.getCmcSupportUserType(userId);
        }
        // A stored type of 0 becomes 2, and a recurring meeting forces 1 over everything. Example:
        // a meeting item with type 0 gives 2, or 1 if the meeting recurs.
        if (cmcUserType == 0) {
            cmcUserType = 2;
        }
        if (isRecurring) {
            cmcUserType = 1;
        }

        timeData.setMinute(cmcUserType);
        timeData.setHour(cmcUserType);
        this.cmcUserType = cmcUserType;
        updateActionText(timeData);
    }

    @Override
    public void setClickListeners() {
        setOnClickListener(this);
    }

    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    @Override
    public void onClick(View v) {
        submitCmcSelection();
    }

    /**
     * Stores the picked type in both time-data fields and relabels the row; the caller has already
     * set the cmcUserType field.
     */
    private void onUserTypeSelected(int cmcType) {
        LogHelper.e(LOG_TAG, ",onSelectUserType ==type  " + cmcType);

        if (!(optionData instanceof ZmScheduleTimeData)) {
            return;
        }

        ZmScheduleTimeData timeData = (ZmScheduleTimeData) optionData;
        timeData.setHour(cmcType);
        timeData.setMinute(cmcType);

        updateActionText(timeData);
    }

    /**
     * Reads the type from the hour field; values outside 1 to 3 set an empty topic.
     */
    private void updateActionText(@NonNull ZmScheduleTimeData timeData) {
        int cmcType = timeData.getHour();
        LogHelper.e(LOG_TAG, " Action type ==" + cmcType);
        String type = "";
        switch (cmcType) {
            case 1:
                type = StringUtils.getString(R.string.zm_scheduler_pmc_cmc_opt_add_attendee_884400);
                break;
            case 2:
                type = StringUtils.getString(R.string.zm_scheduler_pmc_cmc_opt_add_org_884400);
                break;
            case 3:
                type = StringUtils.getString(R.string.zm_scheduler_pmc_cmc_opt_add_all_884400);
                break;
            default:
                break;
        }

        timeData.setTopic(type);
        refreshView();
    }

    @Override
    public void handleActivityResult(@NonNull ZmScheduleIntentResult result) {
        LogHelper.e(LOG_TAG, ",onSelectOptionActivityResult ==");
        // Only result code 2016 is handled. A missing extra defaults to type 1, which then becomes
        // the type written into the meeting info.
        if (result.getResultCode() == 2016) {
            Intent data = result.getIntent();
            if (data != null) {
                cmcUserType = data.getIntExtra("RESULT_SELECT_CMC_USER_TYPE", 1);
                onUserTypeSelected(cmcUserType);
                if (viewModel != null) {
                    viewModel.notifyResetFlag();
                }
            }
        }
    }

    @Override
    public void observeViewModel(@NonNull ZMActivity zmActivity) {
        if (viewModel == null) {
            return;
        }
        viewModel.getCmcEnabledLive().observe(zmActivity, userTypeObserver);
        viewModel.getCmcUserChangedLive().observe(zmActivity, cmcEnabledObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super clears viewModel; the next attach registers them again.
        if (viewModel != null) {
            viewModel.getCmcEnabledLive().removeObserver(userTypeObserver);
            viewModel.getCmcUserChangedLive().removeObserver(cmcEnabledObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Writes the field whether or not the row is visible.
     */
    @Override
    public void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder meetingInfoProto) {
        if (meetingInfoProto == null) {
            return;
        }
        meetingInfoProto.setCmcSupportUserType(cmcUserType);
    }

    /**
     * Passes the type held in the minute field to the view model through setMaxCount.
     */
    private void submitCmcSelection() {
        if (!(optionData instanceof ZmScheduleTimeData)) {
            return;
        }

        if (viewModel != null) {
            ZmScheduleTimeData timeData = (ZmScheduleTimeData) optionData;
            viewModel.setMaxCount(timeData.getMinute());
        }
    }

}
