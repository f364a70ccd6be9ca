/*
 * Backs the schedule option that approves or blocks joining from chosen regions, keeping its state
 * in the ApproveOrBlockRegionsOptionParcelItem inside ZmScheduleApproveOrBlockData. initViewData
 * decides visibility and fills the item from either the meeting or the account defaults, using a
 * selected type of -1 to mean the feature is off. A click passes the item to the view model, and
 * the region picker's result is copied back into it; the view model is notified only when the
 * selection changed. Data-region updates from the view model's LiveData are bundled with the
 * current item into a SchedulePanelState, and applyMeetingInfo writes the enable flag and the
 * policy into the meeting builder.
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
import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Schedule panel option view for approving or blocking join regions.
 */
public class ZmScheduleSelectApproveOrBlockOptionView extends ZmBaseScheduleSelectOptionItemView {

    private static final String TAG = "ZmScheduleSelectApproveOrBlockOptionView";

    /**
     * Sends each data-region update down the same path as handleRegionsChanged.
     */
    Observer<DataRegionsParcelItem> regionObserver = new Observer<DataRegionsParcelItem>() {
        @Override
        public void onChanged(@NonNull DataRegionsParcelItem dataRegionsParcelItem) {
            dispatchRegionUpdate(dataRegionsParcelItem);
        }
    };

    public ZmScheduleSelectApproveOrBlockOptionView(Context context) {
        super(context);
    }

    public ZmScheduleSelectApproveOrBlockOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmScheduleSelectApproveOrBlockOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void observeViewModel(@NonNull ZMActivity activity) {
        if (viewModel == null) {
            return;
        }
        // Without a view model nothing is observed, so this has to run after viewModel is set.
        viewModel.getDataRegionItemLive().observe(activity, regionObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super clears viewModel; the next attach registers them again.
        if (viewModel != null) {
            viewModel.getDataRegionItemLive().removeObserver(regionObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void setClickListeners() {
        setOnClickListener(this);
    }

    @Override
    public void initViewData() {
        if (optionData instanceof ZmScheduleApproveOrBlockData) {
            boolean preShow = MeetingUtils.isPmiEnabled(optionData.getUserId());
            // The row shows only when PMI is enabled for the user and advanced options are shown.
            // It is always marked enabled.
            optionData.setOptionVisible(preShow && optionData.isAdvanceShow());
            optionData.setEnabled(true);
            // With no meeting item the proto stays null, which makes initRegionSettings fall back
            // to the account defaults.
            MeetingInfoProtos.MeetingInfoProto meetingProto = null;
            ScheduledMeetingItem scheduledMeetingItem = optionData.getMeetingItem();
            if (scheduledMeetingItem != null) {
                meetingProto = MeetingUtils.getMeetingInfo(optionData.isUsePmi(), scheduledMeetingItem.getMeetingNo(), optionData.getUserId());
            }
            initRegionSettings(meetingProto, (ZmScheduleApproveOrBlockData) optionData, optionData.getUserId());
        }
    }

    @Override
    public void refreshOptionState() {

    }

    @Override
    public ScheduleExtraInfo getScheduleSelectOptionData() {
        return new ZmScheduleApproveOrBlockData();
    }

    @Override
    public void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder meetingInfo) {
        if (meetingInfo == null || viewModel == null) {
            return;
        }
        if (optionData instanceof ZmScheduleApproveOrBlockData) {
            ApproveOrBlockRegionsOptionParcelItem approveOrBlockRegionsOptionParcelItem =
                    ((ZmScheduleApproveOrBlockData) optionData).getApproveOrBlockItem();

            // -1 is the "off" value set by initRegionSettings. Any other type turns the feature on
            // and writes the policy, while -1 turns it off and leaves the policy unwritten.
            if (approveOrBlockRegionsOptionParcelItem.getmSelectedType() != -1) {
                meetingInfo.setIsEnableAllowDenyJoinMeetingRegion(true);
                meetingInfo.setJoinMeetingRegionPolicy(approveOrBlockRegionsOptionParcelItem.getJoinMeetingRegionPolicy());
            } else {
                meetingInfo.setIsEnableAllowDenyJoinMeetingRegion(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        openRegionPicker();
    }

    @Override
    public void handleActivityResult(@NonNull ZmScheduleIntentResult result) {
        int requestCode = result.getResultCode();
        // Only the region picker result with code 2011 is handled. The parcel may be missing, so
        // a null is not passed to applySelectedRegions, which is marked @NonNull.
        if (requestCode == 2011) {
            Intent data = result.getIntent();
            if (data != null) {
                ApproveOrBlockRegionsOptionParcelItem item =
                        data.getParcelableExtra("RESULT_SELECT_REGIONS_ITEM");
                if (item != null) {
                    applySelectedRegions(item);
                }
            }
        }
    }

    /**
     * Static entry point that runs the same update path as regionObserver on the given view.
     */
    public static void handleRegionsChanged(ZmScheduleSelectApproveOrBlockOptionView zmScheduleSelectApproveOrBlockOptionView, DataRegionsParcelItem dataRegionsParcelItem) {
        zmScheduleSelectApproveOrBlockOptionView.dispatchRegionUpdate(dataRegionsParcelItem);
    }

    private void applySelectedRegions(@NonNull ApproveOrBlockRegionsOptionParcelItem item) {
        if (optionData instanceof ZmScheduleApproveOrBlockData) {
            ApproveOrBlockRegionsOptionParcelItem currentSelectItem =
                    ((ZmScheduleApproveOrBlockData) optionData).getApproveOrBlockItem();
            // The change check runs before the copy; after copying, the two items would compare
            // equal.
            boolean changed = MeetingUtils.isRegionChanged(currentSelectItem, item);
            // Only the selected type and countries are copied, so the full country list and the
            // default regions stay as initRegionSettings set them.
            currentSelectItem.setmSelectedType(item.getmSelectedType());
            currentSelectItem.setmSelectedCountries(item.getmSelectedCountries());
            String region = MeetingUtils.getRegionTypeText(currentSelectItem.getmSelectedType());
            ((ZmScheduleApproveOrBlockData) optionData).setDescription(region);

            refreshActionText();
            // The description and action text are refreshed every time, but the view model is told
            // only about a real change.
            if (changed && viewModel != null) {
                viewModel.setApproveOrBlockItem(currentSelectItem);
            }
        }
    }

    private void initRegionSettings(@Nullable MeetingInfoProtos.MeetingInfoProto meetingInfo, @NonNull ZmScheduleApproveOrBlockData approveOrBlockData, @Nullable String userId) {
        MeetingInfoProtos.JoinMeetingRegionSetting regionSettings = MeetingUtils.getRegionSetting(userId);
        if (regionSettings == null) {
            // Without account region settings the item is left untouched, and its description is
            // not set.
            return;
        }
        PTUserSetting userSetting = UserSettingProvider.get();
        MeetingInfoProtos.JoinMeetingRegionPolicy policy = null;
        boolean enable = false;

        // Fall back to the account defaults when there is no meeting or the setting is locked.
        if (meetingInfo == null || (userSetting != null && userSetting.isApproveOrBlockRegionsLocked(userId))) {
            // With no user setting, enable is false and policy stays null, so the selected type
            // becomes -1.
            enable = userSetting != null && userSetting.isApproveOrBlockRegionsEnabled(userId);
            if (enable) {
                policy = regionSettings.getSeletedRegionPolicy();
            }
        } else {
            policy = meetingInfo.getJoinMeetingRegionPolicy();
            enable = meetingInfo.getIsEnableAllowDenyJoinMeetingRegion();
        }
        ApproveOrBlockRegionsOptionParcelItem approveOrBlockItem = approveOrBlockData.getApproveOrBlockItem();
        // A policy that is enabled supplies its region type. A policy that is disabled sets the
        // type to -1 but still loads its country codes. With no policy the type is -1 and the
        // countries are not changed.
        if (policy != null) {
            if (enable) {
                approveOrBlockItem.setmSelectedType(policy.getRegionType());
            } else {
                approveOrBlockItem.setmSelectedType(-1);
            }
            approveOrBlockItem.setmSelectedCountries(policy.getVregionCodesList());
        } else {
            approveOrBlockItem.setmSelectedType(-1);
        }
        // Both the full region list and the default region always come from the account settings,
        // whichever branch ran above.
        approveOrBlockItem.setmAllCountries(regionSettings.getVtotalRegionCodesList());
        approveOrBlockItem.setmDefaultRegions(regionSettings.getDefaultRegionCode());
        String regionDes = MeetingUtils.getRegionTypeText(approveOrBlockItem.getmSelectedType());
        approveOrBlockData.setDescription(regionDes);
    }

    private void dispatchRegionUpdate(@NonNull DataRegionsParcelItem dataRegionsParcelItem) {
        if (viewModel == null || !(optionData instanceof ZmScheduleApproveOrBlockData)) {
            return;
        }
        // A new state is built on each update, always enabled, carrying the incoming data regions
        // together with the current approve-or-block item.
        SchedulePanelState state = new SchedulePanelState();
        state.setEnabled(true);
        state.setDataRegionsOption(dataRegionsParcelItem);
        ApproveOrBlockRegionsOptionParcelItem blockRegionsOptionParcelItem =
                ((ZmScheduleApproveOrBlockData) optionData).getApproveOrBlockItem();
        state.setApproveOrBlockRegionsOption(blockRegionsOptionParcelItem);

        viewModel.setScheduleOptionValue(state);
    }

    /**
     * The picker is not started here; the current item goes to the view model, and without a view
     * model a click does nothing.
     */
    private void openRegionPicker() {
        if (viewModel != null) {
            if (optionData instanceof ZmScheduleApproveOrBlockData) {
                viewModel.setApproveOrBlock(((ZmScheduleApproveOrBlockData) optionData).getApproveOrBlockItem());
            }
        }
    }
}
