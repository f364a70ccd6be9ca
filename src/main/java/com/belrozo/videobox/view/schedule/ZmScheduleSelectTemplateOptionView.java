/*
 * Drives the template row of the schedule screen against ZmScheduleViewModel. Two observers are
 * registered in observeViewModel and removed on detach: a ScrollView from getScrollViewLive runs
 * confirmDeleteTemplate, which warns once about a deleted template, and any value from
 * getReloadLive runs onEditTemplateClick. initViewData decides visibility and the shown template
 * from user settings, the template list and, when editing, the meeting's stored template. A
 * template picked elsewhere arrives through handleActivityResult and is applied by selectTemplate,
 * and applyMeetingInfo writes it into the meeting builder unless PMI is used. The templateTipShown
 * flag on the option data is shared by the click, reload and scroll paths.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.TemplateItem;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Schedule option row for choosing a meeting template. It keeps the selected template in a
 * ZmScheduleTemplateData and reports changes to the schedule view model.
 */
public class ZmScheduleSelectTemplateOptionView extends ZmBaseScheduleSelectOptionItemView {
    private static final String TAG = "ZmScheduleSelectTemplateOptionView";

    /**
     * Runs on each ScrollView emitted by the view model, which is passed on so
     * MeetingUtils.showTemplateDeleteWarning can receive it.
     */
    Observer<ScrollView> scrollViewObserver = new Observer<ScrollView>() {
        @Override
        public void onChanged(@NonNull ScrollView scrollView) {
            confirmDeleteTemplate(scrollView);
        }
    };

    /**
     * The Boolean value is ignored; every emission runs onEditTemplateClick.
     */
    Observer<Boolean> templateChangedObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@NonNull Boolean reloadCurrDoc) {
            onEditTemplateClick();
        }
    };

    public ZmScheduleSelectTemplateOptionView(Context context) {
        super(context);
    }

    public ZmScheduleSelectTemplateOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmScheduleSelectTemplateOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the activity as lifecycle owner, so the observers also end with it; without a view
     * model nothing is registered and no reload or scroll events reach this row.
     */
    @Override
    public void observeViewModel(@NonNull ZMActivity activity) {
        ZmScheduleViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        viewModel.getScrollViewLive().observe(activity, this.scrollViewObserver);
        this.viewModel.getReloadLive().observe(activity, this.templateChangedObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super clears viewModel; the next attach registers them again.
        if (viewModel != null) {
            viewModel.getScrollViewLive().removeObserver(scrollViewObserver);
            viewModel.getReloadLive().removeObserver(templateChangedObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * A first click on a deleted template whose tip has not been shown goes to setSelectedTemplate
     * and marks the tip shown. Every later click, and any click on a template still in the list,
     * goes to setCurrentTemplate.
     */
    private void onClickOptionTemplate() {
        if (viewModel != null && this.optionData instanceof ZmScheduleTemplateData) {
            ZmScheduleTemplateData mOptionData = (ZmScheduleTemplateData) this.optionData;
            LogHelper.e(TAG, ",onClickOptionTemplate mOptionData==" + mOptionData);
            if (MeetingUtils.isTemplateDeleted(mOptionData.getTemplates(), mOptionData.getTemplate()) &&
                    !mOptionData.isTemplateTipShown()) {
                viewModel.setSelectedTemplate(mOptionData.getTemplate());
                mOptionData.setTemplateTipShown(true);
                return;
            }
            viewModel.setCurrentTemplate(mOptionData.getTemplate());
        }
    }

    /**
     * If the tip was already shown and clearInvalidTemplate returns true, this calls
     * notifyDialogShown instead of refreshing; every other path, including a tip not yet shown,
     * ends in requestRefresh.
     */
    private void onEditTemplateClick() {
        if (viewModel == null
                || !(this.optionData instanceof ZmScheduleTemplateData)) {
            return;
        }
        ZmScheduleTemplateData mOptionData = (ZmScheduleTemplateData) this.optionData;
        if (mOptionData.isTemplateTipShown()) {
            if (mOptionData.clearInvalidTemplate()) {
                viewModel.notifyDialogShown();
                return;
            }
            viewModel.requestRefresh();
            return;
        }
        viewModel.requestRefresh();
    }

    @Override
    public void initViewData() {
        if (this.optionData instanceof ZmScheduleTemplateData) {
            PTUserSetting userSetting = UserSettingProvider.getUserSetting();
            // Without a user setting the method returns and leaves visibility as it was.
            if (userSetting == null) {
                return;
            }
            String userId = this.optionData.getUserId();
            // Shown only for non-PMI meetings where the user may use templates (enabled, or not
            // restricted); otherwise the row is hidden at the end.
            if (!this.optionData.isUsePmi() &&
                    (userSetting.isMeetingTemplateEnabled(userId) || !userSetting.isTemplateRestricted(userId))) {
                this.optionData.setOptionVisible(true);
                ZmScheduleTemplateData mOptionData = (ZmScheduleTemplateData) this.optionData;
                mOptionData.setTemplates(MeetingUtils.getTemplateList(userId));
                // A list of exactly one template hides the row; for an edited meeting a stored
                // template of non-zero type shows it again, while a new meeting stays hidden.
                if (mOptionData.getTemplates().size() == 1) {
                    this.optionData.setOptionVisible(false);
                }
                ScheduledMeetingItem scheduledMeetingItem = this.optionData.getMeetingItem();
                if (scheduledMeetingItem != null) {
                    MeetingInfoProtos.MeetingInfoProto meetingInfoProto = MeetingUtils.getMeetingInfo(this.optionData.isUsePmi(), scheduledMeetingItem.getMeetingNo(), userId);
                    if (meetingInfoProto != null) {
                        mOptionData.setTemplateFromMeeting(meetingInfoProto.getMeetingTemplate());
                    }
                    if (mOptionData.getTemplate() != null && mOptionData.getTemplate().getTemplateType() != 0) {
                        this.optionData.setOptionVisible(true);
                    }
                } else {
                    // A new meeting also hides the row when templates are not enabled, even if
                    // they are unrestricted, and the topic is left as it was.
                    if (!userSetting.isMeetingTemplateEnabled(userId)) {
                        this.optionData.setOptionVisible(false);
                        return;
                    }
                    mOptionData.resetTemplate();
                }
                // The row text is the template name, or a fixed fallback string when the name is
                // null or empty.
                if (mOptionData.getTemplate() != null) {
                    String templateName = mOptionData.getTemplate().getTemplateName();
                    if (!StringUtils.isEmptyOrNull(templateName)) {
                        mOptionData.setTopic(templateName);
                    } else {
                        mOptionData.setTopic(VideoBoxApplication
                                .getNonNullInstance().getString(R.string.zm_lbl_repeat_never_in_list));
                    }
                }
                return;
            }
            this.optionData.setOptionVisible(false);
        }
    }

    @Override
    public void setClickListeners() {
        // The whole row is the click target; onClick forwards to onClickOptionTemplate whatever
        // the clicked view.
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onClickOptionTemplate();
    }

    @Override
    public void refreshOptionState() {
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public ScheduleExtraInfo getScheduleSelectOptionData() {
        // Returns a new, empty ZmScheduleTemplateData on each call, not the current optionData.
        return new ZmScheduleTemplateData();
    }

    @Override
    public void handleActivityResult(@NonNull ZmScheduleIntentResult intentResult) {
        // Only result code 2012 with template option data is handled; other results and a null
        // intent are ignored.
        if (this.optionData instanceof ZmScheduleTemplateData && intentResult.getResultCode() == 2012) {
            Intent data = intentResult.getIntent();
            if (data != null) {
                selectTemplate(data.getParcelableExtra("ARG_SELECT_TEMPLATE_ITEM"));
            }
        }
    }

    private void selectTemplate(@NonNull TemplateItem templateItem) {
        if (this.viewModel == null
                || !(this.optionData instanceof ZmScheduleTemplateData)) {
            return;
        }
        ZmScheduleTemplateData mOptionData = (ZmScheduleTemplateData) this.optionData;
        TemplateItem oldOne = mOptionData.getTemplate();
        // Picking the template already selected, compared by id through StringUtils.safeString,
        // changes nothing.
        if (oldOne != null &&
                StringUtils.safeString(templateItem.getTemplateId()).equals(StringUtils.safeString(oldOne.getTemplateId()))) {
            return;
        }
        mOptionData.setTemplate(templateItem);
        TemplateItem currentTemplate = mOptionData.getTemplate();
        if (currentTemplate == null) {
            return;
        }
        //template name
        if (!StringUtils.isEmptyOrNull(currentTemplate.getTemplateName())) {
            // Reached only when the new name is non-empty, so an unnamed template keeps the
            // previous topic and action text.
            mOptionData.setTopic(currentTemplate.getTemplateName());
            refreshActionText();
        }
        // A type-0 template loads no template setting; it only asks for a calendar refresh when
        // the view model is not editable.
        if (currentTemplate.getTemplateType() == 0) {
            if (!this.viewModel.isEditable()) {
                this.viewModel.notifyCalendarRefresh();
            }
            return;
        }
        // Reached only for non-zero types, so in effect this runs when the template id is
        // non-empty. The setting is looked up for that id and the option's user, and pushed to the
        // view model only when found.
        if (!StringUtils.isEmptyOrNull(currentTemplate.getTemplateId()) ||
                currentTemplate.getTemplateType() == 0) {
            PTUserSetting userSetting = UserSettingProvider.getUserSetting();
            if (userSetting != null) {
                MeetingInfoProtos.templateSetting templateSetting = userSetting.getTemplateSetting(currentTemplate.getTemplateId(), mOptionData.getUserId());
                if (templateSetting != null) {
                    this.viewModel.setTemplateSetting(templateSetting);
                }
            }
        }
    }

    private void confirmDeleteTemplate(@NonNull ScrollView scrollView) {
        if (viewModel == null
                || !(this.optionData instanceof ZmScheduleTemplateData)) {
            return;
        }

        ZmScheduleTemplateData mOptionData = (ZmScheduleTemplateData) this.optionData;
        // Once the tip has been shown, new scroll views only raise the refresh flag, so the delete
        // warning appears at most once while templateTipShown stays true.
        if (mOptionData.isTemplateTipShown()) {
            viewModel.notifyRefreshFlag();
            return;
        }
        if (MeetingUtils.isTemplateDeleted(mOptionData.getTemplates(), mOptionData.getTemplate())) {
            mOptionData.setTemplateTipShown(true);
            Context context = getContext();
            if (context != null) {
                // The title includes the deleted template's name; this path returns without
                // notifyRefreshFlag, unlike the other two.
                String title = context.getString(R.string.zm_template_delete_warning_title_220898, mOptionData.getTemplate().getTemplateName());
                String msg = context.getString(R.string.zm_msg_template_delete_warning_220898);
                MeetingUtils.showTemplateDeleteWarning(context, title, msg, ZmScheduleSelectTemplateOptionView.this, scrollView);
            }
            return;
        }
        viewModel.notifyRefreshFlag();
    }

    @Override
    public void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder builder) {
        if (builder == null || viewModel == null) {
            return;
        }
        if (this.optionData instanceof  ZmScheduleTemplateData) {
            ZmScheduleTemplateData scheduleTemplateData = (ZmScheduleTemplateData) this.optionData;
            // For PMI meetings the builder is left without a template.
            if (!this.viewModel.isUsingPmi()) {
                builder.setMeetingTemplate(buildMeetingTemplate(scheduleTemplateData));
                return;
            }
        }
    }

    @NonNull
    private MeetingInfoProtos.MeetingTemplate.Builder buildMeetingTemplate(@NonNull ZmScheduleTemplateData templateData) {
        // A null template is replaced by resetTemplate first, so the builder comes from a template
        // even when none was picked.
        if (templateData.getTemplate() == null) {
            templateData.resetTemplate();
        }
        TemplateItem templateItem = templateData.getTemplate();
        return templateItem.getMeetingTemplateBuilder();
    }
}
