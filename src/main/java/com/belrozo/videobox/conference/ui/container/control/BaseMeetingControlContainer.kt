/*
 * Drives the meeting's top bar, the old or new bottom toolbar and their buttons from conference
 * state. bindViews finds and wires the views and caches the toolbar heights. It then registers
 * observers on conference commands, user commands, UI commands, and the leave, breakout, dialog,
 * docs and AI companion live data. Many observers end in refreshQaState, which rebuilds the active
 * bottom layout, the leave and Q&A buttons, the breakout buttons and the sign-language switch;
 * tips appear as fragments in the activity's fragment manager. Toolbar show and hide requests go
 * out as ToolbarController intents, and updateToolbarVisibility(status) applies a target
 * visibility and records the bar heights in the ConfViewModel. The shared device-test-mode flag
 * halts these refreshes, the pending and current item fields steer the multitasking panel, and
 * subclasses supply onCreateLayout, onPostCreateLayout and onRefresh.
 */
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
import us.zoom.internal.event.SDKQAUIEventHandler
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
import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.Fragment
import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.TipMessageType
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper
import com.belrozo.videobox.conference.helper.ConfStatusHelper
import com.belrozo.videobox.conference.model.data.ConfUserListInfo
import com.belrozo.videobox.conference.ui.dialog.ZmNewUserJoinWaitingDialog
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2
import com.belrozo.videobox.conference.viewmodel.model.BluetoothPermissionModel
import com.belrozo.videobox.conference.viewmodel.model.BreakoutViewModel
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams
import com.belrozo.videobox.dialog.FeccDialogs
import com.belrozo.videobox.util.NotificationMgr
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils
import com.belrozo.videobox.utils.meeting.MeetingUtils2
import com.belrozo.videobox.view.ExtendMeetingBottomSheet
import com.belrozo.videobox.view.tips.NormalMessageTip
import com.belrozo.videobox.view.tips.TipType
import com.belrozo.videobox.view.tipsnew.NormalMessageButtonTipNew
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.VisibilityUtils
import us.zoom.meeting.toolbar.controller.intent.DelayHideToolbarIntent
import us.zoom.module.api.zapp.IZmZappConfService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMTipFragment
import com.belrozo.videobox.ConfEventSender
import com.belrozo.videobox.ZmWebinarCardHelper
import com.belrozo.videobox.conference.helper.ConfStreamHelper
import com.belrozo.videobox.conference.ui.bottomsheet.BottomSheetHelper
import com.belrozo.videobox.conference.ui.bottomsheet.ConfBottomSheet
import com.belrozo.videobox.conference.ui.more.MobileMoreActionSheet
import com.belrozo.videobox.conference.ui.tip.ZmBaseWebinarCardViewTip
import com.belrozo.videobox.conference.viewmodel.livedata.AudioStateListener
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import com.belrozo.videobox.conference.model.data.ConfStatusData
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.module.data.model.PollingStatus
import us.zoom.uicommon.fragment.FragmentDialogHelper
import androidx.core.view.WindowInsetsCompat
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper
import com.belrozo.videobox.conference.helper.PboHelper
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType
import com.belrozo.videobox.conference.viewmodel.model.ConfUiModel
import com.belrozo.videobox.conference.viewmodel.model.ui.LeaveMsgInfo
import com.belrozo.videobox.utils.meeting.MeetingUtils3
import java.util.HashMap
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.meeting.toolbar.controller.intent.ToolbarControllerIntent
import us.zoom.meeting.toolbar.controller.reason.CancelDelayJobReason
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.confapp.CmmUserList
import com.belrozo.videobox.confapp.feature.gr.ZmMoveGrResultInfo
import com.belrozo.videobox.confapp.feature.newbo.ZmNewBOBeginJoinOrLeaveInfo
import com.belrozo.videobox.confapp.feature.newbo.ZmNewBOMoveResultInfo
import com.belrozo.videobox.confapp.gr.CmmGREventSink
import com.belrozo.videobox.conference.model.data.BackstageJoinLeaveInfo
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import us.zoom.feature.newbo.view.JoinFailDialog
import com.belrozo.videobox.utils.ZoomDocsUtil
import us.zoom.common.model.ConfUiListener
import us.zoom.component.businessline.meeting.utils.AudioStatusUtils
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent.HideToolbarIntentVariant03
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent.HideToolbarIntentVariant17
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent.ShowToolbarIntent12
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent.ShowToolbarIntent3
import us.zoom.module.api.pbo.IZmPBOService
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel
import android.util.SparseArray
import com.belrozo.videobox.confapp.CustomizeInfo
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper
import com.belrozo.videobox.conference.viewmodel.model.AppViewModel
import com.belrozo.videobox.conference.viewmodel.model.MeetingStatusModel
import com.belrozo.videobox.utils.PolicyUtils
import com.belrozo.videobox.conference.ui.container.control.MeetingTitleContainer
import us.zoom.business.BusinessConstants
import us.zoom.libtools.utils.WindowInsetsHelper.ImeInsets
import us.zoom.libtools.utils.WindowInsetsHelper.WindowInsetsListener

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrozo.videobox.confapp.CmmUserHelper
import com.belrozo.videobox.conference.model.data.FeccCameraInfo
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMeetingBottomControlLayout
import com.belrozo.videobox.conference.viewmodel.livedata.BOLiveDataType
import com.belrozo.videobox.utils.MeetingResUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.meeting.toolbar.controller.intent.IToolbarControllerIntent
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent
import com.belrozo.videobox.conference.helper.CaptionHelper
import com.belrozo.videobox.conference.model.data.ZmConfViewMode
import com.belrozo.videobox.conference.ui.tip.ZmNewAudioTip
import com.belrozo.videobox.conference.ui.tip.ZmPhoneAudioTip
import com.belrozo.videobox.conference.viewmodel.model.UserListViewModel
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfEventSnapshot
import com.belrozo.videobox.conference.viewmodel.model.ui.FourFlagInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.ItemListInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.KubiUIInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.LabelFlagInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.StateCaptionInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.TimestampedNameInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.TitledTimestampInfo
import com.belrozo.videobox.utils.meeting.MeetingAudioHelper
import com.belrozo.videobox.utils.meeting.MeetingVideoHelper
import us.zoom.uicommon.widget.ToastUtils
import android.content.Context
import android.content.res.Configuration
import android.view.MotionEvent
import androidx.fragment.app.FragmentManager
import com.belrozo.nydus.camera.ZMCameraCharacteristic
import com.belrozo.videobox.common.CommonStrings
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory
import com.belrozo.videobox.conference.module.ConfStatusMgr
import com.belrozo.videobox.conference.module.VideoStatusMgr
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity
import com.belrozo.videobox.conference.ui.container.leave.LeaveContainerMgr
import com.belrozo.videobox.conference.ui.tip.ZmLeaveMeetingTip
import com.belrozo.videobox.conference.ui.tip.ZmNewVideoTip
import com.belrozo.videobox.conference.viewmodel.model.pip.VideoPipModel
import com.belrozo.videobox.conference.viewmodel.model.ui.PaddingInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.UIStatusInfo
import com.belrozo.videobox.monitorlog.MonitorLog
import com.belrozo.videobox.utils.InvitationTipUtils
import us.zoom.libtools.utils.HtmlLinkUtils
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.meeting.toolbar.controller.data.ToolbarVisibilityStatus
import us.zoom.switchscene.ui.data.InsideScene
import android.Manifest
import android.widget.Toast
import com.belrozo.videobox.confapp.ZmNativeUIMgr
import com.belrozo.videobox.confapp.ConfAppHelper
import com.belrozo.videobox.conference.model.data.ChatMessage
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper
import com.belrozo.videobox.conference.module.ImmersiveStatusMgr
import com.belrozo.videobox.conference.ui.dialog.ConfirmActionDialog
import com.belrozo.videobox.conference.viewmodel.model.FeatureViewModel
import com.belrozo.videobox.conference.viewmodel.model.LocationViewModel
import com.belrozo.videobox.fragment.MeetingFragmentHelper
import com.belrozo.videobox.view.tipsnew.NormalMessageTipNew
import com.belrozo.videobox.NotificationButtons
import us.zoom.aicplus.conf.ui.AicPlusBottomSheetFragment
import us.zoom.libtools.helper.ActivityLifecycleMgr
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.uicommon.utils.TipDialogUtils
import us.zoom.zmeetingmsg.SubgroupUtils
import android.app.Activity
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import com.belrozo.videobox.JoinByURLActivity
import com.belrozo.videobox.conference.ui.ConfActivity
import com.belrozo.videobox.sdk.UiDelegateRegistry
import us.zoom.proguard.DensityUtil
import us.zoom.common.capture.utils.CameraUtils
import us.zoom.uicommon.utils.DateTimeFormatter2

// Base container for the meeting control bar: tips shown over the meeting, the Q&A badge,
// the cached toolbar heights and the live data observers.
/**
 * Meeting toolbar container. It wires conference command observers, the docs and AI companion
 * LiveData, and the clock and tip helpers to the bottom control layout. Views are nullable because
 * they may not yet be bound when callbacks fire.
 */
// Base meeting control container: routes conference live-data updates to the toolbar and its tips.
// Abstract base container for the meeting control toolbar. It covers toolbar visibility,
// bottom item switching, device status, camera control tips and window insets.
abstract class BaseMeetingControlContainer : BaseMainControlContainer(), View.OnClickListener {
    companion object {
        /**
         * LOG_TAG, REAL_LOG_TAG, TAG and getLogTag() all hold the same string. refreshExpandIcon
         * logs under REAL_LOG_TAG and updateToolbarVisibility(status) logs under TAG, so a log
         * filter on that one tag catches all of them.
         */
        private const val LOG_TAG = "ZmBaseMeetingControlContainer"
        private const val ANIMATION_DURATION_MS = 200
        private const val REAL_LOG_TAG = "ZmBaseMeetingControlContainer"
        private const val TAG: String = "ZmBaseMeetingControlContainer"

        // No-op: the hook ControlViewTextCallback forwards control-bar link clicks to.
        @JvmStatic
        fun logUiEventFor(view: View?, text: String?, extra: String?) {
        }

        /**
         * The ON_NEW_BO_JOIN_LEAVE_RESULT observer uses this to get the activity whose fragment
         * manager shows the breakout join error. A null result skips the error entirely.
         */
        @JvmStatic
        fun getHostActivity(container: BaseMeetingControlContainer): ZMActivity? {
            return container.getConfActivity()
        }

        /**
         * The ON_BEGIN_JOIN_LEAVE_NEW_BO observer uses this. When it returns null, both the conf
         * UI listener branch and the PBO service branch are skipped.
         */
        @JvmStatic
        fun getContextActivity(container: BaseMeetingControlContainer): ZMActivity? {
            return container.getConfActivity()
        }

        /**
         * The ACTION_PREEMPTION_AUDIO observer uses this. When it returns null, neither the
         * toolbar intent nor the reconnect-audio tip is sent.
         */
        @JvmStatic
        fun getAttachedActivity(container: BaseMeetingControlContainer): ZMActivity? {
            return container.getConfActivity()
        }

        fun getActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()

        // The observers and tips reach the container's activity through these, each for its own use.
        @JvmStatic fun getBadgeActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        /**
         * Examples of the per-observer accessors: getBoActivity scopes the MeetingStatusModel
         * lookup in the roster observer, and getFeccActivity only gates the attendee layout-mode
         * observer. Both return the same activity as getConfActivity().
         */
        @JvmStatic fun getBoActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getBottomBarActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getDocsShareActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getDriveActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getFeccActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getFeccDeclineActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getLeaveActivity2(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getMeetingActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getModeratorActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getMultitaskActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getParticipantsActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getPermissionActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getQaActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getShareActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getTestModeActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getTipActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getTitleActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getToolbarActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()
        @JvmStatic fun getWhiteboardActivity(c: BaseMeetingControlContainer): ZMActivity? = c.getConfActivity()

        // The observers reach the container's handler, refresh task and tip layer through these.
        @JvmStatic fun getHandler(c: BaseMeetingControlContainer): Handler = c.handler
        @JvmStatic fun getRefreshRunnable(c: BaseMeetingControlContainer): Runnable = c.refreshRunnable
        @JvmStatic fun getTipLayer(c: BaseMeetingControlContainer): ZMTipLayer? = c.tipLayer

        // The side car's entry and the More menu it hangs on show only while the bottom bar shows.
        @JvmStatic fun isMoreMenuAllowed(c: BaseMeetingControlContainer): Boolean = c.isBottomControlShowing()
        @JvmStatic fun isSideCarEnabled(c: BaseMeetingControlContainer): Boolean = c.isBottomControlShowing()

        // The credits tip comes once for this container's meeting.
        @JvmStatic fun shouldShowCreditsTip(c: BaseMeetingControlContainer, confContext: IDefaultConfContext): Boolean = !c.creditsTipShown
        @JvmStatic fun markCreditsTipShown(c: BaseMeetingControlContainer, confContext: IDefaultConfContext) {
            c.creditsTipShown = true
        }

        /**
         * Returns c.getActivity() and shows nothing. The QA_ON_USERLIST_UPDATED observer calls it
         * only to pick the activity for its UserListViewModel lookup. The private member of the
         * same name takes a ZMActivity and does show the mute-detection tip.
         */
        @JvmStatic
        fun showTalkDetectionTip(c: BaseMeetingControlContainer): ZMActivity? {
            return c.getActivity()
        }

        // Stops the camera control this user holds on the active video user.
        @JvmStatic
        fun stopFeccCameraControl(c: BaseMeetingControlContainer) {
            // The Stop button of the dialog opened by onBadgeClicked calls this. The active video
            // user comes from ActiveUserModel2. If that model is missing, the call is only
            // reported, and the stop-camera-control badge stays as it was.
            val model = ConfViewModelProvider.getInstance()
                .getConfModel(c.getConfActivity(), ActiveUserModel2::class.java.name) as ActiveUserModel2?
            if (model == null) {
                ErrorReporter.logNullPointer("stopFeccCameraControl")
                return
            }
            // The first argument 1 matches the one passed to the other MeetingCommonUtils
            // camera-control calls in this class. After stopping, the badge that offered the stop
            // action is hidden.
            MeetingCommonUtils.stopCameraControl(1, model.getUserId())
            c.badgeView?.visibility = View.GONE
        }

        // The toolbar is rebuilt for the changed debrief, role and panelist states.
        @JvmStatic
        fun forwardTertiaryAction(c: BaseMeetingControlContainer) {
            // The conference command keyed 235 reaches this once its activity check passes. The
            // command's Boolean payload is not used; only the full toolbar rebuild runs.
            c.refreshQaState()
        }

        @JvmStatic
        fun refreshCoHostState(c: BaseMeetingControlContainer) {
            // The user commands keyed 53 and 1 reach this after their null checks. The
            // ActiveVideoInfo payload is discarded, and the refresh rebuilds the toolbar, leave
            // button and Q&A state from current conference data.
            c.refreshQaState()
        }

        @JvmStatic
        fun handleWebinarPromotePanelist(c: BaseMeetingControlContainer) {
            // ON_WEBINAR_PROMOTE_PANELIST reaches this with a payload it ignores. The rebuild
            // re-reads the current user's role.
            c.refreshQaState()
        }

        // Opening the app launcher clears the tips over the toolbar.
        @JvmStatic
        fun onZappEntranceClick(c: BaseMeetingControlContainer) {
            // The Boolean that dismissAllTips returns is dropped here. The conf app launcher has
            // already been asked to open by the click listener in bindViews before this runs.
            c.dismissAllTips()
        }
    }

    /**
     * Bound to the meeting title view in bindViews. refresh2(true, false) is called after
     * breakout, role, badge and mesh changes and when the audio listener becomes active. onDestroy
     * releases it.
     */
    private val stateHolder: MeetingTitleContainer = MeetingTitleContainer()

    // Toolbar intents go to the single toolbar controller with this container's activity.
    private fun sendToolbarIntent(intent: IToolbarControllerIntent) {
        // With no activity the intent is dropped silently. Toolbar show, hide and refresh requests
        // made before binding, or after the activity is gone, therefore have no effect.
        ToolbarController.sendIntent(getActivity() ?: return, intent)
    }
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the container. It runs clockRunnable, the delayed refreshRunnable and the posted
     * live-stream disclaimer. refreshRunnable is removed when the audio-state listener reports
     * inactive, and onDestroy removes clockRunnable.
     */
    private val handler = Handler()
    /**
     * getSideCar() creates this on first use and keeps it for the container's life.
     */
    private var sidecarHelper: SideCarController? = null
    /**
     * Looked up from the root view in bindViews. The bottom layouts' global-layout listeners call
     * requestLayout on it whenever the toolbar's top or width changes, and the join-breakout tip
     * handling does the same.
     */
    private var tipLayer: ZMTipLayer? = null
    /**
     * switchBottomItem writes pendingItemType, pendingFlag, pendingTag and lastActionTime together
     * when a different bottom item is chosen. exitMultitaskingIfNeeded hands all four to
     * MeetingUtils2.handleExit. The Bluetooth dialog's OK button also clears pendingFlag.
     */
    private var pendingFlag = false
    private var pendingItemType: ZmBottomRecyclerItemType? = null
    /**
     * Bound to R.id.btnBreakout. A click goes to onCameraButtonClicked, and updateBandwidthIcon
     * sets its visibility from MeetingUtils2.isBoEntryVisible().
     */
    private var overlayView: View? = null
    private var scrollableContainer: ScrollableController? = null
    /**
     * Bound to R.id.btnStopCameraControl. A click asks for confirmation before stopping camera
     * control, and updateBottomViewVisibility decides whether it shows.
     */
    private var badgeView: TextView? = null
    private var pendingTag: String? = null
    /**
     * The last known heights of the bottom layout and the top bar. setupBottomControls keeps them,
     * so a view that is temporarily zero-height still reports its previous height to the toolbar
     * info.
     */
    private var cachedBottomHeight = 0
    private var autoHideDelayMs = 0
    private var lastActionTime = 0L
    private var bannerText: TextView? = null
    /**
     * Bound to R.id.btnKubi. A click starts the location check, showStatusBanner shows it in the
     * Flow, and refreshQaState hides it whenever a ConfUiModel exists.
     */
    private var breakoutView: View? = null
    /**
     * The top bar, R.id.topbar. Many checks treat its visibility as whether the meeting controls
     * are showing. bindViews dereferences it with !!, so the bound layout must contain it.
     */
    private var anchorView: View? = null
    private var cachedTopHeight: Int = 0
    /**
     * Created once by initWindowInsetsHelper and cleared in onDestroy.
     */
    private var eventListener: WindowInsetsHelper.WindowInsetsListener? = null
    /**
     * Bound to R.id.txtTimer. Only clockRunnable and updateClockVisibility show it, and
     * showBOCountdown hides it while a breakout countdown runs.
     */
    private var timerText: TextView? = null
    /**
     * Bound to R.id.zapp_entrance. Its visibility follows the toolbar through
     * MeetingWebWhiteboardUtils.updateIconVisibility, and a click opens the conf app launcher.
     */
    protected var audioImageView: ImageView? = null
    /**
     * Bound to R.id.imgAudioSource inside the top bar. A click switches the audio source, and it
     * is re-bound and given accessibility focus when the audio source type changes.
     */
    private var audioSourceButton: ImageView? = null
    /**
     * Bound to R.id.btnBOHelp. A click opens breakout help, and updateBandwidthIcon shows it only
     * when breakouts are enabled and not disabled and the button feature is on.
     */
    private var boButtonView: View? = null
    private var qaListener: SDKQAUIEventHandler.ISDKQAUIListener? = null
    /**
     * Bound to R.id.txtCountdown in the top bar. showBOCountdown sets its text and toggles it, and
     * onConfSessionReady hides it.
     */
    private var countdownText: TextView? = null
    /**
     * Bound to R.id.meetingTitle inside the top bar. It hosts the title container's views and the
     * webinar practice card tip, and it receives layout padding on configuration changes.
     */
    private var toolbarContainer: ViewGroup? = null
    @JvmField
    protected var buttonFlow: Flow? = null
    /**
     * Bound to R.id.imgMinimize. A click minimizes the meeting through AudioStateHelper.
     */
    private var floatingIcon: ImageView? = null
    /**
     * Bound to R.id.switchWithInterpretationIcon, the icon of the sign-language switch button.
     * onResume and updateSceneSwitchButton swap its drawable.
     */
    private var bandwidthIcon: AppCompatImageView? = null
    /**
     * Bound to R.id.rlQa. A click opens the Q&A panel. refreshQaState and hideControls decide its
     * visibility.
     */
    private var qaContainer: View? = null
    /**
     * Initialised in bindViews with LOW priority. The audio-state listener activates and
     * deactivates it. Touch and session-ready handling compare it with LeaveContainerMgr's active
     * container.
     */
    private val leaveContainer = ZmLeaveContainer()
    @JvmField
    protected var expandIcon: ImageView? = null
    private var controlGroup: Group? = null
    private var advisoryContainer: AdvisoryMessageDisplayContainer? = null
    /**
     * Bound to R.id.switchWithInterpretationText, the label of the sign-language switch button.
     */
    private var labelText: TextView? = null
    private var badgeIcon: ImageView? = null
    /**
     * Bound to R.id.btnLeave. Its text reads End Meeting for the host and Leave Meeting otherwise,
     * and conf params can hide it.
     */
    private var actionButton: Button? = null
    /**
     * Bound to R.id.txtQAOpenNumber, the open-question count badge on the Q&A button. It is hidden
     * for counts of zero or less and capped at "99+".
     */
    private var titleText: TextView? = null
    /**
     * The bottom item whose multitasking panel is taken as open, or TYPE_NONE. switchBottomItem
     * compares it with each new request, so a second tap on the same item closes the panel.
     */
    private var currentItemType: ZmBottomRecyclerItemType = ZmBottomRecyclerItemType.TYPE_NONE
    /**
     * Rebuilds the toolbar. The ready-command observer posts it five seconds after the ready
     * command, and the audio listener's onInactive removes it.
     */
    private var refreshRunnable: Runnable = Runnable { refreshQaState() }
    protected var extraImageView: ImageView? = null
    private var mTopToolbarWrap: ViewGroup? = null
    private var mBtnCaption: ImageView? = null
    private var mTxtParticipants: TextView? = null
    private var advisoryMessageContainer: AdvisoryMessageDisplayContainer? = null
    protected var flow: Flow? = null
    private var statusImage: ImageView? = null
    private var statusText: TextView? = null
    protected var actionImage: ImageView? = null
    private var infoText: TextView? = null
    private var infoView: View? = null
    private var iconView: ImageView? = null
    private var indicatorIcon: ImageView? = null
    private var controlGroupIcon: AppCompatImageView? = null
    private var controlGroupText: TextView? = null
    private val subContainer = ControlSubContainer()
    /**
     * Starts false and is set once the basic-plus or PPM credits tip has been shown from the
     * roster observer.
     */
    private var creditsTipShown = false

    /**
     * Registered for FOREVER_LEAVE_WITH_NORMAL. The value is ignored. The leave action goes to
     * whichever leave container LeaveContainerMgr reports active, which need not be this
     * container's own.
     */
    private val leaveObserver = Observer<Boolean?> {
        val container = LeaveContainerMgr.getInstance().getActiveContainer()
        if (container == null) {
            ErrorReporter.logNullPointer("mConfLeaveObserver")
            return@Observer
        }
        container.onClickLeave()
    }

    /**
     * Registered for SWITCH_CALL. The current call is left only when the host activity is a
     * ConfActivity. The switch then starts from the application context with the title, subtitle,
     * flags and timestamp carried in TitledStateInfo. A null value or a missing activity is only
     * reported.
     */
    private val switchCallObserver = Observer<TitledStateInfo?> {
        val activity = getConfActivity()
        if (it != null && activity != null) {
            if (activity is ConfActivity) {
                MeetingCallHelper.leaveCall(activity)
            }
            JoinByURLActivity.switchCallTo(
                activity.applicationContext,
                it.title,
                it.subtitle,
                it.isVisible,
                it.isPinned,
                it.timestamp
            )
        } else {
            ErrorReporter.logNullPointer("mConfSwitchCallObserver")
        }
    }

    private val autoHideRunnable = object : Runnable {
        override fun run() {
            ConfMultiInstStorageManagerForJava.getSharedStorage().resetIsOrignalJoinedMap()
        }
    }

    /**
     * bottomControlLayout is the old toolbar and recycleBottomControlLayout the new one. Methods
     * here pick between them by re-reading ConfigOptionUtils.isNewToolbarEnabled each time.
     * bindViews starts both hidden.
     */
    @JvmField
    protected var bottomControlLayout: ZmBaseMeetingBottomControlLayout? = null

    @JvmField
    protected var recycleBottomControlLayout: ZmRecycleMobileMeetingBottomControlLayout? = null

    /**
     * Bound to R.id.btnSwitchSignLanguage. onResume and updateSceneSwitchButton show or hide it in
     * the Flow, and a click goes to onMoreButtonClicked.
     */
    @JvmField
    protected var bottomBarView: View? = null

    /**
     * Each tick re-reads isShowClockEnable to show or hide the timer. When a conf status exists,
     * it writes the elapsed seconds through DateTimeFormatter2.formatDuration, then re-posts
     * itself one second later. updateClockVisibility posts it only after checking that timerText
     * is bound.
     */
    private val clockRunnable = object : Runnable {
        override fun run() {
            if (ConfInstMgr.getInstance().defaultConfInst.isShowClockEnable) {
                timerText!!.setVisibility(View.VISIBLE)
            } else {
                timerText!!.setVisibility(View.GONE)
            }
            val status = ConfInstMgr.getInstance().defaultConfStatus
            if (status != null) {
                timerText!!.setText(
                    DateTimeFormatter2.formatDuration(
                        status.meetingElapsedTimeInSecs
                    )
                )
            }
            // The re-post is unconditional, so the chain runs until removeCallbacks in
            // updateClockVisibility, showBOCountdown or onDestroy. Posting it again without
            // removing it first would start a second chain, and the timer would then update twice
            // per second.
            handler.postDelayed(this, 1000)
        }
    }

    private val autoHideDelay = 5000

    fun refreshControls() {
    }

    /**
     * Returns false when there is no current audio object; otherwise it returns
     * isModeratedUnmuteEnabled. It is the first gate in showModeratedUnmuteTip.
     */
    private fun isUnmuteAllowed(): Boolean {
        val audioStatus = ZmAudioMultiInstHelper.getInstance().currentAudioObj ?: return false
        return audioStatus.isModeratedUnmuteEnabled
    }

    /**
     * Both scene checks return false when the activity or its SwitchSceneViewModel is missing.
     * refreshExpandIcon treats either scene showing as the share condition for the expand icon.
     */
    private fun isWhiteboardSceneActive(): Boolean {
        val fragmentActivity = getConfActivity() ?: return false
        val switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(fragmentActivity) ?: return false
        return switchSceneViewModel.isSceneShowing(PrincipleScene.MainScene, MainInsideScene.WhiteboardScene)
    }

    private fun isDocsShareSceneActive(): Boolean {
        val fragmentActivity = getConfActivity() ?: return false
        val switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(fragmentActivity) ?: return false
        return switchSceneViewModel.isSceneShowing(PrincipleScene.MainScene, MainInsideScene.ZoomDocsShareScene)
    }

    /**
     * Clicking R.id.btnBOHelp reaches this. Without a BoHelpViewModel the click is only reported.
     */
    private fun onBoHelpClicked() {
        val boHelpViewModel = ConfViewModelProvider.getInstance().getViewModel(getConfActivity(), BoHelpViewModel::class.java.name) as BoHelpViewModel?
        if (boHelpViewModel == null) {
            ErrorReporter.logNullPointer("onClickBOHelp")
        } else {
            boHelpViewModel.showHelp()
        }
    }

    /**
     * Clicking R.id.btnBreakout reaches this. The breakout buttons are refreshed first. When
     * ConfHelper.isBoEnabled() holds, ZmCreateBoFragment is offered, but only if the host activity
     * is a ZmConfActivity; otherwise ConfFeatureHelper.createBreakoutRooms() runs.
     */
    private fun onCameraButtonClicked() {
        updateBandwidthIcon()
        if (ConfHelper.isBoEnabled()) {
            if (getConfActivity() is ZmConfActivity) {
                ZmCreateBoFragment().showIfNeeded((getConfActivity() as ZmConfActivity).supportFragmentManager)
            }
        } else {
            ConfFeatureHelper.createBreakoutRooms()
        }
    }

    /**
     * Clicking R.id.btnStopCameraControl reaches this. Nothing stops until the user confirms: Stop
     * calls the companion stopFeccCameraControl with this container, and Cancel only closes the
     * dialog. A missing activity is logged as an unexpected state.
     */
    private fun onBadgeClicked() {
        LogHelper.e(getLogTag(), "onClickStopBtn")
        val fragmentActivity = getConfActivity() ?: return run { ZmUtils.logUnexpectedState("Please note : Exception happens") }
        val message = fragmentActivity.getString(R.string.zm_fecc_btn_stop_cam_ctrl_dialog_245134)
        ZMAlertDialog.Builder(fragmentActivity)
            .setMessage(message)
            .setPositiveButton(R.string.zm_btn_stop_245134) { _, _ -> stopFeccCameraControl(this) }
            .setNegativeButton(R.string.zm_btn_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * The sign-language switch button reaches this. Three cases apply in order. If the
     * sign-language scene is not the requested scene, switch to it. If controls cannot be shown,
     * go back to the main scene. Otherwise leave sign language for the main or gallery scene as
     * computed below. A missing activity, scene model or conf status ends the click without a
     * switch.
     */
    private fun onMoreButtonClicked() {
        val fragmentActivity = getConfActivity() ?: return
        val switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(fragmentActivity) ?: return
        val targetScene = PrincipleScene.SignLanguageScene
        if (!switchSceneViewModel.isSceneShowingRequest(targetScene)) {
            switchSceneViewModel.sendUiIntent(SwitchPrincipleSceneIntent(targetScene, SwitchPrincipleSceneReason.OnClickSwitchInterpretation))
            return
        }
        if (!MeetingFeatureHelper.canShowControls()) {
            switchSceneViewModel.sendUiIntent(SwitchPrincipleSceneIntent(PrincipleScene.MainScene, SwitchPrincipleSceneReason.OnClickSwitchInterpretation))
            return
        }
        val confStatus = ConfInstMgr.getInstance().defaultConfStatus ?: return
        val controlMode = confStatus.attendeeVideoControlMode
        val layoutMode = confStatus.attendeeVideoLayoutMode
        // Gallery view is chosen only when the attendee video mode allows it and neither check below holds.
        val showMain = when (controlMode) {
            0 -> true
            1 -> !MeetingStateUtils.isMeetingFeatureOn(1)
            // Example: control mode 2 with layout mode 1 and feature 1 on gives false || false ||
            // false = false, so the share check below decides. Layout mode 0, or any layout value
            // other than 1, gives true and the main scene. Control mode 0 and unknown modes always
            // pick main.
            2 -> layoutMode == 0 || layoutMode != 1 || !MeetingStateUtils.isMeetingFeatureOn(1)
            else -> true
        } || run {
            // This block runs only when the when-expression gave false. A hidden share source, or
            // available immersive mode, then still forces the main scene. Gallery is chosen only
            // when both are false.
            val commonShareUtil: CommonShareUtilImpl = ShareComponent.commonShareUtil
            commonShareUtil.isShareSourceHidden(commonShareUtil.currentShareType) || ImmersiveMultiInstHelper.isImmersiveAvailable()
        }
        val targetIntent = if (showMain) {
            SwitchPrincipleSceneIntent(PrincipleScene.MainScene, SwitchPrincipleSceneReason.OnClickSwitchInterpretation)
        } else {
            SwitchPrincipleSceneIntent(PrincipleScene.GalleryViewScene, SwitchPrincipleSceneReason.OnClickSwitchInterpretation)
        }
        switchSceneViewModel.sendUiIntent(targetIntent)
    }

    /**
     * The message is built inside the delayed block, so it carries the conf instance type current
     * 200 ms later, and it goes into ConfStateManager as a native message. Both the session-ready
     * observer and the ON_FECC_CONTROLLABLE_GROUP_ADDED command observer call this.
     */
    private fun sendFeccControllableGroupAdded() {
        val fragmentActivity = getConfActivity() ?: return
        UiThreadHelper.postDelayed(fragmentActivity, 200L) {
            val confInstType = ZmConfMultiInstHelper.getInstance().currentSetting.geCurrentConfInstType()
            val message = ConfMessage(ConfMessageHeader(confInstType, ZmConfNativeMsgType.ON_FECC_CONTROLLABLE_GROUP_ADDED), true)
            ConfStateManager.getInstance().onConfNativeMsg(message)
        }
    }

    private fun sendAccessibilityFocusEvent() {
        val fragmentActivity = getConfActivity() ?: return
        // The source button is re-bound on every audio-source change, whether or not accessibility
        // is on; only the focus event depends on the accessibility manager.
        AudioStateHelper.bindAudioSourceButton(fragmentActivity, audioSourceButton)
        val accessibilityManager = fragmentActivity.getSystemService("accessibility") as AccessibilityManager?
        if (accessibilityManager?.isEnabled == true) {
            // The event moves screen-reader focus to the audio source button after it is bound
            // above, and it is sent only when accessibility is enabled.
            audioSourceButton?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }

    /**
     * Runs on every scene change through the public overload. The toolbar, the subclass's
     * onRefresh and the active users are refreshed, and the webinar card is re-evaluated, before
     * any scene test. Those steps therefore happen even when the scene model is missing. The
     * drive-scene toolbar intents, the tips and the side car follow only if the activity and scene
     * model exist.
     */
    private fun onSceneChanged() {
        refreshQaState()
        onRefresh()
        val activeUserModel = ConfViewModelProvider.getInstance().getViewModel(getConfActivity(), ActiveUserViewModel::class.java.name) as ActiveUserViewModel?
        if (activeUserModel != null) {
            activeUserModel.refreshActiveUsers()
        } else {
            ErrorReporter.logNullPointer("onSceneChanged")
        }
        showControls()
        val fragmentActivity = getConfActivity() ?: return
        val switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(fragmentActivity) ?: return
        val driveScene = PrincipleScene.DriveScene
        // Entering the drive scene hides the toolbar, clears multitasking and closes all tips. The
        // show intent is sent only when the drive scene was the last one shown, so leaving other
        // scenes does not force the toolbar up.
        if (switchSceneViewModel.isSceneShowingRequest(driveScene)) {
            sendToolbarIntent(HideToolbarIntent.EnterDriveScene)
            MultitaskingManager.clear()
            dismissAllTips()
        } else if (switchSceneViewModel.isLastSceneShowed(driveScene)) {
            sendToolbarIntent(ShowToolbarIntent.LeaveDriveScene)
        }
        // Tip choice: in the drive default scene, MeetingStringUtils shows its tip only when
        // enabled. Outside it, TipsManager shows the tip when MeetingStringUtils is enabled, and
        // MeetingStringUtils shows its tip otherwise.
        if (switchSceneViewModel.isSceneShowing(driveScene, DriveInsideScene.DefaultScene)) {
            if (MeetingStringUtils.isEnabled()) {
                MeetingStringUtils.showTip(fragmentActivity.supportFragmentManager)
            }
        } else if (MeetingStringUtils.isEnabled()) {
            TipsManager.showTip(fragmentActivity.supportFragmentManager)
        } else {
            MeetingStringUtils.showTip(fragmentActivity.supportFragmentManager)
        }
        val hostActivity = getConfActivity() ?: return
        // The side car is touched only while in a meeting. Its visibility argument needs both
        // availability and a showing bottom toolbar, and R.id.btnMore is the anchor.
        if (!ConfMeetingUtil.isInMeeting()) {
            return
        }
        sendToolbarIntent(ShowToolbarIntent.ShowSideCar)
        getSideCar().show(hostActivity.supportFragmentManager, getSideCar().isAvailable() && isBottomControlShowing(), R.id.btnMore)
    }

    /**
     * The conference command keyed 41 reaches this. Setting isInDeviceTestMode makes
     * refreshQaState, updateToolbarVisibility, onToolbarVisibilityChanged and initialize stop
     * early for as long as the flag stays set. The top bar is made INVISIBLE rather than GONE, so
     * it keeps its layout space, and isBottomControlShowing reports false.
     */
    private fun hideBottomControls() {
        val sharedStorage = ConfMultiInstStorageManagerForJava.getSharedStorage()
        sharedStorage.isInDeviceTestMode = true
        if (ConfigOptionUtils.isNewToolbarEnabled(getConfActivity())) {
            recycleBottomControlLayout?.visibility = View.GONE
        } else {
            bottomControlLayout?.visibility = View.GONE
        }
        if (ConfigOptionUtils.isUseMultiTaskLayout()) {
            // With the multitask layout the advisory offset is recalculated. When the recycle
            // layout is not visible, updateMarginForToolbar sets the offset to 0.
            updateMarginForToolbar()
        }
        anchorView?.visibility = View.INVISIBLE
    }

    private fun updateControlState() {
        stateHolder.refresh2(true, false)
    }

    /**
     * Acts only while isMeetingInProgress() holds, that is, while the multitasking panel or the
     * top bar is visible. The focus request goes to whichever bottom layout is active. The
     * ready-command observer calls this, and so does a visibility status that asks for focus.
     */
    private fun requestFocusFirstVisibleButton() {
        if (isMeetingInProgress()) {
            LogHelper.e("ZmBaseMeetingControlContainer", "[requestFocusFirstVisibleButton]")
            if (ConfigOptionUtils.isNewToolbarEnabled(getConfActivity())) {
                recycleBottomControlLayout?.requestFocusFirstVisibleButton()
            } else {
                bottomControlLayout?.requestFocusFirstVisibleButton()
            }
        }
    }

    /**
     * Clears the same first-time flag value that isFirstTimeUse() tests. After the
     * moderated-unmute tip is shown, the check in showModeratedUnmuteTip therefore fails for as
     * long as the context keeps that flag. Nothing happens without a default context.
     */
    private fun markFirstTimeUseDone() {
        val defaultConfContext: IDefaultConfContext? = ConfInstMgr.getInstance().defaultConfContext
        defaultConfContext?.setNotFirstTimeUse(140737488355328L)
    }

    /**
     * ON_HANDLE_EXTEND_BOTTOM_SHEET reaches this. It picks at most one of three reminder stages
     * from the remaining seconds and whether the meeting was already extended. Each stage has its
     * own shared-storage flag, so it opens at most once while that flag stays set, and never while
     * another extend sheet is showing.
     */
    private fun checkExtendBottomSheet() {
        val ctx = getConfActivity() ?: return
        val status = ConfInstMgr.getInstance().defaultConfStatus ?: return
        // scheduleTime stays 0 when neither duration exists. Both later thresholds are then 0, so
        // stage 2 never matches, and stage 3 matches only once remainTime is 0 or less.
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
        // The duration is multiplied by 60 to compare with the remaining seconds. Example: a
        // duration of 40 gives 40 * 60 * 0.25 = 600, so a meeting that has not been extended opens
        // sheet type 1 once 600 or fewer seconds remain.
        if (!bAlreadyExtend && remainTime <= ConfHelper.getMeetingDuration() * 60 * 0.25) {
            if (!shown && !ConfMultiInstStorageManagerForJava.getSharedStorage()
                    .isExtendBottomSheetInThirtyShown
            ) {
                ConfMultiInstStorageManagerForJava.getSharedStorage()
                    .isExtendBottomSheetInThirtyShown = true
                ExtendMeetingBottomSheet.show(ctx.supportFragmentManager, 1, remainTime)
            }
        } else if (bAlreadyExtend && remainTime.toDouble() <= scheduleTime
            .toDouble() * 60.0 * 0.125 && remainTime.toDouble() > scheduleTime * 60.0 * 0.0125
        ) {
            // Stage 2 example: a schedule of 120 gives 7200 seconds, so 12.5% is 900 and 1.25% is
            // 90. After an extension, sheet type 2 opens with 91 to 900 seconds left. At 90 or
            // fewer, the next branch opens type 3 instead.
            if (!shown && !ConfMultiInstStorageManagerForJava.getSharedStorage()
                    .isExtendBottomSheetInSeventyShown
            ) {
                ConfMultiInstStorageManagerForJava.getSharedStorage()
                    .isExtendBottomSheetInSeventyShown = true
                ExtendMeetingBottomSheet.show(ctx.supportFragmentManager, 2, remainTime)
            }
        } else if (bAlreadyExtend && remainTime <= scheduleTime * 60 * 0.0125) {
            if (!shown && !ConfMultiInstStorageManagerForJava.getSharedStorage()
                    .isExtendBottomSheetInSeventyNineShown
            ) {
                ConfMultiInstStorageManagerForJava.getSharedStorage()
                    .isExtendBottomSheetInSeventyNineShown = true
                ExtendMeetingBottomSheet.show(ctx.supportFragmentManager, 3, remainTime)
            }
        }
    }

    /**
     * The ready command runs this. Each pending request under the first argument 1 is read by
     * index and shown in FeccDialogs only when MeetingCommonUtils.shouldShowRequest agrees. The
     * loop bound is read once, before the first iteration.
     */
    private fun showAvailableDialogs() {
        val activity = getConfActivity() ?: return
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
        if (StringUtils.isEmptyOrNull(message) || anchorView == null) {
            return
        }

        val tipParams = TipParams.TipParamsBuilder(
            TipMessageType.TIP_END_WEBINAR_FOR_ATTENDEES.name, 5000
        ).setMessage(message).setAnchor(anchorView.id).setArrowDirection(1).build()

        NormalMessageTip.show(activity.supportFragmentManager, tipParams)
    }

    /**
     * SHOW_PLIST reaches this. With the multitask layout, the toolbar is shown and the
     * participants item opens through switchBottomItem. Otherwise the participants screen opens
     * and the toolbar is asked to hide after its delay. In both cases the new-user-join
     * notification is cancelled and the waiting dialog is closed.
     */
    private fun onParticipantsClicked() {
        val context = getConfActivity() ?: return

        if (ConfigOptionUtils.isUseMultiTaskLayout()) {
            sendToolbarIntent(ShowToolbarIntent.ShowToolbarIntent19)
            switchBottomItem(
                ZmBottomRecyclerItemType.TYPE_PARTICIPANTS, 0L, false, null
            )
        } else {
            ConfStatusHelper.showParticipants(context)
            sendToolbarIntent(DelayHideToolbarIntent.DelayHideToolbarIntentVariant25)
        }
        NotificationMgr.cancelNewUserJoinNotification(VideoBoxApplication.getNonNullInstance())
        ZmNewUserJoinWaitingDialog.dismiss(context.supportFragmentManager)
    }

    private fun showUserSettings() {
        val activity = getConfActivity() ?: return

        AudioStateHelper.showSettings(activity)
    }

    /**
     * The user command keyed 11 reaches this with the list of users whose audio changed. The
     * mute-detection tip is removed only when the current user is in that list and is no longer
     * muted, and only if the fragment under that tag is a NormalMessageButtonTipNew, the type
     * showTalkDetectionTip creates.
     */
    private fun dismissMuteDetectionTip(confUserListInfo: ConfUserListInfo) {
        val myself: CmmUser = ConfUserHelper.getMyself() ?: return
        val activity = getConfActivity() ?: return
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

                if (tipFragment is NormalMessageButtonTipNew) {
                    tipFragment.dismiss()
                }
            }
        }
    }

    /**
     * switchBottomItem calls this when it receives TYPE_NONE. It only tells the scroll controller
     * that the conf app panel is showing. With no service, no activity or no scroll controller it
     * does nothing.
     */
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

    /**
     * Receives SIDECAR_CTA_REQUEST_RESOURCE_URL_RESULT. The activity check only gates forwarding
     * the raw payload to the side car's sendEvent.
     */
    private fun sendToolbarEvent(event: Any?) {
        getConfActivity() ?: return
        getSideCar().sendEvent(event)
    }

    /**
     * DIM_SHARE_VIDEO reaches this. A tip already up under the same type name is left alone and
     * logged, so repeated events do not stack tips. Otherwise the toolbar is shown first, and a 5
     * second button tip follows.
     */
    private fun showDimShareVideoTip() {
        val activity = getConfActivity() ?: return

        val tipMessageType = TipMessageType.TIP_DIM_SHARE_VIDEO.name
        if (ZMTipFragment.isTipShown(tipMessageType)) {
            LogHelper.e(getLogTag(), "Dim share video tip has shown.")
            return
        }
        sendToolbarIntent(ShowToolbarIntent.ShowToolbarIntent18)
        val normalmessageContent = activity.getString(R.string.zm_msg_dim_share_video_435474)

        val tipParams = TipParams.TipParamsBuilder(tipMessageType, 5000)
            .setMessage(normalmessageContent)
            .build()

        NormalMessageButtonTipNew.show(activity.supportFragmentManager, tipParams)
    }

    /**
     * onConfSessionReady calls this when subgroups are enabled. Apart from the activity check, it
     * only sends ShowToolbarIntent21.
     */
    private fun onShareVideoClicked() {
        getConfActivity() ?: return
        sendToolbarIntent(ShowToolbarIntent.ShowToolbarIntent21)
    }

    /**
     * onConfSessionReady shows this when its data is active and its label is empty. Both styles
     * pass a duration of 0. The new toolbar shows an unanchored tip with arrow direction -1; the
     * old one anchors to R.id.btnPList with arrow direction 3.
     */
    private fun showWaitingToInviteTip() {
        val activity = getConfActivity() ?: return
        sendToolbarIntent(ShowToolbarIntent.ShowToolbarIntent23)
        val title = activity.getString(R.string.zm_msg_conf_waiting_to_invite_title)
        val normalMessage = activity.getString(R.string.zm_msg_conf_waiting_to_invite)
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
        badgeView?.visibility = View.GONE

        val model = ConfViewModelProvider.getInstance()
            .getConfModel(getConfActivity(), ActiveUserModel2::class.java.name) as ActiveUserModel2?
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
        // With the admin permission the app asks the user in-app and turns Bluetooth on itself.
        // Without it, the system enable-Bluetooth screen is launched with request code 1017.
        if (packageManager != null &&
            packageManager.checkPermission("android.permission.BLUETOOTH_ADMIN", startActivity.packageName) == PackageManager.PERMISSION_GRANTED
        ) {
            val dialog = ZMAlertDialog.Builder(startActivity).setTitleResource(R.string.zm_kubi_bluetooth_turn_on_request).setPositiveButton(R.string.zm_btn_ok, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    val model = ConfViewModelProvider.getInstance()
                        .getViewModel(startActivity, BluetoothPermissionModel::class.java.name) as BluetoothPermissionModel?
                    model?.turnOnBluetooth()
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

    /**
     * Applies one visibility request. It needs the active bottom layout, the Flow and the top bar,
     * and it does nothing in device test mode. The ConfViewModel turns the request into a final
     * value, the drive scene forces that value off, and the top bar is also kept off while
     * multitasking is visible.
     */
    private fun updateToolbarVisibility(show: Boolean) {
        LogHelper.e(getLogTag(), "[showToolbar] 1 show=$show")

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
        val isInDriveScene = switchViewModel.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)

        LogHelper.e(getLogTag(), "[showToolbar] isInDriveScene:$isInDriveScene")
        val confViewModel = ConfViewModelProvider.getInstance()
            .getViewModel(getConfActivity(), ConfViewModel::class.java.name) as ConfViewModel?
        if (confViewModel == null) {
            ErrorReporter.report("showToolbar")
            return
        }
        // A show request is dropped while sharing unless the view model allows the toolbar during
        // a share. Hide requests always pass this check.
        if (show && ShareComponent.commonShareUtil.isSharing() && !confViewModel.canShowToolbarWhileSharing()) {
            return
        }
        var isVisible: Boolean = confViewModel.isToolbarVisible(isInDriveScene, show, getConfActivity())
        LogHelper.e(getLogTag(), "[showToolbar] 2 show=$isVisible")

        // The conf app entrance icon takes the view model's answer before the drive-scene override
        // below. Its visibility therefore does not pass through that override.
        MeetingWebWhiteboardUtils.updateIconVisibility(audioImageView, isVisible)

        // drivescene 模式下不显示工具栏
        isVisible = if (isInDriveScene) false else isVisible
        LogHelper.e(getLogTag(), "[showToolbar] 3 isVisible=$isVisible")

        // 多任务时不显示顶栏
        val topbarVisible = if (MultitaskingManager.getController().isMultitaskingVisible()) false else isVisible
        LogHelper.e(getLogTag(), "[showToolbar] 4 topbarVisible=$topbarVisible")
        // The top bar is set here, before the early return below, so it is updated even when the
        // bottom layout already matches. Example: with multitasking visible and isVisible true,
        // topbarVisible is false and the top bar goes GONE, unless a leave view is showing. The
        // check below then sees a mismatch and continues.
        setLeaveCancelVisibility(if (topbarVisible) View.VISIBLE else View.GONE)
        if (ConfigOptionUtils.isNewToolbarEnabled(getConfActivity())) {
            recycleBottomControlLayout?.let {
                // When both the bottom layout and the top bar already match isVisible, only the
                // margins are refreshed. onToolbarVisibilityChanged is not called, so the recorded
                // toolbar heights stay as they were.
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

        // With the title bar disabled, the top bar shows only while the leave container is
        // showing, which overrides what setLeaveCancelVisibility set, and the view model is told
        // the result.
        if (confViewModel.getConfParams().isTitleBarDisabled()) {
            anchorView!!.visibility = if (leaveContainer.isShowing()) View.VISIBLE else View.GONE
            confViewModel.setTitleBarVisible(anchorView!!.visibility == View.VISIBLE)
        }
        // The camera-control badge, the height bookkeeping and the layout notification follow.
        // refreshQaState runs only on show, so a hidden toolbar is not rebuilt.
        updateBottomViewVisibility(if (!isVisible) View.GONE else View.VISIBLE)
        onToolbarVisibilityChanged(isVisible)
        if (isVisible) {
            refreshQaState()
        }
    }

    /**
     * Keeps advisory messages above the new toolbar. It does nothing until setScrollableContainer
     * has found the advisory container, and it reads only recycleBottomControlLayout. A visible
     * layout that has not been laid out yet reports height 0, so the offset is read again in a
     * post after layout.
     */
    private fun updateMarginForToolbar() {
        advisoryContainer ?: return
        val bottomLayout = recycleBottomControlLayout ?: return

        if (bottomLayout.visibility == View.VISIBLE) {
            val toolbarHeight = bottomLayout.height
            if (toolbarHeight > 0) {
                // 已经有高度时，直接使用
                advisoryContainer!!.updateBottomOffset(toolbarHeight)
            } else {
                // toolbar 可见，但是高度为0（layout未完成）
                // 使用 post 等待 layout 完成后再获取高度
                bottomLayout.post(object : Runnable {
                    override fun run() {
                        this@BaseMeetingControlContainer.advisoryContainer!!
                            .updateBottomOffset(this@BaseMeetingControlContainer.recycleBottomControlLayout!!.height)
                    }
                })
            }
        } else {
            // toolbar 隐藏，高度置为 0
            advisoryContainer?.updateBottomOffset(0)
        }
    }

    /**
     * Refreshes the two breakout buttons. R.id.btnBOHelp shows only when breakouts are enabled and
     * not disabled and the button feature is on. R.id.btnBreakout follows
     * MeetingUtils2.isBoEntryVisible(). With no activity or no BreakoutViewModel, it returns
     * before touching either button.
     */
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

        var bAvailableBO = ConfHelper.isBoEnabled()

        boButtonView?.let {
            val isVisible =
                ConfHelper.isBoDisabled() != true &&
                    bAvailableBO &&
                    ConfFeatureHelper.isBoButtonEnabled()
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, it, if (isVisible) View.VISIBLE else View.GONE)
        }

        val flag = MeetingUtils2.isBoEntryVisible()
        overlayView?.let {
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, it, if (flag) View.VISIBLE else View.GONE)
        }

        // If the join-breakout tip is up, it is re-laid out while the entry stays visible. When
        // the entry disappears, the tip is dismissed and the toolbar is asked to hide after its
        // delay.
        val tipMessageType = TipMessageType.TIP_BO_JOIN_BREAKOUT_SESSION
        if (TipsManager.isTipShown(ctx.supportFragmentManager, tipMessageType.name)) {
            if (flag) {
                tipLayer?.requestLayout()
            } else {
                TipDialogUtils.dismissTip(ctx.supportFragmentManager, tipMessageType.name)
                sendToolbarIntent(DelayHideToolbarIntent.DelayHideToolbarIntentVariant04)
            }
        }
        stateHolder.refresh2(true, false)
    }

    /**
     * Each AicPlusReceiveConfViewModel the registry returns is told that the live-notes status
     * changed. An empty result means no calls. The ready command runs this.
     */
    private fun updateAicPlusModels() {
        val viewModels =
            ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveConfViewModel::class.java)
        for (model in viewModels) {
            model.notifyLiveNotesStatusChanged()
        }
    }

    /**
     * Decides whether the webinar practice-session card shows in the meeting title container. The
     * card is removed when ZmWebinarCardHelper says to hide it, in the drive scene, or outside a
     * practice session. The first of these removals does not return, so the later checks still
     * run.
     */
    private fun showControls() {
        val activity = getActivity() ?: return
        if (ZmWebinarCardHelper.shouldHideCard()) {
            val tag = TipType.TIP_NEW_WEBINAR_CARD.name
            TipDialogUtils.dismissTip(activity.supportFragmentManager, tag)
        }
        val activity1 = getActivity() ?: return
        val switchScene = SwitchSceneHelper.getSwitchSceneViewModel(activity1) ?: return
        if (switchScene.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)) {
            val tag = TipType.TIP_NEW_WEBINAR_CARD.name
            TipDialogUtils.dismissTip(activity.supportFragmentManager, tag)
            return
        }
        if (!MeetingCommonUtils.isWebinarPracticeSession()) {
            val tag = TipType.TIP_NEW_WEBINAR_CARD.name
            TipDialogUtils.dismissTip(activity.supportFragmentManager, tag)
            return
        }
        val supportFragmentManager = activity.supportFragmentManager
        val type = TipType.TIP_NEW_WEBINAR_CARD
        val findFragmentByTag = supportFragmentManager.findFragmentByTag(type.name)
        // An existing card that is visible and resumed is kept as it is. One that exists but is
        // not visible and resumed is dismissed, so a fresh card is shown into toolbarContainer and
        // only one card exists at a time.
        if (findFragmentByTag is ZmBaseWebinarCardViewTip) {
            if (findFragmentByTag.isVisible && findFragmentByTag.isResumed) {
                LogHelper.log("ZmBaseMeetingControlContainer", "updatePracticeModeView tip is shown")
                return
            }
            findFragmentByTag.dismiss()
        }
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
        sendToolbarIntent(ShowToolbarIntent.WebinarCardShown)
    }

    /**
     * Updates the Q&A button and its count badge, titleText. Cases in order: Q&A off hides only
     * the badge; meeting Q&A disabled hides both; the button not allowed hides the button;
     * webinars show it only when webinar Q&A is visible; plain meetings always show it.
     * setScrollableContainer calls this with the multitask layout.
     */
    private fun hideControls() {
        val titleText = titleText
        val qaContainer = qaContainer
        if (titleText == null || qaContainer == null) {
            return
        }
        val defaultConfContext = ConfInstMgr.getInstance().defaultConfContext
        if (defaultConfContext == null) {
            return
        }
        if (ConfHelper.isQANDAOff()) {
            titleText.visibility = View.GONE
            return
        }
        if (!ConfHelper.isMeetingQAEnabled()) {
            qaContainer.visibility = View.GONE
            titleText.visibility = View.GONE
            return
        }
        if (!ConfHelper.isQAButtonAllowed()) {
            qaContainer.visibility = View.GONE
            return
        }
        if (defaultConfContext.isWebinar) {
            // In a webinar, the button and badge depend on webinar Q&A visibility. When it is not
            // visible the button is hidden, but the badge keeps its previous state.
            if (ConfStreamHelper.isWebinarQAVisible()) {
                qaContainer.visibility = View.VISIBLE
                val count = ConfStreamHelper.getQACount()
                if (count <= 0) {
                    titleText.visibility = View.GONE
                    return
                }
                titleText.visibility = View.VISIBLE
                // Example: 7 open questions show "7", 99 shows "99", and 100 or more show "99+". A
                // count of 0 or less hides the badge.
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

    /**
     * Device status command 1 with value 9 reaches this. Example: in a webinar, a view-only user
     * who cannot talk gets nothing. Everyone else gets a 5 second button tip under the
     * mute-detection tag that joins the two strings, an event sent through ConfEventSender, and a
     * spoken copy when an accessibility service is on.
     */
    private fun showTalkDetectionTip(activity: ZMActivity) {
        val user: CmmUser = ConfUserHelper.getMyself() ?: return
        if (!ConfHelper.isWebinar() || !ConfStreamHelper.isViewOnlyUser(true) || user.isViewOnlyUserCanTalk()) {
            val tipParams =
                TipParams.TipParamsBuilder(TipMessageType.TIP_MUTE_DETECTION.name, 5000L)
                    .setMessage(
                        activity.getString(R.string.zm_meeting_talk_detection_when_muted_769455) + " " +
                                activity.getString(R.string.zm_meeting_unmute_when_mute_detected_769455)
                    )
                    .build()
            NormalMessageButtonTipNew.show(activity.supportFragmentManager, tipParams)
            ConfEventSender.sendEvent(479, 232, 73, 104)
            val window = activity.window
            if (AccessibilityUtils.isAccessibilityServiceEnabled(activity) && window != null) {
                AccessibilityUtils.announceTextWithMode(
                    window.decorView,
                    activity.getString(R.string.zm_meeting_talk_detection_when_muted_769455) + " " +
                            activity.getString(R.string.zm_meeting_unmute_when_mute_detected_769455),
                    true
                )
            }
        }
    }

    /**
     * The ready command runs this when summaries are enabled. It posts true to
     * MEETING_STATUS_REFRESH_SUMMARY, and LiveData delivers that to observers on the main thread.
     */
    private fun resetControls() {
        LogHelper.log(getTag(), "updateSummaryStatus on meeting begin")
        if (!ConfHelper.isSummaryEnabled()) {
            return
        }
        val activity = getActivity() ?: return
        val viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity) ?: return
        val mutableLiveData =
            viewModel.getMutableLiveData<Boolean>(ZmConfLiveDataType.MEETING_STATUS_REFRESH_SUMMARY)
        mutableLiveData?.postValue(true)
    }

    /**
     * Runs only when ConfHelper's event check passes. It copies the context's livestream label
     * into shared storage, and stores an empty label when no context exists.
     */
    private fun updateLiveStreamLabel() {
        if (ConfHelper.isZoomEvent()) {
            val defaultConfContext = ConfInstMgr.getInstance().defaultConfContext
            val zoomEventsLivestreamLabel =
                if (defaultConfContext == null) "" else defaultConfContext.zoomEventsLivestreamLabel
            ConfMultiInstStorageManagerForJava.getSharedStorage()
                .liveStreamLabelForZoomEvents = zoomEventsLivestreamLabel
        }
    }

    /**
     * COPY_INVITE_LINK_AND_SHOW_CUSTOM_TIP reaches this. It shows a 4 second text tip and passes
     * whether the drive scene is showing.
     */
    private fun onCopyInviteLinkAndShowCustomTip() {
        val activity = getActivity() ?: return
        var isInDriveMode = false
        val switchScene = SwitchSceneHelper.getSwitchSceneViewModel(activity)
        if (switchScene != null) {
            isInDriveMode =
                switchScene.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)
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
     * Closes tips, sheets and dialogs and reports whether any of them was open. The join-breakout
     * tip is dismissed first but does not count toward the result; closing it only sends
     * BreakoutTipDismissed. BottomSheetHelper.dismissSheets runs twice. handleTouchEvent uses the
     * result to decide whether to consume the touch.
     */
    private fun dismissAllTips(): Boolean {
        val activity = getActivity() ?: return false
        val supportFragmentManager = activity.supportFragmentManager
        var dismissTip = false
        if (TipDialogUtils.dismissTip(
                supportFragmentManager,
                TipMessageType.TIP_BO_JOIN_BREAKOUT_SESSION.name
            )
        ) {
            sendToolbarIntent(DelayHideToolbarIntent.BreakoutTipDismissed)
        }
        if (TipsManager.dismissAllTips(supportFragmentManager)) {
            dismissTip = true
        }
        if (BottomSheetHelper.dismissSheets(supportFragmentManager)) {
            dismissTip = true
        }
        val activity1 = getActivity()
        if (activity1 != null) {
            val switchScene = SwitchSceneHelper.getSwitchSceneViewModel(activity1)
            // The raise-hand tip is removed only when ConfHelper says to hide it or the drive
            // scene is showing. A missing scene model skips this step.
            if (switchScene != null &&
                (ConfHelper.shouldHideRaiseHandTip() || switchScene.isSceneShowing(
                    PrincipleScene.DriveScene,
                    DriveInsideScene.DefaultScene
                ))
            ) {
                val raiseHandTag = TipType.TIP_NEW_RAISE_HAND.name
                if (TipDialogUtils.dismissTip(
                        supportFragmentManager,
                        raiseHandTag,
                        StringUtils.combine(
                            raiseHandTag,
                            TipType.TIP_CHAT.name
                        )
                    )
                ) {
                    dismissTip = true
                }
            }
        }
        if (MobileMoreActionSheet.dismissSheet(supportFragmentManager)) {
            dismissTip = true
        }
        if (ConfBottomSheet.dismiss(supportFragmentManager)) {
            dismissTip = true
        }
        if (BottomSheetHelper.dismissSheets(supportFragmentManager)) {
            dismissTip = true
        }
        if (ZmNewUserJoinWaitingDialog.dismiss(supportFragmentManager)) {
            dismissTip = true
        }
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
            // The view model is told in every case that reaches here, even when nothing was open.
            confViewModel.onTipsDismissed()
        }
        return dismissTip
    }

    /**
     * The conference command keyed 241 reaches this. It shows a 4 second text tip, and the same
     * string is announced when an accessibility service is on.
     */
    private fun showExtendMeetingTip() {
        val activity = getActivity() ?: return
        var isInDriveMode = false
        val switchScene = SwitchSceneHelper.getSwitchSceneViewModel(activity)
        if (switchScene != null) {
            isInDriveMode =
                switchScene.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)
        }
        val string = activity.getString(R.string.zm_basic_plus_extend_meeting_up_successfully_528114)
        TipsManager.showTextTip(activity.supportFragmentManager, isInDriveMode, string, false, 4000L)
        val window = activity.window
        if (AccessibilityUtils.isAccessibilityServiceEnabled(activity) && window != null) {
            AccessibilityUtils.announceResource(
                window.decorView,
                R.string.zm_basic_plus_extend_meeting_up_successfully_528114
            )
        }
    }

    /**
     * setLeaveCancelVisibility uses this to give the top bar a black background while a URL
     * share-out is active.
     */
    private fun getShareSessionData(): ShareOutContentInfo? {
        val commandUseCase =
            (ShareOutManager.diContainer as SharePresenterDiContainer).commandUseCase
        return commandUseCase.shareOutData
    }

    // Views that are not laid out yet are measured with an AT_MOST spec; the last known height is cached.
    private fun setupBottomControls() {
        // Only the ConfViewModel's toolbar info receives the heights. Without the model nothing is
        // measured.
        val confViewModel =
            ConfViewModelProvider.getInstance().getViewModel(getActivity(), ConfViewModel::class.java.name) as ConfViewModel?
        if (confViewModel == null) {
            return
        }
        val toolbarInfo = confViewModel.getToolbarInfo()
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            recycleBottomControlLayout?.apply {
                val bottomControlHeight = height
                // Example: before the first layout, height is 0 and the cache is 0, so the view is
                // measured and, say, 144 is cached. A later call with height 0 keeps 144, and a
                // laid-out height of 160 replaces it. The cached value is stored as the bottom
                // toolbar height.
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
        anchorView?.apply {
            val topControlHeight = height
            // The top bar follows the same three cases and stores its height as the top toolbar
            // height.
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

    /**
     * bindViews calls this once, after all views are found. The MeetingStatusModel is prepared
     * first. Then each register helper adds its group for this activity, and the leave,
     * switch-call, fold and polling observers are added only if their live data exists. A missing
     * model or activity stops all registration.
     */
    private fun observeLiveData() {
        val confStatusData =
            ConfViewModelProvider.getInstance().getConfModel(getActivity(), MeetingStatusModel::class.java.name) as MeetingStatusModel?
        if (confStatusData == null) {
            ErrorReporter.report("initData")
            return
        }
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
        initLeaveObservers(activity)
        observeLiveData(activity)
        registerMeetingObservers(activity)
        registerConfObservers(activity)
        observeBoLiveData(activity)
        initDialogObservers(activity)
        val provider = ConfViewModelProvider.getInstance().getConfViewModel(activity) ?: run {
            ErrorReporter.report("attach")
            return
        }
        val leaveLiveData = provider.getMutableLiveData<Any?>(LeaveLiveDataType.FOREVER_LEAVE_WITH_NORMAL)
        if (leaveLiveData != null) {
            // Registering through liveDataHelper ties each observer to the container so it can
            // be removed together with the others.
            liveDataHelper.addLeaveObservers(activity, activity, hashMapOf<LeaveLiveDataType, Observer<*>>(LeaveLiveDataType.FOREVER_LEAVE_WITH_NORMAL to leaveObserver))
        } else {
            ErrorReporter.report("initData")
        }
        val switchCallLiveData = provider.getMutableLiveData<Any?>(LeaveLiveDataType.SWITCH_CALL)
        if (switchCallLiveData != null) {
            liveDataHelper.addLeaveObservers(activity, activity, hashMapOf<LeaveLiveDataType, Observer<*>>(LeaveLiveDataType.SWITCH_CALL to switchCallObserver))
        } else {
            ErrorReporter.report("initData")
        }
        // Fold changes only re-evaluate the expand icon. The Boolean is logged, and the observer
        // returns early if the ConfViewModel is gone.
        val foldLiveData = provider.getConfLiveData(ZmConfLiveDataType.ON_FOLD_STATUS_CHANGE)
        if (foldLiveData != null) {
            liveDataHelper.addObservers(activity, activity, hashMapOf<ZmConfLiveDataType, Observer<*>>(ZmConfLiveDataType.ON_FOLD_STATUS_CHANGE to object : Observer<Boolean?> {
                override fun onChanged(bool: Boolean?) {
                    val confViewModel = ConfViewModelProvider.getInstance()
                        .getViewModel(activity, ConfViewModel::class.java.name) as ConfViewModel?
                    if (confViewModel == null) {
                        return
                    }
                    LogHelper.log("ZmBaseMeetingControlContainer", "ON_FOLD_STATUS_CHANGE $bool")
                    refreshExpandIcon(activity)
                }
            }))
        }
        val pollingLiveData = provider.getConfLiveData(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED)
        if (pollingLiveData != null) {
            liveDataHelper.addObservers(activity, activity, hashMapOf<ZmConfLiveDataType, Observer<*>>(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED to object : Observer<PollingStatus?> {
                override fun onChanged(pollingStatus: PollingStatus?) {
                    val currentActivity = getActivity()
                    // A null status or a missing activity is reported, and no toast is shown.
                    if (pollingStatus == null || currentActivity == null) {
                        ErrorReporter.report("ON_POLLING_STATUS_CHANGED")
                    } else {
                        showPollingStatusTip(pollingStatus)
                    }
                }
            }))
        }
        // When the audio-state helper reports inactive, the leave container is deactivated and a
        // pending delayed refresh is cancelled. When it reports active again, the title state, the
        // toolbar, the audio tip and the status views are refreshed in that order.
        AudioStateHelper.addListener(activity, object : AudioStateListener {
            override fun onInactive() {
                leaveContainer.setActive(false)
                handler.removeCallbacks(refreshRunnable)
            }

            override fun onActive() {
                leaveContainer.setActive(true)
                updateControlState()
                refreshToolbarState()
                refreshTipState()
                refreshViewState()
            }
        })
    }

    /**
     * Creates the insets listener once per container. Every insets change re-runs
     * refreshExpandIcon, which hides the expand icon while the keyboard is visible, so opening or
     * closing the keyboard updates the icon.
     */
    private fun initWindowInsetsHelper() {
        if (eventListener == null) {
            eventListener = WindowInsetsHelper.WindowInsetsListener(object : WindowInsetsHelper.WindowInsetsListener.InsetsCallback {
                override fun onInsetsChanged(compat: WindowInsetsCompat) {
                    refreshExpandIcon(
                        getActivity()
                    )
                }
            })
            val activity = getActivity()
            if (activity != null) {
                eventListener?.attachToActivity(activity)
            }
        }
    }

    /**
     * Both the top toolbar and the active bottom panel must be visible.
     */
    private fun isBottomControlShowing(): Boolean {
        // A missing view compares as null and gives false. INVISIBLE also counts as not showing,
        // so the top bar that hideBottomControls leaves INVISIBLE makes this false.
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            return anchorView?.visibility == View.VISIBLE && recycleBottomControlLayout?.visibility == View.VISIBLE
        }
        return anchorView?.visibility == View.VISIBLE && bottomControlLayout?.visibility == View.VISIBLE
    }

    /**
     * True only when a default context exists and still reports the given first-time flag.
     * markFirstTimeUseDone clears the same value.
     */
    private fun isFirstTimeUse(): Boolean {
        val confContext = ConfInstMgr.getInstance().defaultConfContext
        // Feature bit passed to the first-time-use check
        return if (confContext == null || !confContext.isFirstTimeUse(140737488355328L)) {
            false
        } else true
    }

    /**
     * True whenever the multitasking panel is visible, even with the top bar hidden; otherwise the
     * top bar's visibility decides. It gates focus requests, the expand icon description, the
     * toolbar hit test, back-key hiding and the sign-language switch.
     */
    fun isMeetingInProgress(): Boolean {
        if (MultitaskingManager.getController().isMultitaskingVisible()) {
            return true
        }
        return if (anchorView == null) {
            false
        } else anchorView!!.visibility == View.VISIBLE
    }

    /**
     * Forwards an empty LeaveMsgInfo only while the leave view is already showing; otherwise
     * nothing opens.
     */
    fun showLeaveMenu() {
        if (leaveContainer.isLeaveViewShowing()) {
            leaveContainer.onLeaveMessage(LeaveMsgInfo())
        }
    }

    fun updateBottomControlLayout() {
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (recycleBottomControlLayout != null) {
                recycleBottomControlLayout!!.refreshLayout()
            }
        } else if (bottomControlLayout != null) {
            bottomControlLayout!!.refreshLayout()
        }
    }

    /**
     * Drives the sign-language switch button, bottomBarView, and its icon and label. It needs all
     * three views and an activity. Outside a meeting in progress, or where scene switching is
     * unsupported, the button is hidden. refreshQaState calls this open method, and so do the
     * attendee video commands keyed 155, 156 and 157, so a subclass override runs in all of those
     * places.
     */
    open fun onResume() {
        if (bottomBarView == null || bandwidthIcon == null || labelText == null) {
            return
        }
        val activity = getActivity()
        if (activity == null) {
            return
        }
        if (isMeetingInProgress() && MeetingUtils2.isSwitchSceneSupported()) {
            val sceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity)
            if (sceneViewModel == null) {
                return
            }
            if (!sceneViewModel.canSwitchSignLanguageScene()) {
                VisibilityUtils.setViewVisibilityInFlow(buttonFlow, bottomBarView!!, View.GONE)
                return
            }
            val isShowingMainScene = sceneViewModel.isSceneShowingRequest(PrincipleScene.MainScene)
            val isShowingSLScene = sceneViewModel.isSceneShowingRequest(PrincipleScene.SignLanguageScene)
            val isLastSceneSL = sceneViewModel.isLastSceneShowed(PrincipleScene.SignLanguageScene)
            // Outside focus mode, the button shows only while the main or sign-language scene is
            // requested. In sign language it offers speaker view; in the main scene it offers
            // interpretation.
            if (!MeetingFeatureHelper.isFocusMode()) {
                if (!isShowingMainScene && !isShowingSLScene) {
                    VisibilityUtils.setViewVisibilityInFlow(buttonFlow, bottomBarView!!, View.GONE)
                    return
                }
                VisibilityUtils.setViewVisibilityInFlow(buttonFlow, bottomBarView!!, View.VISIBLE)
                bandwidthIcon!!.setImageResource(if (isShowingSLScene) R.drawable.zm_large_ic_switch_scence else R.drawable.zm_large_ic_switch_interpretation)
                labelText!!.setText(if (isShowingSLScene) R.string.zm_switch_to_speaker_view_271773 else R.string.zm_switch_to_interpretation_330759)
            } else if (!MeetingUtils2.canShowSwitchScene()) {
                VisibilityUtils.setViewVisibilityInFlow(buttonFlow, bottomBarView!!, View.GONE)
            } else {
                val statusObj = ConfInstMgr.getInstance().defaultConfStatus
                if (statusObj != null) {
                    val videoControlMode = statusObj.attendeeVideoControlMode
                    val layoutMode = statusObj.attendeeVideoLayoutMode
                    // Focus mode example: control mode 0, or mode 2 with layout 0, passes true.
                    // Control mode 1, or mode 2 with layout 1, passes true only if sign language
                    // was the last scene or layout mode 1 is disabled. Mode 2 with any other
                    // layout, or any other control mode, leaves the button unchanged.
                    if (videoControlMode == 0) {
                        updateSceneSwitchButton(sceneViewModel, true)
                    } else if (videoControlMode == 1) {
                        updateSceneSwitchButton(sceneViewModel, isLastSceneSL || !MeetingUtils3.isLayoutModeEnabled(1))
                    } else if (videoControlMode == 2) {
                        if (layoutMode == 0) {
                            updateSceneSwitchButton(sceneViewModel, true)
                        } else if (layoutMode == 1) {
                            updateSceneSwitchButton(sceneViewModel, isLastSceneSL || !MeetingUtils3.isLayoutModeEnabled(1))
                        }
                    }
                }
            }
        } else {
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, bottomBarView!!, View.GONE)
        }
    }

    /**
     * The central refresh that many observers call. It stops in device test mode and when the
     * ConfViewModel or the active bottom layout is missing. Otherwise it refreshes through the
     * controller intent and the active layout, then updates the leave button, the Q&A and audio
     * buttons, the subclass layout, the sign-language switch, captions, the breakout buttons, the
     * Kubi button and the status container, in that order.
     */
    fun refreshQaState() {
        LogHelper.e("ZmBaseMeetingControlContainer", "refreshToolbar ")
        if (ConfMultiInstStorageManagerForJava.getSharedStorage().isInDeviceTestMode) {
            return
        }
        val zMActivity = getActivity() ?: return
        val controlUIConfModel = ConfViewModelProvider.getInstance()
            .getViewModel(zMActivity, ConfViewModel::class.java.name) as ConfViewModel?
        if (controlUIConfModel == null) {
            ErrorReporter.report("refreshToolbar controlUIConfModel is null")
            return
        }
        val toolbarIsDisplayedForAllUsers = controlUIConfModel.getConfParams()
        sendToolbarIntent(ToolbarControllerIntent.RefreshToolbarIntent)
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (recycleBottomControlLayout == null) {
                ErrorReporter.report("refreshToolbar mBottomControlPanelNew is null")
                return
            }
        } else if (bottomControlLayout == null) {
            ErrorReporter.report("refreshToolbar mBottomControlPanelOld is null")
            return
        }
        val userInfo = ZmCmmUserMultiHelper.getInstance().getCurrentInstUserSetting().myself
        val isFocusMod = MeetingFeatureHelper.isFocusMode()
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (recycleBottomControlLayout != null) {
                recycleBottomControlLayout!!.refreshToolbar(
                    zMActivity,
                    userInfo,
                    isFocusMod,
                    toolbarIsDisplayedForAllUsers
                )
            }
        } else if (bottomControlLayout != null) {
            bottomControlLayout!!.refreshToolbar(
                zMActivity,
                userInfo,
                isFocusMod,
                toolbarIsDisplayedForAllUsers
            )
        }
        refreshExpandIcon(zMActivity)
        // Outside focus mode, the leave button reads End Meeting for the host and Leave Meeting
        // for anyone else. A missing current user leaves the label as it was.
        if (!isFocusMod && userInfo != null) {
            val isHost = userInfo.isHost
            if (actionButton != null) {
                if (isHost) {
                    actionButton!!.setText(R.string.zm_btn_end_meeting)
                } else {
                    actionButton!!.setText(R.string.zm_btn_leave_meeting)
                }
            } else {
                ErrorReporter.report("refreshToolbar mBtnLeave is null")
            }
        }
        if (actionButton != null) {
            // Conf params can hide the leave button. This check runs in every mode, including
            // focus mode.
            if (toolbarIsDisplayedForAllUsers.isLeaveButtonDisabled) {
                actionButton!!.visibility = View.GONE
            } else {
                actionButton!!.visibility = View.VISIBLE
            }
        } else {
            ErrorReporter.report("refreshToolbar ")
        }
        stateHolder.refresh2(true, false)
        // In focus mode the Q&A button is hidden. When connected, it follows isQAAvailable, and
        // the stored sdk_meeting_hidden_qa preference hides it again outside GR, required Q&A and
        // PBO. When neither focus mode nor a connection applies, the Q&A button keeps its state.
        if (isFocusMod) {
            if (qaContainer != null) {
                qaContainer!!.visibility = View.GONE
            }
            AudioStateHelper.refreshAudioButton(zMActivity, audioSourceButton)
        } else if (ConfAppHelper.isConfConnected()) {
            if (ConfStreamHelper.isQAAvailable()) {
                if (qaContainer != null) {
                    qaContainer!!.visibility = View.VISIBLE
                }
            } else if (qaContainer != null && titleText != null) {
                qaContainer!!.visibility = View.GONE
                titleText!!.visibility = View.GONE
            }
            if (!GRMgr.getInstance().isInGR() && !ConfFeatureHelper.isQaRequired() && !PboHelper.isInPbo() && PreferenceUtil.readBooleanValue(
                    "sdk_meeting_hidden_qa",
                    false
                )
            ) {
                qaContainer!!.visibility = View.GONE
            }
            AudioStateHelper.refreshAudioButton(zMActivity, audioSourceButton)
        }
        // onCreateLayout is the subclass hook. It runs before the bottom layout refresh and
        // onResume, so subclass layout changes are in place when the switch button is evaluated.
        onCreateLayout()
        updateBottomControlLayout()
        onResume()
        AudioStateHelper.refreshCaptionButton(mBtnCaption)
        updateBandwidthIcon()
        val confUiModel = ConfViewModelProvider.getInstance()
            .getViewModel(zMActivity, ConfUiModel::class.java.name
            ) as ConfUiModel?
        if (confUiModel != null) {
            // With a ConfUiModel present, the Kubi button is hidden before the model refreshes its
            // state. showStatusBanner is what shows it again.
            if (breakoutView != null) {
                VisibilityUtils.setViewVisibilityInFlow(buttonFlow, breakoutView!!, View.GONE)
            }
            confUiModel.refreshState()
        }
        val statusContainer = getMeetingStatusContainer()
        if (statusContainer == null) {
            ErrorReporter.report("refreshToolbar statusContainer is null")
            return
        }
        statusContainer.refreshViews()
    }

    /**
     * Sets the top bar, applies the title-bar-disabled rule and sets the Flow to the requested
     * visibility. An open leave view keeps the top bar VISIBLE whatever is requested. With no
     * activity, it is reported and nothing changes, not even the Flow.
     */
    fun setLeaveCancelVisibility(visibility: Int) {
        val activity = getActivity()
        if (activity == null) {
            ErrorReporter.report("setVisibilityForTopToolbar")
            return
        }
        if (anchorView != null) {
            if (leaveContainer.isLeaveViewShowing()) {
                anchorView!!.visibility = View.VISIBLE
            } else {
                anchorView!!.visibility = visibility
            }
            val controlUIConfModel = ConfViewModelProvider.getInstance()
                .getViewModel(
                    getActivity(),
                    ConfViewModel::class.java.name
                ) as ConfViewModel?
            if (controlUIConfModel != null) {
                val toolbarIsDisplayedForAllUsers = controlUIConfModel.getConfParams()
                // With the title bar disabled, the top bar shows only with the leave view. The
                // view model is told the final top-bar visibility either way.
                if (toolbarIsDisplayedForAllUsers.isTitleBarDisabled) {
                    if (leaveContainer.isLeaveViewShowing()) {
                        anchorView!!.visibility = View.VISIBLE
                    } else {
                        anchorView!!.visibility = View.GONE
                    }
                }
                controlUIConfModel.setTopToolbarVisible(anchorView!!.visibility == View.VISIBLE)
            } else {
                ErrorReporter.report("setVisibilityForTopToolbar")
            }
            val zmTopToolbar = anchorView
            // The background is chosen only when showing: black while a URL share-out is active,
            // otherwise the normal top bar drawable.
            if (visibility == View.VISIBLE) {
                val shareSessionMgr = getShareSessionData()
                if (shareSessionMgr is ShareOutContentInfo.UrlSource && ShareComponent.commonShareUtil.isShareActive()) {
                    zmTopToolbar!!.setBackgroundColor(activity.resources.getColor(R.color.zm_v1_black))
                } else {
                    zmTopToolbar!!.background =
                        (activity.resources.getDrawable(R.drawable.zm_top_toolbar_bg))
                }
            }
        }
        // The Flow takes the requested value even when the top bar was kept visible for the leave
        // view.
        if (buttonFlow != null) {
            LogHelper.e(getLogTag(), "[setVisibilityForTopToolbar] visibility=$visibility")
            VisibilityUtils.setFlowVisibility(buttonFlow!!, visibility, true)
        }
    }

    override fun getLogTag(): String {
        return "ZmBaseMeetingControlContainer"
    }

    /**
     * The delayed-hide job is cancelled with reason Background before super.onDestroy;
     * sendToolbarIntent drops the intent if no activity is reachable. Then the clock chain, the
     * title container, the Q&A listener and the insets listener are released.
     */
    override fun onDestroy() {
        sendToolbarIntent(ToolbarControllerIntent.CancelDelayHideToolbarJobIntent(
                CancelDelayJobReason.Background
            ))
        super.onDestroy()
        handler.removeCallbacks(autoHideRunnable)
        handler.removeCallbacks(clockRunnable)
        stateHolder.onDestroy()
        if (qaListener != null) {
            SDKQAUIEventHandler.getInstance().removeListener(qaListener)
        }
        if (eventListener != null) {
            eventListener!!.clear()
        }
    }

    /**
     * Creates the controller on the first call; later calls return the same instance.
     */
    fun getSideCar(): SideCarController {
        if (sidecarHelper == null) {
            sidecarHelper = SideCarController()
        }
        return sidecarHelper!!
    }

    /**
     * Reports whether TipsManager has a tip showing, not the screen orientation. onKeyDown uses it
     * to close all tips on Back.
     */
    fun isLandscape(): Boolean {
        val activity = getActivity() ?: return false
        val fragmentManager = activity.supportFragmentManager
        return TipsManager.isTipShowing(fragmentManager)
    }

    /**
     * Records the toolbar heights in the ConfViewModel's toolbar info, then notifies the bottom
     * layout and the view model. It is skipped in device test mode, and when the active bottom
     * layout or the top bar is missing.
     */
    private fun onToolbarVisibilityChanged(show: Boolean) {
        LogHelper.e(getLogTag(), "onToolbarVisiblilyChanged")
        if (ConfMultiInstStorageManagerForJava.getSharedStorage()
                .isInDeviceTestMode
        ) {
            return
        }
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (recycleBottomControlLayout == null || anchorView == null) {
                ErrorReporter.report("onToolbarVisiblilyChanged")
                return
            }
        } else if (bottomControlLayout == null || anchorView == null) {
            ErrorReporter.report("onToolbarVisiblilyChanged")
            return
        }
        val controlUIConfModel = ConfViewModelProvider.getInstance()
            .getViewModel(
                getActivity(),
                ConfViewModel::class.java.name
            ) as ConfViewModel?
        if (controlUIConfModel != null) {
            val lastToolbarSize = controlUIConfModel.getToolbarInfo()
            // When shown, each bar reports 0 if it is not VISIBLE; otherwise it reports its
            // height, measured if layout has not happened yet, and that height is both set and
            // saved. When hidden, both current heights become 0 but the saved values are kept, so
            // they still hold the last shown sizes.
            if (show) {
                if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
                    if (recycleBottomControlLayout != null) {
                        if (recycleBottomControlLayout!!.visibility != View.VISIBLE) {
                            lastToolbarSize.setBottomHeight(0)
                        } else {
                            var height = recycleBottomControlLayout!!.height
                            if (height == 0) {
                                recycleBottomControlLayout!!.measure(
                                    View.MeasureSpec.makeMeasureSpec(
                                        Int.MAX_VALUE,
                                        View.MeasureSpec.AT_MOST
                                    ),
                                    View.MeasureSpec.makeMeasureSpec(
                                        Int.MAX_VALUE,
                                        View.MeasureSpec.AT_MOST
                                    )
                                )
                                height = recycleBottomControlLayout!!.measuredHeight
                            }
                            lastToolbarSize.setBottomHeight(height)
                            lastToolbarSize.saveBottomHeight(height)
                        }
                    }
                } else {
                    if (bottomControlLayout != null) {
                        if (bottomControlLayout!!.visibility != View.VISIBLE) {
                            lastToolbarSize.setBottomHeight(0)
                        } else {
                            var height = bottomControlLayout!!.height
                            if (height == 0) {
                                bottomControlLayout!!.measure(
                                    View.MeasureSpec.makeMeasureSpec(
                                        Int.MAX_VALUE,
                                        View.MeasureSpec.AT_MOST
                                    ),
                                    View.MeasureSpec.makeMeasureSpec(
                                        Int.MAX_VALUE,
                                        View.MeasureSpec.AT_MOST
                                    )
                                )
                                height = bottomControlLayout!!.measuredHeight
                            }
                            lastToolbarSize.setBottomHeight(height)
                            lastToolbarSize.saveBottomHeight(height)
                        }
                    }
                }
                // Example: with the top bar GONE because multitasking is visible, the top height
                // becomes 0 while the bottom height holds its measured value.
                if (anchorView!!.visibility != View.VISIBLE) {
                    lastToolbarSize.setTopHeight(0)
                } else {
                    var height = anchorView!!.height
                    if (height == 0) {
                        anchorView!!.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                Int.MAX_VALUE,
                                View.MeasureSpec.AT_MOST
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                Int.MAX_VALUE,
                                View.MeasureSpec.AT_MOST
                            )
                        )
                        height = anchorView!!.measuredHeight
                    }
                    lastToolbarSize.setTopHeight(height)
                    lastToolbarSize.saveTopHeight(height)
                }
            } else {
                lastToolbarSize.setBottomHeight(0)
                lastToolbarSize.setTopHeight(0)
            }
        }
        // The bottom layout is notified even when the view model is missing; only
        // setToolbarVisible is skipped then.
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (recycleBottomControlLayout != null) {
                recycleBottomControlLayout!!.onToolbarVisibilityChanged()
            }
        } else {
            if (bottomControlLayout != null) {
                bottomControlLayout!!.onToolbarVisibilityChanged()
            }
        }
        LogHelper.e(
            getLogTag(),
            "onToolbarVisiblilyChanged, visible=%b controlUIConfModel=$controlUIConfModel",
            show
        )
        if (controlUIConfModel == null) {
            ErrorReporter.report("onToolbarVisiblilyChanged")
            return
        }
        controlUIConfModel.setToolbarVisible(show)
    }

    /**
     * Registers the two dialog live-data observers, and a null value is only reported.
     * SHOW_NO_SELF_TELEPHONE_INFO passes its Boolean to onShowNoSelfTelephoneInfo, where true
     * gives an unanchored audio tip.
     */
    private fun initDialogObservers(activity: ZMActivity) {
        val dialogMap: HashMap<ZmConfDialogLiveDataType, Observer<*>> =
            HashMap()
        dialogMap[ZmConfDialogLiveDataType.COPY_INVITE_LINK_AND_SHOW_CUSTOM_TIP] =
            Observer { t: Boolean? ->
                if (t == null) {
                    ErrorReporter.report("COPY_INVITE_LINK_AND_SHOW_CUSTOM_TIP")
                } else {
                    onCopyInviteLinkAndShowCustomTip()
                }
            }
        dialogMap[ZmConfDialogLiveDataType.SHOW_NO_SELF_TELEPHONE_INFO] =
            Observer { show: Boolean? ->
                if (show == null) {
                    ErrorReporter.report("SHOW_NO_SELF_TELEPHONE_INFO")
                } else {
                    onShowNoSelfTelephoneInfo(show)
                }
            }
        liveDataHelper.addDialogObservers(activity, activity, dialogMap)
    }

    /**
     * Builds one map of UI command observers and registers it once through liveDataHelper. Entries
     * that use their payload check it for null first; the others ignore it.
     */
    private fun registerCmdObservers(activity: ZMActivity) {
        val map = HashMap<ZmConfUICmdType, Observer<*>>()
        map.put(ZmConfUICmdType.ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT, object : Observer<ZmMoveGrResultInfo?> {
            override fun onChanged(info: ZmMoveGrResultInfo?) {
                if (info == null) {
                    ErrorReporter.logNullPointer("ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT")
                    return
                }
                // On success, toWebinar is the opposite of isJoin, so joining picks the
                // go-to-backstage text and leaving picks the go-to-webinar text. The guide sheet
                // and the side car follow when an activity exists.
                if (info.isSuccess) {
                    showBackstageChangeTip(!info.isJoin)
                    val act2: FragmentActivity? = getTipActivity(this@BaseMeetingControlContainer)
                    if (act2 != null) {
                        // The guide sheet shows only after a join when both GR guide checks pass,
                        // and each showing increments the prompt count, which feeds the next
                        // needPromptGreenRoomGuide check.
                        if (info.isJoin && GRMgr.getInstance().needShowBackstageGuide()) {
                            if (GRMgr.getInstance().needPromptGreenRoomGuide()) {
                                ConfBottomSheet.show(act2.getSupportFragmentManager())
                                GRMgr.getInstance().increaseGreenRoomGuidePromptCount()
                            }
                        }
                        // The side car is dismissed and then shown again at R.id.btnMore. It is
                        // visible only when it is enabled and the bottom toolbar is showing.
                        if (GRMgr.getInstance().isGREnable()) {
                            getSideCar().dismiss(act2.getSupportFragmentManager())
                            sendToolbarIntent(ShowToolbarIntent3)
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
                    // Only a failed join shows the failure dialog with the SDK error. Failed
                    // leaves and successes do nothing here.
                    if (!info.isSuccess && info.isJoin) {
                        JoinFailDialog.showFailDialog(act2.getSupportFragmentManager(), info.sdkError)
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
                // At the start of a backstage move, the bottom sheet is closed, the UI listener,
                // if any, is told the conf UI started, and the audio state is refreshed.
                ConfBottomSheet.dismiss(act2.getSupportFragmentManager())
                ConfFeatureHelper.getConfUiListener()?.onConfUIStarted(act2)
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
                        // Only failed joins show the breakout error, with the room id and the
                        // activity's local class name.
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
                    // Feature type 2 goes to the conf UI listener and refreshes audio. Type 4 goes
                    // to the PBO service if one is registered. With no listener, type 2 returns
                    // before the type 4 check.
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
                sendAccessibilityFocusEvent()
            }
        })
        // The toolbar is shown before the exiting check, so it still shows while the meeting is
        // exiting; the reconnect tip does not. The new toolbar gets an unanchored tip. The old one
        // gets a tip at R.id.btnAudio with arrow direction 3. Both tips have duration 0.
        map.put(ZmConfUICmdType.ACTION_PREEMPTION_AUDIO, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                val act2: ZMActivity? = getAttachedActivity(this@BaseMeetingControlContainer)
                if (act2 != null) {
                    sendToolbarIntent(ShowToolbarIntent12)
                    if (MeetingUtils2.isMeetingExiting()) {
                        return
                    }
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
                handleDeviceStatusChanged(data)
            }
        })
        map.put(ZmConfUICmdType.MY_AUDIO_TYPE_CHANGED, object : Observer<Long?> {
            override fun onChanged(audioType: Long?) {
                if (audioType == null) {
                    ErrorReporter.logNullPointer("MY_AUDIO_TYPE_CHANGED")
                    return
                }
                onAudioTypeChanged(audioType)
            }
        })
        // Refreshes first and then asks the toolbar to hide, so the hide applies to the rebuilt
        // toolbar.
        map.put(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_TOOLBAR, object : Observer<Void?> {
            override fun onChanged(v: Void?) {
                LogHelper.e("ZmCloudDocumentUtils", "refreshToolbar")
                refreshQaState()
                sendToolbarIntent(HideToolbarIntentVariant03)
            }
        })
        map.put(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_SHARE_ICON, object : Observer<Void?> {
            override fun onChanged(v: Void?) {
                LogHelper.e("MeetingWebWbUtils", "refreshShareIcon")
                refreshQaState()
            }
        })
        val me: BaseMeetingControlContainer = this
        // The side car observers call through the me alias: CTA list changes refresh the side car
        // tip, the resource-URL result goes to sendEvent, and the URL result goes to send.
        map.put(ZmConfUICmdType.SIDECAR_CTA_LIST_CHANGED, Observer<Any?> { o -> me.refreshSideCarTip(o) })
        map.put(ZmConfUICmdType.SIDECAR_CTA_REQUEST_RESOURCE_URL_RESULT, Observer<Any?> { o -> me.sendToolbarEvent(o) })
        map.put(ZmConfUICmdType.SIDECAR_CTA_REQUEST_URL_RESULT, Observer<Any?> { o -> me.sendToSideCar(o) })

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
                sendFeccControllableGroupAdded()
            }
        })
        map.put(ZmConfUICmdType.ON_WEBINAR_PROMOTE_PANELIST, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                handleWebinarPromotePanelist(this@BaseMeetingControlContainer)
            }
        })

        liveDataHelper.addUICmdObservers(activity, activity, map)
    }

    private fun observeMeetingState(activity: ZMActivity) {
        val refreshShareIconData: LiveData<Boolean>? =
            ZoomDocsUtil.ZoomDocsLiveData.getRefreshShareIconLiveData(activity)
        val refreshToolbarData: LiveData<Boolean>? =
            ZoomDocsUtil.ZoomDocsLiveData.getRefreshToolbarLiveData(activity)
        if (refreshShareIconData != null) {
            // Unlike the other groups, these two live data objects are observed directly with the
            // activity as lifecycle owner, so they stop when the activity is destroyed, not in
            // this container's onDestroy. A share-icon change re-checks the expand icon, and a
            // toolbar change rebuilds and then hides the toolbar.
            refreshShareIconData.observe(activity, Observer<Boolean> { aBoolean ->
                refreshExpandIcon(activity)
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
        // The conference command keyed 242 reaches this. The drive-scene state is passed as the
        // full-screen flag of a 4 second tip, and the text is announced when accessibility is on.
        val activity: ZMActivity? = getConfActivity()
        if (activity != null) {
            val viewModel: SwitchSceneViewModel? =
                SwitchSceneHelper.getSwitchSceneViewModel(activity)
            val isFullScreen: Boolean =
                viewModel != null && viewModel.isSceneShowing(PrincipleScene.DriveScene,
                    DriveInsideScene.DefaultScene)

            val string: String = activity.getString(R.string.zm_basic_plus_extend_meeting_up_cancel_remind_528114)
            TipsManager.show(activity.getSupportFragmentManager(),
                isFullScreen, string, false, 4000)
            val window: Window? = activity.getWindow()
            if (AccessibilityUtils.isAccessibilityServiceEnabled(activity) && window != null) {
                AccessibilityUtils.announceResource(window.getDecorView(),
                    R.string.zm_basic_plus_extend_meeting_up_cancel_remind_528114)
            }
        }
    }

    // show bottom tip about moderated meeting on the first entry
    private fun showModeratedUnmuteTip() {
        // Five gates must all hold: moderated unmute enabled, AudioStatusUtils.isNoAudioType(),
        // the first-time flag still set, the host or co-host able to unmute this user directly,
        // and an activity. After that, the tip is still skipped whenever
        // MeetingFeatureHelper.isFeatureEnabled() is true.
        val activity: ZMActivity? = getConfActivity()
        if (isUnmuteAllowed() && AudioStatusUtils.isNoAudioType() && this.isFirstTimeUse() && this.canUnmuteDirectly() && activity != null) {
            val userList: CmmUserList? = ConfInstMgr.getInstance().getCurrentConfInst().getUserList()
            val hasCoHost: Boolean = userList != null && userList.hasCoHostUserInMeeting()
            val currentUser: CmmUser? = ConfUserHelper.getCurrentUser()
            // Example: a host alone gives (false || false || false) and no tip. A host with a
            // co-host, a non-host, or an unknown current user gets the 6 second tip, after which
            // the first-time flag is cleared, so it does not return.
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
                    markFirstTimeUseDone()
                }
            }
        }
    }

    // check timer display
    private fun updateClockVisibility() {
        // Removing first keeps a single clock chain. The show_timer_enabled preference decides,
        // and the choice is written to the conf instance, so clockRunnable's isShowClockEnable
        // check agrees with it on each tick.
        handler.removeCallbacks(clockRunnable)
        if (countdownText != null && timerText != null) {
            val checkShowTimer: Boolean =
                PreferenceUtil.readBooleanValue("show_timer_enabled", false)
            if (checkShowTimer) {
                ConfInstMgr.getInstance().getDefaultConfInst().setShowClockInMeeting(true)
                timerText!!.visibility = View.VISIBLE
                handler.post(clockRunnable)
            } else {
                ConfInstMgr.getInstance().getDefaultConfInst().setShowClockInMeeting(false)
                timerText!!.visibility = View.GONE
            }
        } else {
            // With either timer view unbound, the clock is left stopped and only the unexpected
            // state is logged.
            ErrorReporter.logNullPointer("checkShowTimer")
            ZmUtils.logUnexpectedState("Please note : Exception happens onBOCountdown")
        }
    }

    /**
     * Passes the raw bottom item value to the ConfViewModel. Nothing happens without the model.
     */
    fun updateItemState(bottomItemType: Int) {
        val viewModel: ConfViewModel? =
            ConfViewModelProvider.getInstance()
                .getViewModel(getConfActivity(), ConfViewModel::class.java.name) as ConfViewModel?
        if (viewModel != null) {
            viewModel.setItemState(bottomItemType)
        }
    }

    /**
     * MeetingUtils2.handleExit gets the pending item, the scroll controller and the recorded press
     * data. When it returns true, this method stops. Otherwise a visible multitasking panel is
     * cleared and currentItemType returns to TYPE_NONE, so the next tap on any item opens it
     * again.
     */
    fun exitMultitaskingIfNeeded() {
        val activity: ZMActivity? = getConfActivity()
        if (activity == null) {
            return
        }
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
        if (MultitaskingManager.getController().isMultitaskingVisible()) {
            MultitaskingManager.clear()
            this.currentItemType = ZmBottomRecyclerItemType.TYPE_NONE
        }
    }

    private fun observeAicPlus(activity: ZMActivity) {
        ViewModelRegistry.getInstance()
        // The view model comes from the AndroidX ViewModelProvider on the activity, so it is the
        // same instance that other activity-scoped callers get. Both of its Boolean streams only
        // rebuild the toolbar through one-line wrappers.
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

    private fun onToolbarRefresh(it: Boolean?) {
        refreshQaState()
        sendToolbarIntent(HideToolbarIntentVariant17)
    }

    /**
     * Registers the conference command observers.
     *
     * @param activity Host activity
     */
    private fun registerConfObservers(activity: ZMActivity) {
        // Keys are numeric conference command codes, and each null report carries a command name
        // string. Most entries only rebuild the toolbar. All of them are registered at once
        // through addConfCmdLiveData.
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
                    // In video companion mode, the shared my-video-started flag is cleared before
                    // the toolbar rebuild that follows.
                    if (CompanionModeHelper.isInVideoCompanionMode()) {
                        ConfMultiInstStorageManagerForJava.getSharedStorage()
                            .isMyVideoStarted = false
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
                // The ready command schedules a second full refresh 5 seconds later through the
                // container's handler; an audio-state inactive report before then cancels it. The
                // summary, the live stream label, focus, the AI models and the camera-control
                // dialogs then run at once, in that order.
                getHandler(this@BaseMeetingControlContainer).postDelayed(
                    getRefreshRunnable(this@BaseMeetingControlContainer), 5000
                )
                resetControls()
                updateLiveStreamLabel()
                requestFocusFirstVisibleButton()

                updateAicPlusModels()

                showAvailableDialogs()

            })



            put(54, Observer<Boolean> { value ->
                val moderatorActivity = getModeratorActivity(this@BaseMeetingControlContainer)
                if (value == null || moderatorActivity == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_LIVESTREAM_STATUS_CHANGED")
                    return@Observer
                }
                // The disclaimer is posted rather than run inline, so it runs after the current
                // live-data dispatch returns.
                getHandler(this@BaseMeetingControlContainer).post {
                    showLiveStreamDisclaimer(value)
                }
            })

            put(41, Observer<Boolean> { data ->
                if (getBottomBarActivity(this@BaseMeetingControlContainer) == null) {
                    ErrorReporter.logNullPointer("CMD_AUTO_SHOW_DEVICE_WIZARD")
                    return@Observer
                }
                LogHelper.e(getLogTag(), "CMD_AUTO_SHOW_DEVICE_WIZARD")
                // The device wizard hides the bottom controls and sets device test mode, which
                // halts later toolbar refreshes and visibility changes.
                hideBottomControls()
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
                    // Regulated-user status changes go to AudioStateHelper with the activity
                    // passed to registerConfObservers, not with a fresh lookup.
                    AudioStateHelper.onRegulatedUserStatusChanged(activity)
                })
            put(59, Observer<Boolean> { isWaitingRoom ->
                if (isWaitingRoom == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_LOBBY_STATUS_CHANGED")
                    return@Observer
                }
                // The Boolean is passed as the show flag, so false removes the lobby tip and true
                // may show it.
                showLobbyTip(isWaitingRoom)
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
                showExtendMeetingTip()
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
                    showCancelRemindTip()
                })
            put(114, Observer<Long?> { count ->
                if (count == null) {
                    ErrorReporter.logNullPointer("CMD_ROSTER_1TO2_OR_2TO1")
                    return@Observer
                }
                LogHelper.e(getLogTag(), "CMD_ROSTER_1TO2_OR_2TO1==" + count)
                // Example: with count 1, an original host whose context enables basic-plus host or
                // meeting credits sees the credits tip once per container, and a count of 2 never
                // shows it. The MeetingStatusModel is told about the roster change whenever the
                // ConfHelper check passes.
                if (ConfHelper.shouldHandleRosterChange()) {
                    val meetingStatusModel = ConfViewModelProvider.getInstance()
                        .getConfModel(
                            getBoActivity(this@BaseMeetingControlContainer),
                            MeetingStatusModel::class.java.name
                        ) as MeetingStatusModel?
                    meetingStatusModel?.onRosterChanged(activity)
                    val confContext = ConfInstMgr.getInstance().defaultConfContext
                    if (confContext != null) {
                        if (confContext.isBasicPlusHostEnabled()
                            || confContext.isPPMeetingCreditEnabled()
                        ) {
                            val isOriginalHost = confContext.orginalHost
                            if (isOriginalHost && count == 1L
                                && shouldShowCreditsTip(this@BaseMeetingControlContainer, confContext)
                            ) {
                                showBasicPlusExtendTip(activity, confContext)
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
                // The three attendee video mode commands all re-run onResume, which re-evaluates
                // the sign-language switch button from the new modes.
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
                // When updates are enabled, the toolbar may be rebuilt twice in a row. The enabled
                // or disabled text is posted as a tip through the ConfViewModel unless Q&A toasts
                // are disabled.
                if (ConfHelper.isQaStatusUpdateEnabled()) {
                    refreshQaState()
                    if (MeetingFeatureHelper.shouldRefreshOnQaStatusChange()) {
                        refreshQaState()
                    }

                    if (!ConfMeetingUtil.isQaToastDisabled()) {
                        val confViewModel =
                            ConfViewModelProvider.getInstance()
                                .getViewModel(activity, ConfViewModel::class.java.name) as ConfViewModel?
                        confViewModel?.postTip(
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
            put(306, Observer<Boolean?> {
                refreshQaState()
            })
        }

        liveDataHelper.addConfCmdLiveData(activity, activity, observers)
    }

    private fun updateBottomViewVisibility(visbility: Int) {
        // Example: VISIBLE with canShowBadge() false gives GONE, and VISIBLE with true gives
        // VISIBLE. GONE and INVISIBLE pass through unchanged. With no ActiveUserModel2, the badge
        // keeps its state.
        if (badgeView != null) {
            val tmpActivity = getConfActivity()
            val myViewModel = ConfViewModelProvider.getInstance()
                .getConfModel(tmpActivity, ActiveUserModel2::class.java.name) as ActiveUserModel2?
            if (myViewModel != null) {
                // The badge stays hidden unless the model allows showing it
                badgeView!!.visibility =
                    if (visbility == View.VISIBLE && !myViewModel.canShowBadge()) View.GONE else visbility
            }
        }
    }

    /**
     * The expand icon shows only if all five conditions hold: the whiteboard or docs-share scene
     * is showing, a web whiteboard or docs share is active, the view model exists and is not half
     * open, the keyboard is hidden, and the toolbar is not forced always-on. Example: a docs share
     * with the keyboard open hides it, and closing the keyboard fires the insets listener, which
     * shows it again.
     */
    private fun refreshExpandIcon(mainActivity: ZMActivity?) {
        if (mainActivity != null) {
            val state = ConfViewModelProvider.getInstance()
                .getViewModel(mainActivity, ConfViewModel::class.java.name) as ConfViewModel?
            val isWhiteboard = isWhiteboardSceneActive()
            val shouldShowByShare = (isWhiteboard!!
                    || isDocsShareSceneActive()!!)
            val isShareWeb =
                (MeetingWebWhiteboardUtils.isSharingActive() || ZoomDocsUtil.ZoomDocsStatus
                    .isSharingDocs())
            val isNotHalfOpen =
                (state != null && !state.isHalfOpen())
            val isHideKeyboard = !ImeInsets.isImeVisible(mainActivity.window)
            val isNotAlwaysShowMeetingToolbar = !PolicyUtils.isMeetingToolbarAlwaysShown()

            val i = expandIcon
            if (i != null) {
                val tag = "refreshExpandIconVisibile "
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

    private fun refreshQaStateOnChange(value: Boolean?) {
        refreshQaState()
    }

    /**
     * Posts the disclaimer to a reminder live data instead of showing it here. Any gate can stop
     * it: the disclaimer feature off, the livestream alert already shown, the context not asking
     * for a prompt, or ConfHelper suppressing it.
     */
    private fun showLiveStreamDisclaimer(meetingLiveStreaming: Boolean) {
        val activity = getConfActivity()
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

        val viewModel = ConfViewModelProvider.getInstance().getConfViewModel(
            activity
        )
        viewModel?.let { model ->
            val liveDataModel = model

            // With MeetingUtils2.isKvsEnabled(), the customized disclaimer goes to the KVS
            // reminder; otherwise the standard disclaimer goes to the plain reminder.
            val isKVS = MeetingUtils2.isKvsEnabled()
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
            liveInfoLiveData?.postValue(disclaimer)
        }
    }

    /**
     * Registers the user-command observers. Because of the elvis in the final call, a null
     * activity returns before anything is registered.
     */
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
                    showLiveStreamDisclaimer(false)
                })
            put(
                11,
                Observer<ConfUserListInfo> { data ->
                    if (data == null) {
                        ErrorReporter.logNullPointer("CMD_AUDIO_STATUS")
                        return@Observer
                    }
                    dismissMuteDetectionTip(data)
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

        liveDataHelper.addUserCmdObservers(activity, activity ?: return, confObservers)
    }

    /**
     * AUDIO_STATUS_CHANGED reaches this. True shows the audio tip without an anchor and without
     * showing the toolbar. False shows the toolbar first and anchors the tip at the active
     * toolbar's audio button while the bottom bar shows; otherwise it passes id 0 for no anchor.
     */
    private fun updateAudioToolbar(isMuted: Boolean) {
        if (isMuted) {
            showAudioTypeTip(0)
            return
        }
        sendToolbarIntent(ShowToolbarIntent.ShowToolbarIntent20)
        if (ConfigOptionUtils.isNewToolbarEnabled(getConfActivity())) {
            showAudioTypeTip(if (isBottomControlShowing())
                R.id.confRecycleAudioButton
            else
                0)
        } else {
            showAudioTypeTip(if (isBottomControlShowing()) R.id.btnAudio else 0)
        }
    }

    /**
     * Finds and wires every view, then registers observers. The order matters, since
     * setupBottomControls and observeLiveData read the views found above. Many lookups are
     * dereferenced with !!, so the parent layout must contain the top bar and its buttons and the
     * breakout, Kubi, sign-language and expand controls.
     */
    override fun bindViews(parent: ViewGroup) {
        super.bindViews(parent)

        // Initialised before setLeaveCancelVisibility runs below, because that method queries
        // whether the leave view is showing.
        leaveContainer.init(parent, null, ZmLeaveContainer.Priority.LOW, getLogTag(), R.id.tipLayer)

        LogHelper.e(getLogTag(), "init is call")

        controlGroup = parent.findViewById<Group?>(R.id.leaveCancelGroup)
        val newBottomLayoutResId: Int = R.id.bottomControlPanelNew
        recycleBottomControlLayout = parent.findViewById<ZmRecycleMobileMeetingBottomControlLayout?>(newBottomLayoutResId)
        val oldBottomLayoutResId: Int = R.id.bottomControlPanel
        bottomControlLayout = parent.findViewById<ZmBaseMeetingBottomControlLayout?>(oldBottomLayoutResId)


        // Hide both bottom layouts
        if (this.bottomControlLayout != null && this.recycleBottomControlLayout != null) {
            // Both layouts start hidden, and later visibility comes from updateToolbarVisibility.
            // The item-click and delayed-hide hooks are wired only when both layouts exist and the
            // new toolbar is enabled.
            this.bottomControlLayout!!.visibility = View.GONE
            this.recycleBottomControlLayout!!.visibility = View.GONE
            if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) { // if is new UI, use the recycleBottomControlLayout
                // A tapped recycle item goes to switchBottomItem with action time 0, no long press
                // and no tag.
                recycleBottomControlLayout!!.setOnClickRecycleItemListener(ZmRecycleMeetingBottomControlLayout.OnClickRecycleItemListener {
                    itemType: ZmBottomRecyclerItemType -> this@BaseMeetingControlContainer.switchBottomItem(
                    itemType,
                    0L,
                    false,
                    null
                )
                })
                // The new toolbar's own interactions cancel or restart the delayed hide through
                // these two callbacks.
                recycleBottomControlLayout!!.setDispatchInterface(object : ZmRecycleMeetingBottomControlLayout.DispatchInterface {
                    override fun onCancelDelayHide() {
                        sendToolbarIntent(ToolbarControllerIntent.CancelDelayHideToolbarJobIntent(CancelDelayJobReason.Dismissed))
                    }

                    override fun onDelayHide() {
                        sendToolbarIntent(DelayHideToolbarIntent.Default)
                    }
                })
            }
        }

        val flowResId: Int = R.id.centerControlPanel
        buttonFlow = parent.findViewById<Flow?>(flowResId)

        val toolbarBg: Int = R.id.topbar
        anchorView = parent.findViewById<View?>(toolbarBg)
        // Clicks on the top bar itself toggle the toolbar through OnAnchorClicked in onClick.
        anchorView!!.setOnClickListener(this)

        val srcAudioId = R.id.imgAudioSource
        audioSourceButton = anchorView!!.findViewById<ImageView?>(srcAudioId)
        // The audio source and minimize icons get a pressed alpha effect before their click
        // listeners are set.
        UiUtils.setPressAlphaEffect(this.audioSourceButton!!)
        audioSourceButton!!.setOnClickListener(this)

        val floatingButtonId: Int = R.id.imgMinimize
        floatingIcon = anchorView!!.findViewById<ImageView?>(floatingButtonId)
        UiUtils.setPressAlphaEffect(this.floatingIcon!!)
        floatingIcon!!.setOnClickListener(this)
        toolbarContainer = anchorView!!.findViewById<ViewGroup?>(R.id.meetingTitle)

        // The title container binds to the meeting title view, so refresh2 calls made elsewhere
        // update views inside the top bar.
        stateHolder.bindViews(toolbarContainer!!)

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

        // Looked up from the root view rather than the parent, so the tip layer can sit outside
        // the bound container.
        tipLayer = parent.rootView.findViewById<ZMTipLayer?>(R.id.tipLayer)
        // The top bar starts GONE, or VISIBLE if a leave view is already showing, until the first
        // visibility request arrives.
        this.setLeaveCancelVisibility(View.GONE)


        // Re-lay out the tip layer whenever the active bottom layout moves or resizes
        if (ConfigOptionUtils.isNewToolbarEnabled(getActivity())) {
            if (recycleBottomControlLayout != null) {
                // The listener compares top and width with the last seen values, which start at 0.
                // Example: the first layout at top 1800 and width 1080 triggers a tip-layer
                // relayout, while later passes with the same values do nothing. A height change
                // alone does not trigger it.
                recycleBottomControlLayout!!.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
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
            // The old toolbar gets the same top-and-width listener, so tips re-lay out whichever
            // layout is active.
            bottomControlLayout!!.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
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
        // The expand icon is constrained above whichever bottom layout is active. A parent that is
        // not a ConstraintLayout leaves its params untouched.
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
                // The content description is set from the state before the toggle: the collapsed
                // text while the meeting controls show, the expanded text otherwise. Then the
                // toggle intent is sent.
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
                sendToolbarIntent(SwitchToolbarVisibilityIntent.Toggle)
            }
        })

        audioImageView = parent.findViewById<ImageView?>(R.id.zapp_entrance)
        // The conf app entrance gets the same constraint to the active bottom layout, but it is
        // optional: a missing view skips both the constraint and the click listener.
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
                // The launcher opens only if the service is registered. The tips over the toolbar
                // are cleared either way.
                val service = ServiceLocator.getService(IZmZappConfService::class.java) as IZmZappConfService?
                if (service != null) {
                    service.showZappInConf(service.getZappOpenLauncherArguments())
                }

                onZappEntranceClick(this@BaseMeetingControlContainer)
            }
        })


        // Heights are cached before the observers are registered, so the toolbar info already has
        // values when the first events arrive.
        setupBottomControls()
        observeLiveData()

        // Webinar raise-hand and lower-hand events both rebuild the toolbar. The listener is
        // removed in onDestroy.
        qaListener = object : SDKQAUIEventHandler.SimpleSDKQAUIListener() {
            override fun onWebinarAttendeeLowerHand(userId: Long) {
                refreshQaState()
            }

            override fun onWebinarAttendeeRaisedHand(userId: Long) {
                refreshQaState()
            }
        }
        SDKQAUIEventHandler.getInstance().addListener(qaListener)

        // Set up last, after every view it reads is bound.
        initWindowInsetsHelper()
    }

    private fun initLeaveObservers(activity: ZMActivity) {
        val observers = HashMap<LeaveLiveDataType, Observer<*>>()
        // LEAVE_TIP_HIDE_CANCEL_BUTTON hides the top bar and the Flow, but
        // setLeaveCancelVisibility keeps the top bar visible while the leave view is showing.
        observers[LeaveLiveDataType.LEAVE_TIP_HIDE_CANCEL_BUTTON] = Observer<LeaveMsgInfo?> {
            setLeaveCancelVisibility(View.GONE)
        }
        liveDataHelper.addLeaveObservers(activity, activity, observers)
    }

    private fun showBackstageChangeTip(toWebinar: Boolean) {
        val activity: ZMActivity? = getActivity()
        // Example: moving to the webinar needs needShowJoinWebinarTip. Moving to backstage needs
        // needShowJoinBackstageTip and MeetingUtils2.isBackstageTipSuppressed() false. No tip is
        // shown while the interpretation tip is up, although the toolbar intent is still sent.
        if (activity != null && (toWebinar && GRMgr.getInstance().needShowJoinWebinarTip()
                    || !toWebinar && GRMgr.getInstance().needShowJoinBackstageTip())
        ) {
            sendToolbarIntent(ShowToolbarIntent.BackstageTip)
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
                // The new toolbar gets an unanchored button tip. The old one anchors at
                // R.id.btnEnterWebinar with arrow direction 3. Both have duration 0.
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
     * Returns false without a current audio object.
     */
    private fun canUnmuteDirectly(): Boolean {
        val currentAudioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj()
        return currentAudioObj != null && currentAudioObj.canHostCohostUnmuteMeDirectly()
    }

    private fun observeBoLiveData(activity: ZMActivity) {
        val observers = HashMap<BOLiveDataType, Observer<*>>()

        // A null pending-start value is ignored without a report, unlike the other two entries.
        observers[BOLiveDataType.PENDING_BOSTART_REQUEST] =
            Observer<Boolean?> { aBoolean: Boolean? ->
                if (aBoolean == null) {
                    return@Observer
                }
                showBreakoutTip(aBoolean)
            }
        // The stop request's Int goes to handleBoStopRequest. A room title change refreshes the
        // title container without reading the title.
        observers[BOLiveDataType.BO_STOP_REQUEST] = Observer<Int?> { integer: Int? ->
            if (integer == null) {
                ErrorReporter.logNullPointer("BO_STOP_REQUEST")
                return@Observer
            }
            handleBoStopRequest(integer)
        }
        observers[BOLiveDataType.BO_ROOM_TITLE_UPDATE] = Observer<String?> { title: String? ->
            if (title == null) {
                ErrorReporter.logNullPointer("BO_ROOM_TITLE_UPDATE")
                return@Observer
            }
            updateControlState()
        }
        liveDataHelper.addBOObservers(activity, activity, observers)
    }

    private fun isFirstTimeUse(context: IDefaultConfContext): Boolean {
        if (ConfHelper.isLiveTranslationEnabled()) {
            return context.isFirstTimeUse(1073741824L)
        }
        if (ConfHelper.isLttModeActive()) {
            return context.isFirstTimeUse(4294967296L)
        }
        return false
    }

    private fun markFirstTimeUseDone(context: IDefaultConfContext) {
        if (ConfHelper.isLiveTranslationEnabled()) {
            context.setNotFirstTimeUse(1073741824L)
        } else if (ConfHelper.isLttModeActive()) {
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
            TipDialogUtils.dismissTip(manager, tip.name)
            return
        }

        // A false flag or MeetingUtils2.shouldHideLobbyTip() removes the tip. Otherwise a tip not
        // yet shown is anchored at the top bar if ConfHelper allows it, and the toolbar is shown.
        // A missing top bar skips only the tip, not the toolbar intent.
        if (!z || MeetingUtils2.shouldHideLobbyTip()) {
            val manager = activity.getSupportFragmentManager()
            val tip = TipType.TIP_NEW_LOBBY
            TipDialogUtils.dismissTip(manager, tip.name)
            return
        } else {
            val manager = activity.getSupportFragmentManager()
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
                    sendToolbarIntent(ShowToolbarIntent.LobbyTip)
                }
            }
        }
    }

    private fun onFeccControlGroupRemoved(group: FeccCameraInfo) {
        val activity: ZMActivity? = getActivity()
        if (activity == null) {
            return
        }
        // Acts only when the info marks this user as controlled and the sending user is found. The
        // tip names that user and needs MeetingCommonUtils.shouldNotify with first argument 1. The
        // log line is written whenever the user is found.
        val controlled = group.isControlled()
        if (controlled) {
            val fromUserId = group.getUserId()
            val u = CmmUserHelper.getUserById(group.getInstType(), fromUserId)
            if (u != null) {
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
        // Unlike the control-group case, there is no controlled check here. A found user with
        // shouldNotify true gets the revoked-privileges tip naming them.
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
        sendToolbarIntent(ShowToolbarIntent.BreakoutTip)

        // The breakout buttons are refreshed and the toolbar is shown for any non-null value. The
        // anchored join tip, with duration 0, appears only when the value is true and the breakout
        // entry view exists.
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

    /**
     * Forwards the URL result payload to the side car only while an activity exists.
     */
    private fun sendToSideCar(o: Any?) {
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            getSideCar().send(o)
        }
    }

    private fun onQaStateChanged(hasQaService: Boolean?) {
        this.refreshQaState()
    }

    /**
     * Initialize live data observers
     */
    private fun observeLiveData(zmActivity: ZMActivity) {
        // One map, registered once. Each entry that reads its value reports a null value. Q&A
        // question and answer events only show the toolbar, and only when
        // ConfHelper.canShowToolbarForQa() allows it.
        val observers = hashMapOf<ZmConfLiveDataType, Observer<*>>(
            ZmConfLiveDataType.REFRESH_TOOLBAR to Observer<Boolean> { shouldRefresh ->
                if (shouldRefresh == null) {
                    ErrorReporter.logNullPointer("REFRESH_TOOLBAR")
                    return@Observer
                }
                refreshQaState()
            },
            ZmConfLiveDataType.QA_ON_RECEIVE_QUESTION to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("QA_ON_RECEIVE_QUESTION")
                    return@Observer
                }
                // For a question, the toolbar is shown through QaQuestionReceived when allowed;
                // nothing else happens.
                if (!ConfHelper.canShowToolbarForQa()) {
                    return@Observer
                }

                sendToolbarIntent(ShowToolbarIntent.QaQuestionReceived)
            },
            ZmConfLiveDataType.QA_ON_RECEIVE_ANSWER to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("QA_ON_RECEIVE_ANSWER")
                    return@Observer
                }
                if (!ConfHelper.canShowToolbarForQa()) {
                    return@Observer
                }

                sendToolbarIntent(ShowToolbarIntent.QaAnswerReceived)
            },
            ZmConfLiveDataType.QA_ON_RECEIVE_ANSWER_MEETING to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("QA_ON_RECEIVE_ANSWER")
                    return@Observer
                }
                if (!ConfHelper.canShowToolbarForQa()) {
                    return@Observer
                }

                sendToolbarIntent(ShowToolbarIntent.QaMeetingAnswerReceived)
            },
            ZmConfLiveDataType.QA_ON_USERLIST_UPDATED to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("QA_ON_USERLIST_UPDATED")
                    return@Observer
                }
                // The activity for this lookup comes from the companion's
                // showTalkDetectionTip(this), which returns the container's activity and shows no
                // tip.
                val viewModel: UserListViewModel? = ConfViewModelProvider.getInstance()
                    .getViewModel(showTalkDetectionTip(this), UserListViewModel::class.java.name) as UserListViewModel?
                if (viewModel != null) {
                    viewModel.refreshUserList()
                } else {
                    ErrorReporter.logNullPointer("QA_ON_USERLIST_UPDATED")
                }
            },
            ZmConfLiveDataType.SINK_UNENCRYPTED_CHANGE to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("SINK_UNENCRYPTED_CHANGE")
                    return@Observer
                }
                val viewModel: UserListViewModel? = ConfViewModelProvider.getInstance()
                    .getViewModel(getMeetingActivity(this), UserListViewModel::class.java.name) as UserListViewModel?
                if (viewModel != null) {
                    viewModel.refreshUserList()
                } else {
                    ErrorReporter.logNullPointer("SINK_UNENCRYPTED_CHANGE")
                }
            },
            ZmConfLiveDataType.UPDATE_QABUTTON to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("UPDATE_QABUTTON")
                    return@Observer
                }
                refreshQaState()
            },
            ZmConfLiveDataType.CONF_SESSION_READY_UI to Observer<LabelFlagInfo> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("CONF_SESSION_READY_UI")
                    return@Observer
                }
                // onConfSessionReady runs first. Then, when the side car is supported, it is
                // prepared and its visibility set from isActive and the bottom bar. Finally the
                // camera-control group message is scheduled.
                onConfSessionReady(update)
                if (ConfHelper.isSideCarSupported()) {
                    val fragmentActivity = getTitleActivity(this) as FragmentActivity?
                    if (fragmentActivity != null) {
                        getSideCar().prepare(fragmentActivity.supportFragmentManager)
                        sendToolbarIntent(ShowToolbarIntent.ConfSessionReady)
                        getSideCar().updateVisibility(
                            fragmentActivity.supportFragmentManager,
                            getSideCar().isActive() && isSideCarEnabled(this),
                            R.id.btnMore
                        )
                    }
                }

                // The FECC group message is scheduled even when the side car is unsupported.
                sendFeccControllableGroupAdded()
            },
            ZmConfLiveDataType.SHOW_PLIST to Observer<Boolean> { show ->
                if (show == null) {
                    ErrorReporter.logNullPointer("SHOW_PLIST")
                    return@Observer
                }
                onParticipantsClicked()
            },
            ZmConfLiveDataType.SHOW_CHAT_IN_MULTI_TASK to Observer<TimestampedNameInfo> { info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("SHOW_CHAT_IN_MULTI_TASK")
                    return@Observer
                }
                showChat(info.timestamp, info.isEnabled, info.name)
            },
            ZmConfLiveDataType.CO_HOST_CHANGE to Observer<StateCaptionInfo> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("CO_HOST_CHANGE")
                    return@Observer
                }
                onCoHostStatusChanged(update)
            },
            ZmConfLiveDataType.HOST_CHANGE to Observer<FourFlagInfo> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("HOST_CHANGE")
                    return@Observer
                }
                onHostStatusChanged(update)
            },
            ZmConfLiveDataType.MutedOrUnMutedVideo to Observer<Boolean> { muted ->
                val activity = getBadgeActivity(this) ?: return@Observer
                // The activity is checked before the null value, so a missing activity ends the
                // observer without a report. A mute is handled first; the subclass layout is
                // rebuilt and the delayed hide requested for both mute and unmute.
                if (muted == null) {
                    ErrorReporter.logNullPointer("MutedOrUnMutedVideo")
                    return@Observer
                }
                // Only true calls handleVideoMuted with the argument 1. False skips straight to
                // the relayout.
                if (muted) {
                    MeetingVideoHelper.handleVideoMuted(activity, 1)
                }

                onCreateLayout()
                sendToolbarIntent(DelayHideToolbarIntent.VideoMuteChanged)
            },
            ZmConfLiveDataType.KUBI_UI_UPDATE to Observer<KubiUIInfo> { update ->
                showStatusBanner(update)
            },
            ZmConfLiveDataType.UPDATE_BO_BUTTON to Observer<Boolean> {
                // The Boolean is not read. Every update refreshes both breakout buttons and the
                // title container.
                updateBandwidthIcon()
            },
            ZmConfLiveDataType.BO_COUNT_DOWN to Observer<String> { countText ->
                showBOCountdown(countText)
            },
            ZmConfLiveDataType.IN_FORNT_MY_AUDIO_STATUS_CHANGED to Observer<Boolean> {
                // The toolbar is rebuilt before the tips are touched. The phone-audio tip is
                // updated when on phone audio. Otherwise the new audio tip is updated, but only
                // outside the multitask layout.
                refreshQaState()
                val fragmentActivity = getQaActivity(this) as FragmentActivity? ?: return@Observer
                if (MeetingAudioHelper.isInPhoneAudio()) {
                    ZmPhoneAudioTip.updateIfExists(fragmentActivity.supportFragmentManager)
                } else if (!ConfigOptionUtils.isUseMultiTaskLayout()) {
                    ZmNewAudioTip.updateIfExists(fragmentActivity.supportFragmentManager)
                }
            },
            ZmConfLiveDataType.AUDIO_STATUS_CHANGED to Observer<Boolean> { status ->
                if (status == null) {
                    ErrorReporter.logNullPointer("AUDIO_STATUS_CHANGED")
                    return@Observer
                }
                updateAudioToolbar(status)
            },
            ZmConfLiveDataType.ON_USER_EVENTS to Observer<ConfEventSnapshot> {
                refreshQaState()

                sendToolbarIntent(DelayHideToolbarIntent.UserEventsChanged)
            },

            ZmConfLiveDataType.ON_UNENCRYPTED_CHANGE to Observer<Boolean> {
                stateHolder.postRefreshHasUnencryptedData()
            },
            ZmConfLiveDataType.ON_MESH_BADGE_CHANGE to Observer<Boolean> {
                stateHolder.refresh2(true, false)
            },
            ZmConfLiveDataType.FECC_GIVE_UP to Observer<String> { name ->
                val activity = getShareActivity(this)
                if (name == null || activity == null) {
                    ErrorReporter.logNullPointer("FECC_GIVE_UP")
                    return@Observer
                }

                val message = activity.getString(R.string.zm_fecc_msg_giveup_245134, name)
                NormalMessageTip.show(
                    activity.supportFragmentManager, TipParams.TipParamsBuilder(TipMessageType.TIP_FECC_GIVEUP.name).setMessageAndAccText(message).build())

                // View.GONE is applied right after the tip, with no delay.
                updateBottomViewVisibility(View.GONE)
            },
            ZmConfLiveDataType.FECC_APPROVED to Observer<String> { name ->
                val activity = getDriveActivity(this)
                if (name == null || activity == null) {
                    ErrorReporter.logNullPointer("FECC_APPROVED")
                    return@Observer
                }

                // The toolbar is hidden before the approval text tip, whose duration is
                // BusinessConstants.connectTimeoutMs.
                sendToolbarIntent(HideToolbarIntent.FeccApproved)

                val message = activity.getString(R.string.zm_fecc_msg_approve_245134, name)
                TipsManager.show(
                    activity.supportFragmentManager,
                    false,
                    message,
                    false,
                    BusinessConstants.connectTimeoutMs
                )
            },
            ZmConfLiveDataType.FECC_USER_CONTROL_MY_CAM to Observer<String> { name ->
                val activity = getMultitaskActivity(this)
                if (name == null || activity == null) {
                    ErrorReporter.logNullPointer("FECC_USER_CONTROL_MY_CAM")
                    return@Observer
                }

                val message = activity.getString(R.string.zm_fecc_msg_be_controlled_245134, name)
                NormalMessageTip.show(
                    activity.supportFragmentManager, TipParams.TipParamsBuilder(TipMessageType.TIP_FECC_APPROVE.name).setMessageAndAccText(message).build())
                // The state change to View.VISIBLE is posted 200 ms after the tip is shown,
                // through zmActivity.
                UiThreadHelper.postDelayed(zmActivity, 200L) {
                    updateBottomViewVisibility(View.VISIBLE)
                }
            },
            ZmConfLiveDataType.FECC_DECLINE_DBY_OTHER to Observer<TitledTimestampInfo> { info ->
                val activity: FragmentActivity? = getFeccDeclineActivity(this)
                if (info == null || activity == null) {
                    ErrorReporter.logNullPointer("FECC_DECLINE_DBY_OTHER")
                    return@Observer
                }

                // The decline text is built by AudioStateHelper from the whole
                // TitledTimestampInfo.
                val message = AudioStateHelper.getDeclineMessage(activity, info)
                NormalMessageTip.show(
                    activity.supportFragmentManager, TipParams.TipParamsBuilder(TipMessageType.TIP_FECC_DECLINE.name).setMessageAndAccText(message).build())
            },
            ZmConfLiveDataType.FECC_CAMERA_CONTROL_GROUP_ADDED to Observer<FeccCameraInfo> { info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("FECC_CAMERA_CONTROL_GROUP_ADDED")
                    return@Observer
                }
                showFeccGroupAddedTip(info)
            },
            ZmConfLiveDataType.FECC_CAMERA_CONTROL_GROUP_REMOVED to Observer<FeccCameraInfo> { info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("FECC_CAMERA_CONTROL_GROUP_REMOVED")
                    return@Observer
                }
               onFeccControlGroupRemoved(info)
            },
            ZmConfLiveDataType.FECC_CONTROLLABLE_CAMERA_ADDED to Observer<FeccCameraInfo> { info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("FECC_CONTROLLABLE_CAMERA_ADDED")
                    return@Observer
                }
               handleFeccControllableGroupAdded(info)
            },
            ZmConfLiveDataType.FECC_CONTROLLABLE_CAMERA_REMOVED to Observer<FeccCameraInfo> { info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("FECC_CONTROLLABLE_CAMERA_REMOVED")
                    return@Observer
                }
               onFeccControllableGroupRemoved(info)
            },
            ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED to Observer<ZmConfViewMode?> { viewMode ->
                if (viewMode == null) {
                    ErrorReporter.logNullPointer("ON_CONF_VIEW_MODE_CHANGED")
                    return@Observer
                }
                // Only the silent view clears tips, directly through the tip layer. Other view
                // modes do nothing.
                if (viewMode == ZmConfViewMode.SILENT_VIEW) {
                    val layer = getTipLayer(this) ?: return@Observer
                    layer.dismissAllTips()
                }
            },
            ZmConfLiveDataType.DIM_SHARE_VIDEO to Observer<Boolean> { dimVideo ->
                if (dimVideo == null) {
                    ErrorReporter.logNullPointer("DIM_SHARE_VIDEO")
                    return@Observer
                }
                showDimShareVideoTip()
            },
            ZmConfLiveDataType.UPDATE_UI_WHEN_SESSION_READY to Observer<Boolean> {
                LogHelper.e(getLogTag(), "onChanged: UPDATE_UI_WHEN_SESSION_READY")
                if (it == null) {
                    ErrorReporter.logNullPointer("UPDATE_UI_WHEN_SESSION_READY")
                    return@Observer
                }
                refreshQaState()
            },
            ZmConfLiveDataType.ON_CAPTION_STATUS_UPDATE to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("ON_CAPTION_STATUS_UPDATE")
                    return@Observer
                }
                // The host-disabled-captions notice is a long toast, shown while CaptionHelper
                // says it is needed and then marked as shown. The toolbar rebuild runs in every
                // non-null case.
                if (CaptionHelper.needShowHostDisabledCaptionsNotice()) {
                    ToastUtils.show(
                        MeetingResUtils.getString(R.string.zm_legal_notice_tip_host_disabled_captions_439476),
                        Toast.LENGTH_LONG
                    )
                    CaptionHelper.onHostDisabledCaptionsNoticeShown()
                }
                refreshQaState()
            },
            ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED to Observer<ItemListInfo> {  info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("CHAT_MESSAGES_RECEIVED")
                    return@Observer
                }
                // The chat tips apply their own style and multitasking checks.
                showChatTips(info)
            },
            ZmConfLiveDataType.ON_HANDLE_EXTEND_BOTTOM_SHEET to Observer<Boolean> { handle ->
               if (handle == null) {
                    ErrorReporter.logNullPointer("ON_HANDLE_EXTEND_BOTTOM_SHEET")
                    return@Observer
                }
               checkExtendBottomSheet()
            }
        )

        liveDataHelper.addObservers(zmActivity, zmActivity, observers)
    }

    init {
        this.currentItemType = ZmBottomRecyclerItemType.TYPE_NONE
    }

    /**
     * Shows the group-added dialog only when MeetingCommonUtils.canRequestCameraControl allows it
     * for this user. The log line is written either way.
     */
    private fun handleFeccControllableGroupAdded(feccCameraInfo: FeccCameraInfo) {
        val activity = this.activity ?: return
        val sessionId = feccCameraInfo.sessionId
        val userId = feccCameraInfo.userId
        if (MeetingCommonUtils.canRequestCameraControl(1, userId)) {
            FeccDialogs.showGroupAddedDialog(activity.supportFragmentManager, true, userId, sessionId)
        }
        LogHelper.e(getLogTag(), "onFECCControllableGroupAdded()")
    }

    /**
     * waitSeconds is only logged. If the join-breakout tip is showing, the toolbar is asked to
     * hide after its delay. The toolbar is rebuilt whenever an activity exists.
     */
    private fun handleBoStopRequest(waitSeconds: Int) {
        LogHelper.e(getLogTag(), "onBOStopRequestReceived start waitSeconds=%d", Integer.valueOf(waitSeconds))
        val activity= this.activity ?: return
        val hasTip = TipsManager.isTipShowing(
            activity.supportFragmentManager,
            TipMessageType.TIP_BO_JOIN_BREAKOUT_SESSION.name
        )
        if (hasTip) {
            sendToolbarIntent(DelayHideToolbarIntent.DelayHideToolbarIntentVariant05)
        }
        refreshQaState()
    }

    /**
     * The entry point for a toolbar visibility status. The target visibility is applied first,
     * then, if the status asks for it, focus goes to the first visible button.
     */
    fun updateToolbarVisibility(status: ToolbarVisibilityStatus) {
        LogHelper.e(TAG, "[updateToolbarVisibility] $status")
        updateToolbarVisibility(status.targetVisibility)
        if (status.needForcusFirstVisibleButton) {
            requestFocusFirstVisibleButton()
        }
    }

    /**
     * Opens, switches or closes the multitasking panel for a bottom item. TYPE_NONE closes a
     * visible panel and notifies the scroll controller. When the panel is not visible,
     * currentItemType is reset first, so any item counts as new. Choosing the current item while
     * the panel is visible closes it.
     */
    fun switchBottomItem(
        itemType: ZmBottomRecyclerItemType,
        actionTime: Long,
        isLongPress: Boolean,
        tag: String?
    ) {
        val activity= this.activity ?: return
        if (itemType == ZmBottomRecyclerItemType.TYPE_NONE) {
            if (MultitaskingManager.getController().isMultitaskingVisible()) {
                MultitaskingManager.getController().dismissBottomSheet()
            }
            updateMuteState()
            return
        }
        val isScene = MultitaskingManager.getController().isMultitaskingVisible()
        // The reset makes the next comparison always see a change after the panel was closed some
        // other way.
        if (!isScene) {
            this.currentItemType = ZmBottomRecyclerItemType.TYPE_NONE
        }
        if (this.currentItemType != itemType) {
            this.pendingItemType = itemType
            this.lastActionTime = actionTime
            this.pendingFlag = isLongPress
            this.pendingTag = tag
            if (!MultitaskingManager.getController().isMultitaskingVisible()) {
                // Example: tapping Chat with the panel closed opens it, and tapping Chat again
                // closes it. Tapping Participants while Chat is open goes to
                // exitMultitaskingIfNeeded with Participants pending, and currentItemType becomes
                // Participants. Unsupported chat or translation also goes to
                // exitMultitaskingIfNeeded instead of opening.
                val isChatDisabled = (itemType == ZmBottomRecyclerItemType.TYPE_CHAT) && !MeetingUtils2.isChatSupported()
                val isTranslationDisabled = (itemType == ZmBottomRecyclerItemType.TYPE_TRANSLATION) && !MeetingUtils2.isTranslationSupported()
                if (!isChatDisabled && !isTranslationDisabled) {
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

        // Reached only when the same item is chosen again. A visible panel is closed, and the item
        // resets to TYPE_NONE.
        val multitaskIsActive = MultitaskingManager.getController().isMultitaskingVisible()
        if (multitaskIsActive) {
            MultitaskingManager.getController().dismissBottomSheet()
            this.currentItemType = ZmBottomRecyclerItemType.TYPE_NONE
        }
    }

    /**
     * reason is the anchor view id, 0 for none, which is passed to TipsManager.showTipWithId.
     * Nothing happens in device test mode or while ConfStatusMgr.isConfActive is true. Unsupported
     * audio types get an OK alert, and audio companion mode shows the audio tip directly.
     */
    private fun showAudioTypeTip(reason: Int) {
        val inDeviceTestMode = ConfMultiInstStorageManagerForJava.getSharedStorage().isInDeviceTestMode
        if (inDeviceTestMode || ConfStatusMgr.getInstance().isConfActive) {
            return
        }
        val activity = this.activity ?: return

        MonitorLog.logAudioClick()

        // The alert can be dismissed by Back but not by touching outside it, and its OK button
        // does nothing beyond closing it.
        if (!AudioStatusMgrFactory.getInstance().getAudioStatusMgr().isAudioTypeSupported()) {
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
            TipDialogUtils.show(activity.supportFragmentManager, TipType.TIP_NEW_AUDIO.name)
            return
        }

        // Default audio tip handling
        if (TipsManager.isTipShowing(activity.supportFragmentManager, TipType.TIP_NEW_AUDIO.name)) {
            // Otherwise the call toggles: an audio tip that is up is removed, and one that is not
            // up is shown at the anchor.
            TipDialogUtils.dismissTip(activity.supportFragmentManager, TipType.TIP_NEW_AUDIO.name)
            return
        }

        TipsManager.showTipWithId(activity.supportFragmentManager, reason, TipType.TIP_NEW_AUDIO.name)
    }

    /**
     * After the base handling, the title container padding is updated. Only the new toolbar is
     * rebuilt on a configuration change.
     */
    override fun handleConfigurationChanged(newConfig: Configuration) {
        super.handleConfigurationChanged(newConfig)
        val activity = this.activity ?: return
        this.toolbarContainer?.let { container ->
            AudioStateHelper.updateLayoutPadding(activity, container)
        }
        if (ConfigOptionUtils.isNewToolbarEnabled(activity)) {
            refreshQaState()
        }
    }

    /**
     * Returning true consumes the touch. Order: during a scene switch, pass; if another leave
     * container or none is active, close the tips and pass; inside the leave container, pass; with
     * the leave tip up, close it and consume. Otherwise the tips are closed, a touch inside the
     * toolbar area passes, and one outside is consumed only if something was closed.
     */
    override fun handleTouchEvent(view: View?, event: MotionEvent): Boolean {
        if (MeetingUtils2.isInSwitchCase()) {
            LogHelper.e(BaseMeetingControlContainer::class.java.name, "onTouchTipLayer isInSwitchCase")
            return false
        }
        val activeContainer = LeaveContainerMgr.getInstance().getActiveContainer()
        val leaveContainer = this.leaveContainer
        if (activeContainer !== leaveContainer) {
            dismissAllTips()
            return false
        }

        if (leaveContainer.isInside(event.x, event.y)) {
            return false
        }

        val activity = this.activity ?: return false
        if (ZmLeaveMeetingTip.isShown(activity.supportFragmentManager)) {
            ZmLeaveMeetingTip.dismiss(activity.supportFragmentManager)
            return true
        }

        val isInToolbarRect = isInToolbarRect(event.x, event.y)
        // Example: a tap on the video with an audio tip open closes the tip and is consumed; a tap
        // on a toolbar button also closes the tip but passes through to the button.
        val isTipHidden = dismissAllTips()

        if (isInToolbarRect) {
            return false
        }

        return isTipHidden
    }

    /**
     * In device test mode only the subclass layout is created. Otherwise the active bottom layout
     * is initialised, a start without animation sends a hide intent, and onCreateLayout runs
     * before onPostCreateLayout.
     */
    override fun initialize(
        context: Context,
        uiStatus: UIStatusInfo,
        shouldAnimate: Boolean
    ) {
        if (ConfMultiInstStorageManagerForJava.getSharedStorage().isInDeviceTestMode) {
            onCreateLayout()
            return
        }
        if (ConfigOptionUtils.isNewToolbarEnabled(context)) {
            this.recycleBottomControlLayout?.initialize(context, uiStatus)
        } else {
            this.bottomControlLayout?.initialize(context, uiStatus)
        }

        if (!shouldAnimate) {
            sendToolbarIntent(HideToolbarIntent.HideToolbarIntentVariant16)
        }

        onCreateLayout()
        onPostCreateLayout()
    }

    // The window insets are applied except in immersive mode, which lays the meeting out edge to edge.
    private val isPaddingEnabled: Boolean
        get() = !ImmersiveStatusMgr.getInstance().isImmersiveModeActive()

    /**
     * Padding goes to the top bar and to the dynamic connecting panel only outside immersive mode.
     * In immersive mode the earlier padding stays as it was.
     */
    override fun applyPadding(paddingInfo: PaddingInfo) {
        if (isPaddingEnabled) {
            this.anchorView?.setPadding(
                paddingInfo.getPaddingLeft(),
                paddingInfo.getPaddingTop(),
                paddingInfo.getPaddingRight(),
                paddingInfo.getPaddingBottom()
            )
            this.containerView?.findViewById<View>(R.id.dynamicConnectingPanel)
                ?.setPadding(
                    paddingInfo.getPaddingLeft(),
                    paddingInfo.getPaddingTop(),
                    paddingInfo.getPaddingRight(),
                    paddingInfo.getPaddingBottom()
                )
        }
    }

    /**
     * The area spans the top bar's left and right edges and runs from the top bar's top down to
     * the active bottom layout's bottom, so everything between the two bars counts. It is false
     * when the controls are not showing or a view is missing.
     */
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

        // Example: a top bar at top 0 and a bottom layout ending at 2200 make y 1100 count as
        // inside, for any x between the top bar's edges.
        return x >= containerRect.left.toFloat() &&
                x <= containerRect.right.toFloat() &&
                y >= containerRect.top.toFloat() &&
                y <= layoutRect.bottom.toFloat()
    }

    /**
     * The roster observer reaches this once per container. With basic-plus extend enabled, a
     * linked text is built with ControlViewTextCallback(0) and shown as an invitation tip.
     * Otherwise, with PPM enabled, a tip with the credits effect time is shown. Each branch
     * announces its text when accessibility is on, and with neither enabled nothing shows.
     */
    private fun showBasicPlusExtendTip(
        activity: ZMActivity,
        confContext: IDefaultConfContext
    ) {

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
            if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)
                && window != null
            ) {
                AccessibilityUtils.announceResource(window.decorView, response)
            }
        } else if (ConfHelper.isPpmEnabled()) {
            // The credits text may be empty when the context has no credits; the formatted string
            // then carries an empty argument.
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

    /**
     * Both styles last 5 seconds. The new toolbar uses an unanchored button tip with the text as a
     * plain string. The old one anchors at R.id.btnMore with arrow direction 3 and passes the
     * CharSequence through setMovementMethod(true, sequence).
     */
    private fun showPpmEnabledTip(fragmentManager: FragmentManager, sequence: CharSequence) {
        if (ConfigOptionUtils.isNewToolbarEnabled(this.activity)) {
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

    /**
     * Returns an empty string when the context has no basic-plus credits; otherwise StringUtils
     * formats the effect time.
     */
    private fun getBasicPlusCreditsText(confContext: IDefaultConfContext): String {
        val credits: ConfAppProtos.BasicPlusCredits? = confContext.userBasicPlusCredits
        if (credits == null) {
            return ""
        }
        return StringUtils.formatEffectTime(credits.creditsEffectTime)
    }

    /**
     * When side car tips are enabled, the old tip is removed and the toolbar shown. The tip is
     * shown again at R.id.btnMore if the side car is showing together with the bottom bar. The
     * payload is not read.
     */
    private fun refreshSideCarTip(o: Any?) {
        if (ConfHelper.isSideCarTipEnabled()) {
            val activity = this.activity
            if (activity != null) {
                getSideCar().removeTip(activity.supportFragmentManager)
                sendToolbarIntent(ShowToolbarIntent.ShowToolbarIntent5)
                val fm = activity.supportFragmentManager
                val show = getSideCar().isShowing() && isBottomControlShowing()
                getSideCar().showTip(fm, show, R.id.btnMore)
            }
        }
    }

    private fun onToolbarRefreshRequested(status: Boolean?) {
        refreshQaState()
    }

    /**
     * The scene parameters are ignored. Subclasses can override this hook, and the default runs
     * the shared scene refresh.
     */
    open fun onSceneChanged(
        principleScene: PrincipleScene,
        insideScene: InsideScene
    ) = onSceneChanged()

    /**
     * The activity must be a ZmBaseConfPermissionActivity, because the microphone branch requests
     * a permission through it. Any other activity is logged as a ClassCastException, and the
     * status is dropped without being thrown.
     */
    private fun handleDeviceStatusChanged(confStatusData: ConfStatusData) {
        val activity = this.activity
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

        // For command 1: value 10 shows an echo tip, value 2 requests RECORD_AUDIO with code 1015
        // and a 500 ms delay if it is missing, value 9 shows the talk-detection tip, and other
        // values do nothing. For command 3, value 2 mutes started video; the toolbar and video tip
        // refresh for any value.
        when (confStatusData.cmd) {
            1 -> {
                when (confStatusData.value) {
                    10L -> {
                        sendToolbarIntent(ShowToolbarIntent.ShowToolbarIntent2)
                        val message =
                            activity.getString(R.string.zm_msg_voip_disconnected_for_echo_detected)
                        // The echo tip anchors at R.id.btnAudio only while the bottom bar shows;
                        // otherwise it passes id 0.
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
                        showTalkDetectionTip(activity)
                    }
                }
            }

            3 -> {
                // Video started with a VideoPipModel present is muted and marked stopped. Without
                // the model the started flag stays set.
                if (confStatusData.value == 2L) {
                    if (VideoStatusMgr.getInstance().isVideoStarted()) {
                        val videoPipModel = ConfViewModelProvider.getInstance().getConfModel(
                            activity, VideoPipModel::class.java.name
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

    /**
     * Needs the Kubi button, icon and text. The button is shown in the Flow, and -1 for either
     * resource id leaves that part unchanged.
     */
    private fun showStatusBanner(bannerInfo: KubiUIInfo) {
        if (this.breakoutView == null || this.badgeIcon == null || this.bannerText == null) {
            return
        }
        VisibilityUtils.setViewVisibilityInFlow(this.buttonFlow, this.breakoutView!!, View.VISIBLE)
        if (bannerInfo.imageResourceId != -1) {
            this.badgeIcon?.setImageResource(bannerInfo.imageResourceId)
        }
        if (bannerInfo.txtResourceId != -1) {
            this.bannerText?.setText(bannerInfo.txtResourceId)
        }
    }

    /**
     * Looks up the user with the session id and user id from the info and returns if none is
     * found. The status picks the string. The tip shows only if
     * MeetingCommonUtils.canRequestControlNoGroup allows it, and the log line is written either
     * way.
     */
    private fun showFeccGroupAddedTip(feccCameraInfo: FeccCameraInfo) {
        val activity = this.activity ?: return

        val sessionId = feccCameraInfo.sessionId
        val userId = feccCameraInfo.userId
        val user = CmmUserHelper.getUserById(sessionId, userId) ?: return

        val screenName = user.screenName

        val textResId = when (feccCameraInfo.status) {
            0 -> R.string.zm_hint_added_to_your_camera_control_group_465893 // Success
            1 -> R.string.zm_hint_cannot_add_someone_to_your_camera_control_group_465893 // Cannot add
            else -> R.string.zm_hint_error_add_to_your_camera_control_group_465893 // Error
        }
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

    /**
     * Example: in mode 2 with a switchable camera and an accessibility service on, the front or
     * back camera is announced and described from CameraUtils' facing, with event 76 or 77 logged.
     * Mode 2 always ends with a delayed hide. Mode 3 or more shows the new-video tip at
     * R.id.btnSwitchCamera, and lower modes do nothing.
     */
    fun onSwitchCameraClicked(view: View) {
        val activer = this.activity ?: return

        val mode = ZmVideoMultiInstHelper.getMode()
        if (mode == 2) {
            val viewModel = ConfViewModelProvider.getInstance().getConfModel(
                activer,
                ActiveUserModel2::class.java.name
            ) as ActiveUserModel2?
            if (viewModel != null && viewModel.checkSwitchable(true) && AccessibilityUtils.isAccessibilityServiceEnabled(
                    activer
                )
            ) {
                if (CameraUtils.getCameraFacing() == ZMCameraCharacteristic.FACING_FRONT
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
            sendToolbarIntent(DelayHideToolbarIntent.DelayHideToolbarIntentVariant20)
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

    /**
     * onResume calls this in focus mode. While the main or gallery scene is requested, the button
     * offers interpretation. In sign language it offers speaker view when isShowingSpeakerView or
     * a hidden share source holds, and gallery view otherwise. Other scenes leave the button
     * untouched.
     */
    private fun updateSceneSwitchButton(sceneViewModel: SwitchSceneViewModel?, isShowingSpeakerView: Boolean) {
        if (sceneViewModel == null
            || bottomBarView == null
            || bandwidthIcon == null
            || labelText == null
        ) {
            return
        }
        var isSpeakerView = isShowingSpeakerView
        if (!isSpeakerView) {
            val shareUtil = ShareComponent.commonShareUtil
            isSpeakerView = shareUtil.isShareSourceHidden(shareUtil.currentShareType)
        }
        if (sceneViewModel.isSceneShowingRequest(PrincipleScene.MainScene)
            || sceneViewModel.isSceneShowingRequest(PrincipleScene.GalleryViewScene)
        ) {
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, bottomBarView!!, View.VISIBLE)
            bandwidthIcon?.setImageResource(R.drawable.zm_large_ic_switch_interpretation)
            labelText?.setText(R.string.zm_switch_to_interpretation_330759)
            return
        }


        if (sceneViewModel.isSceneShowingRequest(PrincipleScene.SignLanguageScene)) {
            VisibilityUtils.setViewVisibilityInFlow(buttonFlow, bottomBarView!!, View.VISIBLE)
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
     * Each call toggles the countdown view: it is shown if it was not visible, and hidden if it
     * was, unless ConfFeatureHelper says it is always shown. Example: two calls in a row without
     * that flag end hidden. The clock chain is stopped, the timer is hidden through a post, and
     * the text is set on every call.
     */
    private fun showBOCountdown(seconds: String) {
        val context = getConfActivity()
        if (context == null || countdownText == null || timerText == null) {
            ZmUtils.logUnexpectedState("Please note : Exception happens onBOCountdown")
            return
        }
        if (countdownText?.visibility != View.VISIBLE) {
            countdownText?.visibility = View.VISIBLE
        } else {
            if (!ConfFeatureHelper.isCountdownAlwaysShown()) {
                countdownText?.visibility = View.GONE
            }
        }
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
     * Called with true for the Kubi button and after a location grant, and with false after the
     * Bluetooth enable result. Joining while the location model is not ready opens location
     * settings. With ACCESS_FINE_LOCATION granted, the delayed hide is cancelled and the confirm
     * dialog shows. Otherwise OK requests the permission with code 1018, and the result comes back
     * through handleRequestPermissionResult.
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
            sendToolbarIntent(ToolbarControllerIntent.CancelDelayHideToolbarJobIntent(CancelDelayJobReason.UserAction))
            ConfirmActionDialog.showDialog(activity.supportFragmentManager)
        } else {
            ZMAlertDialog.Builder(activity)
                .setMessage(R.string.zm_kubi_request_location_permission)
                .setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                    when (val currentActivity = getConfActivity()) {
                        is ZmBaseConfPermissionActivity -> {
                            // The permission request is made only if the current activity is a
                            // permission-capable conf activity; any other type makes OK do
                            // nothing.
                            currentActivity.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, 1018, 0L)
                        }
                    }
                }.setNegativeButton(R.string.zm_btn_cancel) { _, _ -> }.create().show()
        }
    }

    /**
     * Rebuilds the toolbar first, then, unless audio tips are suppressed: value 0 requests
     * READ_PHONE_STATE and BLUETOOTH_CONNECT with code 1030 on Android 12 (S) and later and shows
     * no tip; value 1 shows a phone-audio tip, with the alternate wording when MeetingUtils2's
     * phone-service check is true; other values show nothing.
     */
    private fun onAudioTypeChanged(data: Long) {
        refreshQaState()
        val activity = getConfActivity()
        if (activity == null) {
            ErrorReporter.report("onMyAudioTypeChanged")
            return
        }
        if (!ConfStatusMgr.getInstance().isAudioTipSuppressed()) {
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
                val tipParams = TipParams.TipParamsBuilder(TipMessageType.TIP_AUDIO_TYPE_CHANGED.name).setMessage(tip).build()
                if (ConfigOptionUtils.isNewTipStyleEnabled(getConfActivity())) {
                    NormalMessageTipNew.show(activity.supportFragmentManager, tipParams)
                } else {
                    NormalMessageTip.show(activity.supportFragmentManager, tipParams)
                }
            }
        }
        // Every value except 2 refreshes the audio tip and requests a delayed toolbar hide, even
        // when audio tips are suppressed.
        if (data != 2L) {
            NotificationButtons.refreshTip(
                TipType.TIP_CHAT,
                TipType.TIP_NEW_AUDIO.name,
                activity.supportFragmentManager,
                TipType.TIP_NEW_AUDIO.name
            )
            sendToolbarIntent(DelayHideToolbarIntent.AudioTypeChanged)
        }
    }

    /**
     * Needs an activity and the leave button. isOptionB shows the you-are-host tip. isOptionC sets
     * the End Meeting label and closes sheets. Otherwise the label becomes Leave Meeting, the
     * revoked-privilege text is announced, and MeetingFragmentHelper.onHostRoleLost runs. The
     * toolbar, title, login-as-host tip, immersive state, whiteboard permission and menus are
     * refreshed in every case.
     */
    private fun onHostStatusChanged(hostStatusInfo: FourFlagInfo) {
        val activity = getConfActivity() ?: return
        actionButton ?: return
        val fragmentManager = activity.supportFragmentManager ?: return
        if (hostStatusInfo.isOptionB()) {
            val tipParams = TipParams.TipParamsBuilder(TipMessageType.TIP_YOU_ARE_HOST.name).setMessage(
                activity.getString(R.string.zm_msg_meeting_youarehost)
            ).build()
            NormalMessageTip.show(fragmentManager, tipParams)
        }
        if (hostStatusInfo.isOptionC()) {
            BottomSheetHelper.dismiss(fragmentManager)
            actionButton?.setText(R.string.zm_btn_end_meeting)
        } else {
            actionButton?.setText(R.string.zm_btn_leave_meeting)
            val window = activity.window
            if (AccessibilityUtils.isAccessibilityServiceEnabled(activity) && window != null) {
                AccessibilityUtils.announceResource(window.decorView, R.string.zm_msg_host_privilege_revoked_promt_365851)
            }
        }
        refreshAfterHostChange()

        val tag = TipMessageType.TIP_LOGIN_AS_HOST.name
        TipDialogUtils.updateTip(fragmentManager, tag, StringUtils.concat(tag, TipType.TIP_CHAT.name))

        if (!hostStatusInfo.isOptionC()) {
            MeetingFragmentHelper.getInstance().onHostRoleLost(activity)
        }
        refreshRoleDependentViews()
        if (ImmersiveStatusMgr.getInstance().isImmersiveModeActive()) {
            MeetingUtils3.refreshImmersiveState()
        }

        // The immersive view is turned off when option C holds and immersive mode is on.
        if (hostStatusInfo.isOptionC() && ImmersiveMultiInstHelper.isImmersiveModeOn()) {
            ZmNativeUIMgr.getInstance().disableImmersiveView()
        }
        MeetingWebWhiteboardUtils.onShareWhiteboardPermissionChanged(activity)

        // With the side car supported and option A set, the side car is refreshed at R.id.btnMore,
        // and C or D is passed as its last flag.
        if (ConfHelper.isSideCarSupported() &&
            hostStatusInfo.isOptionA()
        ) {
            sendToolbarIntent(ShowToolbarIntent.HostChanged)
            getSideCar().refresh(
                activity.supportFragmentManager,
                (getSideCar().isShowing() && isBottomControlShowing()),
                R.id.btnMore, hostStatusInfo.isOptionC() || hostStatusInfo.isOptionD()
            )
        }
        refreshRoleDependentMenus()
    }

    /**
     * When isVisible() is true, a you-are-cohost tip shows unless isRecording(). Otherwise a
     * focused change announces revoked co-host privileges unless isRecording(), and an unfocused
     * change with a caption names the new co-host, except to view-only users.
     */
    private fun onCoHostStatusChanged(data: StateCaptionInfo) {
        val activity = getConfActivity() ?: return
        val fragmentManager = activity.supportFragmentManager ?: return
        val isMyself = data.isVisible()
        if (isMyself) {
            if (!data.isRecording()) {
                val tipParams = TipParams.TipParamsBuilder(TipMessageType.TIP_YOU_ARE_HOST.name).setMessage(
                    activity.getString(R.string.zm_msg_meeting_you_are_cohost)
                ).build()
                NormalMessageTip.show(fragmentManager, tipParams)
            }
        } else {
            if (data.isFocused()) {
                if (!data.isRecording()) {
                    val window = activity.window
                    if (AccessibilityUtils.isAccessibilityServiceEnabled(activity) && window != null) {
                        AccessibilityUtils.announceResource(
                            window.decorView,
                            R.string.zm_msg_cohost_privilege_revoked_promt_365851
                        )
                    }
                }
            } else {
                val cohostName = data.getCaption()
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
        // A focused change also closes sheets and refreshes menus. The sheets are closed again
        // below in every case, then the share-out, the whiteboard permission and the feature state
        // are refreshed.
        if (data.isFocused()) {
            BottomSheetHelper.dismiss(fragmentManager)
            refreshRoleDependentMenus()
        }
        refreshRoleDependentViews()
        BottomSheetHelper.dismiss(fragmentManager)
        (ShareOutManager.diContainer as SharePresenterDiContainer).commandUseCase.refreshShareOut()
        MeetingWebWhiteboardUtils.onShareWhiteboardPermissionChanged(activity)
        val viewModel =
            ConfViewModelProvider.getInstance().getViewModel(getConfActivity(), FeatureViewModel::class.java.name) as FeatureViewModel?
        viewModel?.refreshState()

        // The side car is refreshed for focused changes only, passing isRecording or isVisible as
        // its last flag.
        if (ConfHelper.isSideCarSupported() &&
            data.isFocused()
        ) {
            sendToolbarIntent(ShowToolbarIntent.CoHostChanged)
            getSideCar().refresh(
                activity.supportFragmentManager,
                (getSideCar().isShowing() && isBottomControlShowing()),
                R.id.btnMore, data.isRecording() || data.isVisible()
            )
        }
    }

    /**
     * With the multitask layout, the AI item opens through switchBottomItem unless the panel is
     * visible with AI already pending. Otherwise the AI companion sheet opens, and the toolbar is
     * asked to hide after its delay.
     */
    fun showAiCompanionEntry(activity: ZMActivity) {

        if (ConfigOptionUtils.isUseMultiTaskLayout()) {
            if (MultitaskingManager.getController().isMultitaskingVisible() && pendingItemType == ZmBottomRecyclerItemType.TYPE_AI) {
                return
            }

            sendToolbarIntent(ShowToolbarIntent.MultitaskingItemSwitched)
            switchBottomItem(ZmBottomRecyclerItemType.TYPE_AI, 0L, false, null)
        } else {
            AicPlusBottomSheetFragment.showSheet(activity)
            sendToolbarIntent(DelayHideToolbarIntent.AiCompanionOpened)
        }
    }

    /**
     * Acts only with the multitask layout. The session id, group flag and buddy id fill
     * switchBottomItem's action time, long-press and tag slots, which become the pending values
     * handed to MeetingUtils2.handleExit. The toolbar is rebuilt afterwards.
     */
    private fun showChat(sessionId: Long, isGroup: Boolean, buddyId: String?) {
        LogHelper.info(getLogTag(), "showChat:")
        getConfActivity() ?: return
        if (ConfigOptionUtils.isUseMultiTaskLayout()) {
            sendToolbarIntent(ShowToolbarIntent.MultitaskingItemSwitched)
            switchBottomItem(ZmBottomRecyclerItemType.TYPE_CHAT, sessionId, isGroup, buddyId)
            refreshQaState()
        }
    }

    /**
     * Runs on CONF_SESSION_READY_UI. Steps in order: show the toolbar if enabled; clear tips when
     * another leave container or none is active; close the leave tip; show the waiting tips or
     * request a delayed hide; rebuild; reset the countdown and clock; update the MDM prompt, the
     * moderated-unmute tip and the lobby tip; refresh the activity state with 2.
     */
    fun onConfSessionReady(data: LabelFlagInfo) {
        val activity = getConfActivity() ?: return
        if (data.isEnabled()) {
            sendToolbarIntent(ShowToolbarIntent.ConfSessionReady)
        }

        if (LeaveContainerMgr.getInstance().getActiveContainer() != leaveContainer) {
            dismissAllTips()
        }
        val fragmentMgr = getConfActivity()
        if (fragmentMgr != null) {
            if (ZmLeaveMeetingTip.isShown(fragmentMgr.supportFragmentManager)) {
                ZmLeaveMeetingTip.dismiss(fragmentMgr.supportFragmentManager)
            }
        }
        if (data.isActive()) {
            val breakoutRoomName = data.getLabel()
            // Example: active data with an empty label shows the waiting-to-invite tip. A room
            // name in the label shows the waiting-to-join text for that name, with the drive-scene
            // state passed along.
            if (StringUtils.isEmptyOrNull(breakoutRoomName)) {
                showWaitingToInviteTip()
            } else {
                val isDocForeground =
                    SwitchSceneHelper.getSwitchSceneViewModel(activity)?.isSceneShowing(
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
            sendToolbarIntent(DelayHideToolbarIntent.ConfSessionReady)
        }
        if (SubgroupUtils.isSubgroupEnabled()) {
            onShareVideoClicked()
        }

        refreshQaState()
        // The breakout countdown is hidden at session start, and the clock is restarted or hidden
        // from the preference right after.
        if (countdownText != null) {
            countdownText?.visibility = View.GONE
        } else {
            ErrorReporter.report("handleConfSessionReady")
        }
        updateClockVisibility()
        val isRequiredPrompt = MeetingCallHelper.canShowMdmPrompt()

        // The prompt state is set to false only when MeetingCallHelper allows the MDM prompt and
        // the view model exists.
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
                    ConfInstMgr.getInstance().getDefaultConfContext()
                        ?.launchReason
        )
        // The lobby tip is requested with true, so it can appear whenever the scene and ConfHelper
        // checks allow it.
        showLobbyTip(true)
        MeetingUtils3.refreshActivityState(activity, 2)
    }

    /**
     * Example: a quiz whose results were shared gives the quiz share-result text, and a plain poll
     * that started gives the poll start text. Suppressed statuses, and statuses that are neither
     * started nor shared, give nothing. The toast shows only while the app is in the foreground.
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
                if (ActivityLifecycleMgr.getInstance().isAppForeground()) {
                    ToastUtils.show(startTip, Toast.LENGTH_LONG)
                }
            }
        }
    }

    /**
     * Acts only with the new tip style and while multitasking is hidden. Example: 12 messages show
     * one tip for the first message, and 3 messages show three tips.
     */
    private fun showChatTips(chatMessage: ItemListInfo) {
        val fragmentManager = getConfActivity()?.supportFragmentManager ?: return
        val messages: List<ChatMessage?>? = chatMessage.getItems()
        if (!ConfigOptionUtils.isNewTipStyleEnabled(getConfActivity())) {
            return
        }
        if (MultitaskingManager.getController().isMultitaskingVisible()) {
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
     * A null controller is ignored. The advisory container is looked up once from the recycle
     * layout's activity. With the multitask layout, the recycle layout is hidden and the Q&A
     * button state is refreshed through hideControls.
     */
    fun setScrollableContainer(_scrollableContainer: ScrollableController?) {
        _scrollableContainer ?: return
        scrollableContainer = _scrollableContainer
        if (advisoryContainer == null && recycleBottomControlLayout != null) {
            val activity = UiUtils.getFragmentActivity(recycleBottomControlLayout)
            if (activity != null) {
                advisoryContainer =
                    activity.findViewById(R.id.advisoryMessageCenterContainerInMultitasking) as AdvisoryMessageDisplayContainer?
            }
        }
        if (ConfigOptionUtils.isUseMultiTaskLayout()) {
            recycleBottomControlLayout?.visibility = View.GONE
            hideControls()
        }
    }

    /**
     * The subclass layout hook, run by initialize, refreshQaState and the video-mute observer.
     */
    abstract fun onCreateLayout()

    /**
     * Run by initialize right after onCreateLayout.
     */
    abstract fun onPostCreateLayout()

    /**
     * Run by the scene-change refresh after the toolbar rebuild.
     */
    abstract fun onRefresh()

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        super.handleActivityResult(requestCode, resultCode, data)
        // Only request 1017 with RESULT_OK is consumed. The superclass result is ignored, so
        // this returns false for every other case.
        if (requestCode == 1017) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful Bluetooth enable continues to the location check without the
                // readiness test used when joining.
                checkLocationPermission(false)
                return true
            }
        }
        return false
    }

    override fun handleRequestPermissionResult(
        requestCode: Int,
        permission: String,
        grantResult: Int
    ): Boolean {
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. The location check then runs
        // with the join test. Denials and other requests return false.
        if (1018 == requestCode && Manifest.permission.ACCESS_FINE_LOCATION == permission) {
            if (grantResult == 0) {
                checkLocationPermission(true)
                return true
            }
        }
        return false
    }

    /**
     * Rapid repeat clicks are filtered before dispatch. Views are matched by identity, and the
     * leave button goes through leaveContainer only when no UI delegate intercepts R.id.btnLeave.
     */
    override fun onClick(view: View?) {
        if (DensityUtil.isRepeatedClick(view)) {
            return  // Fast action, ignored
        }
        if (view === anchorView) {
            sendToolbarIntent(SwitchToolbarVisibilityIntent.OnAnchorClicked)
        } else if (view === actionButton) {
            if (!(UiDelegateRegistry.getInstance().isClickIntercepted(R.id.btnLeave))) {
                leaveContainer.onClickLeave()
                sendToolbarIntent(HideToolbarIntent.OnLeaveClicked)
            }
        } else if (view === audioSourceButton) {
            AudioStateHelper.switchAudioSource(activity)
        } else if (view === floatingIcon) {
            AudioStateHelper.minimize(activity as Activity?)
        } else if (view === qaContainer) {
            MeetingUtils2.openQAPanel(activity)
        } else if (view === badgeView) {
            onBadgeClicked()
        } else if (view === breakoutView) {
            checkLocationPermission(true)
        } else if (view === overlayView) {
            onCameraButtonClicked()
        } else if (view === boButtonView) {
            onBoHelpClicked()
        } else if (view === bottomBarView) {
            onMoreButtonClicked()
        }
    }

    /**
     * Every key that passes the layout and activity checks sends a delayed-hide intent. Up and
     * down go to the active layout, and keys other than Back return false. Back closes the leave
     * tip; else closes all tips if any is showing; else hides the toolbar while the controls show,
     * the toolbar is not always-on, and no cloud whiteboard is shared.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val isUsingRecycledLayout = ConfigOptionUtils.isNewToolbarEnabled(activity)

        if (isUsingRecycledLayout) {
            if (recycleBottomControlLayout == null) {
                return false
            }
        } else {
            if (bottomControlLayout == null) {
                return false
            }
        }

        val activity = this.activity ?: return false

        sendToolbarIntent(DelayHideToolbarIntent.OnKeyDown)

        if (keyCode != KeyEvent.KEYCODE_BACK) {
            if (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
                return false
            }
            // Without a bottom layout the D-pad key falls through to the back handling below
            if (ConfigOptionUtils.isNewToolbarEnabled(activity)) {
                recycleBottomControlLayout?.let { return it.onKeyDown(keyCode, event) }
            } else {
                bottomControlLayout?.let { return it.onKeyDown(keyCode, event) }
            }
        }

        when {
            // Each branch consumes Back and returns. When none applies, Back falls through to the
            // activity as unhandled.
            ZmLeaveMeetingTip.isShown(activity.supportFragmentManager) -> {
                ZmLeaveMeetingTip.dismiss(activity.supportFragmentManager)
                return true
            }
            isLandscape() -> {
                dismissAllTips()
                return true
            }
            isMeetingInProgress() &&
                    !PolicyUtils.isMeetingToolbarAlwaysShown() &&
                    !MeetingWebWhiteboardUtils.isSharingCloudWhiteboard() -> {
                sendToolbarIntent(HideToolbarIntent.OnBackPressed)
                return true
            }
        }

        return false
    }
    // Joining a breakout room by location needs the location service: its settings are opened.
    private fun onLocationCheckFailed() {
        val activity = getConfActivity() ?: return
        ActivityUtils.safeStartActivity(activity, Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun refreshAfterHostChange() {
        refreshQaState()
    }

    private fun refreshRoleDependentViews() {
        updateControlState()
    }

    private fun refreshRoleDependentMenus() {
        updateBottomControlLayout()
    }

    private fun onConfStatusChanged(status: Boolean?) {
        refreshQaState()
    }

    // Without dial-in numbers of its own, the meeting's audio options are offered at the audio button.
    private fun onShowNoSelfTelephoneInfo(isDriveMode: Boolean) {
        showAudioTypeTip(if (isDriveMode || !isBottomControlShowing()) 0 else R.id.btnAudio)
    }

    /**
     * This wrapper and the next two run from the audio listener's onActive, after the title
     * container refresh.
     */
    private fun refreshToolbarState() {
        refreshQaState()
    }

    private fun refreshTipState() {
        ZmNewAudioTip.updateIfExists(getConfActivity()?.supportFragmentManager)
    }

    private fun refreshViewState() {
        getMeetingStatusContainer()?.refreshViews()
    }

    /**
     * Switching back to the share is offered only while the share source is not hidden.
     */
    fun isShareSwitchAvailable(): Boolean {
        val shareUtil = ShareComponent.commonShareUtil
        return !shareUtil.isShareSourceHidden(shareUtil.currentShareType)
    }

    /**
     * The share-sending state changed: the bottom bar and the status views are laid out again.
     */
    fun refreshShareSendingState() {
        updateBottomControlLayout()
        refreshViewState()
    }
}
