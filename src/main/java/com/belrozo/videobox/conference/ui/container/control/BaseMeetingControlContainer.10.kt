package com.belrozo.videobox.conference.ui.container.control

import android.Manifest
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Group
import com.belrozo.videobox.confapp.TipMessageType
import com.belrozo.videobox.confapp.ZmNativeUIMgr
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.model.data.ChatMessage
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper
import com.belrozo.videobox.conference.module.ConfStatusMgr
import com.belrozo.videobox.conference.module.ImmersiveStatusMgr
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity
import com.belrozo.videobox.conference.ui.bottomsheet.BottomSheetHelper
import com.belrozo.videobox.conference.ui.bottomsheet.BottomSheetManager
import com.belrozo.videobox.conference.ui.container.control.scrollable.ScrollableController
import com.belrozo.videobox.conference.ui.container.leave.LeaveContainerMgr
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer
import com.belrozo.videobox.conference.ui.dialog.ConfirmActionDialog
import com.belrozo.videobox.conference.ui.tip.ZmLeaveMeetingTip
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMobileMeetingBottomControlLayout
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel
import com.belrozo.videobox.conference.viewmodel.model.FeatureViewModel
import com.belrozo.videobox.conference.viewmodel.model.LocationViewModel
import com.belrozo.videobox.conference.viewmodel.model.ui.ItemListInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.LabelFlagInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.StateCaptionInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams
import com.belrozo.videobox.conference.viewmodel.model.ui.FourFlagInfo
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper
import com.belrozo.videobox.config.ConfigOptionUtils
import com.belrozo.videobox.fragment.MeetingFragmentHelper
import com.belrozo.videobox.sidecar.SideCarController
import com.belrozo.videobox.utils.ZmUtils
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils
import com.belrozo.videobox.utils.meeting.MeetingUtils2
import com.belrozo.videobox.utils.meeting.MeetingUtils3
import com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType
import com.belrozo.videobox.view.tips.NormalMessageTip
import com.belrozo.videobox.view.tips.TipType
import com.belrozo.videobox.view.tipsnew.NormalMessageTipNew
import com.belrozo.videobox.view.tips.TipsManager
import com.belrozo.videobox.NotificationButtons
import us.zoom.aicplus.conf.ui.AicPlusBottomSheetFragment
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.libtools.helper.ActivityLifecycleMgr
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.VisibilityUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer
import us.zoom.meeting.multitasking.controller.MultitaskingManager
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.ToolbarControllerIntent
import us.zoom.meeting.toolbar.controller.intent.DelayHideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent
import us.zoom.meeting.toolbar.controller.reason.CancelDelayJobReason
import us.zoom.module.data.model.PollingStatus
import us.zoom.share.base.ShareComponent
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.data.DriveInsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.utils.TipDialogUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.uicommon.widget.view.ZMTipLayer
import us.zoom.videomeetings.R
import us.zoom.zmeetingmsg.SubgroupUtils

/**
 * Base for the in-meeting control layer. It reacts to conference state changes (host or co-host
 * role, audio type, session ready, polling, chat) by updating the toolbar, tips, side car and
 * bottom items. Most handlers return early when the conference activity or a needed view is
 * absent, so a late callback after teardown does nothing.
 */
abstract class BaseMeetingControlContainer : BaseMainControlContainer(), View.OnClickListener {

    protected var recycleBottomControlLayout: ZmRecycleMobileMeetingBottomControlLayout? = null
    protected var buttonFlow: Flow? = null

    private lateinit var stateHolder: MeetingTitleContainer
    private lateinit var leaveContainer: ZmLeaveContainer

    private var controlGroup: Group? = null
    private var tipLayer: ZMTipLayer? = null
    private var advisoryContainer: AdvisoryMessageDisplayContainer? = null
    private var actionButton: Button? = null
    private var countdownText: TextView? = null
    private var timerText: TextView? = null
    private val handler = Handler()
    private var labelText: TextView? = null
    private var bannerText: TextView? = null
    private var bandwidthIcon: AppCompatImageView? = null
    private var audioSourceButton: ImageView? = null
    private lateinit var currentItemType: ZmBottomRecyclerItemType

    private var pendingItemType: ZmBottomRecyclerItemType? = null
    private lateinit var clockRunnable: Runnable
    private var sidecarHelper: SideCarController? = null
    protected var bottomBarView: View? = null
    private var scrollableContainer: ScrollableController? = null
    private var overlayView: View? = null

    /**
     * Shows the scene-switch button and picks its icon and label from the scene being requested.
     * It needs all three views and the scene view model, otherwise it does nothing. A scene that
     * is neither main, gallery nor sign language leaves the button exactly as it was.
     */
    private fun updateSceneSwitchButton(sceneViewModel: SwitchSceneViewModel?, isShowingSpeakerView: Boolean) {
        if (sceneViewModel == null
            || bottomBarView == null
            || bandwidthIcon == null
            || labelText == null
        ) {
            return
        }
        // A hidden share source is treated as speaker view, so the sign-language label offers
        // "speaker view" instead of "gallery view" even when the caller passed false.
        var isSpeakerView = isShowingSpeakerView
        if (!isSpeakerView) {
            val shareUtil = ShareComponent.Companion.getShareUtil()
            isSpeakerView = shareUtil.isShareSourceHidden(shareUtil.getCurrentShareType())
        }
        // Main and gallery scenes are checked first. If one of them is requested, the button
        // offers interpretation, and the sign-language branch is never reached.
        if (sceneViewModel.isSceneShowingRequest(PrincipleScene.MainScene)
            || sceneViewModel.isSceneShowingRequest(PrincipleScene.GalleryViewScene)
        ) {
            // Visibility goes through the Flow helper so the Flow helper stays in step with the
            // view's visibility.
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, bottomBarView, View.VISIBLE)
            bandwidthIcon?.setImageResource(R.drawable.zm_large_ic_switch_interpretation)
            labelText?.setText(R.string.zm_switch_to_interpretation_330759)
            return
        }


        if (sceneViewModel.isSceneShowingRequest(PrincipleScene.SignLanguageScene)) {
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, bottomBarView, View.VISIBLE)
            bandwidthIcon?.setImageResource(R.drawable.zm_large_ic_switch_scence)
            if (isSpeakerView) {
                labelText?.setText(R.string.zm_switch_to_speaker_view_271773)
            } else {
                labelText?.setText(R.string.zm_switch_to_gallery_view_271773)
            }
            return
        }


    }

    /**
     * Each call toggles the countdown label's visibility unless the feature flag keeps it always
     * shown. The text is refreshed on every call either way.
     */
    private fun showBOCountdown(seconds: String) {
        val context = getConfActivity()
        if (context == null || countdownText == null || timerText == null) {
            ZmUtils.reportIssue("Please note : Exception happens onBOCountdown")
            return
        }
        if (countdownText?.visibility != View.VISIBLE) {
            countdownText?.visibility = View.VISIBLE
        } else {
            // With the always-shown flag set, a visible countdown stays visible instead of being
            // hidden on the next tick.
            if (!ConfFeatureHelper.isCountdownAlwaysShown()) {
                countdownText?.visibility = View.GONE
            }
        }
        // The clock runnable is removed first so it cannot make the timer visible again. The hide
        // is then posted to the handler, so it runs after whatever that handler has already
        // queued.
        if (timerText?.visibility != View.GONE) {
            handler.removeCallbacks(clockRunnable)
            handler.post(object : Runnable {
                override fun run() {
                    timerText?.visibility = View.GONE
                }
            })
        }
        countdownText?.text = context.getString(R.string.zm_bo_countdown, seconds)
    }

    /**
     * When joining a breakout room, the location view model must be ready first, otherwise the
     * check fails without asking for permission. With permission already granted, the toolbar
     * auto-hide is cancelled before the confirm dialog opens, so the toolbar stays up while the
     * user decides.
     */
    private fun checkLocationPermission(isJoinBO: Boolean) {
        val activity = getConfActivity() ?: return
        val locationViewModel =
            ConfViewModelProvider.getInstance().getViewModel(activity, LocationViewModel::class.java.name) as LocationViewModel?
        locationViewModel ?: return
        if (isJoinBO && !locationViewModel.isReady()) {
            onLocationCheckFailed()
            return
        }
        if (PermissionUtils.isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ToolbarController.sendIntent(
                toolbarOwner,
                ToolbarControllerIntent.CancelDelayHideToolbarJobIntent(CancelDelayJobReason.UserAction)
            )
            ConfirmActionDialog.showDialog(activity.supportFragmentManager)
        } else {
            ZMAlertDialog.Builder(activity)
                .setMessage(R.string.zm_kubi_request_location_permission)
                .setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                    when (val currentActivity = getConfActivity()) {
                        is ZmBaseConfPermissionActivity -> {
                            currentActivity.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, 1018, 0L)
                        }
                    }
                }.setNegativeButton(R.string.zm_btn_cancel) { _, _ -> }.create().show()
        }
    }

    /**
     * The data codes handled here are 0, 1 and 2. Code 0 asks for phone-state and Bluetooth
     * permissions on Android 12 and newer (request code 1030) and shows no tip. Code 1 shows a
     * phone-audio tip. Any code other than 2 also refreshes the audio tip and schedules the
     * toolbar to hide.
     */
    private fun onAudioTypeChanged(data: Long) {
        refreshQaState()
        val activity = getConfActivity()
        if (activity == null) {
            ErrorReporter.report("onMyAudioTypeChanged")
            return
        }
        if (!ConfStatusMgr.getInstance().isAudioTipSuppressed()) {
            // The tip starts empty, so only code 1 produces a visible message.
            var tip = ""
            if (data == 0L) {
                if (ZmOsUtils.isAtLeastS()) {
                    val permissions = arrayOf(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                    PermissionUtils.requestPermissions(activity, permissions, 1030)
                }
            } else if (data == 1L) {
                tip = if (MeetingUtils2.isZoomPhoneAudio()) {
                    activity.getString(R.string.zm_msg_audio_changed_to_zoom_phone_424277)
                } else {
                    activity.getString(R.string.zm_msg_audio_changed_to_phone)
                }
            }
            if (!StringUtils.isEmptyOrNull(tip)) {
                val tipParams = TipParams.TipParamsBuilder(TipMessageType.TIP_AUDIO_TYPE_CHANGED.name).setText(tip).build()
                if (ConfigOptionUtils.isNewTipStyleEnabled(getConfActivity())) {
                    NormalMessageTipNew.show(activity.supportFragmentManager, tipParams)
                } else {
                    NormalMessageTip.show(activity.supportFragmentManager, tipParams)
                }
            }
        }
        if (data != 2L) {
            NotificationButtons.refreshTip(
                TipType.TIP_CHAT,
                TipType.TIP_NEW_AUDIO.name,
                activity.supportFragmentManager,
                TipType.TIP_NEW_AUDIO.name
            )
            ToolbarController.sendIntent(toolbarOwner, DelayHideToolbarIntent.AudioTypeChanged)
        }
    }

    /**
     * Both actionButton and the activity must exist. A new host has open bottom sheets dismissed
     * and the button changed to "End". Losing host shows "Leave", and the loss is announced when
     * touch exploration is on.
     */
    private fun onHostStatusChanged(hostStatusInfo: FourFlagInfo) {
        val activity = getConfActivity() ?: return
        actionButton ?: return
        val fragmentManager = activity.supportFragmentManager ?: return
        if (hostStatusInfo.shouldShowHostTip()) {
            val tipParams = TipParams.TipParamsBuilder(TipMessageType.TIP_YOU_ARE_HOST.name).setMessage(
                activity.getString(R.string.zm_msg_meeting_youarehost)
            ).build()
            NormalMessageTip.show(fragmentManager, tipParams)
        }
        if (hostStatusInfo.isHost()) {
            BottomSheetHelper.dismiss(fragmentManager)
            actionButton?.setText(R.string.zm_btn_end_meeting)
        } else {
            actionButton?.setText(R.string.zm_btn_leave_meeting)
            val window = activity.window
            if (AccessibilityUtils.isTouchExplorationEnabled(activity) && window != null) {
                AccessibilityUtils.announceForAccessibility(window.decorView, R.string.zm_msg_host_privilege_revoked_promt_365851)
            }
        }
        refreshAfterHostChange()

        // The login-as-host tip is updated under its own tag, with the chat tip type appended to
        // it.
        val tag = TipMessageType.TIP_LOGIN_AS_HOST.name
        TipDialogUtils.updateTip(fragmentManager, tag, StringUtils.concat(tag, TipType.TIP_CHAT.name))

        if (!hostStatusInfo.isHost()) {
            MeetingFragmentHelper.getInstance().onHostRoleLost(activity)
        }
        refreshRoleDependentViews()
        if (ImmersiveStatusMgr.getInstance().isInImmersiveMode()) {
            MeetingUtils3.refreshImmersiveState()
        }

        // When this user becomes host, the immersive view that multiple instances have switched on
        // is turned off through native code.
        if (hostStatusInfo.isHost() && ImmersiveMultiInstHelper.isImmersiveViewOn()) {
            ZmNativeUIMgr.getInstance().disableImmersiveView()
        }
        MeetingWebWhiteboardUtils.refresh(activity)

        // The side car is refreshed only on a real role change. It stays showing only if it was
        // already showing and the bottom controls are visible.
        if (ConfHelper.isSideCarSupported() &&
            hostStatusInfo.isRoleChanged()
        ) {
            ToolbarController.sendIntent(toolbarOwner, ShowToolbarIntent.HostChanged)
            getSideCar().refresh(
                activity.supportFragmentManager,
                (getSideCar().isShowing() && isBottomControlShowing()),
                R.id.btnMore, hostStatusInfo.isHost() || hostStatusInfo.isCoHost()
            )
        }
        refreshRoleDependentMenus()
    }

    /**
     * A tip for this user is shown only when they are co-host and not host. Losing co-host is
     * announced only to screen-reader users who are not host. Another user's promotion is shown
     * only when a name is given and this user is not view-only.
     */
    private fun onCoHostStatusChanged(data: StateCaptionInfo) {
        val activity = getConfActivity() ?: return
        val fragmentManager = activity.supportFragmentManager ?: return
        val isMyself = data.isMyselfCoHost()
        if (isMyself) {
            if (!data.isMyselfHost()) {
                val tipParams = TipParams.TipParamsBuilder(TipMessageType.TIP_YOU_ARE_HOST.name).setMessage(
                    activity.getString(R.string.zm_msg_meeting_you_are_cohost)
                ).build()
                NormalMessageTip.show(fragmentManager, tipParams)
            }
        } else {
            if (data.isMyCoHostRevoked()) {
                if (!data.isMyselfHost()) {
                    val window = activity.window
                    if (AccessibilityUtils.isTouchExplorationEnabled(activity) && window != null) {
                        AccessibilityUtils.announceForAccessibility(
                            window.decorView,
                            R.string.zm_msg_cohost_privilege_revoked_promt_365851
                        )
                    }
                }
            } else {
                val cohostName = data.getCoHostName()
                val me = ConfUserHelper.getMyself()
                val isViewOnly = me != null && me.isViewOnlyUser
                if (cohostName != null && (!isViewOnly)) {
                    // another user became co-host
                    val tipParams = TipParams.TipParamsBuilder(TipMessageType.TIP_YOU_ARE_HOST.name).setMessage(
                        activity.getString(R.string.zm_msg_meeting_xxx_are_cohost, cohostName)
                    ).build()
                    NormalMessageTip.show(fragmentManager, tipParams)
                }
            }
        }
        // Role-dependent menus are rebuilt only on revocation. Views, sheets, share presenter,
        // whiteboard and feature state are refreshed on every co-host change.
        if (data.isMyCoHostRevoked()) {
            BottomSheetHelper.dismiss(fragmentManager)
            refreshRoleDependentMenus()
        }
        refreshRoleDependentViews()
        BottomSheetManager.dismiss(fragmentManager)
        (ShareOutManager.Companion.getDiContainer() as SharePresenterDiContainer).getSharePresenter().refresh()
        MeetingWebWhiteboardUtils.refresh(activity)
        val viewModel =
            ConfViewModelProvider.getInstance().getViewModel(getConfActivity(), FeatureViewModel::class.java.name) as FeatureViewModel?
        viewModel?.refreshState()

        if (ConfHelper.isSideCarSupported() &&
            data.isMyCoHostRevoked()
        ) {
            ToolbarController.sendIntent(toolbarOwner, ShowToolbarIntent.CoHostChanged)
            getSideCar().refresh(
                activity.supportFragmentManager,
                (getSideCar().isShowing() && isBottomControlShowing()),
                R.id.btnMore, data.isMyselfHost() || data.isMyselfCoHost()
            )
        }
    }
    /**
     * With multitasking on, the AI item opens as a bottom item. A second request is ignored while
     * the multitasking panel is showing with the AI item pending. Without multitasking, a bottom
     * sheet opens instead and the toolbar is set to auto-hide.
     */
    fun showAiCompanionEntry(activity: ZMActivity) {

        if (ConfigOptionUtils.isMultitaskingEnabled()) {
            if (MultitaskingManager.getInstance().isShowing() && pendingItemType == ZmBottomRecyclerItemType.TYPE_AI) {
                return
            }

            ToolbarController.sendIntent(toolbarOwner, ShowToolbarIntent.MultitaskingItemSwitched)
            switchBottomItem(ZmBottomRecyclerItemType.TYPE_AI, 0L, false, null)
        } else {
            AicPlusBottomSheetFragment.Companion.show(activity)
            ToolbarController.sendIntent(toolbarOwner, DelayHideToolbarIntent.AiCompanionOpened)
        }
    }

    /**
     * Chat is switched here only when multitasking is on. Otherwise the call just logs.
     */
    private fun showChat(sessionId: Long, isGroup: Boolean, buddyId: String?) {
        LogHelper.info(getLogTag(), "showChat:")
        getConfActivity() ?: return
        if (ConfigOptionUtils.isMultitaskingEnabled()) {
            ToolbarController.sendIntent(toolbarOwner, ShowToolbarIntent.MultitaskingItemSwitched)
            switchBottomItem(ZmBottomRecyclerItemType.TYPE_CHAT, sessionId, isGroup, buddyId)
            refreshQaState()
        }
    }

    /**
     * Runs once the conference session is ready. Tips are cleared unless the leave container is
     * the current one, so leave-related UI is not torn down. The toolbar is kept up while waiting
     * to join and set to auto-hide otherwise. An empty target name means a generic waiting tip is
     * shown instead of the named room.
     */
    fun onConfSessionReady(data: LabelFlagInfo) {
        val activity = getConfActivity() ?: return
        if (data.shouldShowToolbar()) {
            ToolbarController.sendIntent(toolbarOwner, ShowToolbarIntent.ConfSessionReady)
        }

        if (LeaveContainerMgr.getInstance().getCurrentContainer() != leaveContainer) {
            dismissAllTips()
        }
        val fragmentMgr = getConfActivity()
        if (fragmentMgr != null) {
            if (ZmLeaveMeetingTip.isShown(fragmentMgr.supportFragmentManager)) {
                ZmLeaveMeetingTip.dismiss(fragmentMgr.supportFragmentManager)
            }
        }
        if (data.isWaitingToJoin()) {
            val breakoutRoomName = data.getTargetName()
            if (StringUtils.isEmptyOrNull(breakoutRoomName)) {
                showWaitingToInviteTip()
            } else {
                // The waiting tip is told whether the drive default scene is in front. With no
                // scene view model this counts as not in front.
                val isDocForeground =
                    SwitchSceneHelper.getViewModel(activity)?.isSceneShowing(
                        PrincipleScene.DriveScene,
                        DriveInsideScene.DefaultScene
                    ) ?: false

                TipsManager.showWaitingToJoinTip(
                    activity.supportFragmentManager,
                    isDocForeground,
                    activity.getString(R.string.zm_msg_conf_waiting_to_join, breakoutRoomName),
                    false,
                    0L
                )
            }
        } else {
            ToolbarController.sendIntent(toolbarOwner, DelayHideToolbarIntent.ConfSessionReady)
        }
        if (SubgroupUtils.isSubgroupEnabled()) {
            onShareVideoClicked()
        }

        refreshQaState()
        if (countdownText != null) {
            countdownText?.visibility = View.GONE
        } else {
            ErrorReporter.report("handleConfSessionReady")
        }
        updateClockVisibility()
        // The MDM prompt state is cleared only when a prompt can be shown.
        val isRequiredPrompt = MeetingCallHelper.canShowMdmPrompt()

        if (isRequiredPrompt) {
            val viewModel =
                ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel::class.java.name) as ConfViewModel?
            if (viewModel != null) {
                viewModel.updatePromptState(false)
            } else {
                ErrorReporter.report("handleConfSessionReady")
            }
        }
        showModeratedUnmuteTip()
        LogHelper.info(
            getLogTag(),
            "getLaunchConfReason==" +
                    ConfInstMgr.getInstance().getConfContext()
                        .launchReason
        )
        showLobbyTip(true)
        // 2 is the state code passed to refreshActivityState for session ready.
        MeetingUtils3.refreshActivityState(activity, 2)
    }

    /**
     * A toast appears only for started or result-shared polls, and only while the app is in the
     * foreground. A shared result takes priority over the start text, and quiz wording replaces
     * poll wording in both cases.
     */
    private fun showPollingStatusTip(status: PollingStatus) {
        val context = getConfActivity() ?: return
        if (!status.isSuppressed()) {
            if (status.isStarted() || status.isResultShared()) {
                var startTip = context.getString(R.string.zm_msg_polling_start_233656)
                if (status.isQuiz()) {
                    startTip = context.getString(R.string.zm_msg_quiz_start_233656)
                }
                if (status.isResultShared()) {
                    startTip = context.getString(R.string.zm_msg_polling_share_result_233656)
                    if (status.isQuiz()) {
                        startTip = context.getString(R.string.zm_msg_quiz_share_result_233656)
                    }
                }
                if (ActivityLifecycleMgr.getInstance().isAppInForeground()) {
                    ToastUtils.show(startTip, Toast.LENGTH_LONG)
                }
            }
        }
    }

    /**
     * Chat tips show only with the new tip style and while the multitasking panel is hidden. More
     * than 10 messages collapse into one tip for the first message.
     */
    private fun showChatTips(chatMessage: ItemListInfo) {
        val fragmentManager = getConfActivity()?.supportFragmentManager ?: return
        val messages: List<ChatMessage?>? = chatMessage.getMessages()
        if (!ConfigOptionUtils.isNewTipStyleEnabled(getConfActivity())) {
            return
        }
        if (MultitaskingManager.getInstance().isShowing()) {
            return
        }

        if (messages != null && messages.size > 10) {
            TipsManager.showChatTip(
                fragmentManager,
                0,
                messages[0],
                null,
                null
            )
            return
        }

        // The cast assumes messages is non-null and has no null entries. A null list at this point
        // throws.
        for (message in messages as List<ChatMessage>) {
            TipsManager.showChatTip(
                fragmentManager,
                0,
                message,
                null,
                null
            )
        }
    }

    /**
     * A null controller is ignored and the previous one is kept. The advisory container is looked
     * up once from the bottom layout's activity. With multitasking on, the recycle bottom bar and
     * controls are hidden, since the scrollable controller is used instead.
     */
    fun setScrollableContainer(_scrollableContainer: ScrollableController?) {
        _scrollableContainer ?: return
        scrollableContainer = _scrollableContainer
        if (advisoryContainer == null && recycleBottomControlLayout != null) {
            val activity = UiUtils.getActivity(recycleBottomControlLayout)
            if (activity != null) {
                advisoryContainer =
                    activity.findViewById(R.id.advisoryMessageCenterContainerInMultitasking) as AdvisoryMessageDisplayContainer?
            }
        }
        if (ConfigOptionUtils.isMultitaskingEnabled()) {
            recycleBottomControlLayout?.visibility = View.GONE
            hideControls()
        }
    }
}
