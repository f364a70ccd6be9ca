package com.belrozo.videobox.conference.ui.container.control

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.fragment.app.FragmentManager
import com.belrozo.nydus.camera.ZMCameraCharacteristic
import com.belrozo.videobox.common.CommonStrings
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.CmmUserHelper
import com.belrozo.videobox.confapp.TipMessageType
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext
import com.belrozo.videobox.conference.model.data.FeccCameraInfo
import com.belrozo.videobox.conference.model.data.ConfStatusData
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory
import com.belrozo.videobox.conference.module.ConfStatusMgr
import com.belrozo.videobox.conference.module.VideoStatusMgr
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity
import com.belrozo.videobox.conference.ui.container.leave.LeaveContainerMgr
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer
import com.belrozo.videobox.conference.ui.container.control.scrollable.ScrollableController
import com.belrozo.videobox.conference.ui.tip.ZmLeaveMeetingTip
import com.belrozo.videobox.conference.ui.tip.ZmNewVideoTip
import com.belrozo.videobox.conference.ui.view.ZmBaseMeetingBottomControlLayout
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMobileMeetingBottomControlLayout
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2
import com.belrozo.videobox.conference.viewmodel.model.ConfPipViewModel
import com.belrozo.videobox.conference.viewmodel.model.pip.VideoPipModel
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.UIStatusInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.KubiUIInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams
import com.belrozo.videobox.config.ConfigOptionUtils
import com.belrozo.videobox.dialog.FeccDialogs
import com.belrozo.videobox.monitorlog.MonitorLog
import com.belrozo.videobox.utils.InvitationTipUtils
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.utils.MeetingResUtils
import com.belrozo.videobox.utils.meeting.MeetingUtils2
import com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType
import com.belrozo.videobox.view.tips.NormalMessageTip
import com.belrozo.videobox.view.tips.TipType
import com.belrozo.videobox.view.tips.TipsManager
import com.belrozo.videobox.view.tipsnew.NormalMessageButtonTipNew
import com.belrozo.videobox.TipDisplayHelper
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.HtmlLinkUtils
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.VisibilityUtils
import us.zoom.meeting.multitasking.controller.MultitaskingManager
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.data.ToolbarVisibilityStatus
import us.zoom.meeting.toolbar.controller.intent.DelayHideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent
import us.zoom.share.base.ShareComponent
import us.zoom.switchscene.ui.data.InsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.videomeetings.R

// Abstract base container for the meeting control toolbar. It covers toolbar visibility,
// bottom item switching, device status, camera control tips and window insets.
abstract class BaseMeetingControlContainer : BaseControlContainer(), View.OnClickListener {

    protected var buttonFlow: Flow? = null

    private var toolbarContainer: ViewGroup? = null
    protected var bottomControlLayout: ZmBaseMeetingBottomControlLayout? = null

    protected var recycleBottomControlLayout: ZmRecycleMobileMeetingBottomControlLayout? = null
    private var anchorView: View? = null

    private var iconView: ImageView? = null
    private var qaContainer: View? = null
    private var scrollableContainer: ScrollableController? = null

    private var breakoutView: View? = null
    private var badgeIcon: ImageView? = null
    private var bannerText: TextView? = null

    private var pendingItemType: ZmBottomRecyclerItemType? = null
    private var lastActionTime: Long = 0L
    private var pendingFlag = false
    private var pendingTag: String? = null

    private lateinit var currentItemType: ZmBottomRecyclerItemType


    private val leaveContainer: ZmLeaveContainer = ZmLeaveContainer()

    init {
        this.currentItemType = ZmBottomRecyclerItemType.TYPE_NONE
    }


    private fun handleFeccControllableGroupAdded(feccCameraInfo: FeccCameraInfo) {
        val activity = this.activity ?: return
        val sessionId = feccCameraInfo.sessionId
        val userId = feccCameraInfo.userId
        // The group-added dialog appears only when camera control can be requested for this user.
        // The log line is written in either case.
        if (MeetingCommonUtils.canRequestCameraControl(1, userId)) {
            FeccDialogs.showGroupAddedDialog(activity.supportFragmentManager, true, userId, sessionId)
        }
        LogHelper.e(getLogTag(), "onFECCControllableGroupAdded()")
    }

    private fun handleBoStopRequest(waitSeconds: Int) {
        LogHelper.e(getLogTag(), "onBOStopRequestReceived start waitSeconds=%d", Integer.valueOf(waitSeconds))
        val activity= this.activity ?: return
        val hasTip = TipsManager.isTipShowing(
            activity.supportFragmentManager,
            TipMessageType.TIP_BO_JOIN_BREAKOUT_SESSION.name
        )
        // The toolbar is scheduled to hide only while the join-breakout tip is showing. The QA
        // state is refreshed either way.
        if (hasTip) {
            ToolbarController.dispatch(
                rootView, DelayHideToolbarIntent.DelayHideToolbarIntentVariant05.INSTANCE
            )
        }
        refreshQaState()
    }

    fun updateToolbarVisibility(status: ToolbarVisibilityStatus) {
        LogHelper.e(TAG, "[updateToolbarVisibility] $status")
        updateToolbarVisibility(status.isTargetVisibility())
        // Focus moves to the first visible button after the visibility has been applied, only when
        // the status asks for it.
        if (status.isNeedForcusFirstVisibleButton()) {
            requestFocusFirstVisibleButton()
        }
    }

    fun switchBottomItem(
        itemType: ZmBottomRecyclerItemType,
        actionTime: Long,
        isLongPress: Boolean,
        tag: String?
    ) {
        val activity= this.activity ?: return
        // TYPE_NONE only closes an active multitask panel and refreshes the mute state. The
        // pending fields and the current item are left unchanged.
        if (itemType == ZmBottomRecyclerItemType.TYPE_NONE) {
            if (MultitaskingManager.getController().isMultitaskingActive()) {
                MultitaskingManager.getController().hideMultitask()
            }
            updateMuteState()
            return
        }
        // When multitasking is not active, the remembered item is reset to TYPE_NONE first. Any
        // real item then counts as a new selection and opens the panel again instead of toggling
        // it closed.
        val isScene = MultitaskingManager.getController().isMultitaskingActive()
        if (!isScene) {
            this.currentItemType = ZmBottomRecyclerItemType.TYPE_NONE
        }
        // A different item than the current one is stored as pending, together with its action
        // time, long-press flag and tag, and becomes the current item even when the panel is not
        // opened.
        if (this.currentItemType != itemType) {
            this.pendingItemType = itemType
            this.lastActionTime = actionTime
            this.pendingFlag = isLongPress
            this.pendingTag = tag
            if (!MultitaskingManager.getController().isMultitaskingShown() &&
                !MultitaskingManager.getController().isMultitaskingVisible()
            ) {
                // Chat and translation panels are opened only when the meeting supports them.
                // Otherwise multitasking is exited, though the item is still recorded as current.
                val isChatDisabled = (itemType == ZmBottomRecyclerItemType.TYPE_CHAT) && !MeetingUtils2.isChatSupported()
                val isTranslationDisabled = (itemType == ZmBottomRecyclerItemType.TYPE_TRANSLATION) && !MeetingUtils2.isTranslationSupported()
                if (!isChatDisabled && !isTranslationDisabled) {
                    // Portrait orientation uses the full-screen multitask panel, and landscape
                    // uses the regular one.
                    if (UiUtils.isPortrait(activity)) {
                        MultitaskingManager.getController().showMultitaskFullScreen()
                    } else {
                        MultitaskingManager.getController().showMultitask()
                    }
                } else {
                    exitMultitaskingIfNeeded()
                }
            } else {
                exitMultitaskingIfNeeded()
            }
            this.currentItemType = itemType
            return

        }

        // Selecting the item that is already current while multitasking is active acts as a
        // toggle. It hides the panel and clears the current item.
        val multitaskIsActive = MultitaskingManager.getController().isMultitaskingActive()
        if (multitaskIsActive) {
            MultitaskingManager.getController().hideMultitask()
            this.currentItemType = ZmBottomRecyclerItemType.TYPE_NONE
        }
    }

    private fun showAudioTypeTip(reason: Int) {
        val inDeviceTestMode = ConfMultiInstStorageManagerForJava.getSharedStorage().isInDeviceTestMode
        // No audio tip is shown in device test mode or while the conference is active.
        if (inDeviceTestMode || ConfStatusMgr.getInstance().isConfActive) {
            return
        }
        val activity = this.activity ?: return

        MonitorLog.logAudioClick()

        // When this check passes, an alert dialog is shown instead of any tip. Its OK button does
        // nothing beyond closing it, and it can be cancelled with back but not by touching
        // outside.
        if (AudioStatusMgrFactory.getInstance().getAudioStatusMgr().isAudioTypeSupported()) {
            ZMAlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.zm_no_audio_type_support_129757))
                .setPositiveButton(R.string.zm_btn_ok, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                    }
                })
                .create().apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            return
        }

        // Check if in audio companion mode
        if (CompanionModeHelper.isInZEAudioCompanionMode()) {
            TipDisplayHelper.showTip(
                TipType.TIP_CHAT,
                TipType.TIP_NEW_AUDIO.name,
                activity.supportFragmentManager, TipType.TIP_NEW_AUDIO.name
            )
            return
        }

        // Default audio tip handling
        if (TipsManager.isTipShowing(activity.supportFragmentManager, TipType.TIP_NEW_AUDIO.name)) {
            TipsManager.dismissTip(activity.supportFragmentManager, TipType.TIP_NEW_AUDIO.name)
            return
        }

        TipsManager.showTipWithId(activity.supportFragmentManager, reason, TipType.TIP_NEW_AUDIO.name)
    }

    override fun handleConfigurationChanged(newConfig: Configuration) {
        super.handleConfigurationChanged(newConfig)
        val activity = this.activity ?: return
        this.toolbarContainer?.let { container ->
            AudioStateHelper.updateLayoutPadding(activity, container)
        }
        // The QA state is refreshed on configuration change only under the new toolbar. The
        // toolbar padding is updated in both cases.
        if (ConfigOptionUtils.isNewToolbarEnabled(activity)) {
            refreshQaState()
        }
    }

    override fun handleTouchEvent(view: View?, event: MotionEvent): Boolean {
        if (MeetingUtils2.isInSwitchCase()) {
            LogHelper.e(BaseMeetingControlContainer::class.java.name, "onTouchTipLayer isInSwitchCase")
            return false
        }
        // While another leave container is active, any touch just dismisses the tips and is never
        // consumed.
        val activeContainer = LeaveContainerMgr.getInstance().getActiveContainer()
        val leaveContainer = this.leaveContainer
        if (activeContainer !== leaveContainer) {
            dismissAllTips()
            return false
        }

        // Touches inside the leave container are passed through so that its own buttons receive
        // them.
        if (leaveContainer.isInside(event.x, event.y)) {
            return false
        }

        val activity = this.activity ?: return false
        // An open leave-meeting tip is closed by the first outside touch, and that touch is
        // consumed.
        if (ZmLeaveMeetingTip.isShown(activity.supportFragmentManager)) {
            ZmLeaveMeetingTip.dismiss(activity.supportFragmentManager)
            return true
        }

        val isInToolbarRect = isInToolbarRect(event.x, event.y)
        // Tips are dismissed before the toolbar check so that a tap on the toolbar closes them
        // too. That tap is still not consumed, which lets the toolbar button react to it.
        val isTipHidden = dismissAllTips()

        if (isInToolbarRect) {
            return false
        }

        // Outside the toolbar, the touch is consumed only when it actually hid a tip.
        return isTipHidden
    }

    override fun initialize(
        context: Context,
        uiStatus: UIStatusInfo,
        shouldAnimate: Boolean
    ) {
        // Device test mode builds the layout without initializing either bottom control layout and
        // without dispatching any toolbar intent.
        if (ConfMultiInstStorageManagerForJava.getSharedStorage().isInDeviceTestMode) {
            onCreateLayout()
            return
        }
        if (ConfigOptionUtils.isNewToolbarEnabled(context)) {
            this.recycleBottomControlLayout?.initialize(context, uiStatus)
        } else {
            this.bottomControlLayout?.initialize(context, uiStatus)
        }

        // Without animation the toolbar starts hidden, and the hide is dispatched before the
        // layout is created.
        if (!shouldAnimate) {
            ToolbarController.dispatch(this.rootView, HideToolbarIntent.HideToolbarIntentVariant16.INSTANCE)
        }

        onCreateLayout()
    }

    override fun applyWindowInsets(paddingInfo: PaddingInfo) {
        // The same insets are applied to the anchor view and to the dynamic connecting panel, and
        // only while padding is enabled.
        if (isPaddingEnabled) {
            this.anchorView?.setPadding(
                paddingInfo.getPaddingLeft(),
                paddingInfo.getPaddingTop(),
                paddingInfo.getPaddingRight(),
                paddingInfo.getPaddingBottom()
            )
            this.rootView?.findViewById<View>(R.id.dynamicConnectingPanel)
                ?.setPadding(
                    paddingInfo.getPaddingLeft(),
                    paddingInfo.getPaddingTop(),
                    paddingInfo.getPaddingRight(),
                    paddingInfo.getPaddingBottom()
                )
        }
    }

    private fun isInToolbarRect(x: Float, y: Float): Boolean {
        if (!isMeetingInProgress()) {
            return false
        }

        val containerRect: View
        val layoutRect: View

        if (ConfigOptionUtils.isNewToolbarEnabled(this.activity)) {
            val anchor = this.anchorView
            val layout = this.recycleBottomControlLayout
            if (anchor == null || layout == null) {
                ErrorReporter.logNullPointer("isInToolbarRect")
                return false
            }
            containerRect = anchor
            layoutRect = layout
        } else {
            val anchor = this.anchorView
            val layout = this.bottomControlLayout
            if (anchor == null || layout == null) {
                ErrorReporter.logNullPointer("isInToolbarRect")
                return false
            }
            containerRect = anchor
            layoutRect = layout
        }

        // The horizontal and top bounds come from the anchor view while the bottom bound comes
        // from the toolbar layout, so a touch is counted as inside when it falls between the
        // anchor's top edge and the layout's bottom edge. All four edges are compared inclusively.
        return x >= containerRect.left.toFloat() &&
                x <= containerRect.right.toFloat() &&
                y >= containerRect.top.toFloat() &&
                y <= layoutRect.bottom.toFloat()
    }

    private fun showBasicPlusExtendTip(
        activity: ZMActivity,
        confContext: IDefaultConfContext
    ) {

        // The basic-plus-extend tip takes priority over the PPM tip. When neither is enabled,
        // nothing is shown or announced.
        if (ConfHelper.isBasicPlusExtendEnabled()) {
            val manager = activity.supportFragmentManager
            val response = R.string.zm_basic_plus_extend_meeting_up_tip_528114
            val applicationContext = activity.applicationContext
            val linkText = HtmlLinkUtils.buildLinkedText(
                applicationContext,
                MeetingResUtils.getString(response),
                ControlViewTextCallback(0),
                R.color.zm_v2_txt_action,
                false
            )
            InvitationTipUtils.showInvitationSentTipWithSequence(manager, linkText)

            val window = activity.window
            // The announcement requires both an enabled accessibility service and a non-null
            // window.
            if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)
                && window != null
            ) {
                AccessibilityUtils.announceResource(window.decorView, response)
            }
        } else if (ConfHelper.isPpmEnabled()) {
            val creditsText = getBasicPlusCreditsText(confContext)
            val sequence = activity.getString(R.string.zm_ppm_enabled_tip_564531, creditsText)
            showPpmEnabledTip(activity.supportFragmentManager, sequence)

            val window = activity.window
            if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)
                && window != null
            ) {
                AccessibilityUtils.announceTextWithMode(window.decorView, sequence, true)
            }
        }
    }

    private fun showPpmEnabledTip(fragmentManager: FragmentManager, sequence: CharSequence) {
        if (ConfigOptionUtils.isNewToolbarEnabled(this.activity)) {
            // The new toolbar shows an unanchored tip, and the old toolbar anchors it to the More
            // button. Both close after 5000 ms.
            val viewBuilder = TipParams.TipParamsBuilder(TipMessageType.TIP_PPM_ENABLED.name, 0L)
            val viewBuilder2 = viewBuilder.setMessage(sequence.toString()).setArrowDirection(-1).build()
            viewBuilder2.setDurationMs(5000L)
            NormalMessageButtonTipNew.show(fragmentManager, viewBuilder2)
        } else {
            val params = TipParams.TipParamsBuilder(TipMessageType.TIP_PPM_ENABLED.name)
                .setMovementMethod(true, sequence)
                .setAnchor(R.id.btnMore)
                .setArrowDirection(3)
                .build()
            params.setDurationMs(5000L)
            NormalMessageTip.show(fragmentManager, params)
        }
    }

    private fun getBasicPlusCreditsText(confContext: IDefaultConfContext): String {
        // Missing credits produce an empty string, which is still placed into the PPM tip text.
        val credits: ConfAppProtos.BasicPlusCredits? = confContext.userBasicPlusCredits
        if (credits == null) {
            return ""
        }
        return StringUtils.formatEffectTime(credits.creditsEffectTime)
    }

    private fun refreshSideCarTip(o: Any?) {
        if (ConfHelper.isSideCarTipEnabled()) {
            val activity = this.activity
            if (activity != null) {
                // The existing sidecar tip is removed and the toolbar is shown before the tip is
                // shown again. It is anchored to the More button and marked visible only when the
                // sidecar is showing and the bottom control is visible.
                getSideCar().removeTip(activity.supportFragmentManager)
                ToolbarController.dispatch(rootView, ShowToolbarIntent.ShowToolbarIntent5.INSTANCE)
                val fm = activity.supportFragmentManager
                val show = getSideCar().isShowing() && isBottomControlShowing()
                getSideCar().showTip(fm, show, R.id.btnMore)
            }
        }
    }

    private fun onToolbarRefreshRequested(status: Boolean?) {
        refreshQaState()
    }

    open fun onSceneChanged(
        principleScene: PrincipleScene,
        insideScene: InsideScene
    ) = onSceneChanged()


    private fun handleDeviceStatusChanged(confStatusData: ConfStatusData) {
        val activity = this.activity
        // Permission requests need a ZmBaseConfPermissionActivity, so any other activity type is
        // reported as a runtime exception and the event is ignored.
        if (activity !is ZmBaseConfPermissionActivity) {
            val exception = ClassCastException(
                CommonStrings.buildMessage(
                    "onDeviceStatusChanged activity=",
                    activity
                )
            )
            ErrorReporter.logRuntimeException(exception)
            return
        }

        when (confStatusData.type) {
            1 -> {
                when (confStatusData.code) {
                    10L -> {
                        ToolbarController.dispatch(
                            rootView, ShowToolbarIntent.ShowToolbarIntent2.INSTANCE
                        )
                        val message =
                            activity.getString(R.string.zm_msg_voip_disconnected_for_echo_detected)
                        // When the bottom control is hidden, the echo tip is given anchor 0
                        // instead of the audio button.
                        val anchorId = if (isBottomControlShowing()) R.id.btnAudio else 0
                        val params = TipParams.TipParamsBuilder(
                            TipMessageType.TIP_MIC_ECHO_DETECTED.name, 0L
                        )
                            .setAnchor(anchorId)
                            .setMessage(message)
                            .setArrowDirection(3)
                            .build()
                        NormalMessageTip.show(activity.supportFragmentManager, params)
                    }

                    2L -> {
                        // The microphone permission is requested only if it is missing, using
                        // request code 1015 and a 500 ms delay.
                        if (!PermissionUtils.hasPermission(
                                activity,
                                "android.permission.RECORD_AUDIO"
                            )
                        ) {
                            activity.requestPermission(
                                "android.permission.RECORD_AUDIO", 1015, 500L
                            )
                        }
                    }

                    9L -> {
                        showTalkDetectionTipInActivity(activity)
                    }
                }
            }

            3 -> {
                if (confStatusData.code == 2L) {
                    // Video is marked as stopped only when the PiP view model exists to mute it,
                    // so the flag and the actual stream stay in step.
                    if (VideoStatusMgr.getInstance().isVideoStarted()) {
                        val videoPipModel = ConfViewModelProvider.getProvider().getViewModel(
                            activity, ConfPipViewModel::class.java.name
                        ) as VideoPipModel?
                        if (videoPipModel != null) {
                            videoPipModel.muteVideo(true)
                            VideoStatusMgr.getInstance().setVideoStarted(false)
                        }
                    }
                }
                refreshQaState()
                ZmNewVideoTip.updateIfExists(activity.supportFragmentManager)
            }
        }
    }

    private fun showStatusBanner(bannerInfo: KubiUIInfo) {
        // All three banner views must exist, otherwise the banner is skipped entirely.
        if (this.breakoutView == null || this.badgeIcon == null || this.bannerText == null) {
            return
        }
        VisibilityUtils.setViewVisibilityInFlow(this.buttonFlow, this.breakoutView, View.VISIBLE)
        // A resource id of -1 leaves the current icon or text unchanged.
        if (bannerInfo.imageResourceId != -1) {
            this.badgeIcon?.setImageResource(bannerInfo.imageResourceId)
        }
        if (bannerInfo.txtResourceId != -1) {
            this.bannerText?.setText(bannerInfo.txtResourceId)
        }
    }

    private fun showFeccGroupAddedTip(feccCameraInfo: FeccCameraInfo) {
        val activity = this.activity ?: return

        val sessionId = feccCameraInfo.sessionId
        val userId = feccCameraInfo.userId
        // If the user cannot be found, no tip is shown and no log line is written.
        val user = CmmUserHelper.getUser(sessionId, userId) ?: return

        val screenName = user.screenName

        val textResId = when (feccCameraInfo.status) {
            0 -> R.string.zm_hint_added_to_your_camera_control_group_465893 // Success
            1 -> R.string.zm_hint_cannot_add_someone_to_your_camera_control_group_465893 // Cannot add
            else -> R.string.zm_hint_error_add_to_your_camera_control_group_465893 // Error
        }
        // The tip is shown only when the request-control check passes. The log line is written in
        // either case.
        if (MeetingCommonUtils.canRequestControlNoGroup(1, userId)) {
            val message = activity.getString(textResId, screenName)
            val paramsBuilder = TipParams.TipParamsBuilder(
                TipMessageType.TIP_FECC_CAMERA_CONTROL_GROUP_ADDED.name
            )
            val params = paramsBuilder
                .setMessageAndAccText(message)
                .build()

            NormalMessageTip.show(activity.supportFragmentManager, params)
        }
        LogHelper.e(getLogTag(), "onFECCControlGroupAdded()")
    }


    fun onSwitchCameraClicked(view: View) {
        val activer = this.activity ?: return

        val mode = ZmVideoMultiInstHelper.getMode()
        // Mode 2 updates accessibility feedback and delays hiding the toolbar. Modes above 2 show
        // the video tip anchored to the switch camera button, and modes below 2 do nothing.
        if (mode == 2) {
            val viewModel = ConfViewModelProvider.getProvider().getViewModel(
                activer,
                ActiveUserModel2::class.java.name
            ) as ActiveUserModel2?
            if (viewModel != null && viewModel.checkSwitchable(true) && AccessibilityUtils.isAccessibilityServiceEnabled(
                    activer
                )
            ) {
                if (MeetingCommonUtils.getCameraFacing(
                        false,
                        ShareComponent.getCommonShareUtil().getCameraId()
                    ) == ZMCameraCharacteristic.FACING_FRONT
                ) {
                    MonitorLog.logEvent(76)
                    AccessibilityUtils.announceResource(
                        view,
                        R.string.zm_accessibility_selected_front_camera_23059
                    )
                    view.contentDescription =
                        activer.getString(R.string.zm_accessibility_current_front_camera_23059)
                } else {
                    MonitorLog.logEvent(77)
                    AccessibilityUtils.announceResource(
                        view,
                        R.string.zm_accessibility_selected_back_camera_23059
                    )
                    view.contentDescription =
                        activer.getString(R.string.zm_accessibility_current_back_camera_23059)
                }
            }
            ToolbarController.dispatch(
                rootView, DelayHideToolbarIntent.DelayHideToolbarIntentVariant20.INSTANCE
            )
            return
        }

        if (mode > 2) {
            val params = TipParams.TipParamsBuilder(
                TipType.TIP_NEW_VIDEO.name,
                0L
            )
            val forbusiness = params.setAnchor(R.id.btnSwitchCamera)
                .setArrowDirection(1)
                .build()
            TipsManager.showTip(
                activer.supportFragmentManager,
                forbusiness,
                TipType.TIP_NEW_VIDEO.name
            )
        }
    }

    private companion object {
        private const val TAG: String = "ZmBaseMeetingControlContainer"
    }
}
