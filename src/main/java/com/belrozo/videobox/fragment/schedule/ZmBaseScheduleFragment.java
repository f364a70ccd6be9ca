/*
 * Drives a screen for scheduling a new meeting or editing an existing one. It reads the meeting
 * and host from saved state or arguments, observes an activity-scoped ZmScheduleViewModel, and
 * fills the topic, PMI, time, option and invitee views. Schedule either sends at once in
 * face-to-face mode, asks the view model to save an edit, or defers to saveObserver, which
 * validates and calls sendScheduleRequest. The request is built as a MeetingInfoProto and sent
 * through MeetingHelper. Results arrive through PTUI meeting-manager callbacks, registered between
 * onResume and onPause, which may write calendar events before finishing; subclasses supply
 * dialogs through the abstract hooks.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.ConfEventSender;
import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.MeetingHelperHolder;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.TemplateItem;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.MeetingInvitationUtil;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.PMCInviteeItem;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.panel.ZmAlertDisablePmiPanel;
import com.belrozo.videobox.view.panel.ZmAlertUseWebSettingPanel;
import com.belrozo.videobox.view.schedule.ZmScheduleMeetingData;
import com.belrozo.videobox.view.schedule.ScheduleReminderItem;
import com.belrozo.videobox.view.schedule.ScheduleUiProxy;
import com.belrozo.videobox.view.schedule.ZMBaseMeetingOptionLayout;
import com.belrozo.videobox.view.schedule.ZMScheduleMeetingOptionLayout;
import com.belrozo.videobox.view.schedule.ZmNewRecurrenceRule;
import com.belrozo.videobox.view.schedule.ZmScheduleTimeAndRecurringLayout;
import com.belrozo.videobox.view.schedule.ZmScheduleViewModel;

import java.io.Serializable;
import com.belrozo.videobox.ptapp.TrackingFieldInfo;
import com.belrozo.videobox.ptapp.dataitem.LoginMeetingAuthItem;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import us.belrozo.mdm.MdmManager;
import us.zoom.business.model.SelectContactsParamter;
import us.zoom.core.data.calendar.CalendarEvent;
import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.helper.EventTaskManager;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.CalendarUtils;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.telemetry.jni.TelemetryHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public abstract class ZmBaseScheduleFragment extends BaseDialogFragment implements View.OnClickListener, PTUI.IMeetingMgrListener, ZMBaseMeetingOptionLayout.MeetingOptionListener, ZMScheduleMeetingOptionLayout.ScheduleMeetingOptionListener, ZmScheduleTimeAndRecurringLayout.TimeAndRecurringListener {
    protected static final String TAG = "ZmBaseScheduleFragment";
    /**
     * Argument keys read by initMeetingItem when there is no saved state. EXTRA_MEETING_ITEM also
     * names the result extra that finishWithMeeting sets.
     */
    protected static final String EXTRA_IS_EDIT_MEETING = "isEditMeeting";
    protected static final String EXTRA_MEETING_ITEM = "meetingItem";
    /**
     * Request tags passed to getMeetingDetailForScheduler and matched in
     * handleMeetingDetailResult. They decide whether a host change or a PMI checkbox change
     * completes its refresh.
     */
    private static final String REQUEST_SCHEDULE_FOR_CHANGE = "schedule_for_change";
    private static final String REQUEST_CHECKBOX_CHANGE = "checkbox_change";
    /**
     * Wrap value for the persisted schedule counter; checkScheduleConditions uses the literal 20,
     * which equals it.
     */
    private static final int SCHEDULE_COUNT_CYCLE = 20;
    /**
     * Replaced wholesale by setInvitees, initInvitees and restored state. sendScheduleRequest
     * writes it into each request it builds.
     */
    private ArrayList<PMCInviteeItem> invitees = new ArrayList();
    /**
     * The edit flag alone does not make the screen an edit: isEditingMeeting also requires a
     * meeting item.
     */
    private boolean isEditMeeting = false;
    /**
     * Set by updateOccurrenceUi from the item's new recurrence rule. When true,
     * sendScheduleRequest sends the occurrence time and calls editMeetingWithTime.
     */
    private boolean isOnlyEditOccurrence = false;
    /**
     * True when the host is another user, either from the item's host id or from onHostChanged.
     */
    private boolean isScheduleForMeeting = false;
    @Nullable
    protected ZMScheduleMeetingOptionLayout meetingOptionLayout;
    @Nullable
    private ScheduledMeetingItem meetingItem;
    @Nullable
    private ZmScheduleTimeAndRecurringLayout timeAndRecurringLayout;
    private Button backButton;
    @Nullable
    private EditText topicEdit;
    private TextView topicTipView;
    private View usePmiOption;
    private CheckedTextView usePmiCheckBox;
    private TextView usePmiText;
    private View pmiAlertView;
    @Nullable
    private View inviteView;
    private View inviteesOption;
    private TextView inviteesText;
    @Nullable
    private ZmAlertDisablePmiPanel disablePmiPanel;
    @Nullable
    private ZmAlertUseWebSettingPanel useWebSettingPanel;
    /**
     * Kept so handleCalendarPermission can finish the schedule (code 2002) or the update (code
     * 2003) after the permission dialog returns.
     */
    @Nullable
    private MeetingInfoProto scheduleResultProto;
    @Nullable
    private MeetingInfoProto updateResultProto;
    @Nullable
    private WaitingDialog waitingDialog;
    @Nullable
    private FrameLayout securityPanel;
    @Nullable
    private View addToCalendarPanel;
    private ScrollView scrollView;
    private Button scheduleButton;
    /**
     * Host the meeting is scheduled for. It is passed to the MeetingUtils and user-setting
     * lookups, so changing it needs the full refresh done in onHostChanged.
     */
    @Nullable
    private String hostId;
    private TextView titleView;
    /**
     * Face-to-face mode flag, set by f2fObserver and restored from saved state; when true,
     * Schedule skips option validation.
     */
    private boolean isUseF2f = false;

    private void requestMeetingDetail(long meetingNumber, @NonNull String request) {
        // Without a helper nothing is requested and no progress dialog appears, so the pending
        // host or PMI change is never completed.
        MeetingHelper helper = MeetingHelperHolder.getMeetingHelper();

        if (helper == null)
            return;

        // The meeting number goes out as its decimal string; the request tag comes back through
        // onGetMeetingDetailResult.
        helper.getMeetingDetailForScheduler(meetingNumber + "", 0, "", request);

        // handleMeetingDetailResult dismisses this dialog by the same tag, whatever the result.
        DialogUtils.showProgressDialog(getFragmentManager(), R.string.zm_msg_waiting, "schedule_for_request_dialog", false);
    }

    public void setInvitees(@NonNull ArrayList<ZmBuddyMetaInfo> buddies) {
        // Clearing first makes the chosen buddies replace the old selection rather than add to it.
        // Each item keeps its buddy meta info so selectInvitees can pre-select it later.
        invitees.clear();
        for (ZmBuddyMetaInfo info : buddies) {
            PMCInviteeItem item = new PMCInviteeItem(info.getScreenName(), info.getJid(), info.getAccountEmail(), info);
            invitees.add(item);
        }
        // The text view is null before onCreateView, so the summary only refreshes once views
        // exist.
        if (inviteesText != null) {
            inviteesText.setText(inviteesSummary());
        }
    }

    @Override
    public boolean isFragmentAdded() {
        return isAdded();
    }

    /**
     * Saved state takes priority over arguments, and the two use different keys (mIsEditMeeting
     * versus isEditMeeting, mMeetingItem versus meetingItem). The face-to-face flags are restored
     * only from saved state; on first creation they stay false.
     */
    private void initMeetingItem(@Nullable Bundle bundle) {
        if (bundle != null) {
            isUseF2f = bundle.getBoolean("useF2f");
            LogHelper.info(TAG, ",initMeetingItem isUseF2f==" + isUseF2f);
            isF2fRecordingOn = bundle.getBoolean("f2fRecordingOn");
            hostId = bundle.getString("mUserId");
            isScheduleForMeeting = bundle.getBoolean("isScheduleForMeeting");
            isEditMeeting = bundle.getBoolean("mIsEditMeeting");
            Serializable serializable = bundle.getSerializable("mMeetingItem");
            // The instanceof check leaves meetingItem null when the saved value is missing or of
            // another type.
            if (serializable instanceof ScheduledMeetingItem) {
                meetingItem = (ScheduledMeetingItem) serializable;
            }
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                isEditMeeting = arguments.getBoolean(EXTRA_IS_EDIT_MEETING);
                meetingItem = (ScheduledMeetingItem) arguments.getSerializable(EXTRA_MEETING_ITEM);
                // On first creation the host comes from the meeting item, so a new meeting starts
                // with a null host id.
                hostId = meetingItem == null ? null : meetingItem.getHostId();
                // A meeting hosted by someone else is scheduled on their behalf
                if (meetingItem != null && !StringUtils.safeString(meetingItem.getHostId()).equals(MeetingUtils.getMyUserId())) {
                    isScheduleForMeeting = true;
                }
            }
        }
    }

    /**
     * Must run after initPmiView, because isPmiChecked reads the checkbox state that initPmiView
     * sets.
     */
    private void initMeetingOptions(@Nullable Bundle bundle) {
        if (meetingOptionLayout == null) {
            return;
        }
        if (isPmiChecked()) {
            // Editing a meeting that already uses the PMI binds that item; otherwise the host's
            // cached PMI meeting item supplies the option values.
            if (meetingItem != null && meetingItem.isUsePmiAsMeetingID()) {
                meetingOptionLayout.bindMeetingItem(meetingItem, isEditingMeeting(), true, hostId);
            } else {
                meetingOptionLayout.bindMeetingItem(MeetingUtils.getPmiMeetingItem(hostId), isEditingMeeting(), true, hostId);
            }
        } else {
            meetingOptionLayout.bindMeetingItem(meetingItem, isEditingMeeting(), false, hostId);
        }
        meetingOptionLayout.restoreInstanceState(bundle);
    }

    /**
     * Hides the PMI row when the host cannot use a PMI. Otherwise it shows the host's formatted
     * PMI number and picks the checkbox state in this order of priority: locked setting, saved
     * state, existing meeting item, then the default.
     */
    private void initPmiView(@Nullable Bundle bundle) {
        if (!MeetingUtils.canUsePmi(hostId)) {
            usePmiOption.setVisibility(View.GONE);
            pmiAlertView.setVisibility(View.GONE);
            return;
        }
        usePmiOption.setVisibility(View.VISIBLE);
        usePmiOption.setOnClickListener(this);
        pmiAlertView.setVisibility(View.VISIBLE);
        long meetingNo;
        // isEditingForMeeting guarantees that meetingItem is non-null here.
        if (isEditingForMeeting()) {
            if (meetingItem.isUsePmiAsMeetingID()) {
                meetingNo = meetingItem.getMeetingNo();
            } else {
                meetingNo = MeetingUtils.getPmiNumber(hostId);
            }
        } else if (isScheduleForMeeting && meetingOptionLayout != null) {
            meetingNo = MeetingUtils.getPmiNumber(hostId);
        } else {
            meetingNo = MeetingUtils.getMyPmiNumber();
        }
        // Numbers longer than ten digits use the configured long-ID format type, and others use
        // type 0. For example, an 11-digit PMI uses the resource integer, while a 10-digit one
        // uses 0.
        String formattedNo = StringUtils.formatMeetingNumber(meetingNo,
                String.valueOf(meetingNo).length() > 10
                ? ResourceUtils.getInteger(getActivity(), R.integer.zm_config_long_meeting_id_format_type, 0) : 0);
        usePmiText.setText(formattedNo);
        PTUserSetting setting = ZmPTApp.getInstance().getUserApp().getUserSetting();
        // A locked setting forces the checkbox to the host's locked value and disables both the
        // row and the checkbox, ignoring saved state.
        if (setting != null && setting.isLockUsePmi(hostId)) {
            usePmiCheckBox.setChecked(MeetingUtils.isLockedUsePmiOn(hostId));
            usePmiOption.setEnabled(false);
            usePmiCheckBox.setEnabled(false);
            return;
        }
        if (bundle != null) {
            usePmiCheckBox.setChecked(bundle.getBoolean("usePMI"));
            return;
        }
        if (meetingItem != null) {
            // A meeting that used the PMI stays unchecked when its PMI meeting is disabled.
            usePmiCheckBox.setChecked(meetingItem.isUsePmiAsMeetingID() && !meetingItem.isDisablePMIMeeting());
            return;
        }
        usePmiCheckBox.setChecked(MeetingUtils.isUsePmiByDefault(hostId));
    }

    /**
     * Order matters. PMI state must be set before it is pushed to the time layout and before the
     * option layout is bound, and updateOccurrenceUi runs after the other refreshes so its
     * disabling is applied last.
     */
    private void refreshScheduleViews(@Nullable Bundle bundle) {
        refreshTopicField();
        if (timeAndRecurringLayout != null) {
            timeAndRecurringLayout.init(bundle, meetingItem, hostId);
        }
        initPmiView(bundle);
        if (timeAndRecurringLayout != null && usePmiCheckBox != null) {
            timeAndRecurringLayout.setUsePmi(usePmiCheckBox.isChecked());
        }
        refreshEditTitle();
        initMeetingOptions(bundle);
        refreshUseWebSettingPanel();
        initInvitees(bundle);
        updateOccurrenceUi();
        // Face-to-face visibility is reapplied only when restoring; later changes arrive through
        // f2fObserver.
        if (bundle != null) {
            refreshF2fView(isUseF2f);
        }
    }

    /**
     * Acts only once the option layout exists. When another host can use a PMI whose item is not
     * cached yet, it requests the details and returns; handleMeetingDetailResult then performs the
     * same refresh for REQUEST_SCHEDULE_FOR_CHANGE.
     */
    private void onHostChanged(boolean isMySelf, @Nullable String userId) {
        if (meetingOptionLayout != null) {
            isScheduleForMeeting = !isMySelf;
            this.hostId = userId;
            if (!isMySelf && MeetingUtils.canUsePmi(userId)
                    && MeetingUtils.getPmiMeetingItem(this.hostId) == null) {
                requestMeetingDetail(MeetingUtils.getPmiNumber(this.hostId), REQUEST_SCHEDULE_FOR_CHANGE);
                return;
            }
            // Passing null rebuilds the views from the new host's settings rather than from saved
            // state.
            refreshScheduleViews(null);
            refreshScheduleLayouts();
            if (scheduleViewModel != null) {
                scheduleViewModel.loadMeeting(meetingItem, this.hostId, isEditingMeeting());
            }
        }
    }

    /**
     * A change in the options can flip validity, so the button state is recomputed. Before
     * onCreateView the button is null and nothing happens.
     */
    @Override
    public void onMeetingOptionChanged() {
        if (scheduleButton == null) {
            return;
        }
        scheduleButton.setEnabled(isScheduleEnabled());
    }

    /**
     * Packs the reminder's interval and repeat flag with the current recurrence state and host, so
     * the subclass dialog opens on the present selection.
     */
    private void openJbhSelector(@NonNull ScheduleReminderItem item) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_jbh_time", item.getIntervalMinutes());
        bundle.putBoolean("selected_jbh_status", item.isRepeating());
        bundle.putBoolean("selected_meeting_recurring", isRecurring());
        bundle.putBoolean("selected_meeting_recurring_no_fixed_time", isRecurringNoFixedTime());
        bundle.putString("ARG_USER_ID", hostId);
        showJbhDialog(bundle);
    }

    /**
     * Applies the chosen date to the time layout, then revalidates the layouts and the Schedule
     * button.
     */
    public void onStartDateSelected(@NonNull Date date) {
        if (timeAndRecurringLayout != null) {
            timeAndRecurringLayout.setStartDate(date);
        }
        refreshScheduleLayouts();
    }

    /**
     * Only updates a calendar event that already matches the meeting number and join URL. When
     * none is found, eventId stays -1 and nothing is written.
     */
    private void addMeetingToMdmCalendar(MeetingInfoProto proto) {
        if (MdmManager.isAddToCalendarAllowed()) {
            String topic = getString(R.string.zm_title_meeting_invitation_email_topic, proto.getTopic());
            String joinMeetingUrl = proto.getJoinMeetingUrl();
            // Proto times are in seconds and durations in minutes: a 30-minute meeting ends 30 ×
            // 60000 = 1,800,000 ms after the start.
            long startTime = proto.getStartTime() * 1000L;
            long endTime = proto.getDuration() * 60000L + startTime;
            String content = MeetingInvitationUtil.buildInvitationContent(getActivity(), ScheduledMeetingItem.fromMeetingInfo(proto), false);
            long[] eventIds = ZmMimeTypeUtils.queryCalendarEventIds(getActivity(), proto.getMeetingNumber(), joinMeetingUrl);
            long eventId;
            if (eventIds != null && eventIds.length > 0) {
                eventId = eventIds[0];
            } else {
                eventId = -1L;
            }
            // A recurrence rule is built only for REPEAT meetings. It uses the start date, the
            // mapped native repeat type and the repeat end time converted from seconds.
            String repeatRule = proto.getType() == MeetingInfoProto.MeetingType.REPEAT
                    ? ZmMimeTypeUtils.buildRepeatRule(new Date(startTime),
                    ScheduledMeetingItem.zoomRepeatTypeToNativeRepeatType(proto.getRepeatType()),
                    new Date(1000L * proto.getRepeatEndTime())) : null;
            if (eventId >= 0L) {
                ZmMimeTypeUtils.updateCalendarEvent(getActivity(), eventId, startTime, endTime, topic, content, joinMeetingUrl, repeatRule);
            }
        }
    }

    /**
     * Creates a new event under the profile email and logs the resulting event id, or logs null
     * when the insert returns a negative id.
     */
    private void addMeetingToCalendar(@Nullable MeetingInfoProto proto) {
        if (!MdmManager.isAddToCalendarAllowed() || proto == null) {
            return;
        }
        String topic = getString(R.string.zm_title_meeting_invitation_email_topic, proto.getTopic());
        String joinMeetingUrl = proto.getJoinMeetingUrl();
        long startTime = proto.getStartTime() * 1000L;
        long endTime = proto.getDuration() * 60000L + startTime;
        String content = MeetingInvitationUtil.buildInvitationContent(getActivity(), ScheduledMeetingItem.fromMeetingInfo(proto), false);
        PTUserProfile profile = CurrentUserProfiles.getCurrentProfile();
        // Without a current profile the email passed is null.
        String email = profile != null ? profile.getEmail() : null;
        String repeatRule = proto.getType() == MeetingInfoProto.MeetingType.REPEAT
                ? ZmMimeTypeUtils.buildRepeatRule(new Date(startTime),
                ScheduledMeetingItem.zoomRepeatTypeToNativeRepeatType(proto.getRepeatType()),
                new Date(1000L * proto.getRepeatEndTime())) : null;
        CalendarEvent event = new CalendarEvent();
        if (CalendarUtils.addCalendarEvent(getActivity(), event, email, startTime, endTime, topic, content, joinMeetingUrl, repeatRule) >= 0L) {
            MonitorLog.logCalendarResult(proto, event.getEventId());
            return;
        }
        MonitorLog.logCalendarResult(proto, null);
    }

    /**
     * In dialog mode, the host IMActivity is told of the success and the dialog is dismissed.
     * Otherwise the item is returned as the activity result under EXTRA_MEETING_ITEM and the
     * activity finishes.
     */
    public void finishWithMeeting(ScheduledMeetingItem item) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The keyboard and the option popup are closed before the screen goes away.
        KeyboardUtils.hideSoftKeyboard(activity, getView(), 0);
        if (meetingOptionLayout != null) {
            meetingOptionLayout.dismissPopup();
        }
        if (getShowsDialog()) {
            if (activity instanceof IMActivity) {
                ((IMActivity) activity).onScheduleSuccess(item);
            }
            super.dismiss();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MEETING_ITEM, item);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Acts only on the WRITE_CALENDAR entry, so a request for both calendar permissions finishes
     * once. The meeting is finished or reported whether or not permission was granted; the
     * calendar is written only on grant.
     */
    private void handleCalendarPermission(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            if ("android.permission.WRITE_CALENDAR".equals(permissions[i])) {
                // 2002 is the code used by onScheduleMeetingResult and 2003 the code used by
                // onUpdateMeetingResult; the stored proto must be present for either branch to
                // act.
                if (requestCode == 2002 && scheduleResultProto != null) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        addMeetingToCalendar(scheduleResultProto);
                    }
                    finishWithMeeting(ScheduledMeetingItem.fromMeetingInfo(scheduleResultProto));
                    continue;
                }
                if (requestCode == 2003 && updateResultProto != null) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        addMeetingToMdmCalendar(updateResultProto);
                    }
                    onMeetingScheduled(ScheduledMeetingItem.fromMeetingInfo(updateResultProto));
                }
            }
        }
    }

    @Override
    public void onClickStartDate(@NonNull Date date) {
        // The picker runs as a child fragment and receives the host id.
        ScheduleDatePickerDialog.show(getChildFragmentManager(), date, hostId);
    }

    /**
     * Callers set isUseF2f before calling, so the parameter used for visibility and the field used
     * for the topic agree. Face-to-face mode hides the PMI row, the options, the calendar panel
     * and the security panel.
     */
    private void refreshF2fView(boolean useF2f) {
        LogHelper.info(TAG, ",refreshF2fView isUseF2f==" + isUseF2f);
        if (usePmiOption != null) {
            usePmiOption.setVisibility(useF2f ? View.GONE : View.VISIBLE);
        }
        if (meetingOptionLayout != null) {
            meetingOptionLayout.setVisibility(useF2f ? View.GONE : View.VISIBLE);
        }
        if (addToCalendarPanel != null) {
            addToCalendarPanel.setVisibility(useF2f ? View.GONE : View.VISIBLE);
        }
        if (securityPanel != null) {
            securityPanel.setVisibility(useF2f ? View.GONE : View.VISIBLE);
        }
        if (topicEdit != null) {
            // In face-to-face mode, the topic hint becomes the host's name. When that name is
            // empty, the hint is a default built from the user's own name, and the early returns
            // skip refreshTopicField.
            if (isUseF2f) {
                String userName = MeetingUtils.getUserName(hostId);
                LogHelper.info(TAG, ",refreshF2fView userName==" + userName);
                if (StringUtils.isEmptyOrNull(userName)) {
                    String myName = ZmPTApp.getInstance().getUserApp().getUserName();
                    topicEdit.setHint(getString(R.string.zm_lbl_use_f2f_default_topic_826905, StringUtils.safeString(myName)));
                    return;
                }
                topicEdit.setHint(userName);
                return;
            }
            // Leaving face-to-face mode restores the normal topic text and hint.
            refreshTopicField();
        }
    }

    /**
     * Runs only inside a ZMActivity. Elsewhere scheduleViewModel stays null, and each view-model
     * step (saving edits, submitting, calendar handling) is skipped.
     */
    private void initViewModel() {
        ComponentActivity activity = getActivity();
        if (activity instanceof ZMActivity) {
            // The view model is scoped to the activity, so fragments in the same activity share
            // it. It is also added as an observer of the activity lifecycle.
            scheduleViewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
                    .get(ZmScheduleViewModel.class);
            activity.getLifecycle().addObserver(scheduleViewModel);
            LogHelper.info(TAG, ",addObserve activity==" + activity + ",scheduleViewModel==" + scheduleViewModel);
            // Needs meetingItem and hostId, which is why onCreate calls initMeetingItem first.
            scheduleViewModel.loadMeetingWithHost(meetingItem, hostId, isEditingMeeting(), false);
            calendarHelper = new ScheduleUiProxy();
            calendarHelper.attach((ZMActivity) activity);
            // Every observer uses the activity, not the fragment, as its lifecycle owner.
            scheduleViewModel.getSelectedTemplateLive().observe(activity, templateObserver);
            scheduleViewModel.getMeetingChangedLive().observe(activity, inviteesObserver);
            scheduleViewModel.getRefreshFlagLive().observe(activity, saveObserver);
            scheduleViewModel.getAudioOptionLive().observe(activity, audioOptionObserver);
            scheduleViewModel.getMaxCountLive().observe(activity, meetingTypeObserver);
            scheduleViewModel.getContactsParamLive().observe(activity, contactsObserver);
            scheduleViewModel.getOptionChangeLive().observe(activity, recurrenceObserver);
            scheduleViewModel.getDataRegionLive().observe(activity, dataRegionsObserver);
            scheduleViewModel.getApproveOrBlockLive().observe(activity, approveRegionsObserver);
            scheduleViewModel.getDialInCountryLive().observe(activity, jbhObserver);
            scheduleViewModel.getUseF2fLive().observe(activity, f2fObserver);
            scheduleViewModel.getPrivilegeListLive().observe(activity, companionPrivilegeObserver);
            scheduleViewModel.getAutoRecordingForF2fLive().observe(activity, f2fRecordingObserver);
        }
    }

    /**
     * Face-to-face mode tracks one of two events, chosen by the recording flag, and sends at once
     * without option validation. Editing is delegated to the view model. A new non-recurring
     * meeting that supports PMC invitees but has none asks for confirmation first.
     */
    private void onScheduleClicked() {
        if (isUseF2f) {
            if (isF2fRecordingOn) {
                ConfEventSender.trackEvent(490);
            } else {
                ConfEventSender.trackEvent(489);
            }
            scheduleWithoutOptionCheck();
            return;
        }
        if (isEditMeeting) {
            if (scheduleViewModel != null) {
                scheduleViewModel.saveEditedMeeting();
            }
            return;
        }
        if (getContext() != null && !isRecurring() && supportsPmcInvitees()) {
            if (invitees == null || invitees.isEmpty()) {
                String title = getString(R.string.zm_scheduler_pmc_invitee_title_946458);
                String message = getString(R.string.zm_scheduler_pmc_invitee_desc_359046);
                ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(getContext());
                // Save continues with submitScheduleRequest; Cancel only closes the dialog.
                builder.setTitle((CharSequence) title).setMessage(message)
                        .setPositiveButton(R.string.zm_btn_save, (dialog, which) -> submitScheduleRequest())
                        .setNegativeButton(R.string.zm_btn_cancel, (dialog, which) -> {

                        });
                builder.create().show();
                return;
            }
        }
        submitScheduleRequest();
    }

    /**
     * Returns an empty id when the time layout is missing.
     */
    @Nullable
    private String currentTimeZoneId() {
        if (timeAndRecurringLayout != null) {
            return timeAndRecurringLayout.getTimeZoneId();
        }
        return "";
    }

    /**
     * Falls back to the hint when the field is empty, so a default or host topic counts as entered
     * text. Returns null when the text is empty and there is no hint, and an empty string when the
     * field is absent.
     */
    @Nullable
    private String getTopicText() {
        if (topicEdit == null) {
            return "";
        }
        if (TextUtils.isEmpty(topicEdit.getText())) {
            if (topicEdit.getHint() != null) {
                return topicEdit.getHint().toString();
            }
            return null;
        }
        return topicEdit.getText().toString();
    }

    private void refreshUseWebSettingPanel() {
        if (useWebSettingPanel == null) {
            return;
        }
        useWebSettingPanel.updateForUser(hostId);
    }

    /**
     * Editing a meeting whose PMI meeting is disabled shows the disabled-PMI alert; new meetings
     * keep the default title.
     */
    private void refreshEditTitle() {
        if (isEditMeeting) {
            titleView.setText(R.string.zm_title_edit_meeting);
            if (disablePmiPanel != null && meetingItem != null && meetingItem.isDisablePMIMeeting()) {
                disablePmiPanel.setVisibility(View.VISIBLE);
                disablePmiPanel.showAlert();
                disablePmiPanel.setAlertMsg(getString(R.string.zm_alert_pmi_disabled_when_edit_153610));
            }
        }
    }

    /**
     * The meeting item's invitees take precedence over saved ones, and with neither the current
     * list is kept. A bundle without the key yields null, which inviteesSummary tolerates.
     */
    private void initInvitees(@Nullable Bundle bundle) {
        refreshInviteView();
        if (meetingItem != null) {
            invitees = meetingItem.getInviteesList();
        } else if (bundle != null) {
            invitees = bundle.getParcelableArrayList("mInviteeList");
        }
        inviteesText.setText(inviteesSummary());
    }

    /**
     * With no invitees, returns the "never" label. With one, returns their email, or their screen
     * name if the email is empty. With more, returns a count message; for three invitees it
     * formats the count 3.
     */
    private String inviteesSummary() {
        String details = getString(R.string.zm_lbl_repeat_never_in_list);

        if(invitees != null) {
            if(invitees.size() == 1) {

                String email = invitees.get(0).getEmail();

                if(StringUtils.isEmptyOrNull(email)) {
                    details = invitees.get(0).getScreenName();
                } else {
                    details = email;
                }

            } else if (invitees.size() > 1) {
                details = getString(R.string.zm_scheduler_pmc_invitees_counts_946458, invitees.size());
            }
        }
        return details;
    }

    /**
     * True when editing another user's meeting.
     */
    private boolean isEditingForMeeting() {
        return this.meetingItem != null && this.isEditMeeting && this.isScheduleForMeeting;
    }

    /**
     * A checked box does not count when the host cannot use a PMI, for example after switching to
     * a host without one.
     */
    private boolean isPmiChecked() {
        if (!MeetingUtils.canUsePmi(hostId)) {
            return false;
        }
        return this.usePmiCheckBox != null && this.usePmiCheckBox.isChecked();
    }

    private boolean isRecurring() {
        return this.timeAndRecurringLayout != null && this.timeAndRecurringLayout.isRecurring();
    }

    private boolean isRecurringNoFixedTime() {
        return this.timeAndRecurringLayout != null && this.timeAndRecurringLayout.isRecurringNoFixedTime();
    }

    /**
     * Needs both the user setting and a context; without either, the field is left untouched.
     */
    private void refreshTopicField() {
        if (this.topicEdit != null) {
            PTUserSetting userSetting = UserSettingProvider.getUserSetting();
            if (userSetting != null) {
                Context context = getContext();
                if (context != null) {
                    // A locked topic replaces the text with the fixed default, disables and greys
                    // the field, and shows the tip.
                    if (userSetting.isLockMeetingTopic(this.hostId)) {
                        this.topicEdit.setEnabled(false);
                        this.topicEdit.setText(R.string.zm_lbl_meeting_default_topic_121401);
                        this.topicEdit.setTextColor( ContextCompat.getColor(context, R.color.zm_color_BCBCBD));
                        this.topicTipView.setVisibility(View.VISIBLE);
                    } else {
                        // Scheduling for another host leaves the text empty so getTopicText falls
                        // back to the host's topic hint.
                        if (this.isScheduleForMeeting && !isEditingMeeting()) {
                            if (this.meetingOptionLayout != null) {
                                this.topicEdit.setHint(MeetingUtils.getScheduleForTopic(hostId));
                            }
                            this.topicEdit.setText(null);
                        } else if (this.meetingItem != null) {
                            this.topicEdit.setHint(this.meetingItem.getTopic());
                            this.topicEdit.setText(this.meetingItem.getTopic());
                        } else {
                            // A new meeting gets the default topic derived from the user's name,
                            // as hint only.
                            this.topicEdit.setHint(MeetingUtils.getDefaultTopic(ZmPTApp.getInstance().getUserApp().getUserName()));
                            this.topicEdit.setText(null);
                        }
                        this.topicTipView.setVisibility(View.INVISIBLE);
                    }
                    // Moves the cursor to the end of whatever text was set.
                    this.topicEdit.setSelection(this.topicEdit.getText().length(), this.topicEdit.getText().length());
                }
            }
        }
    }

    private void onBackClicked() {
        closeFragment();
    }

    /**
     * Toggles the checkbox and the option layout together, rebinds the options to the PMI or to
     * the meeting item, then tells the view model.
     */
    private void onPmiOptionClicked() {
        setUsePmiChecked(!this.usePmiCheckBox.isChecked());
        applyPmiSelection();
        if(scheduleViewModel != null) {
            scheduleViewModel.setUsePmi(usePmiCheckBox.isChecked());
        }
    }

    private void setUsePmiChecked(boolean checked) {
        this.usePmiCheckBox.setChecked(checked);
        if (this.meetingOptionLayout != null) {
            this.meetingOptionLayout.setIsUsePmiChecked(checked);
        }
    }

    //联系人选择
    private void selectInvitees() {

        // Builds the selector parameters from the current invitees so they appear pre-selected:
        // emails as items and shown spans, user ids as selected spans, plus the buddy meta info
        // list.
        Context context = this.getContext();
        if(context==null){return;}

        SelectContactsParamter param = new SelectContactsParamter();

        ArrayList<String> selectedItems = new ArrayList<>();
        ArrayList<String> selectedSpanItems = new ArrayList<>();
        ArrayList<String> showSpanItems = new ArrayList<>();
        ArrayList<ZmBuddyMetaInfo> selectedList = new ArrayList<>();

        if (!invitees.isEmpty()) {
            for (PMCInviteeItem item : invitees) {
                if (item != null) {
                    selectedItems.add(item.getEmail());
                    selectedSpanItems.add(item.getUserId());
                    showSpanItems.add(item.getEmail());
                    selectedList.add(item.getZmBuddyMetaInfo());
                }
            }
        }

        param.title = getString(R.string.zm_scheduler_pmc_invitees_label_946458);
        param.preSelectedItems = selectedItems;
        param.preSelectedSpanItems = selectedSpanItems;
        param.preShownSpanItems = showSpanItems;
        param.zmBuddyMetaInfoList = selectedList;
        param.btnOkText = getString(R.string.zm_btn_ok);
        param.instructionMessage = null;
        param.isAnimBottomTop = true;
        param.isOnlySameOrganization = false;
        param.includeRobot = false;
        param.isContainsAllInGroup = false;
        param.isAlternativeHost = false;
        // Marks this as a PMC invite and lets pre-selected contacts be deselected.
        param.isPMCInvite = true;
        param.mableToDeselectPreSelected = true;

        showContactSelector(param);
    }

    /**
     * Shows an OK-only dialog that cannot be cancelled. It then records in the option layout that
     * the tip was shown and locks editing in the view model.
     */
    private void showPmiChangeTip() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            new ZMAlertDialog.Builder(fragmentActivity).setTitle(R.string.zm_lbl_use_pmi).setMessage(R.string.zm_msg_pmi_setting_change_92505).setCancelable(false).setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> {

            }).create().show();

            if (this.meetingOptionLayout != null) {
                this.meetingOptionLayout.setIsAlreadyTipPmiChange(true);
                if (scheduleViewModel != null) {
                    scheduleViewModel.setEditLocked(true);
                }
            }
        }
    }

    /**
     * Rebinds the options for the checkbox state. If the host's PMI item is not cached, the detail
     * request goes out and the later REQUEST_CHECKBOX_CHANGE result binds it; until then the views
     * refresh with the earlier binding.
     */
    private void applyPmiSelection() {
        if (this.meetingOptionLayout == null) {
            return;
        }
        if (this.usePmiCheckBox.isChecked()) {
            ScheduledMeetingItem pmiMeetingItem;
            if (this.meetingItem != null && this.meetingItem.isUsePmiAsMeetingID()) {
                pmiMeetingItem = this.meetingItem;
                this.meetingOptionLayout.bindMeetingItem(pmiMeetingItem, isEditingMeeting(), true,hostId);
            } else {
                pmiMeetingItem = MeetingUtils.getPmiMeetingItem(hostId);
                if (pmiMeetingItem == null) {
                    requestMeetingDetail(MeetingUtils.getPmiNumber(hostId), REQUEST_CHECKBOX_CHANGE);
                } else {
                    this.meetingOptionLayout.bindMeetingItem(pmiMeetingItem, isEditingMeeting(), true,hostId);
                }
            }
        } else {
            this.meetingOptionLayout.bindMeetingItem(this.meetingItem, isEditingMeeting(), false,hostId);
        }
        this.meetingOptionLayout.refreshView();
        // Pushes the PMI state to the time layout and re-evaluates the invite row, whose
        // visibility depends on the PMI state.
        if (this.timeAndRecurringLayout != null) {
            this.timeAndRecurringLayout.setUsePmi(this.usePmiCheckBox.isChecked());
        }
        refreshInviteView();
    }

    /**
     * Runs input, activity and security validation in that order and stops at the first failure; a
     * missing option layout passes all three. Only then are the button conditions and the network
     * checked before sending.
     */
    private void checkScheduleConditions() {
        if (this.meetingOptionLayout == null || this.meetingOptionLayout.validateInput(this.scrollView)) {
            if (this.meetingOptionLayout == null || this.meetingOptionLayout.validateWithActivity((ZMActivity) getActivity(), this.scrollView)) {
                if (this.meetingOptionLayout == null || this.meetingOptionLayout.validateSecurity(this.scrollView)) {
                    KeyboardUtils.hideSoftKeyboard(getActivity(), this.scheduleButton, 0);
                    if (isScheduleEnabled()) {
                        if (ActivityUtils2.isNetworkAvailable(getActivity())) {
                            sendScheduleRequest();
                            // Increments the persisted counter modulo 20 unless it is 1. From the
                            // default 0 it becomes 1 and is then left at 1, while a stored 19
                            // wraps to 0.
                            int scheduleCount = PreferenceUtil.readIntValue("ZM_MEETING_SCHEDULE_COUNT", 0);
                            if (scheduleCount != 1) {
                                PreferenceUtil.saveIntValue("ZM_MEETING_SCHEDULE_COUNT", (scheduleCount + 1) % 20);
                            }
                        } else {
                            showScheduleFailure();
                        }
                    }
                }
            }
        }
    }

    /**
     * Face-to-face path: the same button, network and counter handling as checkScheduleConditions,
     * without the option validations.
     */
    private void scheduleWithoutOptionCheck() {
        KeyboardUtils.hideSoftKeyboard(getActivity(), this.scheduleButton, 0);
        if (isScheduleEnabled()) {
            if (!ActivityUtils2.isNetworkAvailable(getActivity())) {
                showScheduleFailure();
                return;
            }
            sendScheduleRequest();
            int scheduleCount = PreferenceUtil.readIntValue("ZM_MEETING_SCHEDULE_COUNT", 0);
            if (scheduleCount != 1) {
                PreferenceUtil.saveIntValue("ZM_MEETING_SCHEDULE_COUNT", (scheduleCount + 1) % SCHEDULE_COUNT_CYCLE);
            }
        }
    }

    /**
     * Starts from the existing item's proto so unchanged fields carry over, and applies identity
     * fields for edits. It then layers time, topic, PMI, invitees and options on top before
     * sending.
     */
    private void sendScheduleRequest() {
        com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.Builder meetingInfoBuilder;
        if (this.meetingItem != null) {
            meetingInfoBuilder = this.meetingItem.toMeetingInfo().toBuilder();
        } else {
            meetingInfoBuilder = MeetingInfoProto.newBuilder();
        }
        // Edits copy the identity, status, host, channel and recurrence fields explicitly from the
        // item.
        if (this.isEditMeeting && this.meetingItem != null) {
            meetingInfoBuilder.setIsPersistentMeeting(this.meetingItem.isPersistentMeeting());
            meetingInfoBuilder.setId(StringUtils.safeString(this.meetingItem.getId()));
            meetingInfoBuilder.setMeetingNumber(this.meetingItem.getMeetingNo());
            meetingInfoBuilder.setMeetingStatus(this.meetingItem.getMeetingStatus());
            meetingInfoBuilder.setInviteEmailContent(StringUtils.safeString(this.meetingItem.getInvitationEmailContent()));
            meetingInfoBuilder.setOriginalMeetingNumber(this.meetingItem.getOriginalMeetingNo());
            meetingInfoBuilder.setMeetingHostID(StringUtils.safeString(this.meetingItem.getHostId()));
            meetingInfoBuilder.setChannelId(StringUtils.safeString(this.meetingItem.getChannelId()));
            meetingInfoBuilder.setRecurringType(this.meetingItem.getRecurringType());
        }
        if (this.timeAndRecurringLayout != null) {
            this.timeAndRecurringLayout.fillMeetingInfo(meetingInfoBuilder);
            if (this.meetingItem != null) {
                com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingOccurrence.Builder meetingOccurrence = MeetingInfoProtos.MeetingOccurrence.newBuilder();
                // Editing a single occurrence sends its time; any other edit of an existing item
                // sends occurrence time 0.
                if (this.isOnlyEditOccurrence) {
                    meetingOccurrence.setOccurrenceTime(this.meetingItem.getmOccurenceTime());
                } else {
                    meetingOccurrence.setOccurrenceTime(0);
                }
                meetingInfoBuilder.setMeetingOccurrence(meetingOccurrence);
            }
        }
        // getTopicText may return null, and protobuf string setters reject null, so safeString
        // guards the call.
        meetingInfoBuilder.setTopic(StringUtils.safeString(getTopicText()));
        meetingInfoBuilder.setUsePmiAsMeetingID(isPmiChecked());
        // Invitees replace any already carried over from the existing meeting item.
        meetingInfoBuilder.clearInvitees();
        meetingInfoBuilder.addAllInvitees(PMCInviteeItem.getProtoList(invitees));

        // The view model receives the builder before the option layout fills it.
        if (scheduleViewModel != null) {
            scheduleViewModel.setMeetingInfoBuilder(meetingInfoBuilder);
        }

        if(this.meetingOptionLayout!=null){
            this.meetingOptionLayout.fillMeetingInfo(meetingInfoBuilder);
        }

        boolean isRequestSent = false;
        MeetingHelper meetingHelper;
        meetingHelper = MeetingHelperHolder.getMeetingHelper();

        // Without a helper the method returns silently, showing neither the waiting dialog nor the
        // failure dialog.
        if (meetingHelper == null) {
            return;
        }
        // Face-to-face details are added only when the filled options set that flag.
        if (meetingInfoBuilder.getIsEnableFace2FaceMeeting()) {
            LogHelper.info(TAG, ",scheduleMeeting getIsEnableFace2FaceMeeting");
            MeetingUtils.fillFace2FaceInfo(meetingInfoBuilder,hostId);
        }
        if (this.isEditMeeting) {
            MeetingInfoProto proto;
            // The plain edit call is used unless a single occurrence of an existing item is being
            // edited.
            if (!this.isOnlyEditOccurrence || this.meetingItem == null) {
                proto = meetingInfoBuilder.build();
                isRequestSent = meetingHelper.editMeeting(proto, currentTimeZoneId());
            } else {
                LogHelper.debug(TAG, "scheduleMeeting, isOnlyEditOccurrence  mMeetingItem.getmOccurenceTime()==" + this.meetingItem.getmOccurenceTime());
                proto = meetingInfoBuilder.build();
                isRequestSent = meetingHelper.editMeetingWithTime(proto, currentTimeZoneId(), this.meetingItem.getmOccurenceTime(), "");
            }
        } else {
            MeetingInfoProto proto = meetingInfoBuilder.build();
            String timeZoneId = currentTimeZoneId();
            // This local shadows the field: a new schedule uses the view model's host id, or null
            // when there is no view model.
            String hostId = scheduleViewModel != null ? scheduleViewModel.getHostId() : null;
            isRequestSent = meetingHelper.scheduleMeeting(proto, timeZoneId, hostId);
        }
        // A request that was not accepted shows the failure dialog at once; an accepted one waits
        // for onScheduleMeetingResult or onUpdateMeetingResult.
        if (isRequestSent) {
            showWaitingDialog(this.isEditMeeting ? R.string.zm_msg_waiting_edit_meeting : R.string.zm_msg_scheduling);
        } else {
            showScheduleFailure();
        }
    }

    /**
     * The message depends on edit mode; nothing is shown when the fragment has no manager.
     */
    private void showScheduleFailure() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            DialogFragmentHelper.newInstance(this.isEditMeeting ? R.string.zm_msg_edit_meeting_failed_normal_or_timeout : R.string.zm_msg_schedule_failed_normal_or_timeout).show(fragmentManager, DialogFragmentHelper.class.getName());
        }
    }

    /**
     * Only items that use the new recurrence rule can restrict editing to one occurrence. In that
     * case the topic, PMI row, time layout and options are disabled.
     */
    private void updateOccurrenceUi() {
        if (this.meetingItem != null && this.meetingItem.isNewRecurring()) {
            ZmNewRecurrenceRule recurrenceRule = this.meetingItem.getmNewRecurrenceRule();
            if (recurrenceRule != null) {
                this.isOnlyEditOccurrence = recurrenceRule.isOnlyEditOccurrence();
                LogHelper.info(TAG, " updateOccurrenceUI isOnlyEditOccurrence==" + this.isOnlyEditOccurrence);
                if (this.isOnlyEditOccurrence) {
                    if (this.topicEdit != null) {
                        this.topicEdit.setEnabled(false);
                    }
                    if (this.usePmiOption != null) {
                        this.usePmiOption.setEnabled(false);
                    }
                    if (this.timeAndRecurringLayout != null) {
                        this.timeAndRecurringLayout.disableForOccurrenceEdit();
                    }
                    if (this.meetingOptionLayout != null) {
                        this.meetingOptionLayout.disableForOccurrenceEdit();
                    }
                }
            }
        }
    }

    /**
     * Expects the views from onCreateView, since scheduleButton is used without a null check.
     */
    private void refreshScheduleLayouts() {
        if (this.timeAndRecurringLayout != null) {
            this.timeAndRecurringLayout.refresh();
        }
        if (this.meetingOptionLayout != null) {
            this.meetingOptionLayout.refreshEditState(this.isEditMeeting);
            this.meetingOptionLayout.setIsRecurring(isRecurring());
        }
        this.scheduleButton.setEnabled(isScheduleEnabled());
    }

    /**
     * All three checks must pass. A missing time layout disables scheduling, while a missing
     * option layout does not.
     */
    private boolean isScheduleEnabled() {
        boolean isValidTopic = isTopicValid();
        boolean isValidTime = this.timeAndRecurringLayout != null && this.timeAndRecurringLayout.checkValid();
        boolean isValidMeetingOptions = this.meetingOptionLayout == null || this.meetingOptionLayout.isInputValid();
        if (!isValidTopic || !isValidTime || !isValidMeetingOptions) {
            return false;
        }
        return true;
    }

    /**
     * Side effect: an empty topic moves focus to the field, which also happens each time the text
     * watcher revalidates.
     */
    private boolean isTopicValid() {
        if (this.topicEdit == null || !StringUtils.isEmptyOrNull(getTopicText())) {
            return true;
        }
        this.topicEdit.requestFocus();
        return false;
    }

    /**
     * Queued on the event task manager. It always dismisses the progress dialog, and only a zero
     * result completes the pending host change or PMI binding; other results leave the screen as
     * it was.
     */
    private void handleMeetingDetailResult(final String request, final int result) {
        EventTaskManager manager = getEventTaskManager();
        if (manager == null) return;
        manager.push(new EventRunnable("sinkScheduleForDetailsFromWeb") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                DialogUtils.dismissProgressDialog(ZmBaseScheduleFragment.this.getFragmentManager(), "schedule_for_request_dialog");
                if (request != null && result == 0) {
                    // Completes the host switch that onHostChanged deferred.
                    if (request.equals(ZmBaseScheduleFragment.REQUEST_SCHEDULE_FOR_CHANGE)) {
                        refreshScheduleViews((Bundle) null);
                        refreshScheduleLayouts();
                        if (scheduleViewModel != null) {
                            scheduleViewModel.loadMeeting(meetingItem, hostId, isEditingMeeting());
                        }
                    } else if (request.equals(ZmBaseScheduleFragment.REQUEST_CHECKBOX_CHANGE)) {
                        ScheduledMeetingItem pmiMeetingItem = MeetingUtils.getPmiMeetingItem(hostId);
                        if (ZmBaseScheduleFragment.this.meetingOptionLayout != null) {
                            ZmBaseScheduleFragment.this.meetingOptionLayout.bindMeetingItem(pmiMeetingItem, ZmBaseScheduleFragment.this.isEditingMeeting(), true, hostId);
                            ZmBaseScheduleFragment.this.meetingOptionLayout.refreshView();

                            if (scheduleViewModel != null) {
                                scheduleViewModel.loadMeeting(pmiMeetingItem, hostId, isEditingMeeting());
                                scheduleViewModel.setUsePmi(true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A dialog already present under the tag, for example after recreation, is not duplicated. The
     * field then stays null, and dismissWaitingDialog finds that dialog by its tag.
     */
    private void showWaitingDialog(int messageId) {
        if (this.waitingDialog == null) {
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                WaitingDialog dialog = (WaitingDialog) fm.findFragmentByTag(WaitingDialog.class.getName());

                // Already showing - skip showing again
                if (dialog == null) {
                    this.waitingDialog = WaitingDialog.newInstance(messageId);
                    this.waitingDialog.show(getFragmentManager(), WaitingDialog.class.getName());
                }
            }
        }
    }

    /**
     * Sends nothing itself; it only hands the scroll view to the view model while attached. This
     * class sends through checkScheduleConditions, reached from saveObserver.
     */
    private void submitScheduleRequest(){
        if(isAdded() && scheduleViewModel != null) {
            scheduleViewModel.setScrollView(scrollView);
        }
    }

    /**
     * Dismisses the tracked dialog, or, when none is tracked, one found by tag.
     */
    private void dismissWaitingDialog() {
        if (this.waitingDialog != null) {
            this.waitingDialog.dismiss();
            this.waitingDialog = null;
            return;
        }
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            BaseDialogFragment dialog = (WaitingDialog) fm.findFragmentByTag(WaitingDialog.class.getName());
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Needs both the edit flag and an item, so an edit request without an item is treated as a new
     * meeting.
     */
    @Override
    public boolean isEditingMeeting() {
        return this.isEditMeeting && this.meetingItem != null;
    }

    @Override
    @Nullable
    public ScheduledMeetingItem getMeetingItem() {
        return this.meetingItem;
    }

    @Override
    @Nullable
    public FrameLayout getSecurityFrameLayout() {
        return this.securityPanel;
    }

    /**
     * A recurrence change affects the option layout state and the button's validity, and is
     * forwarded to the view model.
     */
    @Override
    public void onRecurringChanged() {
        refreshScheduleLayouts();

        if(scheduleViewModel  != null) {
            scheduleViewModel.setRecurring(isRecurring());
        }
    }

    /**
     * A picked host is passed to the subclass hook rather than to onHostChanged.
     */
    @Override
    public void onScheduleForSelected(@Nullable String userId) {
        onHostIdChanged(userId);
    }

    @Override
    public boolean isUsePmiChecked() {
        return isPmiChecked();
    }

    @Override
    @Nullable
    public ScrollView getScrollView() {
        return this.scrollView;
    }

    /**
     * The tip appears once per host, as tracked by MeetingUtils.
     */
    @Override
    public void onUsePmiChanged(boolean isChecked) {
        if (isChecked && !MeetingUtils.isAlreadyTipPmiChange(this.hostId)) {
            showPmiChangeTip();
        }
    }

    /**
     * True only when the meeting is neither recurring nor using the PMI.
     */
    public boolean isNonRecurringNonPmi(){
        return !isRecurring() && !isPmiChecked() ? true : false;
    }

    @Override
    public void onTimeAndRecurringChanged() {
        this.scheduleButton.setEnabled(isScheduleEnabled());
    }

    @Override
    public void onScheduleLayoutChanged() {
        refreshScheduleLayouts();
    }

    /**
     * Closes the popup and the keyboard, then finishes with result code 0.
     */
    public void closeFragment() {
        if (this.meetingOptionLayout != null) {
            this.meetingOptionLayout.dismissPopup();
        }
        KeyboardUtils.hideSoftKeyboard(getActivity(), getView(), 0);
        finishFragment(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 goes to the time layout, and 2014 carries the selected contacts under
        // "selectedItems". Every other code goes to the option layout
        // and then refreshes the invite view, whose visibility can depend on the options.
        switch (requestCode) {
            case 2000:
                if (this.timeAndRecurringLayout != null) {
                    this.timeAndRecurringLayout.handleActivityResult(requestCode, resultCode, data);
                    return;
                }
                return;
            case 2014:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    // Unchecked cast of the serialized list; a missing extra changes nothing.
                    ArrayList<ZmBuddyMetaInfo> filteredElements = (ArrayList<ZmBuddyMetaInfo>) data.getSerializableExtra("selectedItems");
                    if (filteredElements == null) {
                        return;
                    } else {
                        setInvitees(filteredElements);
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (this.meetingOptionLayout != null) {
                    this.meetingOptionLayout.handleActivityResult(requestCode, resultCode, data);
                }
                refreshInviteView();
                return;
        }
    }

    /**
     * Tracking is sent after the back or schedule action and reads the current PMI checkbox.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            onBackClicked();
            ZmPTApp.getInstance().getCommonApp().trackingHomeTabInteract(24, 2, 1, false, this.usePmiCheckBox.isChecked(), false, false, false);
        } else if (id == R.id.btnSchedule) {
            onScheduleClicked();
            ZmPTApp.getInstance().getCommonApp().trackingHomeTabInteract(27, 2, 1, false, this.usePmiCheckBox.isChecked(), false, false, false);
        } else if (id == R.id.optionUsePMI) {
            onPmiOptionClicked();
        } else if (id == R.id.optionInvitees) {
            selectInvitees();
        }
    }

    /**
     * initMeetingItem must run before initViewModel, which loads the meeting for the stored item
     * and host.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registers this fragment as a fragment-result target under the id the subclass provides.
        FragmentResultUtils.registerResultTarget((Fragment) this, getFragmentResultTargetId());
        LogHelper.info(TAG, ",onCreate");
        initMeetingItem(bundle);
        initViewModel();
    }

    /**
     * Binds every view, wires the option layout and the listeners, then fills the views through
     * refreshScheduleViews from the saved state.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewContainer, Bundle savedInstanceState) {
        // Inflated without a parent view group.
        View view = inflater.inflate(R.layout.zm_schedule, null);
        LogHelper.info(TAG, ",onCreateView");
        this.disablePmiPanel = (ZmAlertDisablePmiPanel) view.findViewById(R.id.panelAlertDisablePMI);
        this.useWebSettingPanel = (ZmAlertUseWebSettingPanel) view.findViewById(R.id.panelAlertUseWebSetting);
        this.timeAndRecurringLayout = (ZmScheduleTimeAndRecurringLayout) view.findViewById(R.id.timeAndRecurr);
        this.scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        this.titleView = (TextView) view.findViewById(R.id.txtTitle);
        this.backButton = (Button) view.findViewById(R.id.btnBack);
        this.scheduleButton = (Button) view.findViewById(R.id.btnSchedule);
        this.topicEdit = (EditText) view.findViewById(R.id.edtTopic);
        this.topicTipView = (TextView) view.findViewById(R.id.txtTopicCannotEditTip);
        this.usePmiOption = view.findViewById(R.id.optionUsePMI);
        this.usePmiCheckBox = (CheckedTextView) view.findViewById(R.id.chkUsePMI);
        this.usePmiText = (TextView) view.findViewById(R.id.txtUsePMI);
        this.pmiAlertView = view.findViewById(R.id.txtPMIAlert);
        this.securityPanel = (FrameLayout) view.findViewById(R.id.zmSecurityPanel);
        this.inviteView = view.findViewById(R.id.inviteView);
        this.inviteesOption = view.findViewById(R.id.optionInvitees);
        this.inviteesText = (TextView) view.findViewById(R.id.txtInvitees);
        this.addToCalendarPanel = view.findViewById(R.id.zm_addToCalendarPanel);
        this.meetingOptionLayout = (ZMScheduleMeetingOptionLayout) view.findViewById(R.id.zmMeetingOptions);
        this.meetingOptionLayout.setIsRecurring(isRecurring());
        this.meetingOptionLayout.setmMeetingOptionListener(this);
        this.meetingOptionLayout.setScheduleMeetingOptionListener(this);
        this.meetingOptionLayout.init();
        PTUserProfile profile = ZmPTApp.getInstance().getUserApp().getUserProfile();
        boolean isGovUser = profile != null && profile.isGovUser();
        IZmSignService service = ServiceLocator.getService(IZmSignService.class);
        LoginAppInfo appInfo = service == null?null:service.getLoginApp();
        // The tip appears for a government-user profile when the login app is unknown or is not
        // marked as a government app.
        if ((appInfo == null || !appInfo.isGovUser()) && isGovUser) {
            View _txtTip = view.findViewById(R.id.txtTip);
            _txtTip.setVisibility(View.VISIBLE);
        }
        this.backButton.setOnClickListener(this);
        this.scheduleButton.setOnClickListener(this);
        this.inviteesOption.setOnClickListener(this);
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any topic edit re-evaluates the Schedule button.
            public void afterTextChanged(Editable s) {
                ZmBaseScheduleFragment.this.scheduleButton.setEnabled(ZmBaseScheduleFragment.this.isScheduleEnabled());
            }
        };
        if (this.topicEdit != null) {
            this.topicEdit.addTextChangedListener(textWatcher);
        }
        refreshScheduleViews(savedInstanceState);
        // The time layout's listener is attached after the initial refresh.
        if (this.timeAndRecurringLayout != null) {
            this.timeAndRecurringLayout.setTimeAndRecurringListener(this);
        }
        return view;
    }

    /**
     * Releases the option layout, detaches the time listener, unbinds the view model from the
     * activity lifecycle and detaches the calendar proxy, all before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (this.meetingOptionLayout != null) {
            this.meetingOptionLayout.release();
        }
        if (this.timeAndRecurringLayout != null) {
            this.timeAndRecurringLayout.setTimeAndRecurringListener(null);
        }
        ComponentActivity _activity = getActivity();

        // The view model is activity-scoped, so only this fragment's reference is dropped.
        if(scheduleViewModel  != null && _activity != null){
            LogHelper.info(TAG, ",onDestroy activity=="+_activity   +",scheduleViewModel=="+scheduleViewModel);
            scheduleViewModel.bindLifecycle(_activity);
            _activity.getLifecycle().removeObserver(scheduleViewModel);
            scheduleViewModel = null;
        }

        if(calendarHelper != null) {
            calendarHelper.detach();
            calendarHelper = null;
        }
        super.onDestroy();
    }

    /**
     * Meeting-manager callback this screen does not react to.
     */
    @Override
    public void onDeleteMeetingResult(int ret) {
    }

    @Override
    public void onGetMeetingDetailResult(@Nullable String request, int result) {
        LogHelper.info("onGetMeetingDetailResult", " result==" + result + " requestId==" + StringUtils.safeString(request));
        // Forwards the tag and result so the UI work runs through the event task manager.
        handleMeetingDetailResult(request, result);

    }

    @Override
    public void onListCalendarEventsResult(int ret) {
    }

    @Override
    public void onListMeetingResult(int ret) {
    }

    @Override
    public void onPMIEvent(int eventType, int ret, MeetingInfoProto meeting, String meetingNo) {
    }

    /**
     * With the listener removed, results that arrive while paused do not reach this fragment;
     * onResume adds it back.
     */
    @Override
    public void onPause() {
        super.onPause();
        PTUI.getInstance().removeMeetingMgrListener(this);
        if (this.meetingOptionLayout != null) {
            this.meetingOptionLayout.dismissPopup();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Queued on the event task manager under a name. It reaches handleCalendarPermission only
        // when the delivered EventInfo is a ZmBaseScheduleFragment.
        EventTaskManager manager = getEventTaskManager();
        if (manager == null) return;
        manager.push("SchedulePermissionResult", new EventRunnable("SchedulePermissionResult") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof ZmBaseScheduleFragment) {
                    ((ZmBaseScheduleFragment) eventInfo).handleCalendarPermission(requestCode, permissions, grantResults);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Layouts are revalidated each time the screen returns to the foreground.
        refreshScheduleLayouts();
        PTUI.getInstance().addMeetingMgrListener(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The keys written here match those read by initMeetingItem, initPmiView (usePMI) and
        // initInvitees (mInviteeList).
        super.onSaveInstanceState(outState);
        if (this.timeAndRecurringLayout != null) {
            this.timeAndRecurringLayout.saveInstanceState(outState);
        }
        outState.putBoolean("usePMI", isPmiChecked());
        outState.putString("mUserId", this.hostId);
        outState.putBoolean("isScheduleForMeeting", this.isScheduleForMeeting);
        outState.putBoolean("mIsEditMeeting", this.isEditMeeting);
        outState.putSerializable("mMeetingItem", this.meetingItem);
        outState.putParcelableArrayList("mInviteeList",this.invitees);
        if (this.meetingOptionLayout != null) {
            this.meetingOptionLayout.saveInstanceState(outState);
        }
        outState.putBoolean("useF2f", isUseF2f);
        outState.putBoolean("f2fRecordingOn", isF2fRecordingOn);
    }

    /**
     * Stores the proto first for a finish that may wait on permissions. Code 5003 shows the
     * generic failure, 1110 for a new meeting goes to the view model, and any other nonzero code
     * shows the error alert with getErrorMessage.
     */
    @Override
    public void onScheduleMeetingResult(int result, @Nullable MeetingInfoProto meetingInfoProto, String uuid) {
        dismissWaitingDialog();
        this.scheduleResultProto = meetingInfoProto;

        if (result != 0) {
            if (result == 5003) {
                showScheduleFailure();
                return;
            } else if (result != 1110 || this.meetingItem != null) {

                MeetingUtils.showScheduleErrorAlert(result, uuid, isEditingMeeting(), getActivity(), getErrorMessage(result));
                return;
            } else {
                if (scheduleViewModel != null){
                    scheduleViewModel.setSelectedIndex(result);
                }

            }
            return;
        }

        // Success needs both a current profile and a view model; without either, nothing finishes.
        if (CurrentUserProfiles.getCurrentProfile() != null) {
            if (scheduleViewModel != null) {

                // When requested and present, the Google Calendar URL is opened and the screen
                // finishes without writing the device calendar.
                if (scheduleViewModel.isAddToGoogleCalendar() && meetingInfoProto != null && !StringUtils.isEmptyOrNull(meetingInfoProto.getGoogleCalendarUrl())) {
                    UiUtils.openUrl(getContext(), meetingInfoProto.getGoogleCalendarUrl());
                    MonitorLog.logCalendarResult(meetingInfoProto, "web google calendar");
                    finishWithMeeting(ScheduledMeetingItem.fromMeetingInfo(meetingInfoProto));
                    return;
                }

                if (scheduleViewModel.isAddToCalendar()) {
                    if (meetingInfoProto != null) {
                        // If either calendar permission is missing, both are requested with code
                        // 2002. handleCalendarPermission then adds the event on grant and
                        // finishes.
                        if (checkSelfPermission("android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED || checkSelfPermission("android.permission.READ_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                            zm_requestPermissions(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}, 2002);
                        } else {
                            addMeetingToCalendar(meetingInfoProto);
                            finishWithMeeting(ScheduledMeetingItem.fromMeetingInfo(meetingInfoProto));
                        }
                    }
                } else if (meetingInfoProto != null) {
                    // Without calendar export, the result is logged with no event id.
                    MonitorLog.logCalendarResult(meetingInfoProto, null);
                    finishWithMeeting(ScheduledMeetingItem.fromMeetingInfo(meetingInfoProto));
                }

            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStartFailBeforeLaunch(int ret) {
    }

    /**
     * Works like onScheduleMeetingResult, except that only WRITE_CALENDAR is required (code 2003)
     * and the existing calendar event is updated rather than created. Success goes to the subclass
     * hook onMeetingScheduled.
     */
    @Override
    public void onUpdateMeetingResult(int result, @Nullable MeetingInfoProto meetingInfoProto, String uuid) {
        dismissWaitingDialog();
        this.updateResultProto = meetingInfoProto;

        if (result != 0) {
            if (result == 5003) {
                showScheduleFailure();
                return;
            } else {
                MeetingUtils.showScheduleErrorAlert(result, uuid, isEditingMeeting(), getActivity(), getErrorMessage(result));
                return;
            }
        }

        if (this.scheduleViewModel != null && this.scheduleViewModel.isAddToCalendar()) {

            if (meetingInfoProto != null) {
                if (checkSelfPermission("android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
                    zm_requestPermissions(new String[]{"android.permission.WRITE_CALENDAR"}, 2003);
                    return;
                }
                addMeetingToMdmCalendar(meetingInfoProto);

                LogHelper.info(TAG, "onUpdateMeetingResult");

                onMeetingScheduled(ScheduledMeetingItem.fromMeetingInfo(meetingInfoProto));
            }
        } else if (meetingInfoProto != null) {
            onMeetingScheduled(ScheduledMeetingItem.fromMeetingInfo(meetingInfoProto));
        }

    }

    /**
     * 3128 names the host, 1110 with an item names the host and the host's email, and other codes
     * return empty. For example, 1110 fills the item's host name and email into the schedule-for
     * message.
     */
    @NonNull
    private String getErrorMessage(int result) {
        if (result == 3128) {
            return getString(R.string.zm_alert_unable_save_meeting_260492, StringUtils.safeString(this.meetingItem != null ? this.meetingItem.getHostName() : ""));
        } else if (result != 1110 || this.meetingItem == null) {
            return "";
        } else {
            return getString(R.string.zm_alert_unable_schedule_for_289102, StringUtils.safeString(this.meetingItem.getHostName()), StringUtils.safeString(this.meetingItem.getHostEmail()));
        }
    }

    /**
     * Without a view model, PMC invitees count as unsupported, which also skips the empty-invitee
     * prompt.
     */
    public boolean supportsPmcInvitees(){

        if (scheduleViewModel != null){
            return scheduleViewModel.isCmcEnabled();
        }

        return false;
    }

    /**
     * Shows the invite row when invites are enabled for the host. Otherwise it shows only when
     * invitees are allowed for non-PMI meetings and neither E2E nor the PMI is on; for example,
     * with the setting off, non-PMI allowed and PMI checked, the row is GONE.
     */
    public void refreshInviteView() {

        if(this.inviteView==null){ return;}

        PTUserSetting userSetting = UserSettingProvider.getUserSetting();

        if(userSetting == null){ return;}

        boolean isEnableMeetingWithInvites = userSetting.isEnableMeetingWithInvites(hostId);
        boolean isRepeat = isRecurring();

        LogHelper.info(TAG, "refreshInviteView: isEnableMeetingWithInvites = " + isEnableMeetingWithInvites + ", isRepeat = " + isRepeat);
        if (isEnableMeetingWithInvites) {
            this.inviteView.setVisibility(View.VISIBLE);
        }else {

            if (userSetting.isInviteesEnabledForNonPmi(hostId)) {

                boolean isPMIChecked = usePmiCheckBox != null && usePmiCheckBox.isChecked();
                boolean isE2E = meetingOptionLayout != null && meetingOptionLayout.isE2eEnabled();
                LogHelper.info(TAG, "refreshInviteView: isPMIChecked = " + isPMIChecked + ", isE2E = " + isE2E + ", isRepeat = " + isRepeat);
                if (!isE2E && !isPMIChecked) {
                     this.inviteView.setVisibility(View.VISIBLE);
                     return;
                }
            }

            this.inviteView.setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public Fragment getFragment() {
        return this;
    }

    /**
     * Updates the field before refreshing so the topic branch in refreshF2fView sees the new mode.
     */
    Observer<Boolean> f2fObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean useF2f) {
            isUseF2f = useF2f;
            refreshF2fView(useF2f);
        }
    };

    /**
     * The stored flag picks the tracking event in onScheduleClicked and is saved with the instance
     * state.
     */
    Observer<Boolean> f2fRecordingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean recordingOn) {
            isF2fRecordingOn = recordingOn;
        }
    };

    /**
     * Each change of the refresh flag, whatever its value, runs the validated schedule path.
     */
    Observer<Boolean> saveObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isEnabled) {
            checkScheduleConditions();
        }
    };

    /**
     * Each meeting-changed signal calls submitScheduleRequest, ignoring the value.
     */
    Observer<Boolean> inviteesObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isEnabled) {
            submitScheduleRequest();
        }
    };

    Observer<SelectContactsParamter> contactsObserver = new Observer<SelectContactsParamter>() {
        @Override
        public void onChanged(@NonNull SelectContactsParamter shareContactsParamter) {
            onContactsSelected(shareContactsParamter);
        }
    };

    /**
     * This observer and the ones below pass the host id current at delivery time to the subclass
     * hooks.
     */
    Observer<AudioOptionParcelItem> audioOptionObserver = new Observer<AudioOptionParcelItem>() {
        @Override
        public void onChanged(AudioOptionParcelItem item) {
            onAudioOptionChanged(item,hostId);
        }
    };

    Observer<Integer> meetingTypeObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer max) {
            // Pairs the new maximum with the present recurrence state.
            onMeetingTypeChanged(isRecurring(), max, hostId);
        }
    };

    Observer<ZmScheduleMeetingData> recurrenceObserver = new Observer<ZmScheduleMeetingData>() {
        @Override
        public void onChanged(@NonNull ZmScheduleMeetingData scheduleMeetingData) {
            // 主持人改变的观察者
            onHostChanged(scheduleMeetingData.isUseWaitingRoom(), scheduleMeetingData.getPassword());
        }
    };

    Observer<DataRegionsParcelItem> dataRegionsObserver = new Observer<DataRegionsParcelItem>() {
        @Override
        public void onChanged(@NonNull DataRegionsParcelItem item) {
            onDataRegionsChanged(item,hostId);
        }
    };

    Observer<ApproveOrBlockRegionsOptionParcelItem> approveRegionsObserver = new Observer<ApproveOrBlockRegionsOptionParcelItem>() {
        @Override
        public void onChanged(@NonNull ApproveOrBlockRegionsOptionParcelItem item) {
            ZmBaseScheduleFragment.this.onApproveRegionsChanged(item,hostId);
        }
    };

    Observer<ScheduleReminderItem> jbhObserver = new Observer<ScheduleReminderItem>() {
        @Override
        public void onChanged(@NonNull ScheduleReminderItem item) {
            // Values from the dial-in-country live data open the reminder selector.
            openJbhSelector(item);
        }
    };

    /**
     * Face-to-face recording state, set by f2fRecordingObserver and restored in initMeetingItem.
     */
    private  boolean isF2fRecordingOn = false;

    /**
     * Null until initViewModel runs in a ZMActivity, and null again after onDestroy.
     */
    @Nullable
    private ZmScheduleViewModel scheduleViewModel;
    /**
     * Attached to the activity in initViewModel and detached in onDestroy.
     */
    @Nullable
    private ScheduleUiProxy calendarHelper;

    Observer<TemplateItem> templateObserver = new Observer<TemplateItem>() {
        @Override
        public void onChanged(@Nullable TemplateItem templateItem) {
            onTemplateChanged(templateItem,hostId);
        }
    };

    Observer<List<CompanionPrivilegeItem>> companionPrivilegeObserver = new Observer<List<CompanionPrivilegeItem>>(){
        @Override
        public void onChanged(@NonNull List<CompanionPrivilegeItem> commonPrivilegeItems) {
            onCompanionPrivilegesChanged(commonPrivilegeItems);
        }
    };


    /**
     * Receives the bundle that openJbhSelector builds; the change hooks below get view-model
     * updates together with the current host id.
     */
    public abstract void  showJbhDialog(@NonNull Bundle mParams)  ;

    public abstract void onDataRegionsChanged(DataRegionsParcelItem item, String hostId);
    public abstract void onApproveRegionsChanged(ApproveOrBlockRegionsOptionParcelItem item, String hostId);
    public abstract void onMeetingTypeChanged(boolean isRecurring,int max,@Nullable String hostId);

    /**
     * Receives the parameters built by selectInvitees.
     */
    public abstract void showContactSelector(@Nullable SelectContactsParamter param);
    public abstract void onAudioOptionChanged(@NonNull AudioOptionParcelItem item,@Nullable String hostId);
    public abstract void onCompanionPrivilegesChanged(@NonNull List<CompanionPrivilegeItem> item);
    public abstract void onTemplateChanged(@Nullable TemplateItem item,@Nullable String hostId);
    /**
     * Called from onScheduleForSelected with the picked host.
     */
    public abstract void onHostIdChanged(@Nullable String hostId);
    public abstract void openTrackingField(@NonNull TrackingFieldInfo trackingFieldInfo);
    public abstract void openE2EOption(boolean enabled, @Nullable String userId);
    public abstract void openJbhTime(@NonNull Bundle args);
    public abstract void openMeetingAuth(@Nullable String loginMeetingAuthID, @Nullable String loginMeetingAuthName,
            @Nullable ArrayList<LoginMeetingAuthItem> authentications, @Nullable String loginAuthSiteUrl,
            boolean isDefaultAuth);
    public abstract void onContactsSelected(@NonNull SelectContactsParamter param);
    /**
     * Receives the meeting after a successful update, from onUpdateMeetingResult or
     * handleCalendarPermission.
     */
    public abstract void onMeetingScheduled(ScheduledMeetingItem item);


    protected int checkSelfPermission(@NonNull String permission) {
        // requireContext throws when the fragment is not attached.
        return ContextCompat.checkSelfPermission(requireContext(), permission);
    }
}
