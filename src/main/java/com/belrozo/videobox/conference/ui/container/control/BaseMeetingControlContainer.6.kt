package com.belrozo.videobox.conference.ui.container.control

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.confapp.CustomizeInfo
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo
import com.belrozo.videobox.conference.model.data.ConfUserListInfo
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2
import com.belrozo.videobox.conference.viewmodel.model.AppViewModel
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel
import com.belrozo.videobox.conference.viewmodel.model.MeetingStatusModel
import com.belrozo.videobox.MeetingFeatureHelper
import com.belrozo.videobox.config.ConfigOptionUtils
import com.belrozo.videobox.sidecar.SideCarController
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils
import com.belrozo.videobox.utils.PolicyUtils
import com.belrozo.videobox.utils.ZoomDocsUtil
import com.belrozo.videobox.utils.meeting.MeetingUtils2
import com.belrozo.videobox.conference.ui.container.control.MeetingTitleContainer
import us.zoom.business.BusinessConstants
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.WindowInsetsHelper.ImeInsets
import us.zoom.libtools.utils.WindowInsetsHelper.WindowInsetsListener
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.ToolbarIntent
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

abstract class BaseMeetingControlContainer : BaseMainControlContainer(),
    View.OnClickListener {
    companion object {
        private const val REAL_LOG_TAG = "ZmBaseMeetingControlContainer"

        fun getActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getHostActivity()
    }

    private var overlayView: View? = null
    private var timerText: TextView? = null
    private var titleText: TextView? = null
    protected var expandIcon: ImageView? = null
    private var labelText: TextView? = null
    protected var audioImageView: ImageView? = null
    private var badgeView: TextView? = null
    private var audioSourceButton: ImageView? = null
    private var eventListener: WindowInsetsListener? = null


    private var lastActionTime: Long = 0
    private lateinit var stateHolder: MeetingTitleContainer

    private lateinit var leaveObserver: Observer<Boolean>
    private lateinit var autoHideRunnable: Runnable

    private var sidecarHelper: SideCarController? = null

    /**
     * Registers the conference command observers.
     *
     * @param activity Host activity
     */
    private fun registerConfObservers(activity: ZMActivity) {
        val observers = SparseArray<Observer<*>>().apply {
            put(34, Observer<Boolean> { t ->
                if (t == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ALLOW_RAISE_HAND_STATUS_CHANGED")
                    return@Observer
                }
                refreshQaState()
            })
            put(95, Observer<Boolean> { t ->
                if (t == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ALLOW_RAISE_HAND_STATUS_CHANGED")
                    return@Observer
                }
                LogHelper.e(getLogTag(), "CMD_CONF_RECORD_STATUS Recording")
                refreshQaState()
            })
            put(
                243,
                Observer<Boolean> { t ->
                    if (t == null) {
                        ErrorReporter.logNullPointer("CMD_CONF_ALLOW_WEBINAR_REACTION_STATUS_CHANGED")
                        return@Observer
                    }
                    refreshQaState()
                })
            put(
                186,
                Observer<Boolean> { t ->
                    if (t == null) {
                        ErrorReporter.logNullPointer("CMD_CONF_VIDEO_COMPANION_MODE_CHANGED")
                        return@Observer
                    }
                    // Only when companion mode is active is the shared "my video started" flag
                    // cleared; the QA state refresh below happens in either case.
                    if (CompanionModeHelper.isInVideoCompanionMode) {
                        ConfMultiInstStorageManagerForJava.getSharedStorage()
                            .setMyVideoStarted(false)
                    }
                    refreshQaState()
                })

            put(
                187,
                Observer<Boolean> { t ->
                    if (t == null) {
                        ErrorReporter.logNullPointer("CMD_CONF_AUDIO_COMPANION_MODE_CHANGED")
                        return@Observer
                    }
                    refreshQaState()
                })



            put(8, Observer<Boolean> { t ->
                if (t == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_READY")
                    return@Observer
                }
                // Defers a refresh by 5000 ms after the conference becomes ready; the other
                // refreshes below run at once on this same event.
                getHandler(this@BaseMeetingControlContainer).postDelayed(
                    getRefreshRunnable(this@BaseMeetingControlContainer), 5000
                )
                refreshBoControls(this@BaseMeetingControlContainer)
                refreshRaiseHandButton(this@BaseMeetingControlContainer)
                forwardFocusAction(this@BaseMeetingControlContainer)

                refreshMultitaskState(this@BaseMeetingControlContainer)

                refreshHostControls(this@BaseMeetingControlContainer)

            })



            put(54, Observer<Boolean> { value ->
                val moderatorActivity = getModeratorActivity(this@BaseMeetingControlContainer)
                // Null payload and missing moderator activity are both reported under the same
                // key, and the update is skipped.
                if (value == null || moderatorActivity == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_LIVESTREAM_STATUS_CHANGED")
                    return@Observer
                }
                // The live stream update is posted to the handler, so it runs on a later pass
                // rather than inside this callback.
                getHandler(this@BaseMeetingControlContainer).post {
                    updateLiveStreamStatus(
                        this@BaseMeetingControlContainer,
                        value
                    )
                }
            })

            put(41, Observer<Boolean> { data ->
                if (getBottomBarActivity(this@BaseMeetingControlContainer) == null) {
                    ErrorReporter.logNullPointer("CMD_AUTO_SHOW_DEVICE_WIZARD")
                    return@Observer
                }
                LogHelper.e(getLogTag(), "CMD_AUTO_SHOW_DEVICE_WIZARD")
                forwardHideBottomControls(this@BaseMeetingControlContainer)
            })
            put(235, Observer<Boolean> { data ->
                if (getWhiteboardActivity(this@BaseMeetingControlContainer) == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_DEBRIEF_STATUS_CHANGED")
                    return@Observer
                }
                LogHelper.e(getLogTag(), "CMD_CONF_DEBRIEF_STATUS_CHANGED")
                forwardTertiaryAction(this@BaseMeetingControlContainer)
            })
            put(
                245,
                Observer<Boolean?> { b ->
                    if (getDocsShareActivity(this@BaseMeetingControlContainer) == null) {
                        ErrorReporter.logNullPointer("CMD_CONF_REGULATED_USER_IN_E2EE_STATUS_CHANGED")
                        return@Observer
                    }
                    LogHelper.e(getLogTag(), "CMD_CONF_REGULATED_USER_IN_E2EE_STATUS_CHANGED")
                    AudioStateHelper.onRegulatedUserStatusChanged(activity)
                })
            put(59, Observer<Boolean> { isWaitingRoom ->
                if (isWaitingRoom == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_LOBBY_STATUS_CHANGED")
                    return@Observer
                }
                updateLobbyStatus(this@BaseMeetingControlContainer, false)
            })

            put(241, Observer<Boolean> { status ->
                if (status == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_EXTEND_MEETING_STATUS")
                    return@Observer
                }
                LogHelper.e(
                    "ExtendMeetingActivityBottomSheet",
                    "CMD_CONF_EXTEND_MEETING_STATUS33333==" + status
                )
                showExtendMeetingTip(this@BaseMeetingControlContainer)
            })
            put(
                242,
                Observer<Boolean> { status ->
                    if (status == null) {
                        ErrorReporter.logNullPointer("CMD_CONF_CANCEL_EXTEND_MEETING_STATUS")
                        return@Observer
                    }
                    LogHelper.e(
                        "ExtendMeetingActivityBottomSheet",
                        "CMD_CONF_CANCEL_EXTEND_MEETING_STATUS3333333==" + status
                    )
                    hideExtendMeetingTip(this@BaseMeetingControlContainer)
                })
            put(114, Observer<Long?> { count ->
                if (count == null) {
                    ErrorReporter.logNullPointer("CMD_ROSTER_1TO2_OR_2TO1")
                    return@Observer
                }
                LogHelper.e(getLogTag(), "CMD_ROSTER_1TO2_OR_2TO1==" + count)
                // The roster change is passed on, and credits are checked, only while
                // ConfHelper.shouldHandleRosterChange() is true.
                if (ConfHelper.shouldHandleRosterChange()) {
                    val meetingStatusModel = ConfViewModelProvider.getInstance()
                        .getViewModel(
                            getBoActivity(this@BaseMeetingControlContainer),
                            MeetingStatusModel::class.java.name
                        ) as MeetingStatusModel?
                    meetingStatusModel?.onRosterChanged(activity)
                    // Without a default conference context the credits tip is skipped, but the
                    // roster change has already been passed to the status model above.
                    val confContext = ConfInstMgr.getInstance().defaultConfContext
                    if (confContext != null) {
                        if (confContext.isBasicPlusHostEnabled()
                            || confContext.isPPMeetingCreditEnabled()
                        ) {
                            val isOriginalHost = confContext.orginalHost
                            // The credits tip appears only for the original host, only when the
                            // count is exactly 1, and only if shouldShowCreditsTip allows it. It
                            // is marked as shown right after, so the check can stop it from
                            // repeating.
                            if (isOriginalHost && count == 1L
                                && shouldShowCreditsTip(this@BaseMeetingControlContainer, confContext)
                            ) {
                                showCreditsTip(this@BaseMeetingControlContainer, activity, confContext)
                                markCreditsTipShown(this@BaseMeetingControlContainer, confContext)
                            }
                        }
                    }
                }
            })
            put(157, Observer<Long> { mode ->
                if (mode == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ATTENDEE_VIDEO_CONTROL_MODE_CHANGED")
                    return@Observer
                }
                // Each video control or layout change re-runs onResume() as a full refresh instead
                // of an update for that one mode.
                onResume()
            })
            put(155, Observer<Long> { mode ->
                if (mode == null || getFeccActivity(this@BaseMeetingControlContainer) == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ATTENDEE_VIDEO_LAYOUT_MODE_CHANGED")
                    return@Observer
                }
                onResume()
            })
            put(156, Observer<Long> { v ->
                if (v == null || getParticipantsActivity(this@BaseMeetingControlContainer) == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ATTENDEE_VIDEO_LAYOUT_FLAG_CHANGED")
                    return@Observer
                }
                onResume()
            })
            put(259, Observer<Boolean?> { b ->
                if (b == null) {
                    ErrorReporter.logNullPointer("UPDATE_QABUTTON")
                    return@Observer
                }
                LogHelper.e(getLogTag(), "CMD_CONF_MEETING_QA_STATUS_CHANGED")
                // The QA button and state refresh, and the toast, depend on this flag; when it is
                // off the event only produces the log line.
                if (ConfHelper.isQaStatusUpdateEnabled()) {
                    refreshQaButton(this@BaseMeetingControlContainer)
                    if (MeetingFeatureHelper.shouldRefreshOnQaStatusChange()) {
                        refreshQaState()
                    }

                    // The toast text follows the payload: true gives the "enabled" string, false
                    // the "disabled" one. No toast is shown if the view model is missing.
                    if (!ConfMeetingUtil.isQaToastDisabled()) {
                        val confViewModel =
                            ConfViewModelProvider.getInstance()
                                .getViewModel(activity, ConfViewModel::class.java.name) as ConfViewModel?
                        confViewModel?.showMessage(
                            if (b)
                                VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_qa_meeting_has_enable_435687)
                            else
                                VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_qa_meeting_has_disable_435687)
                        )
                    }
                }
            })
            put(120, Observer<Boolean?> { b ->
                if (b == null) {
                    ErrorReporter.logNullPointer("CMD_ROSTER_ATTRIBUTE_CHANGED_FORALL")
                    return@Observer
                }
                refreshQaState()
            })
            // Unlike the other handlers, this one has no null check, so a null payload still
            // triggers a refresh.
            put(306, Observer<Boolean?> {
                refreshQaState()
            })
        }

        // All conference command observers are registered in a single call, keyed by the command
        // ids above.
        observerRegistry.addConfObservers(activity, activity, observers)
    }

    private fun updateBottomViewVisibility(visbility: Int) {
        // Without a badge view, or without an ActiveUserModel2, the visibility is left unchanged.
        if (badgeView != null) {
            val tmpActivity = getHostActivity()
            val myViewModel = ConfViewModelProvider.getInstance()
                .getViewModel(tmpActivity, ActiveUserModel2::class.java.name) as ActiveUserModel2?
            if (myViewModel != null) {
                // The badge stays hidden unless the model allows showing it
                badgeView!!.visibility =
                    if (visbility == View.VISIBLE && !myViewModel.canShowBadge()) View.GONE else visbility
            }
        }
    }

    private fun refreshExpandIcon(mainActivity: ZMActivity?) {
        if (mainActivity != null) {
            val state = ConfViewModelProvider.getInstance()
                .getViewModel(mainActivity, ConfViewModel::class.java.name) as ConfViewModel?
            val isWhiteboard = isWhiteboardSceneActive()
            // The !! operators assume both scene checks return non-null; isDocsShareSceneActive is
            // only evaluated when the whiteboard scene is not active.
            val shouldShowByShare = (isWhiteboard!!
                    || isDocsShareSceneActive()!!)
            val isShareWeb =
                (MeetingWebWhiteboardUtils.isSharingActive() || ZoomDocsUtil.ZoomDocsStatus
                    .isLocalSharingDocs())
            // A missing ConfViewModel counts as half open, which hides the icon.
            val isNotHalfOpen =
                (state != null && !state.isHalfOpen())
            val isHideKeyboard = !ImeInsets.isImeVisible(mainActivity.window)
            val isNotAlwaysShowMeetingToolbar = !PolicyUtils.isMeetingToolbarAlwaysShown()

            val i = expandIcon
            if (i != null) {
                val tag = "refreshExpandIconVisibile "
                // The icon shows only if all five conditions hold: a share scene is active, web or
                // docs sharing is active, the view is not half open, the keyboard is hidden, and
                // the toolbar is not set to always show. Any one of them being false hides it.
                val shouldShow =
                    (shouldShowByShare && isShareWeb
                            && isNotHalfOpen && isHideKeyboard && isNotAlwaysShowMeetingToolbar)
                LogHelper.e(
                    REAL_LOG_TAG, tag + "shouldShow=" + shouldShow
                            + ",shouldShowByShare=" + shouldShowByShare
                            + ",isShareWeb=" + isShareWeb
                            + ",isNotHalfOpen=" + isNotHalfOpen
                            + ",isHideKeyboard=" + isHideKeyboard
                            + ",isNotAlwaysShowMeetingToolbar=" + isNotAlwaysShowMeetingToolbar
                )
                expandIcon!!.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The value is ignored; any change triggers the same refresh.
     */
    private fun refreshQaStateOnChange(value: Boolean?) {
        refreshQaState()
    }

    private fun showLiveStreamDisclaimer(meetingLiveStreaming: Boolean) {
        val activity = getHostActivity()
        // The steps below stop early, in order: no activity or disclaimer disabled, alert already
        // shown, no context or no prompt needed, or disclaimer suppressed. Nothing is posted in
        // those cases.
        if (activity == null || !ConfHelper.isLiveStreamDisclaimerEnabled()) {
            return
        }

        val appViewModel = ConfViewModelProvider.getInstance()
            .getViewModel(activity, AppViewModel::class.java.name) as AppViewModel?
        if (appViewModel?.isAlertShown(R.string.zm_alert_remind_livestreamed_title_webinar_267230,
                BusinessConstants.LIVE_STREAM_ALERT_KEY
            ) == true
        ) {
            return
        }

        val confContext = ConfInstMgr.getInstance().defaultConfContext
        if (confContext == null || !confContext.needPromptLiveStreamDisclaimer()) {
            return
        }

        if (ConfHelper.isLiveStreamDisclaimerSuppressed()) {
            return
        }

        val viewModel = ConfViewModelProvider.getInstance().getBaseConfViewModel(
            activity
        )
        viewModel?.let { model ->
            val liveDataModel = model.getLiveDataHolder()

            val isKVS = MeetingUtils2.isKvsEnabled()
            // With KVS enabled, both the disclaimer text and the target live data use the KVS
            // variants; otherwise both use the default ones, so the two are never mixed.
            val disclaimer = if (isKVS) {
                confContext.customizedLiveStreamDisclaimer
            } else {
                confContext.liveStreamDisclaimer
            }

            val liveInfoLiveData = if (isKVS) {
                liveDataModel.getMutableLiveData<CustomizeInfo>(ZmConfLiveDataType.KVS_LIVE_STREAM_REMINDER)
            } else {
                liveDataModel.getMutableLiveData<CustomizeInfo>(ZmConfLiveDataType.LIVE_STREAM_REMINDER)
            }
            // postValue is used, so observers get the disclaimer later on the main thread, and
            // this is safe to call from any thread.
            liveInfoLiveData?.postValue(disclaimer)
        }
    }


    private fun registerMeetingObservers(activity: ZMActivity?) {
        val confObservers = SparseArray<Observer<*>>().apply {
            put(
                104,
                Observer<Boolean> { isStreaming ->
                    if (isStreaming == null) {
                        ErrorReporter.logNullPointer("CMD_USER_LOCAL_LIVE_STREAM_STATUS_CHANGED")
                        return@Observer
                    }
                    LogHelper.e(
                        getLogTag(),
                        "CMD_USER_LOCAL_LIVE_STREAM_STATUS_CHANGED start"
                    )
                    // The streaming value is not passed on; false is always sent to
                    // updateLiveStreamStatus here.
                    updateLiveStreamStatus(this@BaseMeetingControlContainer, false)
                })
            put(
                11,
                Observer<ConfUserListInfo> { data ->
                    if (data == null) {
                        ErrorReporter.logNullPointer("CMD_AUDIO_STATUS")
                        return@Observer
                    }
                    forwardHandleDataUpdate(this@BaseMeetingControlContainer, data)
                })
            put(
                53,
                Observer<ActiveVideoInfo> { data ->
                    if (data == null) {
                        ErrorReporter.logNullPointer("CMD_USER_ASSIGNCOHOST")
                        return@Observer
                    }
                    refreshCoHostState(this@BaseMeetingControlContainer)
                })
            put(
                1,
                Observer<ActiveVideoInfo> { info ->
                    if (info == null) {
                        ErrorReporter.logNullPointer("CMD_HOST_CHANGED")
                        return@Observer
                    }
                    refreshCoHostState(this@BaseMeetingControlContainer)
                })
        }

        // The user event observers are registered separately from the conference command ones,
        // through addUserObservers.
        observerRegistry.addUserObservers(activity, activity, confObservers)
    }

    private fun updateAudioToolbar(isMuted: Boolean) {
        // When muted, only the audio type tip is reset with id 0, and the toolbar is not shown.
        if (isMuted) {
            showAudioTypeTip(0)
            return
        }
        // toolbarHost must be non-null here, or this line throws.
        ToolbarController.dispatch(toolbarHost!!, ToolbarIntent.ShowToolbarIntent.ShowToolbarIntent20)
        if (ConfigOptionUtils.isNewToolbarEnabled(getHostActivity())) {
            // The tip is anchored to the toolbar's audio button only while the bottom controls are
            // showing; otherwise 0 is passed. The button id depends on whether the new toolbar is
            // enabled.
            showAudioTypeTip(if (isBottomControlShowing())
                R.id.confRecycleAudioButton
            else
                0)
        } else {
            showAudioTypeTip(if (isBottomControlShowing()) R.id.btnAudio else 0)
        }
    }
}
