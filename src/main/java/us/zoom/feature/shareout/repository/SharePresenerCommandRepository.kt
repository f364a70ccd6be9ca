/*
 * Coordinates the presenter side of outgoing sharing: callers pick an option, and this repository
 * opens the matching picker or permission request, then starts the native share port and swaps the
 * content being sent. Shared state lives in the common data source: the current
 * ShareOutContentInfo, the sending-share flag, the pending-picture flag, the sharingEnabled flag
 * and a stored screen-capture intent. Most methods here read or replace that state. Two lazily
 * built helpers take this repository as their argument: one runs the file, URL, Zapp and screen
 * share-out jobs, and the other owns screen capture and reports whether it is prepared. A share
 * usually starts with trackAndStartShare, continues through a picker or permission callback into
 * startSendingContent or startScreenShare, and is torn down by stopCurrentShareOutInternally,
 * which ends in releaseCaptureObject.
 */
package us.zoom.feature.shareout.repository

import android.content.Intent
import android.graphics.Bitmap
import android.media.projection.MediaProjection
import android.net.Uri
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.data.ScreenShareExecution
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.data.SharePresenterAlert
import us.zoom.feature.shareout.datasource.ShareCommonDataSource
import us.zoom.feature.shareout.datasource.SharePresenerCommandDataSource
import us.zoom.feature.shareout.datasource.SharePresenterPermissionDataSource
import us.zoom.feature.shareout.helper.ShareOutJobHelper
import us.zoom.feature.shareout.helper.ShareScreenHelper
import us.zoom.feature.shareout.listener.ShareOutListener
import us.zoom.feature.shareout.state.ShareOutBlockedAlertState
import us.zoom.feature.shareout.state.ShareOutFeedDataState
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.data.ShareOutOptionType
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.telemetry.jni.entities.ConfigState
import us.zoom.videomeetings.R

/**
 * Holds no share state of its own beyond the two helpers. Every flag and the current content info
 * are read from and written to the injected data sources.
 */
class SharePresenerCommandRepository(
    private val commandDataSource: SharePresenerCommandDataSource,
    private val permissionDataSource: SharePresenterPermissionDataSource,
    private val commonDataSource: ShareCommonDataSource
) {

    /**
     * Built on first access without locking, and handed this repository so its jobs can call back
     * into it.
     */
    private val shareOutJobHelper: ShareOutJobHelper by lazy(LazyThreadSafetyMode.NONE) {
        ShareOutJobHelper(this)
    }
    /**
     * Its isPrepared() result is the test used throughout this class to tell whether a screen
     * capture is currently set up.
     */
    private val screenShareHelper: ShareScreenHelper by lazy(LazyThreadSafetyMode.NONE) {
        ShareScreenHelper(this)
    }

    /**
     * The path is forwarded as given, including null.
     */
    fun deleteTemplateShareFile(path: String?) {
        LogHelper.d(TAG, "[deleteTemplateShareFile] path:$path")
        commandDataSource.deleteShareTmp(path)
    }


    /**
     * The option type is dispatched to the common data source and the telemetry event is sent
     * before startShare opens any picker or permission request.
     */
    fun trackAndStartShare(
        type: ShareOutOptionType
    ) {
        LogHelper.d(
            TAG, "[trackAndStartShare] type:${type}"
        )
        commonDataSource.dispatchShareType(type)
        // Sent with a freshly constructed, default ConfigState.
        TelemetryHelper.getInstance().sendMeetingInteractWithShareData(
            513,
            ConfigState()
        )
        startShare(type)
    }

    fun dismissShareRelativeAlert() {
        LogHelper.d(
            TAG,
            "[dismissShareRelativeAlert]"
        )
        commandDataSource.dismissShareRelativeAlert()
    }

    /**
     * With checkInScreenSharing true, the call stops presenting to the room only when screen
     * capture is prepared, and it returns false either way. With false, it always stops and
     * returns stopPresentToRoom's result. Example: stopDirectShare(true) with no prepared capture
     * does nothing and returns false.
     */
    fun stopDirectShare(checkInScreenSharing: Boolean): Boolean {
        val result = if (checkInScreenSharing) {
            if (screenShareHelper.isPrepared()) {
                commandDataSource.stopPresentToRoom(true)
            }
            false
        } else {
            commandDataSource.stopPresentToRoom(true)
        }
        LogHelper.d(
            TAG,
            "[stopDirectShare] checkInScreenSharing:$checkInScreenSharing,  result:$result"
        )
        return result
    }


    /**
     * The result comes straight from the screen helper and is only logged here.
     */
    fun forceStopScreenShareIfNeed(): Boolean {
        val result = screenShareHelper.forceStopScreenShareIfNeeded()
        LogHelper.d(
            TAG,
            "[forceStopScreenShareIfNeed] result:$result"
        )
        return result
    }


    fun getCurrentShareInfo(): ShareOutContentInfo? {
        return commonDataSource.currentShareOutContentInfo
    }


    /**
     * Share-in-progress is reported from the common data source's inBlock flag, the same block
     * that runInBlock calls use below.
     */
    fun isShareInProgress(): Boolean {
        return commonDataSource.inBlock
    }

    /**
     * Nothing happens unless screen capture is prepared. Default refreshes orientation,
     * ConfigChange passes its config on, and any other execution is ignored.
     */
    fun handleScreenShareExecution(excution: ScreenShareExecution) {
        val isPrepared = screenShareHelper.isPrepared()
        LogHelper.d(
            TAG,
            "[handleScreenShareExcution] excution:${excution}, isPrepared:${isPrepared}"
        )
        if (isPrepared) {
            when (excution) {
                is ScreenShareExecution.Default -> {
                    screenShareHelper.onOrientationChanged()
                }
                is ScreenShareExecution.ConfigChange -> {
                    screenShareHelper.onLocalChanged(excution.config)
                }
                else -> Unit
            }
        }
    }

    fun updateFlashlightStatus(isOn: Boolean) {
        LogHelper.d(
            TAG,
            "[updateFlashlightStatus] isOn:$isOn"
        )
        // Writes the same sharingEnabled flag that isDirectShareClient returns.
        commonDataSource.sharingEnabled = (isOn)
    }


    fun updateShareOutCurrentStatus(isSendingShare: Boolean) {
        LogHelper.d(
            TAG,
            "[updateShareOutCurrentStatus] isSendingShare:$isSendingShare"
        )
        // This is the flag that isShareLocked reports.
        commonDataSource.isSendingShare = isSendingShare
    }

    /**
     * Teardown order matters: stop the room presentation check first, then stop feeding and close
     * the channel, optionally clear the sending-share flag, and finally reset the share status and
     * stop screen capture. Passing true keeps isShareLocked reporting true across a camera
     * restart.
     */
    fun stopCurrentShareOutInternally(keepSendingShareStatus: Boolean = false) {
        LogHelper.d(
            TAG,
            "[stopCurrentShareOutInternally] keep sending share status:$keepSendingShareStatus"
        )
        // With true, stopDirectShare touches the room presentation only while screen capture is
        // prepared. Its boolean decides whether the rest of the teardown is skipped.
        if (stopDirectShare(true)) {
           return
        }
        stopSendingShare()
        if (!keepSendingShareStatus) {
            updateShareOutCurrentStatus(false)
        }
        releaseCaptureObject()
    }

    fun closeAudioShare() {
        LogHelper.d(
            TAG, "[closeAudioShare]"
        )
        commandDataSource.closeAudioShare()
    }

    fun onPtStartZappShare(previewUrl: String) {
        LogHelper.d(
            TAG,
            "[onPtStartZappShare] url:$previewUrl"
        )
        commandDataSource.onPtStartZappShare(previewUrl)
    }

    /**
     * The requested state is the inverse of the current sharingEnabled flag. The flag is stored
     * only when toggleFlashlight reports success. Example: flag false, so true is requested; if
     * the toggle returns true, the flag becomes true, and if it returns false, the flag stays
     * false.
     */
    fun clickFlashLightButton() {
        LogHelper.d(
            TAG,
            "[clickFlashLightButton]"
        )
        val flashLightOn = !isDirectShareClient()
        val res =  commandDataSource.toggleFlashlight(flashLightOn)
        if (res) {
            commonDataSource.sharingEnabled = (flashLightOn)
        }
    }

    /**
     * Unlike clickFlashLightButton, this ignores the toggle result and leaves sharingEnabled
     * untouched.
     */
    fun turnOnOrOffFlashlight(isOn: Boolean) {
        LogHelper.d(
            TAG,
            "[turnOnOrOffFlashlight] isOn:$isOn"
        )
        commandDataSource.toggleFlashlight(isOn)
    }

    fun setScreenShareStatusChangedListener(
        listener: ShareOutListener,
        activity: FragmentActivity
    ) {
        LogHelper.d(
            TAG,
            "[setScreenShareStatusChangedListener]"
        )
        // The listener and activity are kept by the screen helper, not by this repository.
        screenShareHelper.initListener(listener, activity)
    }

    /**
     * Routes each option to its starting action. Cloud storage options open a web URL built for
     * that type. Screen options set customHandlerEnabled before asking for permission, because the
     * capture only begins later, when the permission result comes back. Whiteboard and camera
     * switch the content directly.
     */
    private fun startShare(type: ShareOutOptionType) {
        LogHelper.d(
            TAG,
            "[startShare] type:${type}"
        )
        when (type) {
            is ShareOutOptionType.ImageOption -> {
                commandDataSource.openNativePhotoPicker()
            }
            is ShareOutOptionType.ImageFromFileOption -> {
                commandDataSource.openNativePhotoPickerFromFile()
            }
            is ShareOutOptionType.UrlOption -> {
                commandDataSource.showUrlSelector()
            }
            is ShareOutOptionType.BookmarkOption -> {
                commandDataSource.showBookmarkSelector()
            }
            is ShareOutOptionType.BoxOption, is ShareOutOptionType.DropboxOption,
            is ShareOutOptionType.GoogleDriveOption, is ShareOutOptionType.SharePointOption,
            is ShareOutOptionType.OneDriveOption
            -> {
                val url = commandDataSource.getWebShareUrl(type)
                commandDataSource.openUrl(url)
            }
            is ShareOutOptionType.NativeFileOption -> {
                commandDataSource.openFilePicker()
            }
            is ShareOutOptionType.ScreenOption -> {
                screenShareHelper.customHandlerEnabled = false
                // When audio can be shared and requestAudioSharePermission returns false, the
                // screen permission request is deferred. onAudioSharePermissionGranted issues it
                // later.
                if (permissionDataSource.canShareAudio()) {
                    if (!permissionDataSource.requestAudioSharePermission()) {
                        return
                    }
                }
                permissionDataSource.requireScreenSharePermission()
            }
            is ShareOutOptionType.CustomScreenOption -> {
                screenShareHelper.customHandlerEnabled = true
                permissionDataSource.requireScreenSharePermission()
            }
            is ShareOutOptionType.WebviewWhiteboardOption -> {
                commandDataSource.startWebWhiteBoard()
            }
            is ShareOutOptionType.WhiteboardOption -> {
                startShareOldWhiteBoard()
            }
            is ShareOutOptionType.CameraOption -> {
                startShareCamera()
            }
            else -> LogHelper.e(TAG, "[startShare] wrong type witch cannot handle")
        }
    }

    fun showAlert(alert: SharePresenterAlert) {
        LogHelper.d(
            TAG,
            "[showAlert] alert:$alert"
        )
        commandDataSource.showAlert(alert)
    }


    fun dismissShareSheet() {
        LogHelper.d(
            TAG,
            "[dismissShareSheet]"
        )
        commandDataSource.dismissShareSheet()
    }

    /**
     * Nothing happens without camera permission; onCameraSharePermissionGranted calls this again
     * once permission is granted. With permission, the current share is torn down before the new
     * CameraSource is sent, and keepSendingShareStatus is passed through to that teardown.
     */
    private fun startShareCamera(keepSendingShareStatus: Boolean = false) {
        val hasPermission = permissionDataSource.requestShareCameraPermission()
        LogHelper.d(
            TAG,
            "[startShareCamera] hasPermission:$hasPermission"
        )
        if (hasPermission) {
            val cameraId = commandDataSource.getMatchedCameraId()
            stopCurrentShareOutInternally(keepSendingShareStatus)
            startSendingContent(ShareOutContentInfo.CameraSource(cameraId))
        }
    }


    /**
     * Picks an invalid-image or invalid-URL info alert based on isPicture and hands it to the job
     * helper together with the optional blocked-share alert state.
     */
    fun shareSelectedFileOutByUri(
        uri: Uri,
        password: String?,
        isPicture: Boolean,
        activity: FragmentActivity,
        alertState: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert? = null
    ) {
        LogHelper.d(
            TAG,
            "[shareSelectedFileOutByUri] uri:$uri, isPicture:$isPicture"
        )
        shareOutJobHelper.shareOutFileByUri(
            uri,
            password,
            activity,
            if (isPicture) SharePresenterAlert.InfoAlert(R.string.zm_alert_invalid_image)
            else SharePresenterAlert.InfoAlert(R.string.zm_alert_invlid_url),
            alertState
        )
    }

    /**
     * Same alert choice as shareSelectedFileOutByUri, but for a file path, so no activity is
     * needed.
     */
    fun shareSelectedFileOutByPath(
        path: String,
        password: String?,
        isPicture: Boolean,
        alertState: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert? = null
    ) {
        LogHelper.d(
            TAG,
            "[shareSelectedFileOutByPath] path:$path, isPicture:$isPicture"
        )
        shareOutJobHelper.shareOutFileByPath(
            path,
            password,
            if (isPicture) SharePresenterAlert.InfoAlert(R.string.zm_alert_invalid_image)
            else SharePresenterAlert.InfoAlert(R.string.zm_alert_invlid_url),
            alertState
        )
    }

    fun shareSelectedWebUrlOut(
        url: String, alertState: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert? = null
    ) {
        LogHelper.d(
            TAG,
            "[shareSelectedWebUrlOut] url:$url"
        )
        // The optional blocked-share alert state is forwarded unchanged, null by default.
        shareOutJobHelper.shareOutWebViewByUrl(url, alertState)
    }


    fun shareSelectedZappOut(
        container: FrameLayout,
        webview: ZmSafeWebView,
        alertState: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert? = null
    ) {
        LogHelper.d(
            TAG,
            "[shareSelectedZappOut]"
        )
        // The container and web view are forwarded to the job helper as given.
        shareOutJobHelper.shareOutZapp(container, webview, alertState)
    }

    fun onScreenSharePermissionGranted(
        resultData: Intent,
        activity: FragmentActivity,
        alertState: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert? = null
    ) {
        LogHelper.d(
            TAG,
            "[onScreenSharePermissonGranted]"
        )
        // The capture result intent and activity go to the job helper, which continues the screen
        // share-out from there.
        shareOutJobHelper.shareOutScreenAfterPermissonGranted(resultData, activity, alertState)
    }

    /**
     * The permission listener is stopped first, then overlay permission is checked again with true
     * as the second argument. If allowed and an intent was stored by
     * checkDrawOverlaysPermissionAndStartScreenShare, screen share starts; if not allowed, the
     * room presentation is stopped. The stored intent is cleared in every case, so a later grant
     * cannot reuse it.
     */
    fun onDrawOverlaysPermissionGranted(activity: FragmentActivity) {
        LogHelper.d(
            TAG,
            "[onDrawOverlaysPermissionGranted]"
        )
        permissionDataSource.stopDrawOverlaysPermissionListener(activity)
        val isEnable = permissionDataSource.canDrawOverlays(activity, true)
        if (isEnable) {
            commonDataSource.shareIntent?.let {
                startScreenShare(it)
            }
        } else {
            stopDirectShare(false);
        }
        commonDataSource.shareIntent = null
    }

    /**
     * With camera permission, feeding is stopped inside the common block first. If no interruption
     * is requested and the session is still connected, only the content info is swapped to the
     * matched camera and feeding restarts, with no new port. Otherwise startShareCamera(true) does
     * a full restart that keeps the sending flag. Without permission, share stops and the flag is
     * cleared.
     */
    internal fun resumeCameraShare(needInteruptShareStream: Boolean = false) {
        LogHelper.d(TAG, "[resumeCameraShare]")
        if (permissionDataSource.requestShareCameraPermission()) {
            commonDataSource.runInBlock {
                commandDataSource.updateShareOutFeedDataState(ShareOutFeedDataState.StopFeedData)
            }
            if (!needInteruptShareStream && commonDataSource.isShareSessionConnected()) {
                val cameraId = commandDataSource.getMatchedCameraId()
                commonDataSource.updateShareOutContentInfo(
                    ShareOutContentInfo.CameraSource(
                        cameraId
                    )
                )
                setMatchedCaptureObject()
            } else {
                startShareCamera(true)
            }
        } else {
            stopCurrentShareOutInternally(false)
        }
    }

    fun changeSharedWebUrl(newUrl: String) {
        LogHelper.d(
            TAG,
            "[changeSharedWebUrl] newUrl:$newUrl"
        )
        val currentInfo: ShareOutContentInfo? = commonDataSource.currentShareOutContentInfo
        // Only a URL share can change its URL. withUrl builds the replacement info from the
        // current one; any other source is left as is.
        if (currentInfo is ShareOutContentInfo.UrlSource) {
            commonDataSource.updateShareOutContentInfo(
                currentInfo.withUrl(newUrl)
            )
        } else {
            LogHelper.w(
                TAG,
                "[changeSharedWebUrl] current is not share webview"
            )
        }
    }

    fun changeShareLoadingUiVisibility(isVisible: Boolean) {
        LogHelper.d(
            TAG,
            "[changeShareLoadingUiVisibility] isVisible:$isVisible"
        )
        commandDataSource.setShareLoadingVisible(isVisible)
    }

    fun cancelShareOutProcessingJob() {
        LogHelper.d(
            TAG,
            "[cancelShareOutProcessingJob]"
        )
        shareOutJobHelper.cancelShareOutJob()
    }

    /**
     * The content info is stored only after the native port starts. On failure, an alert is shown
     * and the previous info stays in place.
     */
    fun startSendingContent(info: ShareOutContentInfo) {
        LogHelper.d(
            TAG,
            "[startSendingContent] info:$info"
        )
        val result = commandDataSource.startNativeSharePort()
        if (result) {
            commonDataSource.updateShareOutContentInfo(
                info
            )
            commandDataSource.stopListenShareWhenSendingShare()
        } else {
            commandDataSource.showStartShareFailedAlert()
        }
    }

    fun checkDrawOverlaysPermissionAndStartScreenShare(resultData: Intent, fragmentActivity: FragmentActivity) {
        LogHelper.d(
            TAG,
            "[checkDrawOverlaysPermissionAndStartScreenShare]"
        )
        // Clears any stale intent first. If overlays are not allowed, the intent is stashed for
        // onDrawOverlaysPermissionGranted and permission is requested; otherwise capture starts at
        // once.
        commonDataSource.shareIntent = null;
        if (!permissionDataSource.canDrawOverlays(fragmentActivity, false)) {
            commonDataSource.shareIntent = resultData
            permissionDataSource.requireDrawOverlaysPermission(fragmentActivity)
        } else {
            startScreenShare(resultData)
        }
    }

    /**
     * On a successful port start, the content becomes Idle. Elsewhere in this class Idle is
     * treated as screen share: syncAttendeeAnnotationStatus checks for it and
     * showShareOutInsideScene skips it. The helper is then prepared with the capture intent.
     */
    fun startScreenShare(resultData: Intent) {
        LogHelper.d(
            TAG, "[StartScreenShare]"
        )
        val result = commandDataSource.startNativeSharePort()
        if (result) {
            commonDataSource.updateShareOutContentInfo(ShareOutContentInfo.Idle())
            commandDataSource.notifyDirectShareClientStart()
            screenShareHelper.prepare(resultData)
            commandDataSource.stopListenShareWhenSendingShare()
        } else {
            commandDataSource.showStartShareFailedAlert()
        }
    }

    /**
     * Frame size, stride, rectangle and buffer are passed on without checks or copying here.
     */
    fun onCameraFrame(
        width: Int, height: Int, stride: Int,
        rect_x: Int, rect_y: Int, rect_width: Int, rect_height: Int, buffer: ByteBuffer
    ) {
        commandDataSource.sendRawFrame(
            width, height, stride, rect_x, rect_y, rect_width, rect_height, buffer
        )
    }

    fun onCameraPictureTaken(bitmap: Bitmap, previewW: Int, previewH: Int) {
        // Runs only when sharePending was set by switchCameraSharePauseResumeStatus or
        // switchToShareCameraPicture. Any other picture callback is dropped.
        if (!commonDataSource.sharePending) {
            LogHelper.e(
                TAG,
                "[onCameraPictureTaken] not property"
            )
            return
        }
        // The flag is cleared before conversion, so a second callback for the same request is
        // ignored, even when conversion fails below.
        commonDataSource.sharePending = false
        val convertBitmap = ShareComponent.shareOutUtil.convertBitmapToShare(bitmap, previewW, previewH)
        if (convertBitmap == null) {
            LogHelper.e(
                TAG,
                "[onCameraPictureTaken] convert failed"
            )
            return
        }
        LogHelper.d(
            TAG,
            "[onCameraPictureTaken]"
        )
        // Feeding stops before the content changes. A connected session just swaps to the bitmap
        // and restarts the feed; otherwise a new send is started with it.
        commonDataSource.runInBlock {
            commandDataSource.updateShareOutFeedDataState(ShareOutFeedDataState.StopFeedData)
        }
        if (commonDataSource.isShareSessionConnected()) {
            commonDataSource.updateShareOutContentInfo(
                ShareOutContentInfo.BitmapSource(convertBitmap)
            )
            setMatchedCaptureObject()
        } else {
            startSendingContent(ShareOutContentInfo.BitmapSource(convertBitmap))
        }
    }

    /**
     * Only camera sharing is blocked, and only while video effects are applied; the alert is shown
     * here before true is returned.
     */
    fun shouldBlockShare(type: ShareOutOptionType): Boolean {
        LogHelper.d(
            TAG,
            "[shouldBlockShare]"
        )
        if (type is ShareOutOptionType.CameraOption) {
            if (commandDataSource.isVideoEffectsApplied()) {
                commandDataSource.showVEBlockCameraShareAlert()
                return true
            }
        }
        return false
    }

    /**
     * Tears down the current share, clearing the sending flag, and then starts the port with Stop
     * as the content info.
     */
    private fun startShareOldWhiteBoard() {
        LogHelper.d(
            TAG,
            "[startShareOldWhiteBoard]"
        )
        stopCurrentShareOutInternally(false)
        startSendingContent(ShareOutContentInfo.Stop())
    }

    fun onVideoRotationChanged() {
        LogHelper.d(
            TAG,
            "[onVideoRotationChanged]"
        )
        commonDataSource.notifyVideoRotationChanged()
    }

    /**
     * Share status is reset before screen capture is stopped, and capture is stopped only if it
     * was prepared.
     */
    fun releaseCaptureObject() {
        LogHelper.d(
            TAG,
            "[releaseCaptureObject]"
        )
        commonDataSource.resetCurrentShareStatus()
        if (screenShareHelper.isPrepared()) {
            screenShareHelper.stop()
        }
    }

    fun returnToConfByIntegrationActivity() {
        LogHelper.d(
            TAG,
            "[returnToConfByIntegrationActivity]"
        )
        commandDataSource.returnToConfByIntegrationActivity()
    }

    fun returnToConfWhenShareDisabledByExternalLimit() {
        // Both conditions must hold: share disabled by the external limit and screen capture
        // prepared.
        if (permissionDataSource.isShareDisabledByExternalLimit() && screenShareHelper.isPrepared()) {
            LogHelper.d(
                TAG,
                "[returnToConfWhenShareDisabledByExternalLimit]"
            )
            returnToConfByIntegrationActivity()
        } else {
            LogHelper.d(
                TAG,
                "[returnToConfWhenShareDisabledByExternalLimit] skip"
            )
        }
    }


    /**
     * Nothing happens when there is no current info. Otherwise the info is applied to the share
     * component, prepared screen capture is started, and only then does feeding begin with that
     * info.
     */
    fun setMatchedCaptureObject() {
        LogHelper.d(
            TAG,
            "[setMatchedCaptureObject]"
        )
        commonDataSource.currentShareOutContentInfo?.also { info->
            info.applyToShareComponent()
            if (screenShareHelper.isPrepared()) {
                screenShareHelper.start2()
            }
            commandDataSource.updateShareOutFeedDataState(ShareOutFeedDataState.StartFeedData(info))
        }
    }

    /**
     * Shows the share-out UI at most once per content info. Null info, Idle info, prepared screen
     * capture or an already set isMuted flag all return early.
     */
    fun showShareOutInsideScene() {
        val info = commonDataSource.currentShareOutContentInfo
        if (info == null) {
            LogHelper.w(
               TAG,
                "[showShareOutInsideScene] no info"
            )
            return
        }
        if (info is ShareOutContentInfo.Idle || screenShareHelper.isPrepared()) {
            LogHelper.d(
                TAG,
                "[showShareOutInsideScene] screen share not need share out inside ui"
            )
            return
        }
        if (info.isMuted) {
            LogHelper.d(
                TAG,
                "[showShareOutInsideScene] info flag has setted"
            )
            return
        }
        if (!commandDataSource.isInShareOutUi()) {
            LogHelper.d(
                TAG,
                "[showShareOutInsideScene] try show"
            )
            commandDataSource.showShareOutUi()
        } else {
            LogHelper.d(
                TAG,
                "[showShareOutInsideScene] already shown"
            )
        }
        // Set even when the UI was already showing. Example: the first call on a new BitmapSource
        // shows the UI and sets the flag, and every later call on the same info returns at the
        // isMuted check.
        info.isMuted = true
    }


    fun showShareSheet() {
        LogHelper.d(
            TAG,
            "[showShareSheet]"
        )
        commandDataSource.showShareSheet()
    }

    fun stopOthersShareContent() {
        LogHelper.d(
            TAG,
            "[stopOthersShareContent]"
        )
        commandDataSource.stopOthersShareContent()
    }

    fun stopSendingShare() {

        LogHelper.d(
            TAG,
            "[stopSendingShare]"
        )

        // Feeding stops before the channel closes, so no data is fed into a closed channel.
        commandDataSource.updateShareOutFeedDataState(ShareOutFeedDataState.StopFeedData)
        commandDataSource.stopSendingShareChannel()
    }

    /**
     * Toggles between a live camera and a still picture. From CameraSource, a picture is
     * requested, and onCameraPictureTaken swaps in a BitmapSource. From BitmapSource,
     * resumeCameraShare(true) always takes its full-restart path. Any other source is only logged.
     */
    fun switchCameraSharePauseResumeStatus() {
        val info = commonDataSource.currentShareOutContentInfo
        when (info) {
            is ShareOutContentInfo.CameraSource -> {
                LogHelper.d(
                    TAG,
                    "[switchCameraSharePauseResumeStatus] try to take picture"
                )
                commonDataSource.sharePending = true
                commonDataSource.takePicture2()
            }
            is ShareOutContentInfo.BitmapSource -> {
                LogHelper.d(
                    TAG,
                    "[switchCameraSharePauseResumeStatus] return to share camera"
                )
                resumeCameraShare(true)

            }
            else -> {
                LogHelper.e(
                    TAG,
                    "[switchCameraSharePauseResumeStatus] wrong info:${info}"
                )
            }
        }
    }

    /**
     * One-way version of the toggle: it only requests a picture, and only during live camera
     * share.
     */
    fun switchToShareCameraPicture() {
        val info = commonDataSource.currentShareOutContentInfo
        val isCameraShare = info is ShareOutContentInfo.CameraSource
        LogHelper.d(
            TAG,
            "[switchToShareCameraPicture] is camera share:${isCameraShare}"
        )
        if (isCameraShare) {
            commonDataSource.sharePending = true
            commonDataSource.takePicture2()
        }
    }

    fun syncAttendeeAnnotationStatus() {
        // Idle content info is what startScreenShare stores, so here it stands for screen share.
        val isScreenShare = commonDataSource.currentShareOutContentInfo is ShareOutContentInfo.Idle
        LogHelper.d(
            TAG,
            "[syncAttendeeAnnotationStatus] isScreenShare:${isScreenShare}"
        )
        if (isScreenShare) {
            commandDataSource.syncDisableAttendeeAnnotationForMySharedContentStatus()
        }
    }

    fun trackScreenShareRotate() {
        LogHelper.d(
            TAG,
            "[trackScreenShareRotate]"
        )
        commonDataSource.trackScreenShareRotate()
    }

    fun trackScreenShareStart() {
        LogHelper.d(
            TAG,
            "[trackScreenShareStart]"
        )
        commonDataSource.trackScreenShareStart()
    }

    fun trackScreenShareStop() {
        LogHelper.d(
            TAG,
            "[trackScreenShareStop]"
        )
        commonDataSource.trackScreenShareStop()
        TelemetryHelper.getInstance().sendMeetingInteractEvent(
            334
        )
    }


    /**
     * Returns true only when docs could be stopped and were stopped.
     */
    fun tryStopDocs(): Boolean {
        LogHelper.d(
            TAG,
            "[tryStopDocs]"
        )
        return if (commandDataSource.canStopDocs()) {
            commandDataSource.stopDocs()
            true
        } else {
            false
        }
    }

    /**
     * Same pattern as tryStopDocs, for the web whiteboard.
     */
    fun tryStopWebWhiteBoard(): Boolean {
        LogHelper.d(
            TAG,
            "[tryStopWebWhiteBoard]"
        )
        return if (commandDataSource.canStopWebWhiteBoard()) {
            commandDataSource.stopWebWhiteBoard()
            true
        } else {
            false
        }
    }


    fun getCoroutineScope(): CoroutineScope? {
        // Nullable; callers must handle a missing scope.
        return commandDataSource.coroutineScope
    }

    /**
     * Checks, in order: a present path, not a direct share client, no prepared screen capture, not
     * a view-only meeting, and read permission. The first four failures also clear the stored file
     * so it is not offered again. Missing read permission returns null but keeps the file.
     */
    fun getPTShareFilePath(): String? {
        val path = commandDataSource.getPTSharedFile()?.path
        if (path == null) {
            LogHelper.w(
                TAG,
                "[getPTShareFilePath] file path is null"
            )
            commandDataSource.clearPTSharedFile()
            return null
        }
        // This asks the command data source, not this class's isDirectShareClient, which reads
        // sharingEnabled.
        if (commandDataSource.isDirectShareClient()) {
            LogHelper.w(
                TAG,
                "[getPTShareFilePath] in direct share client"
            )
            commandDataSource.clearPTSharedFile()
            return null
        }
        if (screenShareHelper.isPrepared()) {
            LogHelper.w(
                TAG,
                "[getPTShareFilePath] in screen sharing"
            )
            commandDataSource.clearPTSharedFile()
            return null
        }
        if (commandDataSource.isViewOnlyMeeting()) {
            LogHelper.w(
                TAG,
                "[getPTShareFilePath] in view only meeting"
            )
            commandDataSource.clearPTSharedFile()
            return null
        }
        if (permissionDataSource.checkReadLocalFilePermission()) {
            LogHelper.i(
                TAG,
                "[getPTShareFilePath] path:$path"
            )
            return path
        }
        LogHelper.w(
            TAG,
            "[getPTShareFilePath] no read local file permission"
        )
        return null
    }

    fun getScreenShareLeftTopOffset(): Int {
        val result = commandDataSource.getScreenShareLeftTopOffset()
        LogHelper.d(
            TAG,
            "[getScreenShareLeftTopOffset] result:$result"
        )
        return result
    }

    fun getScreenShareMediaProjection(): MediaProjection? {
        LogHelper.d(
            TAG,
            "[getScreenShareMediaProjection]"
        )
        return screenShareHelper.mediaProjection
    }

    fun isCameraSharing(): Boolean {
        val currentInfo: ShareOutContentInfo? = commonDataSource.currentShareOutContentInfo
        // A paused camera picture (BitmapSource) still counts as camera sharing.
        val isCameraSource = ((currentInfo is ShareOutContentInfo.CameraSource) || (currentInfo is ShareOutContentInfo.BitmapSource))
        LogHelper.d(
            TAG,
            "[isCameraSharing] result:$isCameraSource"
        )
        return isCameraSource
    }

    fun isConfServiceAlive(): Boolean {
        val isAlive = commandDataSource.isConfServiceAlive()
        LogHelper.d(
            TAG,
            "[isConfServiceAlive] result:$isAlive"
        )
        return isAlive
    }

    fun isDirectShareClient(): Boolean {
        // Reads sharingEnabled, the flag written by updateFlashlightStatus and
        // clickFlashLightButton.
        return commonDataSource.sharingEnabled
    }

    fun isSDKCustomizeUIMode(): Boolean {
        val isCustomizeUi = commandDataSource.isSDKCustomizeUIMode()
        LogHelper.d(
            TAG,
            "[isSDKCustomizeUIMode] result:$isCustomizeUi"
        )
        return isCustomizeUi
    }

    fun isScreenSharePrepared(): Boolean {
        val isPrepared = screenShareHelper.isPrepared()
        LogHelper.d(
            TAG,
            "[isScreenSharePrepared] result:$isPrepared"
        )
        return isPrepared
    }

    fun isShareLocked(): Boolean {
        // Reports the sending-share flag that updateShareOutCurrentStatus writes.
        return commonDataSource.isSendingShare
    }

    /**
     * Leaves the share-out UI only when it is currently showing.
     */
    fun leaveShareOutUi() {
        if (commandDataSource.isInShareOutUi()) {
            LogHelper.d(TAG, "[leaveShareOutUi] in share out ui now")
            commandDataSource.leaveShareOutUi()
        } else {
            LogHelper.d(TAG, "[leaveShareOutUi] skip")
        }
    }

    fun onAudioSharePermissionGranted() {
        LogHelper.d(TAG, "[onAudioSharePermissionGranted]")
        // Continues the ScreenOption path that startShare deferred while audio permission was
        // pending.
        permissionDataSource.requireScreenSharePermission();
    }

    /**
     * Only live camera share follows a camera change. A new CameraSource with the matched id is
     * applied to the share component before it replaces the stored info.
     */
    fun onCameraIdChanged() {
        val currentInfo = commonDataSource.currentShareOutContentInfo
        if (currentInfo is ShareOutContentInfo.CameraSource) {
            val oldId = currentInfo.cameraId
            val newId = commandDataSource.getMatchedCameraId()
            LogHelper.d(TAG, "[onCameraIdChanged] oldId:$oldId, newId:$newId")
            val newInfo = ShareOutContentInfo.CameraSource(newId)
            newInfo.apply { applyToShareComponent() }
            commonDataSource.updateShareOutContentInfo(newInfo)
        } else {
            LogHelper.w(TAG, "[onCameraIdChanged] current is not camera share")
        }
    }

    fun onCameraSharePermissionGranted() {
        LogHelper.d(TAG, "[onCameraSharePermissionGranted]")
        // Retries the camera start with the sending flag cleared on teardown.
        startShareCamera()
    }

    fun onFileSharing() {
        LogHelper.d(TAG, "[onFileSharing]")
        // Clears the stored file, so getPTShareFilePath has nothing to return afterwards.
        commandDataSource.clearPTSharedFile()
    }

    fun onStopSendShareForScreenShare() {
        LogHelper.d(TAG, "[onStopSendShareForScreenShare]")
        // The screen helper both stops capture and returns to the conference.
        screenShareHelper.stopAndReturnToConf()
    }

    companion object {
        private const val TAG = "SharePresenerCommandRepository"
    }

}
