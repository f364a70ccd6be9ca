/*
 * Shows one companion privilege option of a meeting schedule form, either the summary kind or the
 * query kind, chosen by the option type of its SchedulePrivilegeInfo data. initViewData builds the
 * privilege list from the user settings, checks the entry stored in an existing meeting, and
 * decides whether the row is visible and editable. A click passes the list to the view model, and
 * a picker result with code 2015 is applied through handleActivityResult, which records the choice
 * in selectedItem. Three LiveData observers, registered in observeViewModel and removed on detach,
 * recompute visibility when auto-start flags change, and applyMeetingInfo writes the chosen
 * attribute id into the meeting proto.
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
import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmScheduleSelectCompanionPrivilegeOptionView extends ZmBaseScheduleSelectOptionItemView {

    private static final String TAG = "ZmScheduleSelectCompanionPrivilegeOptionView";
    /**
     * The item currently chosen. It stays null until loadPrivilegeItems finds a checked entry or a
     * picker result is applied, and while it is null applyMeetingInfo writes nothing.
     */
    private CompanionPrivilegeItem selectedItem;

    public ZmScheduleSelectCompanionPrivilegeOptionView(Context context) {
        super(context);
    }

    public ZmScheduleSelectCompanionPrivilegeOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmScheduleSelectCompanionPrivilegeOptionView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void handleActivityResult(ZmScheduleIntentResult scheduleIntentResult) {
        // Only result code 2015 is handled here, and only for privilege data; any other code or
        // data type leaves this view unchanged.
        if (optionData instanceof SchedulePrivilegeInfo && scheduleIntentResult.getResultCode() == 2015) {
            Intent data = scheduleIntentResult.getIntent();
            if (data != null) {
                CompanionPrivilegeItem privilegeItem = data.getParcelableExtra("RESULT_SELECT_COMPANION_PRIVILEGE_ITEM");
                // A returned item is applied only when its privilege type matches this view's
                // option type, so a summary pick cannot overwrite a query row or the reverse.
                // Because && binds tighter than ||, each option type is paired with its own
                // privilege type.
                if (privilegeItem != null
                        && (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.summaryPrivilege.ordinal()
                        && CompanionPrivilegeItem.CompanionPrivilegeType.SummaryPrivilege == privilegeItem.getmCompanionPrivilegeType()
                        || optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.queryPrivilege.ordinal()
                        && CompanionPrivilegeItem.CompanionPrivilegeType.QueryPrivilege == privilegeItem.getmCompanionPrivilegeType())) {
                    applySelectedItem(privilegeItem);
                }
                // The reset flag is notified whenever result data arrived, even when the type
                // check rejected the item.
                if (viewModel != null) {
                    viewModel.notifyResetFlag();
                }
            }
        }
    }

    /**
     * Stores the item, copies its description onto the option, then checks each list entry whose
     * attribute id equals the picked one and unchecks the rest. For example, with entries of ids
     * 1, 2 and 3 and a picked id of 2, only the second entry ends up checked. A null item changes
     * nothing.
     */
    private void applySelectedItem(@Nullable CompanionPrivilegeItem item) {
        if (!(optionData instanceof SchedulePrivilegeInfo) && item != null) {
            return;
        }
        if (item != null) {
            selectedItem = item;
            ((SchedulePrivilegeInfo) optionData).setDescription(item.getmDescription());
            refreshActionText();
            List<CompanionPrivilegeItem> itemList = ((SchedulePrivilegeInfo) optionData).getPrivileges();
            for (int i = 0; i < itemList.size(); i++) {
                itemList.get(i).setmChecked(itemList.get(i).getmAttributeId() == item.getmAttributeId());
            }
        }
    }

    /**
     * Runs when the auto-start summary flag changes, and only a summary option reacts. The row is
     * shown only if auto-start is on and meeting summary is enabled for the user. It is hidden
     * anyway when the list is empty or isE2eMeeting is true. Without a user setting, neither
     * visibility nor the view is touched.
     */
    Observer<Boolean> summaryPrivilegeObserver = isStartAutoAvali -> {
        if (optionData instanceof SchedulePrivilegeInfo
                && optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.summaryPrivilege.ordinal()) {
            final String userId = optionData.getUserId();
            PTUserSetting loginSetting = UserSettingProvider.getUserSetting();
            if (loginSetting != null) {
                optionData.setOptionVisible(isStartAutoAvali && loginSetting.isMeetingSummaryEnabled(userId));
                List<CompanionPrivilegeItem> itemList = ((SchedulePrivilegeInfo) optionData).getPrivileges();
                if (itemList.isEmpty() || optionData.isE2eMeeting()) {
                    optionData.setOptionVisible(false);
                }
                refreshView();
            }
        }
    };

    /**
     * Applies the same rule as the summary observer, but to a query option, and checks the meeting
     * query setting instead.
     */
    Observer<Boolean> queryPrivilegeObserver = isStartAutoAvali -> {
        if (optionData instanceof SchedulePrivilegeInfo
                && optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.queryPrivilege.ordinal()) {
            final String userId = optionData.getUserId();
            PTUserSetting loginSetting = UserSettingProvider.getUserSetting();
            if (loginSetting != null) {
                optionData.setOptionVisible(isStartAutoAvali && loginSetting.isMeetingQueryEnabled(userId));
                List<CompanionPrivilegeItem> itemList = ((SchedulePrivilegeInfo) optionData).getPrivileges();
                if (itemList.isEmpty() || optionData.isE2eMeeting()) {
                    optionData.setOptionVisible(false);
                }
                refreshView();
            }
        }
    };

    /**
     * Reacts to the start-all flag for both option types, but returns at once when the option
     * cannot be edited. An option type that is neither summary nor query keeps its visibility,
     * unless the empty-list or isE2eMeeting check hides it.
     */
    Observer<Boolean> enableObserver = isStartAutoAvali -> {
        if (optionData instanceof SchedulePrivilegeInfo) {
            if (!optionData.canEditOption()) {
                return;
            }
            final String userId = optionData.getUserId();
            PTUserSetting loginSetting = UserSettingProvider.getUserSetting();
            if (loginSetting != null) {
                if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.summaryPrivilege.ordinal()) {
                    optionData.setOptionVisible(isStartAutoAvali && loginSetting.isMeetingSummaryEnabled(userId));
                } else if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.queryPrivilege.ordinal()) {
                    optionData.setOptionVisible(isStartAutoAvali && loginSetting.isMeetingQueryEnabled(userId));
                }
                List<CompanionPrivilegeItem> itemList = ((SchedulePrivilegeInfo) optionData).getPrivileges();
                if (itemList.isEmpty() || optionData.isE2eMeeting()) {
                    optionData.setOptionVisible(false);
                }
                refreshView();
            }
        }
    };

    @Override
    public void observeViewModel(@NonNull ZMActivity theActivity) {
        if (viewModel == null) {
            return;
        }
        // The observers are tied to the activity's lifecycle. All three write the same optionData
        // visibility, so the flag that fires last decides what is shown.
        viewModel.getStartAllAicLive().observe(theActivity, enableObserver);
        viewModel.getAutoStartSummaryLive().observe(theActivity, summaryPrivilegeObserver);
        viewModel.getAutoStartQueryLive().observe(theActivity, queryPrivilegeObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super clears viewModel; the next attach registers them again.
        if (viewModel != null) {
            // These must be the same observer instances that observeViewModel registered, which is
            // why they are held in fields rather than written as inline lambdas.
            viewModel.getStartAllAicLive().removeObserver(enableObserver);
            viewModel.getAutoStartSummaryLive().removeObserver(summaryPrivilegeObserver);
            viewModel.getAutoStartQueryLive().removeObserver(queryPrivilegeObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder meetingOptionBuilder) {
        // Writes the selected attribute id into the summary or the query field, whichever matches
        // the option type. With no selection, the builder keeps its existing value.
        if (meetingOptionBuilder != null && optionData != null &&
                optionData instanceof SchedulePrivilegeInfo) {
            if (selectedItem == null) {
                return;
            }
            int optionType = optionData.getOptionType();
            if (optionType == ZmScheduleViewModel.ScheduleOptionType.summaryPrivilege.ordinal()) {
                meetingOptionBuilder.setMeetingSummaryPrivilegeAttributeId(selectedItem.getmAttributeId());
            }
            if (optionType == ZmScheduleViewModel.ScheduleOptionType.queryPrivilege.ordinal()) {
                meetingOptionBuilder.setMeetingQueryPrivilegeAttributeId(selectedItem.getmAttributeId());
            }
        }
    }


    /**
     * Reads the stored privilege attribute id for this option type from an existing meeting. It
     * returns -1 for a null meeting, for non-privilege data or for any other option type.
     */
    private int getAttributeIdFromProto(@Nullable MeetingInfoProtos.MeetingInfoProto protoMeeting) {
        if (!(optionData instanceof SchedulePrivilegeInfo)) {
            return -1;
        }
        if (protoMeeting != null) {
            if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.summaryPrivilege.ordinal()) {
                return protoMeeting.getMeetingSummaryPrivilegeAttributeId();
            } else if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.queryPrivilege.ordinal()) {
                return protoMeeting.getMeetingQueryPrivilegeAttributeId();
            }
        }
        return -1;
    }

    /**
     * An existing meeting's own auto summary or auto query flag decides the result. Without a
     * meeting, the user's feature setting and its auto-on setting must both be true. For example,
     * summary enabled with auto summary off gives false, and the row is hidden.
     */
    private boolean isAutoPrivilegeEnabled(final String userId, @Nullable MeetingInfoProtos.MeetingInfoProto protoMeeting, @Nullable PTUserSetting loginSetting) {
        if (!(optionData instanceof SchedulePrivilegeInfo)) {
            return false;
        }
        if (protoMeeting == null && loginSetting == null) {
            return false;
        }
        if (protoMeeting != null) {
            if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.summaryPrivilege.ordinal()) {
                return protoMeeting.getIsEnableAutoMeetingSummary();
            } else if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.queryPrivilege.ordinal()) {
                return protoMeeting.getIsEnableAutoMeetingQuery();
            }
        } else {
            // loginSetting cannot be null here, because the earlier check returns when both
            // arguments are null.
            if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.summaryPrivilege.ordinal()) {
                return loginSetting.isMeetingSummaryEnabled(userId) && loginSetting.isAutoMeetingSummaryOn(userId);
            } else if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.queryPrivilege.ordinal()) {
                return loginSetting.isMeetingQueryEnabled(userId) && loginSetting.isAutoMeetingQueryOn(userId);
            }
        }
        return false;
    }

    /**
     * Returns the locked flag of the matching privilege setting, and loadPrivilegeItems disables
     * the row when it is true. A null setting or another option type gives false, which leaves the
     * row enabled.
     */
    private boolean isPrivilegeAllowed(final String userId, @Nullable PTUserSetting loginSetting) {
        if (!(optionData instanceof SchedulePrivilegeInfo)) {
            return false;
        }
        if (loginSetting == null) {
            return false;
        }
        if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.summaryPrivilege.ordinal()) {
            return loginSetting.isSummaryPrivilegeLocked(userId);
        } else if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.queryPrivilege.ordinal()) {
            return loginSetting.isQueryPrivilegeLocked(userId);
        }
        return false;
    }

    /**
     * Builds the list from the user's summary or query settings. It then overrides the checked
     * flags from an existing meeting, picks the selected item, and sets visibility and the enabled
     * state. Nothing at all happens without a user setting.
     */
    private void loadPrivilegeItems() {
        if (!(optionData instanceof SchedulePrivilegeInfo)) {
            return;
        }
        PTUserSetting loginSetting = UserSettingProvider.getUserSetting();
        if (loginSetting != null) {
            final String userId = optionData.getUserId();
            ArrayList<CompanionPrivilegeItem> itemList = new ArrayList<>();

            if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.summaryPrivilege.ordinal()) {
                MeetingInfoProtos.arrSummaryPrivilegeSettings summaryItems = loginSetting.getSummaryPrivilegeSettings(userId);
                if (summaryItems != null) {
                    for (int i = 0; i < summaryItems.getPrivilegeSettingItemCount(); i++) {
                        itemList.add(new CompanionPrivilegeItem(
                                CompanionPrivilegeItem.CompanionPrivilegeType.SummaryPrivilege,
                                summaryItems.getPrivilegeSettingItem(i).getAttributeId(),
                                summaryItems.getPrivilegeSettingItem(i).getDescription(),
                                summaryItems.getPrivilegeSettingItem(i).getChecked()
                        ));
                    }
                }
            } else if (optionData.getOptionType() == ZmScheduleViewModel.ScheduleOptionType.queryPrivilege.ordinal()) {
                MeetingInfoProtos.arrQueryPrivilegeSettings queryItems = loginSetting.getQueryPrivilegeSettings(userId);
                if (queryItems != null) {
                    for (int i = 0; i < queryItems.getPrivilegeSettingItemCount(); i++) {
                        itemList.add(new CompanionPrivilegeItem(
                                CompanionPrivilegeItem.CompanionPrivilegeType.QueryPrivilege,
                                queryItems.getPrivilegeSettingItem(i).getAttributeId(),
                                queryItems.getPrivilegeSettingItem(i).getDescription(),
                                queryItems.getPrivilegeSettingItem(i).getChecked()
                        ));
                    }
                }
            }

            // An empty list hides the row and returns before setPrivileges runs, so the earlier
            // list on optionData and selectedItem are kept.
            if (itemList.isEmpty()) {
                optionData.setOptionVisible(false);
                return;
            }

            ScheduledMeetingItem meetingItem = optionData.getMeetingItem();
            MeetingInfoProtos.MeetingInfoProto protoMeeting = null;
            if (meetingItem != null) {
                // A new meeting has no meeting item, so protoMeeting stays null and the checked
                // flags from the settings are kept.
                protoMeeting = MeetingUtils.getMeetingInfo(optionData.isUsePmi(), meetingItem.getMeetingNo(), optionData.getUserId());
            }
            if (protoMeeting != null) {
                int currentAttributeId = getAttributeIdFromProto(protoMeeting);
                // The meeting's stored id replaces the checked flags from the settings. For
                // example, if the settings check id 3 but the meeting stored id 5, only the entry
                // with id 5 stays checked.
                for (int i = 0; i < itemList.size(); i++) {
                    itemList.get(i).setmChecked(currentAttributeId == itemList.get(i).getmAttributeId());
                }
            }

            // If several entries are checked, the last one becomes selectedItem and supplies the
            // description. If none is checked, selectedItem keeps its earlier value.
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).ismChecked()) {
                    ((SchedulePrivilegeInfo) optionData).setDescription(itemList.get(i).getmDescription());
                    selectedItem = itemList.get(i);
                }
            }
            ((SchedulePrivilegeInfo) optionData).setPrivileges(itemList);

            // Visibility here depends only on the auto flags and isE2eMeeting, not on the
            // start-all flag that enableObserver uses.
            optionData.setOptionVisible(isAutoPrivilegeEnabled(userId, protoMeeting, loginSetting)
                    && !optionData.isE2eMeeting());
            optionData.setEnabled(!isPrivilegeAllowed(userId, loginSetting));
        }
    }

    private void submitPrivilegeItems() {
        if (viewModel != null && optionData instanceof SchedulePrivilegeInfo) {
            // Passes the list, with its current checked flags, to the view model. Nothing is
            // passed without a view model or privilege data.
            viewModel.setPrivilegeList(((SchedulePrivilegeInfo) optionData).getPrivileges());
        }
    }

    @Override
    public void initViewData() {
        LogHelper.e(getTAG(), " initViewData begin");
        if (!(optionData instanceof SchedulePrivilegeInfo)) {
            return;
        }
        loadPrivilegeItems();
    }

    @Override
    public ScheduleExtraInfo getScheduleSelectOptionData() {
        // The instanceof checks throughout this class rely on the data being of this type.
        return new SchedulePrivilegeInfo();
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void refreshOptionState() {
        // Rebuilds the list from the settings and the stored meeting before redrawing, which
        // replaces any selection made earlier.
        initViewData();
        refreshView();
    }

    @Override
    public void setClickListeners() {
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        submitPrivilegeItems();
    }
}
