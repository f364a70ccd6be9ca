package com.belrozo.videobox.conference.ui.container.control

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.TipDisplayHelper
import com.belrozo.videobox.config.ConfigOptionUtils
import com.belrozo.videobox.confapp.CmmUserHelper
import com.belrozo.videobox.confapp.TipMessageType
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper
import com.belrozo.videobox.confapp.qa.ZmAbsQAUI
import com.belrozo.videobox.confapp.qa.ZoomQAUI
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext
import com.belrozo.videobox.conference.model.data.FeccCameraInfo
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer
import com.belrozo.videobox.conference.ui.view.ZmBaseMeetingBottomControlLayout
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMeetingBottomControlLayout
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMobileMeetingBottomControlLayout
import com.belrozo.videobox.conference.viewmodel.livedata.BOLiveDataType
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType
import com.belrozo.videobox.conference.viewmodel.model.ui.LeaveMsgInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.utils.MeetingResUtils
import com.belrozo.videobox.utils.meeting.MeetingUtils2
import com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType
import com.belrozo.videobox.view.tips.NormalMessageTip
import com.belrozo.videobox.view.tips.TipType
import com.belrozo.videobox.view.tips.TipsManager
import com.belrozo.videobox.view.tipsnew.NormalMessageButtonTipNew
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.UiUtils
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.CancelDelayJobIntent
import us.zoom.meeting.toolbar.controller.intent.DelayHideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent
import us.zoom.meeting.toolbar.controller.reason.CancelDelayJobReason
import us.zoom.module.api.zapp.IZmZappConfService
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.data.DriveInsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.view.ZMTipLayer
import us.zoom.videomeetings.R

abstract class BaseMeetingControlContainer : BaseMainControlContainer(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun showTalkDetectionTip(c: BaseMeetingControlContainer): ZMActivity? {
            return c.getActivity()
        }
    }

    private lateinit var leaveContainer: ZmLeaveContainer
    private lateinit var stateHolder: MeetingTitleContainer

    private var anchorView: View? = null
    private var toolbarContainer: ViewGroup? = null
    private var titleText: TextView? = null
    private var actionButton: Button? = null
    private var audioSourceButton: ImageView? = null
    private var floatingIcon: ImageView? = null
    private var qaContainer: View? = null
    private var timerText: TextView? = null
    private var countdownText: TextView? = null
    private var overlayView: View? = null
    private var breakoutView: View? = null
    private var badgeIcon: ImageView? = null
    private var bannerText: TextView? = null
    private var boButtonView: View? = null
    protected var bottomBarView: View? = null
    private var bandwidthIcon: AppCompatImageView? = null
    private var labelText: TextView? = null
    private var controlGroup: Group? = null

    protected var bottomControlLayout: ZmBaseMeetingBottomControlLayout? = null
    protected var recycleBottomControlLayout: ZmRecycleMobileMeetingBottomControlLayout? = null

    protected var audioImageView: ImageView? = null

    private var tipLayer: ZMTipLayer? = null

    protected var buttonFlow: Flow? = null

    private var qaListener: ZmAbsQAUI.IZoomQAUIListener? = null

    private var badgeView: TextView? = null

    protected var expandIcon: ImageView? = null

    private var pendingTag: String? = null
    private lateinit var clockRunnable: Runnable

    override fun bindViews(parent: ViewGroup) {
        super.bindViews(parent)

        // The leave container is attached before any lookup so its views are ready when the
        // controls below are wired.
        leaveContainer.attach(parent, null, ZmLeaveContainer.Priority.LOW, getLogTag())

        LogHelper.e(getLogTag(), "init is call")

        controlGroup = parent.findViewById<Group?>(R.id.leaveCancelGroup)
        val newBottomLayoutResId: Int = R.id.bottomControlPanelNew
        recycleBottomControlLayout = parent.findViewById<ZmRecycleMobileMeetingBottomControlLayout?>(newBottomLayoutResId)
        val oldBottomLayoutResId: Int = R.id.bottomControlPanel
        bottomControlLayout = parent.findViewById<ZmBaseMeetingBottomControlLayout?>(oldBottomLayoutResId)


        // Hide both bottom layouts
        if (this.bottomControlLayout != null && this.recycleBottomControlLayout != null) {
            this.bottomControlLayout!!.visibility = View.GONE
            this.recycleBottomControlLayout!!.visibility = View.GONE
            if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) { // if is new UI, use the recycleBottomControlLayout
                // Clicks on a recycled toolbar item go to switchBottomItem with a 0 delay, false
                // and no extra payload.
                recycleBottomControlLayout!!.setOnClickRecycleItemListener(ZmRecycleMeetingBottomControlLayout.OnClickRecycleItemListener {
                    itemType: ZmBottomRecyclerItemType -> this@BaseMeetingControlContainer.switchBottomItem(
                    itemType,
                    0L,
                    false,
                    null
                )
                })
                recycleBottomControlLayout!!.setDispatchInterface(object : ZmRecycleMeetingBottomControlLayout.DispatchInterface {
                    // A dismissal cancels any pending delayed hide, so the toolbar stays up while
                    // the user interacts.
                    override fun onCancelDelayHide() {
                        ToolbarController.dispatch(
                            getOverflowContainer(this@BaseMeetingControlContainer),
                            CancelDelayJobIntent.CancelDelayHideToolbar(CancelDelayJobReason.Dismissed)
                        )
                    }

                    // Restarts the default delayed hide once the interaction ends.
                    override fun onDelayHide() {
                        ToolbarController.dispatch(
                            getPanelContainer(this@BaseMeetingControlContainer),
                            DelayHideToolbarIntent.Default
                        )
                    }
                })
            }
        }

        val flowResId: Int = R.id.centerControlPanel
        buttonFlow = parent.findViewById<Flow?>(flowResId)

        val toolbarBg: Int = R.id.topbar
        anchorView = parent.findViewById<View?>(toolbarBg)
        anchorView!!.setOnClickListener(this)

        val srcAudioId = R.id.imgAudioSource
        audioSourceButton = anchorView!!.findViewById<ImageView?>(srcAudioId)
        UiUtils.setPressAlphaEffect(this.audioSourceButton)
        audioSourceButton!!.setOnClickListener(this)

        val floatingButtonId: Int = R.id.imgMinimize
        floatingIcon = anchorView!!.findViewById<ImageView?>(floatingButtonId)
        UiUtils.setPressAlphaEffect(this.floatingIcon)
        floatingIcon!!.setOnClickListener(this)
        toolbarContainer = anchorView!!.findViewById<ViewGroup?>(R.id.meetingTitle)

        // The title container binds its own views inside the meeting title; this needs
        // toolbarContainer to be found first.
        stateHolder.bindViews(toolbarContainer)

        qaContainer = anchorView!!.findViewById<View?>(R.id.rlQa)
        qaContainer!!.setOnClickListener(this)

        titleText = anchorView!!.findViewById<TextView?>(R.id.txtQAOpenNumber)

        actionButton = anchorView!!.findViewById<Button?>(R.id.btnLeave)
        actionButton!!.setOnClickListener(this)

        timerText = anchorView!!.findViewById<TextView?>(R.id.txtTimer)

        countdownText = anchorView!!.findViewById<TextView?>(R.id.txtCountdown)

        val cameraControlViewId: Int = R.id.btnStopCameraControl
        badgeView = parent.findViewById<TextView?>(cameraControlViewId)
        badgeView!!.setOnClickListener(this)

        breakoutView = parent.findViewById<View?>(R.id.btnKubi)
        badgeIcon = parent.findViewById<ImageView?>(R.id.imgKubi)
        bannerText = parent.findViewById<TextView?>(R.id.txtKubiStatus)
        breakoutView!!.setOnClickListener(this)

        overlayView = parent.findViewById<View?>(R.id.btnBreakout)
        boButtonView = parent.findViewById<View?>(R.id.btnBOHelp)

        boButtonView!!.setOnClickListener(this)
        overlayView!!.setOnClickListener(this)

        bottomBarView = parent.findViewById<View?>(R.id.btnSwitchSignLanguage)

        bandwidthIcon = parent.findViewById<AppCompatImageView?>(R.id.switchWithInterpretationIcon)
        labelText = parent.findViewById<TextView?>(R.id.switchWithInterpretationText)

        bottomBarView!!.setOnClickListener(this)

        tipLayer = rootView!!.findViewById<ZMTipLayer?>(R.id.tipLayer)
        // The leave-cancel group starts hidden and is shown only by later leave handling.
        this.setLeaveCancelVisibility(View.GONE)


        // Re-lay out the tip layer whenever the active bottom layout moves or resizes
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (recycleBottomControlLayout != null) {
                recycleBottomControlLayout!!.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // The layout listener fires on every layout pass of the whole tree, so the
                    // last top and width are kept and the tip layer is re-laid out only when the
                    // bottom bar really moved or resized. Both start at 0, so the first pass with
                    // a non-zero position or width always triggers one relayout.
                    internal var lastTop: Int = 0
                    internal var lastWidth: Int = 0
                    override fun onGlobalLayout() {
                        // listen for the layout change
                        val currentTop: Int = recycleBottomControlLayout!!.getTop()
                        val currentWidth: Int = recycleBottomControlLayout!!.getWidth()
                        if (currentTop != lastTop || currentWidth != lastWidth) {
                            // layout changed
                            lastTop = currentTop
                            lastWidth = currentWidth
                            val tipLayer: ZMTipLayer? = getTipLayer(this@BaseMeetingControlContainer)
                            tipLayer?.requestLayout()
                        }
                    }
                })
            }
            // use old UI
        } else if (bottomControlLayout != null) {
            bottomControlLayout!!.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Same change filter as the new-toolbar branch, applied to the old bottom
                    // layout; only one of the two listeners is ever registered, chosen by the
                    // new-toolbar option.
                    internal var lastTop: Int = 0
                    internal var lastWidth: Int = 0
                    override fun onGlobalLayout() {
                        val currentTop: Int = bottomControlLayout!!.getTop()
                        val currentWidth: Int = bottomControlLayout!!.getWidth()
                        if (currentTop != lastTop || currentWidth != lastWidth) {
                            lastTop = currentTop
                            lastWidth = currentWidth
                            val tipLayer: ZMTipLayer? = getTipLayer(this@BaseMeetingControlContainer)
                            tipLayer?.requestLayout()
                        }
                    }
                })
        }

        expandIcon = parent.findViewById<ImageView?>(R.id.ivToolbarExpand)
        // The expand icon is pinned above whichever bottom layout is active. The constraint is
        // rewritten only when the icon sits in a ConstraintLayout; otherwise its layout params are
        // left as inflated.
        if (expandIcon!!.getLayoutParams() is ConstraintLayout.LayoutParams) {
            val layoutParams1 = expandIcon!!.getLayoutParams() as ConstraintLayout.LayoutParams?
            if (layoutParams1 != null) {
                if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
                    layoutParams1.bottomToTop = newBottomLayoutResId
                } else {
                    layoutParams1.bottomToTop = oldBottomLayoutResId
                }
                expandIcon!!.setLayoutParams(layoutParams1)
            }
        }

        expandIcon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The content description is set before the toggle is dispatched, so it reflects
                // the state being switched to rather than the current one.
                if (isMeetingInProgress()) {
                    expandIcon!!.setContentDescription(
                        MeetingResUtils.getString(
                            R.string.zm_ax_multitasking_container_collapsed_state_504642
                        )
                    )
                } else {
                    expandIcon!!.setContentDescription(
                        MeetingResUtils.getString(
                            R.string.zm_ax_multitasking_container_expanded_state_504642
                        )
                    )
                }
                ToolbarController.dispatch(parent, SwitchToolbarVisibilityIntent.Toggle)
            }
        })

        audioImageView = parent.findViewById<ImageView?>(R.id.zapp_entrance)
        // The zapp entrance is optional here, unlike the expand icon; with no view or no
        // ConstraintLayout params the constraint step is skipped.
        if (audioImageView != null && audioImageView!!.getLayoutParams() is ConstraintLayout.LayoutParams) {
            val layoutParams1 = audioImageView!!.getLayoutParams() as ConstraintLayout.LayoutParams?
            if (layoutParams1 != null) {
                if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
                    layoutParams1.bottomToTop = newBottomLayoutResId
                } else {
                    layoutParams1.bottomToTop = oldBottomLayoutResId
                }
                audioImageView!!.setLayoutParams(layoutParams1)
            }
        }

        audioImageView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // If the zapp service is not registered, the launcher is not shown, but
                // onZappEntranceClick still runs.
                val service = ServiceLocator.getService(IZmZappConfService::class.java) as IZmZappConfService?
                if (service != null) {
                    service.showZappInConf(service.getZappOpenLauncherArguments())
                }

                onZappEntranceClick(this@BaseMeetingControlContainer)
            }
        })


        // Runs after every view above is bound, because the bottom controls and the LiveData
        // observers read these fields.
        setupBottomControls()
        observeLiveData()

        // Raised or lowered hands from webinar attendees both trigger the same Q&A refresh. The
        // listener is kept in a field so the same instance can be matched later.
        qaListener = object : ZmAbsQAUI.SimpleZoomQAUIListener() {
            override fun onWebinarAttendeeLowerHand(userId: Long) {
                refreshQaState()
            }

            override fun onWebinarAttendeeRaisedHand(userId: Long) {
                refreshQaState()
            }
        }
        ZoomQAUI.getInstance().addListener(qaListener)

        initWindowInsetsHelper()
    }


    private fun initLeaveObservers(activity: ZMActivity) {
        val observers = HashMap<LeaveLiveDataType, Observer<*>>()
        // When leave asks to hide the cancel button, the whole leave-cancel group is hidden. This
        // is a no-op if the group was not found.
        observers[LeaveLiveDataType.LEAVE_TIP_HIDE_CANCEL_BUTTON] = Observer<LeaveMsgInfo?> {
            val visibility = getLeaveCancelGroup(this@BaseMeetingControlContainer)
            if (visibility != null) {
                visibility.setVisibility(View.GONE)
            }
        }
        observerRegistry.addLeaveObservers(activity, activity, observers)
    }

    private fun showBackstageChangeTip(toWebinar: Boolean) {
        val activity: ZMActivity? = getActivity()
        // The tip is shown only when GRMgr reports that the tip for this direction is still
        // needed; toWebinar picks between the webinar and the backstage check.
        if (activity != null && (toWebinar && GRMgr.getInstance().needShowJoinWebinarTip()
                    || !toWebinar && GRMgr.getInstance().needShowJoinBackstageTip())
        ) {
            // The toolbar is shown first so the tip has a visible anchor.
            ToolbarController.dispatch(rootView, ShowToolbarIntent.BackstageTip)
            // Going back to backstage can be suppressed, but going to the webinar cannot. In both
            // cases the tip is skipped while the interpretation tip is on screen, so the two do
            // not overlap.
            if ((toWebinar || !MeetingUtils2.isBackstageTipSuppressed())
                && !TipsManager.isTipShown(
                    activity.getSupportFragmentManager(),
                    TipType.TIP_INTERPRETATION.name
                )
            ) {
                val message = activity.getString(
                    if (toWebinar) R.string.zm_gr_backstage_go_to_webinar_267913
                    else R.string.zm_gr_backstage_go_to_backstage_267913
                )
                // The new toolbar has no btnEnterWebinar anchor, so it uses the anchorless button
                // tip and returns early.
                if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
                    val tipParams = TipParams.TipParamsBuilder(
                        TipMessageType.TIP_BACKSTAGE_CHANGE.name, 0L
                    ).setMessageAndAccText(message).build()
                    NormalMessageButtonTipNew.show(activity.getSupportFragmentManager(), tipParams)
                    return
                }
                val tipParams = TipParams.TipParamsBuilder(
                    TipMessageType.TIP_BACKSTAGE_CHANGE.name, 0L
                ).setAnchor(R.id.btnEnterWebinar)
                    .setMessageAndAccText(message)
                    .setArrowDirection(3)
                    .build()
                NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams)
            }
        }
    }

    /**
     * False when there is no current audio object.
     */
    private fun canUnmuteDirectly(): Boolean {
        val currentAudioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj()
        return currentAudioObj != null && currentAudioObj.canHostCohostUnmuteMeDirectly()
    }

    private fun observeBoLiveData(activity: ZMActivity) {
        val observers = HashMap<BOLiveDataType, Observer<*>>()

        observers[BOLiveDataType.PENDING_BOSTART_REQUEST] =
            Observer<Boolean?> { aBoolean: Boolean? ->
                if (aBoolean == null) {
                    return@Observer
                }
                setBoStartRequest(this@BaseMeetingControlContainer, aBoolean)
            }
        observers[BOLiveDataType.BO_STOP_REQUEST] = Observer<Int?> { integer: Int? ->
            if (integer == null) {
                ErrorReporter.logNullPointer("BO_STOP_REQUEST")
                return@Observer
            }
            setBoStopRequest(this@BaseMeetingControlContainer, integer)
        }
        // Only a non-null title is used as a signal; the title itself is not passed on, and the
        // control state is refreshed from elsewhere.
        observers[BOLiveDataType.BO_ROOM_TITLE_UPDATE] = Observer<String?> { title: String? ->
            if (title == null) {
                ErrorReporter.logNullPointer("BO_ROOM_TITLE_UPDATE")
                return@Observer
            }
            forwardUpdateControlState(this@BaseMeetingControlContainer)
        }
        observerRegistry.addBOObservers(activity, activity, observers)
    }

    /**
     * Live translation takes precedence over transcription; when neither is on, the feature is
     * never treated as first use.
     */
    private fun isFirstTimeUse(context: IDefaultConfContext): Boolean {
        if (ConfHelper.isLiveTranslationOn()) {
            return context.isFirstTimeUse(1073741824L)
        }
        if (ConfHelper.isTranscriptionOn()) {
            return context.isFirstTimeUse(4294967296L)
        }
        return false
    }


    /**
     * Must mirror isFirstTimeUse: the same precedence and the same flag, so the flag that was
     * checked is the one that gets cleared.
     */
    private fun markFirstTimeUseDone(context: IDefaultConfContext) {
        if (ConfHelper.isLiveTranslationOn()) {
            context.setNotFirstTimeUse(1073741824L)
        } else if (ConfHelper.isTranscriptionOn()) {
            context.setNotFirstTimeUse(4294967296L)
        }
    }

    private fun showLobbyTip(z: Boolean) {
        val activity: FragmentActivity? = getActivity()
        if (activity == null) {
            return
        }
        val fragmentActivity = getActivity()
        if (fragmentActivity == null) {
            return
        }
        val service = SwitchSceneHelper.getSwitchSceneViewModel(fragmentActivity)
        if (service == null) {
            return
        }
        // No lobby tip while the drive scene is showing
        if (service.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)) {
            val manager = activity.getSupportFragmentManager()
            val tip = TipType.TIP_NEW_LOBBY
            TipDisplayHelper.dismissTip(
                TipType.TIP_CHAT,
                tip.name,
                manager,
                tip.name
            )
            return
        }

        // A false z or a hide rule dismisses an existing lobby tip rather than only skipping a new
        // one.
        if (!z || MeetingUtils2.shouldHideLobbyTip()) {
            val manager = activity.getSupportFragmentManager()
            val tip = TipType.TIP_NEW_LOBBY
            TipDisplayHelper.dismissTip(
                TipType.TIP_CHAT,
                tip.name,
                manager,
                tip.name
            )
            return
        } else {
            val manager = activity.getSupportFragmentManager()
            // The tip is not shown again while it is already up, and only when lobby tips are
            // enabled and allowed.
            if (!TipsManager.isTipShown(manager, TipType.TIP_NEW_LOBBY.name)) {
                if (!ConfHelper.isLobbyTipDisabled() && ConfHelper.canShowLobbyTip()) {
                    val anchorView = anchorView
                    if (anchorView != null) {
                        TipsManager.showTip(
                            activity.getSupportFragmentManager(), anchorView.getId(),
                            TipType.TIP_NEW_LOBBY.name
                        )
                    } else {
                        ErrorReporter.logNullPointer("updateLobbyView")
                    }
                    // The toolbar is shown even when the anchor is null and the tip itself is not
                    // displayed.
                    ToolbarController.dispatch(rootView, ShowToolbarIntent.LobbyTip)
                }
            }
        }
    }

    private fun onFeccControlGroupRemoved(group: FeccCameraInfo) {
        val activity: ZMActivity? = getActivity()
        if (activity == null) {
            return
        }
        // Only removal from a group this user is controlled in produces a notice; any other
        // removal is silently ignored.
        val controlled = group.isControlled()
        if (controlled) {
            val fromUserId = group.getUserId()
            val u = CmmUserHelper.getUserById(group.getInstType(), fromUserId)
            if (u != null) {
                // Goes through shouldNotify, so repeated removals from the same user can be
                // throttled; the log line is written either way.
                if (MeetingCommonUtils.shouldNotify(1, fromUserId)) {
                    val screenName = u.getScreenName()
                    val s = activity.getString(
                        R.string.zm_hint_removed_from_your_camera_control_group_465893,
                        *arrayOf<Any?>(screenName)
                    )
                    val build = TipParams.TipParamsBuilder(
                        TipMessageType.TIP_FECC_CAMERA_CONTROL_GROUP_REMOVED.name
                    )
                    build.setMessageAndAccText(s)
                    val tipParams = build.build()
                    NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams)
                }
                LogHelper.e(getLogTag(), "onFECCControlGroupRemoved()")
            }
        }
    }

    private fun onFeccControllableGroupRemoved(group: FeccCameraInfo) {
        val activity: ZMActivity? = getActivity()
        if (activity == null) {
            return
        }
        val ftcControllableId = group.getUserId()
        val u = CmmUserHelper.getUserById(group.getInstType(), ftcControllableId)
        if (u != null) {
            if (MeetingCommonUtils.shouldNotify(1, ftcControllableId)) {
                val screenName = u.getScreenName()
                val s = activity.getString(
                    R.string.zm_hint_someone_has_revoked_you_camera_control_privileges_465893,
                    *arrayOf<Any?>(screenName)
                )
                val build = TipParams.TipParamsBuilder(
                    TipMessageType.TIP_FECC_CONTROLLABLE_CAMERA_REMOVED.name
                )
                build.setMessageAndAccText(s)
                val tipParams = build.build()
                NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams)
            }
            LogHelper.e(getLogTag(), "onFECCControllableGroupRemoved()")
        }
    }

    private fun showBreakoutTip(z4: Boolean) {
        this.updateBandwidthIcon()
        ToolbarController.dispatch(rootView, ShowToolbarIntent.BreakoutTip)

        // The join tip needs the breakout button as its anchor, so it is shown only when that view
        // was bound and z4 is true. The bandwidth icon update and the toolbar dispatch happen
        // regardless.
        if (overlayView != null && z4) {
            val activity: ZMActivity? = getActivity()
            if (activity != null) {
                val message = activity.getString(R.string.zm_bo_lbl_join_bo)
                val params = TipParams.TipParamsBuilder(
                    TipMessageType.TIP_BO_JOIN_BREAKOUT_SESSION.name, 0L
                ).setAnchor(R.id.btnBreakout)
                    .setMessage(message)
                    .setArrowDirection(1)
                    .build()
                NormalMessageTip.show(activity.getSupportFragmentManager(), params)
            }
        }
    }

    private fun sendToSideCar(o: Any?) {
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            getSideCar().send(o)
        }
    }

    /**
     * The argument is ignored; any change just re-reads the current Q&A state.
     */
    private fun onQaStateChanged(hasQaService: Boolean?) {
        this.refreshQaState()
    }
}
