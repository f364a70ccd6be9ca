package com.belrozo.videobox.webwb.launcher

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.webwb.WebWbManager
import com.belrozo.videobox.webwb.dialog.WbOpenWhiteboardTipDialog
import com.belrozo.videobox.webwb.dialog.WebWbDialogViewModel
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtils
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtilsKt
import com.belrozo.videobox.webwb.utils.WebWbPermissionChecker
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtils.isPresentingWhiteboard
import com.belrozo.videobox.webwb.utils.MeetingWebWbUtils.isSharingCloudWhiteboard
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.module.api.zoomdocs.IConfZoomDocsService
import us.zoom.share.base.ShareComponent

/**
 * The base class that serves as an intent for WebWb (Web-based whiteboard).
 * It provides methods to launch and manage WebWb processes.
 */
sealed class WebWbLauncherIntent: WebWbLauncherStrategy {

    companion object {

        private const val TAG = "WebWbLauncher"

        fun launchWebWb(
            launcher: WebWbLauncherIntent,
            activity: FragmentActivity
        ) {
            // The launcher object is included so logs show which strategy ran.
            LogHelper.e(TAG, "launcherWebWb $launcher")

            val viewModel = ViewModelProvider(activity)[WebWbDialogViewModel::class.java]
            // Must run before observing; LiveData replays the latest value to a new observer, and
            // an old true or false would launch at once.
            viewModel.clear()
            // Drops observers from earlier calls so one show() cannot start several launches.
            viewModel.getVisibility().removeObservers(activity)
            viewModel.getVisibility().observe(activity) { fromStart ->
                if (fromStart == null) {
                    return@observe
                }
                LogHelper.e(TAG, "continue event $launcher fromStart=$fromStart")
                // prepare always runs right before launch, on every non-null emission.
                launcher.prepare()
                launcher.launch(fromStart, activity)
            }

            // The observer is registered first, so show() triggers the launch through it.
            if (launcher.checkCanLaunch(activity)) {
                viewModel.show()
            }
        }

        /*
         * Check whether there is any currently active share.
         */
        fun isAnyShareActive(): Boolean {
            // True if the current share type is enabled for the conference or sharing is
            // restricted for this instance type.
            val shareComponent = ShareComponent
            val commonShareUtil = shareComponent.commonShareUtil
            if (commonShareUtil.isShareEnabledForConf(commonShareUtil.currentShareType)) {
                return true
            }else if(shareComponent.commonShareUtil.isShareRestricted(shareComponent.confInstanceType)){
                return true
            }
            return false
        }

        fun hasShareToBo(): Boolean {
            // Breakout rooms must be started before any share can be sent to them.
            if (!ConfHelper.isBoStarted()) {
                return false
            }

            val shareSource = ShareComponent.commonShareUtil.getShareSourceByConf(2)
            // A local source is the user's own share, so it does not count as sent to the rooms.
            if (shareSource == null || shareSource.isLocal()) {
                return false
            }

            LogHelper.e(TAG, "[hasShareToBO], shareSource:$shareSource")

            return true
        }
    }

    private fun isProctoringModeStarted2(): Boolean {
        return ZmConfMultiInstHelper.getInstance().isProctoringModeStarted
    }

    /**
     * Checks whether WebWb can be launched in the current context.
     *
     * @param activity The activity context for UI interactions.
     * @return true if WebWb can be launched, false otherwise.
     */
    override fun checkCanLaunch(activity: FragmentActivity): Boolean {

        // 0: Whiteboard is not enabled
        if (this is WhiteboardShareLauncherIntent && !MeetingWebWbUtilsKt.canCreateWebViewWhiteboard()) {
            WbOpenWhiteboardTipDialog.show(activity, 9)
            return false
        }

        // 1: zoom docs sharing but presenting from other user
        val iConfZoomDocsService = ServiceLocator.getService(IConfZoomDocsService::class.java)
        // Blocks only when docs are shared by someone else; the presenter passes this check.
        if (iConfZoomDocsService != null && iConfZoomDocsService.isSharingDocs && !iConfZoomDocsService.isSharingPresenter) {
            WbOpenWhiteboardTipDialog.show(activity, 11)
            return false
        }

        // 2: proctoring mode
        if (ZmConfMultiInstHelper.getInstance().isProctoringModeStarted) {
            WbOpenWhiteboardTipDialog.show(activity, 10)
            return false
        }

        // 3: no permission
        if (!WebWbPermissionChecker.canShareWhiteboard()) {
            // no permission open whiteboard in meeting
            WbOpenWhiteboardTipDialog.show(activity, 7)
            return false
        }

        // 4: cloud whiteboard
        val isHostCoHost = WebWbPermissionChecker.isHostCoHostOrModerator()
        // Host, co-host or moderator skip the grab-share rule but must still be presenting the
        // whiteboard.
        if (isSharingCloudWhiteboard()) {
            // non-host users may only proceed if everyone can grab the share
            if (!isHostCoHost && !MeetingWebWbUtilsKt.isAllCanGrabShare()) {
                // cloud whiteboard is being shared and current user can't grab the share
                WbOpenWhiteboardTipDialog.show(activity, 4)
                return false
            }
            // the current user is not presenting the whiteboard
            if (!isPresentingWhiteboard()) {
                WbOpenWhiteboardTipDialog.show(activity, 3)
                return false
            }
        }

        // 5: others' share content
        if (isAnyShareActive()) {
            // a share is sent to the breakout rooms
            if (hasShareToBo()) {
                WbOpenWhiteboardTipDialog.show(activity, 8)
                return false
            }

            // non-host users can't take over a non-webinar share
            if (!isHostCoHost && !ShareComponent.commonShareUtil.isWebinarShare()) {
                WbOpenWhiteboardTipDialog.show(activity, 2)
                return false
            }

            // Reached by host users, or when a webinar share is active; docs sharing gets its own
            // tip.
            if (iConfZoomDocsService != null && iConfZoomDocsService.isSharingDocs) {
                WbOpenWhiteboardTipDialog.show(activity, 12)
                return false
            }

            WbOpenWhiteboardTipDialog.show(activity, 1)
            return false
        }

        return true
    }

    /**
     * Starts a whiteboard share.
     *
     * @param activity The activity context for UI interactions.
     */
    fun startWhiteboardShare(activity: FragmentActivity) {
        // Without WebView whiteboard support the "not enabled" tip is shown instead of starting.
        if (MeetingWebWbUtilsKt.canCreateWebViewWhiteboard()) {
            WebWbManager.getInstance().jniMgr?.startMeetingNewWhiteboardShare()
        } else {
            WbOpenWhiteboardTipDialog.show(activity, 9)
        }
    }

    /**
     * Opens a dashboard.
     *
     * @param activity The activity context for UI interactions.
     */
    fun openWhiteboard(activity: FragmentActivity) {
        // Falls back to the no-permission tip when sharing the whiteboard is not allowed.
        if (WebWbPermissionChecker.canShareWhiteboard()) {
            MeetingWebWbUtilsKt.openDashBoard()
        } else {
            WbOpenWhiteboardTipDialog.show(activity, 7)
        }
    }

    /**
     * Stops all shares.
     */
    fun stopAllNormalShares() {
        LogHelper.e(TAG, "stopAllNormalShare")
        (ShareOutManager.diContainer as SharePresenterDiContainer).commandUseCase.onPageLoaded()
    }
}
