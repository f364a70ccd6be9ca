package com.belrozo.videobox.conference.ui.container.control

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.fragment.app.Fragment
import com.belrozo.videobox.I420.datasource.ConfinstTypeProvider
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.TipDisplayHelper
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.TipMessageType
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.config.ConfigOptionUtils
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.helper.ConfStatusHelper
import com.belrozo.videobox.conference.model.data.ConfUserListInfo
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.ui.container.control.scrollable.ScrollableController
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer
import com.belrozo.videobox.conference.ui.dialog.ZmNewUserJoinWaitingDialog
import com.belrozo.videobox.conference.ui.view.ZmBaseMeetingBottomControlLayout
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMobileMeetingBottomControlLayout
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2
import com.belrozo.videobox.conference.viewmodel.model.BluetoothPermissionModel
import com.belrozo.videobox.conference.viewmodel.model.BreakoutViewModel
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams
import com.belrozo.videobox.dialog.FeccDialogs
import com.belrozo.videobox.sidecar.SideCarController
import com.belrozo.videobox.util.NotificationMgr
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils
import com.belrozo.videobox.utils.meeting.MeetingUtils2
import com.belrozo.videobox.view.ExtendMeetingBottomSheet
import com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType
import com.belrozo.videobox.view.tips.NormalMessageTip
import com.belrozo.videobox.view.tips.TipType
import com.belrozo.videobox.view.tips.TipsManager
import com.belrozo.videobox.view.tipsnew.NormalMessageButtonTipNew
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.VisibilityUtils
import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer
import us.zoom.meeting.multitasking.controller.MultitaskingManager
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.DelayHideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent
import us.zoom.module.api.zapp.IZmZappConfService
import us.zoom.share.base.ShareComponent
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.data.DriveInsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.ZMTipFragment
import us.zoom.uicommon.widget.view.ZMTipLayer
import us.zoom.videomeetings.R

abstract class BaseMeetingControlContainer : BaseMainControlContainer(), View.OnClickListener {

  private var anchorView: View? = null
  protected var bottomControlLayout: ZmBaseMeetingBottomControlLayout? = null
  protected var recycleBottomControlLayout: ZmRecycleMobileMeetingBottomControlLayout? = null
  private var scrollableContainer: ScrollableController? = null

  private var advisoryContainer: AdvisoryMessageDisplayContainer? = null
  protected var buttonFlow: Flow? = null
  private var audioSourceButton: ImageView? = null
  private var actionButton: Button? = null

  private var timerText: TextView? = null
  private var countdownText: TextView? = null
  protected var audioImageView: ImageView? = null
  protected var extraImageView: ImageView? = null

  private var breakoutView: View? = null
  private var badgeIcon: ImageView? = null
  private var bannerText: TextView? = null
  private var overlayView: View? = null

  private var boButtonView: View? = null

  private var sidecarHelper: SideCarController? = null

  protected var bottomBarView: View? = null
  private var bandwidthIcon: AppCompatImageView? = null
  private var tipLayer: ZMTipLayer? = null

  private var pendingFlag = false

  private var badgeView: TextView? = null

  private val stateHolder: ControlStateHolder = ControlStateHolder()

  private val leaveContainer: ZmLeaveContainer = ZmLeaveContainer()

  private fun checkExtendBottomSheet() {
    val ctx = getConfActivity() ?: return
    val status = ConfInstMgr.getInstance().defaultConfStatus ?: return
    // Stays 0 when neither duration is available, which disables both of the post-extension
    // prompts.
    var scheduleTime: Long = 0
    if (ConfHelper.hasPrimaryDuration()) {
      scheduleTime = ConfHelper.getPrimaryDuration()
    } else if (ConfHelper.hasSecondaryDuration()) {
      scheduleTime = ConfHelper.getSecondaryDuration()
    }
    val bAlreadyExtend: Boolean = status.isMeetingAlreadyExtend()
    val remainTime: Long = status.getExtendMeetingRemainTimeInSecs()
    val shown: Boolean = ExtendMeetingBottomSheet.isShown(ctx.supportFragmentManager)
    LogHelper.e(
      "ZmBaseMeetingControlContainer",
      ",showExtendBottomSheet shown==$shown,meetingAlreadyExtend==$bAlreadyExtend"
    )
    // Shows the first extend prompt once the remaining time is at most a quarter of the meeting
    // duration in seconds. For example, a 40 minute meeting gives 40 * 60 * 0.25 = 600 seconds.
    // The shared-storage flag keeps it to one showing per meeting, even if the sheet is later
    // dismissed.
    if (!bAlreadyExtend && remainTime <= ConfHelper.getMeetingDuration() * 60 * 0.25) {
      if (!shown && !ConfMultiInstStorageManagerForJava.getSharedStorage()
          .isExtendBottomSheetInThirtyShown()
      ) {
        // The flag is set before show so that a re-entrant call made while the sheet is being
        // added cannot show it twice.
        ConfMultiInstStorageManagerForJava.getSharedStorage()
          .setExtendBottomSheetInThirtyShown(true)
        ExtendMeetingBottomSheet.show(ctx.supportFragmentManager, 1, remainTime)
      }
    } else if (bAlreadyExtend && remainTime.toDouble() <= scheduleTime
      .toDouble() * 60.0 * 0.125 && remainTime.toDouble() > scheduleTime * 60.0 * 0.0125
    ) {
      if (!shown && !ConfMultiInstStorageManagerForJava.getSharedStorage()
          .isExtendBottomSheetInSeventyShown()
      ) {
        ConfMultiInstStorageManagerForJava.getSharedStorage()
          .setExtendBottomSheetInSeventyShown(true)
        ExtendMeetingBottomSheet.show(ctx.supportFragmentManager, 2, remainTime)
      }
    } else if (bAlreadyExtend && remainTime <= scheduleTime * 60 * 0.0125) {
      if (!shown && !ConfMultiInstStorageManagerForJava.getSharedStorage()
          .isExtendBottomSheetInSeventyNineShown()
      ) {
        ConfMultiInstStorageManagerForJava.getSharedStorage()
          .setExtendBottomSheetInSeventyNineShown(true)
        ExtendMeetingBottomSheet.show(ctx.supportFragmentManager, 3, remainTime)
      }
    }
  }

  companion object {
    @JvmStatic
    fun getHostActivity(container: BaseMeetingControlContainer): ZMActivity? {
      return container.getConfActivity()
    }

    @JvmStatic
    fun getContextActivity(container: BaseMeetingControlContainer): ZMActivity? {
      return container.getConfActivity()
    }

    @JvmStatic
    fun getAttachedActivity(container: BaseMeetingControlContainer): ZMActivity? {
      return container.getConfActivity()
    }
  }

  private fun showAvailableDialogs() {
    val activity = getConfActivity() ?: return
    // Walks every pending request of type 1 by index and opens a dialog only for the ones that
    // MeetingCommonUtils says should be shown. When the count is 0, nothing is shown.
    for (i in 0 until MeetingCommonUtils.getRequestCount(1)) {
      val feccSid = MeetingCommonUtils.getRequestId(1, i)
      if (MeetingCommonUtils.shouldShowRequest(1, feccSid)) {
        FeccDialogs.show(activity.supportFragmentManager, false, feccSid, 1)
      }
    }
  }

  private fun showEndWebinarTip() {
    val activity = getConfActivity() ?: return
    val message = AudioStateHelper.getEndWebinarMessage(activity)
    val anchorView = anchorView
    // With an empty message or no anchor, the tip has nothing to say or nothing to point at, so it
    // is skipped.
    if (StringUtils.isEmptyOrNull(message) || anchorView == null) {
      return
    }

    val tipParams = TipParams.TipParamsBuilder(
      TipMessageType.TIP_END_WEBINAR_FOR_ATTENDEES.name, 5000
    ).setMessage(message).setAnchor(anchorView.id).setArrowDirection(1).build()

    NormalMessageTip.show(activity.supportFragmentManager, tipParams)
  }

  private fun onParticipantsClicked() {
    val context = getConfActivity() ?: return

    // The multitask layout opens participants as a bottom item and keeps the toolbar shown. The
    // legacy path opens the participants screen and schedules the toolbar to hide. In both paths,
    // the new-user-join notification and waiting dialog are cleared afterwards.
    if (ConfigOptionUtils.isUseMultiTaskLayout()) {
      ToolbarController.dispatch(toolbarHost, ShowToolbarIntent.ShowToolbarIntent19)
      switchBottomItem(
        ZmBottomRecyclerItemType.TYPE_PARTICIPANTS, 0L, false, null
      )
    } else {
      ConfStatusHelper.showParticipants(context)
      ToolbarController.dispatch(toolbarHost, DelayHideToolbarIntent.DelayHideToolbarIntentVariant25)
    }
    NotificationMgr.cancelNewUserJoinNotification(VideoBoxApplication.getNonNullInstance())
    ZmNewUserJoinWaitingDialog.dismiss(context.supportFragmentManager)
  }

  private fun showUserSettings() {
    val activity = getConfActivity() ?: return

    AudioStateHelper.showSettings(activity)
  }

  private fun dismissMuteDetectionTip(confUserListInfo: ConfUserListInfo) {
    val myself: CmmUser = ConfUserHelper.getMyself() ?: return
    val activity = getConfActivity() ?: return
    // This only matters when the list update includes the local user. Any other user's change
    // cannot affect our own mute tip.
    if (ConfHelper.isUserInList(ConfinstTypeProvider.getConfinstType(),
        myself.getNodeId(), confUserListInfo)
    ) {
      val audioStatus = myself.getAudioStatusObj() ?: return

      // dismiss mute detection tip if user unmuted
      if (!audioStatus.getIsMuted()
      ) {
        val tipFragment: Fragment? = activity.supportFragmentManager
            .findFragmentByTag(
                TipMessageType.TIP_MUTE_DETECTION
                    .name
            )

        // Only the button-style tip is dismissed. A tip with the same tag but a different fragment
        // type is left alone.
        if (tipFragment is NormalMessageButtonTipNew) {
          tipFragment.dismiss()
        }
      }
    }
  }

  private fun updateMuteState() {
    val ctx = getConfActivity() ?: return
    val service = ServiceLocator.getService(
      IZmZappConfService::class.java
    )
    val zappShowing = service != null && service.isConfZappShowing(ctx)
    val scrollController = scrollableContainer
    if (zappShowing && scrollController != null) {
      scrollController.onConfZappShowing()
    }
  }

  private fun sendToolbarEvent(event: Any?) {
    getConfActivity() ?: return
    getSideCar().sendEvent(event)
  }

  private fun showDimShareVideoTip() {
    val activity = getConfActivity() ?: return

    val tipMessageType = TipMessageType.TIP_DIM_SHARE_VIDEO.name
    // The tag check keeps a second copy of the tip from stacking while one is already shown.
    if (ZMTipFragment.isTipShown(tipMessageType)) {
      LogHelper.e(getLogTag(), "Dim share video tip has shown.")
      return
    }
    ToolbarController.dispatch(toolbarHost, ShowToolbarIntent.ShowToolbarIntent18)
    val normalmessageContent = activity.getString(R.string.zm_msg_dim_share_video_435474)

    val tipParams = TipParams.TipParamsBuilder(tipMessageType, 5000)
      .setMessage(normalmessageContent)
      .build()

    NormalMessageButtonTipNew.show(activity.supportFragmentManager, tipParams)
  }

  private fun onShareVideoClicked() {
    getConfActivity() ?: return
    ToolbarController.dispatch(toolbarHost, ShowToolbarIntent.ShowToolbarIntent21)
  }

  private fun showWaitingToInviteTip() {
    val activity = getConfActivity() ?: return
    ToolbarController.dispatch(toolbarHost, ShowToolbarIntent.ShowToolbarIntent23)
    val title = activity.getString(R.string.zm_msg_conf_waiting_to_invite_title)
    val normalMessage = activity.getString(R.string.zm_msg_conf_waiting_to_invite)
    // The new toolbar has no fixed participants button to point at, so the tip is shown without an
    // anchor. The legacy layout anchors it to btnPList.
    if (ConfigOptionUtils.isNewToolbarEnabled(getConfActivity())) {
      val tipParams = TipParams.TipParamsBuilder(
        TipMessageType.TIP_WAITING_TO_INVITE.name, 0
      ).setTitle(title).setMessage(normalMessage).setArrowDirection(-1).build()

      NormalMessageButtonTipNew.show(activity.supportFragmentManager, tipParams)
    } else {
      val anchor = R.id.btnPList
      val tipParams = TipParams.TipParamsBuilder(
        TipMessageType.TIP_WAITING_TO_INVITE.name, 0
      ).setAnchor(anchor).setTitle(title).setMessage(normalMessage).setArrowDirection(3).build()

      NormalMessageTip.show(activity.supportFragmentManager, tipParams)
    }
  }

  private fun showFeccStopTip() {
    // The badge is hidden even when FECC is not active, so it never outlives the session.
    badgeView?.visibility = View.GONE

    val model = ConfViewModelProvider.getInstance()
      .getViewModel(getConfActivity(), ActiveUserModel2::class.java.name) as ActiveUserModel2?
    if (model?.isFeccActive() != true) {
      return
    }

    val activity = getConfActivity() ?: return
    val message = activity.getString(R.string.zm_fecc_msg_stop_245134, activity.getString(R.string.zm_qa_you))
    val tipParams = TipParams.TipParamsBuilder(TipMessageType.TIP_FECC_STOP.name)
      .setMessageAndAccText(message).build()

    NormalMessageTip.show(activity.supportFragmentManager, tipParams)
  }

  private fun requestBluetoothPermission() {
    val startActivity = getConfActivity() ?: return

    val packageManager = startActivity.packageManager
    // A result of 0 is PackageManager.PERMISSION_GRANTED. With the admin permission the app asks
    // the user in-app and turns Bluetooth on itself. Without it, the system enable-Bluetooth
    // screen is launched with request code 1017.
    if (packageManager != null &&
      packageManager.checkPermission("android.permission.BLUETOOTH_ADMIN", startActivity.packageName) == 0
    ) {
      val dialog = ZMAlertDialog.Builder(startActivity).setTitleResource(R.string.zm_kubi_bluetooth_turn_on_request).setPositiveButton(R.string.zm_btn_ok, object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
          val model = ConfViewModelProvider.getInstance()
            .getViewModel(startActivity, BluetoothPermissionModel::class.java.name) as BluetoothPermissionModel?
          model?.turnOnBluetooth()
          // pendingFlag is cleared only when the user confirms. Cancelling leaves it unchanged.
          pendingFlag = false
        }
      }).setNegativeButton(R.string.zm_btn_cancel, object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
      }).create()
      dialog.setCanceledOnTouchOutside(true)
      dialog.show()
    } else {
      ActivityUtils.safeStartActivityForResult(startActivity,
          Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"),
          1017)
    }
  }

  private fun updateToolbarVisibility(show: Boolean) {
    LogHelper.e(getLogTag(), "[showToolbar] 1 show=$show")

    // The toolbar update needs the layout for the active toolbar mode, the flow and the anchor to
    // be present. It is also suppressed entirely in device test mode.
    val allowToolbar = if (ConfigOptionUtils.isNewToolbarEnabled(getConfActivity())) {
      (recycleBottomControlLayout != null
          && buttonFlow != null
          && anchorView != null
          && !ConfMultiInstStorageManagerForJava.getSharedStorage().isInDeviceTestMode)
    } else {
      (bottomControlLayout != null
          && buttonFlow != null
          && anchorView != null
          && !ConfMultiInstStorageManagerForJava.getSharedStorage().isInDeviceTestMode)
    }
    if (!allowToolbar) {
      return
    }

    val switchViewModel = SwitchSceneHelper.getSwitchSceneViewModel(getConfActivity() ?: return) ?: return
    val isInDriveScene = switchViewModel.isInScene(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)

    LogHelper.e(getLogTag(), "[showToolbar] isInDriveScene:$isInDriveScene")
    val confViewModel = ConfViewModelProvider.getInstance()
      .getViewModel(getConfActivity(), ConfViewModel::class.java.name) as ConfViewModel?
    if (confViewModel == null) {
      ErrorReporter.report("showToolbar")
      return
    }
    // A request to show the toolbar is dropped while sharing unless the view model allows it. Hide
    // requests always pass through.
    if (show && ShareComponent.getShareState().isSharing() && !confViewModel.canShowToolbarWhileSharing()) {
      return
    }
    var isVisible: Boolean = confViewModel.isToolbarVisible(isInDriveScene, show, getConfActivity())
    LogHelper.e(getLogTag(), "[showToolbar] 2 show=$isVisible")

    // The icon update uses the visibility from before the drive-scene override.
    MeetingWebWhiteboardUtils.updateIconVisibility(audioImageView, isVisible)

    // drivescene 模式下不显示工具栏
    isVisible = if (isInDriveScene) false else isVisible
    LogHelper.e(getLogTag(), "[showToolbar] 3 isVisible=$isVisible")

    // 多任务时不显示顶栏
    val topbarVisible = if (MultitaskingManager.getInstance().isMultitasking()) false else isVisible
    LogHelper.e(getLogTag(), "[showToolbar] 4 topbarVisible=$topbarVisible")
    setLeaveCancelVisibility(if (topbarVisible) View.VISIBLE else View.GONE)
    if (ConfigOptionUtils.isNewToolbarEnabled(getConfActivity())) {
      recycleBottomControlLayout?.let {
        // If both the bottom layout and the anchor already match the target state, only the
        // margins are refreshed. Returning early skips the title bar, bottom view and visibility
        // callback work, so these run only on a real change. The anchor is non-null here because
        // allowToolbar checked it.
        if ((it.visibility == View.VISIBLE) == isVisible && (anchorView!!.visibility == View.VISIBLE) == isVisible) {
          confViewModel.refreshMargin(isVisible)
          LogHelper.e(getLogTag(), "[showToolbar] return after refresh margin(1)")
          return
        }
        it.visibility = if (isVisible) View.VISIBLE else View.GONE
      }
    } else {
      bottomControlLayout?.let {
        if ((it.visibility == View.VISIBLE) == isVisible && (anchorView!!.visibility == View.VISIBLE) == isVisible) {
          confViewModel.refreshMargin(isVisible)
          LogHelper.e(getLogTag(), "[showToolbar] return after refresh margin(2)")
          return
        }
        it.visibility = if (isVisible) View.VISIBLE else View.GONE
      }
    }
    if (ConfigOptionUtils.isUseMultiTaskLayout()) {
      updateMarginForToolbar()
    }

    if (confViewModel.getConfContext().isTitleBarDisabled()) {
      // When the title bar is disabled, the anchor is shown only while the leave container is
      // showing, whatever the toolbar state. The view model is then told the resulting title bar
      // visibility.
      anchorView!!.visibility = if (leaveContainer.isShowing()) View.VISIBLE else View.GONE
      confViewModel.setTitleBarVisible(anchorView!!.visibility == View.VISIBLE)
    }
    updateBottomViewVisibility(if (!isVisible) View.GONE else View.VISIBLE)
    onToolbarVisibilityChanged(isVisible)
    if (isVisible) {
      refreshQaState()
    }
  }

  private fun updateMarginForToolbar() {
    advisoryContainer ?: return
    val bottomLayout = recycleBottomControlLayout ?: return

    if (bottomLayout.visibility == View.VISIBLE) {
      val toolbarHeight = bottomLayout.height
      // A height of 0 while the layout is visible means layout has not run yet. post defers the
      // read until after layout so the offset is not set to 0.
      if (toolbarHeight > 0) {
        // 已经有高度时，直接使用
        advisoryContainer!!.updateBottomOffset(toolbarHeight)
      } else {
        // toolbar 可见，但是高度为0（layout未完成）
        // 使用 post 等待 layout 完成后再获取高度
        bottomLayout.post(object : Runnable {
          override fun run() {
            // The height is read again when the runnable runs, not captured now, so it reflects
            // the laid-out size.
            getAdvisoryContainer(this@BaseMeetingControlContainer)
              .updateBottomOffset(this@BaseMeetingControlContainer.recycleBottomControlLayout!!.height)
          }
        })
      }
    } else {
      // toolbar 隐藏，高度置为 0
      advisoryContainer?.updateBottomOffset(0)
    }
  }

  private fun updateBandwidthIcon() {
    val ctx = getConfActivity()
    if (ctx == null) {
      ErrorReporter.report("updateBOButton")
      return
    }
    val breakoutViewModel =
      ConfViewModelProvider.getInstance().getViewModel(ctx, BreakoutViewModel::class.java.name) as BreakoutViewModel?
    if (breakoutViewModel == null) {
      ErrorReporter.report("updateBOButton")
      return
    }

    var bAvailableBO = ConfHelper.isBoAvailable()

    boButtonView?.let {
      // The BO button needs all three conditions: it is not disabled, breakout rooms are
      // available, and the feature is enabled. Any one of them failing hides it in the flow.
      val isVisible =
        ConfHelper.isBoButtonDisabled() != true &&
          bAvailableBO &&
          ConfFeatureHelper.isBoButtonEnabled()
      VisibilityUtils.setViewVisibilityInFlow(buttonFlow, it, if (isVisible) View.VISIBLE else View.GONE)
    }

    val flag = MeetingUtils2.isBoEntryVisible()
    overlayView?.let {
      VisibilityUtils.setViewVisibilityInFlow(buttonFlow, it, if (flag) View.VISIBLE else View.GONE)
    }

    val tipMessageType = TipMessageType.TIP_BO_JOIN_BREAKOUT_SESSION
    // An open join-breakout tip is relaid out while the entry stays visible, because its anchor
    // may have moved in the flow. Once the entry is hidden, the tip is dismissed and the toolbar
    // is scheduled to hide.
    if (TipsManager.isTipShown(ctx.supportFragmentManager, tipMessageType.name)) {
      if (flag) {
        tipLayer?.requestLayout()
      } else {
        TipDisplayHelper.dismissTip(TipType.TIP_CHAT, tipMessageType.name, ctx.supportFragmentManager, tipMessageType.name)
        ToolbarController.dispatch(toolbarHost, DelayHideToolbarIntent.DelayHideToolbarIntentVariant04)
      }
    }
    stateHolder.refresh(true, false)
  }

}
