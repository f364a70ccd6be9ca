package com.belrozo.videobox.conference.ui.container.control

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.belrozo.videobox.ConfEventSender
import com.belrozo.videobox.TipFragmentHelper
import com.belrozo.videobox.ZmWebinarCardHelper
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.TipMessageType
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.helper.ConfStreamHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.ui.bottomsheet.BottomSheetHelper
import com.belrozo.videobox.conference.ui.bottomsheet.ConfBottomSheet
import com.belrozo.videobox.conference.ui.bottomsheet.MeetingBottomSheet
import com.belrozo.videobox.conference.ui.bottomsheet.MoreActionSheet
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer
import com.belrozo.videobox.conference.ui.dialog.ZmNewUserJoinWaitingDialog
import com.belrozo.videobox.conference.ui.tip.ZmBaseWebinarCardViewTip
import com.belrozo.videobox.conference.ui.view.ZmBaseMeetingBottomControlLayout
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMobileMeetingBottomControlLayout
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.livedata.AudioStateListener
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import com.belrozo.videobox.conference.model.data.ConfStatusData
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams
import com.belrozo.videobox.conference.viewmodel.model.ui.TitledStateInfo
import com.belrozo.videobox.config.ConfigOptionUtils
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType
import com.belrozo.videobox.view.tips.TipType
import com.belrozo.videobox.view.tips.TipsManager
import com.belrozo.videobox.view.tipsnew.NormalMessageButtonTipNew
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.StringUtils
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.DelayHideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent
import us.zoom.module.data.model.PollingStatus
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.data.DriveInsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.FragmentDialogHelper
import us.zoom.uicommon.utils.ShowTipDialogUtils
import us.zoom.uicommon.widget.view.ZMTipLayer
import us.zoom.videomeetings.R

// Base container for the meeting control bar: tips shown over the meeting, the Q&A badge,
// the cached toolbar heights and the live data observers.
abstract class BaseMeetingControlContainer : BaseMainControlContainer(), View.OnClickListener {

    private var anchorView: View? = null

    private var tipLayer: ZMTipLayer? = null

    private var controlGroup: Group? = null

    private var audioSourceButton: ImageView? = null

    private var toolbarContainer: ViewGroup? = null

    private var qaContainer: View? = null

    private var titleText: TextView? = null

    private var actionButton: Button? = null

    private var labelText: TextView? = null

    protected var bottomControlLayout: ZmBaseMeetingBottomControlLayout? = null

    protected var recycleBottomControlLayout: ZmRecycleMobileMeetingBottomControlLayout? = null

    private lateinit var handler: Handler

    private lateinit var leaveContainer: ZmLeaveContainer

    private var cachedBottomHeight = 0

    private var cachedTopHeight = 0

    private var pendingItemType: ZmBottomRecyclerItemType? = null

    private lateinit var leaveObserver: Observer<Boolean>

    private lateinit var switchCallObserver: Observer<TitledStateInfo>

    private fun updateAicPlusModels() {
        // Every registered AicPlus receiver view model is notified, not only the one for this
        // activity.
        val viewModels =
            ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveConfViewModel::class.java)
        for (model in viewModels) {
            model.notifyLiveNotesStatusChanged()
        }
    }

    private fun showControls() {
        val activity = getActivity() ?: return
        // This dismissal does not return, so the checks below still run after the card is
        // dismissed.
        if (ZmWebinarCardHelper.shouldHideCard()) {
            val tag = TipType.TIP_NEW_WEBINAR_CARD.name
            TipFragmentHelper.dismissTip(TipType.TIP_CHAT, tag, activity.supportFragmentManager, tag)
        }
        val activity1 = getActivity() ?: return
        val switchScene = SwitchSceneHelper.getViewModel(activity1) ?: return
        // In drive mode the card is always dismissed and never shown again here.
        if (switchScene.isInScene(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)) {
            val tag = TipType.TIP_NEW_WEBINAR_CARD.name
            TipFragmentHelper.dismissTip(TipType.TIP_CHAT, tag, activity.supportFragmentManager, tag)
            return
        }
        // Outside practice mode the card is dismissed and the method stops. Only practice mode
        // reaches the code that shows the card.
        if (!MeetingCommonUtils.isInPracticeMode()) {
            val tag = TipType.TIP_NEW_WEBINAR_CARD.name
            TipFragmentHelper.dismissTip(TipType.TIP_CHAT, tag, activity.supportFragmentManager, tag)
            return
        }
        val supportFragmentManager = activity.supportFragmentManager
        val type = TipType.TIP_NEW_WEBINAR_CARD
        val findFragmentByTag = supportFragmentManager.findFragmentByTag(type.name)
        if (findFragmentByTag is ZmBaseWebinarCardViewTip) {
            // A card that is already visible and resumed is left alone. A card that is present but
            // not shown is dismissed first, so the new one does not sit next to a stale fragment
            // with the same tag.
            if (findFragmentByTag.isVisible && findFragmentByTag.isResumed) {
                LogHelper.log("ZmBaseMeetingControlContainer", "updatePracticeModeView tip is shown")
                return
            }
            findFragmentByTag.dismiss()
        }
        // The tip needs a container id. Without the toolbar container it is reported and not
        // shown, but the toolbar intent below is still sent.
        val tipContainer = toolbarContainer
        if (tipContainer != null) {
            TipsManager.showTipInContainer(
                activity.supportFragmentManager,
                tipContainer.id,
                type.name
            )
        } else {
            ErrorReporter.report("updatePracticeModeView")
        }
        ToolbarController.sendIntent(
            rootContainer,
            ShowToolbarIntent.WebinarCardShown
        )
    }

    private fun hideControls() {
        val titleText = titleText
        val qaContainer = qaContainer
        // Both views must be bound. Without them, or without a conf context, nothing is changed.
        if (titleText == null || qaContainer == null) {
            return
        }
        val defaultConfContext = ConfInstMgr.getInstance().defaultConfContext
        if (defaultConfContext == null) {
            return
        }
        // With Q&A off, only the count badge is hidden. The container keeps its current
        // visibility.
        if (defaultConfContext.isQANDAOFF) {
            titleText.visibility = View.GONE
            return
        }
        if (!ConfHelper.isQAEnabled()) {
            qaContainer.visibility = View.GONE
            titleText.visibility = View.GONE
            return
        }
        if (!ConfHelper.isQAButtonAllowed()) {
            qaContainer.visibility = View.GONE
            return
        }
        // In a webinar the container is shown only when webinar Q&A is visible. Otherwise it is
        // shown once the enabled and allowed checks have passed.
        if (defaultConfContext.isWebinar) {
            if (ConfStreamHelper.isWebinarQAVisible()) {
                qaContainer.visibility = View.VISIBLE
                val count = ConfStreamHelper.getQACount()
                if (count <= 0) {
                    titleText.visibility = View.GONE
                    return
                }
                titleText.visibility = View.VISIBLE
                // The badge is capped at two digits: 1 to 99 show as numbers, and 100 or more show
                // "99+". A count of zero or less hides the badge instead.
                titleText.text = if (count < 100) java.lang.String.valueOf(count) else "99+"
                return
            }
            qaContainer.visibility = View.GONE
            return
        }
        qaContainer.visibility = View.VISIBLE
        val count = ConfStreamHelper.getQACount()
        if (count > 0) {
            titleText.visibility = View.VISIBLE
            titleText.text = if (count < 100) java.lang.String.valueOf(count) else "99+"
        } else {
            titleText.visibility = View.GONE
        }
    }

    private fun showTalkDetectionTip(activity: ZMActivity) {
        val user: CmmUser = ConfUserHelper.getMyself() ?: return
        // The tip is shown unless the user is a webinar view-only user who cannot talk. Telling
        // such a user to unmute would not help.
        if (!ConfHelper.isWebinar() || !ConfStreamHelper.isViewOnlyUser(true) || user.isViewOnlyUserCanTalk()) {
            val tipParams =
                TipParams.Builder(TipMessageType.TIP_MUTE_DETECTION.name, 5000L)
                    .setMessage(
                        activity.getString(R.string.zm_meeting_talk_detection_when_muted_769455) + " " +
                                activity.getString(R.string.zm_meeting_unmute_when_mute_detected_769455)
                    )
                    .build()
            NormalMessageButtonTipNew.show(activity.supportFragmentManager, tipParams)
            ConfEventSender.sendEvent(479, 232, 73, 104)
            val window = activity.window
            // Screen reader users hear the same combined text, because the visual tip alone is not
            // announced.
            if (AccessibilityUtils.isScreenReaderOn(activity) && window != null) {
                AccessibilityUtils.announce(
                    window.decorView,
                    activity.getString(R.string.zm_meeting_talk_detection_when_muted_769455) + " " +
                            activity.getString(R.string.zm_meeting_unmute_when_mute_detected_769455),
                    true
                )
            }
        }
    }

    private fun resetControls() {
        LogHelper.log(getTag(), "updateSummaryStatus on meeting begin")
        // When summaries are disabled, no refresh is posted.
        if (!ConfHelper.isSummaryEnabled()) {
            return
        }
        val activity = getActivity() ?: return
        val viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity) ?: return
        val mutableLiveData =
            viewModel.getLiveDataStore().getMutableLiveData(ZmConfLiveDataType.MEETING_STATUS_REFRESH_SUMMARY)
        // postValue is used so the call is safe off the main thread. Observers receive the value
        // on the main thread later.
        mutableLiveData?.postValue(true)
    }

    private fun updateLiveStreamLabel() {
        if (ConfHelper.isZoomEvents()) {
            val defaultConfContext = ConfInstMgr.getInstance().defaultConfContext
            // With no conf context an empty label is stored, so an old label does not remain.
            val zoomEventsLivestreamLabel =
                if (defaultConfContext == null) "" else defaultConfContext.zoomEventsLivestreamLabel
            ConfMultiInstStorageManagerForJava.getSharedStorage()
                .setLiveStreamLabelForZoomEvents(zoomEventsLivestreamLabel)
        }
    }

    private fun onLayoutChanged() {
        val activity = getActivity() ?: return
        // Drive mode is false when there is no scene view model, so the tip then uses its
        // non-drive form.
        var isInDriveMode = false
        val switchScene = SwitchSceneHelper.getViewModel(activity)
        if (switchScene != null) {
            isInDriveMode =
                switchScene.isInScene(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)
        }
        TipsManager.showTextTip(
            activity.supportFragmentManager,
            isInDriveMode,
            activity.getString(R.string.zm_lbl_turn_on_auto_copy_invite_link_topic_155922),
            false,
            4000L
        )
    }

    /**
     * Returns true when at least one tip, sheet or dialog was dismissed. The breakout tip is left
     * out of the result; it only triggers the delayed toolbar hide.
     */
    private fun dismissAllTips(): Boolean {
        val activity = getActivity() ?: return false
        val supportFragmentManager = activity.supportFragmentManager
        var dismissTip = false
        // The breakout tip is dismissed first, on its own, so the toolbar intent can be sent. The
        // general dismissal below would otherwise remove it without sending that signal.
        if (TipsManager.dismissTip(
                supportFragmentManager,
                TipMessageType.TIP_BO_JOIN_BREAKOUT_SESSION.name
            )
        ) {
            ToolbarController.sendIntent(
                rootContainer,
                DelayHideToolbarIntent.BreakoutTipDismissed
            )
        }
        if (TipsManager.dismissAllTips(supportFragmentManager)) {
            dismissTip = true
        }
        if (BottomSheetHelper.dismissSheets(supportFragmentManager)) {
            dismissTip = true
        }
        val activity1 = getActivity()
        if (activity1 != null) {
            val switchScene = SwitchSceneHelper.getViewModel(activity1)
            // The raise-hand tip is dismissed only when it should be hidden or the meeting is in
            // drive mode. Otherwise it survives a dismiss-all.
            if (switchScene != null &&
                (ConfHelper.shouldHideRaiseHandTip() || switchScene.isInScene(
                    PrincipleScene.DriveScene,
                    DriveInsideScene.DefaultScene
                ))
            ) {
                val raiseHandTag = TipType.TIP_NEW_RAISE_HAND.name
                if (ShowTipDialogUtils.dismissTip(
                        supportFragmentManager,
                        raiseHandTag,
                        StringUtils.join(
                            raiseHandTag,
                            TipType.TIP_CHAT.name
                        )
                    )
                ) {
                    dismissTip = true
                }
            }
        }
        if (MoreActionSheet.dismissSheet(supportFragmentManager)) {
            dismissTip = true
        }
        if (ConfBottomSheet.dismiss(supportFragmentManager)) {
            dismissTip = true
        }
        if (MeetingBottomSheet.dismiss(supportFragmentManager)) {
            dismissTip = true
        }
        if (ZmNewUserJoinWaitingDialog.dismiss(supportFragmentManager)) {
            dismissTip = true
        }
        // These are dialog types 4, 5 and 6, dismissed one at a time. Every call runs, even after
        // an earlier one has dismissed something.
        if (FragmentDialogHelper.dismissByType(supportFragmentManager, 4)) {
            dismissTip = true
        }
        if (FragmentDialogHelper.dismissByType(supportFragmentManager, 5)) {
            dismissTip = true
        }
        if (FragmentDialogHelper.dismissByType(supportFragmentManager, 6)) {
            dismissTip = true
        }
        val confViewModel =
            ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel::class.java.name) as ConfViewModel?
        if (confViewModel != null) {
            // The view model is told about the dismissal whether or not anything was actually
            // dismissed.
            confViewModel.onTipsDismissed()
        }
        return dismissTip
    }

    private fun showExtendMeetingTip() {
        val activity = getActivity() ?: return
        var isInDriveMode = false
        val switchScene = SwitchSceneHelper.getViewModel(activity)
        if (switchScene != null) {
            isInDriveMode =
                switchScene.isInScene(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)
        }
        val string = activity.getString(R.string.zm_basic_plus_extend_meeting_up_successfully_528114)
        TipsManager.showTextTip(activity.supportFragmentManager, isInDriveMode, string, false, 4000L)
        val window = activity.window
        if (AccessibilityUtils.isScreenReaderOn(activity) && window != null) {
            AccessibilityUtils.announceRes(
                window.decorView,
                R.string.zm_basic_plus_extend_meeting_up_successfully_528114
            )
        }
    }

    private fun getShareSessionData(): ShareOutContentInfo? {
        // The cast assumes the share-out container is a SharePresenterDiContainer. Any other type
        // throws a ClassCastException.
        val commandUseCase =
            (ShareOutManager.Companion.getDiContainer() as SharePresenterDiContainer).getCommandUseCase()
        return commandUseCase.getShareContentInfo()
    }

    // Views that are not laid out yet are measured with an AT_MOST spec; the last known height is cached.
    private fun setupBottomControls() {
        val confViewModel =
            ConfViewModelProvider.getInstance().getViewModel(getActivity(), ConfViewModel::class.java.name) as ConfViewModel?
        if (confViewModel == null) {
            return
        }
        val toolbarInfo = confViewModel.getToolbarInfo()
        // The cached bottom height is shared by both toolbar variants. The config decides which
        // layout feeds it, and only that one is measured.
        if (ConfigOptionUtils.useRecycleBottomToolbar(getActivity())) {
            recycleBottomControlLayout?.apply {
                val bottomControlHeight = height
                // Measure only when there is no layout height and nothing cached yet. A zero
                // height after a real measurement keeps the cached value, so a bar that is briefly
                // hidden does not report zero to the toolbar info.
                if (bottomControlHeight == 0 && cachedBottomHeight == 0) {
                    // AT_MOST with Int.MAX_VALUE lets the bar size itself to its content with no
                    // parent limit. The result is used only as a fallback until the view has a
                    // real laid-out height.
                    measure(
                        View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE, View.MeasureSpec.AT_MOST)
                    )
                    cachedBottomHeight = measuredHeight
                } else if (bottomControlHeight != 0 && bottomControlHeight != cachedBottomHeight) {
                    cachedBottomHeight = bottomControlHeight
                }
                toolbarInfo.setBottomToolbarHeight(cachedBottomHeight)
            }
        } else {
            bottomControlLayout?.apply {
                val bottomControlHeight = height
                if (bottomControlHeight == 0 && cachedBottomHeight == 0) {
                    measure(
                        View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE, View.MeasureSpec.AT_MOST)
                    )
                    cachedBottomHeight = measuredHeight
                } else if (bottomControlHeight != 0 && bottomControlHeight != cachedBottomHeight) {
                    cachedBottomHeight = bottomControlHeight
                }
                toolbarInfo.setBottomToolbarHeight(cachedBottomHeight)
            }
        }
        // The top bar follows the same rule as the bottom bar, with its own cache, so the top and
        // bottom heights never overwrite each other.
        anchorView?.apply {
            val topControlHeight = height
            if (topControlHeight == 0 && cachedTopHeight == 0) {
                measure(
                    View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE, View.MeasureSpec.AT_MOST)
                )
                cachedTopHeight = measuredHeight
            } else if (topControlHeight != 0 && topControlHeight != cachedTopHeight) {
                cachedTopHeight = topControlHeight
            }
            toolbarInfo.setTopToolbarHeight(cachedTopHeight)
        }
    }

    private fun observeLiveData() {
        val confStatusData =
            ConfViewModelProvider.getInstance().getViewModel(getActivity(), ConfStatusData::class.java.name) as ConfStatusData?
        if (confStatusData == null) {
            ErrorReporter.report("initData")
            return
        }
        // prepare runs before any observer is attached, so the first emissions see prepared status
        // data.
        confStatusData.prepare()
        val activity = getActivity()
        if (activity == null) {
            ErrorReporter.report("activity")
            return
        }
        AudioStateHelper.bindContainer(activity, toolbarContainer)
        registerCmdObservers(activity)
        observeMeetingState(activity)
        observeAicPlus(activity)
        observeToolbarState(activity)
        observeConfLiveData(activity)
        registerMeetingObservers(activity)
        registerConfObservers(activity)
        observeBoLiveData(activity)
        initDialogObservers(activity)
        // Observers registered above this point stay registered even if the conf view model is
        // missing and this method returns early.
        val provider = ConfViewModelProvider.getInstance().getConfViewModel(activity) ?: run {
            ErrorReporter.report("attach")
            return
        }
        val leaveLiveData = provider.getLiveDataStore().getLeaveLiveData(LeaveLiveDataType.FOREVER_LEAVE_WITH_NORMAL)
        if (leaveLiveData != null) {
            // Registering through observerRegistry ties each observer to the container so it can
            // be removed together with the others.
            observerRegistry.register(leaveLiveData, leaveLiveData.addObserver(leaveObserver))
        } else {
            ErrorReporter.report("initData")
        }
        val switchCallLiveData = provider.getLiveDataStore().getLeaveLiveData(LeaveLiveDataType.SWITCH_CALL)
        if (switchCallLiveData != null) {
            observerRegistry.register(switchCallLiveData, switchCallLiveData.addObserver(switchCallObserver))
        } else {
            ErrorReporter.report("initData")
        }
        val foldLiveData = provider.getLiveDataStore().getConfLiveData(ZmConfLiveDataType.ON_FOLD_STATUS_CHANGE)
        if (foldLiveData != null) {
            observerRegistry.register(foldLiveData, foldLiveData.addObserver(object : Observer<Boolean> {
                override fun onChanged(bool: Boolean?) {
                    val confViewModel = ConfViewModelProvider.getInstance()
                        .getViewModel(activity, ConfViewModel::class.java.name) as ConfViewModel?
                    if (confViewModel == null) {
                        return
                    }
                    LogHelper.log("ZmBaseMeetingControlContainer", "ON_FOLD_STATUS_CHANGE $bool")
                    onFoldStatusChanged(activity)
                }
            }))
        }
        val pollingLiveData = provider.getLiveDataStore().getConfLiveData(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED)
        if (pollingLiveData != null) {
            observerRegistry.register(pollingLiveData, pollingLiveData.addObserver(object : Observer<PollingStatus?> {
                override fun onChanged(pollingStatus: PollingStatus?) {
                    val currentActivity = getActivity()
                    // A null status or a missing activity is reported and ignored, never
                    // forwarded.
                    if (pollingStatus == null || currentActivity == null) {
                        ErrorReporter.report("ON_POLLING_STATUS_CHANGED")
                    } else {
                        onPollingStatusChanged(pollingStatus)
                    }
                }
            }))
        }
        AudioStateHelper.addListener(activity, object : AudioStateListener {
            override fun onInactive() {
                leaveContainer.setActive(false)
                // Pending delayed work is cancelled while inactive so it cannot run against a
                // container that is not active.
                handler.removeCallbacks(delayedRunnable)
            }

            override fun onActive() {
                // The container is marked active before the refreshes run, so they see it as
                // active.
                leaveContainer.setActive(true)
                refreshControlState()
                refreshToolbarState()
                refreshTipState()
                refreshViewState()
            }
        })
    }
}
