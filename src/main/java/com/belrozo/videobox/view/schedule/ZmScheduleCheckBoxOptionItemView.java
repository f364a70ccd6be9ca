/*
 * Drives one checkbox row of the meeting schedule screen, with its behaviour chosen by an integer
 * option type read from layout attributes. parseAttributes inflates the row, fills a
 * ScheduleCheckBoxOptionData from styled attributes and obtains the activity's
 * ZmScheduleViewModel, and onBindViewModel then registers observers that rewrite the row's data
 * when related options change. initViewData dispatches on the option type to work out visibility,
 * enabled and checked state from user settings, the meeting being edited and app-wide flags, and
 * refreshView draws that data into the widgets. Taps toggle the checkbox and notify the view
 * model, and applyMeetingInfo finally writes the checked state into a meeting proto builder.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.CurrentUserProfiles;
import com.belrozo.videobox.MeetingHelperHolder;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.TemplateItem;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.ZMPolicyDataHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.schedule.ZmScheduleViewModel.ScheduleOptionType;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.LoginAppInfo;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.view.ZMAxCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Works on the inherited optionData, viewModel, titleView and contentView fields: titleView is
 * bound to the warning panel and contentView to the clickable top panel. Every init and refresh
 * method first checks that optionData is a ScheduleCheckBoxOptionData, because the checked,
 * summary, query and F2f flags exist only on that type.
 */
public class ZmScheduleCheckBoxOptionItemView extends ZmBaseScheduleOptionItemView {

    /**
     * Returned by getTAG and also passed directly to several log calls, so both log paths use the
     * same tag.
     */
    private static final String LOG_TAG = "ZmScheduleCheckBoxOptionItemView";
    /**
     * Bound to txtItemName in parseAttributes and null before then. setText hides it for empty
     * text, and refreshDescription puts its text first in the row's accessibility description.
     */
    @Nullable
    private ZMCommonTextView titleView2;
    /**
     * Bound to txtDescription in parseAttributes; its text and visibility come only from the
     * zm_NameDescriptionMsg and zm_hasNameDescription attributes and are not changed afterwards.
     */
    @Nullable
    private ZMCommonTextView descriptionView;
    /**
     * Bound to chkItem. After refreshView its checked state equals
     * ScheduleCheckBoxOptionData.isChecked, and onAttachComplete gives it the second id from
     * getOptionRange so its saved state can be told apart from other rows.
     */
    @Nullable
    private ZMAxCheckedTextView checkBox;

    /**
     * The three constructors only pass their arguments on to the base class; the layout is
     * inflated and the option data created in parseAttributes.
     */
    public ZmScheduleCheckBoxOptionItemView(Context context) {
        super(context);
    }

    public ZmScheduleCheckBoxOptionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmScheduleCheckBoxOptionItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Subscribed to getAutoStartSummaryLive. Only the startAllAic row reacts: it stores the
     * summary flag and recomputes its own checkbox from the summary and query flags, so the
     * start-all row follows changes made on the summary row.
     */
    Observer<Boolean> startAllAicObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData instanceof ScheduleCheckBoxOptionData
                    && optionData.getOptionType() == ScheduleOptionType.startAllAic.ordinal()) {
                ((ScheduleCheckBoxOptionData) optionData).setSummaryChecked(aBoolean);
                // Must run before refreshView, which only draws the checked value already held in
                // the option data.
                refreshAutoStartState();
                refreshView();
            }
        }
    };
    /**
     * Subscribed to getUseF2fLive. Every row whose data is controlled by F2f stores the flag
     * (applyMeetingInfo reads it for autoRecording), but only the autoRecordingForF2f row changes
     * what it shows. Because zm_isControlByF2f defaults to true, a row stores the flag unless its
     * layout sets the attribute to false.
     */
    Observer<Boolean> autoRecordingF2fObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData instanceof ScheduleCheckBoxOptionData && optionData.isControlByF2f()) {
                ((ScheduleCheckBoxOptionData) optionData).setF2fChecked(aBoolean);
                // For this row refreshEnabledState makes the row's visibility equal to the flag,
                // so it appears only while the F2f option is on.
                if (optionData.getOptionType() == ScheduleOptionType.autoRecordingForF2f.ordinal()) {
                    refreshEnabledState();
                }
            }
        }
    };
    /**
     * Subscribed to getRequestUnmuteLive but acts on the moderatedUnmute row: a true value
     * disables this row. For example, true gives setEnabled(false), and refreshView then drops the
     * click listener so the row can no longer be toggled.
     */
    Observer<Boolean> moderatedUnmuteObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData instanceof ScheduleCheckBoxOptionData
                    && optionData.getOptionType() == ScheduleOptionType.moderatedUnmute.ordinal()) {
                optionData.setEnabled(!aBoolean);
                refreshView();
            }
        }
    };
    /**
     * Subscribed to getModeratedUnmuteLive and acts on the requestUnmute row, the mirror of the
     * observer above. Together the two keep each unmute row disabled while the other one's value
     * is true.
     */
    Observer<Boolean> requestUnmuteObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData instanceof ScheduleCheckBoxOptionData
                    && optionData.getOptionType() == ScheduleOptionType.requestUnmute.ordinal()) {
                optionData.setEnabled(!aBoolean);
                refreshView();
            }
        }
    };

    /**
     * Subscribed to getAutoStartQueryLive; the query counterpart of the summary observer above,
     * storing the query flag on the startAllAic row before recomputing its checkbox.
     */
    Observer<Boolean> startAllAicAuxObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData instanceof ScheduleCheckBoxOptionData
                    && optionData.getOptionType() == ScheduleOptionType.startAllAic.ordinal()) {
                ((ScheduleCheckBoxOptionData) optionData).setQueryChecked(aBoolean);
                refreshAutoStartState();
                refreshView();
            }
        }
    };
    /**
     * Subscribed to getStartAllAicLive. It applies to rows whose canEditOption is set, which
     * parseAttributes takes from zm_isControlByStartAllAic. The start-all value is stored first
     * because updateSummaryQuery reads it back from the option data to set the summary or query
     * checkbox.
     */
    Observer<Boolean> autoStartObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData instanceof ScheduleCheckBoxOptionData && optionData.canEditOption()) {
                ((ScheduleCheckBoxOptionData)optionData).setStartAllAicChecked(aBoolean);
                updateSummaryQuery();
                refreshView();
            }
        }
    };
    /**
     * Subscribed to getE2eLive. Rows flagged with zm_isControlByE2e store the flag and rebuild
     * their state, since many init methods hide, disable or uncheck the row when isE2eMeeting is
     * true.
     */
    Observer<Boolean> lockObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData instanceof ScheduleCheckBoxOptionData
                    && optionData.isControlByE2e()) {
                optionData.setE2eMeeting(aBoolean);
                // initViewData only updates the data; refreshView has to follow so the widgets
                // show the new values.
                initViewData();
                refreshView();
            }
        }
    };
    /**
     * Subscribed to getResetLive. Only rows flagged with zm_isResetByTemplate react, and the
     * delivered value is ignored; onRefreshCheckedState decides per option type what a reset
     * means.
     */
    Observer<Boolean> altHostObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData instanceof ScheduleCheckBoxOptionData
                    && ((ScheduleCheckBoxOptionData) optionData).isResetByTemplate()) {
                onRefreshCheckedState();
            }
        }
    };
    /**
     * Subscribed to getAutoAddParticipantsLive for autoAddParticipants rows. The flag stored in
     * the data is read from the view model getter rather than from the delivered value, and
     * without a view model the stored flag stays as it was.
     */
    Observer<Boolean> participantsObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData != null
                    && optionData.getOptionType() == ScheduleOptionType.autoAddParticipants.ordinal()) {
                if (viewModel != null) {
                    optionData.setAutoAddParticipants(viewModel.getAutoAddParticipants());
                }
                initViewData();
                refreshView();
            }
        }
    };
    /**
     * Subscribed to getTemplateSettingLive; rows flagged with zm_isResetByTemplate apply the
     * chosen template to their own state through applyTemplate.
     */
    Observer<MeetingInfoProtos.templateSetting> templateObserver = new Observer<MeetingInfoProtos.templateSetting>() {
        @Override
        public void onChanged(MeetingInfoProtos.templateSetting templateSetting) {
            if (optionData instanceof ScheduleCheckBoxOptionData
                    && ((ScheduleCheckBoxOptionData) optionData).isResetByTemplate()) {
                applyTemplate(templateSetting);
            }
        }
    };
    /**
     * Subscribed to getCmcUserChangedLive. Rows whose data is controlled by user type rebuild
     * their state from settings and redraw; the delivered value itself is not used.
     */
    Observer<Boolean> enabledObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData instanceof ScheduleCheckBoxOptionData
                    && ((ScheduleCheckBoxOptionData) optionData).isControlByUserType()) {
                initViewData();
                refreshView();
            }
        }
    };
    /**
     * Subscribed to getWaterMarkLive. For rows whose data is controlled by authentication, the
     * value is passed to onWatermarkChanged, which changes only the audioWaterMark and waterMark
     * rows.
     */
    Observer<Boolean> cnMeetingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (optionData instanceof ScheduleCheckBoxOptionData
                    && ((ScheduleCheckBoxOptionData) optionData).isControlByAuthentication()) {
                onWatermarkChanged(aBoolean.booleanValue());
            }
        }
    };
    /**
     * Subscribed to getMeetingInfoLive with no option-type check of its own; openGoogleCalendar
     * performs every check before acting.
     */
    Observer<MeetingInfoProtos.MeetingInfoProto> meetingInfoObserver2 = new Observer<MeetingInfoProtos.MeetingInfoProto>() {
        @Override
        public void onChanged(@Nullable MeetingInfoProtos.MeetingInfoProto scheduledMeetingItem) {
            openGoogleCalendar(scheduledMeetingItem);
        }
    };
    /**
     * Subscribed to getCalendarRefreshLive. The addToGoogleCalendar row rebuilds its visibility
     * from the current profile; the delivered value is ignored.
     */
    Observer<Boolean> googleCalendarObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean bHook) {
            if (optionData != null
                    && optionData.getOptionType() == ScheduleOptionType.addToGoogleCalendar.ordinal()) {
                initViewData();
                refreshView();
            }
        }
    };

    /**
     * Opens the meeting's calendar URL only when all six conditions hold: a meeting was delivered,
     * this is the addToGoogleCalendar row, the row is visible, its checkbox is checked and the URL
     * is not empty. On every other row it does nothing, so all rows can share the observer safely
     * in terms of effect.
     */
    private void openGoogleCalendar(@Nullable MeetingInfoProtos.MeetingInfoProto scheduledMeetingItem) {
        if (scheduledMeetingItem != null
                && optionData != null
                && optionData.getOptionType() == ScheduleOptionType.addToGoogleCalendar.ordinal()
                && getVisibility() == VISIBLE
                && checkBox != null && checkBox.isChecked()
                && !StringUtils.isEmptyOrNull(scheduledMeetingItem.getGoogleCalendarUrl())) {
            UiUtils.openUrl(getContext(), scheduledMeetingItem.getGoogleCalendarUrl());
            // The event is logged only after the URL has been handed to UiUtils.openUrl.
            MonitorLog.logEvent(scheduledMeetingItem, "web google calendar");
        }
    }

    /**
     * Copies the start-all value into the autoStartSummary or autoStartQuery row's checkbox unless
     * the matching setting is locked, then reports it. For example, with start-all off and summary
     * unlocked, the summary row becomes unchecked and applyOptionSwitch(false, autoStartSummary)
     * is sent if the row is linked. A locked row keeps its value.
     */
    private void updateSummaryQuery() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        // Hidden rows are skipped, so their checked state is neither changed nor reported.
        if (getVisibility() == VISIBLE) {
            PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
            if (iptUserSetting == null) {
                return;
            }
            String userId = optionData.getUserId();
            if (optionData.getOptionType() == ScheduleOptionType.autoStartSummary.ordinal()) {
                boolean isSummaryLock = iptUserSetting.isLockAutoMeetingSummary(userId);
                if (!isSummaryLock) {
                    ((ScheduleCheckBoxOptionData) optionData).setChkChecked(((ScheduleCheckBoxOptionData) optionData).isStartAllAicChecked());
                    // updateCheckState reports only for linked options; other rows change silently
                    // until refreshView draws them.
                    updateCheckState(((ScheduleCheckBoxOptionData) optionData).isChecked());
                }
            }
            if (optionData.getOptionType() == ScheduleOptionType.autoStartQuery.ordinal()) {
                boolean isQueryLock = iptUserSetting.isLockAutoMeetingQuery(userId);
                if (!isQueryLock) {
                    ((ScheduleCheckBoxOptionData) optionData).setChkChecked(((ScheduleCheckBoxOptionData) optionData).isStartAllAicChecked());
                    updateCheckState(((ScheduleCheckBoxOptionData) optionData).isChecked());
                }
            }
        }
    }

    /**
     * Changes the row's visibility, not its enabled state: the row becomes visible exactly when
     * the stored F2f flag is true, then it is redrawn.
     */
    private void refreshEnabledState() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        optionData.setOptionVisible(((ScheduleCheckBoxOptionData) optionData).isF2fChecked());
        refreshView();
    }

    /**
     * Builds one content description for the whole row: the name followed by a period, the checked
     * or unchecked phrase pair from resources, and, when the warning panel is visible, a newline
     * plus the warning text. The warning view is then excluded from accessibility since its text
     * is already part of the row's description when shown.
     */
    private void refreshDescription() {
        if (titleView == null || contentView == null) {
            return;
        }
        LogHelper.info(LOG_TAG, ",refreshDescription mBaseScheduleOptionData.isHasDes()==" + (optionData != null && optionData.hasDes()));
        // Rows without a description panel return here and keep whatever content description they
        // already had.
        if (optionData == null || !optionData.hasDes()) {
            return;
        }
        // Uses the panel's actual visibility rather than the data flag, so the description matches
        // what is drawn after refreshView or toggleCheckState has set it.
        boolean hasDec = titleView.getVisibility() == VISIBLE;
        StringBuilder stringBuilder = new StringBuilder();
        if (titleView2 != null) {
            stringBuilder.append(titleView2.getText()).append(".");
        }

        if (checkBox != null) {
            String str = checkBox.isChecked()
                    ? getContext().getString(R.string.zm_txt_checkbox_checked_179487) + "."
                            + getContext().getString(R.string.zm_accessibility_checked_switch_49169)
                    : getContext().getString(R.string.zm_txt_checkbox_unchecked_179487) + "."
                            + getContext().getString(R.string.zm_accessibility_not_checked_switch_49169);
            stringBuilder.append(str);
        }
        if (hasDec) {
            stringBuilder.append("\n").append(titleView.getText());
        }
        titleView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        LogHelper.info(LOG_TAG, ",refreshDescription stringBuilder==" + stringBuilder);
        contentView.setContentDescription(stringBuilder);
    }

    /**
     * Handles a tap. Steps run in order: flip the widget, copy the new state into the data, show
     * or hide the description panel, tell the view model, sync summary and query flags for the
     * start-all row, then rebuild the accessibility text. The cast is unguarded, so optionData
     * must be a ScheduleCheckBoxOptionData, which is the only type parseAttributes creates.
     */
    private void toggleCheckState() {
        if (checkBox == null || optionData == null) {
            return;
        }
        checkBox.setChecked(!checkBox.isChecked());
        ((ScheduleCheckBoxOptionData) optionData).setChkChecked(checkBox.isChecked());
        // The description panel follows the checkbox only when isDesControlByChk is true, which is
        // the attribute default. Both the data flag and the view are set so a later refreshView
        // keeps the same visibility.
        if (titleView != null && optionData.hasDes()
                && ((ScheduleCheckBoxOptionData) optionData).isDesControlByChk()) {
            optionData.setDesPanelVisible(checkBox.isChecked());
            titleView.setVisibility(checkBox.isChecked() ? VISIBLE : GONE);
        }
        if (viewModel != null) {
            // Every tap is sent to checkBoolOptionChanged with the new state; applyOptionSwitch is
            // sent separately by reportCheckState, and only for linked options.
            viewModel.checkBoolOptionChanged(optionData.getOptionType(), checkBox.isChecked());
        }
        // Only a start-all tap pushes its value into the summary and query flags held on this same
        // data object.
        if (optionData.getOptionType() == ScheduleOptionType.startAllAic.ordinal()) {
            syncSummaryQueryChecked();
        }
        refreshDescription();
    }

    // Copies the start-all state to the summary and query flags that are not locked.
    private void syncSummaryQueryChecked() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting == null) {
            return;
        }
        String userId = optionData.getUserId();
        boolean summaryLock = iptUserSetting.isLockAutoMeetingSummary(userId);
        boolean queryLock = iptUserSetting.isLockAutoMeetingQuery(userId);
        ScheduleCheckBoxOptionData checkBoxOptionData = (ScheduleCheckBoxOptionData) optionData;
        // Each flag is copied only when its feature is enabled for the user and not locked. For
        // example, with summary enabled and unlocked but query disabled, only the summary flag
        // takes the new value.
        if (iptUserSetting.isMeetingSummaryEnabled(userId) && !summaryLock) {
            checkBoxOptionData.setSummaryChecked(checkBoxOptionData.isChecked());
        }
        if (iptUserSetting.isMeetingQueryEnabled(userId) && !queryLock) {
            checkBoxOptionData.setQueryChecked(checkBoxOptionData.isChecked());
        }
    }

    /**
     * Recomputes the start-all checkbox from the stored summary and query flags. With both
     * features enabled it changes only when the two flags agree and differ from the checkbox:
     * summary true, query true, checked false gives checked true, while summary true, query false
     * leaves it unchanged. With one feature enabled the checkbox simply follows that flag.
     */
    private void refreshAutoStartState() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        // Hidden rows are skipped, so a start-all row that is not visible keeps its previous
        // checked state.
        if (getVisibility() == VISIBLE) {
            PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
            if (iptUserSetting == null) {
                return;
            }
            String userId = optionData.getUserId();

            boolean hasSummary = iptUserSetting.isMeetingSummaryEnabled(userId);
            boolean hasQuery = iptUserSetting.isMeetingQueryEnabled(userId);
            if (hasSummary && hasQuery) {
                // Despite their names, these two locals hold the stored checked flags, not lock
                // settings.
                boolean isSummaryLock = ((ScheduleCheckBoxOptionData) optionData).isSummaryChecked();
                boolean isQueryLock = ((ScheduleCheckBoxOptionData) optionData).isQueryChecked();
                boolean isChecked = ((ScheduleCheckBoxOptionData) optionData).isChecked();
                if (isSummaryLock == isQueryLock && isChecked != isSummaryLock) {
                    ((ScheduleCheckBoxOptionData)optionData).setChkChecked(!isChecked);
                }
            } else if (hasSummary) {
                boolean isSummaryLock = ((ScheduleCheckBoxOptionData) optionData).isSummaryChecked();
                boolean isChecked = ((ScheduleCheckBoxOptionData) optionData).isChecked();
                if (isChecked != isSummaryLock) {
                    ((ScheduleCheckBoxOptionData)optionData).setChkChecked(!isChecked);
                }
            } else if (hasQuery) {
                boolean isQueryLock = ((ScheduleCheckBoxOptionData) optionData).isQueryChecked();
                boolean isChecked = ((ScheduleCheckBoxOptionData) optionData).isChecked();
                if (isChecked != isQueryLock) {
                    ((ScheduleCheckBoxOptionData)optionData).setChkChecked(!isChecked);
                }
            }
        }
    }

    /**
     * Decides per option type what a reset does. A focusMode row rebuilds unless the view model
     * says the template set focus mode; an allowAltHostEditPoll row rebuilds; hostVideo and
     * attendeeVideo rows return to the user's default. Other types are left unchanged.
     */
    private void onRefreshCheckedState() {
        if (checkBox == null || viewModel == null || !(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        int optionType = optionData.getOptionType();

        if (optionType == ScheduleOptionType.foucsMode.ordinal()) {
            if (!viewModel.isFocusModeSetByTemplate()) {
                initViewData();
                refreshView();
            }
        }
        if (optionType == ScheduleOptionType.allowAltHostEditPoll.ordinal()) {
            // Clears the template setting that applyTemplate stores as the view tag when
            // alternative-host polling is locked.
            setTag(null);
            initViewData();
            refreshView();
        }
        if (optionType == ScheduleOptionType.hostVideo.ordinal()) {
            ((ScheduleCheckBoxOptionData) optionData).setChkChecked(MeetingUtils.isHostVideoOnByDefault(optionData.getUserId()));
            refreshView();
        }
        if (optionType == ScheduleOptionType.attendeeVideo.ordinal()) {
            ((ScheduleCheckBoxOptionData) optionData).setChkChecked(MeetingUtils.isAttendeeVideoOnByDefault(optionData.getUserId()));
            refreshView();
        }
    }

    /**
     * Called from onClick right after toggleCheckState, so the value sent is the checkbox's new
     * state. Only linked options report, and nothing is sent without a view model or checkbox.
     */
    private void reportCheckState() {
        if (optionData != null && optionData.isLinkedOption()
                && viewModel != null && checkBox != null) {
            viewModel.applyOptionSwitch(checkBox.isChecked(), optionData.getOptionType());
        }
    }

    /**
     * Same report as reportCheckState, but with a value supplied by the caller instead of the
     * widget's state; updateSummaryQuery uses it before refreshView has redrawn the checkbox.
     */
    private void updateCheckState(boolean isChecked) {
        if (optionData != null && optionData.isLinkedOption()
                && viewModel != null && checkBox != null) {
            viewModel.applyOptionSwitch(isChecked, optionData.getOptionType());
        }
    }

    /**
     * Null or empty text hides the name view; any other text replaces its content.
     */
    private void setText(@Nullable CharSequence text) {
        if (titleView2 != null) {
            if (text == null || text.length() == 0) {
                titleView2.setVisibility(GONE);
            } else {
                titleView2.setText(text);
            }
        }
    }

    /**
     * Inflates schedule_option_item into this view, binds the widgets and makes the top panel
     * clickable. Only when attributes are given does it create the option data, fill its flags
     * from the ZmScheduleOptionItemView styleable, fetch the view model and assign ids; without
     * attributes optionData is not created here.
     */
    @Override
    public void parseAttributes(@Nullable Context context, @Nullable AttributeSet attrs) {
        LogHelper.info(getTAG(), ",nitOptionView");
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater == null) {
            return;
        }
        View root = inflater.inflate(R.layout.schedule_option_item, this, true);
        if (root == null) {
            return;
        }
        titleView2 = root.findViewById(R.id.txtItemName);
        descriptionView = root.findViewById(R.id.txtDescription);
        checkBox = root.findViewById(R.id.chkItem);
        titleView = root.findViewById(R.id.warningPanel);
        contentView = root.findViewById(R.id.topOptionPanel);
        if (contentView != null) {
            // The listener is attached before the option data is known; refreshView later removes
            // it for disabled rows.
            contentView.setOnClickListener(this);
        }

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZmScheduleOptionItemView);

            setText(a.getString(R.styleable.ZmScheduleOptionItemView_zm_optionName));

            LogHelper.info(getTAG(), ", initOptionView");
            optionData = new ScheduleCheckBoxOptionData();
            // The default of -1 matches no enum ordinal, since ordinals start at 0, so a row
            // without zm_optionType falls through every type branch in this class.
            int optionType = a.getInt(R.styleable.ZmScheduleOptionItemView_zm_optionType, -1);
            LogHelper.info(LOG_TAG, ", initOptionView optionType==" + optionType);

            optionData.setOptionType(optionType);

            if (titleView != null) {
                String descriptionMsg = a.getString(R.styleable.ZmScheduleOptionItemView_zm_DescriptionMsg);
                titleView.setText(StringUtils.safeString(descriptionMsg));
                boolean hasDescription = a.getBoolean(R.styleable.ZmScheduleOptionItemView_zm_hasDescriptionPanel, false);
                // Defaults to true, so unless the layout says otherwise the description panel
                // follows the checkbox in toggleCheckState.
                boolean needControlByChk = a.getBoolean(R.styleable.ZmScheduleOptionItemView_zm_isDesControlByChk, true);

                optionData.setHasDes(hasDescription);
                optionData.setDescription(StringUtils.safeString(descriptionMsg));
                ((ScheduleCheckBoxOptionData)optionData).setDesControlByChk(needControlByChk);

                // Sets only the starting visibility; refreshView later overrides it from
                // isDesPanelVisible.
                if (hasDescription) {
                    titleView.setVisibility(VISIBLE);
                } else {
                    titleView.setVisibility(GONE);
                }
            }

            if (descriptionView != null) {
                String descriptionMsg = a.getString(R.styleable.ZmScheduleOptionItemView_zm_NameDescriptionMsg);
                descriptionView.setText(StringUtils.safeString(descriptionMsg));
                boolean hasNameDescription = a.getBoolean(R.styleable.ZmScheduleOptionItemView_zm_hasNameDescription, false);
                if (hasNameDescription) {
                    descriptionView.setVisibility(VISIBLE);
                } else {
                    descriptionView.setVisibility(GONE);
                }
            }

            // Each boolean attribute below defaults to false except zm_isControlByF2f, which
            // defaults to true.
            optionData.setCheckPmiSettingChangeByUi(a.getBoolean(
                    R.styleable.ZmScheduleOptionItemView_zm_needCheckPMI,
                    false));

            optionData.setControlByAdvance(a.getBoolean(
                    R.styleable.ZmScheduleOptionItemView_zm_isControlByAdvance,
                    false));
            optionData.setControlByE2e(a.getBoolean(
                    R.styleable.ZmScheduleOptionItemView_zm_isControlByE2e,
                    false));
            // canEditOption is filled from zm_isControlByStartAllAic; autoStartObserver uses it to
            // pick which rows follow start-all.
            optionData.setCanEditOption(a.getBoolean(
                    R.styleable.ZmScheduleOptionItemView_zm_isControlByStartAllAic,
                    false));
            optionData.setControlByF2f(a.getBoolean(
                    R.styleable.ZmScheduleOptionItemView_zm_isControlByF2f,
                    true));
            LogHelper.info(LOG_TAG, ",setControlByF2f ==" + optionData.isControlByF2f());
            ((ScheduleCheckBoxOptionData)optionData).setResetByTemplate(a.getBoolean(
                    R.styleable.ZmScheduleOptionItemView_zm_isResetByTemplate,
                    false));

            ((ScheduleCheckBoxOptionData)optionData).setControlByUserType(a.getBoolean(
                    R.styleable.ZmScheduleOptionItemView_zm_isControlByUserType,
                    false));
            optionData.setControlByPmi(a.getBoolean(
                    R.styleable.ZmScheduleOptionItemView_zm_isControlByPMI,
                    false));
            ((ScheduleCheckBoxOptionData)optionData).setControlByAltHost(a.getBoolean(
                    R.styleable.ZmScheduleOptionItemView_zm_isControlByAltHost,
                    false));

            // The view model is scoped to the activity, so all option rows in the same activity
            // get the same instance and observe the same LiveData. Without a ZMActivity viewModel
            // stays null and onBindViewModel registers nothing.
            ZMActivity activity = TipDialogUtils.getZMActivity(this);
            if (activity != null) {
                viewModel = new ViewModelProvider(activity).get(ZmScheduleViewModel.class);
            }
            // Runs while optionData holds its option type, which getOptionRange needs to pick the
            // ids.
            onAttachComplete();
            // Recycled only after the last attribute has been read; every read happens before this
            // line.
            a.recycle();
        }
    }

    /**
     * Gives the row and its checkbox fixed ids taken from getOptionRange for the option type, so
     * Android's view state saving can tell rows of different types apart. When no pair is returned
     * neither id nor saving flag changes.
     */
    @Override
    public void onAttachComplete() {
        if (optionData != null) {
            Pair<Integer, Integer> pairRet = getOptionRange(optionData.getOptionType());
            if (pairRet != null) {
                setId(pairRet.first);
                if (checkBox != null) {
                    checkBox.setId(pairRet.second);
                }
                setSaveFromParentEnabled(true);
            }
        }
    }

    @Override
    public void onBindViewModel() {
        ZMActivity pActivity = TipDialogUtils.getZMActivity(this);
        if (pActivity != null) {

            if (viewModel != null) {
                // The observers are tied to the activity lifecycle and are removed on detach or
                // when it is destroyed. Nothing is registered without an activity or a view model.
                viewModel.getCalendarRefreshLive().subscribe(pActivity, googleCalendarObserver);
                viewModel.getMeetingInfoLive().subscribe(pActivity, meetingInfoObserver2);
                viewModel.getWaterMarkLive().subscribe(pActivity, cnMeetingObserver);
                viewModel.getCmcUserChangedLive().subscribe(pActivity, enabledObserver);
                viewModel.getResetLive().subscribe(pActivity, altHostObserver);
                viewModel.getAutoAddParticipantsLive().subscribe(pActivity, participantsObserver);
                viewModel.getTemplateSettingLive().subscribe(pActivity, templateObserver);
                viewModel.getE2eLive().subscribe(pActivity, lockObserver);
                viewModel.getStartAllAicLive().subscribe(pActivity, autoStartObserver);
                // Both the summary and the query LiveData feed start-all observers, so the
                // start-all row recomputes after a change to either one.
                viewModel.getAutoStartSummaryLive().subscribe(pActivity, startAllAicObserver);
                viewModel.getAutoStartQueryLive().subscribe(pActivity, startAllAicAuxObserver);
                viewModel.getUseF2fLive().subscribe(pActivity, autoRecordingF2fObserver);
                // The unmute subscriptions are crossed on purpose in effect: the requestUnmute
                // value reaches the observer that acts on the moderatedUnmute row, and the
                // reverse, so each row reacts to the other's value.
                viewModel.getRequestUnmuteLive().subscribe(pActivity, moderatedUnmuteObserver);
                viewModel.getModeratedUnmuteLive().subscribe(pActivity, requestUnmuteObserver);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super clears viewModel; the next attach registers them again.
        if (viewModel != null) {
            viewModel.getCalendarRefreshLive().removeObserver(googleCalendarObserver);
            viewModel.getMeetingInfoLive().removeObserver(meetingInfoObserver2);
            viewModel.getWaterMarkLive().removeObserver(cnMeetingObserver);
            viewModel.getCmcUserChangedLive().removeObserver(enabledObserver);
            viewModel.getResetLive().removeObserver(altHostObserver);
            viewModel.getAutoAddParticipantsLive().removeObserver(participantsObserver);
            viewModel.getTemplateSettingLive().removeObserver(templateObserver);
            viewModel.getE2eLive().removeObserver(lockObserver);
            viewModel.getStartAllAicLive().removeObserver(autoStartObserver);
            viewModel.getAutoStartSummaryLive().removeObserver(startAllAicObserver);
            viewModel.getAutoStartQueryLive().removeObserver(startAllAicAuxObserver);
            viewModel.getUseF2fLive().removeObserver(autoRecordingF2fObserver);
            viewModel.getRequestUnmuteLive().removeObserver(moderatedUnmuteObserver);
            viewModel.getModeratedUnmuteLive().removeObserver(requestUnmuteObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Pushes the data into the widgets in this order: row visibility, description panel, enabled
     * state, checkbox, click listener, then the accessibility text. refreshDescription comes last
     * because it reads the checkbox and panel states set just before it.
     */
    @Override
    public void refreshView() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        setVisibility(optionData.isOptionVisible() ? VISIBLE : GONE);
        boolean showDescription = optionData.isDesPanelVisible();
        if (titleView != null) {
            titleView.setVisibility(showDescription ? VISIBLE : GONE);
            titleView.setText(optionData.getDescription());
            if (showDescription) {
                // A shown description panel is made non-focusable and non-clickable so it does not
                // take focus or taps itself.
                titleView.setFocusable(false);
                titleView.setClickable(false);
            }
        }
        setEnabled(optionData.isEnabled());
        if (checkBox != null) {
            checkBox.setEnabled(optionData.isEnabled());
            checkBox.setChecked(((ScheduleCheckBoxOptionData) optionData).isChecked());
        }
        if (contentView != null) {
            // Disabled rows lose the click listener, and onClick is the only path to
            // toggleCheckState in this class, so they cannot be toggled.
            if (optionData.isEnabled()) {
                contentView.setOnClickListener(this);
            } else {
                contentView.setOnClickListener(null);
            }
        }
        refreshDescription();
    }

    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    @Override
    public void onClick(View view) {
        // Only taps on the top panel toggle; toggleCheckState must run first because
        // reportCheckState reads the checkbox state it leaves behind.
        if (view != null && view.getId() == R.id.topOptionPanel) {
            toggleCheckState();
            reportCheckState();
        }
    }

    /**
     * Dispatches to the init method for the option type. Each init method only updates the data,
     * so callers follow it with refreshView. Types with no branch here, such as
     * autoAddParticipants or an unset type of -1, leave the data untouched.
     */
    @Override
    public void initViewData() {
        LogHelper.info(getTAG(), " initViewData begin");
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        int optionType = optionData.getOptionType();
        LogHelper.info(getTAG(), " initViewData optionType==" + optionType);
        if (optionType == ScheduleOptionType.internal.ordinal()) {
            initInternal();
        } else if (optionType == ScheduleOptionType.hostVideo.ordinal()) {
            initHostVideo();
        } else if (optionType == ScheduleOptionType.attendeeVideo.ordinal()) {
            initAttendeeVideo();
        } else if (optionType == ScheduleOptionType.enableQA.ordinal()) {
            initEnableQA();
        } else if (optionType == ScheduleOptionType.enableCNMeeting.ordinal()) {
            initCnMeeting();
        } else if (optionType == ScheduleOptionType.autoStartSummary.ordinal()) {
            initAutoSummary();
        } else if (optionType == ScheduleOptionType.autoStartQuery.ordinal()) {
            initAutoQuery();
        } else if (optionType == ScheduleOptionType.foucsMode.ordinal()) {
            initFocusMode();
        } else if (optionType == ScheduleOptionType.allowAltHostEditPoll.ordinal()) {
            initAllowAltHostEditPoll();
        } else if (optionType == ScheduleOptionType.addToCalendar.ordinal()) {
            initAddToCalendar();
        } else if (optionType == ScheduleOptionType.addToGoogleCalendar.ordinal()) {
            initGoogleCalendarOption();
        } else if (optionType == ScheduleOptionType.useCMC.ordinal()) {
            initUseCmc();
        } else if (optionType == ScheduleOptionType.requestUnmute.ordinal()) {
            initRequestUnmute();
        } else if (optionType == ScheduleOptionType.moderatedUnmute.ordinal()) {
            initModeratedUnmute();
        } else if (optionType == ScheduleOptionType.audioWaterMark.ordinal()) {
            initAudioWaterMark();
        } else if (optionType == ScheduleOptionType.waterMark.ordinal()) {
            initWaterMark();
        } else if (optionType == ScheduleOptionType.pmiEnableJBH.ordinal()) {
            initPmiJbh();
        } else if (optionType == ScheduleOptionType.autoRecording.ordinal()) {
            initAutoRecording();
        } else if (optionType == ScheduleOptionType.languageInterpretation.ordinal()) {
            initLanguageInterpretation();
        } else if (optionType == ScheduleOptionType.sLInterpretation.ordinal()) {
            initSignLang();
        } else if (optionType == ScheduleOptionType.publicCalendar.ordinal()) {
            initPublicCalendar();
        } else if (optionType == ScheduleOptionType.startAllAic.ordinal()) {
            initStartAllAic();
        } else if (optionType == ScheduleOptionType.useF2f.ordinal()) {
            initUseF2f();
        } else if (optionType == ScheduleOptionType.autoRecordingForF2f.ordinal()) {
            initAutoRecordingForF2f();
        }
    }

    /**
     * Recomputes visibility when the advanced-options state changes. If the advanced section is
     * hidden, the row is hidden and nothing is reported. Otherwise each listed type applies its
     * own rule, types not listed stay visible, and the checked state is sent to applyOptionSwitch
     * whether or not the row ended up visible.
     */
    @Override
    public void refreshSelection() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        boolean show = optionData.isAdvanceShow();
        if (!show) {
            optionData.setOptionVisible(false);
            setVisibility(GONE);
            return;
        }
        int optionType = optionData.getOptionType();
        LogHelper.info(LOG_TAG, ",showOrHideViewByAdvanceState optionType==" + optionType);
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting == null) {
            // Without user settings it returns before changing visibility, so the row keeps its
            // previous visibility.
            return;
        }
        boolean isE2eMeeting = optionData.isE2eMeeting();
        String userId = optionData.getUserId();
        boolean isPmi = optionData.isUsePmi();
        ScheduledMeetingItem meetingItem = optionData.getMeetingItem();
        if (optionType == ScheduleOptionType.enableQA.ordinal()) {
            show = !isE2eMeeting && iptUserSetting.isMeetingQAAllowed(userId);
        } else if (optionType == ScheduleOptionType.enableCNMeeting.ordinal()) {
            show = ZmPTApp.getInstance().getConfApp().isCNMeetingON();
        } else if (optionType == ScheduleOptionType.autoStartSummary.ordinal()) {
            show = !isE2eMeeting && iptUserSetting.isMeetingSummaryEnabled(userId);
        } else if (optionType == ScheduleOptionType.autoStartQuery.ordinal()) {
            show = !isE2eMeeting && iptUserSetting.isMeetingQueryEnabled(userId);
        } else if (optionType == ScheduleOptionType.foucsMode.ordinal()) {
            show = optionData.isFocusModeAllowed();
        } else if (optionType == ScheduleOptionType.allowAltHostEditPoll.ordinal()) {
            show = isSignLoginAllowed(iptUserSetting.isEnablePolling(userId));
        } else if (optionType == ScheduleOptionType.requestUnmute.ordinal()) {
            show = iptUserSetting.isUnmuteAllAllowed(userId);
        } else if (optionType == ScheduleOptionType.moderatedUnmute.ordinal()) {
            show = iptUserSetting.isModerateUnmuteAllowed(userId);
        } else if (optionType == ScheduleOptionType.audioWaterMark.ordinal()) {
            boolean allowWaterMark;
            // For a normal recurring meeting the no-check-auth path needs support from both the
            // user and the meeting; otherwise user support alone is enough. The stored
            // watermarkAllowed flag, set by the watermark init methods, counts as an alternative
            // either way.
            if (meetingItem != null && meetingItem.isNormalRecurring()) {
                allowWaterMark = (iptUserSetting.isSupportNoCheckAuthForWatermark(userId)
                        && meetingItem.isSupportNoCheckAuthForWatermark())
                        || ((ScheduleCheckBoxOptionData) optionData).isWatermarkAllowed();
            } else {
                allowWaterMark = iptUserSetting.isSupportNoCheckAuthForWatermark(userId)
                        || ((ScheduleCheckBoxOptionData) optionData).isWatermarkAllowed();
            }
            show = allowWaterMark && iptUserSetting.isAudioWatermarkOptionAllowed(userId);
        } else if (optionType == ScheduleOptionType.waterMark.ordinal()) {
            boolean allowWaterMark;
            if (meetingItem != null && meetingItem.isNormalRecurring()) {
                allowWaterMark = (iptUserSetting.isSupportNoCheckAuthForWatermark(userId)
                        && meetingItem.isSupportNoCheckAuthForWatermark())
                        || ((ScheduleCheckBoxOptionData) optionData).isWatermarkAllowed();
            } else {
                allowWaterMark = iptUserSetting.isSupportNoCheckAuthForWatermark(userId)
                        || ((ScheduleCheckBoxOptionData) optionData).isWatermarkAllowed();
            }
            show = allowWaterMark && iptUserSetting.isWatermarkOptionAllowed(userId);
        } else if (optionType == ScheduleOptionType.pmiEnableJBH.ordinal()) {
            // Join-before-host shows only for PMI rows, not when E2E is on and joining before host
            // is unsupported in E2E, and not with the new waiting-room join flow. For example, PMI
            // with E2E and canJoinBeforeHostInE2e false gives hidden.
            show = isPmi && !(isE2eMeeting && !MeetingUtils.canJoinBeforeHostInE2e(userId))
                    && !MeetingUtils.isSupportNewWaitingRoomJoinFlow(userId);
        } else if (optionType == ScheduleOptionType.autoRecording.ordinal()) {
            show = isAutoRecordOptionShown(userId, iptUserSetting, isE2eMeeting);
        } else if (optionType == ScheduleOptionType.languageInterpretation.ordinal()) {
            show = !isPmi && iptUserSetting.isLanguageInterpretationAllowed(userId);
        } else if (optionType == ScheduleOptionType.sLInterpretation.ordinal()) {
            show = !isPmi && iptUserSetting.isSignLangInterpretationAllowed(userId);
        } else if (optionType == ScheduleOptionType.publicCalendar.ordinal()) {
            show = iptUserSetting.isPublicCalendarAllowed(userId);
        }
        optionData.setOptionVisible(show);
        setVisibility(show ? VISIBLE : GONE);
        // Sent for hidden rows too, so the view model holds the current checked state of every row
        // after a refresh.
        if (viewModel != null) {
            viewModel.applyOptionSwitch(((ScheduleCheckBoxOptionData) optionData).isChecked(),
                    ((ScheduleCheckBoxOptionData) optionData).getOptionType());
        }
    }

    /**
     * Visible when summaries are enabled for the user and the meeting is not E2E. When the setting
     * is locked, or no meeting is being edited, the checkbox takes the user's auto-summary
     * default; otherwise it keeps the meeting's saved value. A locked row is disabled.
     */
    private void initAutoSummary() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting == null) {
            return;
        }
        String userId = optionData.getUserId();
        if (iptUserSetting.isMeetingSummaryEnabled(userId) && !optionData.isE2eMeeting()) {
            optionData.setOptionVisible(true);
        } else {
            optionData.setOptionVisible(false);
        }
        boolean isLocked = iptUserSetting.isLockAutoMeetingSummary(userId);
        LogHelper.info(getTAG(), ",initSummary isLocked==" + isLocked);
        ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
        if (isLocked || currentMeetingItem == null) {
            ((ScheduleCheckBoxOptionData)optionData).setChkChecked(iptUserSetting.isAutoMeetingSummaryOn(userId));
        } else {
            ((ScheduleCheckBoxOptionData)optionData).setChkChecked(currentMeetingItem.isEnableAutoMeetingSummary());
        }
        optionData.setEnabled(!isLocked);
    }

    /**
     * Same rules as initAutoSummary, applied to the query settings, plus a row name swapped for
     * the zm_chk_auto_satrt_ai_companion_703317 string when isShowAiCompanionName is true.
     */
    private void initAutoQuery() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting == null) {
            return;
        }
        String userId = optionData.getUserId();
        if (iptUserSetting.isMeetingQueryEnabled(userId) && !optionData.isE2eMeeting()) {
            optionData.setOptionVisible(true);
        } else {
            optionData.setOptionVisible(false);
        }
        boolean isLocked = iptUserSetting.isLockAutoMeetingQuery(userId);
        LogHelper.info(getTAG(), ",initQuery isLocked==" + isLocked);
        ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
        if (isLocked || currentMeetingItem == null) {
            ((ScheduleCheckBoxOptionData)optionData).setChkChecked(iptUserSetting.isAutoMeetingQueryOn(userId));
        } else {
            ((ScheduleCheckBoxOptionData)optionData).setChkChecked(currentMeetingItem.isEnableAutoMeetingQuery());
        }
        optionData.setEnabled(!isLocked);
        if (iptUserSetting.isShowAiCompanionName(userId)) {
            setText(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_chk_auto_satrt_ai_companion_703317));
        }
    }

    /**
     * Three cases: internal meetings disabled gives hidden, disabled and unchecked; allowed gives
     * visible, checked from the meeting (unchecked for a new one) and disabled for a new-recurring
     * meeting; otherwise the row is only hidden. The description is replaced in every case once
     * settings exist.
     */
    private void initInternal() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            if (iptUserSetting.isInternalMeetingDisabled(optionData.getUserId())) {
                optionData.setOptionVisible(false);
                optionData.setEnabled(false);
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(false);
            } else if (iptUserSetting.isInternalMeetingAllowed(optionData.getUserId())) {
                optionData.setOptionVisible(true);

                ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
                if (currentMeetingItem != null) {
                    ((ScheduleCheckBoxOptionData)optionData).setChkChecked(currentMeetingItem.isEnableInternalMeeting());
                    if (currentMeetingItem.isNewRecurring()) {
                        optionData.setEnabled(false);
                    }
                } else {
                    ((ScheduleCheckBoxOptionData)optionData).setChkChecked(false);
                }
            } else {
                optionData.setOptionVisible(false);
            }

            Context context = getContext();
            if (context != null) {
                optionData.setDescription(context.getString(R.string.zm_description_schedule_internal_526944));
            }
        }
    }

    /**
     * The checked value comes from the meeting, or from the user's default for a new meeting. The
     * row is hidden for PMI when the meeting helper always uses PMI, and disabled when host video
     * is locked. Without user settings the computed values are discarded and the data is left
     * unchanged.
     */
    private void initHostVideo() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        boolean avaliable = true;
        ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
        String userID = optionData.getUserId();
        boolean checked;
        if (currentMeetingItem != null) {
            checked = MeetingUtils.isHostVideoOn(currentMeetingItem, userID);
        } else {
            checked = MeetingUtils.isHostVideoOnByDefault(userID);
        }
        if (optionData.isUsePmi()) {
            MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
            if (meetingHelper != null && meetingHelper.alwaysUsePMI()) {
                avaliable = false;
            }
        }

        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            boolean isLock = iptUserSetting.isLockHostVideo(userID);
            optionData.setEnabled(!isLock);
            ((ScheduleCheckBoxOptionData)optionData).setChkChecked(checked);
            optionData.setOptionVisible(avaliable);
        }
    }

    /**
     * Same pattern as initHostVideo, using attendee video state, the attendee default and the
     * attendee video lock.
     */
    private void initAttendeeVideo() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        boolean avaliable = true;
        ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
        String userId = optionData.getUserId();
        boolean checked;
        if (currentMeetingItem != null) {
            checked = MeetingUtils.isAttendeeVideoOn(currentMeetingItem, userId);
        } else {
            checked = MeetingUtils.isAttendeeVideoOnByDefault(userId);
        }
        if (optionData.isUsePmi()) {
            MeetingHelper meetingHelper = MeetingHelperHolder.getMeetingHelper();
            if (meetingHelper != null && meetingHelper.alwaysUsePMI()) {
                avaliable = false;
            }
        }

        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            boolean isLock = iptUserSetting.isLockAttendeeVideo(userId);
            optionData.setEnabled(!isLock);
            ((ScheduleCheckBoxOptionData)optionData).setChkChecked(checked);
            optionData.setOptionVisible(avaliable);
        }
    }

    /**
     * Visible only when not E2E, Q&A is allowed and the advanced section is shown. A locked
     * setting disables the row and forces the user's value; unlocked, an existing meeting keeps
     * its own value and a new meeting takes the user's value.
     */
    private void initEnableQA() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            if (!optionData.isE2eMeeting() && iptUserSetting.isMeetingQAAllowed(userId)) {
                optionData.setOptionVisible(optionData.isAdvanceShow());
            } else {
                optionData.setOptionVisible(false);
            }

            boolean isEnableMeetingQA = iptUserSetting.isEnableMeetingQA(userId);
            boolean isLockMeetingQA = iptUserSetting.isLockMeetingQA(userId);
            LogHelper.info(
                    getTAG(), "isLockMeetingQA=%b, isEnableMeetingQA=%b, mUserId=%s", isLockMeetingQA,
                    isEnableMeetingQA, userId);

            optionData.setEnabled(!isLockMeetingQA);
            if (isLockMeetingQA) {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(isEnableMeetingQA);
            } else {
                ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(currentMeetingItem != null
                        ? currentMeetingItem.isEnableMeetingQA() : isEnableMeetingQA);
            }
        }
    }

    /**
     * Works out whether watermarking is possible as refreshSelection does, except that the
     * alternative to the no-check-auth path is isAutoRecordingAllowed, an authentication-profile
     * check, instead of the stored flag.
     */
    private void initAudioWaterMark() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
            boolean allowWaterMark;
            if (currentMeetingItem != null && currentMeetingItem.isNormalRecurring()) {
                allowWaterMark = (iptUserSetting.isSupportNoCheckAuthForWatermark(userId) && currentMeetingItem.isSupportNoCheckAuthForWatermark()) ||
                        isAutoRecordingAllowed(userId, iptUserSetting);
            } else {
                allowWaterMark = iptUserSetting.isSupportNoCheckAuthForWatermark(userId) || isAutoRecordingAllowed(userId, iptUserSetting);
            }
            initAudioWaterMarkState(allowWaterMark);
        }
    }

    /**
     * Same derivation as initAudioWaterMark, ending in the video watermark state instead.
     */
    private void initWaterMark() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
            boolean allowWaterMark;
            if (currentMeetingItem != null && currentMeetingItem.isNormalRecurring()) {
                allowWaterMark = (iptUserSetting.isSupportNoCheckAuthForWatermark(userId) && currentMeetingItem.isSupportNoCheckAuthForWatermark()) ||
                        isAutoRecordingAllowed(userId, iptUserSetting);
            } else {
                allowWaterMark = iptUserSetting.isSupportNoCheckAuthForWatermark(userId) || isAutoRecordingAllowed(userId, iptUserSetting);
            }
            initWaterMarkState(allowWaterMark);
        }
    }

    /**
     * Reached through cnMeetingObserver. When the user's settings support no-check-auth
     * watermarking the delivered value does not matter and the row is left alone; otherwise the
     * value is used as the allow flag for the watermark row.
     */
    private void onWatermarkChanged(boolean watermarkChecked) {
        if (optionData == null) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting == null) {
            return;
        }
        if (iptUserSetting.isSupportNoCheckAuthForWatermark(optionData.getUserId())) {
            return;
        }
        if (optionData.getOptionType() == ScheduleOptionType.audioWaterMark.ordinal()) {
            initAudioWaterMarkState(watermarkChecked);
        } else if (optionData.getOptionType() == ScheduleOptionType.waterMark.ordinal()) {
            initWaterMarkState(watermarkChecked);
        }
        refreshView();
    }

    /**
     * Stores the allow flag for refreshSelection, disables the row when locked, and shows it only
     * when allowed, permitted by settings and the advanced section is shown. Checked state: shown
     * with an unlocked existing meeting uses the meeting's value; shown otherwise uses the audio
     * default; not shown is unchecked. For example, allowed but locked while editing gives the
     * default, not the meeting's value.
     */
    private void initAudioWaterMarkState(boolean allowWaterMark) {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting == null) {
            return;
        }
        ((ScheduleCheckBoxOptionData) optionData).setWatermarkAllowed(allowWaterMark);
        String userId = optionData.getUserId();
        boolean isLocked = iptUserSetting.isLockAudioWatermark(userId);
        optionData.setEnabled(!isLocked);
        boolean showOption = allowWaterMark && iptUserSetting.isAudioWatermarkOptionAllowed(userId);
        optionData.setOptionVisible(optionData.isAdvanceShow() && showOption);
        if (showOption) {
            ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
            if (currentMeetingItem != null && !isLocked) {
                ((ScheduleCheckBoxOptionData) optionData).setChkChecked(currentMeetingItem.ismIsEnableAudioWaterMark());
                return;
            }
            ((ScheduleCheckBoxOptionData) optionData).setChkChecked(MeetingUtils.isAudioWatermarkOnByDefault(userId));
            return;
        }
        ((ScheduleCheckBoxOptionData) optionData).setChkChecked(false);
    }

    /**
     * Same rules as initAudioWaterMarkState for the video watermark, with the user's
     * isEnableWatermark setting as the default.
     */
    private void initWaterMarkState(boolean allowWaterMark) {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting == null) {
            return;
        }
        String userId = optionData.getUserId();
        ((ScheduleCheckBoxOptionData) optionData).setWatermarkAllowed(allowWaterMark);
        boolean showOption = allowWaterMark && iptUserSetting.isWatermarkOptionAllowed(userId);
        optionData.setOptionVisible(optionData.isAdvanceShow() && showOption);
        boolean isLocked = iptUserSetting.isLockWatermark(userId);
        optionData.setEnabled(!isLocked);
        if (showOption) {
            ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
            if (currentMeetingItem != null && !isLocked) {
                ((ScheduleCheckBoxOptionData) optionData).setChkChecked(currentMeetingItem.ismIsEnableWaterMark());
                return;
            }
            ((ScheduleCheckBoxOptionData) optionData).setChkChecked(iptUserSetting.isEnableWatermark(userId));
            return;
        }
        ((ScheduleCheckBoxOptionData) optionData).setChkChecked(false);
    }

    /**
     * For an existing meeting the answer is whether it has an auth profile; for a new one, at
     * least one auth profile must exist and authentication must be enabled for the user. Returns
     * false with no option data.
     */
    private boolean isAutoRecordingAllowed(@Nullable String userId, @NonNull PTUserSetting iptUserSetting) {
        if (optionData == null) {
            return false;
        }
        boolean hasBasePermission;
        if (optionData.getMeetingItem() != null) {
            hasBasePermission = MeetingUtils.hasAuthProfile(optionData.getMeetingItem(), userId, optionData.isUsePmi());
        } else {
            List<?> list = MeetingUtils.getAuthProfiles(userId, optionData.isUsePmi());
            hasBasePermission = list.size() != 0 && iptUserSetting.isEnableAuthentication(userId);
        }
        return hasBasePermission;
    }

    /**
     * A missing meeting gives false. With cloud recording on, the result is true only outside E2E;
     * with cloud off it follows local recording. For example, cloud on and E2E gives false, cloud
     * off with local on gives true.
     */
    private boolean isCloudRecordingAvailable(@Nullable ScheduledMeetingItem meetingItem, boolean isE2eMeeting) {
        if (meetingItem == null) {
            return false;
        }
        boolean isCloudOn = meetingItem.ismIsEnableCloudRecording();
        return (!isE2eMeeting || !isCloudOn) &&
                (isCloudOn || meetingItem.ismIsEnableLocalRecording());
    }

    /**
     * The option is blocked only when auto recording is locked and either default recording is off
     * or, in E2E, default cloud recording is on. It must also have local or cloud recording
     * enabled. For example, locked, default on, E2E and default cloud gives false.
     */
    private boolean isAutoRecordOptionShown(@Nullable String userId, @NonNull PTUserSetting iptUserSetting,
                                            boolean isE2eMeeting) {
        LogHelper.debug(ZMBaseMeetingOptionLayout.class.getName(),
                "isShowAutoRecordOption isEnableLocalRecording=%b isEnableCloudRecording=%b",
                iptUserSetting.isEnableLocalRecording(userId),
                iptUserSetting.isEnableCloudRecording(userId));
        boolean allowAutoRecordOnEntry = !(iptUserSetting.isLockAutomaticRecording(userId) &&
                (!iptUserSetting.isDefaultEnableRecording(userId) || (isE2eMeeting && iptUserSetting.isDefaultEnableCloudRecording(userId))));
        return allowAutoRecordOnEntry &&
                (iptUserSetting.isEnableLocalRecording(userId) || iptUserSetting.isEnableCloudRecording(userId));
    }

    /**
     * Returns false for any data that is not checkbox data; applyMeetingInfo uses this as the
     * value it writes.
     */
    private boolean isOptionChecked() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return false;
        }
        return ((ScheduleCheckBoxOptionData)optionData).isChecked();
    }

    /**
     * Checked when default recording is on and either no meeting is edited or the setting is
     * locked, or when the meeting already has usable recording. Outside E2E the row is disabled
     * only when locked. In E2E a lock disables it and also hides it when default recording is off
     * or default cloud is on; an unlocked E2E row keeps its previous enabled state.
     */
    private void initAutoRecording() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            ScheduledMeetingItem meetingItem = optionData.getMeetingItem();
            boolean isAutoRecordOnEntry = iptUserSetting.isDefaultEnableRecording(userId) && (meetingItem == null || iptUserSetting.isLockAutomaticRecording(userId));
            ((ScheduleCheckBoxOptionData)optionData).setChkChecked(isAutoRecordOnEntry ||
                    isCloudRecordingAvailable(meetingItem, optionData.isE2eMeeting()));
            if (!isAutoRecordOptionShown(userId, iptUserSetting, optionData.isE2eMeeting()) || !optionData.isAdvanceShow()) {
                optionData.setOptionVisible(false);
            } else {
                optionData.setOptionVisible(true);
            }
            if (!optionData.isE2eMeeting()) {
                boolean autoRecordingLock = iptUserSetting.isLockAutomaticRecording(userId);
                optionData.setEnabled(!autoRecordingLock);
            } else if (iptUserSetting.isLockAutomaticRecording(userId)) {
                if (!iptUserSetting.isDefaultEnableRecording(userId) || iptUserSetting.isDefaultEnableCloudRecording(userId)) {
                    optionData.setOptionVisible(false);
                }
                optionData.setEnabled(false);
            }
        }
    }

    /**
     * Hidden and unchecked when not supported, when using PMI or in E2E; otherwise visible, taking
     * the meeting's value or checked for a new meeting. The view model always receives the
     * resulting state once settings exist.
     */
    private void initUseCmc() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            boolean showPMCOption = iptUserSetting.isPmcSupported(userId);
            LogHelper.info(getTAG(), "initPMC: " + showPMCOption + ", userId = " + userId);
            if (!showPMCOption || optionData.isUsePmi() || optionData.isE2eMeeting()) {
                optionData.setOptionVisible(false);
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(false);
            } else {
                optionData.setOptionVisible(true);
                ScheduledMeetingItem meetingItem = optionData.getMeetingItem();
                if (meetingItem != null) {
                    ((ScheduleCheckBoxOptionData)optionData).setChkChecked(meetingItem.isEnablePMC());
                } else {
                    ((ScheduleCheckBoxOptionData)optionData).setChkChecked(true);
                }
            }
            if (viewModel != null) {
                viewModel.setCmcEnabled(((ScheduleCheckBoxOptionData)optionData).isChecked());
            }
        }
    }

    /**
     * Despite their names, the first local holds whether moderated unmute is allowed and the
     * second whether it is enabled for the user. The row is checked only when unmute-all is on and
     * moderated unmute is not both allowed and on, and the same second condition decides enabled.
     * For example, allowed with the meeting's moderated unmute on gives unchecked and disabled.
     */
    private void initRequestUnmute() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            boolean moderateUnmuteLock = iptUserSetting.isModerateUnmuteAllowed(userId);
            boolean unmuteAllLock = iptUserSetting.isEnableModerateUnmute(userId);
            ScheduledMeetingItem meetingItem = optionData.getMeetingItem();
            if (meetingItem != null) {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(meetingItem.ismIsEnableUnmuteAll() &&
                        (!moderateUnmuteLock || !meetingItem.ismIsEnableModerateUnmute()));
                optionData.setEnabled(!moderateUnmuteLock || !meetingItem.ismIsEnableModerateUnmute());
            } else {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(iptUserSetting.isEnableUnmuteAll(userId) &&
                        (!moderateUnmuteLock || !unmuteAllLock));
                optionData.setEnabled(!moderateUnmuteLock || !unmuteAllLock);
            }
            optionData.setOptionVisible(optionData.isAdvanceShow() && iptUserSetting.isUnmuteAllAllowed(userId));
        }
    }

    /**
     * Unlocked with an existing meeting, the meeting's value is used and the row is disabled when
     * unmute-all is allowed and on in that meeting; otherwise the user's settings fill both. A
     * lock always disables the row, overriding the earlier enabled value.
     */
    private void initModeratedUnmute() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            boolean isLockUnmuteAll = iptUserSetting.isLockModerateUnmute(userId);
            ScheduledMeetingItem meetingItem = optionData.getMeetingItem();
            if (meetingItem != null && !isLockUnmuteAll) {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(meetingItem.ismIsEnableModerateUnmute());
                optionData.setEnabled(!iptUserSetting.isUnmuteAllAllowed(userId) || !meetingItem.ismIsEnableUnmuteAll());
            } else {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(iptUserSetting.isEnableModerateUnmute(userId));
                optionData.setEnabled(!iptUserSetting.isUnmuteAllAllowed(userId) || !iptUserSetting.isEnableUnmuteAll(userId));
            }
            if (isLockUnmuteAll) {
                optionData.setEnabled(false);
            }
            optionData.setOptionVisible(optionData.isAdvanceShow() && iptUserSetting.isModerateUnmuteAllowed(userId));
        }
    }

    /**
     * Visible only with the advanced section shown, outside PMI and when allowed. An existing
     * meeting gives its saved value; a new meeting takes the user's setting only when allowed,
     * otherwise the checked state is left as it was.
     */
    private void initLanguageInterpretation() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
            boolean isLanguageInterpretationAllowed = iptUserSetting.isLanguageInterpretationAllowed(userId);
            if (optionData.isAdvanceShow() && !optionData.isUsePmi()) {
                optionData.setOptionVisible(isLanguageInterpretationAllowed);
            } else {
                optionData.setOptionVisible(false);
            }
            if (currentMeetingItem != null) {
                LogHelper.info("updateLanguageInterpretation", " ,currentMeetingItem.isEnableLanguageInterpretation()" + currentMeetingItem.isEnableLanguageInterpretation());
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(currentMeetingItem.isEnableLanguageInterpretation());
            } else if (isLanguageInterpretationAllowed) {
                LogHelper.info("updateLanguageInterpretation", " " + iptUserSetting.isEnableLanguageInterpretation(userId));
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(iptUserSetting.isEnableLanguageInterpretation(userId));
            }
        }
    }

    /**
     * Same rules as initLanguageInterpretation, using the sign-language settings and the meeting's
     * sign-language flag.
     */
    private void initSignLang() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
            boolean isLanguageInterpretationAllowed = iptUserSetting.isSignLangInterpretationAllowed(userId);
            if (optionData.isAdvanceShow() && !optionData.isUsePmi()) {
                optionData.setOptionVisible(isLanguageInterpretationAllowed);
            } else {
                optionData.setOptionVisible(false);
            }
            if (currentMeetingItem != null) {
                LogHelper.info("initSlLanguageInterpretationViewData", " ,currentMeetingItem.ismIsEnableSignLangInterpretation()" + currentMeetingItem.ismIsEnableSignLangInterpretation());
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(currentMeetingItem.ismIsEnableSignLangInterpretation());
            } else if (isLanguageInterpretationAllowed) {
                LogHelper.info("initSlLanguageInterpretationViewData", " " + iptUserSetting.isEnableSignLangInterpretation(userId));
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(iptUserSetting.isEnableSignLangInterpretation(userId));
            }
        }
    }

    /**
     * When publishing is locked, the row is disabled and takes the user's setting; when unlocked,
     * an existing meeting keeps its saved value and a new meeting takes the user's setting.
     */
    private void initPublicCalendar() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
            boolean defaultEnablePublicCalendar = iptUserSetting.isLockMeetingToPublic(userId);
            if (!defaultEnablePublicCalendar && currentMeetingItem != null) {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(currentMeetingItem.ismIsEnableMeetingToPublic());
            } else {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(iptUserSetting.isEnableMeetingToPublic(userId));
            }
            optionData.setOptionVisible(iptUserSetting.isPublicCalendarAllowed(userId) && optionData.isAdvanceShow());
            optionData.setEnabled(!defaultEnablePublicCalendar);
        }
    }

    /**
     * Hidden for E2E, returning before any checked state is touched. Otherwise it is hidden when
     * neither summary nor query is both enabled and unlocked. When shown it is checked if either
     * flag is checked, and both flags are stored for refreshAutoStartState. For example, summary
     * enabled and unlocked with the meeting's summary on, and query disabled, gives summary true,
     * query false, row checked.
     */
    private void initStartAllAic() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }

        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            if (optionData.isE2eMeeting()) {
                optionData.setOptionVisible(false);
                return;
            }
            boolean summaryLock = iptUserSetting.isLockAutoMeetingSummary(userId);
            boolean queryLock = iptUserSetting.isLockAutoMeetingQuery(userId);
            boolean summaryOn = iptUserSetting.isMeetingSummaryEnabled(userId);
            boolean queryOn = iptUserSetting.isMeetingQueryEnabled(userId);
            if ((summaryLock || !summaryOn)
                    && (queryLock || !queryOn)) {
                optionData.setOptionVisible(false);
            } else {
                optionData.setOptionVisible(true);
                ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
                boolean summaryChecked;
                boolean queryChecked;
                if (summaryLock || currentMeetingItem == null) {
                    summaryChecked = iptUserSetting.isAutoMeetingSummaryOn(userId);
                } else {
                    // Requiring the feature to be enabled means a disabled feature counts as
                    // unchecked even if the meeting still has it saved as on.
                    summaryChecked = summaryOn && currentMeetingItem.isEnableAutoMeetingSummary();
                }
                if (queryLock || currentMeetingItem == null) {
                    queryChecked = iptUserSetting.isAutoMeetingQueryOn(userId);
                } else {
                    queryChecked = queryOn && currentMeetingItem.isEnableAutoMeetingQuery();
                }
                LogHelper.info(LOG_TAG, ",initStartAllAicViewData");
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(summaryChecked || queryChecked);
                ((ScheduleCheckBoxOptionData)optionData).setSummaryChecked(summaryChecked);
                ((ScheduleCheckBoxOptionData)optionData).setQueryChecked(queryChecked);
                optionData.setEnabled(true);
            }
        }
    }

    /**
     * Always hides the row; applyMeetingInfo then writes false for it while it stays hidden.
     */
    private void initUseF2f() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        optionData.setOptionVisible(false);
    }

    /**
     * Starts hidden; autoRecordingF2fObserver later makes it visible through refreshEnabledState.
     * The checked state is set only when F2F meetings are supported and PMI is not used, and the
     * row is disabled while F2F auto recording is locked.
     */
    private void initAutoRecordingForF2f() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        optionData.setOptionVisible(false);
        boolean isSupportF2FMeeting = ZmPTApp.getInstance().getCommonApp().isSupportFace2FaceMeeting();
        boolean isAutoRecordingLocked = ZmPTApp.getInstance().getCommonApp().isLockF2FAutoRecording();
        if (isSupportF2FMeeting && !(optionData.isUsePmi())) {

            ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
            if (currentMeetingItem == null) {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(ZmPTApp.getInstance().getCommonApp().isAutoStartF2FRecording());
            } else {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(currentMeetingItem.isEnableFace2FaceMeeting());
            }
        }
        optionData.setEnabled(!isAutoRecordingLocked);
    }

    /**
     * Hidden when Google Calendar is disabled for the data; otherwise shown when the current
     * profile has Google Calendar, and left as it was when it does not.
     */
    private void initGoogleCalendarOption() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        if (!((ScheduleCheckBoxOptionData)optionData).isGoogleCalendarEnabled()) {
            optionData.setOptionVisible(false);
        } else {
            PTUserProfile userProfile = CurrentUserProfiles.getCurrentProfile();
            if (userProfile != null && userProfile.hasGoogleCalendar()) {
                optionData.setOptionVisible(true);
            }
        }
    }

    /**
     * The stored preference, true if never saved, is the starting value. A successful policy query
     * replaces it with the policy result and disables the row when the policy is mandatory. The
     * row is always visible, and the final value is passed to the view model.
     */
    private void initAddToCalendar() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        ((ScheduleCheckBoxOptionData)optionData).setChkChecked(PreferenceUtil.readBooleanValue("schedule_opt.add_to_caclendar", true));

        ZMPolicyDataHelper.BooleanQueryResult queryResult = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(34);
        if (queryResult.isSuccess()) {
            LogHelper.error(LOG_TAG, " initCalendarData queryBooleanPolicy failed");
            boolean result = queryResult.getResult();
            boolean isLocked = queryResult.isMandatory();
            ((ScheduleCheckBoxOptionData)optionData).setChkChecked(result);
            optionData.setEnabled(!isLocked);
        }
        optionData.setOptionVisible(true);

        if (viewModel != null) {
            viewModel.setAddToCalendar(((ScheduleCheckBoxOptionData)optionData).isChecked());
        }
    }

    /**
     * Applies a chosen template to this row. An alternative-host polling row takes the template's
     * poll flag unless locked, in which case the template is kept as the tag and the row rebuilt
     * from settings; either way it returns there. Video rows take the template value unless
     * locked; the focusMode row is changed only while host video is not locked.
     */
    private void applyTemplate(@NonNull MeetingInfoProtos.templateSetting templateSetting) {
        if (checkBox == null || viewModel == null || !(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        int optionType = optionData.getOptionType();
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting == null) {
            return;
        }
        if (optionType == ScheduleOptionType.allowAltHostEditPoll.ordinal()) {
            if (!iptUserSetting.isLockAltHostLaunchPoll(optionData.getUserId())) {
                applyAltHostEditPoll(templateSetting.getIsEnablePoll());
            } else {
                setTag(templateSetting);
                initViewData();
            }
            refreshView();
            return;
        }
        String userId = optionData.getUserId();
        if (optionType == ScheduleOptionType.hostVideo.ordinal()) {
            if (!iptUserSetting.isLockHostVideo(userId)) {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(templateSetting.getAlwaysTurnOnHostVideoByDefault());
                refreshView();
            }
        }

        if (optionType == ScheduleOptionType.attendeeVideo.ordinal()) {
            if (!iptUserSetting.isLockAttendeeVideo(userId)) {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(templateSetting.getAlwaysTurnOnAttendeeVideoByDefault());
                refreshView();
            }
        }

        if (optionType == ScheduleOptionType.autoRecording.ordinal()) {
            // Nothing changes when auto recording is locked or the user has neither cloud nor
            // local recording enabled.
            if (iptUserSetting.isLockAutomaticRecording(userId)
                    || (!iptUserSetting.isEnableCloudRecording(userId) && !iptUserSetting.isEnableLocalRecording(userId))) {
                return;
            }
            boolean isLocalRecordingEnabled = templateSetting.getIsDefaultEnableRecording();
            boolean isCloudRecordingEnabled = templateSetting.getIsDefaultEnableCloudRecording();
            // The template is also ignored when it asks for both local and cloud in E2E, or for a
            // recording type the user does not have. For example, template local true, cloud
            // false, with local enabled for the user, gives checked.
            if (isLocalRecordingEnabled && isCloudRecordingEnabled && optionData.isE2eMeeting()) {
                return;
            }
            if (isCloudRecordingEnabled && !iptUserSetting.isEnableCloudRecording(userId)) {
                return;
            }
            if (!isCloudRecordingEnabled && !iptUserSetting.isEnableLocalRecording(userId)) {
                return;
            }
            ((ScheduleCheckBoxOptionData)optionData).setChkChecked(isLocalRecordingEnabled);
            refreshView();
        }

        if (optionType == ScheduleOptionType.foucsMode.ordinal()) {
            if (!iptUserSetting.isLockHostVideo(userId)) {
                boolean isAllowEnableFocusMode = templateSetting.getIsAllowHostEnableFocusMode();
                // The template decides whether focus mode may be enabled, and the checkbox is
                // cleared whenever this branch runs.
                optionData.setOptionVisible(isAllowEnableFocusMode && optionData.isAdvanceShow());
                optionData.setFocusModeAllowed(isAllowEnableFocusMode);
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(false);
                refreshView();
            }
        }
    }

    /**
     * Visibility and the allowed flag come first from the user setting, and the checked value from
     * the meeting (unchecked for a new one). A template found for the meeting then overrides the
     * allowed flag and visibility but not the checked value.
     */
    private void initFocusMode() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting != null) {
            String userId = optionData.getUserId();
            boolean isAllowEnableFocusMode = iptUserSetting.isAllowHostEnableFocusMode(userId);
            optionData.setOptionVisible(isAllowEnableFocusMode && optionData.isAdvanceShow());
            optionData.setFocusModeAllowed(isAllowEnableFocusMode);
            ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
            boolean isEnableFocusMode = currentMeetingItem != null ? currentMeetingItem.ismIsEnableFoucsMode()
                    : false;
            ((ScheduleCheckBoxOptionData)optionData).setChkChecked(isEnableFocusMode);
            MeetingInfoProtos.templateSetting templateSetting = findTemplateSetting(iptUserSetting, currentMeetingItem, optionData.isUsePmi(), userId);
            if (templateSetting != null) {
                isAllowEnableFocusMode = templateSetting.getIsAllowHostEnableFocusMode();
                optionData.setOptionVisible(isAllowEnableFocusMode && optionData.isAdvanceShow());
                optionData.setFocusModeAllowed(isAllowEnableFocusMode);
            }
        }
    }

    /**
     * For an existing meeting the template is read from its stored meeting info; for a new meeting
     * with templates enabled a none entry with an empty id and type 0 is built. Only templates
     * with a non-zero type are looked up in the user settings, so a type-0 item, including that
     * none entry, yields null.
     */
    @Nullable
    private MeetingInfoProtos.templateSetting findTemplateSetting(@NonNull PTUserSetting iptUserSetting, @Nullable ScheduledMeetingItem currentMeetingItem,
                                                    boolean pmiMeeting, @Nullable String userId) {
        TemplateItem templateItem = null;
        if (currentMeetingItem != null) {
            MeetingInfoProtos.MeetingInfoProto proto = MeetingUtils.getMeetingInfo(pmiMeeting, currentMeetingItem.getMeetingNo(), userId);
            if (proto != null) {
                MeetingInfoProtos.MeetingTemplate template = proto.getMeetingTemplate();
                templateItem = new TemplateItem(template.getTemplateId(), template.getTemplateType(), template.getTemplateName());
            }
        } else if (iptUserSetting.isMeetingTemplateEnabled(userId)) {
            String noneTemplateName = StringUtils.safeString(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_repeat_never_in_list));
            templateItem = new TemplateItem("", 0, noneTemplateName);
        }

        if (templateItem != null && (!StringUtils.isEmptyOrNull(templateItem.getTemplateId()) || (templateItem.getTemplateType() == 0))) {
            if (templateItem.getTemplateType() != 0) {
                PTUserSetting pIPTUserSetting = UserSettingProvider.getUserSetting();
                if (pIPTUserSetting != null) {
                    MeetingInfoProtos.templateSetting templateSetting = pIPTUserSetting.getTemplateSetting(templateItem.getTemplateId(), userId);
                    if (templateSetting != null) {
                        return templateSetting;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Delegates to applyAltHostEditPoll with the user's polling setting as the allow flag.
     */
    private void initAllowAltHostEditPoll() {
        PTUserSetting iptUserSetting;
        if (optionData instanceof ScheduleCheckBoxOptionData) {
            iptUserSetting = UserSettingProvider.getUserSetting();
            if (iptUserSetting == null) {
                return;
            }
            applyAltHostEditPoll(iptUserSetting.isEnablePolling(optionData.getUserId()));
        }
    }

    /**
     * Uses the same visibility rule as the pmiEnableJBH branch of refreshSelection, also requiring
     * the advanced section to be shown. The row is disabled when join-before-host is locked, and
     * checked from the meeting or the user's default.
     */
    private void initPmiJbh() {
        PTUserSetting iptUserSetting;
        if (optionData instanceof ScheduleCheckBoxOptionData) {
            iptUserSetting = UserSettingProvider.getUserSetting();
            if (iptUserSetting != null) {
                String userId = optionData.getUserId();
                LogHelper.info(LOG_TAG, ",initPmiJbhViewData mBaseScheduleOptionData.isE2eMeeting()==" + optionData.isE2eMeeting() + ",ZMScheduleUtil.isSupportE2EEnableJBH(userId)==" + MeetingUtils.canJoinBeforeHostInE2e(userId));
                if (optionData.isUsePmi() && !(optionData.isE2eMeeting() && !MeetingUtils.canJoinBeforeHostInE2e(userId)) &&
                        !MeetingUtils.isSupportNewWaitingRoomJoinFlow(userId)) {
                    optionData.setOptionVisible(optionData.isAdvanceShow());
                } else {
                    optionData.setOptionVisible(false);
                }
                boolean mPmiEnableJBHLock = iptUserSetting.isLockJoinBeforeHost(userId);
                optionData.setEnabled(!mPmiEnableJBHLock);
                ScheduledMeetingItem currentMeetingItem = optionData.getMeetingItem();
                if (currentMeetingItem != null) {
                    ((ScheduleCheckBoxOptionData)optionData).setChkChecked(MeetingUtils.isJbhOn(currentMeetingItem, userId));
                } else {
                    ((ScheduleCheckBoxOptionData)optionData).setChkChecked(MeetingUtils.isJbhOnByDefault(userId));
                }
            }
        }
    }

    /**
     * Only when CN meeting is on is the checked state set, from the meeting or from the stored
     * preference that applyMeetingInfo saves, false if never saved. The row is visible only when
     * on and the advanced section is shown.
     */
    private void initCnMeeting() {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        boolean isCNMeeting = ZmPTApp.getInstance().getConfApp().isCNMeetingON();

        if (isCNMeeting) {
            ScheduledMeetingItem meetingItem = optionData.getMeetingItem();
            if (meetingItem != null) {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(meetingItem.isCnMeetingOn());
            } else {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(PreferenceUtil
                        .readBooleanValue("schedule_opt.cn_meeting", false));
            }
        }
        optionData.setOptionVisible(isCNMeeting && optionData.isAdvanceShow());
    }

    /**
     * Visibility comes from isSignLoginAllowed. A lock disables the row and forces the user's
     * value; unlocked, it takes the meeting's value or the user's default and is then disabled
     * whenever the stored meeting info lists alternative hosts. For example, a meeting with two
     * alternative hosts gives disabled, while a new meeting stays enabled.
     */
    public void applyAltHostEditPoll(boolean isAllow) {
        if (!(optionData instanceof ScheduleCheckBoxOptionData)) {
            return;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting == null) {
            return;
        }
        String userId = optionData.getUserId();
        optionData.setOptionVisible(isSignLoginAllowed(isAllow));

        boolean alternativeHostAllowEditPollLock = iptUserSetting.isLockAltHostLaunchPoll(userId);
        optionData.setEnabled(!alternativeHostAllowEditPollLock);
        if (alternativeHostAllowEditPollLock) {
            ((ScheduleCheckBoxOptionData)optionData).setChkChecked(iptUserSetting.isEnableAltHostLaunchPoll(userId));
        } else {
            List<?> altHostList = null;
            ScheduledMeetingItem mCurrentMeetingItem = optionData.getMeetingItem();
            if (mCurrentMeetingItem != null) {
                MeetingInfoProtos.MeetingInfoProto proto = MeetingUtils.getMeetingInfo(optionData.isUsePmi(), mCurrentMeetingItem.getMeetingNo(), userId);
                if (proto != null) {
                    altHostList = new ArrayList<>(proto.getAlterHostList());
                }
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(mCurrentMeetingItem.ismIsEnableAltHostLaunchPoll());
            } else {
                ((ScheduleCheckBoxOptionData)optionData).setChkChecked(iptUserSetting.isEnableAltHostLaunchPoll(userId));
            }
            boolean hasAltHost = (altHostList != null && altHostList.size() != 0);
            optionData.setEnabled(!hasAltHost);
        }
    }

    /**
     * Returns false without data, for E2E, with the advanced section hidden, when the given flag
     * is false, or without user settings, sign service or login app info. Otherwise the setting
     * must be on or unlocked, allowed for the user, and the user must be signed in on the web.
     */
    public boolean isSignLoginAllowed(boolean data) {
        if (optionData == null) {
            return false;
        }
        if (optionData.isE2eMeeting() || !optionData.isAdvanceShow() || !data) {
            return false;
        }
        PTUserSetting iptUserSetting = UserSettingProvider.getUserSetting();
        if (iptUserSetting == null) {
            return false;
        }
        IZmSignService signService = ServiceLocator.getService(IZmSignService.class);
        LoginAppInfo loginAppInfo = null;
        if (signService != null) {
            loginAppInfo = signService.getLoginApp();
        }
        if (loginAppInfo == null) {
            return false;
        }

        String userId = optionData.getUserId();
        return (iptUserSetting.isEnableAltHostLaunchPoll(userId) || !iptUserSetting.isLockAltHostLaunchPoll(userId)) &&
                iptUserSetting.isAltHostLaunchPollAllowed(userId) && loginAppInfo.isWebSignedOn();
    }

    /**
     * Writes the final checked state into the builder for this row's option type. Video options
     * are inverted: a checked host video row writes hostVideoOff false. addToCalendar and
     * enableCNMeeting also save the checkbox to preferences so the next new meeting starts from
     * it; without a checkbox those branches return early.
     */
    @Override
    public void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder data) {
        if (data == null || optionData == null) {
            return;
        }

        int optionType = optionData.getOptionType();
        if (optionType == ScheduleOptionType.internal.ordinal()) {
            data.setIsEnableInternalMeeting(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.hostVideo.ordinal()) {
            data.setHostVideoOff(!isOptionChecked());
        }
        if (optionType == ScheduleOptionType.attendeeVideo.ordinal()) {
            data.setAttendeeVideoOff(!isOptionChecked());
        }
        if (optionType == ScheduleOptionType.enableQA.ordinal()) {
            data.setIsEnableMeetingQA(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.enableCNMeeting.ordinal()) {
            data.setIsCnMeeting(isOptionChecked());
            PreferenceUtil.saveBooleanValue("schedule_opt.cn_meeting", isOptionChecked());
        }
        if (optionType == ScheduleOptionType.autoStartSummary.ordinal()) {
            data.setIsEnableAutoMeetingSummary(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.autoStartQuery.ordinal()) {
            data.setIsEnableAutoMeetingQuery(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.foucsMode.ordinal()) {
            data.setIsEnableFocuMode(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.addToCalendar.ordinal()) {
            if (checkBox == null) {
                return;
            }
            PreferenceUtil.saveBooleanValue("schedule_opt.add_to_caclendar", checkBox.isChecked());
        }

        if (optionType == ScheduleOptionType.enableCNMeeting.ordinal()) {
            if (checkBox == null) {
                return;
            }
            PreferenceUtil.saveBooleanValue("schedule_opt.cn_meeting", checkBox.isChecked());
        }

        if (optionType == ScheduleOptionType.useCMC.ordinal()) {
            data.setIsEnablePersistentMeetingChat(isOptionChecked());
            data.setCanMessageParticipants(isOptionChecked());
            data.setIsPersistentMeeting(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.requestUnmute.ordinal()) {
            data.setIsEnableUnmuteAll(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.moderatedUnmute.ordinal()) {
            data.setIsEnableModerateUnmute(isOptionChecked());
        }

        if (optionType == ScheduleOptionType.pmiEnableJBH.ordinal()) {
            if (optionData.isUsePmi() && !MeetingUtils.isSupportNewWaitingRoomJoinFlow(optionData.getUserId())) {
                data.setCanJoinBeforeHost(isOptionChecked());
            }
        }
        if (optionType == ScheduleOptionType.audioWaterMark.ordinal()) {
            data.setIsEnableAudioWatermark(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.waterMark.ordinal()) {
            data.setIsEnableWatermark(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.autoRecording.ordinal()) {
            // Auto recording is written only when the F2f flag is off: meeting-level first is
            // always set, and when unchecked both local and cloud auto recording are cleared,
            // while a checked row leaves the builder's recording types as they were.
            if (!(optionData instanceof ScheduleCheckBoxOptionData) || !((ScheduleCheckBoxOptionData)optionData).isF2fChecked()) {
                data.setIsEnableAutoRecordingMtgLevelFirst(true);
                if (!isOptionChecked()) {
                    data.setIsEnableAutoRecordingLocal(false);
                    data.setIsEnableAutoRecordingCloud(false);
                }
            }

        }
        if (optionType == ScheduleOptionType.foucsMode.ordinal()) {
            data.setIsEnableFocuMode(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.allowAltHostEditPoll.ordinal()) {
            data.setIsEnableAltHostLaunchPoll(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.languageInterpretation.ordinal()) {
            data.setIsEnableLanguageInterpretation(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.sLInterpretation.ordinal()) {
            data.setIsEnableSignLangInterpretation(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.publicCalendar.ordinal()) {
            data.setIsEnableMeetingToPublic(isOptionChecked());
        }
        if (optionType == ScheduleOptionType.useF2f.ordinal()) {
            // Both F2F values are written false while the row is hidden, whatever the checked
            // state holds.
            data.setIsEnableFace2FaceMeeting(getVisibility() == VISIBLE && isOptionChecked());
        }
        if (optionType == ScheduleOptionType.autoRecordingForF2f.ordinal()) {
            data.setIsEnableF2FAutoRecording(getVisibility() == VISIBLE && isOptionChecked());
        }
    }
}
