package com.belrozo.videobox.conference.ui.container.control

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.belrozo.videobox.JoinByURLActivity
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.confapp.qa.ZmAbsQAUI
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.ui.ConfActivity
import com.belrozo.videobox.conference.ui.container.leave.LeaveContainerMgr
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer
import com.belrozo.videobox.conference.ui.tip.ZmLeaveMeetingTip
import com.belrozo.videobox.conference.ui.view.ZmBaseMeetingBottomControlLayout
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMobileMeetingBottomControlLayout
import com.belrozo.videobox.conference.viewmodel.model.ui.TitledStateInfo
import com.belrozo.videobox.sdk.UiDelegateRegistry
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils
import com.belrozo.videobox.utils.PolicyUtils
import com.belrozo.videobox.utils.meeting.MeetingUtils2
import com.belrozo.videobox.config.ConfigOptionUtils
import com.belrozo.videobox.view.btrecycle.ZmBottomRecyclerItemType
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.FastClickUtils
import us.zoom.libtools.utils.WindowInsetsHelper
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.DelayHideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.uicommon.widget.view.ZMTipLayer
import us.zoom.videomeetings.R

abstract class BaseMeetingControlContainer : BaseMainControlContainer(), View.OnClickListener {
    private var tipLayer: ZMTipLayer? = null
    private var anchorView: View? = null
    private var toolbarContainer: ViewGroup? = null
    private var floatingIcon: ImageView? = null
    private var audioSourceButton: ImageView? = null
    private var qaContainer: View? = null
    private var clockText: TextView? = null
    private var leaveMeetingButton: Button? = null
    private var breakoutView: View? = null
    private var indicatorIcon: ImageView? = null
    private var overlayView: View? = null
    private var boButtonView: View? = null
    @JvmField
    protected var bottomBarView: View? = null
    private var controlGroupIcon: AppCompatImageView? = null
    private var controlGroupText: TextView? = null
    private var controlGroup: Group? = null
    private var qaListener: ZmAbsQAUI.IZoomQAUIListener? = null
    private var eventListener: WindowInsetsHelper.WindowInsetsListener? = null
    @JvmField
    protected var recycleBottomControlLayout: ZmRecycleMobileMeetingBottomControlLayout? = null
    @JvmField
    protected var bottomControlLayout: ZmBaseMeetingBottomControlLayout? = null
    private var lastActionTime: Long = 0
    private var pendingFlag = false
    private var currentItemType: ZmBottomRecyclerItemType = ZmBottomRecyclerItemType.TYPE_NONE
    private var badgeView: TextView? = null
    private val subContainer = ControlSubContainer()
    private val leaveContainer = ZmLeaveContainer()
    private var pendingItemType: ZmBottomRecyclerItemType? = ZmBottomRecyclerItemType.TYPE_NONE
    private var pendingTag: String? = null

    private val handler = Handler()
    private var cachedBottomHeight = 0
    private var cachedTopHeight = 0
    /**
     * In milliseconds (5000 = 5 s).
     */
    private val autoHideDelay = 5000

    /**
     * Without an active leave container, logs and shows nothing rather than falling back to the
     * local leaveContainer.
     */
    private val leaveObserver = Observer<Boolean?> {
        val container = LeaveContainerMgr.getInstance().getActiveContainer()
        if (container == null) {
            ErrorReporter.logNullPointer("mConfLeaveObserver")
            return@Observer
        }
        AudioStateHelper.showLeaveContainer(activity, container)
    }
    /**
     * Ends the current call before switching, but only when the host is a ConfActivity. The switch
     * is always attempted once both the state and the activity are present.
     */
    private val switchCallObserver = Observer<TitledStateInfo?> {
        val activity = leaveActivity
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

    /**
     * Reschedules itself every 1000 ms for as long as it stays posted, so stopping the clock means
     * removing it from the handler. Each tick re-reads the show-clock setting, so a visibility
     * change takes effect within a second. Requires clockText to be set before the first post.
     */
    private val clockRunnable = object : Runnable {
        override fun run() {
            if (ConfInstMgr.getInstance().defaultConfInst.isShowClockEnable) {
                clockText!!.setVisibility(View.VISIBLE)
            } else {
                clockText!!.setVisibility(View.GONE)
            }
            val status = ConfInstMgr.getInstance().defaultConfStatus
            // With no conference status, only the visibility updates and the last shown time
            // stays.
            if (status != null) {
                clockText!!.setText(
                    DateTimeFormatter2.formatElapsedTime(
                        status.meetingElapsedTimeInSecs
                    )
                )
            }
            handler.postDelayed(this, 1000)
        }
    }

    private val autoHideRunnable = object : Runnable {
        override fun run() {
            ConfMultiInstStorageManagerForJava.getSharedStorage().resetIsOrignalJoinedMap()
        }
    }

    abstract fun onCreateLayout()

    abstract fun onPostCreateLayout()

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        super.handleActivityResult(requestCode, resultCode, data)
        // Only request 1017 with RESULT_OK (-1) is consumed. The superclass result is ignored, so
        // this returns false for every other case.
        if (requestCode == 1017) {
            if (resultCode == -1) {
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
        if (1018 == requestCode && Manifest.permission.ACCESS_FINE_LOCATION == permission) {
            // 0 is PERMISSION_GRANTED. A denial returns false and leaves the result to other
            // handlers.
            if (grantResult == 0) {
                checkLocationPermission(true)
                return true
            }
        }
        return false
    }

    override fun onClick(view: View?) {
        // A second click on the same view within 500 ms is dropped before any dispatch.
        if (FastClickUtils.isFastClick(view, 500L)) {
            return  // Fast action, ignored
        }
        if (view === anchorView) {
            ToolbarController.sendIntent(toolbarHost, SwitchToolbarVisibilityIntent.OnAnchorClicked)
        } else if (view === leaveMeetingButton) {
            // An intercepted leave click skips both showing the leave container and hiding the
            // toolbar.
            if (!(UiDelegateRegistry.getInstance().isClickIntercepted(R.id.btnLeave))) {
                // Shows the leave container first, then hides the toolbar.
                AudioStateHelper.showLeaveContainer(activity, leaveContainer)
                ToolbarController.sendIntent(toolbarHost, HideToolbarIntent.OnLeaveClicked)
            }
        } else if (view === audioSourceButton) {
            AudioStateHelper.switchAudioSource(activity)
        } else if (view === floatingIcon) {
            AudioStateHelper.handleFloatingIconClick(activity as Activity?)
        } else if (view === qaContainer) {
            activity
            MeetingUtils2.openQAPanel()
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

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Decides which bottom layout must exist. Without it, no key is handled and the toolbar's
        // hide timer is left alone.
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

        // Sent for every key that reaches this point, including keys that go on to return false,
        // so any key press pushes back the toolbar auto-hide.
        ToolbarController.sendIntent(toolbarHost, DelayHideToolbarIntent.OnKeyDown)

        // Only BACK and D-pad UP/DOWN are considered. Other keys are reported as unhandled.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            if (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
                return false
            }
            // Without a bottom layout the D-pad key falls through to the back handling below
            if (ConfigOptionUtils.isNewToolbarEnabled(activity)) {
                // When the layout exists, its result is returned as-is, even false, so a D-pad key
                // never reaches the back handling.
                recycleBottomControlLayout?.let { return it.onKeyDown(keyCode, event) }
            } else {
                bottomControlLayout?.let { return it.onKeyDown(keyCode, event) }
            }
        }

        when {
            ZmLeaveMeetingTip.isShown(activity.supportFragmentManager) -> {
                ZmLeaveMeetingTip.dismiss(activity.supportFragmentManager)
                return true
            }
            isLandscape -> {
                dismissAllTips()
                return true
            }
            isMeetingInProgress &&
                    !PolicyUtils.isMeetingToolbarAlwaysShown() &&
                    !MeetingWebWhiteboardUtils.isSharingCloudWhiteboard() -> {
                ToolbarController.sendIntent(toolbarHost, HideToolbarIntent.OnBackPressed)
                return true
            }
        }

        // Returning false lets the activity apply its default back behavior.
        return false
    }

    companion object {
        private const val LOG_TAG = "ZmBaseMeetingControlContainer"
        private const val ANIMATION_DURATION_MS = 200
    }
}
