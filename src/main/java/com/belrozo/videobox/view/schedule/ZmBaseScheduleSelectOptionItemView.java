/*
 * Base view for one row on the schedule screen. The row shows an option name, an action text and
 * an optional description, and it reacts to taps. parseAttributes inflates the layout, asks the
 * subclass for a fresh option data object, copies the XML flags onto it, takes the activity-scoped
 * ZmScheduleViewModel and then assigns view ids. onBindViewModel subscribes three shared observers
 * plus the subclass's own, and onDetachedFromWindow removes them, so view-model events reach the
 * row only while it is attached. refreshSelection decides visibility from the option type and
 * account settings, while refreshView pushes the option data into the widgets.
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

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.utils.meeting.MeetingUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public abstract class ZmBaseScheduleSelectOptionItemView extends ZmBaseScheduleOptionItemView {
    private static final String TAG = "ZmBaseScheduleSelectOptionItemView";

    @Nullable
    private ZMCommonTextView optionNameView;

    @Nullable
    private ZMCommonTextView actionView;

    /**
     * Every activity result posted on the shared view model reaches every row, so each subclass
     * must ignore results it does not own, as the addition row does by result code.
     */
    Observer<ZmScheduleIntentResult> activityResultObserver = new Observer<ZmScheduleIntentResult>() {
        @Override
        public void onChanged(@NonNull ZmScheduleIntentResult scheduleIntentResult) {
            handleActivityResult(scheduleIntentResult);
        }
    };

    /**
     * On a reset event this asks the view model to recheck the option's value, but only for rows
     * whose XML set zm_needCheckPMI. The posted Boolean itself is not read.
     */
    Observer<Boolean> advanceStateObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean aBoolean) {
            if (optionData == null) {
                return;
            }
            if (optionData.isCheckPmiSettingChangeByUi() && viewModel != null) {
                viewModel.checkOptionValueChanged(optionData.getOptionType(), optionData);
            }
        }
    };

    /**
     * Only rows whose XML set zm_isControlByE2e react: the posted flag becomes the data's E2E
     * state, and refreshOptionState lets the subclass re-evaluate. Other rows ignore the event.
     */
    Observer<Boolean> featureToggleObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean aBoolean) {
            if (optionData instanceof ScheduleExtraInfo) {
                ScheduleExtraInfo scheduleSelectOptionData = (ScheduleExtraInfo) optionData;
                if (!scheduleSelectOptionData.isControlByE2e()) {
                    return;
                }
                boolean e2emeeting = aBoolean;
                scheduleSelectOptionData.setE2eMeeting(e2emeeting);
                refreshOptionState();
            }
        }
    };

    public ZmBaseScheduleSelectOptionItemView(Context context) {
        super(context);
    }

    public ZmBaseScheduleSelectOptionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmBaseScheduleSelectOptionItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void parseAttributes(@Nullable Context context, @Nullable AttributeSet attrs) {

        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater == null) {
            return;
        }
        View view = inflater.inflate(R.layout.schedule_select_option_item, this, true);
        if (view == null) {
            return;
        }
        optionNameView = view.findViewById(R.id.txtOptionName);
        actionView = view.findViewById(R.id.txtOptionAction);
        titleView = view.findViewById(R.id.txtDesc);
        contentView = view.findViewById(R.id.selectTopOptionPanel);
        // The listener is set before any data exists; refreshView later removes it again if the
        // option turns out disabled.
        if (contentView != null) {
            contentView.setOnClickListener(this);
        }
        if (context == null || attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZmScheduleOptionItemView);
        String optionName = a.getString(R.styleable.ZmScheduleOptionItemView_zm_optionName);
        if (optionNameView != null) {
            optionNameView.setText(optionName);
        }
        // The data object must exist before the flags below are copied onto it, and before
        // onAttachComplete reads its option type.
        optionData = getScheduleSelectOptionData();

        // A missing zm_optionType gives -1, which is never an enum ordinal, so none of the
        // type-specific rules in refreshSelection apply to it.
        int optionType = a.getInt(R.styleable.ZmScheduleOptionItemView_zm_optionType, -1);
        boolean hasDescriptionPanel = a.getBoolean(R.styleable.ZmScheduleOptionItemView_zm_hasDescriptionPanel, false);
        if (optionData instanceof ScheduleExtraInfo) {
            optionData.setOptionType(optionType);
            optionData.setCheckPmiSettingChangeByUi(a.getBoolean(R.styleable.ZmScheduleOptionItemView_zm_needCheckPMI, false));
            optionData.setControlByAdvance(a.getBoolean(R.styleable.ZmScheduleOptionItemView_zm_isControlByAdvance, false));
            optionData.setControlByE2e(a.getBoolean(R.styleable.ZmScheduleOptionItemView_zm_isControlByE2e, false));
            // Unlike the other flags, zm_isControlByF2f defaults to true when the attribute is
            // absent.
            optionData.setControlByF2f(a.getBoolean(R.styleable.ZmScheduleOptionItemView_zm_isControlByF2f, true));
            ((ScheduleExtraInfo) optionData).setControlByApproveOrBlock(a.getBoolean(R.styleable.ZmScheduleOptionItemView_zm_select_isControlByApproveOrBlock, false));
            optionData.setControlByPmi(a.getBoolean(R.styleable.ZmScheduleOptionItemView_zm_isControlByPMI, false));
            // The zm_isControlByStartAllAic attribute, false by default, feeds the can-edit flag
            // rather than a control-by flag.
            optionData.setCanEditOption(a.getBoolean(R.styleable.ZmScheduleOptionItemView_zm_isControlByStartAllAic, false));
            optionData.setHasDes(hasDescriptionPanel);
        }
        if (titleView != null) {
            titleView.setVisibility(hasDescriptionPanel ? View.VISIBLE : View.GONE);
        }
        // Taking the view model from the hosting activity gives every row on the screen the same
        // instance. Without a ZMActivity, viewModel stays null and binding is skipped.
        ZMActivity zmActivity = TipDialogUtils.getZMActivity(this);
        if (zmActivity != null) {
            viewModel = new ViewModelProvider(zmActivity).get(ZmScheduleViewModel.class);
        }
        // This must run after optionData and its type are set, because the view ids are derived
        // from that type.
        onAttachComplete();
        a.recycle();
    }

    public abstract void handleActivityResult(@NonNull ZmScheduleIntentResult scheduleIntentResult);

    public abstract void refreshOptionState();

    @Override
    public void onBindViewModel() {
        // Subscribing needs both the activity as lifecycle owner and the view model set in
        // parseAttributes; if either is missing, nothing is subscribed.
        ZMActivity zmActivity = TipDialogUtils.getZMActivity(this);
        if (zmActivity == null || viewModel == null) {
            return;
        }
        observeViewModel(zmActivity);

        // Subscriptions are tied to the hosting activity and are removed again in
        // onDetachedFromWindow.
        viewModel.getPmiMeetingLive().subscribe(zmActivity, featureToggleObserver);
        viewModel.getResetLive().subscribe(zmActivity, advanceStateObserver);
        viewModel.getActivityRequestLive().subscribe(zmActivity, activityResultObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super clears viewModel; the next attach registers them again.
        if (viewModel != null) {
            viewModel.getPmiMeetingLive().removeObserver(featureToggleObserver);
            viewModel.getResetLive().removeObserver(advanceStateObserver);
            viewModel.getActivityRequestLive().removeObserver(activityResultObserver);
        }
        super.onDetachedFromWindow();
    }

    public abstract void observeViewModel(@NonNull ZMActivity zmActivity);

    @Override
    public void refreshView() {
        // Until optionData holds a ScheduleExtraInfo, the widgets are left as they are.
        if (!(optionData instanceof ScheduleExtraInfo)) {
            return;
        }

        if (actionView != null) {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(((ScheduleExtraInfo) optionData).getTopic());
            LogHelper.e(getTAG(), ",refreshViewUI actionStr==" + ((ScheduleExtraInfo) optionData).getTopic() + "");
        }

        setVisibility(optionData.isOptionVisible() ? VISIBLE : GONE);

        setEnabled(optionData.isEnabled());

        if (titleView != null) {
            // The description shows only when the XML allowed a panel and the data currently asks
            // for it.
            boolean show = optionData.hasDes() && optionData.isDesPanelVisible();
            titleView.setVisibility(show ? View.VISIBLE : View.GONE);
            titleView.setText(optionData.getDescription());
        }

        if (contentView != null) {
            // Disabled rows also drop the click listener, so a tap does nothing, not just looks
            // disabled.
            if (optionData.isEnabled()) {
                contentView.setOnClickListener(this);
            } else {
                contentView.setOnClickListener(null);
            }
        }

        refreshDescription();
    }

    /**
     * The accessibility label is built from the action text as it is now, so callers must set the
     * text first, as refreshView and refreshActionText do.
     */
    private void refreshDescription() {
        if (optionData == null) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (actionView != null) {
            stringBuilder.append(actionView.getText());
            actionView.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, stringBuilder));
        }
        LogHelper.e(TAG, ",refreshDescription stringBuilder==" + stringBuilder + "");

    }

    @Override
    public void refreshSelection() {
        if (!(optionData instanceof ScheduleExtraInfo)) {
            return;
        }
        // A row hidden by the advance state stays hidden whatever its type, and its data is marked
        // invisible so refreshView agrees.
        boolean show = optionData.isAdvanceShow();
        if (!show) {
            optionData.setOptionVisible(false);
            setVisibility(GONE);
            return;
        }

        int optionType = optionData.getOptionType();
        LogHelper.e(getTAG(), ",showOrHideSelectViewByAdvanceState optionType==" + optionType + "");

        // Without user settings the method returns before writing any visibility, so the previous
        // state remains.
        PTUserSetting userSetting = ZmPTApp.getInstance().getUserApp().getUserSetting();
        if (userSetting == null) {
            return;
        }

        boolean isE2eMeeting = optionData.isE2eMeeting();
        String userId = optionData.getUserId();
        boolean isUsePmi = optionData.isUsePmi();

        // Each type check below overrides show, and types not listed keep true. For
        // RecordLocation, show follows isAllDay only when the data is ZmScheduleRepeatData.
        if (optionType == ZmScheduleViewModel.ScheduleOptionType.RecordLocation.ordinal()) {
            if (optionData instanceof ZmScheduleRepeatData) {
                ZmScheduleRepeatData recordingData = (ZmScheduleRepeatData) optionData;
                show = recordingData.isAllDay();
            }
        }

        if (optionType == ZmScheduleViewModel.ScheduleOptionType.AlterHost.ordinal()) {
            show = ZmPTApp.getInstance().getLoginApp().isWebSignedOn() && userSetting.isAlterHostEnabled(userId);
        }
        if (optionType == ZmScheduleViewModel.ScheduleOptionType.Additional.ordinal()) {
            show = MeetingUtils.isDataRegionsEnabled(userId);
        }
        if (optionType == ZmScheduleViewModel.ScheduleOptionType.ApproveOrBlock.ordinal()) {
            show = !MeetingUtils.isApproveOrBlockDisabled(userId);
        }
        if (optionType == ZmScheduleViewModel.ScheduleOptionType.ScheduleFor.ordinal()) {
            // With an alternative-host count of 0 the row is hidden; with 1 or more it is shown.
            show = ZmPTApp.getInstance().getConfApp().getAltHostCount() > 0;
        }

        if (optionType == ZmScheduleViewModel.ScheduleOptionType.OneTimeJbh.ordinal()) {
            // Join-before-host needs PMI off and either a non-E2E meeting or E2E support. For
            // example, PMI off, E2E on and no E2E support gives hidden, and a lock below hides the
            // row in every case.
            show = !isUsePmi && (!isE2eMeeting || MeetingUtils.canJoinBeforeHostInE2e(userId));
            if (MeetingUtils.isJoinBeforeHostLocked(userId)) {
                show = false;
            }
        }
        // Visibility is stored in the data as well as on the view, because refreshView later reads
        // isOptionVisible.
        optionData.setOptionVisible(show);
        setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void onAttachComplete() {
        if (optionData == null) {
            return;
        }
        // The option type picks a pair of ids for the row and its action text. Stable ids together
        // with setSaveFromParentEnabled let saved view state match this row again.
        Pair<Integer, Integer> range = getOptionRange(optionData.getOptionType());
        if (range == null) {
            return;
        }
        setId(range.first);
        if (actionView != null) {
            actionView.setId(range.second);
        }
        setSaveFromParentEnabled(true);
    }

    public abstract ScheduleExtraInfo getScheduleSelectOptionData();

    /**
     * This updates only the action text and its accessibility label, leaving visibility and
     * enabled state alone, for callers that have just changed the topic.
     */
    public void refreshActionText() {
        if (!(optionData instanceof ScheduleExtraInfo)) {
            return;
        }
        ScheduleExtraInfo extraInfo = (ScheduleExtraInfo) optionData;
        if (actionView != null) {
            actionView.setText(extraInfo.getTopic());
        }
        refreshDescription();
    }

    public @Nullable PTUserSetting getUserSetting() {
        return UserSettingProvider.getUserSetting();
    }

    public abstract void setClickListeners();
}
