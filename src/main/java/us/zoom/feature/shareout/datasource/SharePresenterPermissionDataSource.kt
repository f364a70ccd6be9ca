/*
 * Answers share-permission and share-state questions for the presenter and sends it alerts. Every
 * `SharePresenterAccess` member is forwarded to `host`, so `shareApi`, `coroutineScope` and
 * `notifications` always reflect the host's current values. Query methods read one flag from
 * `shareApi` or `ShareComponent` and log it. Any null along a `shareApi` chain turns into `false`.
 * Alert methods emit on `notifications` inside a coroutine launched on the host's scope. The
 * overlay helpers are meant to be used as a pair: `requireDrawOverlaysPermission` starts watching,
 * and `stopDrawOverlaysPermissionListener` must later be called with the same activity to stop it.
 */
package us.zoom.feature.shareout.datasource

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import us.zoom.core.helper.ZMLog
import us.zoom.feature.shareout.base.SharePresenterAccess
import us.zoom.feature.shareout.data.ExternalExecution
import us.zoom.feature.shareout.data.SharePresenterAlert
import us.zoom.feature.shareout.state.ShareOutBlockedAlertState
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.helper.OverlayPermissionHelper
import us.zoom.libtools.utils.ActivityUtils2
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.share.base.ShareComponent
import us.zoom.videomeetings.R

class SharePresenterPermissionDataSource(
    private val host: SharePresenterAccess
) : SharePresenterAccess by host {

    companion object {
        private const val TAG = "SharePresenterPermissionDataSource"
    }

    fun showShareBlockByWebWhiteBoardAlert() {
        ZMLog.e(TAG, "[showShareBlockByWebWhiteBoardAlert]")
        // If the host has no scope, `launch` is skipped and the alert is silently dropped.
        // Otherwise emission runs in a new coroutine, so this method returns before the alert
        // reaches `notifications`.
        coroutineScope?.launch {
            notifications.emitAlert(SharePresenterAlert.Close)
        }
    }

    fun showShareBlockByFullScreenModeAlert() {
        ZMLog.e(TAG, "[showShareBlockByFullScreenModeAlert]")
        coroutineScope?.launch {
            notifications.emitAlert(SharePresenterAlert.Cancelled)
        }
    }

    fun showShareBlockByDocAlert() {
        ZMLog.e(TAG, "[showShareBlockByDocAlert]")
        coroutineScope?.launch {
            notifications.emitAlert(SharePresenterAlert.Dismissed)
        }
    }

    /**
     * The answer comes from the control API's share-suspended flag, not from any camera permission
     * check. A missing `shareApi` or `controlApi` yields null, which `== true` maps to `false`.
     */
    fun requestShareCameraPermission(): Boolean {
        val result = shareApi?.controlApi?.isShareSuspended()
        ZMLog.e(TAG, "[requestShareCameraPermission] result:$result")
        return result == true
    }

    /**
     * Reads the control API's share-paused flag. Unlike its siblings, the log line does not print
     * the result.
     */
    fun requestAudioSharePermission(): Boolean {
        val result = shareApi?.controlApi?.isSharePaused()
        ZMLog.e(TAG, "[requestAudioSharePermission]")
        return result == true
    }

    fun showNetworkDisconnectDialog() {
        ZMLog.e(TAG, "[showNetworkDisconnectDialog]")
        coroutineScope?.launch {
            // The alert carries only a string resource id, so the receiver resolves the text
            // itself.
            notifications.emitAlert(SharePresenterAlert.MessageAlert(R.string.zm_alert_network_disconnected))
        }
    }

    /**
     * Returns `true` only when the control API reports share is supported. A null value from
     * either API level counts as unsupported.
     */
    fun checkReadLocalFilePermission(): Boolean {
        val result = shareApi?.controlApi?.isShareSupported()
        ZMLog.e(TAG, "[checkReadLocalFilePermission] result:$result")
        return result == true
    }


    /**
     * Reads from the nested `shareApi.shareApi` object rather than `controlApi`.
     */
    fun isShareDisabledByExternalLimit(): Boolean {
        val result = shareApi?.shareApi?.isShareDisabledByExternalLimit()
        ZMLog.e(TAG, "[isShareDisabledByExternalLimit] result:$result")
        return result == true
    }

    fun isInFullScreenModeAsParticipant(): Boolean {
        val result = shareApi?.controlApi?.isShareOpened()
        ZMLog.e(TAG, "[isInFullScreenModeAsParticipant] result:$result")
        return result == true
    }

    fun isInSilentMode(): Boolean {
        val result = shareApi?.controlApi?.isShareUserLocked()
        ZMLog.e(TAG, "[isInSilentMode] result:$result")
        return result == true
    }

    /**
     * Queries `ShareComponent` directly, scoped by the current conference instance type, and
     * bypasses the host's `shareApi`. The result is non-null, so it is returned as is.
     */
    fun isShareDisabledByInfoBarrier(): Boolean {
        val result =
            ShareComponent.shareOutUtil.isShareDisabledByInfoBarrier(ShareComponent.confInstanceType)
        ZMLog.e(TAG, "[isShareDisabledByInfoBarrier] result:$result")
        return result
    }

    /**
     * Answers with the status API's is-sharing flag; the host or co-host role is not checked here.
     */
    fun isHostOrCoHost(): Boolean {
        val result = shareApi?.statusApi?.isSharing()
        ZMLog.e(TAG, "[isHostOrCoHost] result:$result")
        return result == true
    }

    fun isBoModerator(): Boolean {
        val result = shareApi?.statusApi?.isShareAllowed()
        ZMLog.e(TAG, "[isBoModerator] result:$result")
        return result == true
    }

    fun isInDocAsViewer(): Boolean {
        val result = shareApi?.controlApi?.isShareOwner()
        ZMLog.e(TAG, "[isInDocAsViewer] result:$result")
        return result == true
    }

    fun isInWebwhiteBoardAsViewer(): Boolean {
        val result = shareApi?.controlApi?.isShareFullscreen()
        ZMLog.e(TAG, "[isInWebwhiteBoardAsViewer] result:$result")
        return result == true
    }

    /**
     * Depends only on whether the application context has network access; no share API is
     * consulted.
     */
    fun isShareOutStatusEnabled(): Boolean {
        val result = ActivityUtils2.isNetworkAvailable(ZmBaseApplication.getInstance())
        ZMLog.e(TAG, "[ShareOutStatusRepository] result:$result")
        return result
    }

    fun isInViewOnlyMeeting(): Boolean {
        val result = shareApi?.controlApi?.isViewOnlyMeeting()
        ZMLog.e(TAG, "[isInViewOnlyMeeting] result:$result")
        return result == true
    }

    fun isShareOutRelativeRequestCode(requestCode: Int): Boolean {
        // The decision about whether a request code belongs to share-out is left to the control
        // API. When it is absent, every code is treated as unrelated (`false`).
        val result = shareApi?.controlApi?.handleRequestCode(requestCode)
        ZMLog.e(
            TAG,
            "[isShareOutRelativeRequestCode] requestCode:$requestCode, result:$result"
        )
        return result == true
    }

    fun isFocusModeOn(): Boolean {
        val result = shareApi?.controlApi?.isFocusModeOn()
        ZMLog.e(TAG, "[isFocusModeOn] result:$result")
        return result == true
    }

    fun isDirectShareClient(): Boolean {
        // Also called by `stopPresentToRoom`, so that path logs this check as well.
        val result = ShareComponent.shareOutUtil.isDirectShareClient()
        ZMLog.e(TAG, "[isDirectShareClient] result:$result")
        return result
    }

    fun stopPresentToRoom(showPresentToRoomCancelStatus: Boolean) {
        val isDirectShareClient = isDirectShareClient()
        ZMLog.e(
            TAG,
            "[stopPresentToRoomInDirectShareClient] isDirectShareClient:$isDirectShareClient, showPresentToRoomCancelStatus:$showPresentToRoomCancelStatus"
        )
        // For a client that is not a direct-share client, this method does nothing, and the flag
        // is never forwarded.
        if (isDirectShareClient) {
            shareApi?.controlApi
                ?.stopPresentToRoom(showPresentToRoomCancelStatus)
        }
    }

    fun openFileForShare(path: String) {
        // Hands the path unchanged to the control API; nothing here checks that the file exists.
        ZMLog.e(TAG, "[delShareTmp] path:$path")
        shareApi?.controlApi?.openFileForShare(path)
    }

    fun showCannotLaunchShareAlert() {
        ZMLog.e(TAG, "[showCannotLaunchShareAlert]")
        coroutineScope?.launch {
            // Two string resource ids are sent, the first as title and the second as message.
            notifications.emitAlert(
                SharePresenterAlert.TitleMessageAlert(
                    R.string.zm_unable_to_share_in_meeting_title_93170,
                    R.string.zm_unable_to_share_in_meeting_msg_93170,
                )
            )
        }
    }

    fun showShareOutBlockAlert(alertState: ShareOutBlockedAlertState) {
        ZMLog.e(TAG, "[showShareOutBlockAlert]")
        coroutineScope?.launch {
            notifications.emitAlert(SharePresenterAlert.BlockedAlert(alertState))
        }

    }

    /**
     * Emits an execution rather than an alert. The tag lets the receiver tell which blocked alert
     * to act on.
     */
    fun dismissShareOutBlockedAlert(shareOutBlockedAlertStateTag: String) {
        ZMLog.e(TAG, "[dismissShareOutBlockedAlert] tag:$shareOutBlockedAlertStateTag")
        coroutineScope?.launch {
            notifications.emitExecution(
                ExternalExecution.ShareBlockedAlert(shareOutBlockedAlertStateTag)
            )
        }
    }

    fun showShareScreenDisabledAlert() {
        ZMLog.e(TAG, "[showShareScreenDisabledAlert]")
        coroutineScope?.launch {
            notifications.emitAlert(SharePresenterAlert.Confirm)
        }
    }

    /**
     * A passthrough for callers that already built the alert; it adds only logging and the scope
     * guard.
     */
    fun showSharePresentAlert(alert: SharePresenterAlert) {
        ZMLog.e(TAG, "[showSharePresentAlert] alert:$alert")
        coroutineScope?.launch {
            notifications.emitAlert(alert)
        }
    }

    /**
     * The overlay watcher starts only on Android versions the helper marks as affected. The
     * activity is attached to the control API on every version.
     */
    fun requireDrawOverlaysPermission(fragmentActivity: FragmentActivity) {
        ZMLog.e(TAG, "[requireDrawOverlaysPermission]")
        OverlayPermissionHelper.getInstance().takeIf { it.isAffectedAndroidVersion() }
            ?.startWatching(fragmentActivity)
        shareApi?.controlApi?.attachToActivity(fragmentActivity)
    }

    /**
     * Checks run cheapest-first, and the first success wins. Example: on an affected version where
     * `Settings` reports `false`, passing `checkAdapterHelper=true` with the helper reporting
     * allowed returns `true`, while passing `false` returns `false`.
     */
    fun canDrawOverlays(fragmentActivity: FragmentActivity, checkAdapterHelper: Boolean): Boolean {
        // Below N this returns `true` without consulting `Settings`.
        if (!ZmOsUtils.isAtLeastN()) {
            ZMLog.e(TAG, "[canDrawOverlays] below N")
            return true
        }
        if (Settings.canDrawOverlays(fragmentActivity)) {
            ZMLog.e(TAG, "[canDrawOverlays] settings enable")
            return true
        }
        // The helper is consulted only when the caller asks for it, and only on affected versions.
        if (checkAdapterHelper) {
            if (OverlayPermissionHelper.getInstance().isAffectedAndroidVersion()
                && OverlayPermissionHelper.getInstance().isOverlayAllowed()
            ) {
                ZMLog.e(TAG, "[canDrawOverlays] adapter helper enable")
                return true
            }
        }
        ZMLog.e(TAG, "[canDrawOverlays] can not draw")
        return false
    }

    fun stopDrawOverlaysPermissionListener(fragmentActivity: FragmentActivity) {
        ZMLog.e(TAG, "[stopDrawOverlaysPermissionListener]")
        // Mirrors the version check in `requireDrawOverlaysPermission`, so stopping is a no-op
        // exactly where watching was never started.
        OverlayPermissionHelper.getInstance().takeIf { it.isAffectedAndroidVersion() }
            ?.stopWatching(fragmentActivity)
    }

    fun requireScreenSharePermission() {
        ZMLog.e(TAG, "[requireScreenSharePermission]")
        // Asks the control API to resume sharing; no permission prompt is issued here.
        shareApi?.controlApi?.resumeShare()
    }

    fun canShareAudio(): Boolean {
        val result = shareApi?.controlApi?.isShareVisible()
        ZMLog.e(TAG, "[canShareAudio] result:$result")
        return result == true
    }

    fun shouldShowShareFileFromPtTip(): Boolean {
        val result = shareApi?.controlApi?.isShareAvailable()
        ZMLog.e(TAG, "[shouldShowShareFileFromPtTip] result:$result")
        return result == true
    }

    /**
     * The answer comes from `commonShareUtil`'s support check for this activity and is non-null.
     */
    fun canShareScreen(activity: FragmentActivity): Boolean {
        val isOnePlusOneSupport =
            ShareComponent.commonShareUtil.checkShareSupport(activity)
        ZMLog.e(TAG, "[canShareScreen] result:$isOnePlusOneSupport")
        return isOnePlusOneSupport
    }
}
