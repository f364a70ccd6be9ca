package com.belrozo.videobox.conference.ui.container.control

import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.MeetingFeatureHelper
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.CmmUserList
import com.belrozo.videobox.confapp.TipMessageType
import com.belrozo.videobox.confapp.feature.gr.ZmMoveGrResultInfo
import com.belrozo.videobox.confapp.feature.newbo.ZmNewBOBeginJoinOrLeaveInfo
import com.belrozo.videobox.confapp.feature.newbo.ZmNewBOMoveResultInfo
import com.belrozo.videobox.confapp.gr.CmmGREventSink
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper
import com.belrozo.videobox.config.ConfigOptionUtils
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.model.data.BackstageJoinLeaveInfo
import com.belrozo.videobox.conference.model.data.ConfStatusData
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.ui.bottomsheet.ConfBottomSheet
import com.belrozo.videobox.conference.ui.container.control.scrollable.ScrollableController
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMobileMeetingBottomControlLayout
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams
import com.belrozo.videobox.dialog.ErrorDialogs
import com.belrozo.videobox.utils.ZmUtils
import com.belrozo.videobox.utils.ZoomDocsUtil
import com.belrozo.videobox.utils.meeting.MeetingUtils2
import com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType
import com.belrozo.videobox.view.tips.NormalMessageTip
import com.belrozo.videobox.view.tips.TipsManager
import com.belrozo.videobox.view.tipsnew.NormalMessageButtonTipNew
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel
import us.zoom.common.model.ConfUiListener
import us.zoom.component.businessline.meeting.utils.AudioStatusUtils
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.StringUtils
import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer
import us.zoom.meeting.multitasking.controller.MultitaskingManager
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntentVariant03
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntentVariant17
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent12
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent3
import us.zoom.module.api.pbo.IZmPBOService
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.data.DriveInsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.view.ZMTipLayer
import us.zoom.videomeetings.R

/**
 * Meeting toolbar container. It wires conference command observers, the docs and AI companion
 * LiveData, and the clock and tip helpers to the bottom control layout. Views are nullable because
 * they may not yet be bound when callbacks fire.
 */
abstract class BaseMeetingControlContainer : BaseMainControlContainer(), View.OnClickListener {
    protected var bottomControlLayout: ZmRecycleMobileMeetingBottomControlLayout? = null

    private var scrollableContainer: ScrollableController? = null

    private var advisoryMessageContainer: AdvisoryMessageDisplayContainer? = null

    protected var flow: Flow? = null

    private var statusImage: ImageView? = null

    private var statusText: TextView? = null

    private var timerText: TextView? = null

    private var countdownText: TextView? = null

    protected var actionImage: ImageView? = null

    private var infoText: TextView? = null

    private var infoView: View? = null

    protected var anchorView: View? = null

    private var tipLayer: ZMTipLayer? = null

    private var lastActionTime: Long = 0

    private var pendingFlag: Boolean = false

    private var currentItemType: ZmBottomRecyclerItemType

    private val handler: Handler

    private var pendingItemType: ZmBottomRecyclerItemType? = null

    private var pendingTag: String? = null

    private val clockRunnable: Runnable

    /**
     * Builds one map from command type to observer and registers it in one call bound to the
     * activity's lifecycle. Most handlers log and return on a null payload instead of acting on
     * it.
     */
    private fun registerCmdObservers(activity: ZMActivity) {
        val map: MutableMap<ZmConfUICmdType, Observer<*>> = HashMap<ZmConfUICmdType, Observer<*>>()
        map.put(ZmConfUICmdType.ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT, object : Observer<ZmMoveGrResultInfo?> {
            override fun onChanged(info: ZmMoveGrResultInfo?) {
                if (info == null) {
                    ErrorReporter.logNullPointer("ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT")
                    return
                }
                // A failed move changes nothing here. Failures are surfaced by the
                // ON_JOIN_LEAVE_BACKSTAGE_RESULT handler, and only for joins.
                if (info.isSuccess) {
                    updateBackstageJoinState(this@BaseMeetingControlContainer, info.isJoin)
                    val act2: FragmentActivity? = getTipActivity(this@BaseMeetingControlContainer)
                    if (act2 != null) {
                        // The green room guide is shown only on a join and only while both guide
                        // checks pass. The prompt count is raised right after showing, so the show
                        // limit counts this display.
                        if (info.isJoin && GRMgr.getInstance().needShowBackstageGuide()) {
                            if (GRMgr.getInstance().needPromptGreenRoomGuide()) {
                                ConfBottomSheet.show(act2.getSupportFragmentManager())
                                GRMgr.getInstance().increaseGreenRoomGuidePromptCount()
                            }
                        }
                        // The side car is dismissed before the toolbar is shown and then reopened.
                        // This order makes it re-attach against the refreshed toolbar. The
                        // more-menu anchor is used only when the side car is enabled and the more
                        // menu is allowed.
                        if (ConfHelper.isBackstageEnabled()) {
                            getSideCar().dismiss(act2.getSupportFragmentManager())
                            ToolbarController.applyIntent(
                                getMainContentContainer(this@BaseMeetingControlContainer), ShowToolbarIntent3)
                            getSideCar().show(act2.getSupportFragmentManager(),
                                    getSideCar().isEnabled() && isMoreMenuAllowed(this@BaseMeetingControlContainer),
                                    R.id.btnMore)
                        }
                    }
                }
            }
        })
        map.put(ZmConfUICmdType.ON_JOIN_LEAVE_BACKSTAGE_RESULT, object : Observer<ZmMoveGrResultInfo?> {
            override fun onChanged(info: ZmMoveGrResultInfo?) {
                if (info == null) {
                    ErrorReporter.logNullPointer("ON_JOIN_LEAVE_BACKSTAGE_RESULT")
                    return
                }
                val act2: FragmentActivity? = getTestModeActivity(this@BaseMeetingControlContainer)
                if (act2 != null) {
                    // An error dialog appears only for a failed join. A failed leave is silent.
                    if (!info.isSuccess && info.isJoin) {
                        ErrorDialogs.showSdkError(act2.getSupportFragmentManager(), info.sdkError)
                    }
                }
            }
        })
        map.put(ZmConfUICmdType.ON_BEGIN_JOIN_LEAVE_BACKSTAGE, object : Observer<BackstageJoinLeaveInfo?> {
            override fun onChanged(info: BackstageJoinLeaveInfo?) {
                if (info == null) {
                    ErrorReporter.logNullPointer("ON_BEGIN_JOIN_LEAVE_BACKSTAGE")
                    return
                }
                val act2: FragmentActivity? = getPermissionActivity(this@BaseMeetingControlContainer)
                if (act2 == null) {
                    return
                }
                // The bottom sheet is closed before the conf UI restarts for the new backstage
                // state. Audio state is refreshed afterwards against the same fragment manager.
                ConfBottomSheet.dismiss(act2.getSupportFragmentManager())
                CmmGREventSink.getInstance().joinOrLeaveStateInfo.onConfUIStarted(act2)
                AudioStateHelper.refreshAudioState(act2.getSupportFragmentManager())
            }
        })
        map.put(ZmConfUICmdType.ON_NEW_BO_JOIN_LEAVE_RESULT, object : Observer<ZmNewBOMoveResultInfo?> {
            override fun onChanged(info: ZmNewBOMoveResultInfo?) {
                if (info == null) {
                    ErrorReporter.logNullPointer("ON_NEW_BO_JOIN_LEAVE_RESULT")
                    return
                }
                val act2: ZMActivity? = getHostActivity(this@BaseMeetingControlContainer)
                if (act2 != null) {
                    if (!info.isSuccess && info.isJoin) {
                        ConfFeatureHelper.showNewBoError(info.getNewBoErrorCode(),
                                info.getRoomId(), act2.getSupportFragmentManager(), act2.localClassName)
                    }
                }
            }
        })
        map.put(ZmConfUICmdType.ON_BEGIN_JOIN_LEAVE_NEW_BO, object : Observer<ZmNewBOBeginJoinOrLeaveInfo?> {
            override fun onChanged(info: ZmNewBOBeginJoinOrLeaveInfo?) {
                if (info == null) {
                    ErrorReporter.logNullPointer("ON_BEGIN_JOIN_LEAVE_NEW_BO")
                    return
                }
                val act2: FragmentActivity? = getContextActivity(this@BaseMeetingControlContainer)
                if (act2 != null) {
                    // Feature type 2 goes through the conf UI listener, and type 4 goes through
                    // the PBO service. Any other type does nothing. A missing listener ends the
                    // handler for type 2.
                    if (info.getNewFeatureType() == 2) {
                        val uiListener: ConfUiListener? = ConfFeatureHelper.getConfUiListener()
                        if (uiListener == null) {
                            return
                        }
                        uiListener.onConfUIStarted(act2)
                        AudioStateHelper.refreshAudioState(act2.getSupportFragmentManager())
                    }
                    if (info.getNewFeatureType() == 4) {
                        val service: IZmPBOService? =
                            ServiceLocator.getService(IZmPBOService::class.java) as IZmPBOService?
                        if (service != null) {
                            service!!.onConfUIStarted(act2)
                        }
                    }
                }
            }
        })
        // This result is registered with an empty handler. Its value is received and ignored.
        map.put(ZmConfUICmdType.ON_UI_JOIN_LEAVE_NEWBO_RESULT, object : Observer<ZmNewBOBeginJoinOrLeaveInfo?> {
            override fun onChanged(info: ZmNewBOBeginJoinOrLeaveInfo?) {
            }
        })
        map.put(ZmConfUICmdType.MY_VIEW_ONLY_TALK_CHANGED, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                if (integer == null) {
                    ErrorReporter.logNullPointer("MY_VIEW_ONLY_TALK_CHANGED")
                    return
                }
                refreshQaState()
            }
        })
        map.put(ZmConfUICmdType.MY_VIDEO_STATUS_CHANGED, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                refreshQaState()
            }
        })
        map.put(ZmConfUICmdType.MY_AUDIO_SOURCE_TYPE_CHANGED, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                forwardAccessibilityFocus(this@BaseMeetingControlContainer)
            }
        })
        map.put(ZmConfUICmdType.ACTION_PREEMPTION_AUDIO, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                val act2: ZMActivity? = getAttachedActivity(this@BaseMeetingControlContainer)
                if (act2 != null) {
                    // The toolbar is shown even when the meeting is exiting, so the check below
                    // only suppresses the tip.
                    ToolbarController.applyIntent(
                        getContentContainer(this@BaseMeetingControlContainer), ShowToolbarIntent12)
                    if (MeetingUtils2.isMeetingExiting()) {
                        return
                    }
                    // With the new toolbar enabled, the reconnect tip has no anchor and the method
                    // returns early. Otherwise it is anchored to the audio button with arrow
                    // direction 3.
                    if (ConfigOptionUtils.isNewToolbarEnabled(getLeaveActivity2(this@BaseMeetingControlContainer))) {
                        val et: TipParams =
                            TipParams.TipParamsBuilder(TipMessageType.TIP_RECONNECT_AUDIO.name, 0)
                                .setMessage(act2.getString(R.string.zm_msg_reconnect_meeting_audio_108086))
                                .build()
                        NormalMessageButtonTipNew.show(act2.getSupportFragmentManager(), et)
                        return
                    }
                    val tipParams: TipParams =
                        TipParams.TipParamsBuilder(TipMessageType.TIP_RECONNECT_AUDIO.name, 0)
                            .setAnchor(R.id.btnAudio)
                            .setMessage(act2.getString(R.string.zm_msg_reconnect_meeting_audio_108086))
                            .setArrowDirection(3)
                            .build()
                    NormalMessageTip.show(act2.getSupportFragmentManager(), tipParams)
                }
            }
        })
        map.put(ZmConfUICmdType.DEVICE_STATUS_CHANGED, object : Observer<ConfStatusData?> {
            override fun onChanged(data: ConfStatusData?) {
                if (data == null) {
                    ErrorReporter.logNullPointer("DEVICE_STATUS_CHANGED")
                    return
                }
                forwardHandleModelUpdate(this@BaseMeetingControlContainer, data)
            }
        })
        map.put(ZmConfUICmdType.MY_AUDIO_TYPE_CHANGED, object : Observer<Long?> {
            override fun onChanged(audioType: Long?) {
                if (audioType == null) {
                    ErrorReporter.logNullPointer("MY_AUDIO_TYPE_CHANGED")
                    return
                }
                forwardDelayedUpdate(this@BaseMeetingControlContainer, audioType)
            }
        })
        map.put(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_TOOLBAR, object : Observer<Void?> {
            override fun onChanged(v: Void?) {
                LogHelper.e("ZmCloudDocumentUtils", "refreshToolbar")
                refreshQaState()
                ToolbarController.applyIntent(
                    getBottomContainer(this@BaseMeetingControlContainer), HideToolbarIntentVariant03)
            }
        })
        map.put(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_SHARE_ICON, object : Observer<Void?> {
            override fun onChanged(v: Void?) {
                LogHelper.e("MeetingWebWbUtils", "refreshShareIcon")
                refreshQaState()
            }
        })
        // The side car observers hold this captured reference and forward any payload, including
        // null, unchecked.
        val me: BaseMeetingControlContainer = this
        map.put(ZmConfUICmdType.SIDECAR_CTA_LIST_CHANGED, Observer<Any?> { o -> me.refreshSideCarTip(o) })
        map.put(ZmConfUICmdType.SIDECAR_CTA_REQUEST_RESOURCE_URL_RESULT, Observer<Any?> { o -> me.sendToolbarEvent(o) })
        map.put(ZmConfUICmdType.SIDECAR_CTA_REQUEST_URL_RESULT, Observer<Any?> { o -> me.handleSideCarUrlResult(o) })

        //for ZR
        map.put(ZmConfUICmdType.ON_ZR_STATE_CHANGE, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                if (b == null) {
                    ErrorReporter.logNullPointer("ON_ZR_STATE_CHANGE")
                    return
                }
                refreshQaState()
            }
        })
        map.put(ZmConfUICmdType.ON_TOGGLE_ZAPP_FEATURE, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                refreshQaState()
            }
        })

        // for Fecc Controllable
        map.put(ZmConfUICmdType.ON_FECC_CONTROLLABLE_GROUP_ADDED, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                forwardSecondaryAction(this@BaseMeetingControlContainer)
            }
        })
        map.put(ZmConfUICmdType.ON_WEBINAR_PROMOTE_PANELIST, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                handleWebinarPromotePanelist(this@BaseMeetingControlContainer)
            }
        })

        // The activity serves as both lifecycle owner and context, so every observer in the map
        // stops when that activity is destroyed.
        observerRegistry.registerObservers(activity, activity, map)
    }

    private fun observeMeetingState(activity: ZMActivity) {
        val refreshShareIconData: LiveData<Boolean>? =
            ZoomDocsUtil.ZoomDocsLiveData.getRefreshShareIconLiveData(activity)
        val refreshToolbarData: LiveData<Boolean>? =
            ZoomDocsUtil.ZoomDocsLiveData.getRefreshToolbarLiveData(activity)
        // Either LiveData may be absent for this activity. Each one is observed only when present.
        if (refreshShareIconData != null) {
            refreshShareIconData.observe(activity, Observer<Boolean> { aBoolean ->
                this.handleRefreshShareIcon(
                    aBoolean)
            })
        }
        if (refreshToolbarData != null) {
            refreshToolbarData.observe(activity,
                Observer<Boolean> { aBoolean -> this.onToolbarRefresh(aBoolean) })
        }
    }

    /**
     * show the extend meeting cancel remind tip
     */
    private fun showCancelRemindTip() {
        val activity: ZMActivity? = this.currentActivity
        if (activity != null) {
            val viewModel: SwitchSceneViewModel? =
                SwitchSceneHelper.getSwitchSceneViewModel(activity)
            val isFullScreen: Boolean =
                viewModel != null && viewModel.isSceneShowing(PrincipleScene.DriveScene,
                    DriveInsideScene.DefaultScene)

            val string: String = activity.getString(R.string.zm_basic_plus_extend_meeting_up_cancel_remind_528114)
            // The tip is shown for 4000. The boolean passes whether the drive scene's default
            // inner scene is showing, so the tip can lay itself out for full screen.
            TipsManager.show(activity.getSupportFragmentManager(),
                isFullScreen, string, false, 4000)
            val window: Window? = activity.getWindow()
            // Screen readers get the same text announced on the decor view, because a transient
            // tip may not gain focus. This is skipped when no window exists.
            if (AccessibilityUtils.isAccessibilityServiceEnabled(activity) && window != null) {
                AccessibilityUtils.announceResource(window.getDecorView(),
                    R.string.zm_basic_plus_extend_meeting_up_cancel_remind_528114)
            }
        }
    }

    // show bottom tip about moderated meeting on the first entry
    private fun showModeratedUnmuteTip() {
        val activity: ZMActivity? = this.currentActivity
        // All five conditions must hold: unmuting is allowed, there is no audio type yet, this is
        // the first use, the user can unmute directly, and an activity exists. The tip is
        // therefore shown at most once per first-use flag.
        if (isUnmuteAllowed() && AudioStatusUtils.isNoAudioType() && this.isFirstTimeUse() && this.canUnmuteDirectly() && activity != null) {
            val userList: CmmUserList? = ConfInstMgr.getInstance().getCurrentConfInst().getUserList()
            val hasCoHost: Boolean = userList != null && userList.hasCoHostUserInMeeting()
            val currentUser: CmmUser? = ConfUserHelper.getCurrentUser()
            // The tip is skipped for a host when no co-host is present. It is also skipped
            // whenever the MeetingFeatureHelper feature is enabled. A missing current user still
            // gets the tip.
            if ((currentUser == null || !currentUser.isHost() || hasCoHost) && !MeetingFeatureHelper.isFeatureEnabled()) {
                var message: String
                if (ConfHelper.isWebinar()) {
                    message = activity.getString(R.string.zm_meeting_moderated_unmute_request_permission_enabled_hint_816866, activity.getString(R.string.zm_meeting_moderated_unmute_pronoun_webinar_816866))
                } else { // meeting
                    message = activity.getString(R.string.zm_meeting_moderated_unmute_request_permission_enabled_hint_816866, activity.getString(R.string.zm_meeting_moderated_unmute_pronoun_meeting_816866))
                }
                if (!StringUtils.isNullOrEmpty(message)) {
                    val et: TipParams =
                        TipParams.TipParamsBuilder(TipMessageType.TIP_MODERATED_CAN_UNMUTE_DIRECTLY.name, 6000)
                            .setMessageAndAccText(message)
                            .build()
                    NormalMessageTip.show(activity.getSupportFragmentManager(), et)
                    // The first-use flag is cleared only after a non-empty message was actually
                    // shown. An empty string leaves the tip eligible next time.
                    markFirstTimeUseDone()
                }
            }
        }
    }

    // check timer display
    private fun updateClockVisibility() {
        // Any clock tick already queued is dropped first, so repeated calls never leave two
        // runnables posting in parallel. When the timer is turned off, no tick survives.
        handler.removeCallbacks(clockRunnable)
        // Both text views must be bound before the preference is applied. Otherwise nothing is
        // shown or scheduled, and the null case is only reported.
        if (countdownText != null && timerText != null) {
            val checkShowTimer: Boolean =
                PreferenceUtil.readBooleanValue("show_timer_enabled", false)
            if (checkShowTimer) {
                // The conference instance is told the same choice as the view, so the native side
                // and the UI agree on whether the clock shows.
                ConfInstMgr.getInstance().getDefaultConfInst().setShowClockInMeeting(true)
                timerText!!.visibility = View.VISIBLE
                // The first tick runs at once through the handler rather than inline, so the clock
                // starts on the handler's thread.
                handler.post(clockRunnable)
            } else {
                ConfInstMgr.getInstance().getDefaultConfInst().setShowClockInMeeting(false)
                timerText!!.visibility = View.GONE
            }
        } else {
            ErrorReporter.logNullPointer("checkShowTimer")
            ZmUtils.reportException("Please note : Exception happens onBOCountdown")
        }
    }

    fun updateItemState(bottomItemType: Int) {
        val viewModel: ConfViewModel? =
            ConfViewModelProvider.getInstance()
                .getViewModel(currentActivity, ConfViewModel::class.java.name) as ConfViewModel?
        if (viewModel != null) {
            viewModel.setItemState(bottomItemType)
        }
    }

    fun exitMultitaskingIfNeeded() {
        val activity: ZMActivity? = this.currentActivity
        if (activity == null) {
            return
        }
        // A true result means MeetingUtils2 handled the exit itself using the pending item, flag,
        // tag and last action time. Multitasking is then left untouched.
        if (MeetingUtils2.handleExit(
                activity,
                this.pendingItemType,
                scrollableContainer,
                lastActionTime,
                this.pendingFlag,
                this.pendingTag
            )
        ) {
            return
        }
        // The current item is reset to TYPE_NONE only when an active multitasking controller was
        // actually cleared.
        if (MultitaskingManager.getController().isActive()) {
            MultitaskingManager.getController().clear()
            this.currentItemType = ZmBottomRecyclerItemType.TYPE_NONE
        }
    }

    private fun observeAicPlus(activity: ZMActivity) {
        // This instance call runs before the view model is obtained, so the registry exists first.
        // Its return value is not used.
        ViewModelRegistry.getInstance()
        val aicPlusReceiveConfViewModel: AicPlusReceiveConfViewModel =
            ViewModelProvider(activity).get(AicPlusReceiveConfViewModel::class.java)
        val meetingStatusSettingLiveData: LiveData<Boolean> =
            aicPlusReceiveConfViewModel.meetingStatusQuerySettingLiveData
        meetingStatusSettingLiveData.observe(activity, Observer { aBoolean ->
            this.onToolbarRefreshRequested(
                aBoolean)
        })
        val aicompanionNoticeLiveData: LiveData<Boolean> =
            aicPlusReceiveConfViewModel.aicompanionNoticeLiveData
        aicompanionNoticeLiveData.observe(activity, Observer { aBoolean ->
            this.onConfStatusChanged(
                aBoolean)
        })
    }

    /**
     * A refresh re-evaluates the quick action state before the hide intent is applied to this
     * container's view.
     */
    private fun onToolbarRefresh(it: Boolean?) {
        refreshQaState()
        ToolbarController.applyIntent(this.containerView, HideToolbarIntentVariant17)
    }

}
