package com.belrozo.videobox.conference.ui.container.control

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.confapp.qa.ZmAbsQAUI
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType
import com.belrozo.videobox.conference.model.message.ConfMessage
import com.belrozo.videobox.conference.model.message.ConfMessageHeader
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper
import com.belrozo.videobox.conference.state.ConfStateManager
import com.belrozo.videobox.conference.ui.ZmConfActivity
import com.belrozo.videobox.conference.ui.container.control.scrollable.ScrollableController
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer
import com.belrozo.videobox.conference.ui.fragment.createbo.ZmCreateBoFragment
import com.belrozo.videobox.conference.ui.view.ZmBaseMeetingBottomControlLayout
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMobileMeetingBottomControlLayout
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserViewModel
import com.belrozo.videobox.conference.viewmodel.model.BoHelpViewModel
import com.belrozo.videobox.conference.viewmodel.model.ui.TitledStateInfo
import com.belrozo.videobox.config.ConfigOptionUtils
import com.belrozo.videobox.MeetingFeatureHelper
import com.belrozo.videobox.sidecar.SideCarController
import com.belrozo.videobox.utils.ZmUtils
import com.belrozo.videobox.utils.meeting.MeetingStringUtils
import com.belrozo.videobox.utils.meeting.ConfMeetingUtils
import com.belrozo.videobox.utils.meeting.MeetingStateUtils
import com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType
import com.belrozo.videobox.view.tips.TipsManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.core.UiThreadHelper
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.WindowInsetsHelper
import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer
import us.zoom.meeting.multitasking.controller.MultitaskingManager
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.utils.CommonShareUtilImpl
import us.zoom.switchscene.data.SwitchPrincipleSceneReason
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.data.DriveInsideScene
import us.zoom.switchscene.ui.data.MainInsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.switchscene.ui.intent.SwitchPrincipleSceneIntent
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.widget.view.ZMTipLayer
import us.zoom.videomeetings.R

abstract class BaseMeetingControlContainer : BaseMainControlContainer(), View.OnClickListener {

    companion object {
        private const val LOG_TAG = "ZmBaseMeetingControlContainer"
        private const val ANIMATION_DURATION_MS = 200

        // No-op.
        private fun updateViewDescription(view: View?, text: String?, extra: String?) {
        }
    }

    private lateinit var stateHolder: MeetingTitleContainer
    private lateinit var handler: Handler
    private lateinit var leaveObserver: Observer<Boolean>
    private var sidecarHelper: SideCarController? = null
    private var tipLayer: ZMTipLayer? = null
    private var pendingFlag = false
    private var pendingItemType: ZmBottomRecyclerItemType? = null
    private var overlayView: View? = null
    private lateinit var switchCallObserver: Observer<TitledStateInfo>
    private var scrollableContainer: ScrollableController? = null
    private var badgeView: TextView? = null
    private var pendingTag: String? = null
    private var cachedBottomHeight = 0
    private var autoHideDelayMs = 0
    private var lastActionTime = 0L
    private lateinit var autoHideRunnable: Runnable
    private var bannerText: TextView? = null
    protected var bottomControlLayout: ZmBaseMeetingBottomControlLayout? = null
    protected var recycleBottomControlLayout: ZmRecycleMobileMeetingBottomControlLayout? = null
    private var breakoutView: View? = null
    private var anchorView: View? = null
    private var cachedTopHeight: Int = 0
    private var eventListener: WindowInsetsHelper.WindowInsetsListener? = null
    protected var bottomBarView: View? = null
    private var timerText: TextView? = null
    protected var audioImageView: ImageView? = null
    private var audioSourceButton: ImageView? = null
    private var boButtonView: View? = null
    private var qaListener: ZmAbsQAUI.IZoomQAUIListener? = null
    private var countdownText: TextView? = null
    private var toolbarContainer: ViewGroup? = null
    protected var buttonFlow: Flow? = null
    private var floatingIcon: ImageView? = null
    private var bandwidthIcon: AppCompatImageView? = null
    private var qaContainer: View? = null
    private lateinit var leaveContainer: ZmLeaveContainer
    protected var expandIcon: ImageView? = null
    private var controlGroup: Group? = null
    private var advisoryContainer: AdvisoryMessageDisplayContainer? = null
    private var labelText: TextView? = null
    private var badgeIcon: ImageView? = null
    private var actionButton: Button? = null
    private var titleText: TextView? = null
    private lateinit var currentItemType: ZmBottomRecyclerItemType
    private lateinit var refreshRunnable: Runnable

    override fun refreshControls() {
    }

    private fun isUnmuteAllowed(): Boolean {
        // Without a current audio object, unmute is treated as not allowed.
        val audioStatus = ZmAudioMultiInstHelper.getInstance().currentAudioObj ?: return false
        return audioStatus.isModeratedUnmuteEnabled
    }

    private fun isWhiteboardSceneActive(): Boolean {
        // Each scene check returns false when there is no activity or no switch-scene view model.
        val fragmentActivity = f() ?: return false
        val switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(fragmentActivity) ?: return false
        return switchSceneViewModel.isSceneShowing(PrincipleScene.MainScene, MainInsideScene.WhiteboardScene)
    }

    private fun isDocsShareSceneActive(): Boolean {
        val fragmentActivity = f() ?: return false
        val switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(fragmentActivity) ?: return false
        return switchSceneViewModel.isSceneShowing(PrincipleScene.MainScene, MainInsideScene.ZoomDocsShareScene)
    }

    private fun onBoHelpClicked() {
        // The view model is looked up by class name. A null result is logged and the help is not
        // shown.
        val boHelpViewModel = ConfViewModelProvider.getInstance()[f(), BoHelpViewModel::class.java.name] as BoHelpViewModel?
        if (boHelpViewModel == null) {
            ErrorReporter.logNullPointer("onClickBOHelp")
        } else {
            boHelpViewModel.showHelp()
        }
    }

    private fun onCameraButtonClicked() {
        updateBandwidthIcon()
        // When breakout is enabled, the creation dialog is shown only if the host is a
        // ZmConfActivity. Otherwise nothing happens after the bandwidth icon update.
        if (ConfMeetingUtils.isBoEnabled()) {
            if (f() is ZmConfActivity) {
                ZmCreateBoFragment().showIfNeeded((f() as ZmConfActivity).supportFragmentManager)
            }
        } else {
            ConfFeatureHelper.createBreakoutRooms()
        }
    }

    private fun onBadgeClicked() {
        LogHelper.e(getLogTag(), "onClickStopBtn")
        // Without an activity no dialog can be built, so a generic error is shown instead and the
        // camera control is not stopped.
        val fragmentActivity = f() ?: return run { ZmUtils.showError("Please note : Exception happens") }
        val message = fragmentActivity.getString(R.string.zm_fecc_btn_stop_cam_ctrl_dialog_245134)
        ZMAlertDialog.Builder(fragmentActivity)
            .setMessage(message)
            .setPositiveButton(R.string.zm_btn_stop_245134) { _, _ -> stopFeccCameraControl(this) }
            .setNegativeButton(R.string.zm_btn_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun onMoreButtonClicked() {
        val fragmentActivity = f() ?: return
        val switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(fragmentActivity) ?: return
        val targetScene = PrincipleScene.SignLanguageScene
        // A first tap only requests the sign-language scene. The gallery-or-main decision below
        // runs only on a later tap, once that scene is already showing or requested.
        if (!switchSceneViewModel.isSceneShowingRequest(targetScene)) {
            switchSceneViewModel.sendUiIntent(SwitchPrincipleSceneIntent(targetScene, SwitchPrincipleSceneReason.OnClickSwitchInterpretation))
            return
        }
        // When controls may not be shown, the user is sent straight back to the main scene,
        // skipping the attendee video-mode checks.
        if (!MeetingFeatureHelper.canShowControls()) {
            switchSceneViewModel.sendUiIntent(SwitchPrincipleSceneIntent(PrincipleScene.MainScene, SwitchPrincipleSceneReason.OnClickSwitchInterpretation))
            return
        }
        // With no conference status there is nothing to base the choice on, so no scene switch is
        // sent at all.
        val confStatus = ConfInstMgr.getInstance().defaultConfStatus ?: return
        val controlMode = confStatus.attendeeVideoControlMode
        val layoutMode = confStatus.attendeeVideoLayoutMode
        // Gallery view is chosen only when the attendee video mode allows it and neither check below holds.
        val showMain = when (controlMode) {
            0 -> true
            1 -> !MeetingStateUtils.isMeetingFeatureOn(1)
            2 -> layoutMode == 0 || layoutMode != 1 || !MeetingStateUtils.isMeetingFeatureOn(1)
            else -> true
        } || run {
            val commonShareUtil: CommonShareUtilImpl = ShareComponent.getCommonShareUtil()
            commonShareUtil.isShareSourceHidden(commonShareUtil.currentShareType) || ImmersiveMultiInstHelper.isImmersiveEnabled()
        }
        val targetIntent = if (showMain) {
            SwitchPrincipleSceneIntent(PrincipleScene.MainScene, SwitchPrincipleSceneReason.OnClickSwitchInterpretation)
        } else {
            SwitchPrincipleSceneIntent(PrincipleScene.GalleryViewScene, SwitchPrincipleSceneReason.OnClickSwitchInterpretation)
        }
        switchSceneViewModel.sendUiIntent(targetIntent)
    }

    private fun sendFeccControllableGroupAdded() {
        val fragmentActivity = f() ?: return
        // Posting 200 ms later, tied to the activity, lets the current UI pass finish before
        // listeners react. If the activity is gone, nothing is sent.
        UiThreadHelper.postDelayed(fragmentActivity, 200L) {
            // The instance type is read when the message is sent, not when it is scheduled, so a
            // conference switch during the delay goes to the new instance.
            val confInstType = ZmConfMultiInstHelper.getInstance().currentSetting.geCurrentConfInstType()
            val message = ConfMessage(ConfMessageHeader(confInstType, ZmConfNativeMsgType.ON_FECC_CONTROLLABLE_GROUP_ADDED), true)
            ConfStateManager.getInstance().onConfNativeMsg(message)
        }
    }

    private fun sendAccessibilityFocusEvent() {
        val fragmentActivity = f() ?: return
        AudioStateHelper.bindAudioSourceButton(fragmentActivity, audioSourceButton)
        // The manager is looked up by its service name string. A null result is treated the same
        // as accessibility being off.
        val accessibilityManager = fragmentActivity.getSystemService("accessibility") as AccessibilityManager?
        if (accessibilityManager?.isEnabled == true) {
            // 32768 is the standard accessibility-focused event type. It moves screen-reader focus
            // to the audio source button after it is bound above, and it is sent only when
            // accessibility is enabled.
            audioSourceButton?.sendAccessibilityEvent(32768)
        }
    }

    private fun onSceneChanged() {
        refreshQaState()
        // A missing view model is reported but does not stop the rest of the scene refresh.
        val activeUserModel = ConfViewModelProvider.getInstance()[f(), ActiveUserViewModel::class.java.name] as ActiveUserViewModel?
        if (activeUserModel != null) {
            activeUserModel.refreshActiveUsers()
        } else {
            ErrorReporter.logNullPointer("onSceneChanged")
        }
        // Controls are shown before the drive-scene check. Entering drive scene then hides the
        // toolbar again through the intent below.
        showControls()
        val fragmentActivity = f() ?: return
        val switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(f()) ?: return
        val driveScene = PrincipleScene.DriveScene
        // Checking the request, not the shown state, lets the toolbar hide and the tips clear as
        // soon as drive mode is asked for. "Last scene showed" catches only the step of leaving
        // drive mode.
        if (switchSceneViewModel.isSceneShowingRequest(driveScene)) {
            ToolbarController.dispatchIntent(B, HideToolbarIntent.EnterDriveScene)
            MultitaskingManager.getController().clear()
            dismissAllTips()
        } else if (switchSceneViewModel.isLastSceneShowed(driveScene)) {
            ToolbarController.dispatchIntent(B, ShowToolbarIntent.LeaveDriveScene)
        }
        // The tip shown depends on both the drive inside-scene and the string feature flag.
        // Outside the default drive scene the two branches swap which helper shows the tip.
        if (switchSceneViewModel.isSceneShowing(driveScene, DriveInsideScene.DefaultScene)) {
            if (MeetingStringUtils.isEnabled()) {
                MeetingStringUtils.showTip(fragmentActivity.supportFragmentManager)
            }
        } else if (MeetingStringUtils.isEnabled()) {
            TipsManager.showTip(fragmentActivity.supportFragmentManager)
        } else {
            MeetingStringUtils.showTip(fragmentActivity.supportFragmentManager)
        }
        // The activity is looked up again, so the side car step is skipped if it went away during
        // the work above.
        val hostActivity = f() ?: return
        if (!ConfHelper.isInMeetingConf()) {
            return
        }
        ToolbarController.dispatchIntent(B, ShowToolbarIntent.ShowSideCar)
        // The side car is offered as shown only when it is available and the bottom bar is
        // visible, anchored to the More button.
        getSideCar().show(hostActivity.supportFragmentManager, getSideCar().isAvailable() && isBottomControlShowing(), R.id.btnMore)
    }

    private fun hideBottomControls() {
        val sharedStorage = ConfMultiInstStorageManagerForJava.getSharedStorage()
        // Device test mode is set before the bar is hidden. Hiding the bar here always marks the
        // shared storage as in device test mode.
        sharedStorage.setInDeviceTestMode(true)
        // Only one of the two bottom layouts is live, chosen by the new-toolbar option. The same
        // check must pick the same layout here and in the focus request below.
        if (ConfigOptionUtils.isNewToolbarEnabled(f())) {
            recycleBottomControlLayout?.visibility = View.GONE
        } else {
            bottomControlLayout?.visibility = View.GONE
        }
        // Margins are recomputed only for the multitask layout, so toolbar space is released once
        // the bar is gone.
        if (ConfigOptionUtils.isUseMultiTaskLayout()) {
            updateMarginForToolbar()
        }
        // INVISIBLE, not GONE, keeps the anchor's size, so views positioned against it do not
        // jump.
        anchorView?.visibility = View.INVISIBLE
    }

    private fun updateControlState() {
        stateHolder.refresh(true, false)
    }

    /**
     * Focus is requested only while a meeting is in progress. Otherwise the call does nothing,
     * with no log.
     */
    private fun requestFocusFirstVisibleButton() {
        if (isMeetingInProgress()) {
            LogHelper.e("ZmBaseMeetingControlContainer", "[requestFocusFirstVisibleButton]")
            if (ConfigOptionUtils.isNewToolbarEnabled(f())) {
                recycleBottomControlLayout?.requestFocusFirstVisibleButton()
            } else {
                bottomControlLayout?.requestFocusFirstVisibleButton()
            }
        }
    }

    private fun markFirstTimeUseDone() {
        val defaultConfContext: IDefaultConfContext? = ConfInstMgr.getInstance().defaultConfContext
        // A missing default context skips the update without an error.
        defaultConfContext?.setNotFirstTimeUse(140737488355328L)
    }
}
