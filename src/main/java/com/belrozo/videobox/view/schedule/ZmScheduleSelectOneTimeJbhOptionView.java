/*
 * Shows the join-before-host option of the schedule form, backed by a ScheduleReminderItem. Its
 * repeating flag holds whether joining before the host is on, and its interval holds the
 * prior-time minutes. initViewData decides visibility and locking, then fills the values from an
 * existing meeting or from the user's defaults. A click hands the item to the view model, and
 * result code 2006 brings back new values. applyMeetingInfo copies these values into the meeting
 * proto unless isUsingPmi is true or the new waiting-room join flow is supported.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmScheduleSelectOneTimeJbhOptionView extends ZmBaseScheduleSelectOptionItemView {

    private static final String TAG = "ZmScheduleSelectOneTimeJbhOptionView";

    public ZmScheduleSelectOneTimeJbhOptionView(Context context) {
        super(context);
    }

    public ZmScheduleSelectOneTimeJbhOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmScheduleSelectOneTimeJbhOptionView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void handleActivityResult(@NonNull ZmScheduleIntentResult scheduleIntentResult) {
        // A missing status extra counts as off and missing minutes count as 5. The description is
        // set to a checked or not-checked accessibility string, so the row reads as a toggle.
        if (optionData instanceof ScheduleReminderItem && scheduleIntentResult.getResultCode() == 2006) {
            Intent data = scheduleIntentResult.getIntent();
            if (data != null) {
                ((ScheduleReminderItem) optionData).setRepeating(
                        data.getBooleanExtra("selected_jbh_status", false));
                ((ScheduleReminderItem) optionData).setIntervalMinutes(
                        data.getIntExtra("selected_jbh_time", 5));
                ((ScheduleReminderItem) optionData).setDescription(
                        ((ScheduleReminderItem) optionData).isRepeating() ?
                                VideoBoxApplication.getNonNullInstance().getString(R.string.zm_accessibility_checked_42381) :
                                VideoBoxApplication.getNonNullInstance().getString(R.string.zm_accessibility_not_checked_42381));
                refreshActionText();
            }
        }
    }

    @Override
    public void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder meetingOptionBuilder) {
        if (meetingOptionBuilder != null && viewModel != null && optionData instanceof ScheduleReminderItem) {
            // When isUsingPmi is true, no join-before-host field is written to the builder.
            if (viewModel.isUsingPmi()) return;
            ScheduleReminderItem reminderItem = (ScheduleReminderItem)optionData;
            PTUserSetting setting = UserSettingProvider.getUserSetting();
            // This option writes nothing when the new waiting-room join flow is supported. Prior
            // time is written only when join-before-host is on and prior time is enabled for the
            // user; otherwise the builder keeps its value.
            if (!MeetingUtils.isSupportNewWaitingRoomJoinFlow(reminderItem.getUserId())) {
                LogHelper.e(TAG, "fillMeetingOptions isSupportNewWaitingRoomJoinFlow false isJBHOn=="+reminderItem.isRepeating());
                meetingOptionBuilder.setCanJoinBeforeHost(reminderItem.isRepeating());
                if (reminderItem.isRepeating() &&
                        setting != null &&
                        setting.isJbhPriorTimeEnabled(reminderItem.getUserId())) {
                    meetingOptionBuilder.setJbhPriorTime(reminderItem.getIntervalMinutes());
                }
            }

        }
    }

    @Override
    public void observeViewModel(@NonNull ZMActivity theActivity) {}

    /**
     * Hands the item to the view model through setDialInCountry. It does nothing without a view
     * model or the expected data type.
     */
    private void onClickJbhOption() {
        if (viewModel == null || !(optionData instanceof ScheduleReminderItem)) {
            return;
        }
        LogHelper.e(TAG, ",onClickJBHOption ");
        viewModel.setDialInCountry((ScheduleReminderItem) optionData);
    }

    @Override
    public void initViewData() {
        if (!(optionData instanceof ScheduleReminderItem)) {
            return;
        }
        final String userId = optionData.getUserId();
        // The row is visible only when all of these hold: isUsePmi is false, the meeting is not
        // isE2eMeeting or the user allows join-before-host for such meetings, the new waiting-room
        // join flow is unsupported, and isAdvanceShow is true.
        if (optionData.isUsePmi()) {
            optionData.setOptionVisible(false);
        } else {
            if (!optionData.isE2eMeeting() || MeetingUtils.isJbhAllowedForE2eMeeting(userId)) {
                if (MeetingUtils.isSupportNewWaitingRoomJoinFlow(userId)) {
                    optionData.setOptionVisible(false);
                } else {
                    if (optionData.isAdvanceShow()) {
                        optionData.setOptionVisible(true);
                    } else {
                        optionData.setOptionVisible(false);
                    }
                }
            } else {
                optionData.setOptionVisible(false);
            }
        }
        boolean isOptionEnable;
        PTUserSetting loginSetting = UserSettingProvider.getUserSetting();
        // isOptionEnable is true when the setting is locked, and in that case the row is disabled.
        // A missing user setting leaves the row enabled.
        if (loginSetting != null && loginSetting.isJbhOptionLocked(userId)) {
            isOptionEnable = true;
        } else {
            isOptionEnable = false;
        }
        optionData.setEnabled(!isOptionEnable);
        ScheduledMeetingItem meetingItem = optionData.getMeetingItem();
        // An existing meeting supplies its own state and minutes. Otherwise the user defaults are
        // used, and without a user setting the interval keeps its previous value.
        if (meetingItem != null) {
            ((ScheduleReminderItem) optionData).setRepeating(MeetingUtils.isJbhOn(meetingItem, userId));
            ((ScheduleReminderItem) optionData).setIntervalMinutes(meetingItem.getJbhTime());
        } else {
            ((ScheduleReminderItem) optionData).setRepeating(MeetingUtils.isJbhOnByDefault(userId));
            if (loginSetting != null) {
                ((ScheduleReminderItem) optionData).setIntervalMinutes(loginSetting.getJbhPriorTime(userId));
            }
        }
        ((ScheduleReminderItem) optionData).setDescription(
                ((ScheduleReminderItem) optionData).isRepeating() ?
                        VideoBoxApplication.getNonNullInstance().getString(R.string.zm_accessibility_checked_42381) :
                        VideoBoxApplication.getNonNullInstance().getString(R.string.zm_accessibility_not_checked_42381));
    }

    @Override
    public ScheduleExtraInfo getScheduleSelectOptionData() {
        // The instanceof checks in this class rely on the data being of this type.
        return new ScheduleReminderItem();
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void refreshOptionState() {
        // Re-running initViewData overwrites values returned by an earlier picker result with the
        // meeting or default values.
        initViewData();
        refreshView();
    }

    @Override
    public void setClickListeners() {
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onClickJbhOption();
    }

}
