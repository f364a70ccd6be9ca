/*
 * Acts as the share-out use case on top of two repositories: the command repository carries out
 * sharing actions and reports sharing state, and the permission repository decides whether sharing
 * may go ahead and shows alerts. Most public methods log and forward one repository call. Methods
 * that start a share first ask the permission repository whether sharing out is allowed, then
 * check their input, then pass the command through handleShareOutBlockCheck, which either runs it
 * or shows a blocking alert. Stopping goes through showShareOutPanel, a fixed sequence of
 * repository calls that five other methods reuse. Apart from the two repositories, the class keeps
 * no state of its own.
 */
package us.zoom.feature.shareout.usecase

import android.content.Intent
import android.graphics.Bitmap
import android.media.projection.MediaProjection
import android.net.Uri
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.data.ScreenShareExecution
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.listener.ShareOutListener
import us.zoom.feature.shareout.repository.SharePresenerCommandRepository
import us.zoom.feature.shareout.repository.SharePresenterPermissionRepository
import us.zoom.feature.shareout.state.ShareOutBlockedAlertState
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.share.base.data.ShareOutOptionType

/**
 * commandRepository has internal visibility, so code elsewhere in the module can reach it,
 * including the closure object that shareSelectedFileOut builds with this instance.
 */
class SharePresenterCommandUseCaseImpl(
    internal val commandRepository: SharePresenerCommandRepository,
    private val permissionRepository: SharePresenterPermissionRepository
) : SharePresenterCommandUseCase {

    companion object {
        private const val TAG = "SharePresenterCommandUseCaseImpl"
    }

    /**
     * When the permission repository says to skip, nothing happens. Otherwise the return to the
     * conference comes first, and then the external-limit cancellation runs. Its callback runs the
     * full stop sequence only while the share is locked.
     */
    override fun cancelShareOut() {
        if (permissionRepository.shouldSkipCheckShareExternalLimitStatusChanged()) {
            LogHelper.e(TAG, "[onShareExternalLimitStatusChanged] skip")
            return
        }
        LogHelper.e(TAG, "[onShareExternalLimitStatusChanged]")
        commandRepository.returnToConfWhenShareDisabledByExternalLimit()
        permissionRepository.cancelShareDisabledByExternalLimit {
            if (commandRepository.isShareLocked()) {
                showShareOutPanel()
            }
        }
    }

    /**
     * Marks the share-out status as current (true), shows the inside scene and sets the matched
     * capture object. This mirrors showShareOutPanel, which sets the status to false and releases
     * the capture object.
     */
    override fun onActivityDestroyed() {
        LogHelper.e(TAG, "[onSendingContentStarted]")
        commandRepository.updateShareOutCurrentStatus(true)
        commandRepository.showShareOutInsideScene()
        commandRepository.setMatchedCaptureObject()
    }

    /**
     * The result is the repository's camera-sharing flag, passed back unchanged.
     */
    override fun canShareOut(): Boolean {
        val result = commandRepository.isCameraSharing()
        LogHelper.e(TAG, "[isCameraSharing] result:$result")
        return result
    }

    /**
     * Returns false, with no alert, when sharing out is not allowed. Otherwise it returns true
     * only if a block alert exists. Any such alert goes to showGrabOtherShareBlockedAlert with
     * onPositiveBack as the positive action, so the caller learns whether an alert took over.
     */
    override fun handleBackPressed(onPositiveBack: () -> Unit): Boolean {
        if (!permissionRepository.canShareOutExceptScreen()) {
            LogHelper.info(TAG, "[shareOutWithPositiveBlock] can not share out")
            return false
        }
        val alertState = permissionRepository.checkShareOutBlockWhenShareOutFile()
        alertState?.let { permissionRepository.showGrabOtherShareBlockedAlert(it, onPositiveBack) }
        val ret = alertState != null
        LogHelper.e(TAG, "[shareOutWithPositiveBlock] result:$ret")
        return ret
    }


    override fun handleExecution(excution: ScreenShareExecution) {
        LogHelper.e(TAG, "[handleScreenShareExcution] excution:$excution")
        commandRepository.handleScreenShareExecution(excution)
    }

    override fun refreshShareOut() {
        LogHelper.e(TAG, "[onCameraIdChanged]")
        commandRepository.onCameraIdChanged()
    }


    /**
     * Only a ZmSafeWebView is shared; any other WebView is logged and dropped. With
     * isDirectlyShared set, the block check is skipped and the two-argument shareSelectedZappOut
     * is called. Otherwise the call waits for handleShareOutBlockCheck.
     */
    override fun bindWebView(zappContainer: FrameLayout, zappWebView: WebView, isDirectlyShared: Boolean) {
        LogHelper.e(TAG, "[shareSelectedZappOut]")
        if(!permissionRepository.canShareOutExceptScreen())
        {
            LogHelper.info(TAG,"[shareSelectedWebUrlOut] can not share out")
            return
        }
        if(zappWebView is ZmSafeWebView)
        {
            if(isDirectlyShared){
                commandRepository.shareSelectedZappOut(zappContainer,zappWebView)
            }else{
                handleShareOutBlockCheck {alertState:ShareOutBlockedAlertState.GrabOtherShareBlockedAlert?->
                    commandRepository.shareSelectedZappOut(zappContainer,zappWebView,alertState)
                }
            }
        }else{
            LogHelper.error(TAG,"[shareSelectedWebUrlOut] not safe webview")
        }
    }

    /**
     * The URL is trimmed before any check. The permission check comes first, so the invalid-URL
     * alert appears only when sharing out is allowed. For example, "  " trims to an empty string
     * and gets the alert, while " a.b " is forwarded as "a.b".
     */
    override fun shareUrl(url: String?) {
        val trimiedUrl = url?.trim()
        LogHelper.e(TAG, "[shareSelectedWebUrlOut] url:$trimiedUrl")
        if(!permissionRepository.canShareOutExceptScreen())
        {
            LogHelper.info(TAG,"[shareSelectedWebUrlOut] can not share out")
            return
        }
        if(trimiedUrl.isNullOrEmpty())
        {
            LogHelper.info(TAG,"[shareSelectedWebUrlOut] invalid url")
            permissionRepository.showInvalidUrlAlert()
            return
        }
        handleShareOutBlockCheck {alertState:ShareOutBlockedAlertState.GrabOtherShareBlockedAlert? ->
            commandRepository.shareSelectedWebUrlOut(trimiedUrl, alertState)
        }
    }

    /**
     * Routes to the private shareSelectedFileOut with the picture flag true and no password. The
     * flag later picks the invalid-image alert when the source is missing.
     */
    override fun shareFileOut(uri: Uri?, path: String?, activity: FragmentActivity) {
        LogHelper.e(TAG, "[shareSelectedImageOut]")
        shareSelectedFileOut(uri, path, null,true, activity)
    }

    /**
     * Same route with the picture flag false and the vault password passed through, so a missing
     * source gets the invalid-URL alert.
     */
    override fun shareSelectedFileOut(uri: Uri?, path:String?, vaultPassword: String?, activity: FragmentActivity) {
        LogHelper.e(TAG, "[shareSelectedDocumentOut]")
        shareSelectedFileOut(uri, path, vaultPassword,false, activity)
    }


    override fun shareBitmapPreview(bitmap: Bitmap, previewW: Int, previewH: Int) {
        LogHelper.e(TAG, "[onCameraPictureTaken]")
        commandRepository.onCameraPictureTaken(bitmap,previewW,previewH)
    }

    override fun onShareOutClosed() {
        LogHelper.e(TAG, "[onVideoRotationChanged]")
        commandRepository.onVideoRotationChanged()
    }

    /**
     * The two checks are independent. A direct-share client has its flashlight switched off. When
     * no share is in progress, the stored flashlight status is also set to off, so both steps can
     * run in one call.
     */
    override fun saveState() {
        val isDirectShareClient = commandRepository.isDirectShareClient()
        val shouldKeep = commandRepository.isShareInProgress()
        LogHelper.e(TAG, "[syncFlashLightStatusAfterShareStop] isOn:$isDirectShareClient, shouldKeep:$shouldKeep")
        if (isDirectShareClient) {
            commandRepository.turnOnOrOffFlashlight(false)
        }
        if(!shouldKeep)
            commandRepository.updateFlashlightStatus(false)
    }

    /**
     * Cancels only the processing job, which is also one step of the full stop sequence in
     * showShareOutPanel.
     */
    override fun restoreState() {
        LogHelper.e(TAG, "[cancelShareOutProcessingJob]")
        commandRepository.cancelShareOutProcessingJob()
    }

    /**
     * Starts the screen option through startSpecificShareType, so the block and network gates
     * apply. pauseShareOut takes the same path.
     */
    override fun onShareOutStarted() {
        LogHelper.e(TAG, "[requestShareScreenInFullScreenMode]")
        startSpecificShareType(ShareOutOptionType.ScreenOption)
    }

    override fun onShareOutStopped() {
        LogHelper.e(TAG, "[onStopSendShareForScreenShare]")
        commandRepository.onStopSendShareForScreenShare()
    }


    override fun notifyShareStopped() {
        LogHelper.e(TAG, "[dismissShareSheet]")
        commandRepository.dismissShareSheet()
    }

    override fun resumeShareOut() {
        LogHelper.e(TAG, "[onCameraSharePermissionGranted]")
        commandRepository.onCameraSharePermissionGranted()
    }

    override fun isWebViewShown(): Boolean {
        val isScreenSharePrepared = commandRepository.isScreenSharePrepared()
        LogHelper.e(TAG, "[isScreenSharePrepared] result:$isScreenSharePrepared")
        return isScreenSharePrepared
    }

    /**
     * Only shows the invalid-URL alert; nothing is torn down here.
     */
    override fun onDestroy() {
        LogHelper.e(TAG, "[showInvalidUrlAlert]")

        permissionRepository.showInvalidUrlAlert()
    }

    /**
     * Each read asks the repository again and logs, so two reads can return different values.
     */
    override val shareOutData: ShareOutContentInfo? get() {
        val infoWrapperV2 = commandRepository.getCurrentShareInfo()
        LogHelper.e(TAG, "[getCurrentShareOutContentInfo] info:$infoWrapperV2")
        return infoWrapperV2
    }

    /**
     * Goes through tryShowShareActionSheet, the same gated path that onResume uses.
     */
    override fun onShareOutError() {
        LogHelper.e(TAG, "[zappCallShareActionSheet]")
        tryShowShareActionSheet()
    }

    override fun requestScreenCapture() {
        LogHelper.e(TAG, "[onAudioSharePermissionGranted]")
        commandRepository.onAudioSharePermissionGranted()
    }

    /**
     * A blank preview URL, such as "   ", is ignored without any alert, unlike shareUrl.
     */
    override fun loadPreviewUrl(previewUrl: String) {
        LogHelper.e(TAG, "[onPtStartZappShare] url:$previewUrl")
        if (previewUrl.isNotBlank()) {
            commandRepository.onPtStartZappShare(previewUrl)
        }
    }

    /**
     * When forceStopScreenShareIfNeed returns true, nothing else happens. When it returns false,
     * the full stop sequence runs first and then the return to the conference through the
     * integration activity.
     */
    override fun clearShareState() {
        LogHelper.e(TAG, "[stopShareAndReturnConf]")
        if (!commandRepository.forceStopScreenShareIfNeed()) {
            showShareOutPanel()
            commandRepository.returnToConfByIntegrationActivity()
        }
    }

    /**
     * Reads shareOutData, so each call triggers a repository lookup and two log lines.
     */
    override fun isSharingOut(): Boolean {
        val result = shareOutData != null
        LogHelper.e(TAG, "[isSharingOut] result:$result")
        return result
    }

    override val mediaProjection: MediaProjection? get() {
        LogHelper.e(TAG, "[getScreenShareMediaProjection]")
        return commandRepository.getScreenShareMediaProjection()
    }

    override fun stopShareOut() {
        LogHelper.e(TAG, "[switchToShareCameraPicture]")
        commandRepository.switchToShareCameraPicture()
    }

    /**
     * Unlike shareUrl, this does not call canShareOutExceptScreen or handleShareOutBlockCheck;
     * only empty input is rejected.
     */
    override fun updateUrl(url: String?) {
        val trimedUrl = url?.trim()
        if(trimedUrl.isNullOrEmpty())
        {
            LogHelper.info(TAG,"[changeSharedWebUrl] invalid url")
            permissionRepository.showInvalidUrlAlert()
            return
        }
        // As in shareUrl, the trimmed url is forwarded after it passes
        // validation.
        commandRepository.changeSharedWebUrl(trimedUrl)
    }

    override fun showAlert() {
        LogHelper.e(TAG, "[clickFlashLightButton]")
        commandRepository.clickFlashLightButton()
    }

    override fun isShareOutStarted(): Boolean {
        val result = commandRepository.isDirectShareClient()
        LogHelper.e(TAG, "[isFlashLightButtonOn] result:$result")
        return result
    }

    /**
     * This path checks canShareOut with the activity, not canShareOutExceptScreen. The capture
     * result and the activity are passed on together with any grab-other-share alert.
     */
    override fun onScreenCaptureResult(resultData: Intent, activity: FragmentActivity) {
        if (!permissionRepository.canShareOut(activity)) {
            LogHelper.info(TAG, "[onScreenSharePermissonGranted] can not share screen out")
            return
        }
        handleShareOutBlockCheck {alertState:ShareOutBlockedAlertState.GrabOtherShareBlockedAlert? ->
            commandRepository.onScreenSharePermissionGranted(resultData,activity, alertState)
        }
    }

    override fun showPermissionDialog() {
        LogHelper.e(TAG, "[showInvalidImageAlert]")
        permissionRepository.showInvalidImageAlert()
    }


    /**
     * Any option type goes through the same two gates in startSpecificShareType.
     */
    override fun setShareType(shareType: ShareOutOptionType) {
        LogHelper.e(TAG, "[clickSpecificShareType] type:$shareType")
        startSpecificShareType(shareType)
    }

    /**
     * The stop sequence runs only while camera sharing is active; otherwise the call does nothing.
     */
    override fun dismissAlert() {
        val isCameraShare = commandRepository.isCameraSharing()
        LogHelper.e(TAG, "[stopCameraShare] isCameraSharing:$isCameraShare")
        if (isCameraShare) {
            showShareOutPanel()
        }
    }

    override fun pauseShareOut() {
        LogHelper.e(TAG, "[directlyShareScreen]")
        startSpecificShareType(ShareOutOptionType.ScreenOption)
    }

    /**
     * Dismisses the share sheet first and then the related alerts.
     */
    override fun release() {
        LogHelper.e(TAG, "[dismissShareBlockAlert]")
        commandRepository.dismissShareSheet()
        commandRepository.dismissShareRelativeAlert()
    }

    override fun onPause() {
        LogHelper.e(TAG, "[clickPauseResumeCameraShareButton]")
        commandRepository.switchCameraSharePauseResumeStatus()
    }

    override fun setShareOutListener(listener: ShareOutListener, activity: FragmentActivity) {
        LogHelper.e(TAG, "[setScreenShareStatusChangedListener]")
        commandRepository.setScreenShareStatusChangedListener(listener, activity)
    }

    /**
     * Starts the whiteboard option through the gated startSpecificShareType.
     */
    override fun notifyShareOutStateChanged() {
        LogHelper.e(TAG, "[requestOldWhiteBoard]")
        startSpecificShareType(ShareOutOptionType.WhiteboardOption)
    }

    /**
     * Tries the stops in order: web whiteboard, then docs. The first that reports true ends the
     * call. Only when neither applied does the full stop sequence run.
     */
    override fun prepareShareOut() {
        if (commandRepository.tryStopWebWhiteBoard()) {
            LogHelper.e(TAG, "[clickStopShareButtonInToolbar] stop web white board")
            return
        }
        if (commandRepository.tryStopDocs()) {
            LogHelper.e(TAG, "[clickStopShareButtonInToolbar] stop docs")
            return
        }
        LogHelper.e(TAG, "[clickStopShareButtonInToolbar] stop as share")
        showShareOutPanel()
    }

    override fun initShareOut(activity: FragmentActivity) {
        LogHelper.info(TAG, "[onDrawOverlaysPermissionGranted]")
        commandRepository.onDrawOverlaysPermissionGranted(activity)
    }


    /**
     * Two gates: a blocked type returns silently, and trackAndStartShare runs only when
     * checkNetworkBeforeShareOut returns true.
     */
    private fun startSpecificShareType(shareOutOptionType: ShareOutOptionType) {
        LogHelper.e(TAG, "[startSpecificShareType] type:$shareOutOptionType")
        if (commandRepository.shouldBlockShare(shareOutOptionType)) {
            LogHelper.info(TAG, "[startSpecificShareType] share is blocked")
            return
        }
        if (permissionRepository.checkNetworkBeforeShareOut(shareOutOptionType)) {
            commandRepository.trackAndStartShare(shareOutOptionType)
        }
    }

    /**
     * Shared route for pictures and documents: permission check, source check, then the block
     * check with the work wrapped in a closure object.
     */
    private fun shareSelectedFileOut(
        uri: Uri?,
        path:String?,
        pwd: String?,
        isPiacture: Boolean,
        activity: FragmentActivity
    ) {
        LogHelper.e(
            TAG,
            "[shareSelectedFileOut] uri:$uri, path:$path, isPiacture:$isPiacture"
        )
        if(!permissionRepository.canShareOutExceptScreen())
        {
            LogHelper.info(TAG,"[shareSelectedFileOut] can not share out")
            return
        }
        // A source counts as missing only when the uri is null and the path is null or blank. For
        // example, uri=null with path=" " gets an alert, but a non-null uri with a blank path goes
        // on.
        if(uri==null && path.isNullOrBlank()){
            LogHelper.info(TAG,"[shareSelectedFileOut] source is null")
            if(isPiacture)
                permissionRepository.showInvalidImageAlert()
            else
                permissionRepository.showInvalidUrlAlert()
            return
        }
        handleShareOutBlockCheck(
            SharePresenterCommandUseCaseImplShareSelectedFileOutClosure(
                uri,
                this,
                pwd,
                isPiacture,
                activity,
                path
            )
        )
    }


    // Runs the block directly when nothing blocks sharing or the only alert is a grab-other-share one;
    // any other alert is shown instead.
    private fun handleShareOutBlockCheck(block: (alertState: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert?) -> Unit) {
        val alertState = permissionRepository.checkShareOutBlockWhenShareOutFile()
        LogHelper.e(TAG, "[handleShareOutBlockCheck] alertState:$alertState")
        // The block gets null here, or the grab-other-share alert below. Because this method
        // returns nothing, callers cannot tell whether the block ran or an alert was shown.
        if (alertState == null) {
            block(null)
            return
        }
        (alertState as? ShareOutBlockedAlertState.GrabOtherShareBlockedAlert)?.let { block(it) }
            ?: permissionRepository.showShareOutBlockAlert(alertState)
    }

    /**
     * Shares the file path kept by the repository. A null path ends the call quietly. The
     * PT-specific check gets a callback that shares a given path. If the check returns an alert,
     * the alert is shown; if it returns null, the file is shared at once. The password is null in
     * both cases.
     */
    private fun shareFileFromPT() {
        val filePath = commandRepository.getPTShareFilePath()
        if (filePath == null) {
            LogHelper.info(TAG, "[shareFileFromPT] file path is null")
            return
        }
        LogHelper.e(TAG, "[shareFileFromPT] filePath:$filePath")
        val ptShareAlert = permissionRepository.checkShareOutBlockAlertForPtFile(
            filePath
        ) {
            shareFileFromPTDirectly(it,null)
        }
        ptShareAlert?.let { permissionRepository.showShareOutBlockAlert(it) }
            ?: shareFileFromPTDirectly(filePath,null)
    }

    /**
     * Runs a second, general block check, so a PT file passes both the PT-specific check and
     * handleShareOutBlockCheck. The false argument matches the document (non-picture) flag used
     * elsewhere.
     */
    private fun shareFileFromPTDirectly(filePath: String,password:String?) {
        LogHelper.e(TAG, "[shareFileFromPTDirectly]")
        handleShareOutBlockCheck {
            commandRepository.shareSelectedFileOutByPath(
                filePath,
                password,
                false, it
            )
        }
    }

    /**
     * canShowShareSheet gates everything. The action-sheet check gets showShareSheet as its
     * callback. A returned alert is shown in place of the sheet, and a null result shows the sheet
     * directly.
     */
    private fun tryShowShareActionSheet() {
        if (!permissionRepository.canShowShareSheet()) {
            LogHelper.info(TAG, "[tryShowShareActionSheet] can not show share sheet")
            return
        }
        val alertState = permissionRepository.checkActionSheetBlockAlert {
            commandRepository.showShareSheet()
        }
        if (alertState != null) {
            LogHelper.info(TAG, "[tryShowShareActionSheet] has block alert need to show")
            permissionRepository.showShareOutBlockAlert(alertState)
        } else {
            LogHelper.e(TAG, "[tryShowShareActionSheet] show share sheet directly")
            commandRepository.showShareSheet()
        }
    }

    /**
     * Used by cancelShareOut, clearShareState, dismissAlert, prepareShareOut and onPageLoaded.
     * When stopDirectShare(true) reports true, nothing else runs. Otherwise the order is: sync
     * annotation, stop sending, cancel the job, set the status to false, release the capture
     * object, leave the UI. The status is cleared only after sending stops and the job is
     * cancelled.
     */
    override fun showShareOutPanel() {
        if (commandRepository.stopDirectShare(true)) {
            LogHelper.e(TAG, "[stopSendingContent] direct share")
            return
        }
        LogHelper.e(TAG, "[stopSendingContent]")
        commandRepository.syncAttendeeAnnotationStatus()
        commandRepository.stopSendingShare()
        commandRepository.cancelShareOutProcessingJob()
        commandRepository.updateShareOutCurrentStatus(false)
        commandRepository.releaseCaptureObject()
        commandRepository.leaveShareOutUi()
    }

    /**
     * Delegates to shareFileFromPT, which does nothing when the repository holds no PT file path.
     */
    override fun endShareOut() {
        shareFileFromPT()
    }

    override fun onResume() {
        LogHelper.e(TAG, "[clickShareButtonInToolbar]")
        tryShowShareActionSheet()
    }

    /**
     * Stops this client's own sharing through the full stop sequence before stopping others'
     * content.
     */
    override fun onPageLoaded() {
        LogHelper.e(TAG, "[stopSelfAndOthersShareContent]")
        showShareOutPanel()
        commandRepository.stopOthersShareContent()
    }

}
