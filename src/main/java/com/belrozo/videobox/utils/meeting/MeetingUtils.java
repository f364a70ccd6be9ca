package com.belrozo.videobox.utils.meeting;

import android.content.Context;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.CustomDCInfo;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.TemplateItem;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.conference.jni.ZmConfApp;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;
import com.belrozo.videobox.ptapp.TrackingFieldInfo;
import com.belrozo.videobox.ptapp.dataitem.LoginMeetingAuthItem;
import com.belrozo.videobox.fragment.tablet.schedule.ApproveOrBlockRegionsDialog;
import com.belrozo.videobox.fragment.tablet.schedule.CmcUserTypeDialog;
import com.belrozo.videobox.fragment.tablet.schedule.JbhTimeStatusDialog;
import com.belrozo.videobox.fragment.tablet.schedule.TabletTemplateDialog;
import com.belrozo.videobox.fragment.tablet.schedule.TabletTimeZoneDialog;
import com.belrozo.videobox.fragment.tablet.chats.SelectContactsFragment;
import us.zoom.business.model.SelectContactsParamter;
import com.belrozo.videobox.fragment.tablet.schedule.AudioOptionDialog;
import com.belrozo.videobox.fragment.tablet.schedule.CompanionPrivilegeDialog;
import com.belrozo.videobox.fragment.tablet.schedule.DataRegionsDialog;
import com.belrozo.videobox.fragment.tablet.schedule.E2eResultDialog;
import com.belrozo.videobox.fragment.tablet.schedule.TabletChooseUserTypeDialog;
import com.belrozo.videobox.fragment.tablet.schedule.TabletJbhTimeDialog;
import com.belrozo.videobox.fragment.tablet.schedule.TabletTrackFieldDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import us.zoom.business.jni.DialinCountryForConflictItem;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.videomeetings.R;

/**
 * Meeting scheduling helpers that read the signed-in user's (or the scheduled-for user's) settings.
 */
public class MeetingUtils {

    /**
     * Whether end-to-end encryption may be chosen when scheduling for userId (null: the signed-in
     * user). False when the user settings are not available.
     */
    public static boolean isE2EEncryptionAllowed(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting != null && setting.isE2EEncryptionAllowed(userId);
    }

    /**
     * The custom data centers userId may pick from; empty when there are none or no settings.
     */
    @NonNull
    public static List<CustomDCInfo> getCustomDataCenters(@Nullable String userId) {
        List<CustomDCInfo> result = new ArrayList<>();
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        if (setting == null) {
            return result;
        }
        CustomDCInfo[] dataCenters = setting.getCustomDataCenters(userId);
        if (dataCenters != null) {
            Collections.addAll(result, dataCenters);
        }
        return result;
    }

    /**
     * Puts into args what a picker opened for a result needs to send it back: the requesting
     * fragment's result target id (only when a result is wanted) and the request code.
     */
    @NonNull
    public static Bundle putFragmentResultArgs(@NonNull Bundle args, @Nullable String resultTargetId,
            int requestCode, boolean wantResult) {
        if (wantResult) {
            args.putString(FragmentResultUtils.ARG_FRAGMENT_RESULT_TARGET_ID, resultTargetId);
        }
        args.putInt("requestCode", requestCode);
        return args;
    }

    /**
     * The extended waiting-room type (1-4) shown for a waiting-room admit type; admit types outside
     * 1-4 fall back to 1.
     */
    public static int toExtWrType(int wrType) {
        return wrType >= 1 && wrType <= 4 ? wrType : 1;
    }

    /** The signed-in user's id, or null when no one is signed in. */
    @Nullable
    public static String getMyselfUserId() {
        com.belrozo.videobox.common.user.PTUserProfile profile = com.belrozo.videobox.CurrentUserProfiles.getCurrentProfile();
        return profile == null ? null : profile.getUserID();
    }

    /** The signed-in user's personal meeting (PMI), or null. */
    @Nullable
    public static ScheduledMeetingItem getPmiMeetingItem() {
        return getPmiMeetingItem(null);
    }

    /** userId's personal meeting (PMI) as a list row, or null when there is none or no settings. */
    @Nullable
    public static ScheduledMeetingItem getPmiMeetingItem(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        byte[] data = setting == null ? null : setting.getPmiMeetingInfo(userId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return ScheduledMeetingItem.fromMeetingInfo(MeetingInfoProtos.MeetingInfoProto.parseFrom(data));
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether userId has a personal meeting with a real meeting number. */
    public static boolean checkPmiMeetingId(@Nullable String userId) {
        ScheduledMeetingItem pmi = getPmiMeetingItem(userId);
        return pmi != null && pmi.getMeetingNo() > 0;
    }

    /** Whether a meeting scheduled for userId may use the PMI: not disabled, and the PMI exists. */
    public static boolean canUsePmi(@Nullable String userId) {
        return isPmiEnabled(userId) && checkPmiMeetingId(userId);
    }

    /** Whether userId has a personal meeting at all. */
    public static boolean canUsePersonalMeeting(@Nullable String userId) {
        return getPmiMeetingItem(userId) != null;
    }

    /** Whether a new meeting for userId uses the PMI unless the user turns it off. */
    public static boolean isUsePmiByDefault(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting != null && canUsePmi(userId) && setting.isUsePmiByDefault(userId);
    }

    /** Whether item is userId's personal meeting (same meeting number as the PMI). */
    public static boolean isPersonalMeetingItem(@Nullable ScheduledMeetingItem item, @Nullable String userId) {
        if (item == null) {
            return false;
        }
        ScheduledMeetingItem pmi = getPmiMeetingItem(userId);
        return pmi != null && pmi.getMeetingNo() == item.getMeetingNo();
    }

    /** Whether changes to PMI settings need no check (and no warning) for userId. */
    public static boolean isPmiCheckSkipped(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting == null || setting.isPmiSettingCheckSkipped(userId);
    }

    /** Whether the meeting being scheduled for userId really runs on the PMI. */
    public static boolean isPmiInUse(boolean usePmi, @Nullable String userId) {
        return usePmi && canUsePmi(userId);
    }

    /** Whether the chosen dial-in countries differ from the original ones (order does not count). */
    public static boolean isDialInCountriesChanged(@Nullable List<String> original, @Nullable List<String> selected) {
        HashSet<String> a = original == null ? new HashSet<>() : new HashSet<>(original);
        HashSet<String> b = selected == null ? new HashSet<>() : new HashSet<>(selected);
        return !a.equals(b);
    }

    /** Whether the data-regions (additional data centers) option is offered to userId. */
    public static boolean isDataRegionsEnabled(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting != null && setting.isDataRegionsEnabled(userId);
    }

    /** Whether approving or blocking entry from regions is unavailable to userId. */
    public static boolean isApproveOrBlockDisabled(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting == null || !setting.isApproveOrBlockRegionsEnabled(userId);
    }

    /** Whether an end-to-end encrypted meeting of userId may let attendees join before the host. */
    public static boolean canJoinBeforeHostInE2e(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting != null && setting.isSupportE2EEnableJBH(userId);
    }

    /** Whether the account locks the join-before-host option for userId. */
    public static boolean isJoinBeforeHostLocked(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting != null && setting.isJbhOptionLocked(userId);
    }

    /** Whether userId's meetings use the new waiting-room join flow (which replaces join-before-host). */
    public static boolean isSupportNewWaitingRoomJoinFlow(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting != null && setting.isSupportNewWaitingRoomJoinFlow(userId);
    }

    /** Whether join-before-host may be offered for an end-to-end encrypted meeting of userId. */
    public static boolean isJbhAllowedForE2eMeeting(@Nullable String userId) {
        return canJoinBeforeHostInE2e(userId);
    }

    /** Whether a new meeting of userId lets attendees join before the host. */
    public static boolean isJbhOnByDefault(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting != null && setting.isJbhOnByDefault(userId);
    }

    /** Whether item lets attendees join before the host; a locked setting gives the account default. */
    public static boolean isJbhOn(@NonNull ScheduledMeetingItem item, @Nullable String userId) {
        if (isJoinBeforeHostLocked(userId)) {
            return isJbhOnByDefault(userId);
        }
        return item.getCanJoinBeforeHost();
    }

    /**
     * A scheduled meeting's details: userId's PMI when usePmi, else the meeting with this number;
     * null when the engine has none.
     */
    @Nullable
    public static MeetingInfoProtos.MeetingInfoProto getMeetingInfo(boolean usePmi, long meetingNumber, @Nullable String userId) {
        byte[] data;
        if (usePmi) {
            PTUserSetting setting = UserSettingProvider.getUserSetting();
            data = setting == null ? null : setting.getPmiMeetingInfo(userId);
        } else {
            data = getMeetingInfoByNumber(meetingNumber);
        }
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return MeetingInfoProtos.MeetingInfoProto.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** The engine's serialized MeetingInfoProto for a scheduled meeting; null when it has none. */
    @Nullable
    private static native byte[] getMeetingInfoByNumber(long meetingNumber);

    /** The data-center regions (ids) userId's account offers. */
    @NonNull
    public static List<String> getAccountDataRegions(@Nullable String userId) {
        List<String> result = new ArrayList<>();
        for (CustomDCInfo info : getCustomDataCenters(userId)) {
            if (info.getDc() != null) {
                result.add(info.getDc());
            }
        }
        return result;
    }

    /** Whether the selected data regions differ (order does not count). */
    public static boolean isDataRegionsChanged(@Nullable DataRegionsParcelItem original, @Nullable DataRegionsParcelItem selected) {
        return isDialInCountriesChanged(original == null ? null : original.getmSelectDataRegions(),
                selected == null ? null : selected.getmSelectDataRegions());
    }

    /** The data-regions row's text: default with none selected, all when every region is, else the count. */
    @NonNull
    public static String getDataRegionsActionText(@NonNull Context context, int selectedCount, @Nullable String userId) {
        if (selectedCount <= 0) {
            return context.getString(R.string.zm_lbl_data_regions_default);
        }
        if (selectedCount >= getAccountDataRegions(userId).size()) {
            return context.getString(R.string.zm_lbl_data_regions_all);
        }
        return context.getString(R.string.zm_lbl_data_regions_selected, selectedCount);
    }

    /** The meeting templates userId may schedule with. */
    @NonNull
    public static ArrayList<TemplateItem> getTemplateList(@Nullable String userId) {
        return new ArrayList<>(MeetingTemplateHelper.getTemplateItems(userId));
    }

    /** Whether template (chosen earlier) is no longer among templates, i.e. it was deleted. */
    public static boolean isTemplateDeleted(@Nullable List<TemplateItem> templates, @Nullable TemplateItem template) {
        if (template == null) {
            return false;
        }
        if (templates != null) {
            for (TemplateItem item : templates) {
                if (item != null && item.getTemplateType() == template.getTemplateType()
                        && (item.getTemplateId() == null ? template.getTemplateId() == null
                        : item.getTemplateId().equals(template.getTemplateId()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Tells the user the meeting's template was deleted, and scrolls the schedule form to its row. */
    public static void showTemplateDeleteWarning(@NonNull Context context, @Nullable String title, @Nullable String message,
            @NonNull View templateRow, @Nullable ScrollView scrollView) {
        if (scrollView != null) {
            scrollView.post(() -> scrollView.smoothScrollTo(0, templateRow.getTop()));
        }
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Whether userId may use the PMI at all (not turned off by the account). */
    public static boolean isPmiEnabled(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting != null && !setting.isPmiDisabled(userId);
    }

    /** The account's join-region setting for userId, or null. */
    @Nullable
    public static MeetingInfoProtos.JoinMeetingRegionSetting getRegionSetting(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        byte[] data = setting == null ? null : setting.getJoinMeetingRegionSettingData(userId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return MeetingInfoProtos.JoinMeetingRegionSetting.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the approve/block choice differs: another type or other countries (order does not count). */
    public static boolean isRegionChanged(@Nullable ApproveOrBlockRegionsOptionParcelItem original,
            @Nullable ApproveOrBlockRegionsOptionParcelItem selected) {
        if (original == null || selected == null) {
            return original != selected;
        }
        return original.getmSelectedType() != selected.getmSelectedType()
                || isDialInCountriesChanged(original.getmSelectedCountries(), selected.getmSelectedCountries());
    }

    /** The approve/block row's text for a type: -1 none, 0 allow the chosen regions, 1 deny them. */
    @NonNull
    public static String getRegionTypeText(int type) {
        Context context = VideoBoxApplication.getNonNullInstance();
        if (type == 0) {
            return context.getString(R.string.zm_lbl_allow_country_188709);
        }
        if (type == 1) {
            return context.getString(R.string.zm_lbl_deny_country_188709);
        }
        return context.getString(R.string.zm_lbl_repeat_never_in_list);
    }

    /** item's audio type: 3 third-party, 0 computer only, 1 telephone only, 2 both. */
    public static int getAudioType(@NonNull ScheduledMeetingItem item, @Nullable String userId) {
        if (item.isSelfTelephonyOn()) {
            return 3;
        }
        if (item.isTelephonyOff() && !item.isVoipOff()) {
            return 0;
        }
        if (item.isVoipOff() && !item.isTelephonyOff()) {
            return 1;
        }
        return 2;
    }

    /** The audio type a new meeting of userId starts with (both when settings are not available). */
    public static int getDefaultAudioType(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting == null ? 2 : setting.getDefaultAudioType(userId);
    }

    /**
     * The dial-in countries left once the chosen data regions and approve/block regions (type -1
     * none, 0 allow, 1 deny) are applied to the selected and all countries; null when the engine
     * finds no conflict to resolve.
     */
    @Nullable
    public static DialinCountryForConflictItem getDialinCountryForConflict(@Nullable List<String> dataRegions,
            @Nullable List<String> joinRegions, int joinRegionType, @Nullable List<String> selectedCountries,
            @Nullable List<String> allCountries, @Nullable String userId) {
        byte[] data = getDialinCountryForConflictData(toArray(dataRegions), toArray(joinRegions), joinRegionType,
                toArray(selectedCountries), toArray(allCountries), userId);
        if (data == null) {
            return null;
        }
        boolean removed;
        try {
            MeetingInfoProtos.AvailableDialinCountry left = MeetingInfoProtos.AvailableDialinCountry.parseFrom(data);
            removed = isDialInCountriesChanged(allCountries, left.getAllCountriesList())
                    || isDialInCountriesChanged(selectedCountries, left.getSelectedCountriesList());
        } catch (Exception e) {
            removed = false;
        }
        return new DialinCountryForConflictItem(data, removed);
    }

    @Nullable
    private static native byte[] getDialinCountryForConflictData(@NonNull String[] dataRegions, @NonNull String[] joinRegions,
            int joinRegionType, @NonNull String[] selectedCountries, @NonNull String[] allCountries, @Nullable String userId);

    @NonNull
    private static String[] toArray(@Nullable List<String> list) {
        return list == null ? new String[0] : list.toArray(new String[0]);
    }

    /** The signed-in user's id; null when no user profile is loaded. */
    @Nullable
    public static String getMyUserId() {
        PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
        if (userProfile == null) {
            return null;
        }
        return userProfile.getUserID();
    }

    /**
     * Tells the user a schedule or edit request failed: the given reason when there is one, else
     * the plain failure message for scheduling or editing.
     */
    public static void showScheduleErrorAlert(int code, @Nullable String uuid, boolean isEdit,
            @Nullable Context context, @Nullable String reason) {
        if (context == null) {
            return;
        }
        String message = !StringUtils.isEmptyOrNull(reason) ? reason
                : context.getString(isEdit ? R.string.zm_msg_edit_meeting_failed_normal_or_timeout
                        : R.string.zm_msg_schedule_failed_normal_or_timeout);
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Turning the internal-meeting option on: tells the user what an internal meeting is. */
    public static void applyInternalOption(@Nullable Context context) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context).setMessage(R.string.zm_description_schedule_internal_526944)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** The suffix of the signed-in user's own preference keys (the user id; empty when none is loaded). */
    @NonNull
    public static String getUserKey() {
        return StringUtils.safeString(getMyUserId());
    }

    /** Whether the signed-in user turned meeting reminders on (the reminder settings page keeps this flag). */
    public static boolean isMeetingReminderChecked() {
        return PreferenceUtil.readBooleanValue("meeting_reminder-".concat(getUserKey()), false);
    }

    /** The scheduled meeting with this number as a list row; null when the engine has none. */
    @Nullable
    public static ScheduledMeetingItem getMeetingItem(long meetingNumber) {
        MeetingInfoProtos.MeetingInfoProto info = getMeetingInfo(false, meetingNumber, null);
        return info == null ? null : ScheduledMeetingItem.fromMeetingInfo(info);
    }

    /** Whether this (main) process has a meeting going on in the meeting process. */
    public static boolean isInMeeting() {
        return ZmPTApp.getInstance().getConfApp().hasActiveCall()
                && VideoBoxApplication.getNonNullSelfInstance().isConfProcessRunning();
    }

    /** The label of a reminder lead time, by its ZmSelectMeetingReminderFragment.reminderType ordinal. */
    @NonNull
    public static String getReminderTypeName(int reminderType) {
        int[] names = {R.string.zm_lbl_meeting_reminder_none, R.string.zm_lbl_meeting_reminder_at_time,
                R.string.zm_lbl_meeting_reminder_5_min, R.string.zm_lbl_meeting_reminder_10_min,
                R.string.zm_lbl_meeting_reminder_15_min, R.string.zm_lbl_meeting_reminder_30_min,
                R.string.zm_lbl_meeting_reminder_1_hour};
        if (reminderType < 0 || reminderType >= names.length) {
            return "";
        }
        return VideoBoxApplication.getNonNullInstance().getString(names[reminderType]);
    }

    /** Whether hostId is the signed-in user's id. */
    public static boolean isHostIdMatched(@Nullable String hostId) {
        String myUserId = getMyUserId();
        return myUserId != null && myUserId.equals(hostId);
    }

    /** Whether the tablet meeting list shows the signed-in user's personal meeting row. */
    public static boolean isTabletPmiEnabled() {
        return isPmiEnabled(getMyUserId());
    }

    /** The signed-in user's personal meeting as the tablet list's row; null when there is none. */
    @Nullable
    public static ScheduledMeetingItem getTabletPmi() {
        return getPmiMeetingItem(getMyUserId());
    }

    /**
     * Puts into bundle what a dialog opened for a result needs to send it back: the opener's result
     * target id and the request code, and whether the opened page returns to its opener.
     */
    @NonNull
    public static Bundle buildResultBundle(@NonNull Bundle bundle, @Nullable String targetId, int requestCode,
                                           boolean returnable) {
        bundle.putString("fragment_result_target_id", targetId);
        bundle.putInt("fragment_result_request_code", requestCode);
        bundle.putBoolean("fragment_route_args_returnable", returnable);
        return bundle;
    }

    /** Whether the meeting with this number is one no face-to-face meeting can be started for. */
    public static boolean checkF2fCanNotStart(long meetingNumber) {
        ScheduledMeetingItem item = getMeetingItem(meetingNumber);
        return item != null && item.canNotStartF2fMeeting();
    }

    /**
     * The name shown for a meeting-list host: the signed-in user's name for an empty id or the user's own id,
     * else the name of the alternative host with that id (its email when it has no name).
     */
    @NonNull
    public static String getHostLabel(@NonNull Context context, @Nullable String hostId) {
        if (StringUtils.isEmptyOrNull(hostId) || isHostIdMatched(hostId)) {
            PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
            return userProfile == null ? "" : StringUtils.safeString(userProfile.getUserName());
        }
        ZmConfApp confApp = ZmPTApp.getInstance().getConfApp();
        int count = confApp.getAltHostCount();
        for (int i = 0; i < count; i++) {
            MeetingInfoProtos.AlterHost host = confApp.getAltHostAt(i);
            if (host != null && hostId.equals(host.getHostID())) {
                String name = (StringUtils.safeString(host.getFirstName()) + " " + StringUtils.safeString(host.getLastName())).trim();
                return name.isEmpty() ? StringUtils.safeString(host.getEmail()) : name;
            }
        }
        return hostId;
    }

    @NonNull
    private static List<String> lastCheckedMeetingList = new ArrayList<>();

    /**
     * Whether this meeting list differs (by meeting, start and topic) from the one last checked here, or
     * force; the list is remembered for the next check.
     */
    public static boolean isListChanged(@NonNull List<ScheduledMeetingItem> items, boolean force) {
        List<String> keys = new ArrayList<>();
        for (ScheduledMeetingItem item : items) {
            keys.add(item == null ? "" : item.getMeetingNo() + "|" + item.getRealStartTime() + "|" + item.getTopic());
        }
        boolean changed = force || !keys.equals(lastCheckedMeetingList);
        lastCheckedMeetingList = keys;
        return changed;
    }

    /** Whether the meeting list offers the signed-in user's personal meeting (PMI) button: the PMI may be used and exists. */
    public static boolean canShowPMIButton() {
        return canUsePmi(getMyUserId());
    }

    /** Whether meeting reminders can be shown: the app may post notifications. */
    public static boolean isReminderPermissionGranted() {
        return NotificationMgr.areNotificationsEnabled(VideoBoxApplication.getNonNullInstance());
    }

    /** The signed-in user closed the calendar two-way sync tip; it stays closed for that user. */
    public static void closeBiDirectionalTips() {
        PreferenceUtil.saveBooleanValue("calendar_bi_directional_tips_closed-".concat(getUserKey()), true);
    }

    public static boolean isBiDirectionalTipsClosed() {
        return PreferenceUtil.readBooleanValue("calendar_bi_directional_tips_closed-".concat(getUserKey()), false);
    }

    /** userId's personal meeting number (PMI), 0 when there is none. */
    public static long getPmiNumber(@Nullable String userId) {
        ScheduledMeetingItem pmi = getPmiMeetingItem(userId);
        return pmi == null ? 0L : pmi.getMeetingNo();
    }

    /** The signed-in user's personal meeting number (PMI), 0 when there is none. */
    public static long getMyPmiNumber() {
        return getPmiNumber(null);
    }

    /** The topic a new meeting gets for a host's name; the plain default topic when there is no name. */
    @NonNull
    public static String getDefaultTopic(@Nullable String name) {
        Context context = VideoBoxApplication.getNonNullInstance();
        if (StringUtils.isEmptyOrNull(name)) {
            return context.getString(R.string.zm_lbl_meeting_default_topic_121401);
        }
        return context.getString(R.string.zm_mi_meeting_topic_name_105983, name);
    }

    /**
     * The scheduled meeting with this number as a list row, at this occurrence of a recurring meeting (0 for none)
     * and of this calendar master event; null when there is no meeting helper or the engine has no such meeting.
     */
    @Nullable
    public static ScheduledMeetingItem getScheduledMeetingItem(long meetingNumber, long occurrenceTime, @Nullable String meetingMasterEventId) {
        com.belrozo.videobox.ptapp.MeetingHelper meetingHelper = com.belrozo.videobox.MeetingHelperHolder.getMeetingHelper();
        if (meetingHelper == null) {
            return null;
        }
        MeetingInfoProtos.MeetingInfoProto info = meetingHelper.getMeetingItemDataByNumber(meetingNumber, occurrenceTime, StringUtils.safeString(meetingMasterEventId));
        return info == null ? null : ScheduledMeetingItem.fromMeetingInfo(info);
    }

    /** Whether a new meeting of userId starts with the host's video on. */
    public static boolean isHostVideoOnByDefault(@Nullable String userId) {
        PTUserProfile profile = CurrentUserProfiles.getCurrentProfile();
        return profile != null && profile.isHostVideoOnByDefault(userId);
    }

    /** Whether a new meeting of userId starts with the attendees' video on. */
    public static boolean isAttendeeVideoOnByDefault(@Nullable String userId) {
        PTUserProfile profile = CurrentUserProfiles.getCurrentProfile();
        return profile != null && profile.isAttendeeVideoOnByDefault(userId);
    }

    /** Whether item starts with the host's video on; a locked setting gives the account default. */
    public static boolean isHostVideoOn(@NonNull ScheduledMeetingItem item, @Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        if (setting != null && setting.isLockHostVideo(userId)) {
            return isHostVideoOnByDefault(userId);
        }
        return !item.isHostVideoOff();
    }

    /** Whether item starts with the attendees' video on; a locked setting gives the account default. */
    public static boolean isAttendeeVideoOn(@NonNull ScheduledMeetingItem item, @Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        if (setting != null && setting.isLockAttendeeVideo(userId)) {
            return isAttendeeVideoOnByDefault(userId);
        }
        return !item.isAttendeeVideoOff();
    }

    /** Whether a new meeting of userId has the audio watermark on. */
    public static boolean isAudioWatermarkOnByDefault(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting != null && setting.isEnableAudioWatermark(userId);
    }

    /** The authentication profiles userId's meetings (or PMI meetings) may require; empty when none. */
    @NonNull
    public static List<String> getAuthProfiles(@Nullable String userId, boolean isPmi) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        String[] profiles = setting == null ? null : setting.getAuthProfileIds(userId, isPmi);
        List<String> list = new ArrayList<>();
        if (profiles != null) {
            Collections.addAll(list, profiles);
        }
        return list;
    }

    /** Whether an authentication profile is available for item (a PMI or a regular meeting of userId). */
    public static boolean hasAuthProfile(@NonNull ScheduledMeetingItem item, @Nullable String userId, boolean isPmi) {
        return !getAuthProfiles(userId, isPmi || item.isUsePmiAsMeetingID()).isEmpty();
    }

    /** The PMI choice a locked use-PMI setting of userId forces. */
    public static boolean isLockedUsePmiOn(@Nullable String userId) {
        return isUsePmiByDefault(userId);
    }

    /**
     * The name of hostId among the alternative hosts the signed-in user may schedule for; null when
     * hostId is not one of them.
     */
    @Nullable
    public static String getUserName(@Nullable String hostId) {
        if (StringUtils.isEmptyOrNull(hostId)) {
            return null;
        }
        ZmConfApp confApp = ZmPTApp.getInstance().getConfApp();
        int count = confApp.getAltHostCount();
        for (int i = 0; i < count; i++) {
            MeetingInfoProtos.AlterHost host = confApp.getAltHostAt(i);
            if (host != null && hostId.equals(host.getHostID())) {
                return StringUtils.getFullName(host.getFirstName(), host.getLastName(),
                        ZmPTApp.getInstance().getCommonApp().getRegionCodeForNameFormating());
            }
        }
        return null;
    }

    /** The topic suggested when scheduling on behalf of hostId. */
    @NonNull
    public static String getScheduleForTopic(@Nullable String hostId) {
        return getDefaultTopic(getUserName(hostId));
    }

    /** Whether the PMI-setting change tip was already shown for hostId's meetings. */
    public static boolean isAlreadyTipPmiChange(@Nullable String hostId) {
        return PreferenceUtil.readBooleanValue("pmi_change_tip_shown-".concat(StringUtils.safeString(hostId)), false);
    }

    public static void setAlreadyTipPmiChange(@Nullable String hostId) {
        PreferenceUtil.saveBooleanValue("pmi_change_tip_shown-".concat(StringUtils.safeString(hostId)), true);
    }

    /** Completes a face-to-face meeting for hostId: its host and the account's locked auto-recording choice. */
    public static void fillFace2FaceInfo(@NonNull MeetingInfoProtos.MeetingInfoProto.Builder builder, @Nullable String hostId) {
        if (!StringUtils.isEmptyOrNull(hostId)) {
            builder.setMeetingHostID(hostId);
        }
        if (ZmPTApp.getInstance().getCommonApp().isLockF2FAutoRecording()) {
            builder.setIsEnableF2FAutoRecording(ZmPTApp.getInstance().getCommonApp().isAutoStartF2FRecording());
        }
    }

    public static final String ARG_FRAGMENT_RESULT_REQUEST_CODE = "fragment_result_request_code";

    /** The arguments of a tablet option page that answers targetId under requestCode. */
    @NonNull
    private static Bundle buildTabletPageArgs(@Nullable String targetId, int requestCode) {
        Bundle args = new Bundle();
        args.putString(FragmentResultUtils.ARG_FRAGMENT_RESULT_TARGET_ID, targetId);
        args.putInt(ARG_FRAGMENT_RESULT_REQUEST_CODE, requestCode);
        return args;
    }

    /** Opens the tracking-field page as a tablet dialog answering targetId. */
    public static void sendResult(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            @NonNull TrackingFieldInfo info) {
        Bundle args = buildTabletPageArgs(targetId, 2010);
        args.putParcelable("ARG_SELECT_TRACK_FIELD_ITEM", info);
        TabletTrackFieldDialog.showDialog(fragmentManager, args);
    }

    /** Opens the data-regions page as a tablet dialog answering targetId. */
    public static void sendResult(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            @NonNull DataRegionsParcelItem item, @Nullable String userId) {
        Bundle args = buildTabletPageArgs(targetId, 2008);
        args.putParcelable("ARG_SELECT_DATA_REGIONS_ITEM", item);
        args.putString("ARG_USER_ID", userId);
        DataRegionsDialog.show(fragmentManager, args);
    }

    /** Opens the approve-or-block regions page as a tablet dialog answering targetId. */
    public static void sendResult(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            @NonNull ApproveOrBlockRegionsOptionParcelItem item, @Nullable String userId) {
        Bundle args = buildTabletPageArgs(targetId, 2011);
        args.putParcelable("ARG_REGIONS_ITEM", item);
        args.putString("ARG_USER_ID", userId);
        ApproveOrBlockRegionsDialog.show(fragmentManager, args);
    }

    /** Opens the join-before-host and waiting-room page (its arguments in bundle) as a tablet dialog answering targetId. */
    public static void sendResult(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            @NonNull Bundle bundle) {
        Bundle args = buildTabletPageArgs(targetId, 2013);
        args.putAll(bundle);
        TabletJbhTimeDialog.showDialog(fragmentManager, args);
    }

    /** Opens the audio-option page as a tablet dialog answering targetId. */
    public static void sendResult(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            @NonNull AudioOptionParcelItem item, @Nullable String userId) {
        Bundle args = buildTabletPageArgs(targetId, 2005);
        args.putParcelable("ARG_SELECT_AUDIO_OPTION_ITEM", item);
        args.putString("arg_user_id", userId);
        AudioOptionDialog.show(fragmentManager, args);
    }

    /** Opens the encryption page as a tablet dialog answering targetId. */
    public static void sendResult(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            boolean isE2EType, @Nullable String userId) {
        Bundle args = buildTabletPageArgs(targetId, 2009);
        args.putBoolean("ARG_SELECT_E2E_TYPE", isE2EType);
        args.putString("ARG_USER_ID", userId);
        E2eResultDialog.show(fragmentManager, args);
    }

    /** Opens the meeting-authentication (user type) page as a tablet dialog answering targetId. */
    public static void sendResult(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            @Nullable String meetingAuthId, @Nullable String deletedMethodAuthId,
            @Nullable ArrayList<LoginMeetingAuthItem> meetingAuthList, @Nullable String userId, boolean usePmi) {
        Bundle args = buildTabletPageArgs(targetId, 2001);
        args.putString("extra_meeting_auth_id", meetingAuthId);
        args.putString("extra_deleted_method_auth_id", deletedMethodAuthId);
        args.putParcelableArrayList("extra_meeting_auth_list", meetingAuthList);
        args.putString("arg_user_id", userId);
        args.putBoolean("arg_use_pmi", usePmi);
        TabletChooseUserTypeDialog.showDialog(fragmentManager, args);
    }

    /** Opens the AI Companion privilege page as a tablet dialog answering targetId. */
    public static void sendResult(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            @NonNull List<CompanionPrivilegeItem> items) {
        Bundle args = buildTabletPageArgs(targetId, 2015);
        args.putParcelableArrayList("ARG_COMPANION_PRIVILEGE_LIST", new ArrayList<>(items));
        CompanionPrivilegeDialog.show(fragmentManager, args);
    }

    /** Opens the contacts picker as a tablet dialog answering targetId with the picked contacts. */
    public static void sendResult(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            @NonNull SelectContactsParamter paramter) {
        SelectContactsFragment.openWithParams(fragmentManager, paramter, null, targetId, 2004);
    }

    /** Opens the join-before-host time page (its arguments in bundle) as a tablet dialog answering targetId. */
    public static void showJbhDialog(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            @NonNull Bundle bundle) {
        Bundle args = buildTabletPageArgs(targetId, 2006);
        args.putAll(bundle);
        JbhTimeStatusDialog.show(fragmentManager, args);
    }

    /** Opens the meeting user-type page as a tablet dialog answering targetId. */
    public static void showWaitingRoomOption(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            boolean isRepeatedMeeting, int cmcUserType, @Nullable String userId) {
        Bundle args = buildTabletPageArgs(targetId, 2016);
        args.putBoolean("ARG_IS_REPEATED_MEETING", isRepeatedMeeting);
        args.putInt("ARG_SELECT_CMC_USER_TYPE", cmcUserType);
        args.putString("arg_user_id", userId);
        CmcUserTypeDialog.show(fragmentManager, args);
    }

    /** Opens the template page as a tablet dialog answering targetId. */
    public static void showTemplate(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            @Nullable TemplateItem item, @Nullable String userId) {
        Bundle args = buildTabletPageArgs(targetId, 2012);
        args.putParcelable("ARG_SELECT_TEMPLATE_ITEM", item);
        args.putString("ARG_USER_ID", userId);
        TabletTemplateDialog.showDialog(fragmentManager, args);
    }

    /** Opens the time-zone page (selectedTimeZone checked) as a tablet dialog answering targetId. */
    public static void showHostId(@Nullable String targetId, @Nullable FragmentManager fragmentManager,
            @Nullable String selectedTimeZone) {
        if (fragmentManager == null) {
            return;
        }
        Bundle args = buildTabletPageArgs(targetId, 2000);
        args.putString("schedule_select_timezone_if", selectedTimeZone);
        TabletTimeZoneDialog.showDialog(fragmentManager, args);
    }

    /** The web settings turned off userId's personal meeting (PMI). */
    public static boolean isDisablePmiFromWeb(@Nullable String userId) {
        PTUserSetting setting = UserSettingProvider.getUserSetting();
        return setting != null && setting.isPmiDisabled(userId);
    }
}
