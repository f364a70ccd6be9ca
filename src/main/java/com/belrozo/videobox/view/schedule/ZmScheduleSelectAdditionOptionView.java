/*
 * Row for choosing additional data-center regions. initViewData decides visibility and enabled
 * state from the account, restores regions stored on an existing meeting and builds the action
 * text from the count. A tap hands the current regions to the view model, and a chosen set
 * arriving as an activity result replaces them and updates the text. applyMeetingInfo writes the
 * choice into the meeting proto builder. Approve-or-block updates, from the view model observer or
 * deliverItem, are posted back together with the current regions.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;

//附加配置
public class ZmScheduleSelectAdditionOptionView extends ZmBaseScheduleSelectOptionItemView {
    private static final String TAG = "ZmScheduleSelectAdditionOptionView";

    public ZmScheduleSelectAdditionOptionView(Context context) {
        super(context);
    }

    public ZmScheduleSelectAdditionOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmScheduleSelectAdditionOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void refreshOptionState() {

    }

    @Override
    public void setClickListeners() {
        // The row itself is the listener, so taps reach onClick below.
        setOnClickListener(this);
    }

    @Override
    public void handleActivityResult(@NonNull ZmScheduleIntentResult scheduleIntentResult) {
        // Only code 2008 is handled here; every other result on the shared stream is ignored. A
        // result without an intent or without the regions extra changes nothing.
        if (scheduleIntentResult.getResultCode() == 2008) {
            Intent data = scheduleIntentResult.getIntent();
            if (data == null) {
                return;
            }
            DataRegionsParcelItem item = data.getParcelableExtra("RESULT_SELECT_DATA_REGIONS_ITEM");
            if (item != null) {
                applyDataRegions(item);
            }
        }
    }

    /**
     * Approve-or-block items posted on the view model are forwarded to applyApproveOrBlock.
     */
    Observer<ApproveOrBlockRegionsOptionParcelItem> approveOrBlockObserver = new Observer<ApproveOrBlockRegionsOptionParcelItem>() {
        @Override
        public void onChanged(@NonNull ApproveOrBlockRegionsOptionParcelItem approveOrBlockRegionsOptionParcelItem) {
            applyApproveOrBlock(approveOrBlockRegionsOptionParcelItem);
        }
    };


    @Override
    public void observeViewModel(@NonNull ZMActivity zmActivity) {
        if (viewModel == null) {
            return;
        }
        // Called by the base onBindViewModel with the hosting activity as lifecycle owner.
        viewModel.getApproveOrBlockItemLive().subscribe(zmActivity, approveOrBlockObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super clears viewModel; the next attach registers them again.
        if (viewModel != null) {
            viewModel.getApproveOrBlockItemLive().removeObserver(approveOrBlockObserver);
        }
        super.onDetachedFromWindow();
    }

    private void applyApproveOrBlock(@NonNull ApproveOrBlockRegionsOptionParcelItem regionsOptionParcelItem) {
        if (viewModel == null || !(optionData instanceof ZmScheduleRegionsData)) {
            return;
        }

        // The posted state is disabled and carries both the new approve-or-block option and the
        // current data regions, so the view model receives them together.
        SchedulePanelState state = new SchedulePanelState();
        state.setEnabled(false);
        state.setApproveOrBlockRegionsOption(regionsOptionParcelItem);
        state.setDataRegionsOption(((ZmScheduleRegionsData) optionData).getRegionsItem());
        viewModel.setScheduleOptionValue(state);
    }

    private void applyDataRegions(@NonNull DataRegionsParcelItem regionsItem) {
        if (!(optionData instanceof ZmScheduleRegionsData)) {
            return;
        }
        ZmScheduleRegionsData regionsData = (ZmScheduleRegionsData) optionData;
        // The old and new regions are compared before the old item is overwritten on the next
        // line.
        boolean needApplyOtherOption = MeetingUtils.isDataRegionsChanged(regionsData.getRegionsItem(), regionsItem);

        regionsData.setRegionsItem(regionsItem);
        // The action text depends only on the number of selected regions; for example, 2 selected
        // regions give the text for a count of 2.
        String actionStr = MeetingUtils.getDataRegionsActionText(getContext(), regionsItem.getmSelectDataRegions().size(), regionsData.getUserId());
        regionsData.setTopic(actionStr);
        refreshActionText();
        // Other options are updated through the view model only when the selection actually
        // changed.
        if (needApplyOtherOption && viewModel != null) {
            viewModel.setDataRegionItem(regionsItem);
        }
    }

    @Override
    public void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder builder) {
        if (!(optionData instanceof ZmScheduleRegionsData) || builder == null || viewModel == null) {
            return;
        }
        ZmScheduleRegionsData regionsData = (ZmScheduleRegionsData) optionData;
        List<String> dataRegions = MeetingUtils.getAccountDataRegions(regionsData.getUserId());
        // Region customization is flagged whenever the account has any data regions, even if none
        // are selected. The selected list is added only when it is not empty.
        if (!dataRegions.isEmpty()) {
            builder.setIsEnableRegionCustomization(true);
        } else {
            builder.setIsEnableRegionCustomization(false);
        }

        List<String> list = regionsData.getRegionsItem().getmSelectDataRegions();
        if (!list.isEmpty()) {
            builder.addAllAdditionalDCRegions(list);
        }

    }

    /**
     * Applies an item directly, without going through the view model observer; optionView must not
     * be null.
     */
    public static void deliverItem(ZmScheduleSelectAdditionOptionView optionView, ApproveOrBlockRegionsOptionParcelItem item) {
        optionView.applyApproveOrBlock(item);
    }

    @Override
    public void initViewData() {
        if (!(optionData instanceof ZmScheduleRegionsData)) {
            return;
        }

        String userId = optionData.getUserId();
        boolean enable = MeetingUtils.isDataRegionsEnabled(userId);
        // The row is visible only when the account enables data regions and the advance state
        // shows it, while enabled follows the account setting alone.
        optionData.setOptionVisible(enable && optionData.isAdvanceShow());
        optionData.setEnabled(enable);

        // restore the regions already stored on an existing meeting
        ScheduledMeetingItem meetingItem = optionData.getMeetingItem();
        if (meetingItem != null) {
            // Regions stored on the meeting replace the default selection only when the stored
            // list is not empty.
            MeetingInfoProtos.MeetingInfoProto meetingInfo = MeetingUtils.getMeetingInfo(optionData.isUsePmi(), meetingItem.getMeetingNo(), userId);
            if (meetingInfo != null) {
                List<String> dataRegions = meetingInfo.getAdditionalDCRegionsList();
                if (!dataRegions.isEmpty()) {
                    ((ZmScheduleRegionsData) optionData).getRegionsItem().setmSelectDataRegions(dataRegions);
                }
            }
        }

        Context context = VideoBoxApplication.getNonNullInstance();
        // The count is read after any restore above, so the text matches the restored selection.
        String actionStr = MeetingUtils.getDataRegionsActionText(context, ((ZmScheduleRegionsData) optionData).getRegionsItem().getmSelectDataRegions().size(), userId);
        LogHelper.e(TAG, ",initViewData actionStr==" + actionStr + "");
        ((ZmScheduleRegionsData) optionData).setTopic(actionStr);
    }

    @Override
    public ScheduleExtraInfo getScheduleSelectOptionData() {
        // A new data object is created on each call, once per inflated row through
        // parseAttributes.
        return new ZmScheduleRegionsData();
    }


    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void onClick(View v) {
        // Taps on the content panel and on the row itself both start the selection.
        onSelectClicked();
    }


    private void onSelectClicked() {
        if (viewModel == null) {
            return;
        }
        if (optionData instanceof ZmScheduleRegionsData) {
            // Hands the current regions item to the view model. Nothing happens when viewModel is
            // absent or the data is not regions data.
            viewModel.setDataRegion(((ZmScheduleRegionsData) optionData).getRegionsItem());
        }
    }


}
