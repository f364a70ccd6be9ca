/*
 * Holds the state of a meeting-scheduling screen. That state is a set of lifecycle-bound live
 * values the screen observes, plus plain flags derived from the meeting being scheduled or edited.
 * loadMeeting or loadMeetingWithHost runs first and stores the edited item, the meeting id and the
 * PMI item. It then derives usePmi, recurring, the personal-meeting flag and cmcEnabled in that
 * order, because each step reads the ones before it. Option switches flow through
 * applyOptionSwitch into their live values, while the two check methods compare edits against the
 * PMI item and, on the first difference, post optionChangedData and lock further checks. onCreate
 * builds an ordinal-to-view-id table that getOptionViewIds reads and onDestroy drops, and
 * bindLifecycle ties every live value to one owner.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Intent;
import android.util.Pair;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.TemplateItem;
import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.HashMap;
import java.util.List;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.lifecycle.viewmodel.ZmBaseViewModel;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.videomeetings.R;

/**
 * Most members come in pairs: a live value with a getter returning it as is, and a setter or
 * notify method that writes it. Screens observe these values after calling bindLifecycle. A few
 * plain fields (usePmi, recurring, personalMeetingFlag, cmcEnabled, editLocked) carry the derived
 * state the load and check methods share.
 */
public class ZmScheduleViewModel extends ZmBaseViewModel {
    /**
     * Returned by getTag for the base class.
     */
    private static final String TAG = "ZmScheduleViewModel";

    public static final int STATUS_DEFAULT = 0;
    public static final int STATUS_ENABLED = 1;
    public static final int STATUS_DISABLED = -1;

    /**
     * The code never passes these constants directly; it passes option types as ordinal() ints to
     * applyOptionSwitch, the two check methods, setAutoRecording and getOptionViewIds. Reordering
     * or inserting constants therefore changes those ints and any number stored or compared
     * elsewhere.
     */
    public enum ScheduleOptionType {
        internal,
        hostVideo,
        attendeeVideo,
        enableQA,
        pmiEnableJBH,
        enableCNMeeting,
        requestUnmute,
        audioWaterMark,
        waterMark,
        autoRecording,
        autoStartSummary,
        autoStartQuery,
        foucsMode,
        publicCalendar,
        allowAltHostEditPoll,
        languageInterpretation,
        sLInterpretation,
        addToCalendar,
        addToGoogleCalendar,
        usePMI,
        useCMC,
        autoAddExternalUser,
        Template,
        Audio,
        OneTimeJbh,
        RecordLocation,
        Additional,
        ApproveOrBlock,
        ScheduleFor,
        AlterHost,
        autoAddParticipants,
        startAllAic,
        useF2f,
        autoRecordingForF2f,
        moderatedUnmute,
        summaryPrivilege,
        queryPrivilege,
        CmcPrivilege,
    }

    // Schedule 持有的Meeting数据
    @Nullable
    private ScheduledMeetingItem inputMeetingItem;

    /**
     * Chooses which item getEffectiveMeetingItem returns and gates both change checks, which
     * return at once while it is false. Set by the load methods, setUsePmi, or left false when PMI
     * cannot be used.
     */
    private boolean usePmi = false;
    /**
     * Passed to every MeetingUtils and user-setting lookup that decides PMI, personal-meeting and
     * PMC state; null is passed through as is.
     */
    @Nullable
    private String meetingId;
    /**
     * First the PMI item fetched by id. A load replaces it with the edited item when that item
     * itself uses the PMI, and the change checks compare edits against whatever it ends up
     * holding.
     */
    @Nullable
    private ScheduledMeetingItem meetingItem;
    /**
     * Read by updatePmcState, where true forces cmcEnabled off. Loads recompute it without posting
     * pmiMeetingData; only setPmiMeeting posts.
     */
    private boolean personalMeetingFlag = false;
    /**
     * Once true, both change checks return before comparing anything, so optionChangedData is
     * posted at most once until setEditLocked(false) is called.
     */
    private boolean editLocked = false;
    private boolean joinBeforeHost = false;
    private boolean addToCalendar = false;
    private boolean addToGoogleCalendar = false;
    private boolean cmcEnabled = false;
    /**
     * Recomputed by updateRecurringState on every load and on setUsePmi, which overwrites any
     * value stored by setRecurring.
     */
    private boolean recurring = false;
    /**
     * Stored by the load methods even when they return early for a missing user setting.
     */
    private boolean editable = false;
    /**
     * Set by loadMeetingWithHost or setHostId; loadMeeting never touches it, so a value from an
     * earlier call survives a later loadMeeting.
     */
    @Nullable
    private String hostId = null;
    private boolean alterHost = false;

    /**
     * The observers receive the very builder object passed to setMeetingInfoBuilder, so edits made
     * through one reference are visible through all of them.
     */
    @NonNull
    private final ZmMutableLiveData<MeetingInfoProtos.MeetingInfoProto.Builder> meetingInfoBuilderData = new ZmMutableLiveData<>();

    /**
     * Posted true by a change check when an edited option differs from the PMI item; editLocked is
     * set right after, so this fires once per lock.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> optionChangedData = new ZmMutableLiveData<>();
    /**
     * Posted only by the useCMC branch of applyOptionSwitch. setCmcEnabled and updatePmcState
     * change the cmcEnabled field without posting here, so observers must also read isCmcEnabled.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> cmcEnabledData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> cmcUserChangedData = new ZmMutableLiveData<>();
    /**
     * Mirrors addToCalendar; setAddToCalendar writes both, and applyOptionSwitch routes the
     * addToCalendar type through it.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> addToCalendarData = new ZmMutableLiveData<>();
    /**
     * Posted only by setPmiMeeting; the load methods change personalMeetingFlag without notifying
     * this value.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> pmiMeetingData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> waterMarkData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> usePmiData = new ZmMutableLiveData<>();
    /**
     * Written by setMeetingChanged and by saveEditedMeeting, which always passes true.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> meetingChangedData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> dataChangedData = new ZmMutableLiveData<>();
    /**
     * Set together with the joinBeforeHost field only by the pmiEnableJBH branch of
     * applyOptionSwitch.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> joinBeforeHostData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> autoRecordingData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> startAllAicData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> autoStartSummaryData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> autoStartQueryData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> useF2fData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> calendarRefreshData = new ZmMutableLiveData<>();
    /**
     * setRecurring always posts true here, whatever the new value, so observers must read
     * isRecurring for the actual state.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> recurringData = new ZmMutableLiveData<>();
    /**
     * Holds the ordinal of the last option switched on through applyOptionSwitch; switching an
     * option off posts nothing here.
     */
    @NonNull
    private final ZmMutableLiveData<Integer> optionValueData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<TemplateItem> templateData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<TemplateItem> selectedTemplateData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<TemplateItem> defaultTemplateData = new ZmMutableLiveData<>();
    /**
     * Like dialogData, refreshData, refreshFlagData, resetData, dataReadyData and the other notify
     * targets, this value is only ever posted true, so observers react to the event rather than
     * the value.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> reloadData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> dialogData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> refreshData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> refreshFlagData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<ScrollView> scrollViewData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<MeetingInfoProtos.templateSetting> templateSettingData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<MeetingInfoProtos.MeetingInfoProto> meetingInfoData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<AudioOptionParcelItem> audioOptionData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Integer> pendingCountData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> resetData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Integer> maxCountData = new ZmMutableLiveData<>();
    /**
     * Read back by getScheduleOptionState and getMeetingOptionState, which both return null until
     * setScheduleOptionValue has run.
     */
    @NonNull
    private final ZmMutableLiveData<SchedulePanelState> scheduleOptionValueData = new ZmMutableLiveData<>();
    /**
     * Unset until setAdvanceShow is called; isAdvanceShow reads that initial null as false.
     */
    private final ZmMutableLiveData<Boolean> advanceShowData = new ZmMutableLiveData<>();
    /**
     * A plain int with no live value; only setUserType changes it, so no observer hears of
     * changes.
     */
    private int userType = 0;
    @NonNull
    private final ZmMutableLiveData<DataRegionsParcelItem> dataRegionData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<ApproveOrBlockRegionsOptionParcelItem> approveOrBlockData =
            new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<ScheduleReminderItem> dialInCountryData = new ZmMutableLiveData<>();
    /**
     * The only value written with postValue instead of setValue, through requestActivity.
     */
    @NonNull
    private final ZmMutableLiveData<ZmScheduleIntentResult> activityRequestData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> dataReadyData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> dialogShowData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<MenuItemModel> uiModelData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<SelectContactsParamter> contactsParamData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> notifyGuideData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> meetingReadyData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<ScheduleOptionParcelable> eventItemData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<String> meetingTopicData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<ZmScheduleMeetingData> optionChangeData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> enableFlagData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<DataRegionsParcelItem> dataRegionItemData = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<ApproveOrBlockRegionsOptionParcelItem> approveOrBlockItemData =
            new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Integer> selectedIndexData = new ZmMutableLiveData<>();
    /**
     * Posted true at the end of loadMeeting once every derived flag is computed;
     * loadMeetingWithHost does not post it.
     */
    @NonNull
    private final ZmMutableLiveData<Boolean> optionData = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> requestUnmuteData = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> moderatedUnmuteData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<List<CompanionPrivilegeItem>> privilegeListData = new ZmMutableLiveData<>();

    @NonNull
    private final ZmMutableLiveData<Boolean> autoRecordingForF2fData = new ZmMutableLiveData<>();


    /**
     * Keys are ScheduleOptionType ordinals and values are (row view id, check or action view id).
     * It is null before onCreate and after onDestroy, and getOptionViewIds then returns null.
     */
    @Nullable
    private HashMap<Integer, Pair<Integer, Integer>> optionViewIds;

    @NonNull
    public ZmMutableLiveData<Boolean> getOptionChangedLive() {
        return optionChangedData;
    }

    @NonNull
    public ZmMutableLiveData<MeetingInfoProtos.MeetingInfoProto.Builder> getMeetingInfoBuilderLive() {
        return meetingInfoBuilderData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getCmcEnabledLive() {
        return cmcEnabledData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getCmcUserChangedLive() {
        return cmcUserChangedData;
    }

    public ZmMutableLiveData<Boolean> getAddToCalendarLive() {
        return addToCalendarData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getPmiMeetingLive() {
        return pmiMeetingData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getWaterMarkLive() {
        return waterMarkData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getUsePmiLive() {
        return usePmiData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getMeetingChangedLive() {
        return meetingChangedData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getDataChangedLive() {
        return dataChangedData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getJoinBeforeHostLive() {
        return joinBeforeHostData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getAutoRecordingLive() {
        return autoRecordingData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getStartAllAicLive() {
        return startAllAicData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getAutoStartSummaryLive() {
        return autoStartSummaryData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getAutoStartQueryLive() {
        return autoStartQueryData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getUseF2fLive() {
        return useF2fData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getCalendarRefreshLive() {
        return calendarRefreshData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getRecurringLive() {
        return recurringData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getRequestUnmuteLive() {
        return requestUnmuteData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getModeratedUnmuteLive() {
        return moderatedUnmuteData;
    }

    public void setModeratedUnmute(boolean moderatedUnmute) {
        moderatedUnmuteData.setValue(moderatedUnmute);
    }

    /**
     * Recurring is recomputed before PMC state because updatePmcState reads it. usePmiData is
     * posted last, so its observers already see the new recurring and cmcEnabled values. For
     * example, turning PMI on for a new meeting whose PMI item is recurring makes recurring true,
     * which then forces cmcEnabled false.
     */
    public void setUsePmi(boolean use) {
        usePmi = use;
        updateRecurringState();
        updatePmcState();
        usePmiData.setValue(use);
    }

    /**
     * A later setUsePmi or load recomputes the field from the meeting items and discards this
     * value.
     */
    public void setRecurring(boolean recurring) {
        this.recurring = recurring;
        recurringData.setValue(true);
    }

    @NonNull
    public ZmMutableLiveData<Integer> getOptionValueLive() {
        return optionValueData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getAutoRecordingForF2fLive() {
        return autoRecordingForF2fData;
    }

    @NonNull
    public ZmMutableLiveData<TemplateItem> getTemplateLive() {
        return templateData;
    }

    @NonNull
    public ZmMutableLiveData<TemplateItem> getSelectedTemplateLive() {
        return selectedTemplateData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getReloadLive() {
        return reloadData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getDialogLive() {
        return dialogData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getRefreshLive() {
        return refreshData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getRefreshFlagLive() {
        return refreshFlagData;
    }

    @NonNull
    public ZmMutableLiveData<ScrollView> getScrollViewLive() {
        return scrollViewData;
    }

    @NonNull
    public ZmMutableLiveData<MeetingInfoProtos.templateSetting> getTemplateSettingLive() {
        return templateSettingData;
    }

    @NonNull
    public ZmMutableLiveData<MeetingInfoProtos.MeetingInfoProto> getMeetingInfoLive() {
        return meetingInfoData;
    }

    @NonNull
    public ZmMutableLiveData<AudioOptionParcelItem> getAudioOptionLive() {
        return audioOptionData;
    }

    @NonNull
    public ZmMutableLiveData<Integer> getPendingCountLive() {
        return pendingCountData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getResetLive() {
        return resetData;
    }

    @NonNull
    public ZmMutableLiveData<Integer> getMaxCountLive() {
        return maxCountData;
    }

    @NonNull
    public ZmMutableLiveData<SchedulePanelState> getScheduleOptionValueLive() {
        return scheduleOptionValueData;
    }

    @NonNull
    public ZmMutableLiveData<DataRegionsParcelItem> getDataRegionLive() {
        return dataRegionData;
    }

    @NonNull
    public ZmMutableLiveData<ApproveOrBlockRegionsOptionParcelItem> getApproveOrBlockLive() {
        return approveOrBlockData;
    }

    @NonNull
    public ZmMutableLiveData<ScheduleReminderItem> getDialInCountryLive() {
        return dialInCountryData;
    }

    @NonNull
    public ZmMutableLiveData<ZmScheduleIntentResult> getActivityRequestLive() {
        return activityRequestData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getDataReadyLive() {
        return dataReadyData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getDialogShowLive() {
        return dialogShowData;
    }

    @NonNull
    public ZmMutableLiveData<MenuItemModel> getUiModelLive() {
        return uiModelData;
    }

    @NonNull
    public ZmMutableLiveData<SelectContactsParamter> getContactsParamLive() {
        return contactsParamData;
    }

    /**
     * Returns notifyGuideData, the value notifyChanged writes; the getter's name differs from the
     * field it exposes.
     */
    @NonNull
    public ZmMutableLiveData<Boolean> getUpdateLive() {
        return notifyGuideData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getMeetingReadyLive() {
        return meetingReadyData;
    }

    @NonNull
    public ZmMutableLiveData<ScheduleOptionParcelable> getEventItemLive() {
        return eventItemData;
    }

    @NonNull
    public ZmMutableLiveData<String> getMeetingTopicLive() {
        return meetingTopicData;
    }

    @NonNull
    public ZmMutableLiveData<ZmScheduleMeetingData> getOptionChangeLive() {
        return optionChangeData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getEnableFlagLive() {
        return enableFlagData;
    }

    @NonNull
    public ZmMutableLiveData<DataRegionsParcelItem> getDataRegionItemLive() {
        return dataRegionItemData;
    }

    @NonNull
    public ZmMutableLiveData<ApproveOrBlockRegionsOptionParcelItem> getApproveOrBlockItemLive() {
        return approveOrBlockItemData;
    }

    @NonNull
    public ZmMutableLiveData<Integer> getSelectedIndexLive() {
        return selectedIndexData;
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getOptionLive() {
        return optionData;
    }

    @NonNull
    public ZmMutableLiveData<List<CompanionPrivilegeItem>> getPrivilegeListLive() {
        return privilegeListData;
    }


    public void setWaterMarkEnabled(boolean enabled) {
        waterMarkData.setValue(enabled);
    }

    /**
     * Changes a flag updatePmcState reads but does not rerun it, so cmcEnabled keeps its earlier
     * value until the next setUsePmi or load.
     */
    public void setPmiMeeting(boolean isPmiMeeting) {
        personalMeetingFlag = isPmiMeeting;
        pmiMeetingData.setValue(isPmiMeeting);
    }

    public void setAddToCalendar(boolean addToCalendar) {
        this.addToCalendar = addToCalendar;
        addToCalendarData.setValue(addToCalendar);
    }

    /**
     * Changes only the field; cmcEnabledData observers are not notified, unlike the useCMC branch
     * of applyOptionSwitch.
     */
    public void setCmcEnabled(boolean enabled) {
        cmcEnabled = enabled;
    }

    public void setRequestUnmute(boolean requestUnmute) {
        requestUnmuteData.setValue(requestUnmute);
    }

    public void setEditLocked(boolean locked) {
        editLocked = locked;
    }

    public void notifyDataChanged() {
        dataChangedData.setValue(true);
    }

    /**
     * Posts only when type is the autoRecording ordinal; every other type, including
     * autoRecordingForF2f, is ignored without effect.
     */
    public void setAutoRecording(boolean enabled, int type) {
        if (type == ScheduleOptionType.autoRecording.ordinal()) {
            autoRecordingData.setValue(enabled);
        }
    }

    public void requestReload() {
        reloadData.setValue(true);
    }

    public void requestRefresh() {
        refreshData.setValue(true);
    }

    /**
     * Null is stored as given, so observers must handle a null meeting info.
     */
    public void setMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto info) {
        meetingInfoData.setValue(info);
    }

    public void setSelectedIndex(int index) {
        selectedIndexData.setValue(index);
    }

    public void setTemplateSetting(@NonNull MeetingInfoProtos.templateSetting setting) {
        templateSettingData.setValue(setting);
    }

    public void setAlterHost(boolean alterHost) {
        this.alterHost = alterHost;
    }

    public void setMaxCount(int count) {
        maxCountData.setValue(count);
    }

    public void setPendingCount(int count) {
        pendingCountData.setValue(count);
    }

    public void setDataRegionItem(@NonNull DataRegionsParcelItem item) {
        dataRegionItemData.setValue(item);
    }

    public void setDataRegion(@NonNull DataRegionsParcelItem item) {
        dataRegionData.setValue(item);
    }

    public void setApproveOrBlockItem(@NonNull ApproveOrBlockRegionsOptionParcelItem item) {
        approveOrBlockItemData.setValue(item);
    }

    public void setApproveOrBlock(@NonNull ApproveOrBlockRegionsOptionParcelItem item) {
        approveOrBlockData.setValue(item);
    }

    public boolean isPersonalMeeting() {
        return personalMeetingFlag;
    }

    public boolean isJoinBeforeHost() {
        return joinBeforeHost;
    }

    public boolean isAddToCalendar() {
        return addToCalendar;
    }

    public boolean isAddToGoogleCalendar() {
        return addToGoogleCalendar;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isCmcEnabled() {
        return cmcEnabled;
    }

    public boolean isEditLocked() {
        return editLocked;
    }

    public boolean isAlterHost() {
        return alterHost;
    }

    /**
     * With PMI in use this is the PMI item, which a load may have set to the edited item itself.
     * Otherwise it is the edited item, null for a new meeting. Both fields are null before any
     * load, so the result is null then.
     */
    @Nullable
    public ScheduledMeetingItem getEffectiveMeetingItem() {
        return usePmi ? meetingItem : inputMeetingItem;
    }

    /**
     * PMC stays possible only when the user setting supports it for this id and none of usePmi,
     * personalMeetingFlag or recurring is true. In that case an edited item keeps its own PMC flag
     * and a new meeting defaults to true. For example, supported with all three flags false and no
     * edited item gives true; the same with recurring true gives false. With no user setting the
     * method returns and cmcEnabled keeps its earlier value.
     */
    private void updatePmcState() {
        PTUserSetting userSetting = UserSettingProvider.getUserSetting();
        if (userSetting == null) {
            return;
        }
        if (userSetting.isPmcSupported(meetingId) && !usePmi && !personalMeetingFlag && !recurring) {
            if (inputMeetingItem != null) {
                cmcEnabled = inputMeetingItem.isEnablePMC();
            } else {
                cmcEnabled = true;
            }
        } else {
            cmcEnabled = false;
        }
    }

    /**
     * The edited item wins even under PMI. The PMI item is consulted only for a new meeting that
     * uses PMI, and a new non-PMI meeting is never recurring.
     */
    private void updateRecurringState() {
        if (inputMeetingItem != null) {
            recurring = inputMeetingItem.isRecurring();
        } else if (usePmi && meetingItem != null) {
            recurring = meetingItem.isRecurring();
        } else {
            recurring = false;
        }
    }

    /**
     * Walks every enum constant and stores a pair under its ordinal. An existing map is reused, so
     * a second call overwrites the same keys rather than duplicating them. A constant with no
     * matching branch gets no entry, and getOptionViewIds returns null for it.
     */
    private void initOptionViewIds() {
        if (optionViewIds == null) {
            optionViewIds = new HashMap<>();
        }
        for (ScheduleOptionType optionType : ScheduleOptionType.values()) {
            Pair<Integer, Integer> pair = null;
            if (optionType.ordinal() == ScheduleOptionType.internal.ordinal()) {
                pair = new Pair<>(R.id.scheduleInternal, R.id.scheduleInternalChk);
            } else if (optionType.ordinal() == ScheduleOptionType.hostVideo.ordinal()) {
                pair = new Pair<>(R.id.scheduleHostVideo, R.id.scheduleHostVideoChk);
            } else if (optionType.ordinal() == ScheduleOptionType.attendeeVideo.ordinal()) {
                pair = new Pair<>(R.id.scheduleAttendeeVideo, R.id.scheduleAttendeeVideoChk);
            } else if (optionType.ordinal() == ScheduleOptionType.enableQA.ordinal()) {
                pair = new Pair<>(R.id.scheduleEnableQA, R.id.scheduleEnableQAChk);
            } else if (optionType.ordinal() == ScheduleOptionType.pmiEnableJBH.ordinal()) {
                pair = new Pair<>(R.id.schedulePmiEnableJBH, R.id.schedulePmiEnableJBHChk);
            } else if (optionType.ordinal() == ScheduleOptionType.enableCNMeeting.ordinal()) {
                pair = new Pair<>(R.id.scheduleEnableCNMeeting, R.id.scheduleEnableCNMeetingChk);
            } else if (optionType.ordinal() == ScheduleOptionType.requestUnmute.ordinal()) {
                pair = new Pair<>(R.id.scheduleRequestUnmute, R.id.scheduleRequestUnmuteChk);
            } else if (optionType.ordinal() == ScheduleOptionType.moderatedUnmute.ordinal()) {
                pair = new Pair<>(R.id.scheduleModeratedUnmute, R.id.scheduleModeratedUnmuteChk);
            } else if (optionType.ordinal() == ScheduleOptionType.audioWaterMark.ordinal()) {
                pair = new Pair<>(R.id.scheduleAudioWaterMark, R.id.scheduleAudioWaterMarkChk);
            } else if (optionType.ordinal() == ScheduleOptionType.waterMark.ordinal()) {
                pair = new Pair<>(R.id.scheduleWaterMark, R.id.scheduleWaterMarkChk);
            } else if (optionType.ordinal() == ScheduleOptionType.autoRecording.ordinal()) {
                pair = new Pair<>(R.id.scheduleAutoRecording, R.id.scheduleAutoRecordingChk);
            } else if (optionType.ordinal() == ScheduleOptionType.startAllAic.ordinal()) {
                pair = new Pair<>(R.id.scheduleAutostartAllAic, R.id.scheduleAutostartAllAicChk);
            } else if (optionType.ordinal() == ScheduleOptionType.autoStartSummary.ordinal()) {
                pair = new Pair<>(R.id.scheduleAutoStartSummary, R.id.scheduleAutoStartSummaryChk);
            } else if (optionType.ordinal() == ScheduleOptionType.summaryPrivilege.ordinal()) {
                // For the privilege, CMC user-type and picker-style options the second id is an
                // Action view rather than a Chk checkbox, so callers cannot treat every second id
                // as a checkbox.
                pair = new Pair<>(R.id.scheduleSummaryPrivilege, R.id.scheduleSummaryPrivilegeAction);
            } else if (optionType.ordinal() == ScheduleOptionType.autoStartQuery.ordinal()) {
                pair = new Pair<>(R.id.scheduleAutoStartQuery, R.id.scheduleAutoStartQueryChk);
            } else if (optionType.ordinal() == ScheduleOptionType.queryPrivilege.ordinal()) {
                pair = new Pair<>(R.id.scheduleQueryPrivilege, R.id.scheduleQueryPrivilegeAction);
            } else if (optionType.ordinal() == ScheduleOptionType.foucsMode.ordinal()) {
                pair = new Pair<>(R.id.scheduleFoucsMode, R.id.scheduleFoucsModeChk);
            } else if (optionType.ordinal() == ScheduleOptionType.publicCalendar.ordinal()) {
                pair = new Pair<>(R.id.schedulePublicCalendar, R.id.schedulePublicCalendarChk);
            } else if (optionType.ordinal() == ScheduleOptionType.allowAltHostEditPoll.ordinal()) {
                pair = new Pair<>(R.id.scheduleAllowAltHostEditPoll, R.id.scheduleAllowAltHostEditPollChk);
            } else if (optionType.ordinal() == ScheduleOptionType.languageInterpretation.ordinal()) {
                pair = new Pair<>(R.id.scheduleLanguageInterpretation, R.id.scheduleLanguageInterpretationChk);
            } else if (optionType.ordinal() == ScheduleOptionType.sLInterpretation.ordinal()) {
                pair = new Pair<>(R.id.scheduleSLInterpretation, R.id.scheduleSLInterpretationChk);
            } else if (optionType.ordinal() == ScheduleOptionType.addToCalendar.ordinal()) {
                pair = new Pair<>(R.id.scheduleAddToCalendar, R.id.scheduleAddToCalendarChk);
            } else if (optionType.ordinal() == ScheduleOptionType.addToGoogleCalendar.ordinal()) {
                pair = new Pair<>(R.id.scheduleAddToGoogleCalendar, R.id.scheduleAddToGoogleCalendarChk);
            } else if (optionType.ordinal() == ScheduleOptionType.usePMI.ordinal()) {
                pair = new Pair<>(R.id.scheduleUsePMI, R.id.scheduleUsePMIChk);
            } else if (optionType.ordinal() == ScheduleOptionType.useCMC.ordinal()) {
                pair = new Pair<>(R.id.scheduleUseCMC, R.id.scheduleUseCMCChk);
            } else if (optionType.ordinal() == ScheduleOptionType.CmcPrivilege.ordinal()) {
                pair = new Pair<>(R.id.scheduleCmcUserType, R.id.scheduleCmcUserTypeAction);
            } else if (optionType.ordinal() == ScheduleOptionType.autoAddExternalUser.ordinal()) {
                pair = new Pair<>(R.id.scheduleAutoAddExternalUser, R.id.scheduleAutoAddExternalUserAction);
            } else if (optionType.ordinal() == ScheduleOptionType.autoAddParticipants.ordinal()) {
                pair = new Pair<>(R.id.scheduleAutoAddParticipants, R.id.scheduleAutoAddParticipantsAction);
            } else if (optionType.ordinal() == ScheduleOptionType.Template.ordinal()) {
                pair = new Pair<>(R.id.scheduleTemplate, R.id.scheduleTemplateAction);
            } else if (optionType.ordinal() == ScheduleOptionType.Audio.ordinal()) {
                pair = new Pair<>(R.id.scheduleAudio, R.id.scheduleAudioAction);
            } else if (optionType.ordinal() == ScheduleOptionType.OneTimeJbh.ordinal()) {
                pair = new Pair<>(R.id.scheduleOneTimeJbh, R.id.scheduleOneTimeJbhAction);
            } else if (optionType.ordinal() == ScheduleOptionType.RecordLocation.ordinal()) {
                pair = new Pair<>(R.id.scheduleRecordLocation, R.id.scheduleRecordLocationAction);
            } else if (optionType.ordinal() == ScheduleOptionType.Additional.ordinal()) {
                pair = new Pair<>(R.id.scheduleAdditional, R.id.scheduleAdditionalAction);
            } else if (optionType.ordinal() == ScheduleOptionType.ApproveOrBlock.ordinal()) {
                pair = new Pair<>(R.id.scheduleApproveOrBlock, R.id.scheduleApproveOrBlockAction);
            }  else if (optionType.ordinal() == ScheduleOptionType.ScheduleFor.ordinal()) {
                pair = new Pair<>(R.id.scheduleScheduleFor, R.id.scheduleScheduleForAction);
            } else if (optionType.ordinal() == ScheduleOptionType.AlterHost.ordinal()) {
                pair = new Pair<>(R.id.scheduleAlterHost, R.id.scheduleAlterHostAction);
            } else if (optionType.ordinal() == ScheduleOptionType.useF2f.ordinal()) {
                pair = new Pair<>(R.id.scheduleUseF2f, R.id.scheduleUseF2fAction);
            } else if (optionType.ordinal() == ScheduleOptionType.autoRecordingForF2f.ordinal()) {
                pair = new Pair<>(R.id.scheduleAutoRecordingForF2f, R.id.scheduleAutoRecordingForF2fAction);
            }


            // Pair stays null only for a constant that none of the branches above matches.
            if (pair != null) {
                optionViewIds.put(optionType.ordinal(), pair);
            }
        }
    }

    /**
     * Returns false whatever the meeting state or loaded item.
     */
    public boolean isSupported() {
        return false;
    }

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    /**
     * The table is built after the base class's onCreate; until then getOptionViewIds returns null
     * for every option.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initOptionViewIds();
    }

    /**
     * Clearing and then nulling makes later getOptionViewIds calls return null instead of stale
     * ids; a later onCreate would build a fresh table.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (optionViewIds != null) {
            optionViewIds.clear();
            optionViewIds = null;
        }
    }

    /**
     * Stores the inputs, then derives state in a fixed order: usePmi, then recurring (which may
     * read meetingItem), then the personal-meeting flag, then PMC (which reads all three). With no
     * user setting it returns right after storing the inputs. In that case the derived flags keep
     * values from any earlier load and optionData is not posted.
     */
    public void loadMeeting(@Nullable ScheduledMeetingItem scheduledMeetingItem, @Nullable String mid,
                          boolean editable) {
        this.inputMeetingItem = scheduledMeetingItem;
        this.meetingId = mid;
        this.editable = editable;
        // Fetched before the PMI decision so the recurring and personal-meeting steps can fall
        // back to it; the branch below may replace it with the edited item.
        this.meetingItem = MeetingUtils.getPmiMeetingItem(mid);

        PTUserSetting ptUserSetting = UserSettingProvider.getUserSetting();
        if (ptUserSetting == null) {
            return;
        }

        // The decision runs in this order: PMI not allowed for this id gives false; the
        // always-use-PMI setting gives true; an edited item uses PMI only if marked to and not
        // disabled; a new meeting follows the default for the id. For example, an edited item with
        // isUsePmiAsMeetingID true and isDisablePMIMeeting false gives true and becomes
        // meetingItem.
        if (!MeetingUtils.canUsePmi(mid)) {
            usePmi = false;
        } else {
            boolean alwaysUsePmi = ptUserSetting.isAlwaysUsePmi(mid);
            if (alwaysUsePmi) {
                usePmi = true;
            } else {
                if (inputMeetingItem != null) {
                    usePmi = inputMeetingItem.isUsePmiAsMeetingID()
                            && !inputMeetingItem.isDisablePMIMeeting();
                    if (usePmi) {
                        // The edited item is itself the PMI meeting, so the change checks compare
                        // against the item the user opened instead of the one fetched by id.
                        meetingItem = inputMeetingItem;
                    }
                } else {
                    usePmi = MeetingUtils.isUsePmiByDefault(mid);
                }
            }
        }

        updateRecurringState();

        // Under PMI the PMI item is tested, falling back to the edited item when none was found.
        // Otherwise the edited item is tested, and it may be null for a new meeting; null is
        // passed through to MeetingUtils as is.
        if (!MeetingUtils.canUsePersonalMeeting(meetingId)) {
            personalMeetingFlag = false;
        } else if (usePmi) {
            if (meetingItem != null) {
                personalMeetingFlag = MeetingUtils.isPersonalMeetingItem(meetingItem, mid);
            } else {
                personalMeetingFlag = MeetingUtils.isPersonalMeetingItem(inputMeetingItem, mid);
            }
        } else {
            personalMeetingFlag = MeetingUtils.isPersonalMeetingItem(inputMeetingItem, mid);
        }

        // Runs last because it reads usePmi, personalMeetingFlag and recurring as just derived;
        // optionData then tells observers the options are ready.
        updatePmcState();
        optionData.setValue(true);
    }

    /**
     * Derives state like loadMeeting, with two differences. forcePmi makes an edited item use PMI
     * even when unmarked or disabled, though canUsePmi and the always-use-PMI setting are checked
     * before it; it is ignored for a new meeting. Instead of posting optionData, the method
     * records the host id. For example, canUsePmi true, always-PMI false, forcePmi true and an
     * edited item gives usePmi true with meetingItem set to that item.
     */
    public void loadMeetingWithHost(@Nullable ScheduledMeetingItem scheduledMeetingItem, @Nullable String mid,
                                    boolean editable, boolean forcePmi) {
        this.inputMeetingItem = scheduledMeetingItem;
        this.meetingId = mid;
        this.editable = editable;
        this.meetingItem = MeetingUtils.getPmiMeetingItem(mid);

        PTUserSetting ptUserSetting = UserSettingProvider.getUserSetting();
        if (ptUserSetting == null) {
            return;
        }

        if (!MeetingUtils.canUsePmi(mid)) {
            usePmi = false;
        } else {
            boolean alwaysUsePmi = ptUserSetting.isAlwaysUsePmi(mid);
            if (alwaysUsePmi) {
                usePmi = true;
            } else {
                if (inputMeetingItem != null) {
                    usePmi = forcePmi || (inputMeetingItem.isUsePmiAsMeetingID()
                            && !inputMeetingItem.isDisablePMIMeeting());
                    if (usePmi) {
                        meetingItem = inputMeetingItem;
                    }
                } else {
                    usePmi = MeetingUtils.isUsePmiByDefault(mid);
                }
            }
        }

        updateRecurringState();

        if (!MeetingUtils.canUsePersonalMeeting(meetingId)) {
            personalMeetingFlag = false;
        } else if (usePmi) {
            if (meetingItem != null) {
                personalMeetingFlag = MeetingUtils.isPersonalMeetingItem(meetingItem, mid);
            } else {
                personalMeetingFlag = MeetingUtils.isPersonalMeetingItem(inputMeetingItem, mid);
            }
        } else {
            personalMeetingFlag = MeetingUtils.isPersonalMeetingItem(inputMeetingItem, mid);
        }

        updatePmcState();
        // The edited item's host wins. A new meeting takes the PMI item's host only when PMI is in
        // use, and otherwise hostId keeps its previous value. The early return for a missing user
        // setting also skips this step.
        if (inputMeetingItem != null) {
            hostId = inputMeetingItem.getHostId();
        } else if (usePmi && meetingItem != null) {
            hostId = meetingItem.getHostId();
        }
    }

    /**
     * The names cross over: this writes templateData, exposed by getTemplateLive, while
     * setCurrentTemplate writes selectedTemplateData, exposed by getSelectedTemplateLive.
     */
    public void setSelectedTemplate(@Nullable TemplateItem item) {
        templateData.setValue(item);
    }

    public void setCurrentTemplate(@Nullable TemplateItem item) {
        selectedTemplateData.setValue(item);
    }

    public void setDefaultTemplate(@NonNull TemplateItem item) {
        defaultTemplateData.setValue(item);
    }

    public void setScrollView(@NonNull ScrollView scrollView) {
        scrollViewData.setValue(scrollView);
    }

    public void setAudioOption(@NonNull AudioOptionParcelItem option) {
        audioOptionData.setValue(option);
    }

    public void setScheduleOptionValue(@NonNull SchedulePanelState state) {
        scheduleOptionValueData.setValue(state);
    }

    public void setPrivilegeList(@NonNull List<CompanionPrivilegeItem> list) {
        privilegeListData.setValue(list);
    }

    public void setUiModel(@NonNull MenuItemModel model) {
        uiModelData.setValue(model);
    }

    public void notifyDialogShown() {
        dialogShowData.setValue(true);
    }

    public void notifyDialog() {
        dialogData.setValue(true);
    }

    public void setContactsParam(@NonNull SelectContactsParamter param) {
        contactsParamData.setValue(param);
    }

    public void notifyChanged() {
        notifyGuideData.setValue(true);
    }

    public void setDialInCountry(@NonNull ScheduleReminderItem item) {
        dialInCountryData.setValue(item);
    }

    /**
     * Uses postValue where every other writer here uses setValue, so the request reaches observers
     * on a later main-thread dispatch rather than during this call.
     */
    public void requestActivity(@NonNull Intent intent, int requestCode) {
        activityRequestData.postValue(new ZmScheduleIntentResult(intent, requestCode));
    }

    public void notifyDataReady() {
        dataReadyData.setValue(true);
    }

    public void notifyMeetingReady() {
        meetingReadyData.setValue(true);
    }

    public void setEventItem(@NonNull ScheduleOptionParcelable item) {
        eventItemData.setValue(item);
    }

    public void setMeetingTopic(@NonNull String text) {
        meetingTopicData.setValue(text);
    }

    public void setOptionChange(@NonNull ZmScheduleMeetingData data) {
        optionChangeData.setValue(data);
    }

    public void setMeetingChanged(boolean isChanged) {
        meetingChangedData.setValue(isChanged);
    }

    public void setMeetingInfoBuilder(@NonNull MeetingInfoProtos.MeetingInfoProto.Builder builder) {
        meetingInfoBuilderData.setValue(builder);
    }

    public void notifyEnableFlag() {
        enableFlagData.setValue(true);
    }

    public void notifyResetFlag() {
        resetData.setValue(true);
    }

    public void notifyRefreshFlag() {
        refreshFlagData.setValue(true);
    }

    public void notifyCalendarRefresh() {
        calendarRefreshData.setValue(true);
    }

    /**
     * Expects a ScheduleOptionType ordinal. Returns null when the table is absent (before
     * onCreate, after onDestroy) or has no entry for that ordinal; otherwise first is the row view
     * id and second its check or action view id.
     */
    @Nullable
    public Pair<Integer, Integer> getOptionViewIds(int option) {
        return optionViewIds == null ? null : optionViewIds.get(option);
    }

    /**
     * Runs only for PMI meetings and compares against the PMI meetingItem. It returns early when
     * edits are locked, no PMI item exists, PMI is off, or MeetingUtils skips the check for this
     * id. Each branch needs both the matching type ordinal and the matching data subclass, and any
     * other pairing leaves changed false. A detected change posts optionChangedData and locks
     * edits, so later calls stop at the guard.
     */
    public void checkOptionValueChanged(int type, @NonNull ScheduleBaseOptionData baseData) {
        if (isEditLocked() || meetingItem == null
                || !usePmi || MeetingUtils.isPmiCheckSkipped(meetingId)) {
            return;
        }
        ZmScheduleAudioData audioData;
        SchedulePrivilegeInfo privilege;
        boolean changed = false;
        if (type == ScheduleOptionType.Audio.ordinal() && baseData instanceof ZmScheduleAudioData) {
            audioData = (ZmScheduleAudioData) baseData;
            // Audio counts as changed when the chosen type differs from the option's selected
            // type, or when MeetingUtils reports the dial-in countries differ; either alone is
            // enough.
            if (audioData.getAudioType() != audioData.getAudioOption().getmSelectedAudioType()
                    || MeetingUtils.isDialInCountriesChanged(audioData.getDialinNumbers(), audioData.getAudioOption().getmShowSelectedDialInCountries())) {
                changed = true;
            }
        } else if (type == ScheduleOptionType.RecordLocation.ordinal() && baseData instanceof ZmScheduleRepeatData) {
            ZmScheduleRepeatData repeatData = (ZmScheduleRepeatData) baseData;
            if (repeatData.getRepeatCount() != repeatData.getRepeatType()) {
                changed = true;
            }
        } else if (type == ScheduleOptionType.AlterHost.ordinal() && baseData instanceof ZmScheduleHostData) {
            ZmScheduleHostData hostData = (ZmScheduleHostData) baseData;
            if (!hostData.hasSameHosts()) {
                changed = true;
            }
        } else if (type == ScheduleOptionType.summaryPrivilege.ordinal() && baseData instanceof SchedulePrivilegeInfo) {
            privilege = (SchedulePrivilegeInfo) baseData;
            List<CompanionPrivilegeItem> list = privilege.getPrivileges();
            // Any checked entry whose attribute id differs from the item's summary privilege marks
            // a change. The loop does not stop early, and a later match cannot undo it. For
            // example, checked ids [2] against privilege 1 gives true, [1] gives false, and an
            // empty list or no checked entry leaves false.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).ismChecked()) {
                    if (list.get(i).getmAttributeId() != meetingItem.getmSummaryPrivilege()) {
                        changed = true;
                    }
                }
            }
        } else if (type == ScheduleOptionType.queryPrivilege.ordinal() && baseData instanceof SchedulePrivilegeInfo) {
            privilege = (SchedulePrivilegeInfo) baseData;
            List<CompanionPrivilegeItem> list = privilege.getPrivileges();
            // Same rule as the summary privilege, against the item's query privilege.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).ismChecked()) {
                    if (list.get(i).getmAttributeId() != meetingItem.getmQueryPrivilege()) {
                        changed = true;
                    }
                }
            }
        } else if (type == ScheduleOptionType.CmcPrivilege.ordinal() && baseData instanceof ZmScheduleTimeData) {
            ZmScheduleTimeData timeData = (ZmScheduleTimeData) baseData;
            if (timeData.getHour() != timeData.getMinute()) {
                changed = true;
            }
        }


        // Locking right after posting keeps one edit session from reporting more than once;
        // setEditLocked(false) re-enables the checks.
        if (changed) {
            optionChangedData.setValue(true);
            setEditLocked(true);
        }
    }


    /**
     * Uses the same guard and the same post-and-lock tail as checkOptionValueChanged. Types with
     * no branch here, such as addToCalendar or useCMC, never report a change.
     */
    public void checkBoolOptionChanged(int type, boolean enabled) {
        if (isEditLocked() || meetingItem == null
                || !usePmi || MeetingUtils.isPmiCheckSkipped(meetingId)) {
            return;
        }
        boolean changed = false;
        // Video options are stored as "off" flags, so equality with enabled means a difference.
        // For example, isHostVideoOff true with enabled true means the user turned on video the
        // item has off. The other options compare directly with !=.
        if (type == ScheduleOptionType.hostVideo.ordinal()
                && meetingItem.isHostVideoOff() == enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.attendeeVideo.ordinal()
                && meetingItem.isAttendeeVideoOff() == enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.enableQA.ordinal()
                && meetingItem.isEnableMeetingQA() != enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.autoStartSummary.ordinal()
                && meetingItem.isEnableAutoMeetingSummary() != enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.autoStartQuery.ordinal()
                && meetingItem.isEnableAutoMeetingQuery() != enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.foucsMode.ordinal()
                && meetingItem.ismIsEnableFoucsMode() != enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.allowAltHostEditPoll.ordinal()
                && meetingItem.ismIsEnableAltHostLaunchPoll() != enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.requestUnmute.ordinal()
                && meetingItem.ismIsEnableUnmuteAll() != enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.moderatedUnmute.ordinal()
                && meetingItem.ismIsEnableModerateUnmute() != enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.audioWaterMark.ordinal()
                && meetingItem.ismIsEnableAudioWaterMark() != enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.waterMark.ordinal()
                && meetingItem.ismIsEnableWaterMark() != enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.pmiEnableJBH.ordinal()
                && meetingItem.getCanJoinBeforeHost() != enabled) {
            changed = true;
        } else if (type == ScheduleOptionType.autoRecording.ordinal()
                && ((meetingItem.ismIsEnableCloudRecording()|| meetingItem.ismIsEnableLocalRecording()) != enabled)) {
            // Recording counts as on when either cloud or local recording is on. For example,
            // cloud off and local on gives true, so enabled false marks a change.
            changed = true;
        } else if (type == ScheduleOptionType.allowAltHostEditPoll.ordinal()
                && meetingItem.ismIsEnableAltHostLaunchPoll() != enabled) {
            changed = true;
        }

        if (changed) {
            optionChangedData.setValue(true);
            setEditLocked(true);
        }
    }

    /**
     * Every checked switch posts its ordinal to optionValueData, but unchecking posts nothing
     * there. The separate ifs match at most one type, since ordinals are distinct. addToCalendar
     * goes through setAddToCalendar; addToGoogleCalendar changes only its field; useCMC and
     * pmiEnableJBH update both field and live value; the others only post their live value. A type
     * with no branch, such as hostVideo or autoAddParticipants, affects only optionValueData.
     */
    public void applyOptionSwitch(boolean checked, int type) {
        if (checked) {
            optionValueData.setValue(type);
        }
        if (type == ScheduleOptionType.addToCalendar.ordinal()) {
            setAddToCalendar(checked);
        }
        if (type == ScheduleOptionType.addToGoogleCalendar.ordinal()) {
            addToGoogleCalendar = checked;
        }
        if (type == ScheduleOptionType.useCMC.ordinal()) {
            // Replaces the value updatePmcState derived until the next setUsePmi or load
            // recomputes it.
            cmcEnabled = checked;
            cmcEnabledData.setValue(checked);
        }
        if (type == ScheduleOptionType.pmiEnableJBH.ordinal()) {
            joinBeforeHost = checked;
            joinBeforeHostData.setValue(checked);
        }
        if (type == ScheduleOptionType.autoRecording.ordinal()) {
            autoRecordingData.setValue(checked);
        }
        if (type == ScheduleOptionType.startAllAic.ordinal()) {
            startAllAicData.setValue(checked);
        }
        if (type == ScheduleOptionType.autoStartSummary.ordinal()) {
            autoStartSummaryData.setValue(checked);
        }
        if (type == ScheduleOptionType.autoStartQuery.ordinal()) {
            autoStartQueryData.setValue(checked);
        }
        if (type == ScheduleOptionType.useF2f.ordinal()) {
            useF2fData.setValue(checked);
        }
        if (type == ScheduleOptionType.requestUnmute.ordinal()) {
            requestUnmuteData.setValue(checked);
        }
        if (type == ScheduleOptionType.moderatedUnmute.ordinal()) {
            moderatedUnmuteData.setValue(checked);
        }
        if (type == ScheduleOptionType.autoRecordingForF2f.ordinal()) {
            autoRecordingForF2fData.setValue(checked);
        }
    }

    /**
     * Binds every live value field to the same owner, including e2eData and
     * autoAddParticipantsData, which are declared after this method. A live value added later has
     * to be bound here too.
     */
    public void bindLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
        meetingInfoBuilderData.bindOwner(lifecycleOwner);
        optionChangedData.bindOwner(lifecycleOwner);
        cmcEnabledData.bindOwner(lifecycleOwner);
        cmcUserChangedData.bindOwner(lifecycleOwner);
        addToCalendarData.bindOwner(lifecycleOwner);
        pmiMeetingData.bindOwner(lifecycleOwner);
        waterMarkData.bindOwner(lifecycleOwner);
        usePmiData.bindOwner(lifecycleOwner);
        meetingChangedData.bindOwner(lifecycleOwner);
        dataChangedData.bindOwner(lifecycleOwner);
        joinBeforeHostData.bindOwner(lifecycleOwner);
        autoRecordingData.bindOwner(lifecycleOwner);
        startAllAicData.bindOwner(lifecycleOwner);
        autoStartSummaryData.bindOwner(lifecycleOwner);
        autoStartQueryData.bindOwner(lifecycleOwner);
        useF2fData.bindOwner(lifecycleOwner);
        calendarRefreshData.bindOwner(lifecycleOwner);
        recurringData.bindOwner(lifecycleOwner);
        optionValueData.bindOwner(lifecycleOwner);
        templateData.bindOwner(lifecycleOwner);
        selectedTemplateData.bindOwner(lifecycleOwner);
        defaultTemplateData.bindOwner(lifecycleOwner);
        reloadData.bindOwner(lifecycleOwner);
        dialogData.bindOwner(lifecycleOwner);
        refreshData.bindOwner(lifecycleOwner);
        refreshFlagData.bindOwner(lifecycleOwner);
        scrollViewData.bindOwner(lifecycleOwner);
        templateSettingData.bindOwner(lifecycleOwner);
        advanceShowData.bindOwner(lifecycleOwner);
        meetingInfoData.bindOwner(lifecycleOwner);
        audioOptionData.bindOwner(lifecycleOwner);
        maxCountData.bindOwner(lifecycleOwner);
        pendingCountData.bindOwner(lifecycleOwner);
        resetData.bindOwner(lifecycleOwner);
        scheduleOptionValueData.bindOwner(lifecycleOwner);
        dataRegionData.bindOwner(lifecycleOwner);
        approveOrBlockData.bindOwner(lifecycleOwner);
        dialInCountryData.bindOwner(lifecycleOwner);
        activityRequestData.bindOwner(lifecycleOwner);
        dataReadyData.bindOwner(lifecycleOwner);
        dialogShowData.bindOwner(lifecycleOwner);
        uiModelData.bindOwner(lifecycleOwner);
        contactsParamData.bindOwner(lifecycleOwner);
        notifyGuideData.bindOwner(lifecycleOwner);
        meetingReadyData.bindOwner(lifecycleOwner);
        eventItemData.bindOwner(lifecycleOwner);
        meetingTopicData.bindOwner(lifecycleOwner);
        optionChangeData.bindOwner(lifecycleOwner);
        enableFlagData.bindOwner(lifecycleOwner);
        dataRegionItemData.bindOwner(lifecycleOwner);
        approveOrBlockItemData.bindOwner(lifecycleOwner);
        selectedIndexData.bindOwner(lifecycleOwner);
        optionData.bindOwner(lifecycleOwner);
        requestUnmuteData.bindOwner(lifecycleOwner);
        moderatedUnmuteData.bindOwner(lifecycleOwner);
        privilegeListData.bindOwner(lifecycleOwner);
        autoRecordingForF2fData.bindOwner(lifecycleOwner);
        // Fields declared further down are initialised at construction like the rest, so they are
        // non-null by the time this method can run.
        e2eData.bindOwner(lifecycleOwner);
        autoAddParticipantsData.bindOwner(lifecycleOwner);
    }

    /**
     * Has no body, so calling it leaves every field and live value unchanged.
     */
    public void reset() {
    }

    /** Whether the advanced options are shown; observers hear each change. */
    public ZmMutableLiveData<Boolean> getAdvanceShowLiveData() {
        return advanceShowData;
    }

    /**
     * Boolean.TRUE.equals reads both an unset (null) value and false as false.
     */
    public boolean isAdvanceShow() {
        return Boolean.TRUE.equals(advanceShowData.getValue());
    }

    public void setAdvanceShow(boolean show) {
        advanceShowData.setValue(show);
    }

    /** Whether an existing meeting is being edited (not a new one scheduled). */
    public boolean isEditMode() {
        return inputMeetingItem != null;
    }

    /**
     * Reads whichever item getEffectiveMeetingItem chooses, so under PMI this is the PMI item's
     * flag; false when that item is null, such as for a new meeting without PMI or before any
     * load.
     */
    public boolean isWebinar() {
        ScheduledMeetingItem item = getEffectiveMeetingItem();
        return item != null && item.ismIsWebinar();
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /** The schedule panel's state the option rows read (regions, scroll view, enabled). */
    @Nullable
    public SchedulePanelState getScheduleOptionState() {
        return scheduleOptionValueData.getValue();
    }

    /** The meeting's option state: the same panel state the schedule screen keeps. */
    @Nullable
    public SchedulePanelState getMeetingOptionState() {
        return getScheduleOptionState();
    }

    public boolean isUsingPmi() {
        return usePmi;
    }

    /**
     * Tests only the stored id, while isUsingPmiMeeting also passes the usePmi decision to
     * MeetingUtils.
     */
    public boolean isPmiMeetingId() {
        return MeetingUtils.checkPmiMeetingId(meetingId);
    }

    public boolean isUsingPmiMeeting() {
        return MeetingUtils.isPmiInUse(usePmi, meetingId);
    }

    @Nullable
    public String getMeetingId() {
        return meetingId;
    }

    /**
     * A later loadMeetingWithHost overwrites this value whenever it finds an edited item or a PMI
     * item with PMI in use.
     */
    public void setHostId(@Nullable String hostId) {
        this.hostId = hostId;
    }

    @Nullable
    public String getHostId() {
        return hostId;
    }


    @NonNull
    private final ZmMutableLiveData<Boolean> e2eData = new ZmMutableLiveData<>();
    @NonNull
    private final ZmMutableLiveData<Boolean> autoAddParticipantsData = new ZmMutableLiveData<>();
    /**
     * Kept in step with autoAddParticipantsData only by setAutoAddParticipants; applyOptionSwitch
     * has no branch for this type and touches neither.
     */
    private boolean autoAddParticipants = false;

    /** Fires when end-to-end encryption is turned on or off for the meeting. */
    @NonNull
    public ZmMutableLiveData<Boolean> getE2eLive() {
        return e2eData;
    }

    public void setE2eMeeting(boolean e2eMeeting) {
        e2eData.setValue(e2eMeeting);
    }

    @NonNull
    public ZmMutableLiveData<Boolean> getAutoAddParticipantsLive() {
        return autoAddParticipantsData;
    }

    public boolean getAutoAddParticipants() {
        return autoAddParticipants;
    }

    public void setAutoAddParticipants(boolean autoAddParticipants) {
        this.autoAddParticipants = autoAddParticipants;
        autoAddParticipantsData.setValue(autoAddParticipants);
    }

    /** Whether a template's settings are applied, which then decide the focus-mode option. */
    public boolean isFocusModeSetByTemplate() {
        // setTemplateSetting is the only writer of templateSettingData here and nothing resets it
        // to null, so once any setting is posted this stays true whatever that setting contains.
        return templateSettingData.getValue() != null;
    }

    /** Asks the schedule screen to send the edited meeting. */
    public void saveEditedMeeting() {
        // Observers of getMeetingChangedLive receive the same true value as from
        // setMeetingChanged(true) and cannot tell the two calls apart.
        setMeetingChanged(true);
    }
}
