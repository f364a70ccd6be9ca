/*
 * Turns conference events delivered as LiveData into dialogs, bottom sheets, tips, toasts and
 * pin/unpin animations on the meeting screen. attach hands several observer maps to the inherited
 * liveDataGroup: integer-keyed conference and user commands, and enum-keyed dialog, conference and
 * UI-command streams. Each observer null-checks its payload and the current activity before
 * calling a private show or dismiss helper. The alertDialogs and dialogFragments maps hold at most
 * one tracked dialog per type, so a new request of a type removes and dismisses the previous one
 * first. The UI-listener overrides pair each registration with its teardown.
 */
package com.belrozo.videobox.conference.ui.proxy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.CmrStorageInfo;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.broadcast.model.pt.CommonEventParam;
import com.belrozo.videobox.common.CommonStrings;
import com.belrozo.videobox.common.model.ToastTipInfo;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfAppProvider;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.confapp.meeting.WaitingDialogHelper;
import com.belrozo.videobox.confapp.meeting.actionsheet.DeviceTestActionSheet;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfSharedStorage;
import com.belrozo.videobox.confapp.meeting.moreactionhelper.ZmMoreActionMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMSwitchCallConfIntentWrapper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.ui.dialog.ReclaimHostDialog;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.AlertDialogInfo;
import com.belrozo.videobox.conference.model.data.AudioMergeInfo;
import com.belrozo.videobox.conference.model.data.LocalRecordPermissionReq;
import com.belrozo.videobox.conference.model.data.MyAudioStatusEvent;
import com.belrozo.videobox.conference.model.data.SmartRecordingRequest;
import com.belrozo.videobox.conference.model.data.TranscriptionRequest;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity;
import com.belrozo.videobox.conference.ui.bottomsheet.DynamicNoticeBottomSheet;
import com.belrozo.videobox.conference.ui.bottomsheet.VerifyCodeSheet;
import com.belrozo.videobox.conference.ui.dialog.CannotTurnOffSmartRecordingDialog;
import com.belrozo.videobox.conference.ui.dialog.HostKeyErrorDialog;
import com.belrozo.videobox.conference.ui.dialog.IncomingCallDialog;
import com.belrozo.videobox.conference.ui.dialog.NewLiveStreamDialog;
import com.belrozo.videobox.conference.ui.dialog.NewConfAllowTalkDialog;
import com.belrozo.videobox.conference.ui.dialog.PromptToPanelistDialog;
import com.belrozo.videobox.conference.ui.dialog.RealNameAuthDialog;
import com.belrozo.videobox.conference.ui.dialog.ShareOutDialog;
import com.belrozo.videobox.conference.ui.dialog.SmartRecordingRequestDialog;
import com.belrozo.videobox.conference.ui.dialog.SwitchCallDialogImpl;
import com.belrozo.videobox.conference.ui.tip.ZmPhoneAudioTip;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.TranscriptionViewModel;
import com.belrozo.videobox.conference.viewmodel.model.pip.AudioConfPipModel;
import com.belrozo.videobox.conference.viewmodel.model.pip.VideoPipModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.DialogInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.EnabledTimeInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.RoomDeviceEntry;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.config.ConfigOptionUtils;
import com.belrozo.videobox.dialog.AcrDialogHelper;
import com.belrozo.videobox.dialog.AiDisclaimerDialog;
import com.belrozo.videobox.dialog.AiTipDialog;
import com.belrozo.videobox.dialog.AlertDialogHelper;
import com.belrozo.videobox.dialog.AlertFreeMeetingDialog;
import com.belrozo.videobox.dialog.ArchiveErrorDialog;
import us.zoom.aicplus.conf.dialog.request.StartSummaryConfirmDialog;
import com.belrozo.videobox.dialog.BeforeUpgradeMmrDialog;
import com.belrozo.videobox.dialog.CannotStartVideoDialog;
import com.belrozo.videobox.dialog.AudioDialogHelper;
import com.belrozo.videobox.dialog.CmrStorageFullDialog;
import com.belrozo.videobox.dialog.DisclaimerDialog;
import com.belrozo.videobox.dialog.FocusModeEndingDialog;
import com.belrozo.videobox.dialog.LiveStreamTipDialog;
import com.belrozo.videobox.dialog.NdiBroadcastDialog;
import com.belrozo.videobox.dialog.PayerReminderDialog;
import com.belrozo.videobox.dialog.RealNameConfirmDialog;
import com.belrozo.videobox.dialog.RecordingReminderDialog;
import com.belrozo.videobox.dialog.SharePronounsDialog;
import com.belrozo.videobox.dialog.StopQueryDialog;
import com.belrozo.videobox.dialog.ThirdTimePayDialog;
import us.zoom.aicplus.conf.dialog.turnoff.TurnOnAgainFeaturesDialog;
import com.belrozo.videobox.dialog.UpgradeFreeMeetingDialog;
import com.belrozo.videobox.dialog.conf.AdminStatusDialog;
import us.zoom.meeting.inperson.ui.OtherMeetingDialog;
import com.belrozo.videobox.dialog.conf.MeetingRegisterDialog;
import com.belrozo.videobox.dialog.conf.ScreenNameDialog;
import com.belrozo.videobox.dialog.conf.SignInRequiredDialog;
import com.belrozo.videobox.dialog.conf.TranscriptionRequestDialog;
import com.belrozo.videobox.dialog.conf.WebinarInfoDialog;
import com.belrozo.videobox.dialog.customizedDisclaimer.AicDisclaimerDialog;
import com.belrozo.videobox.dialog.customizedDisclaimer.LiveStreamReminderDialog;
import com.belrozo.videobox.dialog.customizedDisclaimer.RealTimeMediaStreamDisclaimerDialog;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.fragment.LocalRecordPermissionDialog;
import com.belrozo.videobox.fragment.RecordControlDialog;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.util.PtIpcHelper;
import com.belrozo.videobox.utils.ZmUtils;
import com.belrozo.videobox.utils.meeting.MeetingStateUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;
import com.belrozo.videobox.view.E2ECodeUpdateMessageTip;
import com.belrozo.videobox.view.ViewUtils;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.view.tips.TipType;
import com.belrozo.videobox.view.tips.TipsManager;
import com.belrozo.videobox.view.tipsnew.NormalMessageTipNew;

import java.util.HashMap;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.utils.AiCompanionControl;
import us.zoom.aicplus.conf.utils.LiveNotesControl;
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel;
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionCallOutRoomParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.libtools.utils.SerializationUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.meeting.advisory.data.message.AdvisoryMessage;
import us.zoom.meeting.advisory.helper.AdvisoryMessageCenterHelper;
import us.zoom.meeting.advisory.intent.AdvisoryIntent;
import us.zoom.meeting.advisory.viewmodel.AdvisoryMessageCenterViewModel;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.DriveInsideScene;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.ZMTipFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.Toast;
import us.zoom.proguard.JoinOrLeaveStateManager;
import com.belrozo.videobox.conference.module.ConfStatusMgr;
import com.belrozo.videobox.conference.module.VideoStatusMgr;
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper;
import com.belrozo.videobox.conference.ui.dialog.ViewModeDialog;
import com.belrozo.videobox.conference.ui.proxy.pip.ConfPipDialogUIProxy;
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2;
import com.belrozo.videobox.conference.viewmodel.model.scene.ConfSceneModel;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.dialog.ConfGenericDialogHelper;
import com.belrozo.videobox.MeetingFeatureHelper;
import us.zoom.common.model.ConfUiListener;
import us.zoom.feature.shareout.data.ScreenShareExecution;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.meeting.sharesource.helper.ShareSourceHelper;
import us.zoom.module.api.pbo.IZmPBOService;
import us.zoom.switchscene.data.SwitchSceneReason;
import us.zoom.switchscene.ui.data.GalleryInsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent;

/**
 * Extends the picture-in-picture dialog proxy, which provides getActivity and liveDataGroup.
 * Events can arrive when there is no activity, so the helpers here call getActivity each time they
 * run and return early, or report through ErrorReporter, when it is null. They do not rely on the
 * activity captured at registration.
 */
public class ConfDialogUIProxy extends ConfPipDialogUIProxy {
    /**
     * Progress dialog shown while a host key is checked. A non-null value means the dialog already
     * exists, so showVerifyHostKeyDialog returns early instead of opening a second one. The cancel
     * listener and dismissVerifyHostKeyDialog both set the field back to null, which lets the next
     * request open a fresh dialog.
     */
    @Nullable
    private ProgressDialog verifyHostKeyDialog = null;

    /**
     * Built lazily by showStartVideoDialog and reused for later requests. Only
     * handleSilentViewMode sets it back to null, and only if it was showing. Until that happens,
     * the title resource given when it was first built stays in place, whatever later calls pass.
     */
    @Nullable
    protected ZMAlertDialog startVideoDialog;

    /**
     * Alert dialogs keyed by type. showAlertDialog replaces the entry for a type and
     * dismissAlertDialog removes it, so each type has at most one tracked alert. Alerts created
     * straight from a builder elsewhere in this class never enter this map, and no dismiss call
     * here can reach them.
     */
    @NonNull
    protected HashMap<ZmAlertDialogType, ZMAlertDialog> alertDialogs = new HashMap<>();

    /**
     * Dialog fragments keyed by type. Show helpers remove and dismiss the previous entry before
     * they put the new one. Dismiss helpers remove the entry even when their condition leaves the
     * dialog on screen, so a fragment left visible that way is no longer tracked, and later
     * replace or dismiss calls for that type will not reach it.
     */
    @NonNull
    protected HashMap<ZmDialogFragmentType, BaseDialogFragment> dialogFragments = new HashMap<>();

    /**
     * Built on first use by showUnableToRecordDialog and reshown if it has been hidden.
     * handleSilentViewMode clears it only when it was showing, so the next request builds a new
     * one.
     */
    @Nullable
    private ZMAlertDialog unableToRecordDialog;

    /**
     * Bound to the main looper. detach empties its queue so that nothing posted to it runs after
     * the proxy is detached.
     */
    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Calls the base attach before wiring anything. Then it registers the observer groups for user
     * commands, dialog and dialog-tip streams, conference commands, conference state and UI
     * commands. Each group builds its own map and hands it to liveDataGroup together with this
     * activity.
     */
    @Override
    public void attach(@NonNull ZMActivity zmActivity) {
        super.attach(zmActivity);

        observeUserCmds(zmActivity);

        observeDialogLiveData(zmActivity);
        observeDialogTipLiveData(zmActivity);

        observeConfCommands(zmActivity);

        observeConfLiveData(zmActivity);
        observeConfUiCmdLiveData(zmActivity);
    }

    /**
     * Also used as the log tag by most log calls in this class. The locale receiver and the
     * animation logs use the same literal.
     */
    @Override
    @NonNull
    public String getProxyName() {
        return "ZmConfDialogUIProxy";
    }

    /**
     * Builds a table of observers keyed by conference command number and registers it with
     * liveDataGroup once it is complete. A null payload, or a missing activity where one is
     * needed, is reported through ErrorReporter and then ignored. Boolean payloads act as flags
     * only in the pay-reminder and meeting-upgraded entries. Long payloads are passed on as
     * values.
     */
    private void observeConfCommands(@NonNull ZMActivity zmActivity) {
        final SparseArray<Observer> confCmds = new SparseArray<>();
        // Calls updateRemoteAdminTip with showLeftTip set to true. When no remote admin exists,
        // the admin status dialog closes and the left tip may appear. The changed Boolean is only
        // null-checked.
        confCmds.put(190, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean changed) {
                if (changed == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_REMOTE_ADMIN_EXIST_STATUS_CHANGED");
                    return;
                }
                updateRemoteAdminTip(true);
            }
        });
        // The two disclaimer streams here are observed directly on the AicPlusDisclaimerViewModel
        // scoped to the activity, not through the command table. With the activity as
        // LifecycleOwner, LiveData delivers only while it is started and drops the observers when
        // it is destroyed.
        ViewModelRegistry.getInstance();
        new ViewModelProvider(zmActivity).get(AicPlusDisclaimerViewModel.class).getLiveNotesLiveData()
                .observe(zmActivity, show -> onLiveNotesDisclaimerChanged(show));
        ViewModelRegistry.getInstance();
        new ViewModelProvider(zmActivity).get(AicPlusDisclaimerViewModel.class).getAudioVideoLiveData()
                .observe(zmActivity, show -> onAicDisclaimerChanged(show));
        // Re-reads the assistant admin state from the default conference status. The payload only
        // decides whether the update runs at all.
        confCmds.put(215, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean changed) {
                if (changed == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ASSISTANT_ADMIN_EXIST_STATUS_CHANGED");
                    return;
                }
                updateAssistantAdminTip();
            }
        });
        // Does nothing while the audio toggle is blocked. Otherwise it works out an autoShow flag
        // and lets the audio PiP model decide what to show from it. A missing model means nothing
        // happens.
        confCmds.put(39, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                ZMActivity zmActivity = getActivity();
                if (show == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("CMD_AUTO_SHOW_AUDIO_SELECTION_DLG");
                    return;
                }
                if (AudioStatusMgrFactory.getInstance().getAudioStatusMgr().isAudioToggleBlocked()) {
                    return;
                }
                IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
                // autoShow is false only when three things hold: a default context exists, that
                // context turns off the auto-show join-audio dialog, and companion mode is on. For
                // example, with no context at all the || short-circuits to true. With the dialog
                // disabled and companion mode off, it is also true.
                boolean autoShow = confContext == null || confContext.isAutoShowJoinAudioDialogEnabled()
                        || !CompanionModeHelper.isInCompanionMode();
                AudioConfPipModel audioModel = (AudioConfPipModel) ConfViewModelProvider.getInstance()
                        .getConfModel(zmActivity, AudioConfPipModel.class.getName());
                if (audioModel != null) {
                    audioModel.handleShowAudioSelectionDialog(autoShow);
                }
            }
        });
        // Passes false. showE2ECodeUpdateTip still closes any open verify code sheet, and shows
        // the update tip only when ConfHelper.isE2EMeeting is true.
        confCmds.put(194, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean changed) {
                if (changed == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_E2E_SECURITY_CODE_CHANGED");
                    return;
                }
                showE2ECodeUpdateTip(false);
            }
        });
        // Hands off to onVideoFocusModeEnding, which picks a message tip or a dialog depending on
        // the tip-mode setting.
        confCmds.put(231, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean ending) {
                if (ending == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_VIDEO_FOCUS_MODE_ENDING");
                    return;
                }
                onVideoFocusModeEnding();
            }
        });
        // The timeout alert is tracked under CMR_TIMEOUT_MESSAGE, so a repeated event replaces the
        // open alert instead of stacking a second one. The builder is passed in, and
        // showAlertDialog creates the dialog from it.
        confCmds.put(52, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean timeout) {
                ZMActivity zmActivity = getActivity();
                if (timeout == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("CMD_CMR_START_TIMEOUT");
                    return;
                }
                ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(zmActivity)
                        .setTitleResource(R.string.zm_record_msg_start_cmr_timeout)
                        .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setInteractable(true);
                showAlertDialog(new AlertDialogInfo(builder, ZmAlertDialogType.CMR_TIMEOUT_MESSAGE));
            }
        });
        // Goes through showDialogFragment. The recording reminder therefore gets the same
        // smart-recording, advisory-center and toast-suppression checks as a SHOW_DIALOG_FRAGMENT
        // request of that type.
        confCmds.put(96, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean remind) {
                ZMActivity zmActivity = getActivity();
                if (remind == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_REMINDER_RECORDING");
                    return;
                }
                showDialogFragment(new DialogInfo(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG, null));
            }
        });
        // Skipped completely when MeetingUiConfigManager turns off the pay reminder. A true
        // payload opens the third-time pay dialog. A false one opens the payer reminder with
        // active set to false.
        confCmds.put(90, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean remind) {
                FragmentActivity fragmentActivity = getActivity();
                if (remind == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_THIRDTIME_PAY_REMIND");
                    return;
                }
                if (MeetingUiConfigManager.getInstance().isPayReminderDisabled()) {
                    return;
                }
                // The third-time pay dialog goes through its own static helper and is not tracked
                // in dialogFragments. onConfMeetingUpgraded closes it by the same helper class.
                if (remind) {
                    ThirdTimePayDialog.showDialog(fragmentActivity.getSupportFragmentManager());
                    return;
                }
                showPayerReminderDialog(false);
            }
        });
        // The Boolean says whether this user was the original host, and onConfMeetingUpgraded uses
        // it to pick between two messages and fragment tags.
        confCmds.put(92, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isOriginalHost) {
                if (isOriginalHost == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_MEETING_UPGRADED");
                    return;
                }
                onConfMeetingUpgraded(isOriginalHost);
            }
        });
        // The Long status is passed unchanged, together with the activity, to
        // MeetingUtils2.handleCallOutStatusChanged.
        confCmds.put(122, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long status) {
                ZMActivity zmActivity = getActivity();
                if (status == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_CALL_OUT_STATUS_CHANGED");
                    return;
                }
                MeetingUtils2.handleCallOutStatusChanged(zmActivity, status);
            }
        });
        // The Long is a wait time. showBeforeUpgradeMmrDialog passes it into an already visible
        // dialog instead of opening another one.
        confCmds.put(67, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long waitTime) {
                if (waitTime == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_BEFORE_UPGRADE_ON_MMR");
                    return;
                }
                showBeforeUpgradeMmrDialog(waitTime);
            }
        });
        // Runs when the conference reports ready. It closes the real-name auth dialog, and shows
        // the encryption code tip with the guest flag set when ConfHelper.isE2EMeeting is true. It
        // may also show the simulive notice below.
        confCmds.put(8, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean ready) {
                ZMActivity zmActivity = getActivity();
                if (ready == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_READY");
                    return;
                }
                RealNameAuthDialog.dismissDialog(zmActivity, true);
                if (ConfHelper.isE2EMeeting()) {
                    showE2ECodeUpdateTip(true);
                }
                // && binds tighter than ||. The notice therefore shows for an attendee when
                // isSimulive is true, or for an attendee of a simulive meeting while GR is not
                // enabled. The GR check applies only to the second case.
                if (ConfHelper.isSimulive() && ConfFeatureHelper.isAttendee()
                        || ConfHelper.isSimuliveMeeting() && ConfFeatureHelper.isAttendee()
                        && !GRMgr.getInstance().isGREnable()) {
                    // The title carries the simulive host name. The message switches to the
                    // variant without Q&A when isSimuliveQaDisabled is true. This alert is not
                    // tracked.
                    DialogUtils.showAlertDialog(zmActivity,
                            zmActivity.getString(R.string.zm_simulive_dialog_title_502727,
                                    ConfHelper.getSimuliveHostName()),
                            zmActivity.getString(ConfHelper.isSimuliveQaDisabled()
                                    ? R.string.zm_simulive_dialog_msg_without_qa_761682
                                    : R.string.zm_simulive_dialog_msg_502727),
                            R.string.zm_btn_ok, null);
                }
            }
        });
        // handleHostKeyResult always closes the verifying progress dialog first. Only a nonzero
        // result then opens the host key error dialog.
        confCmds.put(124, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long result) {
                ZMActivity zmActivity = getActivity();
                if (result == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_VERIFY_HOSTKEY_STATUS");
                    return;
                }
                handleHostKeyResult(result);
            }
        });
        // Shows a fresh, untracked alert each time, so two events produce two alerts.
        confCmds.put(24, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean joined) {
                ZMActivity zmActivity = getActivity();
                if (joined == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("CMD_USER_NOT_SUPPORT_ANNOTATION_JOINED");
                    return;
                }
                showNonAnnotationJoinedAlert();
            }
        });
        // Opens the share pronouns dialog. The Boolean value is only null-checked.
        confCmds.put(40, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                FragmentActivity fragmentActivity = getActivity();
                if (show == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("CMD_AUTO_SHOW_SHARE_PRONOUNS_DLG");
                    return;
                }
                SharePronounsDialog.showDialog(fragmentActivity.getSupportFragmentManager());
            }
        });
        // Unlike the other entries, this one does not null-check the payload. The device test
        // action sheet opens for any value, as long as an activity exists.
        confCmds.put(41, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity == null) {
                    ErrorReporter.logNullPointer("CMD_AUTO_SHOW_DEVICE_WIZARD");
                    return;
                }
                LogHelper.logInfo(getProxyName(), "CMD_AUTO_SHOW_DEVICE_WIZARD");
                DeviceTestActionSheet.show(fragmentActivity.getSupportFragmentManager());
            }
        });
        // Opens the meeting register dialog, prefilled with the cached user name from a
        // same-account meeting when one exists.
        confCmds.put(264, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean collect) {
                ZMActivity zmActivity = getActivity();
                if (collect == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_COLLECT_CUSTOMER_EMAIL");
                    return;
                }
                showMeetingRegisterDialogByCache();
            }
        });
        // Registration runs only after every entry has been put, so the whole table is handed over
        // in one call.
        liveDataGroup.addConfCmdLiveData(zmActivity, zmActivity, confCmds);
    }

    /**
     * Maps only the archive error stream. Its EnabledTimeInfo supplies both the enabled flag and
     * the time value that showArchiveErrorDialog uses to look up archive status.
     */
    private void observeDialogLiveData(@NonNull ZMActivity zmActivity) {
        final HashMap<ZmConfDialogLiveDataType, Observer> liveDataMap = new HashMap<>();
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_ARCHIVE_ERROR_DIALOG, new Observer<EnabledTimeInfo>() {
            @Override
            public void onChanged(@Nullable EnabledTimeInfo config) {
                if (config == null) {
                    ErrorReporter.logNullPointer("SHOW_ARCHIVE_ERROR_DIALOG");
                    return;
                }
                showArchiveErrorDialog(config.isEnabled(), config.getTime());
            }
        });

        liveDataGroup.addDialogObservers(zmActivity, zmActivity, liveDataMap);
    }

    /**
     * Maps each dialog stream to an observer and registers the whole map with liveDataGroup at the
     * end. Most observers null-check their payload and activity, then delegate to a helper further
     * down.
     */
    private void observeDialogTipLiveData(@NonNull ZMActivity zmActivity) {
        final HashMap<ZmConfDialogLiveDataType, Observer> liveDataMap = new HashMap<>();
        // Shows the payload text as a tip that lasts for the payload's duration in milliseconds.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_TOAST_TIP, new Observer<ToastTipInfo>() {
            @Override
            public void onChanged(@Nullable ToastTipInfo t) {
                ZMActivity currentActivity = getActivity();
                if (t == null || currentActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_TOAST_TIP");
                    return;
                }
                TipsManager.show(zmActivity.getSupportFragmentManager(), false, t.getText(), false,
                        t.getDurationMs());
            }
        });
        // The Integer is an alert type, passed as it is to AlertDialogHelper together with the
        // activity's fragment manager.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_SHARE_START_FAILED, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer alertType) {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity == null || alertType == null) {
                    ErrorReporter.logNullPointer("SHARE_START_FAILED");
                    return;
                }
                AlertDialogHelper.show(fragmentActivity, fragmentActivity.getSupportFragmentManager(), alertType, true);
            }
        });
        // Picks the tip widget from the toolbar setting: NormalMessageTipNew when the new toolbar
        // is enabled, NormalMessageTip otherwise. Both take the same TipParams.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_NORMAL_MESSAGE_TIP, new Observer<TipParams>() {
            @Override
            public void onChanged(@Nullable TipParams tipParams) {
                FragmentActivity fragmentActivity = getActivity();
                if (tipParams == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_NORMAL_MESSAGE_TIP");
                    return;
                }

                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                if (ConfigOptionUtils.isNewToolbarEnabled(fragmentActivity)) {
                    NormalMessageTipNew.show(fragmentManager, tipParams);
                } else {
                    NormalMessageTip.show(fragmentManager, tipParams);
                }
            }
        });

        // The Integer result is formatted into the polling failure message, which is tracked as an
        // alert of its own type.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_POLLING_RETRIEVE_DOC_FAILED, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer result) {
                if (result == null) {
                    ErrorReporter.logNullPointer("SHOW_POLLING_RETRIEVE_DOC_FAILED");
                    return;
                }
                showPollingReadDocFailed(result);
            }
        });

        // Copies the wrapper's fields into fragment arguments under fixed keys. The platform keeps
        // a fragment's argument Bundle across re-creation, so the values outlive a configuration
        // change.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_SWITCH_CALL_DIALOG, new Observer<ZMSwitchCallConfIntentWrapper>() {
            @Override
            public void onChanged(@Nullable ZMSwitchCallConfIntentWrapper wrapper) {
                FragmentActivity fragmentActivity = getActivity();
                if (wrapper == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_SWITCH_CALL_DIALOG");
                    return;
                }
                SwitchCallDialogImpl fragment = new SwitchCallDialogImpl();
                Bundle bundle = new Bundle();
                bundle.putString("screenName", wrapper.getmScreenName());
                bundle.putString("urlAction", wrapper.getmUrlAction());
                bundle.putBoolean("isStart", wrapper.isStart());
                bundle.putBoolean("isReminder", wrapper.isReminderStart());
                bundle.putLong("reminderNum", wrapper.getMeetingNum());
                bundle.putBoolean("confidence", wrapper.isConfidence());
                fragment.setArguments(bundle);
                fragment.show(fragmentActivity.getSupportFragmentManager(), SwitchCallDialogImpl.class.getName());
            }
        });

        // Shows the incoming call dialog for the given invitation. HIDE_NEW_INCOMING_CALL_DIALOG
        // and dismissIncomingCall close it again by meeting number.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_NEW_INCOMING_CALL_DIALOG, new Observer<PTAppProtos.InvitationItem>() {
            @Override
            public void onChanged(@Nullable PTAppProtos.InvitationItem info) {
                ZMActivity zmActivity = getActivity();
                if (info == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_NEW_INCOMING_CALL_DIALOG");
                    return;
                }
                IncomingCallDialog.showIncomingCall(zmActivity, info);
            }
        });

        // Shows the unmute-blocked dialog through AudioDialogHelper with the current activity.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_CANNOT_UNMUTE_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean info) {
                FragmentActivity fragmentActivity = getActivity();
                if (info == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_CANNOT_UNMUTE_DIALOG");
                    return;
                }
                AudioDialogHelper.showUnmuteBlockedDialog((ZMActivity) fragmentActivity);
            }
        });

        // Logs the storage info, then shows a new full-storage dialog for every event. Nothing is
        // tracked, so there is no way to dismiss it from here.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_CMR_FULL_STORAGE_DIALOG, new Observer<CmrStorageInfo>() {
            @Override
            public void onChanged(@Nullable CmrStorageInfo info) {
                FragmentActivity fragmentActivity = getActivity();
                if (info == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_CMR_FULL_STORAGE_DIALOG");
                    return;
                }
                LogHelper.logInfo("showCmrStorageFull", "showCmrStorageFull==" + info.toString());
                CmrStorageFullDialog dialog = new CmrStorageFullDialog();
                dialog.show(fragmentActivity.getSupportFragmentManager(), CmrStorageFullDialog.class.getName(), info, true);
            }
        });

        // The Boolean is only null-checked. showCmrErrorDialog creates a new, untracked alert
        // every time.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_CHECK_CMRPRIVILEGE_ERROR_MESSAGE, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean info) {
                if (info == null) {
                    ErrorReporter.logNullPointer("SHOW_CHECK_CMRPRIVILEGE_ERROR_MESSAGE");
                    return;
                }
                showCmrErrorDialog();
            }
        });

        // Shows the camera failure as a long toast, but only when a ConfViewModel exists for the
        // activity. The model is otherwise not used.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_START_CAMERA_FAILED_USING_TOAST, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean info) {
                ZMActivity zmActivity = getActivity();
                if (info == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_START_CAMERA_FAILED");
                    return;
                }
                ConfViewModel confViewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(zmActivity, ConfViewModel.class.getName());
                if (confViewModel == null) {
                    return;
                }
                String message = zmActivity.getString(R.string.zm_alert_start_camera_failed_title);
                ToastUtils.show(message, Toast.LENGTH_LONG);
            }
        });

        // Goes through showStartCameraFailed, which may ask for the camera permission instead of
        // showing any failure.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_START_CAMERA_FAILED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean info) {
                if (info == null) {
                    ErrorReporter.logNullPointer("SHOW_START_CAMERA_FAILED");
                    return;
                }
                showStartCameraFailed();
            }
        });

        // The Integer result is forwarded to CannotStartVideoDialog. handleSilentViewMode closes
        // that dialog by the same class.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_CANNOT_START_VIDEO_DIALOG, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer result) {
                FragmentActivity fragmentActivity = getActivity();
                if (result == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_CANNOT_START_VIDEO_DIALOG");
                    return;
                }
                CannotStartVideoDialog.show(fragmentActivity.getSupportFragmentManager(), result);
            }
        });

        // A generic entry point for opening a typed dialog fragment. How each type is opened is
        // decided in showDialogFragment.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_DIALOG_FRAGMENT, new Observer<DialogInfo>() {
            @Override
            public void onChanged(@Nullable DialogInfo dialogInfo) {
                if (dialogInfo == null) {
                    ErrorReporter.logNullPointer("SHOW_DIALOG_FRAGMENT");
                    return;
                }
                showDialogFragment(dialogInfo);
            }
        });

        // A generic entry point for a prebuilt alert. showAlertDialog creates the alert from the
        // given builder and tracks it under the given type.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_ALERT_DIALOG, new Observer<AlertDialogInfo>() {
            @Override
            public void onChanged(@Nullable AlertDialogInfo alertDialogInfo) {
                if (alertDialogInfo == null) {
                    ErrorReporter.logNullPointer("SHOW_ALERT_DIALOG");
                    return;
                }
                showAlertDialog(alertDialogInfo);
            }
        });

        // The Long is passed to IncomingCallDialog.dismissForMeeting, the same call
        // dismissIncomingCall makes with a parsed meeting number.
        liveDataMap.put(ZmConfDialogLiveDataType.HIDE_NEW_INCOMING_CALL_DIALOG, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long result) {
                ZMActivity zmActivity = getActivity();
                if (result == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("HIDE_NEW_INCOMING_CALL_DIALOG");
                    return;
                }
                IncomingCallDialog.dismissForMeeting(zmActivity, result);
            }
        });

        // Opens the real-name confirm dialog with the current activity. The Boolean is only
        // null-checked.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_REAL_NAME_CONFIRM_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean info) {
                ZMActivity zmActivity = getActivity();
                if (info == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_REAL_NAME_CONFIRM_DIALOG");
                    return;
                }
                RealNameConfirmDialog.show(zmActivity);
            }
        });

        // The Boolean is forwarded as the dialog's active argument. onConfMeetingUpgraded closes
        // this dialog by its class.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_ALERT_FREE_MEETING_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean active) {
                FragmentActivity fragmentActivity = getActivity();
                if (active == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_ALERT_FREE_MEETING_DIALOG");
                    return;
                }
                AlertFreeMeetingDialog.show(fragmentActivity.getSupportFragmentManager(), active);
            }
        });

        // Unlike the pay-reminder command entry, which always passes false, this entry passes the
        // payload itself as active.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_PAYER_REMINDER_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean info) {
                ZMActivity zmActivity = getActivity();
                if (info == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_PAYER_REMINDER_DIALOG");
                    return;
                }
                showPayerReminderDialog(info);
            }
        });

        // The wait time is formatted into the no-host message. The dialog is tagged with
        // DialogFragmentHelper's class name and is not tracked.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_CONF_NOHOST_DIALOG, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long waitingTime) {
                ZMActivity zmActivity = getActivity();
                if (waitingTime == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_CONF_NOHOST_DIALOG");
                    return;
                }
                DialogFragmentHelper.newMessageDialog(zmActivity.getString(R.string.zm_msg_conf_no_host, waitingTime))
                        .show(zmActivity.getSupportFragmentManager(), DialogFragmentHelper.class.getName());
            }
        });

        // Shows the close-other-meeting dialog through its Kotlin companion. The Boolean is only
        // null-checked.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_CLOSE_OTHER_MEETING_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean active) {
                FragmentActivity fragmentActivity = getActivity();
                if (active == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_CLOSE_OTHER_MEETING_DIALOG");
                    return;
                }
                OtherMeetingDialog.Companion.show(fragmentActivity.getSupportFragmentManager());
            }
        });

        // Uses the single unable-to-record dialog, built on first use and reshown if hidden.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_CONF_KMS_KEY_NOT_READY_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean result) {
                if (result == null) {
                    ErrorReporter.logNullPointer("SHOW_CONF_KMS_KEY_NOT_READY_DIALOG");
                    return;
                }
                showUnableToRecordDialog();
            }
        });

        // The payload string becomes the fragment tag. A HIDE_WAITING_DIALOG event carrying the
        // same string closes the dialog opened here.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_WAITING_DIALOG, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String text) {
                if (text == null) {
                    ErrorReporter.logNullPointer("SHOW_WAITING_DIALOG");
                    return;
                }
                showWaitingDialog(text);
            }
        });

        // Closes the fragment found under the payload tag. dismissFragmentByTag uses
        // dismissAllowingStateLoss, so this also works after the activity has saved its state.
        liveDataMap.put(ZmConfDialogLiveDataType.HIDE_WAITING_DIALOG, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String text) {
                if (text == null) {
                    ErrorReporter.logNullPointer("HIDE_WAITING_DIALOG");
                    return;
                }
                dismissFragmentByTag(text);
            }
        });

        // Opens the host-key progress dialog unless one already exists. The Boolean is only
        // null-checked.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_VERIFY_HOST_KEY_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean start) {
                if (start == null) {
                    ErrorReporter.logNullPointer("SHOW_VERIFY_HOST_KEY_DIALOG");
                    return;
                }
                showVerifyHostKeyDialog();
            }
        });

        // Shares showIfAllowed with the view-only talk command: true shows the allow-talk dialog
        // and false dismisses it.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_CONF_ALLOW_TALK_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean info) {
                ZMActivity zmActivity = getActivity();
                if (info == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_VERIFY_HOST_KEY_DIALOG");
                    return;
                }
                showIfAllowed(info);
            }
        });

        // Has no null log. showAudioConferenceTip returns silently when the number is null, and
        // also when there is no activity.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_SELF_TELEPHONE_INFO, new Observer<String>() {
            @Override
            public void onChanged(String tipMsg) {
                showAudioConferenceTip(tipMsg);
            }
        });

        // Opens the call-out failed alert for the room device whose call did not go through.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_CALL_ROOM_FAIL, new Observer<RoomDeviceEntry>() {
            @Override
            public void onChanged(@Nullable RoomDeviceEntry deviceEntry) {
                if (deviceEntry == null) {
                    ErrorReporter.logNullPointer("SHOW_CALL_ROOM_FAIL");
                    return;
                }
                showCallOutFailedDialog(deviceEntry);
            }
        });

        // Opens one request dialog for each pending transcription request, then clears the list it
        // got back. When no TranscriptionViewModel exists, nothing happens.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_LIVE_TRANSCRIPTION_REQUEST_DIALOG, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                ZMActivity zmActivity = getActivity();
                if (show == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_LIVE_TRANSCRIPTION_REQUEST_DIALOG");
                    return;
                }
                TranscriptionViewModel transcriptionViewModel =
                        (TranscriptionViewModel) ConfViewModelProvider.getInstance().getViewModel(zmActivity, TranscriptionViewModel.class.getName());
                if (transcriptionViewModel != null) {
                    List<TranscriptionRequest> transcriptionRequests = transcriptionViewModel.getRequests();
                    for (TranscriptionRequest request : transcriptionRequests) {
                        TranscriptionRequestDialog.show(zmActivity, request);
                    }
                    transcriptionRequests.clear();
                }
            }
        });

        // The Integer is a string resource id used as the title. It only takes effect when the
        // start-video dialog is built for the first time.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_ASK_START_VIDEO_DLG, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer titleResId) {
                if (titleResId == null) {
                    ErrorReporter.logNullPointer("SHOW_ASK_START_VIDEO_DLG");
                    return;
                }
                showStartVideoDialog(titleResId);
            }
        });

        // Logs the message even when toasts are suppressed, and shows nothing in that case.
        // Otherwise the tip shows the message for 4000 ms.
        liveDataMap.put(ZmConfDialogLiveDataType.SHOW_SHARE_MEETING_CHAT_TIP, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                if (message == null) {
                    ErrorReporter.logNullPointer("SHOW_SHARE_MEETING_CHAT_TIP");
                    return;
                }
                LogHelper.logInfo(getProxyName(), "SHOW_SHARE_MEETING_CHAT_TIP: " + message);
                if (ConfHelper.isToastSuppressed()) {
                    return;
                }
                TipsManager.show(zmActivity.getSupportFragmentManager(), false, message, false, 4000);
            }
        });
        liveDataGroup.addDialogObservers(zmActivity, zmActivity, liveDataMap);
    }

    /**
     * Registers observers for conference state streams. Several of them replace or close entries
     * in dialogFragments. The disclaimer observers try, in this order, a turn-on tip, a customized
     * disclaimer, the advisory message center and finally a local dialog.
     */
    private void observeConfLiveData(@NonNull ZMActivity zmActivity) {
        final HashMap<ZmConfLiveDataType, Observer> liveDataMap = new HashMap<>();

        // Ignores the payload. Forces the request-start-summary dialog closed. The ask-host dialog
        // closes only when AI companion or the summary entrance is unavailable, or the summary has
        // stopped.
        liveDataMap.put(ZmConfLiveDataType.MEETING_STATUS_REFRESH_SUMMARY, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean active) {
                dismissRequestStartSummaryDialog(true);
                dismissAskHostSummaryDialog();
            }
        });
        // Closes the stop-query dialog only when ConfHelper.isQueryDisabled is true. Either way,
        // the entry leaves dialogFragments.
        liveDataMap.put(ZmConfLiveDataType.MEETING_STATUS_REFRESH_QUERY, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean active) {
                dismissStopQueryDialog(true);
            }
        });

        // Passes the activity and the literal 1 to MeetingUtils3.handleMyVideoStarted. The Boolean
        // is only null-checked.
        liveDataMap.put(ZmConfLiveDataType.MY_VIDEO_STARTED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean start) {
                ZMActivity zmActivity = getActivity();
                if (start == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("MY_VIDEO_STARTED");
                    return;
                }
                MeetingUtils3.handleMyVideoStarted(zmActivity, 1);
            }
        });

        // Goes through showAiTipDialog, which may show a dynamic notice bottom sheet instead of
        // the AI tip dialog.
        liveDataMap.put(ZmConfLiveDataType.SHOW_AI_TIP, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean active) {
                ZMActivity zmActivity = getActivity();
                if (active == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_AI_TIP");
                    return;
                }
                showAiTipDialog();
            }
        });
        // Opens a new stop-query dialog, replacing any tracked one.
        liveDataMap.put(ZmConfLiveDataType.SHOW_STOP_QUERY, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean active) {
                ZMActivity zmActivity = getActivity();
                if (active == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_QUERY_START_DLG");
                    return;
                }
                showStopQueryDialog();
            }
        });
        // The Boolean becomes the isConfLocked argument of StartSummaryConfirmDialog.
        liveDataMap.put(ZmConfLiveDataType.SHOW_ASK_HOST_START_SUMMARY, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean active) {
                ZMActivity zmActivity = getActivity();
                if (active == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_ASK_HOST_START_SUMMARY");
                    return;
                }
                showAskHostStartSummaryDialog(active);
            }
        });
        // A true payload shows the cannot-turn-on text and a false one the cannot-turn-off text,
        // each for 4000 ms.
        liveDataMap.put(ZmConfLiveDataType.SHOW_HOST_OLD_CLIENT_TIP, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean active) {
                ZMActivity zmActivity = getActivity();
                if (active == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_HOST_OLD_CLIENT_TIP");
                    return;
                }
                showAiCompanionTurnTip(active);
            }
        });

        // Opens the cannot-turn-off smart recording dialog, unless the tracked one is already
        // showing.
        liveDataMap.put(ZmConfLiveDataType.SHOW_HOST_CAN_NOT_TURN_OFF_SMART_RECORDING, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean active) {
                ZMActivity zmActivity = getActivity();
                if (active == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_HOST_CAN_NOT_TURN_OFF_SMART_RECORDING");
                    return;
                }
                showHostSmartRecordingDialog();
            }
        });

        // Only SILENT_VIEW has an effect. handleSilentViewMode returns at once for every other
        // mode.
        liveDataMap.put(ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED, new Observer<ZmConfViewMode>() {
            @Override
            public void onChanged(@Nullable ZmConfViewMode viewMode) {
                ZMActivity zmActivity = getActivity();
                if (viewMode == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("ON_CONF_VIEW_MODE_CHANGED");
                    return;
                }
                handleSilentViewMode(viewMode);
            }
        });
        // Closes the share-out dialog and the alert helper's dialog, then releases the share-out
        // command use case.
        liveDataMap.put(ZmConfLiveDataType.DISMISS_TEMP_TIPS, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean dismiss) {
                ZMActivity zmActivity = getActivity();
                if (dismiss == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("DISMISS_TEMP_TIPS");
                    return;
                }
                dismissTempTips();
            }
        });
        // Each step ends the chain. When AiCompanionControl.handleSummaryDisclaimer returns true,
        // nothing more is shown. Next, the customized disclaimer is used when enabled. Otherwise
        // the advisory message center gets the summary message, and the local summary disclaimer
        // opens only when dispatchMessage returns false.
        liveDataMap.put(ZmConfLiveDataType.SHOW_SUMMARY_DISCLAIMER, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean active) {
                ZMActivity zmActivity = getActivity();
                if (active == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_SUMMARY_DISCLAIMER");
                    return;
                }
                if (AiCompanionControl.handleSummaryDisclaimer()) {
                    LogHelper.logInfo(getProxyName(), "onChanged: needShowSummaryTurnOnTipsInsteadOfDisclaimer");
                    return;
                }
                if (ConfHelper.isCustomizedDisclaimerEnabled()) {
                    showCustomizedDisclaimerDialog(ZmDialogFragmentType.SUMMARY_DISCLAIMER);
                    return;
                }
                // The callback receives the center's view model and dispatches the matching
                // intent. It returns Unit.INSTANCE because the helper takes a Kotlin Function1.
                if (!AdvisoryMessageCenterHelper.INSTANCE.dispatchMessage(
                        zmActivity, AdvisoryMessage.AiSummaryMessage.INSTANCE,
                        new Function1<AdvisoryMessageCenterViewModel, Unit>() {
                            @Override
                            public Unit invoke(@NonNull AdvisoryMessageCenterViewModel advisoryMessageCenterViewModel) {
                                advisoryMessageCenterViewModel.dispatch(
                                        AdvisoryIntent.SummaryIntent.INSTANCE
                                );
                                return Unit.INSTANCE;
                            }
                        }
                )) {
                    showSummaryDisclaimer();
                }
            }
        });

        // Follows the same chain as the summary disclaimer, but uses handleQueryDisclaimer, the
        // AI_DISCLAIMER type and the AI companion message. The final fallback is
        // showAiDisclaimerDialog.
        liveDataMap.put(ZmConfLiveDataType.SHOW_AI_DISCLAIMER, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean active) {
                ZMActivity zmActivity = getActivity();
                if (active == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("SHOW_AI_DISCLAIMER");
                    return;
                }
                if (AiCompanionControl.handleQueryDisclaimer()) {
                    LogHelper.logInfo(getProxyName(), "onChanged: needShowAICompinoinTurnOnTipsInsteadOfDisclaimer");
                    return;
                }
                if (ConfHelper.isCustomizedDisclaimerEnabled()) {
                    showCustomizedDisclaimerDialog(ZmDialogFragmentType.AI_DISCLAIMER);
                    return;
                }
                if (!AdvisoryMessageCenterHelper.INSTANCE.dispatchMessage(
                        zmActivity, AdvisoryMessage.AiCompanionMessage.INSTANCE,
                        new Function1<AdvisoryMessageCenterViewModel, Unit>() {
                            @Override
                            public Unit invoke(@NonNull AdvisoryMessageCenterViewModel advisoryMessageCenterViewModel) {
                                advisoryMessageCenterViewModel.dispatch(
                                        AdvisoryIntent.AiCompanionIntent.INSTANCE
                                );
                                return Unit.INSTANCE;
                            }
                        }
                )) {
                    showAiDisclaimerDialog();
                }
            }
        });

        // The status is declared non-null and is not checked. Its getAicOption and getAssetsOption
        // values are fed into TurnOnAgainFeaturesDialog.
        liveDataMap.put(ZmConfLiveDataType.SHOW_AI_TURN_ON_AGAIN, new Observer<ConfAppProtos.AICompanionStatusWhenHostCohostJoin>() {
            @Override
            public void onChanged(@NonNull ConfAppProtos.AICompanionStatusWhenHostCohostJoin status) {
                if (getActivity() == null) {
                    ErrorReporter.logNullPointer("SHOW_AI_TURN_ON_AGAIN");
                    return;
                }
                showAiTurnOnAgainDialog(status);
            }
        });

        // Passes true, which skips the advisory center. Unless streaming is already on, this
        // stream always ends in a local reminder dialog.
        liveDataMap.put(ZmConfLiveDataType.KVS_LIVE_STREAM_REMINDER, new Observer<CustomizeInfo>() {
            @Override
            public void onChanged(@Nullable CustomizeInfo customizeInfo) {
                if (getActivity() == null) {
                    ErrorReporter.logNullPointer("KVS_LIVE_STREAM_REMINDER");
                    return;
                }
                showLiveStreamReminder(customizeInfo, true);
            }
        });

        // Passes false. The advisory message center gets the live stream message first, and a
        // local dialog follows only if the center declines it.
        liveDataMap.put(ZmConfLiveDataType.LIVE_STREAM_REMINDER, new Observer<CustomizeInfo>() {
            @Override
            public void onChanged(@Nullable CustomizeInfo customizeInfo) {
                if (getActivity() == null) {
                    ErrorReporter.logNullPointer("LIVE_STREAM_REMINDER");
                    return;
                }
                showLiveStreamReminder(customizeInfo, false);
            }
        });
        liveDataGroup.addObservers(zmActivity, zmActivity, liveDataMap);
    }

    // A turn-on toast replaces the reminder when the live stream tip applies.
    private void showLiveStreamReminder(@Nullable CustomizeInfo customizeInfo, boolean disableAdvisoryMsg) {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        if (ConfHelper.isStreaming()) {
            LogHelper.logInfo(getProxyName(), "onChanged: needShowLiveStreamTurnOnTipsInsteadOfDisclaimer");
            TipsManager.show(zmActivity.getSupportFragmentManager(), false, zmActivity.getString(R.string.zm_Livestreaming_turned_on_toast_677202),
                    true, 4000);
            return;
        }
        // With disableAdvisoryMsg true, the || short-circuits and dispatchMessage is never called.
        // With false, a local dialog is shown only when dispatchMessage returns false.
        if (disableAdvisoryMsg || !AdvisoryMessageCenterHelper.INSTANCE.dispatchMessage(
                zmActivity, new AdvisoryMessage.LiveStreamMessage(null),
                new Function1<AdvisoryMessageCenterViewModel, Unit>() {
                    @Override
                    public Unit invoke(@NonNull AdvisoryMessageCenterViewModel advisoryMessageCenterViewModel) {
                        advisoryMessageCenterViewModel.dispatch(
                                AdvisoryIntent.LiveStreamIntent.INSTANCE
                        );
                        return Unit.INSTANCE;
                    }
                }
        )) {
            // Missing info, or an empty title or description, falls back to the plain tip dialog,
            // which replaces any tracked LIVE_STREAM_REMINDER. Complete info goes to the web view
            // reminder, which is tracked under its own type, so one of each kind can be tracked at
            // once.
            if (customizeInfo == null || StringUtils.isEmpty(customizeInfo.getTitle())
                    || StringUtils.isEmpty(customizeInfo.getDescription())) {
                BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.LIVE_STREAM_REMINDER);
                if (originalFragment != null && originalFragment.isShowing()) {
                    originalFragment.dismiss();
                }
                BaseDialogFragment baseDialogFragment = new LiveStreamTipDialog();
                baseDialogFragment.show(zmActivity.getSupportFragmentManager(), LiveStreamTipDialog.class.getName());
                dialogFragments.put(ZmDialogFragmentType.LIVE_STREAM_REMINDER, baseDialogFragment);
            } else {
                // Returning while the web view reminder is still showing keeps its entry and
                // leaves that visible reminder alone. No second copy is stacked on top of it.
                BaseDialogFragment originalFragment = dialogFragments.get(ZmDialogFragmentType.LIVE_STREAM_REMINDER_WEBVIEW);
                if (originalFragment != null && originalFragment.isShowing()) {
                    return;
                }
                LiveStreamReminderDialog dialog = new LiveStreamReminderDialog();
                Bundle bundle = new Bundle();
                // The whole CustomizeInfo travels as a Serializable argument under the key
                // WebViewDialogListener. showNow commits the transaction synchronously, so the
                // fragment is added before the map entry is written.
                bundle.putSerializable("WebViewDialogListener", customizeInfo);
                dialog.setArguments(bundle);
                dialog.showNow(zmActivity.getSupportFragmentManager(), LiveStreamReminderDialog.class.getName());
                dialogFragments.put(ZmDialogFragmentType.LIVE_STREAM_REMINDER_WEBVIEW, dialog);
            }
        }
    }

    /**
     * Used instead of the main archive path when multiple CMA is enabled. It shows the archive
     * description tip first. Then, when a conference status exists, it always opens
     * ArchiveErrorDialog for the given value, without the archiving-failed and enabled checks of
     * showArchiveErrorDialog.
     */
    private void showArchiveErrorDialogCma(long error) {
        LogHelper.logInfo(getProxyName(), "showArchiveErrorDialog_CMA");
        ZMActivity zmActivity = getActivity();
        if (zmActivity != null) {
            FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
            String chatText = TipMessageType.TIP_ARCHIVE_DES.name();
            TipDialogUtils.show(fragmentManager, chatText, StringUtils.equals(chatText, TipType.TIP_CHAT.name()));

            IConfStatus confStatus = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
            if (confStatus == null) {
                return;
            }
            // Chat counts as disabled only when an archive status exists and that status reports
            // chat disabled by the archiving failure. A null status gives false.
            ConfAppProtos.archiveOptionStatus archiveOptionStatus = confStatus.getArchiveStatus(error);
            ArchiveErrorDialog.show(zmActivity, error, archiveOptionStatus != null
                    && archiveOptionStatus.getIsMeetingChatDisabledByArchiveingFailed(), MeetingUtils2.getArchiveChatTip(zmActivity, confStatus, error, false));
        }
    }

    /**
     * Registers UI-command observers for meeting requests, webinar registration, privilege and
     * permission requests, and disclaimer, indicator and toast notices. They are registered
     * through addUICmdObservers.
     */
    private void observeConfUiCmdLiveData(@NonNull ZMActivity zmActivity) {
        final HashMap<ZmConfUICmdType, Observer> fragmentCmdMap = new HashMap<>();
        // Has no null or activity check. showReceiveSmartRecordingDialog checks the activity
        // itself, and keeps the first request's dialog while it is visible.
        fragmentCmdMap.put(ZmConfUICmdType.ON_RECEIVE_REQUEST_TO_START_SMART_RECORDING, new Observer<SmartRecordingRequest>() {
            @Override
            public void onChanged(@NonNull SmartRecordingRequest request) {
                showReceiveSmartRecordingDialog(request);
            }
        });
        // Parses invitation events inside handlePtCommonEvent. A null param is only reported.
        fragmentCmdMap.put(ZmConfUICmdType.PT_COMMON_EVENT, new Observer<CommonEventParam>() {
            @Override
            public void onChanged(@Nullable CommonEventParam eventParam) {
                if (eventParam == null) {
                    ErrorReporter.logNullPointer("PT_COMMON_EVENT");
                    return;
                }
                handlePtCommonEvent(eventParam);
            }
        });
        // Hands the whole event and the activity to MeetingUtils2.handleMyAudioStatus.
        fragmentCmdMap.put(ZmConfUICmdType.MY_AUDIO_STATUS_CHANGED, new Observer<MyAudioStatusEvent>() {
            @Override
            public void onChanged(MyAudioStatusEvent myAudioStatusEvent) {
                ZMActivity zmActivity = getActivity();
                if (myAudioStatusEvent == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("MY_AUDIO_STATUS_CHANGED");
                    return;
                }
                MeetingUtils2.handleMyAudioStatus(zmActivity, myAudioStatusEvent);
            }
        });
        // Only the option value 32 shows the allow-talk dialog. Any other value, for example 0,
        // dismisses it.
        fragmentCmdMap.put(ZmConfUICmdType.MY_VIEW_ONLY_TALK_CHANGED, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer adviceChatOption) {
                if (adviceChatOption == null) {
                    ErrorReporter.logNullPointer("MY_VIEW_ONLY_TALK_CHANGED");
                    return;
                }
                showIfAllowed(adviceChatOption == 32);
            }
        });
        // true means the login check runs before the webinar info dialog opens. false goes
        // straight to the register dialog. Both paths are skipped when the UI config turns off the
        // register dialog.
        fragmentCmdMap.put(ZmConfUICmdType.JB_WEBINAR_NEED_REGISTER, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean needWebinarRegister) {
                if (needWebinarRegister == null) {
                    ErrorReporter.logNullPointer("JB_WEBINAR_NEED_REGISTER");
                    return;
                }
                showWebinarRegisterOrInfo(needWebinarRegister);
            }
        });
        // Opens the register dialog directly, prefilled with the current or saved screen name. The
        // UI-config check in showWebinarRegisterOrInfo is not applied.
        fragmentCmdMap.put(ZmConfUICmdType.JB_WEBINAR_LITE_REGREQUIRED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean needWebinarRegisterLite) {
                if (needWebinarRegisterLite == null) {
                    ErrorReporter.logNullPointer("JB_WEBINAR_LITE_REGREQUIRED");
                    return;
                }
                showWebinarRegisterDialog();
            }
        });
        // Opens ScreenNameDialog without a prefilled name.
        fragmentCmdMap.put(ZmConfUICmdType.JB_WEBINAR_NEED_INPUT_SCREEN_NAME, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean needInputScreenName) {
                if (needInputScreenName == null) {
                    ErrorReporter.logNullPointer("JB_WEBINAR_NEED_INPUT_SCREEN_NAME");
                    return;
                }
                showWebinarNeedInputScreenNameDialog();
            }
        });
        // Shows the prompt to become a panelist. The Boolean is only null-checked.
        fragmentCmdMap.put(ZmConfUICmdType.CHANGE_WEBINAR_ROLE_RECEIVE, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                FragmentActivity fragmentActivity = getActivity();
                if (b == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("CHANGE_WEBINAR_ROLE_RECEIVE");
                    return;
                }
                PromptToPanelistDialog.showPrompt(fragmentActivity.getSupportFragmentManager());
            }
        });
        // The Integer says where the upgrade was started from and is forwarded to
        // UpgradeFreeMeetingDialog.
        fragmentCmdMap.put(ZmConfUICmdType.UPGRADE_THIS_FREE_MEETING, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer switchFrom) {
                FragmentActivity fragmentActivity = getActivity();
                if (switchFrom == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("UPGRADE_THIS_FREE_MEETING");
                    return;
                }
                UpgradeFreeMeetingDialog.show(fragmentActivity.getSupportFragmentManager(), switchFrom);
            }
        });

        // The string is the invitee name shown in the waiting-to-join tip. An empty name shows
        // nothing.
        fragmentCmdMap.put(ZmConfUICmdType.PT_INVITATION_SENT, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String zoomMessageTemplateData) {
                ZMActivity zmActivity = getActivity();
                if (zoomMessageTemplateData == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("PT_INVITATION_SENT");
                    return;
                }
                showWaitingToJoinTip(zoomMessageTemplateData);

            }
        });
        // Shows a tip only when this client's audio was merged or separated by the host or a
        // co-host.
        fragmentCmdMap.put(ZmConfUICmdType.HOST_BIND_TEL_NOTIFICATION, new Observer<AudioMergeInfo>() {
            @Override
            public void onChanged(@Nullable AudioMergeInfo info) {
                if (info == null) {
                    ErrorReporter.logNullPointer("HOST_BIND_TEL_NOTIFICATION");
                    return;
                }
                showAudioMergedTip(info);
            }
        });

        // Ignored in GR, on a shared device, or when the requesting user is not found in the
        // current conference instance. Otherwise a grant/deny dialog is shown.
        fragmentCmdMap.put(ZmConfUICmdType.ON_REQUEST_LOCAL_LIVESTREAM_PRIVILEGE_RECEIVED, new Observer<ConfAppProtos.ReqLocalLiveStreamParam>() {
            @Override
            public void onChanged(@Nullable ConfAppProtos.ReqLocalLiveStreamParam param) {
                if (param == null) {
                    ErrorReporter.logNullPointer("ON_REQUEST_LOCAL_LIVESTREAM_PRIVILEGE_RECEIVED");
                    return;
                }
                ZMActivity zmActivity = getActivity();
                if (zmActivity != null && !GRMgr.getInstance().isInGR() && !ConfHelper.isSharedDevice()) {
                    CmmUser user = ConfInstMgr.getInstance().getCurrentConfInst().getUserById(param.getUserId());
                    if (user != null) {
                        // Starts with the message that names the user and the request id. When the
                        // request has a non-empty name, it switches to the longer message that
                        // also includes that name.
                        String strOrg = zmActivity.getResources().getString(
                                R.string.zm_on_request_local_livestream_privilege_received_alert_msg_426839,
                                StringUtils.safeString(user.getScreenName()),
                                StringUtils.safeString(param.getReqId()));
                        String strNew = param.getReqName();
                        if (!StringUtils.isEmpty(strNew)) {
                            strOrg = zmActivity.getResources().getString(
                                    R.string.zm_on_request_local_livestream_privilege_received_alert_msg_488724,
                                    StringUtils.safeString(user.getScreenName()),
                                    StringUtils.safeString(param.getReqId()),
                                    strNew);
                        }
                        // Grant and deny each send the request back to meeting control, as bytes
                        // from toByteArray, together with the active conference instance info
                        // taken from MeetingSdkManager.
                        DialogUtils.showDialog(zmActivity,
                                zmActivity.getResources().getString(
                                        R.string.zm_on_request_local_livestream_privilege_received_alert_title_426839),
                                strOrg,
                                R.string.zm_on_request_local_livestream_privilege_received_alert_grant_btn_426839,
                                R.string.zm_on_request_local_livestream_privilege_received_alert_deny_btn_426839,
                                true, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        ConfAppProvider.getMeetingControl(MeetingSdkManager.INSTANCE).grantLocalLiveStreamPrivilege(
                                                MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getActiveConfInstInfo(), param.toByteArray());
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        ConfAppProvider.getMeetingControl(MeetingSdkManager.INSTANCE).rejectLocalLiveStreamPrivilege(
                                                MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getActiveConfInstInfo(), param.toByteArray());
                                    }
                                });
                    }
                }
            }
        });

        // Refreshes the phone audio tip only if one is already shown. The status value is only
        // null-checked.
        fragmentCmdMap.put(ZmConfUICmdType.ON_PBX_COMPLIANT_MEETING_CALL_STATUS_CHANGED, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                FragmentActivity fragmentActivity = getActivity();
                if (status == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("ON_PBX_COMPLIANT_MEETING_CALL_STATUS_CHANGED");
                    return;
                }
                ZmPhoneAudioTip.updateIfExists(fragmentActivity.getSupportFragmentManager());
            }
        });

        // markHandled runs right after the show request, which flags the request as consumed by
        // this proxy.
        fragmentCmdMap.put(ZmConfUICmdType.ON_LOCAL_RECORD_PERMISSION_REQ_RECEIVED, new Observer<LocalRecordPermissionReq>() {
            @Override
            public void onChanged(@Nullable LocalRecordPermissionReq req) {
                FragmentActivity fragmentActivity = getActivity();
                if (req == null || fragmentActivity == null) {
                    ErrorReporter.logNullPointer("ON_LOCAL_RECORD_PERMISSION_REQ_RECEIVED");
                    return;
                }

                LogHelper.logInfo("OnLocalRecord", req.toString());
                LocalRecordPermissionDialog.getInstance().show(fragmentActivity.getSupportFragmentManager(), req);
                req.markHandled();
            }
        });

        // true shows the proctoring-stopped alert under PROCTORING_MODE_STOPPED. false dismisses
        // that tracked alert, if any.
        fragmentCmdMap.put(ZmConfUICmdType.ON_PROCTORING_MODE_SHARE_STOPPED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                ZMActivity zmActivity = getActivity();
                if (show == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("ON_PROCTORING_MODE_SHARE_STOPED");
                    return;
                }

                if (show) {
                    ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(zmActivity)
                            .setTitleResource(R.string.zm_proctoring_mode_alert_stoped_458775)
                            .setPositiveButton(R.string.zm_btn_ok, null).setInteractable(true);
                    showAlertDialog(new AlertDialogInfo(builder, ZmAlertDialogType.PROCTORING_MODE_STOPPED));
                } else {
                    dismissAlertDialog(ZmAlertDialogType.PROCTORING_MODE_STOPPED);
                }
            }
        });
        // Nothing is shown when the proto carries no disclaimer. Otherwise the advisory center
        // gets a customized disclaimer message. If it declines, the real-time media stream
        // disclaimer dialog opens with the same info.
        fragmentCmdMap.put(ZmConfUICmdType.ON_COMMON_DISCLAIMER_RECEIVED, new Observer<ConfAppProtos.CommonDisclaimerReceivedProto>() {
            @Override
            public void onChanged(ConfAppProtos.CommonDisclaimerReceivedProto disclaimerReceivedProto) {
                if (disclaimerReceivedProto == null) {
                    ErrorReporter.logNullPointer("ON_COMMON_DISCLAIMER_RECEIVED");
                    return;
                }
                FragmentActivity zmActivity = getActivity();
                if (zmActivity != null) {
                    ConfAppProtos.CmmDisclaimerInfo cmmDisclaimer = disclaimerReceivedProto.getCmmDisclaimer();
                    if (cmmDisclaimer != null) {
                        LogHelper.logInfo("ON_COMMON_DISCLAIMER_RECEI1", "notice_id= " + disclaimerReceivedProto.getNoticeId() + " notice_status= " + disclaimerReceivedProto.getStatus()
                                + " disclaimer= " + cmmDisclaimer + " ");
                        AdvisoryMessage.CustomizedDisclaimerMessage disclaimerMessage = new AdvisoryMessage.CustomizedDisclaimerMessage(cmmDisclaimer);
                        if (!AdvisoryMessageCenterHelper.INSTANCE.dispatchMessage(
                                zmActivity, disclaimerMessage,
                                new Function1<AdvisoryMessageCenterViewModel, Unit>() {
                                    @Override
                                    public Unit invoke(AdvisoryMessageCenterViewModel advisoryMessageCenterViewModel) {
                                        advisoryMessageCenterViewModel.dispatch(
                                                new AdvisoryIntent.CustomizedDisclaimerIntent(disclaimerMessage)
                                        );
                                        return Unit.INSTANCE;
                                    }
                                }
                        )) {
                            RealTimeMediaStreamDisclaimerDialog.show(zmActivity.getSupportFragmentManager(), cmmDisclaimer);
                        }
                    }

                }
            }
        });
        // Only logs the notice id and indicator app. No UI is shown.
        fragmentCmdMap.put(ZmConfUICmdType.ON_INDICATOR_APP_STATUS_UPDATED, new Observer<ConfAppProtos.IndicatorAppStatusUpdatedProto>() {
            @Override
            public void onChanged(ConfAppProtos.IndicatorAppStatusUpdatedProto indicatorAppStatusUpdatedProto) {
                if (indicatorAppStatusUpdatedProto == null) {
                    ErrorReporter.logNullPointer("ON_COMMON_DISCLAIMER_RECEIVED");
                    return;
                }
                FragmentActivity zmActivity = getActivity();
                if (zmActivity == null) {
                    return;
                }
                LogHelper.logInfo("ON_COMMON_DISCLAIMER_RECEI2", "notice_id= " + indicatorAppStatusUpdatedProto.getNoticeId()
                        + " disclaimer= " + indicatorAppStatusUpdatedProto.getCmmIndicatorApp() + " ");
            }
        });

        // Shows the toast text for the auto-disappear time converted from seconds to milliseconds,
        // so 5 becomes 5000. A missing toast or text ends the handler early.
        fragmentCmdMap.put(ZmConfUICmdType.ON_TOAST_STATUS_UPDATED, new Observer<ConfAppProtos.ToastStatusUpdatedProto>() {
            @Override
            public void onChanged(ConfAppProtos.ToastStatusUpdatedProto toastStatusUpdatedProto) {
                if (toastStatusUpdatedProto == null) {
                    ErrorReporter.logNullPointer("ON_COMMON_DISCLAIMER_RECEIVED");
                    return;
                }
                FragmentActivity zmActivity = getActivity();
                if (zmActivity == null) {
                    return;
                }
                ConfAppProtos.CmmToast cmmToast = toastStatusUpdatedProto.getCmmToast();
                if (cmmToast == null) {
                    return;
                }
                String toastCtx = cmmToast.getStatusToastCtx();
                if (toastCtx == null) {
                    return;
                }
                TipsManager.show(zmActivity.getSupportFragmentManager(), false, toastCtx, true,
                        cmmToast.getAutoDisappearSec() * 1000);
                LogHelper.logInfo("ON_COMMON_DISCLAIMER_RECEI3", "notice_id= " + toastStatusUpdatedProto.getNoticeId() + " notice_status= " + toastStatusUpdatedProto.getStatus()
                        + " disclaimer= " + toastStatusUpdatedProto.getCmmToast() + " ");
            }
        });
        // Only logs the tab id. No UI is shown.
        fragmentCmdMap.put(ZmConfUICmdType.ON_INDICATOR_TAB_RECEIVED, new Observer<ConfAppProtos.IndicatorTabReceivedProto>() {
            @Override
            public void onChanged(ConfAppProtos.IndicatorTabReceivedProto indicatorTabReceivedProto) {
                if (indicatorTabReceivedProto == null) {
                    ErrorReporter.logNullPointer("ON_COMMON_DISCLAIMER_RECEIVED");
                    return;
                }
                FragmentActivity zmActivity = getActivity();
                if (zmActivity == null) {
                    return;
                }
                LogHelper.logInfo("ON_COMMON_DISCLAIMER_RECEI4", "notice_id= " + indicatorTabReceivedProto.getTabId() + " ");
            }
        });
        liveDataGroup.addUICmdObservers(zmActivity, zmActivity, fragmentCmdMap);
    }

    /**
     * Builds a table of observers keyed by user command number and registers it with
     * liveDataGroup.
     */
    private void observeUserCmds(@Nullable ZMActivity zmActivity) {
        final SparseArray<Observer> userCmd = new SparseArray<>();

        // This entry and the next one ignore the payload and re-run refreshDialogs, which drops AI
        // companion dialogs that no longer fit the user's role.
        userCmd.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@NonNull ActiveVideoInfo param) {
                refreshDialogs();
            }
        });

        userCmd.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@NonNull ActiveVideoInfo data) {
                refreshDialogs();
            }
        });

        // Formats the user name into the will-start-video-later message, and shows it as a long
        // toast only when a ConfViewModel exists.
        userCmd.put(76, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String userName) {
                ZMActivity zmActivity = getActivity();
                if (userName == null || zmActivity == null) {
                    ErrorReporter.logNullPointer("CMD_VIDEO_PARTICIPANT_UNMUTE_LATE");
                    return;
                }
                String message = zmActivity.getString(
                        R.string.zm_msg_video_xxx_will_start_video_later,
                        userName);
                ConfViewModel confViewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(zmActivity, ConfViewModel.class.getName());
                if (confViewModel == null) {
                    return;
                }
                ToastUtils.show(message, Toast.LENGTH_LONG);
            }
        });

        // The user id only reaches the log line in sinkReclaimHost. The reclaim host dialog itself
        // takes no user.
        userCmd.put(94, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo data) {
                if (data == null) {
                    ErrorReporter.logNullPointer("CMD_USER_PROMPT_RECLAIM_HOST");
                    return;
                }
                sinkReclaimHost(data.getUserId());
            }
        });

        // Reacts only when the renamed user is this client and toasts are not suppressed. The tip
        // shows when the stored temporary screen name differs from the new one. The stored
        // temporary name is then reset.
        userCmd.put(49, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo info) {
                if (info == null) {
                    ErrorReporter.logNullPointer("CMD_USER_NAME_CHANGED");
                    return;
                }
                LogHelper.logInfo(getProxyName(), "CMD_USER_NAME_CHANGED");
                ZmUtils.trace("CMD_USER_NAME_CHANGED");
                if (!ConfHelper.isMyself(info.getConfInstType(), info.getUserId())) {
                    return;
                }

                ZMActivity zmActivity = getActivity();
                CmmUser user = ConfInstMgr.getInstance().getDefaultConfInst().getUserById(info.getUserId());
                if (user == null || zmActivity == null) {
                    return;
                }

                if (!ConfHelper.isToastSuppressed()) {
                    IConfSharedStorage sps = ConfMultiInstStorageManagerForJava.getSharedStorage();
                    if (!StringUtils.equals(sps.getTempScreenName(), user.getScreenName())) {
                        String name = StringUtils.safeString(user.getScreenName());
                        String msg = zmActivity.getString(R.string.zm_tip_title_name_is_changed_338890, name);
                        TipParams params = new TipParams.TipParamsBuilder(TipMessageType.TIP_CHANGE_NAME.name())
                                .setMessageAndAccText(msg)
                                .build();
                        NormalMessageTip.show(zmActivity.getSupportFragmentManager(), params);
                        sps.setTempScreenName("");
                    }
                }
            }
        });
        liveDataGroup.addUserCmdObservers(zmActivity, zmActivity, userCmd);
    }

    /**
     * Closes the free-meeting alert, third-time pay and upgrade dialogs, then shows one of two
     * upgrade messages, each under its own fragment tag.
     */
    private void onConfMeetingUpgraded(boolean isOriginalHost) {
        LogHelper.logInfo(getProxyName(), "onConfMeetingUpgraded isOriginalHost=%b", isOriginalHost);
        FragmentActivity zmActivity = getActivity();
        if (zmActivity != null) {
            FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                AlertFreeMeetingDialog.dismiss(fragmentManager);
                ThirdTimePayDialog.dismissDialog(fragmentManager);
                UpgradeFreeMeetingDialog.dismiss(fragmentManager);

                if (isOriginalHost) {
                    DialogFragmentHelper.newSimpleMessageDialog(R.string.zm_meeting_upgrade_host_589192, R.string.zm_msg_host_paid_title)
                            .show(fragmentManager, "SimpleMessageDialog.msg_conf_paid_meeting_start_reminder");
                } else {
                    DialogFragmentHelper.newSimpleMessageDialog(R.string.zm_meeting_upgrade_nonhost_589192, R.string.zm_msg_host_paid_title)
                            .show(fragmentManager, "SimpleMessageDialog.msg_conf_host_paid_reminder");
                }
            }
        }
    }

    // Drops the AI companion dialogs that no longer fit the user's role.
    private void refreshDialogs() {
        // The role is read once and shared. For a non-host, or when AI companion is unsupported,
        // the request-start-summary dialog closes only if the summary has stopped, while the
        // stop-query dialog closes whenever it is visible. The smart recording request and
        // response-turn-off dialogs close for non-hosts. The ask-host-turn-off dialog closes for
        // hosts and co-hosts.
        boolean isHostOrCoHost = ConfHelper.isHostOrCoHost();
        if (!isHostOrCoHost || !ConfHelper.isAiCompanionSupported()) {
            dismissRequestStartSummaryDialog(false);
            dismissStopQueryDialog(false);
        }
        dismissAskHostSummaryDialog();
        dismissReceiveSmartRecordingDialog(isHostOrCoHost);
        dismissAiTurnOffDialog(isHostOrCoHost);
        dismissResponseTurnOffAiDialog(isHostOrCoHost);
    }

    /**
     * The alert is untracked and built fresh each time, so repeated events stack copies.
     */
    private void showNonAnnotationJoinedAlert() {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        new ZMAlertDialog.Builder(zmActivity)
                .setInteractable(true)
                .setMessageResource(R.string.zm_alert_non_annotation_joined)
                .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
    }

    /**
     * A true flag picks the cannot-turn-on text and false the cannot-turn-off text. Either one
     * shows for 4000 ms.
     */
    private void showAiCompanionTurnTip(boolean isConfLocked) {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        String text = "";
        if (isConfLocked) {
            text = zmActivity.getString(R.string.zm_ai_companion_host_cannot_turnon_680643);
        } else {
            text = zmActivity.getString(R.string.zm_ai_companion_host_cannot_turnoff_647125);
        }
        TipsManager.show(zmActivity.getSupportFragmentManager(), false,
                text, true, 4000);
    }

    /**
     * Replaces any tracked ask-host dialog with a new StartSummaryConfirmDialog built from the
     * flag.
     */
    private void showAskHostStartSummaryDialog(boolean isConfLocked) {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.ASK_HOST_START_SUMMARY);
        if (originalFragment != null && originalFragment.isShowing()) {
            originalFragment.dismiss();
        }
        BaseDialogFragment dialog = StartSummaryConfirmDialog.newInstance(isConfLocked);
        dialog.show(zmActivity.getSupportFragmentManager(), StartSummaryConfirmDialog.class.getName());
        dialogFragments.put(ZmDialogFragmentType.ASK_HOST_START_SUMMARY, dialog);
    }

    /**
     * When pairing with the old flow is blocked, a dynamic notice bottom sheet is shown instead
     * and nothing is tracked. handleSilentViewMode closes that sheet by its class. Otherwise the
     * AI tip dialog replaces any tracked one.
     */
    private void showAiTipDialog() {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        if (ConfHelper.isPairedWithOldFlowBlocked()) {
            DynamicNoticeBottomSheet.show(zmActivity.getSupportFragmentManager());
            return;
        }
        BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.AI_TIP);
        if (originalFragment != null && originalFragment.isShowing()) {
            originalFragment.dismiss();
        }
        BaseDialogFragment dialog = AiTipDialog.newInstance();
        dialog.show(zmActivity.getSupportFragmentManager(), AiTipDialog.class.getName());
        dialogFragments.put(ZmDialogFragmentType.AI_TIP, dialog);
    }

    /**
     * Needs an activity, the customized disclaimer setting and a required custom AI consent. If
     * any one of these is missing, nothing is shown.
     */
    private void showAicCustomizedDisclaimer() {
        if (getActivity() != null && ConfHelper.isCustomizedDisclaimerEnabled() && MeetingUtils2.isCustomAiDisclaimerConsentRequired()) {
            showCustomizedDisclaimerDialog(ZmDialogFragmentType.AIC_CUSTOMIZED_DISCLAIMER_IN_AUDIO_VIDEO_CASE);
        }
    }

    /**
     * Back cancels the dialog, but a touch outside it does not. Every call builds a new, untracked
     * alert.
     */
    private void showCmrErrorDialog() {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        ZMAlertDialog dialog = new ZMAlertDialog.Builder(zmActivity)
                .setTitleResource(R.string.zm_record_msg_start_cmr_error_5537)
                .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showUnableToRecordDialog() {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        // Built on first use with vertical options and without interaction. Later calls reshow the
        // same dialog only when it is hidden.
        if (unableToRecordDialog == null) {
            ZMAlertDialog.Builder builder;
            builder = new ZMAlertDialog.Builder(zmActivity).setVerticalOptionStyle(true)
                    .setMessageResource(R.string.zm_msg_unable_to_record_114474)
                    .setTitleResource(R.string.zm_title_unable_to_record_114474)
                    .setInteractable(false)
                    .setPositiveButton(R.string.zm_btn_ok, null);
            unableToRecordDialog = builder.create();
            unableToRecordDialog.show();
        } else if (!unableToRecordDialog.isShowing()) {
            unableToRecordDialog.show();
        }
    }

    /**
     * Opens only when no tracked instance is showing. A second event while the dialog is up is
     * ignored.
     */
    private void showHostSmartRecordingDialog() {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        BaseDialogFragment dialog = dialogFragments.get(ZmDialogFragmentType.HOST_CAN_NOT_TURN_OFF_SMART_RECORDING);
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        BaseDialogFragment cannotTurnOffDialog = CannotTurnOffSmartRecordingDialog.newInstance();
        cannotTurnOffDialog.show(zmActivity.getSupportFragmentManager(), CannotTurnOffSmartRecordingDialog.class.getName());
        dialogFragments.put(ZmDialogFragmentType.HOST_CAN_NOT_TURN_OFF_SMART_RECORDING, cannotTurnOffDialog);
    }

    /**
     * Replaces any tracked live notes disclaimer with a new DisclaimerDialog for live notes.
     */
    private void showLiveNotesDisclaimer() {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.LIVE_NOTES_DISCLAIMER);
        if (originalFragment != null && originalFragment.isShowing()) {
            originalFragment.dismiss();
        }
        BaseDialogFragment dialog = DisclaimerDialog.newLiveNotesInstance();
        dialog.show(zmActivity.getSupportFragmentManager(), DisclaimerDialog.class.getName());
        dialogFragments.put(ZmDialogFragmentType.LIVE_NOTES_DISCLAIMER, dialog);
    }

    /**
     * Returns when LiveNotesControl.shouldShowTurnOnTips is true. Otherwise it tries a customized
     * disclaimer, then the advisory center with the AI companion message, and finally the local
     * live notes disclaimer.
     */
    private void showLiveNotesOrAdvisory() {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null || LiveNotesControl.shouldShowTurnOnTips()) {
            return;
        }
        if (ConfHelper.isCustomizedDisclaimerEnabled()) {
            showCustomizedDisclaimerDialog(ZmDialogFragmentType.LIVE_NOTES_DISCLAIMER);
            return;
        }
        if (!AdvisoryMessageCenterHelper.INSTANCE.dispatchMessage(
                zmActivity, AdvisoryMessage.AiCompanionMessage.INSTANCE,
                new Function1<AdvisoryMessageCenterViewModel, Unit>() {
                    @Override
                    public Unit invoke(@NonNull AdvisoryMessageCenterViewModel advisoryMessageCenterViewModel) {
                        advisoryMessageCenterViewModel.dispatch(
                                AdvisoryIntent.AiCompanionIntent.INSTANCE
                        );
                        return Unit.INSTANCE;
                    }
                }
        )) {
            showLiveNotesDisclaimer();
        }
    }

    /**
     * cacheName stays null when there is no default context or no cached email.
     * MeetingRegisterDialog receives it as given.
     */
    private void showMeetingRegisterDialogByCache() {
        ZmUtils.trace("showMeetingRegisterDialogByCache");
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        String cacheName = null;
        if (confContext != null) {
            ConfAppProtos.meetingCacheEmail meetingCacheEmail = confContext.getCachedNameForSameAccountMeeting();
            if (meetingCacheEmail != null) {
                cacheName = meetingCacheEmail.getUserName();
            }
        }
        MeetingRegisterDialog.show(zmActivity, cacheName);
    }

    /**
     * Replaces any tracked stop-query dialog. The conference state observers may later close it
     * through dismissStopQueryDialog.
     */
    private void showStopQueryDialog() {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.STOP_QUERY);
        if (originalFragment != null && originalFragment.isShowing()) {
            originalFragment.dismiss();
        }
        BaseDialogFragment dialog = StopQueryDialog.newInstance();
        dialog.show(zmActivity.getSupportFragmentManager(), StopQueryDialog.class.getName());
        dialogFragments.put(ZmDialogFragmentType.STOP_QUERY, dialog);
    }

    /**
     * Replaces any tracked summary disclaimer with a new DisclaimerDialog for the summary.
     */
    private void showSummaryDisclaimer() {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.SUMMARY_DISCLAIMER);
        if (originalFragment != null && originalFragment.isShowing()) {
            originalFragment.dismiss();
        }
        BaseDialogFragment dialog = DisclaimerDialog.newSummaryInstance();
        dialog.show(zmActivity.getSupportFragmentManager(), DisclaimerDialog.class.getName());
        dialogFragments.put(ZmDialogFragmentType.SUMMARY_DISCLAIMER, dialog);
    }

    /**
     * Opens the screen name dialog without a prefilled name.
     */
    private void showWebinarNeedInputScreenNameDialog() {
        LogHelper.logInfo(getProxyName(), "showWebinarNeedInPutScreenNameDialog");
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        ScreenNameDialog.show(zmActivity);
    }

    /**
     * The info dialog is not tracked and is tagged with its class name.
     */
    private void showWebinarInfoDialog() {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity != null) {
            FragmentManager fm = zmActivity.getSupportFragmentManager();
            if (fm != null) {
                WebinarInfoDialog dialog = new WebinarInfoDialog();
                dialog.show(fm, WebinarInfoDialog.class.getName());
            }
        }
    }

    /**
     * Shows the webinar register dialog, prefilled with the current or saved screen name.
     */
    private void showWebinarRegisterDialog() {
        ZmUtils.trace("showWebinarRegisterDialog");
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        // Uses the default context's screen name when there is one. If that is empty, it falls
        // back to the saved screen_name preference, which defaults to empty.
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        String curName = null;
        if (confContext != null) {
            curName = confContext.getMyScreenName();
        }
        if (StringUtils.isEmpty(curName)) {
            String cachedName = PreferenceUtil.readStringValue("screen_name", "");
            curName = cachedName;
        }
        ScreenNameDialog.show(zmActivity, curName);
    }

    /**
     * Opens at most one progress dialog: a non-null field returns at once. requestWindowFeature
     * runs before show, as the platform requires window features to be set before the dialog's
     * content is created.
     */
    public void showVerifyHostKeyDialog() {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        if (verifyHostKeyDialog != null) {
            return;
        }
        verifyHostKeyDialog = new ProgressDialog(context);
        // Back cancels the dialog and a touch outside does not. The listener then clears the
        // field, so a later request can open a new dialog.
        verifyHostKeyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                verifyHostKeyDialog = null;
            }
        });
        verifyHostKeyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        verifyHostKeyDialog.setMessage(context.getString(R.string.zm_msg_verifying_hostkey));
        verifyHostKeyDialog.setCanceledOnTouchOutside(false);
        verifyHostKeyDialog.setCancelable(true);

        verifyHostKeyDialog.show();
    }

    /**
     * refreshDialogs passes isHostOrCoHost as the flag. The ask-host-turn-off entry is removed,
     * and closed if visible, only when the flag is true.
     */
    private void dismissAiTurnOffDialog(boolean checkSinkSwitch) {
        if (checkSinkSwitch) {
            BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.ASK_HOST_TURN_OFF_TURN_ON_AI);
            if (originalFragment != null && originalFragment.isShowing()) {
                originalFragment.dismiss();
            }
        }
    }

    /**
     * In tip mode, a normal message tip with the focus-ending text is shown. Otherwise
     * FocusModeEndingDialog opens with the argument 4, passed as given.
     */
    private void onVideoFocusModeEnding() {
        LogHelper.logInfo(getProxyName(), "onVideoFocusModeEnding");
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        if (ConfMeetingUtil.shouldUseTipMode()) {
            TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_FOCUS_MODE_ENDING.name())
                    .setMessage(zmActivity.getString(R.string.zm_tip_focus_mode_is_ending_293661))
                    .build();
            NormalMessageTip.show(zmActivity.getSupportFragmentManager(), tipParams);
        } else {
            FocusModeEndingDialog.show(zmActivity.getSupportFragmentManager(), 4);
        }
    }

    private void showSummaryDeclinedToast(Boolean isConfLocked) {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null || !isConfLocked) {
            return;
        }
        String text = zmActivity.getString(R.string.zm_start_summary_decline_toast_576027);
        TipsManager.show(zmActivity.getSupportFragmentManager(), false,
                text, true, 4000);
    }

    /**
     * Leaving for the drive scene closes the bandwidth-limit alert, if it is tracked. Other scenes
     * change nothing.
     */
    public void onSwitchScene(@NonNull PrincipleScene mode, @NonNull InsideScene shareMode) {
        if (mode == PrincipleScene.DriveScene) {
            dismissAlertDialog(ZmAlertDialogType.BANDWIDTH_LIMIT_DISABLE_VIDEO);
        }
    }

    /**
     * Closes the progress dialog and clears the field, so showVerifyHostKeyDialog can open a new
     * one later.
     */
    private void dismissVerifyHostKeyDialog() {
        if (verifyHostKeyDialog == null) {
            return;
        }
        verifyHostKeyDialog.dismiss();
        verifyHostKeyDialog = null;
    }

    /**
     * Shared by the allow-talk stream and the view-only talk command. Without an activity, the
     * call is reported and nothing changes.
     */
    private void showIfAllowed(boolean isAllowed) {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            ErrorReporter.logNullPointer("showAllowTalkDialog");
            return;
        }
        if (isAllowed) {
            NewConfAllowTalkDialog.showIfAllowed(zmActivity.getSupportFragmentManager());
        } else {
            NewConfAllowTalkDialog.dismissDialog(zmActivity.getSupportFragmentManager());
        }
    }

    /**
     * Replaces any tracked AI disclaimer with a new AiDisclaimerDialog.
     */
    private void showAiDisclaimerDialog() {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.AI_DISCLAIMER);
        if (originalFragment != null && originalFragment.isShowing()) {
            originalFragment.dismiss();
        }
        BaseDialogFragment baseDialogFragment = AiDisclaimerDialog.newInstance();
        baseDialogFragment.show(zmActivity.getSupportFragmentManager(), AiDisclaimerDialog.class.getName());
        dialogFragments.put(ZmDialogFragmentType.AI_DISCLAIMER, baseDialogFragment);
    }

    /**
     * Any verify code sheet found under its tag is closed first. A true isAddE2EGuest forces the
     * update tip. With false, the tip appears only when ConfHelper.isE2EMeeting is true.
     */
    private void showE2ECodeUpdateTip(boolean isAddE2EGuest) {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        VerifyCodeSheet fragment = (VerifyCodeSheet) zmActivity.getSupportFragmentManager()
                .findFragmentByTag("ZmNewInMeetingVerifyCodeSheet");
        if (fragment != null && fragment.isAdded()) {
            fragment.dismissSheet();
        }
        if (isAddE2EGuest || ConfHelper.isE2EMeeting()) {
            E2ECodeUpdateMessageTip.show(zmActivity.getSupportFragmentManager(), isAddE2EGuest);
        }
    }

    /**
     * Empties the handler queue before the base detach. The null token removes every pending
     * callback and message.
     */
    @Override
    public void detach() {
        mainHandler.removeCallbacksAndMessages(null);
        super.detach();
    }

    /**
     * Each call shows a new PayerReminderDialog tagged with its class name. Nothing is tracked.
     */
    private void showPayerReminderDialog(boolean active) {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        PayerReminderDialog.newInstance(active).show(zmActivity.getSupportFragmentManager(), PayerReminderDialog.class.getName());
    }

    /**
     * true starts the live notes chain. false closes the tracked live notes disclaimer, including
     * a customized one stored under that type.
     */
    private void onLiveNotesDisclaimerChanged(Boolean show) {
        if (show) {
            showLiveNotesOrAdvisory();
            return;
        }
        dismissDialogFragment(ZmDialogFragmentType.LIVE_NOTES_DISCLAIMER);
    }

    /**
     * Nothing happens when the UI config turns off the register dialog. Without a sign-in need it
     * opens the register dialog. Otherwise it asks for sign-in when neither login flag is set, or
     * opens the info dialog.
     */
    private void showWebinarRegisterOrInfo(boolean needSignName) {
        if (MeetingUiConfigManager.getInstance().isWebinarRegisterDialogDisabled()) {
            LogHelper.logInfo(getProxyName(), "isShowWebinarRegisterDialog false");
            return;
        }
        if (!needSignName) {
            showWebinarRegisterDialog();
            return;
        }
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        // A missing default context skips the sign-in check and goes straight to the info dialog.
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext != null && !confContext.isConfUserLogin() && !confContext.isPTLogin()) {
            SignInRequiredDialog.show(zmActivity);
            return;
        }
        showWebinarInfoDialog();
    }

    /**
     * Replaces any tracked turn-on-again dialog with one built from the status options.
     */
    private void showAiTurnOnAgainDialog(@NonNull ConfAppProtos.AICompanionStatusWhenHostCohostJoin status) {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.TURN_ON_AGAIN);
        if (originalFragment != null && originalFragment.isShowing()) {
            originalFragment.dismiss();
        }
        BaseDialogFragment dialog = TurnOnAgainFeaturesDialog.newInstance(status.getAicOption(), status.getAssetsOption());
        dialog.show(zmActivity.getSupportFragmentManager(), TurnOnAgainFeaturesDialog.class.getName());
        dialogFragments.put(ZmDialogFragmentType.TURN_ON_AGAIN, dialog);
    }

    /**
     * The telephone number is formatted into the third-party audio tip, shown as an untracked
     * alert.
     */
    private void showAudioConferenceTip(@Nullable String telNumber) {
        if (telNumber == null) {
            return;
        }
        Context context = getActivity();
        if (context == null) {
            return;
        }
        new ZMAlertDialog.Builder(context).setTitleResource(R.string.zm_title_audio_conference)
                .setMessage(context.getString(R.string.zm_3rd_audio_tip_505152, telNumber)).setInteractable(true)
                .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
    }

    // Asks for the camera permission first; shows the failure alert only when it is already granted.
    private void showStartCameraFailed() {
        ZMActivity zmActivity = getActivity();
        // A null activity, or one that is not a ZmBaseConfPermissionActivity, fails the instanceof
        // test. It is reported as a ClassCastException and no UI is shown.
        if (!(zmActivity instanceof ZmBaseConfPermissionActivity)) {
            ErrorReporter.logRuntimeException(new ClassCastException(CommonStrings.buildMessage("activity =", zmActivity)));
            return;
        }
        ZmBaseConfPermissionActivity permissionActivity = (ZmBaseConfPermissionActivity) zmActivity;
        if (!PermissionUtils.isPermissionGranted(permissionActivity, "android.permission.CAMERA")) {
            // Request code 1015 and delay 500 are passed as given. On this path the failure alert
            // is not shown.
            permissionActivity.requestPermission("android.permission.CAMERA", 1015, 500L);
            return;
        }
        DialogUtils.showAlert(permissionActivity, R.string.zm_alert_start_camera_failed_title,
                R.string.zm_alert_start_camera_failed_msg, R.string.zm_btn_ok);
    }

    /**
     * Closes the share-out dialog and the alert helper's dialog, then releases the share-out
     * command use case taken from the DI container.
     */
    private void dismissTempTips() {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
        ShareOutDialog.dismissIfShown(fragmentManager);
        AlertDialogHelper.dismiss(fragmentManager);
        ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().release();
    }

    /**
     * true opens the customized AI disclaimer when its conditions hold. false closes the tracked
     * one.
     */
    private void onAicDisclaimerChanged(Boolean show) {
        if (show) {
            showAicCustomizedDisclaimer();
            return;
        }
        dismissDialogFragment(ZmDialogFragmentType.AIC_CUSTOMIZED_DISCLAIMER_IN_AUDIO_VIDEO_CASE);
    }

    private void showCustomizedDisclaimerDialog(ZmDialogFragmentType type) {
        // Every customized disclaimer is an AicDisclaimerDialog, tracked under whichever type was
        // requested.
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        // Only one customized disclaimer is shown at a time.
        for (BaseDialogFragment fragment : dialogFragments.values()) {
            if (fragment instanceof AicDisclaimerDialog && fragment.isShowing()) {
                return;
            }
        }
        // After the visibility check, the entry for this type is replaced. showNow commits
        // synchronously, so the new dialog is added before it goes into the map.
        BaseDialogFragment originalFragment = dialogFragments.remove(type);
        if (originalFragment != null && originalFragment.isShowing()) {
            originalFragment.dismiss();
        }
        BaseDialogFragment dialog = new AicDisclaimerDialog();
        dialog.showNow(zmActivity.getSupportFragmentManager(), AicDisclaimerDialog.class.getName());
        dialogFragments.put(type, dialog);
    }

    /**
     * false closes any visible stop-query dialog. true closes it only when queries are disabled.
     * The entry is removed in both cases.
     */
    private void dismissStopQueryDialog(boolean onlyWhenQueryDisabled) {
        BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.STOP_QUERY);
        if (originalFragment != null && originalFragment.isShowing()
                && (!onlyWhenQueryDisabled || ConfHelper.isQueryDisabled())) {
            originalFragment.dismiss();
        }
    }

    /**
     * Reads whether an assistant admin exists, then returns early for no activity, for an E2E
     * meeting, or when this user is in silent mode. An existing assistant opens the admin status
     * dialog. Otherwise the dialog closes and the assistant-left tip shows, unless that tip is
     * already shown or GRMgr reports isInGR.
     */
    private void updateAssistantAdminTip() {
        IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        boolean assistantExisting = confStatus != null && confStatus.isAssistantAdminExisting();
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null || ConfHelper.isE2EMeeting()) {
            return;
        }
        CmmUser myself = ConfUserHelper.getMyself();
        if (myself != null && myself.inSilentMode()) {
            return;
        }
        if (assistantExisting) {
            AdminStatusDialog.show(zmActivity.getSupportFragmentManager(), "assistant");
            return;
        }
        AdminStatusDialog.dismiss(zmActivity.getSupportFragmentManager(), "assistant");
        TipMessageType tipType = TipMessageType.TIP_ASSISTANT_LEFT;
        if (!ZMTipFragment.isTipShown(tipType.name()) && !GRMgr.getInstance().isInGR()) {
            TipParams params = new TipParams.TipParamsBuilder(tipType.name())
                    .setMessage(zmActivity.getString(R.string.zm_remote_assistant_leave_304234))
                    .build();
            NormalMessageTip.show(zmActivity.getSupportFragmentManager(), params);
        }
    }

    /**
     * Silent mode, no activity, or an E2E meeting suppress everything. An existing remote admin
     * opens the admin status dialog. Otherwise, and only with showLeftTip, the dialog closes and
     * the left tip shows unless it is already on screen or isInGR is true.
     */
    private void updateRemoteAdminTip(boolean showLeftTip) {
        CmmUser myself = ConfUserHelper.getMyself();
        if (myself != null && myself.inSilentMode()) {
            return;
        }
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null || ConfHelper.isE2EMeeting()) {
            return;
        }
        IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (confStatus != null && confStatus.isRemoteAdminExisting()) {
            AdminStatusDialog.show(zmActivity.getSupportFragmentManager(), "admin");
            return;
        }
        if (showLeftTip) {
            AdminStatusDialog.dismiss(zmActivity.getSupportFragmentManager(), "admin");
            TipMessageType tipType = TipMessageType.TIP_REMOTE_ADMIN_LEFT;
            if (!ZMTipFragment.isTipShown(tipType.name()) && !GRMgr.getInstance().isInGR()) {
                TipParams params = new TipParams.TipParamsBuilder(tipType.name())
                        .setMessage(zmActivity.getString(R.string.zm_msg_meeting_remote_admin_leave_113385))
                        .build();
                NormalMessageTip.show(zmActivity.getSupportFragmentManager(), params);
            }
        }
    }

    /**
     * Gated on the shared storage flag that allows the MMR alert. A visible tracked dialog gets
     * the new wait time in place. Otherwise a new dialog replaces the entry. Example: events of 60
     * and then 30 while the dialog stays up leave one dialog, which receives 30 through
     * updateWaitTime.
     */
    private void showBeforeUpgradeMmrDialog(long waitTime) {
        if (!ConfMultiInstStorageManagerForJava.getSharedStorage().getCanShowMmrUpdateAlert()) {
            return;
        }
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        BaseDialogFragment existing = dialogFragments.get(ZmDialogFragmentType.BEFORE_UPGRADE_MMR);
        if (existing instanceof BeforeUpgradeMmrDialog && existing.isShowing()) {
            ((BeforeUpgradeMmrDialog) existing).updateWaitTime(waitTime);
            return;
        }
        BaseDialogFragment dialog = BeforeUpgradeMmrDialog.newInstance(waitTime);
        dialog.show(zmActivity.getSupportFragmentManager(), BeforeUpgradeMmrDialog.class.getName());
        dialogFragments.remove(ZmDialogFragmentType.BEFORE_UPGRADE_MMR);
        dialogFragments.put(ZmDialogFragmentType.BEFORE_UPGRADE_MMR, dialog);
    }

    /**
     * While a tracked request dialog is visible, later requests are ignored. A request only gets a
     * dialog once the earlier one is gone.
     */
    private void showReceiveSmartRecordingDialog(@NonNull SmartRecordingRequest request) {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        BaseDialogFragment existing = dialogFragments.get(ZmDialogFragmentType.RECEIVE_REQUESTING_SMART_RECORDING);
        if (existing != null && existing.isShowing()) {
            return;
        }
        BaseDialogFragment dialog = SmartRecordingRequestDialog.newInstance(request);
        dialog.show(zmActivity.getSupportFragmentManager(), SmartRecordingRequestDialog.class.getName());
        dialogFragments.put(ZmDialogFragmentType.RECEIVE_REQUESTING_SMART_RECORDING, dialog);
    }

    /**
     * The drive-scene flag tells TipsManager whether the default drive scene is showing. A
     * duration of 0 is passed as given. A missing scene view model shows nothing.
     */
    private void showWaitingToJoinTip(@Nullable String name) {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null || StringUtils.isEmpty(name)) {
            return;
        }
        ZMActivity currentActivity = getActivity();
        if (currentActivity == null) {
            return;
        }
        SwitchSceneViewModel sceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(currentActivity);
        if (sceneViewModel == null) {
            return;
        }
        boolean inDriveScene = sceneViewModel.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene);
        TipsManager.show(zmActivity.getSupportFragmentManager(), inDriveScene,
                zmActivity.getString(R.string.zm_msg_conf_waiting_to_join, name), false, 0);
    }

    /**
     * Removes the entry of the given type and closes it only if it is showing. The entry goes
     * either way.
     */
    private void dismissDialogFragment(@NonNull ZmDialogFragmentType type) {
        BaseDialogFragment originalFragment = dialogFragments.remove(type);
        if (originalFragment != null && originalFragment.isShowing()) {
            originalFragment.dismiss();
        }
    }

    /**
     * Only non-hosts lose the response-turn-off dialog. For hosts and co-hosts, the entry is left
     * tracked.
     */
    private void dismissResponseTurnOffAiDialog(boolean isHostOrCoHost) {
        if (!isHostOrCoHost) {
            BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.RESPONSE_TURN_OFF_TURN_ON_AI);
            if (originalFragment != null && originalFragment.isShowing()) {
                originalFragment.dismiss();
            }
        }
    }

    private boolean isSmartRecordingRequestSupported(@NonNull SmartRecordingRequest request) {
        if (request.getType() == 2) {
            return ZmMoreActionMultiInstHelper.getInstance().isSummaryEntranceEnabled() || ConfHelper.isSmartSummaryEnabled();
        }
        return ConfHelper.isSmartRecordingEnabled();
    }

    /**
     * The tag is later matched by HIDE_WAITING_DIALOG through dismissFragmentByTag.
     * WaitingDialogHelper receives the standard waiting message.
     */
    private void showWaitingDialog(@NonNull String tag) {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
        if (fragmentManager != null) {
            WaitingDialogHelper.show(R.string.zm_msg_waiting, true, fragmentManager, tag);
        }
    }

    /**
     * Always removes and closes the tracked dialog of the requested type first, then opens the
     * replacement for that type. Types with no branch below are only closed.
     */
    private void showDialogFragment(@NonNull DialogInfo dialogInfo) {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            ErrorReporter.logNullPointer("showDialogFragment");
            return;
        }
        ZmDialogFragmentType type = dialogInfo.getType();
        BaseDialogFragment originalFragment = dialogFragments.remove(type);
        if (originalFragment != null && originalFragment.isShowing()) {
            originalFragment.dismiss();
        }
        if (type == ZmDialogFragmentType.RecordControl) {
            RecordControlDialog recordControlDialog = RecordControlDialog.show(zmActivity.getSupportFragmentManager());
            dialogFragments.put(type, recordControlDialog);
            return;
        }
        if (type == ZmDialogFragmentType.LiveStreamDialog) {
            NewLiveStreamDialog liveStreamDialog = NewLiveStreamDialog.show(zmActivity);
            dialogFragments.put(type, liveStreamDialog);
            return;
        }
        // The listening-language selector is not tracked, so the dismiss helpers cannot reach it.
        if (type == ZmDialogFragmentType.LanguageInterpretationDialog) {
            ViewUtils.showListeningLanguageSelector(zmActivity);
            return;
        }
        if (type == ZmDialogFragmentType.NDI_BROADCAST_STATUS_CHANGED) {
            NdiBroadcastDialog ndiBroadcastDialog = NdiBroadcastDialog.show(zmActivity);
            dialogFragments.put(type, ndiBroadcastDialog);
            return;
        }
        // When smart recording is on, nothing is shown, and the earlier reminder stays closed
        // after the removal above.
        if (type == ZmDialogFragmentType.RECORDING_REMINDER_DIALOG) {
            if (ConfHelper.isSmartRecordingOn()) {
                LogHelper.logInfo(getProxyName(),
                        "showDialogFragment: needShowSmartRecordingTurnOnTipsInsteadOfDisclaimer");
                return;
            }
            // dispatchMessage runs before the suppression check. A local reminder opens only when
            // the center declines and toasts are not suppressed.
            if (!AdvisoryMessageCenterHelper.INSTANCE.dispatchMessage(
                    zmActivity, AdvisoryMessage.MeetingRecordingMessage.INSTANCE,
                    new Function1<AdvisoryMessageCenterViewModel, Unit>() {
                        @Override
                        public Unit invoke(@NonNull AdvisoryMessageCenterViewModel advisoryMessageCenterViewModel) {
                            advisoryMessageCenterViewModel.dispatch(
                                    AdvisoryIntent.RecordingIntent.INSTANCE
                            );
                            return Unit.INSTANCE;
                        }
                    }
            ) && !ConfHelper.isToastSuppressed()) {
                BaseDialogFragment reminderFragment = dialogFragments.remove(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG);
                if (reminderFragment != null && reminderFragment.isShowing()) {
                    reminderFragment.dismiss();
                }
                BaseDialogFragment dialog = RecordingReminderDialog.newInstance();
                dialog.show(zmActivity.getSupportFragmentManager(), RecordingReminderDialog.class.getName());
                dialogFragments.put(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG, dialog);
            }
        } else if (type == ZmDialogFragmentType.ACR_REMINDER) {
            Object data = dialogInfo.getData();
            if (data instanceof String) {
                BaseDialogFragment dialog = AcrDialogHelper.show(zmActivity, TipMessageType.TIP_ZOOM_PHONE_ACR_DES.name(), (String) data);
                dialogFragments.put(type, dialog);
            }
        } else if (type == ZmDialogFragmentType.ARCHIVE_REMINDER) {
            Object data = dialogInfo.getData();
            if (data instanceof String) {
                BaseDialogFragment dialog = AcrDialogHelper.show(zmActivity, TipMessageType.TIP_NORMAL_ARCHIVE_DES.name(), (String) data);
                dialogFragments.put(type, dialog);
            }
        }
    }

    /**
     * The result code is formatted into the title. The alert is tracked as
     * POLLING_RETRIEVE_DOC_FAILED, so a repeat replaces it.
     */
    private void showPollingReadDocFailed(int result) {
        Context context = getActivity();
        if (context == null) {
            ErrorReporter.logNullPointer("showPollingReadDocFailed");
            return;
        }
        String message = context.getString(R.string.zm_polling_msg_failed_to_fetch_poll, result);
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(context).setTitle(message)
                .setInteractable(true).setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        showAlertDialog(new AlertDialogInfo(builder, ZmAlertDialogType.POLLING_RETRIEVE_DOC_FAILED));
    }

    /**
     * Closes a visible ask-host dialog only when AI companion is unsupported, the summary entrance
     * is disabled, or the summary has stopped. The entry is removed regardless.
     */
    private void dismissAskHostSummaryDialog() {
        BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.ASK_HOST_START_SUMMARY);
        if (originalFragment != null && originalFragment.isShowing()
                && (!ConfHelper.isAiCompanionSupported()
                || !ZmMoreActionMultiInstHelper.getInstance().isSummaryEntranceEnabled()
                || ConfHelper.isSummaryStopped())) {
            originalFragment.dismiss();
        }
    }

    /**
     * Logs the user id, then shows the reclaim host dialog through its static helper.
     */
    private void sinkReclaimHost(long sinkUser) {
        LogHelper.logInfo(getProxyName(), "sinkReclaimHost, userId=%d", sinkUser);
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        ReclaimHostDialog.showDialog(zmActivity.getSupportFragmentManager());
    }

    /**
     * force true closes a visible dialog. false closes it only after the summary has stopped.
     */
    private void dismissRequestStartSummaryDialog(boolean force) {
        BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.REQUEST_START_SUMMARY);
        if (originalFragment != null && originalFragment.isShowing() && (force || ConfHelper.isSummaryStopped())) {
            originalFragment.dismiss();
        }
    }

    /**
     * Picks the time-out text when the invitation timed out, and the did-not-answer text
     * otherwise, and shows it for 10000 ms. An invitation without a sender screen name shows
     * nothing.
     */
    private void showInvitationDeclinedTip(@Nullable PTAppProtos.InvitationItem item) {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null || item == null) {
            return;
        }
        ZMActivity currentActivity = getActivity();
        if (currentActivity == null) {
            return;
        }
        SwitchSceneViewModel sceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(currentActivity);
        if (sceneViewModel == null) {
            return;
        }
        boolean inDriveScene = sceneViewModel.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene);
        String fromUserScreenName = item.getFromUserScreenName();
        if (!StringUtils.isEmpty(fromUserScreenName)) {
            String message = item.getIsTimeOut()
                    ? zmActivity.getString(R.string.zm_msg_xxx_is_timeout_decline_134181, fromUserScreenName)
                    : zmActivity.getString(R.string.zm_msg_xxx_did_not_answer_93541, fromUserScreenName);
            TipsManager.show(zmActivity.getSupportFragmentManager(), inDriveScene, message, false, 10000);
        }
    }

    /**
     * Replaces the tracked alert of this type: the old one closes before the builder creates and
     * shows the new one. Each call creates a new dialog from the builder.
     */
    private void showAlertDialog(@NonNull AlertDialogInfo alertDialogInfo) {
        ZMAlertDialog originalDialog = alertDialogs.remove(alertDialogInfo.getType());
        if (originalDialog != null && originalDialog.isShowing()) {
            originalDialog.dismiss();
        }
        ZMAlertDialog dialog = alertDialogInfo.getBuilder().create();
        dialog.show();
        alertDialogs.put(alertDialogInfo.getType(), dialog);
    }

    /**
     * Removes the tracked alert of this type and closes it if it is visible. An unknown type does
     * nothing.
     */
    private void dismissAlertDialog(@NonNull ZmAlertDialogType type) {
        ZMAlertDialog originalDialog = alertDialogs.remove(type);
        if (originalDialog != null && originalDialog.isShowing()) {
            originalDialog.dismiss();
        }
    }

    /**
     * Acts only when the operator is found and the target is this client in conference instance
     * type 1. The merge state and the operator's role pick one of four tips.
     */
    private void showAudioMergedTip(@NonNull AudioMergeInfo info) {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        CmmUserList userList = ConfInstMgr.getInstance().getConfInst(info.getInstType()).getUserList();
        if (userList == null) {
            return;
        }
        CmmUser operator = userList.getUserById(info.getOperatorId());
        if (operator == null) {
            return;
        }
        if (!ConfHelper.isMyself(1, info.getTargetUserId())) {
            return;
        }
        String tipType;
        String message;
        // An operator who is neither host nor co-host leaves the message empty, so no tip appears.
        // Example: a merge by a co-host shows the co-host text with that user's screen name.
        if (info.isMerged() && operator.isHost()) {
            tipType = TipMessageType.TIP_AUDIO_MERGED_BY_HOST.name();
            message = zmActivity.getString(R.string.zm_msg_audio_merged_by_host_116180);
        } else if (info.isMerged() && operator.isCoHost()) {
            tipType = TipMessageType.TIP_AUDIO_MERGED_BY_COHOST.name();
            message = zmActivity.getString(R.string.zm_msg_audio_merged_by_cohost_116180, operator.getScreenName());
        } else if (!info.isMerged() && operator.isHost()) {
            tipType = TipMessageType.TIP_AUDIO_SEPARATED_BY_HOST.name();
            message = zmActivity.getString(R.string.zm_msg_audio_separate_by_host_116180);
        } else if (!info.isMerged() && operator.isCoHost()) {
            tipType = TipMessageType.TIP_AUDIO_SEPARATED_BY_COHOST.name();
            message = zmActivity.getString(R.string.zm_msg_audio_separate_by_cohost_116180, operator.getScreenName());
        } else {
            tipType = "";
            message = "";
        }
        // A tip of the chosen type that is already on screen is not shown again.
        if (!"".equals(message) && !ZMTipFragment.isTipShown(tipType)) {
            TipParams params = new TipParams.TipParamsBuilder(tipType).setMessage(message).build();
            NormalMessageTip.show(zmActivity.getSupportFragmentManager(), params);
        }
    }

    /**
     * Only SILENT_VIEW has an effect. It closes the unable-to-record dialog, the listed dialog
     * fragments, the dynamic notice sheet, all tips, the start-video dialog and the
     * cannot-start-video dialog.
     */
    private void handleSilentViewMode(@NonNull ZmConfViewMode viewMode) {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null || viewMode != ZmConfViewMode.SILENT_VIEW) {
            return;
        }
        // Clearing the lazily built dialogs makes their next show build a fresh instance.
        if (unableToRecordDialog != null && unableToRecordDialog.isShowing()) {
            unableToRecordDialog.dismiss();
            unableToRecordDialog = null;
        }
        dismissDialogFragment(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG);
        dismissDialogFragment(ZmDialogFragmentType.SUMMARY_DISCLAIMER);
        dismissDialogFragment(ZmDialogFragmentType.AI_TIP);
        DynamicNoticeBottomSheet.dismiss(zmActivity.getSupportFragmentManager());
        dismissDialogFragment(ZmDialogFragmentType.HOST_CAN_NOT_TURN_OFF_SMART_RECORDING);
        dismissDialogFragment(ZmDialogFragmentType.REQUEST_START_SUMMARY);
        dismissDialogFragment(ZmDialogFragmentType.RESPONSE_TURN_OFF_TURN_ON_AI);
        dismissDialogFragment(ZmDialogFragmentType.AI_DISCLAIMER);
        dismissDialogFragment(ZmDialogFragmentType.NDI_BROADCAST_STATUS_CHANGED);
        dismissDialogFragment(ZmDialogFragmentType.ARCHIVE_REMINDER);
        dismissDialogFragment(ZmDialogFragmentType.ACR_REMINDER);
        dismissDialogFragment(ZmDialogFragmentType.LIVE_STREAM_REMINDER);
        dismissDialogFragment(ZmDialogFragmentType.LIVE_STREAM_REMINDER_WEBVIEW);
        dismissDialogFragment(ZmDialogFragmentType.STOP_QUERY);
        dismissDialogFragment(ZmDialogFragmentType.ASK_HOST_START_SUMMARY);
        dismissDialogFragment(ZmDialogFragmentType.TURN_ON_AGAIN);
        dismissDialogFragment(ZmDialogFragmentType.BEFORE_UPGRADE_MMR);
        dismissDialogFragment(ZmDialogFragmentType.ASK_HOST_TURN_OFF_TURN_ON_AI);
        TipsManager.dismissAllTips(zmActivity.getSupportFragmentManager());
        if (startVideoDialog != null && startVideoDialog.isShowing()) {
            startVideoDialog.dismiss();
            startVideoDialog = null;
        }
        CannotStartVideoDialog.dismiss(zmActivity.getSupportFragmentManager());
    }

    /**
     * Closes the verifying progress dialog before looking at the result. A result of 0 shows
     * nothing more, and any other value opens the error dialog.
     */
    private void handleHostKeyResult(long hostResult) {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        dismissVerifyHostKeyDialog();
        if (hostResult != 0L) {
            HostKeyErrorDialog.showErrorDialog(zmActivity.getSupportFragmentManager());
        }
    }

    /**
     * Only a BaseDialogFragment found under the tag is closed. A fragment of another type, or no
     * fragment, is left alone.
     */
    private void dismissFragmentByTag(@NonNull String tag) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * Closes the normal message tip, then shows an alert offering to call back. Call back shows
     * the waiting tip with the room name, and broadcasts a serialized call-out action with the
     * room's IP and device type through PtIpcHelper.
     */
    private void showCallOutFailedDialog(@NonNull RoomDeviceEntry roomDeviceEntry) {
        FragmentActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        TipDialogUtils.dismissTip(zmActivity.getSupportFragmentManager(), TipMessageType.TIP_NORMAL_MSG.name());
        new ZMAlertDialog.Builder(zmActivity).setInteractable(false)
                .setTitleResource(R.string.zm_sip_callout_failed_27110)
                .setMessageResource(R.string.zm_msg_call_back_103311)
                .setPositiveButton(R.string.zm_lbl_context_menu_call_back, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showWaitingToJoinTip(roomDeviceEntry.getRoomDevice().getName());
                        ActionCallOutRoomParam param = new ActionCallOutRoomParam(
                                StringUtils.safeString(roomDeviceEntry.getRoomDevice().getIp()),
                                roomDeviceEntry.getDeviceType());
                        PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_CALL_OUT_ROOM_SYSTEM.ordinal(),
                                SerializationUtils.serialize(param));
                    }
                }).setNegativeButton(R.string.zm_btn_cancel, null).create().show();
    }

    /**
     * Built once from the first title and reshown later only when it is hidden. Start asks the
     * video PiP model to start this user's video.
     */
    private void showStartVideoDialog(int titleResId) {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        if (startVideoDialog == null) {
            startVideoDialog = new ZMAlertDialog.Builder(zmActivity).setTitleResource(titleResId)
                    .setInteractable(false)
                    .setPositiveButton(R.string.zm_btn_start_my_video, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            VideoPipModel videoModel = (VideoPipModel) ConfViewModelProvider.getInstance()
                                    .getConfModel(getActivity(), VideoPipModel.class.getName());
                            if (videoModel != null) {
                                videoModel.startMyVideo();
                            }
                        }
                    })
                    .setNegativeButton(R.string.zm_btn_start_my_video_later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Later sends a user command with the value 0 to the default
                            // conference instance.
                            ConfInstMgr.getInstance().getDefaultConfInst().handleUserCmd(76, 0L);
                        }
                    }).create();
            startVideoDialog.show();
            return;
        }
        if (!startVideoDialog.isShowing()) {
            startVideoDialog.show();
        }
    }

    /**
     * Needs a conference context. With multiple CMA enabled, everything goes to
     * showArchiveErrorDialogCma. Otherwise the archive tip is shown, and the error dialog opens
     * only when archiving failed and either chat is disabled by the failure or enabled is false.
     * Example: archiving failed, chat not disabled, enabled true gives only the tip.
     */
    private void showArchiveErrorDialog(boolean enabled, long time) {
        LogHelper.logInfo(getProxyName(), "showArchiveErrorDialog");
        IConfContext confContext = ZmConfMultiInstHelper.getInstance().getConfContextBySceneSetting();
        if (confContext == null) {
            return;
        }
        if (confContext.isMultipleCMAEnabled()) {
            showArchiveErrorDialogCma(time);
            return;
        }
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
        String chatText = TipMessageType.TIP_ARCHIVE_DES.name();
        TipDialogUtils.show(fragmentManager, chatText, StringUtils.equals(chatText, TipType.TIP_CHAT.name()));
        IConfStatus confStatus = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
        if (confStatus != null && confStatus.isMeetingArchivingFailed()) {
            ConfAppProtos.archiveOptionStatus archiveOptionStatus = confStatus.getArchiveStatus(time);
            boolean chatDisabled = archiveOptionStatus != null
                    && archiveOptionStatus.getIsMeetingChatDisabledByArchiveingFailed();
            if (chatDisabled || !enabled) {
                ArchiveErrorDialog.show(zmActivity, time, chatDisabled,
                        MeetingUtils2.getArchiveChatTip(zmActivity, confStatus, time, false));
            }
        }
    }

    /**
     * Closes a visible request dialog only for non-hosts. The entry is removed in every case.
     */
    private void dismissReceiveSmartRecordingDialog(boolean isHostOrCoHost) {
        BaseDialogFragment originalFragment = dialogFragments.remove(ZmDialogFragmentType.RECEIVE_REQUESTING_SMART_RECORDING);
        if (originalFragment != null && originalFragment.isShowing() && !isHostOrCoHost) {
            originalFragment.dismiss();
        }
    }

    /**
     * Event 1 parses the content as an InvitationItem and closes that meeting's incoming call.
     * Event 2 parses it the same way and shows the declined tip. A parse failure is logged and
     * leaves item null, which both callees ignore. Other event types are only logged.
     */
    private void handlePtCommonEvent(@NonNull CommonEventParam eventParam) {
        LogHelper.logInfo(getProxyName(), "onPtCommonEvent ptCommonEventParam=%s ", eventParam.toString());
        int eventType = eventParam.getEvent();
        PTAppProtos.InvitationItem item = null;
        if (eventType == 1) {
            try {
                item = PTAppProtos.InvitationItem.parseFrom(eventParam.getContent());
            } catch (InvalidProtocolBufferException e) {
                LogHelper.logError(getProxyName(), e, "parse InvitationItem failed!");
            }
            dismissIncomingCall(item);
        } else if (eventType == 2) {
            try {
                item = PTAppProtos.InvitationItem.parseFrom(eventParam.getContent());
            } catch (InvalidProtocolBufferException e) {
                LogHelper.logError(getProxyName(), e, "parse InvitationItem failed!");
            }
            showInvitationDeclinedTip(item);
        }
    }

    /**
     * Closes the incoming call dialog for the invitation's meeting number. A null item, for
     * example after a failed parse, does nothing.
     */
    private void dismissIncomingCall(@Nullable PTAppProtos.InvitationItem item) {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null || item == null) {
            return;
        }
        IncomingCallDialog.dismissForMeeting(zmActivity, item.getMeetingNumber());
    }

    /**
     * Registered for ACTION_LOCALE_CHANGED in addUIListeners and unregistered in
     * removeUIListeners2. It forwards the current Configuration to the share-out command use case,
     * and returns early if resources or configuration are missing.
     */
    @NonNull
    private final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            LogHelper.e("ZmConfDialogUIProxy", "onReceive");
            Resources res = context.getResources();
            if (res == null) {
                return;
            }
            Configuration config = res.getConfiguration();
            if (config == null) {
                return;
            }
            ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase()
                    .handleExecution(new ScreenShareExecution.ConfigChange(config));
        }
    };

    /**
     * Refreshes the active user model's video status on each conference status change.
     * startUIListeners calls it once before adding it, so the model is current before the first
     * change. stopUIListeners removes it.
     */
    @NonNull
    private ConfStatusMgr.ConfStatusListener confListener = new ConfStatusMgr.ConfStatusListener() {
        @Override
        public void onStatusChanged() {
            ActiveUserModel2 uiModel = (ActiveUserModel2) ConfViewModelProvider.getInstance()
                    .getConfModel(getActivity(), ActiveUserModel2.class.getName());
            if (uiModel != null) {
                uiModel.updateVideoStatus();
            }
        }
    };

    /**
     * A null view gives false, which makes both animation methods bail out. A view with no
     * animation gives true. Otherwise the result comes from Animation.hasEnded.
     */
    private boolean isAnimationEnded(@Nullable View view) {
        if (view == null) {
            return false;
        }
        Animation animation = view.getAnimation();
        if (animation == null) {
            return true;
        }
        return animation.hasEnded();
    }

    /**
     * Skipped when MeetingFeatureHelper turns off the pin animation, when the fade view is
     * missing, or while an earlier animation on it is still running.
     */
    private void showPinVideoAnimation(@NonNull final ZMActivity activity) {
        if (MeetingFeatureHelper.isPinVideoAnimationDisabled()) {
            return;
        }
        final ImageView fadeView = (ImageView) activity.findViewById(R.id.fadeview);
        if (fadeView == null) {
            return;
        }
        if (!isAnimationEnded(fadeView)) {
            LogHelper.e("ZmConfDialogUIProxy", "showPinVideoAnimation: animation started");
            return;
        }
        // Pivot type 1 is Animation.RELATIVE_TO_SELF. The view therefore grows from nothing to
        // full size around its own center, at 0.5 and 0.5, over the 200 ms set below.
        Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {

                if (fadeView != null) {
                    fadeView.setVisibility(View.GONE);
                }

                final ShareSourceHelper shareHelper = ShareSourceHelper.INSTANCE;
                // After the fade view is hidden, an active share source switches the main scene to
                // the share viewer. Otherwise the scene model refreshes, the speaker scene is
                // requested, and a centered short toast explains how to enter pin video.
                if (shareHelper.getActiveShareSourceState(activity) != null) {
                    SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                    if (switchSceneViewModel != null) {
                        switchSceneViewModel.sendUiIntent(
                                new SwitchSceneBatchIntent(PrincipleScene.MainScene,
                                        MainInsideScene.ShareViewerScene,
                                        SwitchSceneReason.PinVideoAnimationEnd));
                    }
                } else {
                    ConfSceneModel confSenceModel = (ConfSceneModel) ConfViewModelProvider.getInstance().getConfModel(activity, ConfSceneModel.class.getName());
                    if (confSenceModel != null) {
                        confSenceModel.refreshScene();
                    }
                    SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                    if (switchSceneViewModel != null) {
                        switchSceneViewModel.sendUiIntent(
                                new SwitchSceneBatchIntent(PrincipleScene.MainScene, MainInsideScene.SpeakerScene, SwitchSceneReason.PinVideoAnimationEnd));
                    }

                    ToastUtils.show(
                            activity.getString(R.string.zm_msg_doubletap_enter_pinvideo), Toast.LENGTH_SHORT, Integer.valueOf(Gravity.CENTER));
                }

            }
        });
        animation.setDuration(200);
        // The fade view is made visible before the animation starts, so the scale effect can be
        // drawn.
        fadeView.setVisibility(View.VISIBLE);
        fadeView.startAnimation(animation);
    }

    /**
     * Base listeners are added first. Without an activity, nothing else is registered. With one,
     * it registers the locale receiver, initializes the conference status manager with the
     * context, and registers the audio volume receiver and the video status app listener.
     */
    @Override
    public void addUIListeners() {
        super.addUIListeners();
        Context context = getActivity();
        if (context == null) {
            return;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        context.registerReceiver(localeReceiver, filter);

        ConfStatusMgr.getInstance().init();
        ConfStatusMgr.getInstance().initContext(context);

        AudioStatusMgrFactory.getInstance().getAudioStatusMgr().registerVolumeReceiver(context);
        VideoStatusMgr.getInstance().registerAppListener();
    }

    /**
     * Removes confListener after the base listeners stop, which pairs it with the addListener call
     * in startUIListeners.
     */
    @Override
    public void stopUIListeners() {
        super.stopUIListeners();
        ConfStatusMgr.getInstance().removeListener(confListener);
    }

    /**
     * Closes the generic conference dialog through ConfGenericDialogHelper, the same call that
     * dismissTip makes.
     */
    @Override
    public void clearTip(@Nullable FragmentManager fragmentManager) {
        ConfGenericDialogHelper.dismiss(fragmentManager);
    }

    private void showUnpinVideoAnimation(@NonNull final ZMActivity activity) {
        final ImageView fadeView = (ImageView) activity.findViewById(R.id.fadeview);
        final ImageView fadeView1 = (ImageView) activity.findViewById(R.id.fadeview1);
        // Bails out when either view has not finished. If either view is null, isAnimationEnded
        // returns false for it.
        if (!isAnimationEnded(fadeView) || !isAnimationEnded(fadeView1)) {
            return;
        }
        // Both animations scale only horizontally, from zero to full width at constant height. The
        // first pivots on its left edge at 0.0 and the second on its right edge at 1.0, both at
        // mid height, with pivot type 1 being RELATIVE_TO_SELF.
        Animation animation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, 1, 0.0f, 1, 0.5f);
        Animation animation1 = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, 1, 1.0f, 1, 0.5f);

        // Only the first animation has a listener. Its events pace both views, which start
        // together with the same duration and repeat settings.
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation paramAnimation) {

            }

            // With repeat count 1 in REVERSE mode, this fires once, at the 1000 ms turn. It
            // requests the gallery scene, using the immersive inside scene when
            // ImmersiveMultiInstHelper reports it on.
            public void onAnimationRepeat(Animation paramAnimation) {

                SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                if (switchSceneViewModel != null) {
                    final GalleryInsideScene insideScene =
                            ImmersiveMultiInstHelper.isImmersiveModeOn() ?
                                    GalleryInsideScene.ImmersiveScene :
                                    GalleryInsideScene.NormalScene;
                    switchSceneViewModel.sendUiIntent(
                            new SwitchSceneBatchIntent(PrincipleScene.GalleryViewScene, insideScene,
                                    SwitchSceneReason.UnpinVideoAnimationRepeat));
                }
            }

            // Runs after the reverse pass, about 2000 ms in, and hides both views.
            public void onAnimationEnd(Animation paramAnimation) {

                fadeView.setVisibility(View.GONE);
                fadeView1.setVisibility(View.GONE);
            }
        });
        animation.setDuration(1000);
        animation1.setDuration(1000);
        animation.setRepeatCount(1);
        animation1.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        animation1.setRepeatMode(Animation.REVERSE);
        fadeView.setVisibility(View.VISIBLE);
        fadeView1.setVisibility(View.VISIBLE);
        fadeView.startAnimation(animation);
        fadeView1.startAnimation(animation1);

        // The toast is shown as soon as the animations start, not when they end.
        ToastUtils.show(
                activity.getString(R.string.zm_msg_doubletap_leave_pinvideo), Toast.LENGTH_SHORT, Integer.valueOf(Gravity.CENTER));
    }

    /**
     * The text is used both as the tip key and as its message.
     */
    @Override
    public void showTipWithText(@NonNull FragmentManager fm, String text) {
        NormalMessageTip.show(fm, new TipParams.TipParamsBuilder(text).setMessage(text).build());
    }

    /**
     * The key and duration go into the builder, with the message and title set on top.
     */
    @Override
    public void showTimedTip(@NonNull FragmentManager fm, String key, String msg, String title, long duration) {
        NormalMessageTip.show(fm, new TipParams.TipParamsBuilder(key, duration)
                .setMessage(msg)
                .setTitle(title)
                .build());
    }

    /**
     * Shows the generic conference dialog for the given state.
     */
    @Override
    public void showTipForState(@Nullable FragmentManager fragmentManager, int state) {
        ConfGenericDialogHelper.show(fragmentManager, state);
    }

    /**
     * After the base binding, PIN_VIDEO true starts the pin animation and false the unpin
     * animation. REMOVE_FADEVIEW hides the pin fade view whatever the non-null value.
     */
    @Override
    public void bindHostChangeObserver(@Nullable ZMActivity activity) {
        super.bindHostChangeObserver(activity);
        HashMap<ZmConfLiveDataType, Observer> hashMap = new HashMap<>();
        hashMap.put(ZmConfLiveDataType.PIN_VIDEO, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("HOST_CHANGE");
                    return;
                }
                final ZMActivity mAct = getActivity();
                if (mAct == null) {
                    return;
                }
                if (aBoolean) {
                    startPinVideoAnimation(ConfDialogUIProxy.this, mAct);

                } else {
                    startUnpinVideoAnimation(ConfDialogUIProxy.this, mAct);
                }
            }
        });
        hashMap.put(ZmConfLiveDataType.REMOVE_FADEVIEW, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("HOST_CHANGE");
                    return;
                }
                ZMActivity activity = getActivity();
                if (activity != null) {
                    View view = activity.findViewById(R.id.fadeview);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        });
        liveDataGroup.addObservers(activity, activity, hashMap);
    }

    /**
     * Announces that focus mode has stopped, but only while an accessibility service is enabled.
     */
    @Override
    public void handleCommand(@NonNull ZMActivity activity, int commandType) {
        if (!AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
            return;
        }
        AccessibilityUtils.announceResource(activity.getWindow().getDecorView(), R.string.zm_acc_focus_mode_stop_271149);
    }

    /**
     * The listener is called once to bring the video status up to date, then added. The steps that
     * need an activity follow: refreshing activity state, notifying the join/leave manager, the
     * optional UI listener and the PBO service.
     */
    @Override
    public void startUIListeners() {
        super.startUIListeners();

        confListener.onStatusChanged();
        ConfStatusMgr.getInstance().addListener(confListener);

        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        MeetingUtils3.refreshActivityState(activity, 1);
        JoinOrLeaveStateManager.getJoinOrLeaveState().onConfUIStarted(activity);

        ConfUiListener listener = com.belrozo.videobox.conference.helper.ConfFeatureHelper.getConfUiListener();
        if (listener != null) {
            listener.onConfUIStarted(activity);
        }
        IZmPBOService pboService = ServiceLocator.getService(IZmPBOService.class);
        if (pboService != null) {
            pboService.onConfUIStarted(activity);
        }
    }

    /**
     * Shows the generic conference dialog only when the helper finds focus mode on.
     */
    @Override
    public void showTip(@NonNull FragmentManager fragmentManager) {
        ConfGenericDialogHelper.showIfInFocusMode(fragmentManager);
    }

    /**
     * Closes the view mode dialog if it is showing.
     */
    @Override
    public void hideTip(FragmentManager fragmentManager) {
        ViewModeDialog.dismissIfShowing(fragmentManager);
    }

    /**
     * Closes the generic conference dialog through ConfGenericDialogHelper.
     */
    @Override
    public void dismissTip(@Nullable FragmentManager fragmentManager) {
        ConfGenericDialogHelper.dismiss(fragmentManager);
    }

    /**
     * The static wrapper lets the PIN_VIDEO observer call the private pin animation on a given
     * proxy.
     */
    public static void startPinVideoAnimation(ConfDialogUIProxy proxy, ZMActivity mAct) {
        proxy.showPinVideoAnimation(mAct);
    }

    /**
     * Opens the view mode dialog for the activity.
     */
    @Override
    public void onActivityEvent(ZMActivity activity) {
        ViewModeDialog.show(activity);
    }

    /**
     * The static wrapper that the PIN_VIDEO observer uses for the unpin animation.
     */
    public static void startUnpinVideoAnimation(ConfDialogUIProxy proxy, ZMActivity mAct) {
        proxy.showUnpinVideoAnimation(mAct);
    }

    /**
     * Undoes the locale receiver registration made in addUIListeners. The platform throws
     * IllegalArgumentException for a receiver that is not registered, so this call must follow a
     * registration on the same context.
     */
    @Override
    public void removeUIListeners2() {
        super.removeUIListeners2();
        Context context = getActivity();
        if (context == null) {
            return;
        }
        context.unregisterReceiver(localeReceiver);
    }
}
