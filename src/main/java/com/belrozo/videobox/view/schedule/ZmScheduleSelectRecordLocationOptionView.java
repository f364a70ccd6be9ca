/*
 * Drives the auto-record location row of the schedule screen. initViewData checks the user
 * settings and the meeting item to decide whether recording can be offered, picks a default
 * location (none, local or cloud) and writes the label, enabled state, visibility and location
 * into the shared option data. observeViewModel registers four LiveData observers, and
 * onDetachedFromWindow removes them. Through them a calendar refresh reruns initViewData, a picked
 * menu item overwrites the location, a template setting replaces the defaults, and an
 * auto-recording flag toggles visibility. applyMeetingInfo copies the stored location into the
 * meeting proto builder, but only while the row is marked active.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.videomeetings.R;

/**
 * Schedule option row for the auto-record location. The chosen location is kept in the
 * ZmScheduleRepeatData repeat count as LOCATION_NONE, LOCATION_LOCAL or LOCATION_CLOUD. "all day"
 * marks the row as active, and the repeat count is read as the location when meeting info is built.
 */
public class ZmScheduleSelectRecordLocationOptionView extends ZmBaseScheduleSelectOptionItemView {
    private static final String LOG_TAG = "ZmScheduleSelectRecordLocationOptionView";

    public ZmScheduleSelectRecordLocationOptionView(Context context) {
        super(context);
    }

    public ZmScheduleSelectRecordLocationOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmScheduleSelectRecordLocationOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * no records
     */
    public static final int LOCATION_NONE = -1;

    /**
     * record to local
     */
    public static final int LOCATION_LOCAL = 0;

    /**
     * record to cloud
     */
    public static final int LOCATION_CLOUD = 1;

    /**
     * Whether show auto record option
     *
     * @param meetingNO     Meeting number
     * @param isE2eMeeting E2E meeting
     * @return true if we should show the option
     */
    private boolean isShowAutoRecordOption(@Nullable String meetingNO, boolean isE2eMeeting) {
        // Without user settings the option is never offered, so initViewData falls back to
        // LOCATION_NONE.
        PTUserSetting us = UserSettingProvider.getUserSetting();
        if (us == null) {
            return false;
        }

        LogHelper.logFormat(ZMBaseMeetingOptionLayout.class.getName(),
                "isShowAutoRecordOption isEnableLocalRecording=%b isEnableCloudRecording=%b",
                us.isEnableLocalRecording(meetingNO), us.isEnableCloudRecording(meetingNO));

        // Showing is allowed when automatic recording is unlocked, or when it is locked but
        // recording is on by default and the meeting is not an E2E one that defaults to cloud.
        // Either way, local or cloud recording must also be enabled. Example: locked, default on,
        // default cloud, E2E gives false.
        if (!us.isLockAutomaticRecording(meetingNO) || (us.isDefaultEnableRecording(meetingNO)
                && (!isE2eMeeting || !us.isDefaultEnableCloudRecording(meetingNO)))) {
            return us.isEnableLocalRecording(meetingNO) || us.isEnableCloudRecording(meetingNO);
        }

        return false;
    }

    /**
     * Get default record option
     *
     * @param meetingItem ScheduledMeetingItem
     * @param isE2eMeeting E2E meeting
     * @param meetingNO     Meeting number
     * @return The default record option
     */
    private int getDefaultRecordOption(@Nullable ScheduledMeetingItem meetingItem, boolean isE2eMeeting,
                                       @Nullable String meetingNO) {
        // With no user settings the default is cloud, even for an E2E meeting.
        PTUserSetting us = UserSettingProvider.getUserSetting();
        if (us == null) {
            return LOCATION_CLOUD;
        }

        LogHelper.logFormat(ZMBaseMeetingOptionLayout.class.getName(),
                "getDefaultRecordOption isLockAutomaticRecording=%b isDefaultEnableRecording=%b isDefaultEnableCloudRecording=%b",
                us.isLockAutomaticRecording(meetingNO), us.isDefaultEnableRecording(meetingNO),
                us.isDefaultEnableCloudRecording(meetingNO));

        if(meetingItem != null){
            LogHelper.logFormat(ZMScheduleMeetingOptionLayout.class.getName(),
                    "getDefaultRecordOption ismIsEnableLocalRecording=%b ismIsEnableCloudRecording=%b ",
                    meetingItem.ismIsEnableLocalRecording(), meetingItem.ismIsEnableCloudRecording());
        }
        // The meeting's own recording flags win only while recording is unlocked, and local is
        // checked before cloud. If neither flag is set, control falls through to the user defaults
        // below.
        if (!us.isLockAutomaticRecording(meetingNO) && meetingItem != null) {
            if (meetingItem.ismIsEnableLocalRecording()) {
                return LOCATION_LOCAL;
            }
            if (meetingItem.ismIsEnableCloudRecording()) {
                // E2E meetings never get a cloud default; a cloud choice is turned into local here
                // and in both returns below.
                if (isE2eMeeting) {
                    return LOCATION_LOCAL;
                }
                return LOCATION_CLOUD;
            }
        }
        if (us.isDefaultEnableRecording(meetingNO)) {
            return us.isDefaultEnableCloudRecording(meetingNO) ? (isE2eMeeting ?  LOCATION_LOCAL : LOCATION_CLOUD) : LOCATION_LOCAL;
        }

        // Last fallback uses what is enabled rather than what is default. Example: no meeting
        // item, unlocked, default off, cloud enabled, not E2E gives LOCATION_CLOUD. The same
        // inputs with E2E give LOCATION_LOCAL.
        return us.isEnableCloudRecording(meetingNO) ? (isE2eMeeting ?  LOCATION_LOCAL : LOCATION_CLOUD) : LOCATION_LOCAL;
    }
    @Override
    public void initViewData() {
        // Only ZmScheduleRepeatData is handled; any other option data leaves the row untouched.
        if (optionData instanceof ZmScheduleRepeatData) {
            ZmScheduleRepeatData repeatData = (ZmScheduleRepeatData) optionData;
            ScheduledMeetingItem meetingItem = optionData.getMeetingItem();

            // The option data's user id is what gets passed as the meeting number argument, here
            // and in every settings call below.
            boolean isShowOption = isShowAutoRecordOption(repeatData.getUserId(), repeatData.isE2eMeeting());
            // The repeat count now holds the location, and LOCATION_NONE means the option is not
            // offered.
            repeatData.setRepeatCount(isShowOption ? getDefaultRecordOption(meetingItem,
                    repeatData.isE2eMeeting(), repeatData.getUserId()) : LOCATION_NONE);
            int selectedRecordLocation = repeatData.getRepeatCount();
            LogHelper.log("initRecordLocation", "selectedRecordLocation==" + selectedRecordLocation);
            // For LOCATION_NONE the previous action text is kept as it is.
            if (selectedRecordLocation != LOCATION_NONE) {
                repeatData.setActionText(selectedRecordLocation == LOCATION_LOCAL
                        ? VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_local_computer_152688)
                        : VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_in_the_cloud_152688));
            }
            PTUserSetting us = UserSettingProvider.getUserSetting();
            // Without settings the method stops after setting the location and label, so the
            // enabled state, visibility and repeat type keep their earlier values.
            if (us == null) {
                return;
            }
            String meetingNo = repeatData.getUserId();
            boolean hiddenForE2e = false;
            if (repeatData.isE2eMeeting()) {
                // An E2E row can never be edited. It is also hidden when recording is locked and
                // either off by default or defaulting to cloud, which are the cases cloud-only E2E
                // cannot honour.
                repeatData.setEnabled(false);
                if (us.isLockAutomaticRecording(meetingNo)
                        && (!us.isDefaultEnableRecording(meetingNo)
                        || us.isDefaultEnableCloudRecording(meetingNo))) {
                    // This hiding is kept by the optionVisible computation further down.
                    repeatData.setOptionVisible(false);
                    hiddenForE2e = true;
                }
            } else {
                // For non-E2E meetings only the lock decides editability.
                repeatData.setEnabled(!us.isLockAutomaticRecording(meetingNo));
            }
            boolean optionVisible = false;
            // When locked or with no meeting item, the settings default decides. Otherwise the
            // meeting's own flags decide, through hasRecordingOption.
            if (meetingItem == null || us.isLockAutomaticRecording(meetingNo)) {
                optionVisible = us.isDefaultEnableRecording(meetingNo);
            } else {
                optionVisible = hasRecordingOption(meetingItem, optionData.isE2eMeeting());
            }

            // The row is shown only inside the advanced section and when no E2E rule hid it.
            repeatData.setOptionVisible(optionVisible && repeatData.isAdvanceShow() && !hiddenForE2e);
            // allDay ignores the advanced-section and E2E checks, so applyMeetingInfo can still
            // write a location while the row is hidden.
            repeatData.setAllDay(optionVisible);
            // default location taken from the saved meeting with this number
            ScheduledMeetingItem item = MeetingUtils.getPmiMeetingItem(meetingNo);
            // The repeat type gets a second default, computed from the saved meeting found by this
            // number rather than from the item being edited; it is LOCATION_NONE when the option
            // is not offered.
            repeatData
                    .setRepeatType(isShowOption ? getDefaultRecordOption(item, repeatData.isE2eMeeting(),
                            repeatData.getUserId()) : LOCATION_NONE);

        }
    }

    /**
     * A null item has no option. An E2E item with cloud enabled also counts as none, even if local
     * is enabled too; for example, cloud true, local true and E2E gives false.
     */
    private boolean hasRecordingOption(@Nullable ScheduledMeetingItem item, boolean isE2eMeeting) {
        if (item == null) {
            return false;
        }
        if (isE2eMeeting && item.ismIsEnableCloudRecording()) {
            return false;
        }
        return item.ismIsEnableCloudRecording() || item.ismIsEnableLocalRecording();
    }

    @Override
    public void setClickListeners() {
        // The whole row is the click target, and clicks go to onRecordLocationClick.
        this.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        onRecordLocationClick();
    }


    @Override
    public void observeViewModel(@NonNull ZMActivity zmActivity) {
        // Without a view model nothing is observed, so later changes will not reach this row.
        if (viewModel == null) {
            return;
        }
        viewModel.getCalendarRefreshLive().observe(zmActivity, autoRecordObserver);
        viewModel.getTemplateSettingLive().observe(zmActivity, templateObserver);
        viewModel.getUiModelLive().observe(zmActivity, recordActionObserver);
        viewModel.getAutoRecordingLive().observe(zmActivity, visibilityObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super clears viewModel; the next attach registers them again.
        if (viewModel != null) {
            viewModel.getCalendarRefreshLive().removeObserver(autoRecordObserver);
            viewModel.getTemplateSettingLive().removeObserver(templateObserver);
            viewModel.getUiModelLive().removeObserver(recordActionObserver);
            viewModel.getAutoRecordingLive().removeObserver(visibilityObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void refreshOptionState() {
        // Rebuilds the option data first so that refreshView draws the newly computed state.
        initViewData();
        refreshView();
    }

    @Override
    public void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder meetingInfo) {
        // Nothing is written without a view model, even if the option data is set.
        if (meetingInfo == null || viewModel == null) {
            return;
        }
        if (optionData instanceof ZmScheduleRepeatData) {
            ZmScheduleRepeatData scheduleRepeatData = (ZmScheduleRepeatData) optionData;
            // Only an active row writes flags. Local is on exactly when the stored value is
            // LOCATION_LOCAL, and any other value sets cloud on and local off.
            if (scheduleRepeatData.isAllDay()) {
                //set record location
                boolean isRecordLocal = scheduleRepeatData.getRepeatCount() == LOCATION_LOCAL;
                meetingInfo.setIsEnableAutoRecordingLocal(isRecordLocal);
                meetingInfo.setIsEnableAutoRecordingCloud(!isRecordLocal);
            }
        }
    }

    /**
     * Forwards the auto-recording flag to setRecordOptionVisible.
     */
    Observer<Boolean> visibilityObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean visible) {
            ZmScheduleSelectRecordLocationOptionView.this.setRecordOptionVisible(visible);
        }
    };

    /**
     * Each menu choice arrives here as a MenuItemModel whose action is the location.
     */
    Observer<MenuItemModel> recordActionObserver = new Observer<MenuItemModel>() {
        @Override
        public void onChanged(@NonNull MenuItemModel menuItemModel) {
            ZmScheduleSelectRecordLocationOptionView.this.applyRecordAction(menuItemModel);
        }
    };

    /**
     * The Boolean value is ignored; any calendar refresh reruns the full initialization.
     */
    Observer<Boolean> autoRecordObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean aBoolean) {
            if (optionData instanceof ZmScheduleRepeatData) {
                refreshRecordOption();
            }
        }
    };

    /**
     * Template settings are applied only while the option data is the repeat kind.
     */
    Observer<MeetingInfoProtos.templateSetting> templateObserver = new Observer<MeetingInfoProtos.templateSetting>() {
        @Override
        public void onChanged(@NonNull MeetingInfoProtos.templateSetting templateSetting) {
            if (optionData instanceof ZmScheduleRepeatData) {
                ZmScheduleSelectRecordLocationOptionView.this.applyTemplateSetting(templateSetting);
            }
        }
    };

    private void refreshRecordOption() {
        initViewData();
        refreshView();
    }

    private void applyRecordAction(@NonNull MenuItemModel menuItemModel) {
        if (optionData instanceof ZmScheduleRepeatData) {
            ZmScheduleRepeatData repeatData = (ZmScheduleRepeatData) optionData;
            // The menu action number is stored directly as the location, so it is read against the
            // LOCATION_ constants later.
            repeatData.setRepeatCount(menuItemModel.getAction());
            repeatData.setActionText(menuItemModel.getLabel());
            refreshActionText();

            // The view model is told the value changed and is then notified through
            // notifyDialogShown.
            if (viewModel != null) {
                viewModel.checkOptionValueChanged(optionData.getOptionType(), repeatData);
                viewModel.notifyDialogShown();
            }
        }

    }

    private void setRecordOptionVisible(boolean visible) {
        if (viewModel == null) {
            return;
        }
        if (optionData instanceof ZmScheduleRepeatData) {
            ZmScheduleRepeatData repeatData = (ZmScheduleRepeatData) optionData;

            // The active flag and visibility always move together here, and a hidden row uses GONE
            // so it takes no space.
            repeatData.setAllDay(visible);
            repeatData.setOptionVisible(visible);
            this.setVisibility(visible ? View.VISIBLE : View.GONE);
            // notifyDialogShown fires when the row becomes visible with any location other than
            // local, which includes LOCATION_NONE.
            if (repeatData.isAllDay() && repeatData.getRepeatCount() != LOCATION_LOCAL) {
                viewModel.notifyDialogShown();
            }

        }
    }

    private void onRecordLocationClick() {
        if (viewModel == null) {
            return;
        }

        // A click does nothing locally; it only signals the view model.
        viewModel.notifyDataReady();
    }

    @Override
    public ScheduleExtraInfo getScheduleSelectOptionData() {
        // Supplies the data type that every instanceof check in this class expects.
        return new ZmScheduleRepeatData();
    }

    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    @Override
    public void handleActivityResult(ZmScheduleIntentResult intentResult) {

    }

    private void applyTemplateSetting(@NonNull MeetingInfoProtos.templateSetting templateSetting) {
        if (viewModel != null && optionData instanceof ZmScheduleRepeatData) {
            ZmScheduleRepeatData repeatData = (ZmScheduleRepeatData) optionData;
            if (updateRecordLocationByTemplate(templateSetting, repeatData)) {
                // Visibility and label change only when the template was accepted; a rejected
                // template leaves the row as it was.
                setVisibility(repeatData.isOptionVisible() ? View.VISIBLE : View.GONE);
                refreshActionText();
            }
        }
    }

    /**
     * Applies the template's recording defaults to the option data.
     * @param templateSetting      templateSetting
     * @param repeatData      ZmScheduleRepeatData
     * @return false if the template's recording location is not allowed here
     */
    private boolean updateRecordLocationByTemplate(@NonNull MeetingInfoProtos.templateSetting templateSetting,
                                                   @NonNull ZmScheduleRepeatData repeatData) {
        // Rejects templates that cannot be honoured: cloud auto-record on an E2E meeting, a cloud
        // default without cloud recording enabled, or a local default without local recording. The
        // last two checks run even when auto-record is off in the template.
        PTUserSetting us = UserSettingProvider.getUserSetting();
        if (us == null) {
            return false;
        }
        boolean autoRecordCheckOn = templateSetting.getIsDefaultEnableRecording();
        boolean defaultCloudRecord = templateSetting.getIsDefaultEnableCloudRecording();
        if (autoRecordCheckOn && defaultCloudRecord && repeatData.isE2eMeeting()) {
            return false;
        }

        if (defaultCloudRecord && !us.isEnableCloudRecording(repeatData.getUserId())) {
            return false;
        }

        if (!defaultCloudRecord && !us.isEnableLocalRecording(repeatData.getUserId())) {
            return false;
        }
        // Visibility is recomputed from the meeting item's flags, not from the template.
        repeatData.setOptionVisible(repeatData.isAdvanceShow() && hasRecordingOption(repeatData.getMeetingItem(), repeatData.isE2eMeeting()));
        LogHelper.log("updateRecordLocationByTemplate", "autoRecordCheckOn==" + autoRecordCheckOn + " defaultCloudRecord==" + defaultCloudRecord);
        // The location and label change only when the template turns auto-record on. Otherwise the
        // current location stays, yet the method still returns true.
        if (autoRecordCheckOn) {
            repeatData.setRepeatCount(defaultCloudRecord ? LOCATION_CLOUD : LOCATION_LOCAL);
            repeatData.setActionText(defaultCloudRecord ? VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_in_the_cloud_152688)
                            : VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_local_computer_152688));
        }
        return true;
    }
}
