/*
 * Drives the audio-type row of a meeting scheduling panel, keeping an AudioOptionParcelItem inside
 * ZmScheduleAudioData as the single source of the choice. initViewData seeds that item from the
 * user's dial-in settings and, for an existing meeting, from the meeting's info; refreshOptionItem
 * then derives the row's visibility, enabled state, topic and dial-in description from it. A
 * picker result replaces the item, and each SchedulePanelState emitted by the view model is
 * checked against the chosen data regions and approved or blocked countries, which may trim the
 * dial-in countries and show a warning dialog. applyMeetingInfo finally turns the stored audio
 * type into VoIP and telephony flags on the meeting proto builder. The observer is registered in
 * observeViewModel and removed on detach.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.content.DialogInterface;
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
import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.business.jni.DialinCountryForConflictItem;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.videomeetings.R;

/**
 * 音频选项
 */
public class ZmScheduleSelectAudioOptionView extends ZmBaseScheduleSelectOptionItemView {

    private static final String LOG_TAG = "ZmScheduleSelectAudioOptionView";

    public ZmScheduleSelectAudioOptionView(Context context) {
        super(context);
    }

    public ZmScheduleSelectAudioOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmScheduleSelectAudioOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs the conflict check only while optionData is audio data and its isEnabled2() flag is
     * true; any other state emitted by the view model is ignored.
     */
    Observer<SchedulePanelState> conflictObserver = new Observer<SchedulePanelState>() {
        @Override
        public void onChanged(@NonNull SchedulePanelState schedulePanelState) {
            if (optionData instanceof ZmScheduleAudioData && ((ScheduleExtraInfo) optionData).isEnabled2()) {
                handleConflictResult(schedulePanelState);
            }
        }
    };

    @Override
    public void observeViewModel(@NonNull ZMActivity zmActivity) {
        // With no view model nothing is observed, so conflict updates never reach this row.
        if (viewModel == null) {
            return;
        }
        viewModel.getScheduleOptionValueLive().observe(zmActivity, conflictObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super clears viewModel; the next attach registers them again.
        if (viewModel != null) {
            viewModel.getScheduleOptionValueLive().removeObserver(conflictObserver);
        }
        super.onDetachedFromWindow();
    }


    @Override
    public void handleActivityResult(@NonNull ZmScheduleIntentResult result) {
        // Only result code 2005 is handled. notifyResetFlag runs whenever an Intent is present,
        // even when it carries no audio item and nothing was applied.
        if (result.getResultCode() == 2005) {
            Intent data = result.getIntent();
            if (data != null) {
                AudioOptionParcelItem optionItem = data.getParcelableExtra("RESULT_SELECT_AUDIO_OPTION_ITEM");
                if (optionItem != null) {
                    applyAudioItem(optionItem);
                }
                if (viewModel != null) {
                    viewModel.notifyResetFlag();
                }
            }
        }
    }

    /**
     * Replaces the stored audio option, recomputes the derived display fields, then redraws;
     * ignored when optionData is not audio data.
     */
    private void applyAudioItem(@NonNull AudioOptionParcelItem optionItem) {
        if (!(optionData instanceof ZmScheduleAudioData)) {
            return;
        }

        ZmScheduleAudioData tempAudioData = (ZmScheduleAudioData) optionData;
        tempAudioData.setAudioOption(optionItem);

        refreshOptionItem(tempAudioData);

        refreshView();
    }

    /**
     * Asks MeetingUtils for a conflict-free dial-in set built from the panel's regions, the
     * approve/block selection and the current countries. A null answer changes nothing and skips
     * the refresh. Otherwise the returned bytes are parsed as an AvailableDialinCountry whose
     * lists replace the item's lists.
     */
    private void handleConflictResult(@NonNull SchedulePanelState schedulePanelState) {
        if (!(optionData instanceof ZmScheduleAudioData)) {
            return;
        }
        ZmScheduleAudioData tempAudioData = (ZmScheduleAudioData) optionData;
        AudioOptionParcelItem optionItem = tempAudioData.getAudioOption();
        MeetingInfoProtos.AvailableDialinCountry dialinCountry = optionItem.getAvailableDialinCountry();

        DialinCountryForConflictItem availableDialinCountry =
                MeetingUtils.getDialinCountryForConflict(schedulePanelState.getDataRegionsOption().getmSelectDataRegions(),
                        schedulePanelState.getApproveOrBlockRegionsOption().getmSelectedCountries(),
                        schedulePanelState.getApproveOrBlockRegionsOption().getmSelectedType(),
                        dialinCountry.getSelectedCountriesList(),
                        dialinCountry.getAllCountriesList(),
                        tempAudioData.getUserId());
        // A parse failure is only logged: the item keeps its old lists, but the dialog and refresh
        // below still run.
        if (availableDialinCountry != null) {
            try {
                MeetingInfoProtos.AvailableDialinCountry dialInCountry = MeetingInfoProtos.AvailableDialinCountry
                        .parseFrom(availableDialinCountry.getmRvailableDialinCountry());
                if (dialInCountry != null) {
                    optionItem.setmAllDialInCountries(dialInCountry.getAllCountriesList());
                    optionItem.setmSelectedDialInCountries(dialInCountry.getSelectedCountriesList());
                    // With no dial-in country left, the audio type is reset to 0, which
                    // refreshOptionItem labels as VoIP and which applyMeetingInfo maps to
                    // telephony off.
                    if (optionItem.getmAllDialInCountries() == null || optionItem.getmAllDialInCountries().size() == 0) {
                        optionItem.setmSelectedAudioType(0);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                LogHelper.e(getTAG(), "e = " + e);
            }
            // Message priority: the panel's enabled state wins. Next, if dial-in countries remain,
            // selected type 0 picks the approve warning and any other type picks the block
            // warning. With no countries left, the audio-type warning is used.
            if (availableDialinCountry.isRemoveConflictList()) {
                Context context = getContext();
                if (context == null) {
                    // Returning here also skips the refresh at the end, so the trimmed lists are
                    // stored but not yet shown.
                    return;
                }
                String msg;
                if (schedulePanelState.isEnabled()) {
                    msg = context.getString(R.string.zm_msg_dc_regions_warning_188709);
                } else if (optionItem.getmAllDialInCountries() != null && optionItem.getmAllDialInCountries().size() != 0) {
                    if (schedulePanelState.getApproveOrBlockRegionsOption().getmSelectedType() == 0) {
                        msg = context.getString(R.string.zm_msg_approve_regions_warning_188709);
                    } else {
                        msg = context.getString(R.string.zm_msg_block_regions_warning_188709);
                    }
                } else {
                    msg = context.getString(R.string.zm_msg_aaudio_type_warning_188709);
                }
                showConflictDialog(msg, schedulePanelState.isEnabled(), schedulePanelState.getScrollView());
            }
            refreshOptionItem(tempAudioData);
            refreshView();
        }
    }

    /**
     * Builds the warning dialog. OK scrolls the panel to this row, and a learn-more button that
     * opens the conflict URL is added only when showLearnMore is true.
     */
    private void showConflictDialog(@NonNull String message, boolean showLearnMore, @Nullable ScrollView scrollView) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ZMAlertDialog.Builder confrimBuilder = new ZMAlertDialog.Builder(context);
        confrimBuilder.setTitleResource(R.string.zm_msg_approve_block_warning_title_188709)
                .setMessage(message)
                .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ZmScheduleSelectAudioOptionView.this.scrollIntoView(scrollView);
                    }
                });

        if (showLearnMore) {
            confrimBuilder.setNegativeButton(R.string.zm_sip_e911_servic_learn_more_54263, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openConflictUrl();
                }
            });
        }
        confrimBuilder.setShowDivider(true);
        confrimBuilder.create().show();
    }

    /**
     * Scrolls so the row lands at the scroll view's top edge. Example: current scrollY 100, row at
     * y 900 on screen, scroll view at y 200 in its window, giving a target of 100 + 900 - 200 =
     * 800.
     */
    private void scrollIntoView(@Nullable ScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        int[] audioPos = new int[]{0, 0};
        this.getLocationOnScreen(audioPos);
        int[] scrollPos = new int[]{0, 0};
        scrollView.getLocationInWindow(scrollPos);
        int scrollY = scrollView.getScrollY() + audioPos[1] - scrollPos[1];
        scrollView.smoothScrollTo(0, scrollY);
    }

    /**
     * Does nothing unless the view still belongs to an active ZMActivity.
     */
    private void openConflictUrl() {
        ZMActivity zmActivity = TipDialogUtils.getActivity(this);
        if (zmActivity == null || !zmActivity.isActive()) {
            return;
        }
        FileShareUtils.openUrl(zmActivity, zmActivity.getString(R.string.zm_de_regions_conflict_url), false);
    }

    /**
     * Maps the stored audio type to proto flags. 0 gives VoIP on and telephony off, 1 gives VoIP
     * off and telephony on, 2 turns both on, and 3 turns both off. With third-party audio enabled,
     * type 3 also sets self telephony. When the type is locked and third-party audio is off, only
     * the self-telephony reset and the dial-in countries are written.
     */
    @Override
    public void applyMeetingInfo(@Nullable MeetingInfoProtos.MeetingInfoProto.Builder meetingInfoProto) {
        if (meetingInfoProto == null || viewModel == null) {
            return;
        }
        if (optionData instanceof ZmScheduleAudioData) {
            PTUserSetting userSetting = getUserSetting();
            if (userSetting == null) {
                return;
            }
            ZmScheduleAudioData scheduleAudioData = (ZmScheduleAudioData) optionData;
            int audioType = scheduleAudioData.getAudioOption().getmSelectedAudioType();
            // Cleared first so self telephony is true only on the third-party branch with type 3.
            meetingInfoProto.setIsSelfTelephonyOn(false);
            if (userSetting.isThirdPartyAudioEnabled(scheduleAudioData.getUserId())) {
                if (audioType == 3) {
                    meetingInfoProto.setIsSelfTelephonyOn(true);
                }
                meetingInfoProto.setVoipOff(audioType != 0 && audioType != 2);
                meetingInfoProto.setTelephonyOff(audioType != 1 && audioType != 2);
            } else if (!userSetting.isAudioTypeLocked(scheduleAudioData.getUserId())) {
                meetingInfoProto.setVoipOff(audioType != 0 && audioType != 2);
                meetingInfoProto.setTelephonyOff(audioType != 1 && audioType != 2);
            }
            meetingInfoProto.setAvailableDialinCountry(scheduleAudioData.getAudioOption().getAvailableDialinCountry());
        }
    }

    /**
     * Does nothing if no user setting is available. A locked audio type without third-party audio
     * hides the row and leaves every other field untouched. Otherwise the dial-in description is
     * shown only if countries are editable and the description is non-empty.
     */
    private void refreshOptionItem(@NonNull ZmScheduleAudioData optionData) {
        PTUserSetting zoomMessenger = UserSettingProvider.getUserSetting();
        if (zoomMessenger != null) {
            if (zoomMessenger.isAudioTypeLocked(optionData.getUserId()) && !zoomMessenger.isThirdPartyAudioEnabled(optionData.getUserId())) {
                optionData.setOptionVisible(false);
            } else {
                AudioOptionParcelItem optionItem = optionData.getAudioOption();
                optionData.setOptionVisible(true);

                String v3Countries = optionItem.getmSelectedDialInCountryDesc(VideoBoxApplication.getNonNullInstance());

                if (optionItem.isCanEditCountry() && !StringUtils.isEmpty(v3Countries)) {
                    optionData.setDesPanelVisible(true);

                    optionData.setHasDes(true);
                    optionData.setDescription(v3Countries);

                } else {
                    optionData.setHasDes(false);
                    optionData.setDesPanelVisible(false);
                }

                // refresh sub title related to audio type
                int audioType = optionItem.getmSelectedAudioType();
                // The type then overrides description-panel visibility: 0 and 3 hide it, and 1 and
                // 2 show it even when no description was set. Any other value keeps the decision
                // made above and leaves the topic unchanged.
                switch (audioType) {
                    case 0:
                        String voipDesc = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_audio_option_voip);
                        optionData.setTopic(voipDesc);
                        optionData.setDesPanelVisible(false);
                        break;
                    case 1:
                        String phoneDesc = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_audio_option_telephony);
                        optionData.setTopic(phoneDesc);
                        optionData.setDesPanelVisible(true);
                        break;
                    case 2:
                        String bothDesc = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_audio_option_voip_and_telephony_detail_127873);
                        optionData.setTopic(bothDesc);
                        optionData.setDesPanelVisible(true);
                        break;
                    case 3:
                        String thirdPartyDesc = VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_audio_option_3rd_party_127873);
                        optionData.setTopic(thirdPartyDesc);
                        optionData.setDesPanelVisible(false);
                        break;
                    default:
                        break;
                }
                // The row is disabled for end-to-end meetings or when the user setting disables
                // editing audio options.
                if (optionData.isE2eMeeting() || zoomMessenger.isAudioOptionEditDisabled(optionData.getUserId())) {
                    optionData.setEnabled(false);
                } else {
                    optionData.setEnabled(true);
                }
                if (viewModel != null) {
                    // The selected audio type number is handed to the view model through
                    // setPendingCount.
                    viewModel.setPendingCount(optionItem.getmSelectedAudioType());
                }
            }
        }
    }

    @Override
    public void refreshOptionState() {
        if (optionData instanceof ZmScheduleAudioData) {
            if (optionData.isE2eMeeting()) {
                ((ZmScheduleAudioData) optionData).getAudioOption().setmSelectedAudioType(0);
            }
            refreshOptionItem((ZmScheduleAudioData) optionData);
            refreshView();
        }
    }

    @Override
    public ScheduleExtraInfo getScheduleSelectOptionData() {
        // Returns a fresh ZmScheduleAudioData; the instanceof checks throughout this class rely on
        // this type.
        return new ZmScheduleAudioData();
    }

    @Override
    public void initViewData() {
        if (!(optionData instanceof ZmScheduleAudioData)) {
            return;
        }
        ZmScheduleAudioData scheduleAudioData = (ZmScheduleAudioData) optionData;
        AudioOptionParcelItem optionItem = scheduleAudioData.getAudioOption();
        String userId = optionData.getUserId();

        PTUserSetting zoomMessenger = UserSettingProvider.getUserSetting();
        if (zoomMessenger == null) {
            return;
        }
        MeetingInfoProtos.AvailableDialinCountry userAvailableDialinCountry = zoomMessenger.getAvailableDialinCountry(userId);
        if (userAvailableDialinCountry != null) {
            optionItem.setHash(userAvailableDialinCountry.getHash());
            optionItem.setmAllDialInCountries(userAvailableDialinCountry.getAllCountriesList());
            optionItem.setmSelectedDialInCountries(userAvailableDialinCountry.getSelectedCountriesList());
        }
        if (optionData.isE2eMeeting()) {
            optionItem.setmSelectedAudioType(0);
        } else {
            ScheduledMeetingItem scheduledMeetingItem = optionData.getMeetingItem();
            if (scheduledMeetingItem != null) {
                optionItem.setmSelectedAudioType(MeetingUtils.getAudioType(scheduledMeetingItem, userId));
                MeetingInfoProtos.MeetingInfoProto meetingInfoProto =
                        MeetingUtils.getMeetingInfo(optionData.isUsePmi(), scheduledMeetingItem.getMeetingNo(), userId);
                if (meetingInfoProto != null) {
                    MeetingInfoProtos.AvailableDialinCountry availableDialinCountry = meetingInfoProto.getAvailableDialinCountry();
                    // For an existing meeting, the toll-free flag always comes from the meeting,
                    // while its selected countries replace the user's only when non-empty.
                    if (availableDialinCountry != null) {
                        optionItem.setIncludeTollFree(availableDialinCountry.getIncludedTollfree());
                        if (!CollectionUtils.isEmpty(availableDialinCountry.getSelectedCountriesList())) {
                            // If meeting available countries is specified, use them to overwrite user setting.
                            optionItem.setmSelectedDialInCountries(availableDialinCountry.getSelectedCountriesList());
                        }
                    }

                }
            } else {
                // For a new meeting, the toll-free flag and selected countries come from the user
                // setting, and the type comes from the user's default.
                if (userAvailableDialinCountry != null) {
                    optionItem.setIncludeTollFree(userAvailableDialinCountry.getIncludedTollfree());
                    optionItem.setmSelectedDialInCountries(userAvailableDialinCountry.getSelectedCountriesList());
                }
                optionItem.setmSelectedAudioType(MeetingUtils.getDefaultAudioType(userId));
            }
            // The PMI's own audio type is stored separately and does not change the selected type.
            if (optionData.isUsePmi()) {
                ScheduledMeetingItem pmi = MeetingUtils.getPmiMeetingItem(userId);
                if (pmi != null) {
                    scheduleAudioData.setPmiAudioType(MeetingUtils.getAudioType(pmi, userId));
                }
            }

            // The dial-in snapshot is taken after all overrides above, so it reflects the final
            // selected countries.
            scheduleAudioData.setDialinNumbers(optionItem.getmShowSelectedDialInCountries());
            scheduleAudioData.setDialinCountry(optionItem.getAvailableDialinCountry());
        }

        refreshOptionItem(scheduleAudioData);
    }

    @Override
    public void setClickListeners() {
        setOnClickListener(this);
    }

    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    /**
     * Hands the current audio option to the view model; ignored for non-audio data or when no view
     * model is set.
     */
    private void submitSelection() {
        if (!(optionData instanceof ZmScheduleAudioData)) {
            return;
        }
        if (viewModel != null) {
            viewModel.setAudioOption(((ZmScheduleAudioData) optionData).getAudioOption());
        }
    }

    @Override
    public void onClick(View v) {
        submitSelection();

    }
}
