package com.belrozo.videobox.conference.ui.container.control;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.MyBandwidthLimitInfo;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.data.AlertDialogRequest;
import com.belrozo.videobox.conference.model.data.CmaRegionChangeEvent;
import com.belrozo.videobox.conference.model.data.RecordingRequestResult;
import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.IMeetingStatusItem;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.EnabledTimeInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.conference.viewmodel.model.ui.UIStatusInfo;
import com.belrozo.videobox.conference.viewmodel.model.MeetingStatusModel;
import com.belrozo.videobox.dialog.AcrDialogHelper;
import com.belrozo.videobox.utils.meeting.MeetingIndicatorUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.TipPopup;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.view.tips.TipType;
import com.belrozo.videobox.view.tips.TipsManager;
import com.belrozo.videobox.TipDisplayHelper;

import java.util.ArrayList;
import java.util.List;
import us.zoom.business.BusinessConstants;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.meeting.sharesource.data.ShareSource;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.view.ZMAppCompatTextButton;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public class MeetingStatusContainer extends BaseMainControlContainer implements View.OnClickListener {
    @Nullable
    private View bannerView;
    private TextView nameText;
    @Nullable
    private View cmaView;
    @Nullable
    private View archiveBanner;
    @Nullable
    private View archiveView;
    @Nullable
    private ZMAppCompatTextButton buttonAi;
    @Nullable
    private AppCompatImageView bandwidthIcon;
    @Nullable
    private LinearLayout containerLayout;
    private Handler delayHandler;
    @NonNull
    private final com.belrozo.videobox.conference.ui.container.control.status.TopMeetingStatusContainer sceneStatus = new com.belrozo.videobox.conference.ui.container.control.status.TopMeetingStatusContainer();
    @Nullable
    private AppCompatImageView lockIcon;
    @Nullable
    private View aiQuestionsButton;
    @NonNull
    private final Handler mainHandler = new Handler();
    @Nullable
    private TipPopup tipPopup;

    private void showRtmpStatusTip(boolean started) {
        ZMActivity activity = getActivity();
        if (activity != null) {
            ZmBaseConfViewModel viewModel = com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider.getInstance().getBaseViewModel(activity);
            if (viewModel != null) {
                // Picks one of four messages from two choices: whether the stream started or
                // stopped, and whether the local user is host or co-host.
                String string = activity.getString(started ? ConfMeetingUtil.isHostOrCoHost() ? R.string.zm_rtmp_status_changed_tips_start_664246 : R.string.zm_rtmp_status_changed_tips_start_host_664246 : ConfMeetingUtil.isHostOrCoHost() ? R.string.zm_rtmp_status_changed_tips_stop_664246 : R.string.zm_rtmp_status_changed_tips_stop_host_664246);
                TipParams tipParams = new com.belrozo.videobox.conference.viewmodel.model.ui.TipParams.TipParamsBuilder(TipMessageType.TIP_NORMAL_MSG.name()).setMessage(string).build();
                us.zoom.libtools.lifecycle.ZmMutableLiveData singleMutableLiveData = viewModel.getDialogModel().getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_NORMAL_MESSAGE_TIP);
                if (singleMutableLiveData != null) {
                    // Delivered through the dialog model's single live data, so the tip is shown
                    // by its observer rather than here.
                    singleMutableLiveData.setValue(tipParams);
                }
            }
        }
    }

    private void setHostVisible(boolean visible) {
        if (this.buttonAi != null) {
            // The AI button is shown (VISIBLE) or removed from layout (GONE).
            this.buttonAi.setVisibility(visible ? 0 : 8);
        }
    }

    private void handleBandwidthLimit(boolean silent) {
        if (this.bandwidthIcon != null) {
            IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
            if (confStatus == null) {
                LogHelper.warn("ZmStatusContainer", "handleBandwidthLimit: confStatus == null");
                return;
            }
            boolean isBandwidthLimitEnabled = confStatus.isBandwidthLimitEnabled();
            // 8 is View.GONE and 0 is View.VISIBLE. The icon is hidden when the limit is off, or
            // when the context asks to hide the speedometer.
            int visibility = 8;
            if (!isBandwidthLimitEnabled) {
                this.bandwidthIcon.setVisibility(8);
                return;
            }
            IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
            // With no conference context, the icon visibility stays as it was, but alerts can
            // still be shown below.
            if (confContext != null) {
                AppCompatImageView appCompatImageView = this.bandwidthIcon;
                if (!confContext.isHideBandwidthSpeedometerIcon()) {
                    visibility = 0;
                }
                appCompatImageView.setVisibility(visibility);
            }
            // Silent calls update only the icon and never raise an alert.
            if (!silent) {
                MyBandwidthLimitInfo limitInfo = confStatus.getMyBandwidthLimitInfo();
                // The "show again" flag makes each limit alert appear once. It is cleared after an
                // alert is shown, so later non-silent calls only refresh the icon until the flag
                // is set elsewhere.
                if (confStatus.getShowBandwidthLimitAgain()) {
                    // Checks the combined case first, so losing both directions shows a single
                    // alert instead of the send-only message.
                    if (limitInfo.isDisableSendVideo() && limitInfo.isDisableReceiveVideo()) {
                        showBandwidthAlert(R.string.zm_alert_bandwidth_send_receive_video_disabled_title_82445, R.string.zm_alert_bandwidth_send_receive_video_disabled_msg_82445);
                        confStatus.setShowBandwidthLimitAgain(false);
                    } else if (limitInfo.isDisableSendVideo()) {
                        showBandwidthAlert(R.string.zm_alert_bandwidth_send_video_disabled_title_82445, R.string.zm_alert_bandwidth_send_video_disabled_msg_82445);
                        confStatus.setShowBandwidthLimitAgain(false);
                    } else if (limitInfo.isDisableReceiveVideo()) {
                        showBandwidthAlert(R.string.zm_alert_bandwidth_receive_video_disabled_title_82445, R.string.zm_alert_bandwidth_receive_video_disabled_msg_82445);
                        confStatus.setShowBandwidthLimitAgain(false);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Destroy is a no-op when the container was never initialized.
        if (!this.isInitialized) {
            return;
        }
        this.sceneStatus.onDestroy();
        // Removes every pending callback on the main handler and the countdown task on the delay
        // handler, so nothing runs against views after destroy.
        this.mainHandler.removeCallbacksAndMessages(null);
        Handler handler = this.delayHandler;
        if (handler != null) {
            handler.removeCallbacks(this.timerTask);
        }
        super.onDestroy();
    }

    public void dismissTipDialog() {
        // Dismissing the tip re-enables lobby start/stop in shared storage, even when no popup is
        // showing.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setCanLobbyStartOrStop(true);
        if (this.tipPopup != null) {
            this.tipPopup.dismiss();
            this.tipPopup = null;
        }
    }

    private void updateStatusView(boolean visible) {
        refreshLobbyView(visible, false);
    }

    private void setIndicatorVisible(boolean visible) {
        if (this.aiQuestionsButton != null) {
            this.aiQuestionsButton.setVisibility(visible ? 0 : 8);
        }
    }

    private void refreshIndicatorDefault(boolean visible) {
        // -1000 is passed through as the second argument of showLobbyPreparing.
        showLobbyPreparing(visible, -1000);
    }

    public void showMultiShareTip(@NonNull String sourceName) {
        if (this.bannerView != null) {
            ZMActivity activity = getActivity();
            // The banner and tip are shown only when meeting tips are allowed and an activity
            // exists.
            if (activity != null && hasMeetingTips()) {
                this.bannerView.setVisibility(0);
                refreshMultiShareView(activity);
                // The tip is anchored to the share-source switch panel and carries the source name
                // in its description.
                com.belrozo.videobox.conference.viewmodel.model.ui.TipParams tipParams = new com.belrozo.videobox.conference.viewmodel.model.ui.TipParams.TipParamsBuilder(TipMessageType.TIP_MUlTI_SHARE_DES.name(), BusinessConstants.SHARE_TIP_TAG).setAnchorId(R.id.panelSwitchShareSource).setArrowDirection(1).setDescription(activity.getString(R.string.zm_multi_share_btn_tip_315033, sourceName)).build();
                NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
            }
        }
    }

    private void showBandwidthAlert(int titleRes, int messageRes) {
        // Alerts are skipped while alerts are suppressed, and for a direct-share client.
        if (!ConfHelper.isAlertSuppressed() && !ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
            ZMActivity activity = getActivity();
            if (activity != null) {
                // The dialog cannot be cancelled; the only way out is the OK button, which has no
                // handler beyond closing.
                ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity).setMessage(messageRes).setTitle(titleRes).setCancelable(false).setPositiveButton(R.string.zm_btn_ok, null);
                ConfViewModel confViewModel = (ConfViewModel) com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider.getInstance().getViewModel(getActivity(), ConfViewModel.class.getName());
                if (confViewModel != null) {
                    confViewModel.showAlertDialog(new AlertDialogRequest(builder, ZmAlertDialogType.BANDWIDTH_LIMIT_DISABLE_VIDEO));
                }
            }
        }
    }

    private void showInvitationsSent(int count) {
        ZMActivity activity = getActivity();
        if (activity != null) {
            // The count chooses the plural form and is also the format argument.
            com.belrozo.videobox.utils.InvitationTipUtils.showInvitationSentTip(activity.getSupportFragmentManager(), activity.getResources().getQuantityString(R.plurals.zm_msg_invitations_sent_439129, count, count));
        }
    }

    public void showTipPopup(@NonNull String text) {
        int topOffset;
        // Only one popup exists at a time; a second call just replaces the text of the popup
        // already shown.
        if (this.tipPopup != null) {
            this.tipPopup.updateText(text);
            return;
        }
        ZMActivity activity = getActivity();
        // No popup is created without an activity, a window, or permission from canShowTipPopup;
        // tipPopup then stays null.
        if (activity != null && MeetingUtils2.canShowTipPopup()) {
            Window window = activity.getWindow();
            if (window != null) {
                ConfViewModel confViewModel = (ConfViewModel) com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
                if (confViewModel != null) {
                    int topHeight = confViewModel.getToolbarInfo().getTopHeight();
                    // The popup sits below the top toolbar, offset by its height plus its extra
                    // height. Without a view model the offset is 0.
                    topOffset = confViewModel.getToolbarInfo().getExtraHeight() + topHeight;
                } else {
                    topOffset = 0;
                }
                this.tipPopup = new TipPopup(activity, topOffset);
                this.tipPopup.updateText(text);
                this.tipPopup.showOn(window.getDecorView());
            }
        }
    }

    /**
     * Collects the views referenced by a Flow helper that implement IMeetingStatusItem. The list
     * is empty when the flow is null, its parent is not a ConstraintLayout, or it has no
     * referenced ids.
     */
    private ArrayList<IMeetingStatusItem> getReferencedIndicators(@Nullable Flow flow) {
        ArrayList<IMeetingStatusItem> arrayList = new ArrayList<>();
        if (flow != null) {
            ViewParent parent = flow.getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int[] referencedIds = flow.getReferencedIds();
                if (referencedIds != null) {
                    for (int viewId : referencedIds) {
                        // Ids are looked up in the Flow's parent layout. Missing views and views
                        // of other types are skipped.
                        View child = constraintLayout.findViewById(viewId);
                        if (child instanceof IMeetingStatusItem) {
                            arrayList.add((IMeetingStatusItem) child);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    public void onSceneChanged(@NonNull PrincipleScene principleScene, @NonNull InsideScene insideScene) {
        this.sceneStatus.onSceneChanged(principleScene, insideScene);
        // The scene is forwarded to the status container before sign language is refreshed.
        refreshSignLanguage2();
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull UIStatusInfo uIStatusInfo, boolean refresh) {
        onPause();
    }

    private void checkCMAWebinarToast(@NonNull ZMActivity zMActivity) {
        LogHelper.info("ZmStatusContainer", ",checkAndRefreshCMAWebinarToast checkWebinarArchiveTip begin");
        // The archive tip is checked only for a webinar with multiple CMA enabled and a CMA in
        // progress.
        if (ConfHelper.isWebinar() && ZmConfMultiInstHelper.getInstance().isMultipleCMAEnabled() && ZmConfMultiInstHelper.getInstance().isCMAInProgress()) {
            LogHelper.info("ZmStatusContainer", ",checkAndRefreshCMAWebinarToast checkWebinarArchiveTip");
            checkWebinarArchiveTip(zMActivity);
        }
    }

    private void refreshAll(Boolean bool) {
        refreshMeetingAIIcon();
        showAiTip();
    }

    private void updateSimuliveCountdown(long time) {
        AppCompatActivity activity = getActivity();
        // The countdown runs only for a host or co-host in a simulive webinar.
        if (activity != null && ConfMeetingUtil.isHostOrCoHost() && ConfHelper.isSimuliveWebinar()) {
            if (this.delayHandler != null) {
                // The pending tick is removed before a new one is posted 1000 ms later, so
                // repeated calls keep one timer instead of stacking them.
                this.delayHandler.removeCallbacks(this.timerTask);
                this.delayHandler.postDelayed(this.timerTask, 1000);
            }
            if (this.cmaView != null) {
                this.cmaView.setVisibility(0);
                String string = activity.getResources().getString(R.string.zm_new_go_live_simulive_countdown_time_tip, DateTimeFormatter2.formatCountdown(ConfHelper.getSimuliveCountdown()));
                // The countdown text is announced only when an accessibility service is on; it is
                // not written to any view here.
                if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                    AccessibilityUtils.announceTextWithMode(this.cmaView, string, true);
                }
            }
        }
    }

    private void addIndicatorButton(@NonNull String tag) {
        AppCompatActivity activity = getActivity();
        if (activity != null) {
            ZMTextButton zMTextButton = new ZMTextButton(activity);
            zMTextButton.setTag(tag);
            ConfAppProtos.CmmIndicatorInfo info = MeetingIndicatorUtils.getIndicatorInfo(tag);
            if (info != null) {
                ConfAppProtos.CmmIndicatorTab tabInfo = info.getTabInfo();
                zMTextButton.setText(tabInfo.getTabName());
                Resources resources = activity.getResources();
                // A second reference to the same Resources object, used inside the anonymous Glide
                // target.
                Resources resources2 = resources;
                // The icon loads asynchronously through Glide. The button is configured and added
                // to the container before the image arrives, so it first shows text only and gains
                // its icon later in onResourceReady.
                Glide.with(activity).asBitmap().load(tabInfo.getFilePath()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap bitmap2 = bitmap;
                        // Scales the loaded bitmap to a square whose side is the 24dp
                        // button-height dimension, so every indicator icon matches the button
                        // height regardless of the source image size. Filtering is off.
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap2, resources2.getDimensionPixelSize(R.dimen.zm_btn_height_24dp), resources2.getDimensionPixelSize(R.dimen.zm_btn_height_24dp), false);
                        Drawable bitmapDrawable = new BitmapDrawable(resources2, createScaledBitmap);
                        // Bounds are set from the intrinsic size of the scaled drawable. The call
                        // below uses intrinsic bounds as well, so icon size follows the scaled
                        // bitmap.
                        bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
                        zMTextButton.setCompoundDrawablesWithIntrinsicBounds(bitmapDrawable, null, null, null);
                        zMTextButton.setCompoundDrawablePadding(resources2.getDimensionPixelSize(R.dimen.zm_margin_smallest));
                    }
                });
                // Width -2 is WRAP_CONTENT; the height is fixed to the same 24dp dimension used
                // for the icon.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, resources.getDimensionPixelSize(R.dimen.zm_btn_height_24dp));
                layoutParams.setMargins(0, 0, resources.getDimensionPixelSize(R.dimen.zm_padding_small), 0);
                zMTextButton.setLayoutParams(layoutParams);
                zMTextButton.setTextColor(resources.getColor(R.color.zm_v1_white));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, because getDimensionPixelSize already
                // returns pixels.
                zMTextButton.setTextSize(0, resources.getDimensionPixelSize(R.dimen.zm_font_normal_size));
                zMTextButton.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.zm_padding_small), 0);
                zMTextButton.setVisibility(0);
                // The button is only wired to this click listener and attached when the container
                // exists; otherwise it is built and discarded.
                if (this.containerLayout != null) {
                    zMTextButton.setOnClickListener(this);
                    this.containerLayout.addView(zMTextButton);
                    this.containerLayout.setVisibility(0);
                }
            }
        }
    }

    private void removeIndicatorButton(@Nullable String tag, @NonNull List<String> list) {
        if (!(this.containerLayout == null || StringUtils.isEmptyOrNull(tag))) {
            ZMTextButton zMTextButton = null;
            int index = 0;
            while (true) {
                // Linear scan for the first child whose tag equals the given tag. Only the first
                // match is removed, so duplicate tags leave later buttons in place.
                if (index >= this.containerLayout.getChildCount()) {
                    break;
                }
                View childAt = this.containerLayout.getChildAt(index);
                if (StringUtils.isSameString(tag, (String) childAt.getTag())) {
                    // Assumes every child carrying a matching tag is a ZMTextButton, as added by
                    // addIndicatorButton.
                    zMTextButton = (ZMTextButton) childAt;
                    break;
                }
                index++;
            }
            if (zMTextButton != null) {
                this.containerLayout.removeView(zMTextButton);
            }
            // The tag is dropped from the caller's list even when no matching button was found.
            // Nothing happens when the container is missing or the tag is null or empty.
            list.remove(tag);
        }
    }

    private boolean isDirectShareSource(@NonNull ShareSource shareSource) {
        boolean result = false;
        if (!(shareSource instanceof ShareSource.NormalShare)) {
            return false;
        }
        // Only normal shares can be direct shares; this compares the share type reported for the
        // source with 24.
        if (ShareComponent.INSTANCE.getCommonShareUtil().getShareType(shareSource.getInstanceType(), shareSource.getShareSourceId()) == 24) {
            result = true;
        }
        return result;
    }

    private void onRecordingRequestResult(@NonNull RecordingRequestResult recordingRequestResult) {
        LogHelper.info("ZmStatusContainer", "onRequestStartRecordingResult: =");
        ZMActivity activity = getActivity();
        if (activity != null) {
            AppCompatActivity appCompatActivity = activity;
            // The tip is dismissed by its TIP_REQUEST_SMART_RECORDING_RESULT tag before any new
            // result message appears.
            TipDialogUtils.dismissTip(appCompatActivity.getSupportFragmentManager(), TipMessageType.TIP_REQUEST_SMART_RECORDING_RESULT.name(), StringUtils.isSameString(TipMessageType.TIP_REQUEST_SMART_RECORDING_RESULT.name(), TipType.TIP_CHAT.name()));
            // Timeout takes priority over decline. For any other result no message is shown.
            String string = recordingRequestResult.isTimeout() ? appCompatActivity.getString(R.string.zm_msg_request_host_record_timeout_608902) : recordingRequestResult.isDeclined() ? appCompatActivity.getString(R.string.zm_msg_request_host_record_decline_608902) : null;
            if (string != null) {
                // The result message stays on screen for 4000 ms.
                TipsManager.showTip(activity.getSupportFragmentManager(), false, string, true, 4000);
            }
        }
    }

    private void onCMARegionChanged(@NonNull CmaRegionChangeEvent cmaRegionChangeEvent) {
        MeetingStatusModel meetingStatusModel;
        LogHelper.info("ZmStatusContainer", "OnCMARegionChanged: isHasCMAProgress=");
        ZMActivity activity = getActivity();
        if (activity != null) {
            IConfStatus confStatusBySceneSetting = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
            // Nothing is done until the archive banner view exists and the scene's conference
            // status is available.
            if (confStatusBySceneSetting != null && this.archiveBanner != null) {
                boolean shouldDismiss = true;
                // Status 0 dismisses the archive UI unless an archive is still in progress with a
                // positive option value. Statuses 1 and 2 are handled separately below.
                if (cmaRegionChangeEvent.getStatus() == 0) {
                    if (confStatusBySceneSetting.hasCMAInProgress() && confStatusBySceneSetting.getCMAOptions() > 0) {
                        shouldDismiss = false;
                    }
                    if (shouldDismiss) {
                        AcrDialogHelper.dismiss(getActivity(), TipMessageType.TIP_NORMAL_ARCHIVE_DES.name());
                        LogHelper.info("ZmStatusContainer", "OnCMARegionChanged: dismissShow");
                        updateRecordingStatus(false);
                        TipDisplayHelper.closeTip(TipType.TIP_CHAT, TipMessageType.TIP_ARCHIVE_DES.name(), activity.getSupportFragmentManager(), TipMessageType.TIP_ARCHIVE_DES.name());
                    }
                }
                if (cmaRegionChangeEvent.getStatus() == 1) {
                    LogHelper.info("ZmStatusContainer", "OnCMARegionChanged: ARCHIVE_STATUS_JOINED=");
                    checkToShowCmaReminder(activity);
                } else if (cmaRegionChangeEvent.getStatus() == 2) {
                    LogHelper.info("ZmStatusContainer", "OnCMARegionChanged: ARCHIVE_STATUS_FAILED=");
                    // Reads the user from conference instance 1.
                    CmmUser myself = ConfInstMgr.getInstance().getConfInst(1).getMyself();
                    if (myself != null) {
                        String cMARegion = myself.getCMARegion();
                        if (!StringUtils.isEmptyOrNull(cMARegion)) {
                            LogHelper.info("ZmStatusContainer", "OnCMARegionChanged: cmaRegion=" + cMARegion + ",zmCMARegionChangeEvent.getRegion()==" + cmaRegionChangeEvent.getRegion());
                            // The error dialog and icon refresh run only when the failed region
                            // equals this user's own CMA region. A failure in another region is
                            // ignored.
                            if (cMARegion.equals(cmaRegionChangeEvent.getRegion()) && (meetingStatusModel = (MeetingStatusModel) com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider.getInstance().getViewModel(getActivity(), MeetingStatusModel.class.getName())) != null) {
                                us.zoom.libtools.lifecycle.ZmMutableLiveData mutableLiveData = meetingStatusModel.getMutableLiveData(ZmConfDialogLiveDataType.SHOW_ARCHIVE_ERROR_DIALOG);
                                if (mutableLiveData != null) {
                                    // The dialog is enabled and carries the current CMA options
                                    // value.
                                    mutableLiveData.setValue(new EnabledTimeInfo(true, confStatusBySceneSetting.getCMAOptions()));
                                }
                                updateCmaIcon(activity);
                            }
                        }
                    }
                }
            }
        }
    }
}
