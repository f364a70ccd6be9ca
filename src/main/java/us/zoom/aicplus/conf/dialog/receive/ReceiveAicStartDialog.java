/*
 * Shows a participant-side confirmation dialog when a request to start the AI companion arrives,
 * and turns the user's choice into a reply plus local feature changes. show packs the conference
 * info and request ids into fragment arguments, and onCreate reads them back and subscribes to
 * view-model LiveData. createDialog then calls loadRequestInfo to refresh the host-state flags and
 * texts before picking one of two button sets. Each button replies to the request, and the start
 * paths go through applyAicOptions, which reads the cached flags; any observed state change
 * dismisses the dialog once canStayOpen turns false, and updateArguments lets a caller reuse an
 * open instance for a newer request.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.moreactionhelper.MoreActionHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.aicplus.conf.utils.AiCompanionControl;
import us.zoom.aicplus.conf.utils.AiCompanionStatus;
import us.zoom.aicplus.conf.utils.AicPlusConfHelper;
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * 收到开始 AIC 弹出框
 */
public class ReceiveAicStartDialog extends AicBaseDialogFragment {
    /**
     * Bundle keys shared by show and onCreate; the strings written and read must match, or the
     * fields come back as null, 0 or false.
     */
    private static final String AIC_OPTION = "aic_option";
    private static final String SWTICH_ACTION = "swtich_action";
    private static final String REQ_ID = "req_id";
    private static final String SEND_ID = "send_id";
    @Nullable
    private String titleText;
    @Nullable
    private String summaryText;
    @Nullable
    private String requestId;
    /**
     * Host-state flags cached by loadRequestInfo; the button handlers read these copies, so they
     * reflect the last load rather than the moment of the click.
     */
    private boolean canTurnOnAi = false;
    private boolean isBlocked = false;
    private boolean aiAlreadyOn = false;
    private long aicOption;
    /**
     * True when AI is not yet on, the user may turn it on and the host has not blocked it; this
     * selects the summary-oriented title and button set.
     */
    private boolean showDenyAll = false;
    private long sendId;
    private int switchAction;
    @Nullable
    ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo confirmInfo;
    /**
     * Recommended query setting taken from confirmInfo and forwarded through applyAicOptions to
     * ConfHelper.updateQuerySetting.
     */
    private int querySettingId;
    private boolean isLocked = false;

    /**
     * Creates and shows a fresh instance, tagged with the class name so an open one can be found
     * again by that tag.
     */
    public static void show(@NonNull FragmentManager manager, @NonNull ConfInstInfo confInfo,
                            @NonNull String reqId, long sendId, long aicOption, int switchAction) {
        Bundle bundle = new Bundle();
        // Stored under the literal key conf_info, which onCreate reads back with the same key.
        ConfInstBundleUtils.putConfInstInfo(bundle, "conf_info", confInfo);
        bundle.putString(REQ_ID, reqId);
        bundle.putLong(SEND_ID, sendId);
        bundle.putLong(AIC_OPTION, aicOption);
        bundle.putInt(SWTICH_ACTION, switchAction);
        ReceiveAicStartDialog fragment = new ReceiveAicStartDialog();
        fragment.setArguments(bundle);
        fragment.show(manager, ReceiveAicStartDialog.class.getName());
    }

    @Override
    public @Nullable Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // loadRequestInfo returns false when meeting info, confirm info, both AI features or a
        // front activity is missing; an empty dialog is returned then instead of a half-filled
        // prompt.
        if (!loadRequestInfo() || titleText == null) {
            return createEmptyDialog();
        } else {
            // titleText fills the builder's message slot, and the optional summaryText fills its
            // title slot.
            AicDialogManager.ConfirmDialog.Builder builder = new AicDialogManager.ConfirmDialog.Builder()
                .setMessage(titleText);
            if (summaryText != null) {
                builder.setTitle(summaryText);
            }

            // Both button sets use the same two deny labels; only the neutral button differs,
            // starting a summary with fixed flags here, or the full AI-feature start with the
            // cached flags in the other set.
            if (showDenyAll) {
                builder.setAutoDismiss(true)
                    .setPositiveButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_aic_plus_deny_all_806694, this::onDenyAllClicked))
                    .setNegativeButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_btn_deny_recording_460872, this::onDenyRecordingClicked))
                    .setNeutralButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_aic_plus_start_summary_806694, this::onStartSummaryClicked));
            } else {
                builder.setAutoDismiss(true)
                    .setPositiveButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_aic_plus_deny_all_806694, this::onDenyAllAndStopClicked))
                    .setNegativeButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_btn_deny_recording_460872, this::onDenyRecordingAltClicked))
                    .setNeutralButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_aic_plus_start_806694, this::onStartAiFeaturesClicked));
            }
            return builder
                .build()
                .create(getActivity());
        }
    }

    /**
     * 更新参数并刷新弹框内容
     *
     * @return 显示模式变化、需要重新开启 dialog 时返回true，否则返回false
     */
    public boolean updateArguments(@NonNull ConfInstInfo meetingApi, @NonNull String reqId, long sendId, long aicOption, int switchAction) {
        // Replaces the request fields in place so an open dialog can serve a newer request.
        this.meetingApi = meetingApi;
        this.requestId = reqId;
        this.sendId = sendId;
        this.aicOption = aicOption;
        this.switchAction = switchAction;
        // Computed from the flags left by the previous load, before loadRequestInfo refreshes them
        // and rewrites showDenyAll. Example: earlier aiAlreadyOn=false, canTurnOnAi=true,
        // isBlocked=false gives true; if the reload finds AI already on, showDenyAll becomes
        // false, the two differ and true is returned so the caller reopens the dialog with the
        // other button set.
        boolean newShowDenyAll = !aiAlreadyOn && canTurnOnAi && !isBlocked;
        loadRequestInfo();
        if (newShowDenyAll != showDenyAll) {
            return true;
        } else {
            // Only a ZMAlertDialog is updated in place; any other or null dialog is left as is and
            // false is still returned.
            Dialog dialog = getDialog();
            if (dialog instanceof ZMAlertDialog) {
                ZMAlertDialog ad = (ZMAlertDialog) dialog;
                ad.setTitleText(titleText);
                if (summaryText != null) {
                    ad.setMessage(summaryText);
                } else {
                    // Blanks the message when there is no summary, so text from the previous
                    // request does not linger.
                    ad.setMessageText("");
                }
            }
            return false;
        }
    }

    /**
     * Declines the request, then disallows the AI companion for this meeting; the reply needs both
     * requestId and meetingApi, while the disallow step needs only meetingApi.
     */
    private void onDenyAllClicked() {
        if (requestId != null && meetingApi != null) {
            AicPlusConfHelper.INSTANCE.sendRequestReplyFor(meetingApi, requestId, sendId, switchAction, false);
        }
        if (meetingApi != null) {
            AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.INSTANCE).allowAic(meetingApi, false);
        }
    }

    /**
     * Declines the request without changing whether AI is allowed.
     */
    private void onDenyRecordingClicked() {
        if (requestId != null && meetingApi != null) {
            AicPlusConfHelper.INSTANCE.sendRequestReplyFor(meetingApi, requestId, sendId, switchAction, false);
        }
    }

    /**
     * Passing canTurnOnAi=true, isBlocked=false and aiAlreadyOn=false makes applyAicOptions take
     * only its first branch, giving option 32.
     */
    private void onStartSummaryClicked() {
        if (requestId != null) {
            applyAicOptions(requestId, sendId, switchAction, true, false, false, isLocked, querySettingId);
        }
    }

    /**
     * Same reply-then-disallow sequence as onDenyAllClicked, wired to the non-summary button set.
     */
    private void onDenyAllAndStopClicked() {
        if (requestId != null && meetingApi != null) {
            AicPlusConfHelper.INSTANCE.sendRequestReplyFor(meetingApi, requestId, sendId, switchAction, false);
        }
        if (meetingApi != null) {
            AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.INSTANCE).allowAic(meetingApi, false);
        }
    }

    /**
     * Declines the request only, for the non-summary button set.
     */
    private void onDenyRecordingAltClicked() {
        if (requestId != null && meetingApi != null) {
            AicPlusConfHelper.INSTANCE.sendRequestReplyFor(meetingApi, requestId, sendId, switchAction, false);
        }
    }

    /**
     * Passes the cached flags, so each applyAicOptions branch runs only if its host-state
     * condition held at the last load.
     */
    private void onStartAiFeaturesClicked() {
        if (requestId != null) {
            applyAicOptions(requestId, sendId, switchAction, canTurnOnAi, isBlocked, aiAlreadyOn, isLocked, querySettingId);
        }
    }

    /**
     * Builds the option mask from two independent branches, sends an accepting reply and turns the
     * companion on with that mask. Example: canTurnOnAi=true, isBlocked=false, aiAlreadyOn=true,
     * isLocked=false gives 32, then 32|0x40=96; only the second condition gives 64; neither gives
     * 0, and turnOnAiCompanion is still called with 0.
     */
    private void applyAicOptions(
        @NonNull String reqId, long sendId, int switchAction, boolean canTurnOnAi, boolean isBlocked, boolean aiAlreadyOn, boolean isLocked, int querySettingId) {
        int aicOpt = 0;
        // 可以开启 AI 伴侣 并且 未被阻止
        if (canTurnOnAi && !isBlocked) {
            MeetingSdkManager.INSTANCE.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().setFeatureEnabled(
                1, true);
            // Plain assignment, since aicOpt is still 0 at this point.
            aicOpt = 32;
        }

        // AI 伴侣已经开启 并且 未锁定 AI 开启状态
        if (aiAlreadyOn && !isLocked) {
            MeetingSdkManager.INSTANCE.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().setFeatureEnabled(
                2, true);
            // OR keeps the bit set by the first branch.
            aicOpt |= 0x40;
            // 更新推荐的查询设置
            ConfHelper.updateQuerySetting(querySettingId);
        }
        // The accepting reply goes out only when meetingApi is set, though it takes no meeting
        // argument; the companion is turned on either way.
        if (meetingApi != null) {
            AicPlusConfHelper.INSTANCE.sendRequestReply(reqId, sendId, switchAction, true);
        }
        AiCompanionControl.turnOnAiCompanion(aicOpt);
    }

    /**
     * The Boolean payload is ignored here and in the other observers; every change just rechecks
     * canStayOpen.
     */
    private void onSessionChanged(Boolean b) {
       dismissIfAllowed();
    }

    private void onSummaryChanged(Boolean b) {
        dismissIfAllowed();
    }

    /**
     * When the dialog stays open its texts are not reloaded.
     */
    private void dismissIfAllowed() {
        if (!canStayOpen()) {
            dismiss();
        }
    }

    /**
     * The view model is scoped to the activity, so its LiveData is shared with other users of that
     * activity; with no activity attached nothing is observed and the dialog never auto-dismisses.
     */
    private void observeViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AicPlusReceiveConfViewModel viewModel = new ViewModelProvider(activity).get(AicPlusReceiveConfViewModel.class);
        viewModel.getHostChangeLiveData().observe(this, this::onStartStateChanged);
        viewModel.getCoHostLiveData().observe(this, this::onRecordingChanged);
        viewModel.getMeetingStatusQueryLiveData().observe(this, this::onSessionChanged);
        viewModel.getMeetingStatusSummaryLiveData().observe(this, this::onConsentChanged);
        viewModel.getMeetingStatusQuerySettingLiveData().observe(this, this::onSummaryChanged);
    }

    private void onStartStateChanged(Boolean aBoolean) {
        dismissIfAllowed();
    }

    private void onRecordingChanged(Boolean aBoolean) {
        dismissIfAllowed();
    }

    private void onConsentChanged(Boolean aBoolean) {
        dismissIfAllowed();
    }

    /**
     * Closes when the more-action feature is unavailable; otherwise stays open unless the host has
     * both blocked and locked. Example: blocked but not locked returns true; blocked and locked
     * returns false.
     */
    private boolean canStayOpen() {
        if (!MoreActionHelper.isAvailable()) {
            return false;
        }
        if (!ConfHelper.isBlockedByHost()) {
            return true;
        }
        return !ConfHelper.isLockedByHost();
    }

    @Override
    public @NonNull AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicReceiveTurnOnAiFeaturesDialogFragment;
    }

    /**
     * Refreshes the host-state flags before any early return, so handlers see current flags even
     * when this returns false; true is returned only after titleText has been set for the current
     * state.
     */
    public boolean loadRequestInfo() {
        boolean isAicEnabled = AiCompanionStatus.isAiCompanionEnabled(meetingApi);
        boolean isAssistantEnabled = AiCompanionStatus.isMeetingAiEnabled(meetingApi);
        canTurnOnAi = ConfHelper.canTurnOnAiCompanion();
        aiAlreadyOn = ConfHelper.isAiAlreadyOn();
        isBlocked = ConfHelper.isBlockedByHost();
        isLocked = ConfHelper.isLockedByHost();
        boolean hostAlreadyInvoked = ConfHelper.isSummaryRequested();
        if (meetingApi == null) {
            return false;
        }
        confirmInfo = AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.INSTANCE).getConfirmDialogInfo(meetingApi);
        if (confirmInfo == null) {
            return false;
        }

        // Stored before the enabled check, so it is updated even when the method then returns
        // false.
        querySettingId = confirmInfo.getRecommandQuerySettingId();
        if (!isAicEnabled && !isAssistantEnabled) {
            return false;
        }
        // Texts come from the front activity's resources; with no front activity the load fails.
        AppCompatActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return false;
        }
        // Same formula as in updateArguments, here applied to the flags just refreshed above.
        showDenyAll = !aiAlreadyOn && canTurnOnAi && !isBlocked;
        summaryText = null;
        if (showDenyAll) {
            int title = R.string.zm_aic_plus_receive_start_meeting_summary_title_806694;
            // Webinars get their own title string in both branches.
            if (ConfHelper.isWebinar()) {
                title = R.string.zm_aic_plus_webinar_ask_start_summary_793510;
            }
            titleText = activity.getResources().getString(title);

            // summaryText is cleared above, so no value from an earlier load stays when this
            // condition is false.
            if (hostAlreadyInvoked) {
                summaryText = activity.getResources().getString(R.string.zm_aic_plus_receive_request_to_start_summary_806694);
            }
        } else {
            int title = R.string.zm_aic_plus_receive_turn_on_features_title_806694;
            if (ConfHelper.isWebinar()) {
                title = R.string.zm_aic_plus_webinar_ask_start_ai_features_793510;
            }
            titleText = activity.getResources().getString(title);
            // A description from confirmInfo is shown only while the companion is not yet
            // available; which one depends on whether a summary has already been requested.
            if (!AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.INSTANCE).isAicAvailable(meetingApi)) {
                summaryText = hostAlreadyInvoked ? confirmInfo.getDescriptionForOriginalHost() : confirmInfo.getDescriptionForNormalHost();
            }
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring from arguments lets a recreated fragment serve the same request.
        Bundle arguments = getArguments();
        if (arguments != null) {
            meetingApi = ConfInstBundleUtils.getConfInstInfo(arguments, "conf_info");
            requestId = arguments.getString(REQ_ID);
            sendId = arguments.getLong(SEND_ID);
            aicOption = arguments.getLong(AIC_OPTION);
            switchAction = arguments.getInt(SWTICH_ACTION);
        }
        // Observers are registered on the fragment's lifecycle, not the activity's.
        observeViewModel();
    }
}
