/*
 * Turns share-out presenter commands into actions in the meeting app. The class wraps a
 * SharePresenterAccess host and re-exposes its state, notifications, context, coroutine scope and
 * share API, reading each from the host on every access. Commands take one of three paths. Some
 * launch a coroutine on the host scope to emit an alert or an ExternalExecution, or to update the
 * share-out state. Some call the share API's control or share objects through null-safe chains.
 * The rest call ShareComponent or other static utilities directly. Queries fall back to false, 0,
 * "" or null when a link in the chain is missing.
 */
package us.zoom.feature.shareout.datasource

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.nydus.camera.ZMCameraMgr
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils
import com.belrozo.videobox.utils.ZoomDocsUtil
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.api.ShareOutApi
import us.zoom.feature.shareout.base.SharePresenterAccess
import us.zoom.feature.shareout.data.ExternalExecution
import us.zoom.feature.shareout.data.SharePresenterAlert
import us.zoom.feature.shareout.notifacation.ShareNotificationEmitter
import us.zoom.feature.shareout.state.ShareOutFeedDataState
import us.zoom.feature.shareout.state.ShareOutStateUpdater
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.data.ShareOutOptionType
import us.zoom.videomeetings.R

/**
 * Implements the same interface it wraps, so it can stand in for the host. Each overridden
 * property is a getter that delegates to the host and holds no copy, so a change on the host shows
 * here at once.
 */
@StabilityInferred(parameters = 0)
public class SharePresenerCommandDataSource(private val host: SharePresenterAccess) : SharePresenterAccess {
    public companion object {
        /**
         * Used as the tag for every log call in the class. The bracketed names in the messages do
         * not always match the method names, so search logs by the bracket text (for example,
         * stopPresentToRoom logs [stopPresentToRoomDirectly]).
         */
        private const val TAG = "SharePresenerCommandDataSource"
    }

    public override val state: ShareOutStateUpdater
        get() = host.state

    public override val notifications: ShareNotificationEmitter
        get() = host.notifications

    public override val appContext: Context?
        get() = host.appContext

    /**
     * Logs the alert's string form, then emits it from a new coroutine, so this returns before the
     * emit runs. If the host scope is null, launch is never reached and the alert is dropped with
     * no error.
     */
    public fun showAlert(alert: SharePresenterAlert) {
        LogHelper.info(TAG, "[showAlert] alert:$alert")
        coroutineScope?.launch {
            notifications.emitAlert(alert)
        }
    }

    /**
     * Returns false and does nothing when the client is not a direct share client. Otherwise it
     * returns true even if shareApi or controlApi is null and nothing was stopped.
     */
    public fun stopPresentToRoom(showPresentToRoomCancelStatus: Boolean): Boolean {
        LogHelper.info(TAG, "[stopPresentToRoomDirectly]")

        val shareOutUtil = ShareComponent.shareOutUtil
        if (!shareOutUtil.isDirectShareClient()) {
            return false
        }
        val shareControllerApi = shareApi?.controlApi
        shareControllerApi?.stopPresentToRoom(showPresentToRoomCancelStatus)
        return true
    }

    /**
     * Rejects an empty or whitespace-only url with an error log. A valid url is not written to the
     * info log; it only travels inside the OpenUrl execution.
     */
    public fun openUrl(url: String) {
        if (url.isBlank()) {
            LogHelper.error(TAG, "[openUrl] url is blank")
            return
        }

        LogHelper.info(TAG, "[openUrl]")
        coroutineScope?.launch {
            notifications.emitExecution(ExternalExecution.OpenUrl(url))
        }
    }

    /**
     * Picks one field of shareApi.shareApi by option type: Box gives shareId, Dropbox gives
     * shareStatus, GoogleDrive gives shareUrl, SharePoint gives shareType and OneDrive gives
     * shareToken. Any other type logs an error and gives "", which passes the null check below
     * unchanged.
     */
    public fun getWebShareUrl(type: ShareOutOptionType): String {
        val shareUrl: String? = when (type) {
            ShareOutOptionType.BoxOption -> {
                shareApi?.shareApi?.shareId
            }
            ShareOutOptionType.DropboxOption -> {
                shareApi?.shareApi?.shareStatus
            }
            ShareOutOptionType.GoogleDriveOption -> {
                shareApi?.shareApi?.shareUrl
            }
            ShareOutOptionType.SharePointOption -> {
                shareApi?.shareApi?.shareType
            }
            ShareOutOptionType.OneDriveOption -> {
                shareApi?.shareApi?.shareToken
            }
            else -> {
                LogHelper.error(TAG, "[getWebShareUrl] wrong share out option type")
                ""
            }
        }

        // Null here means shareApi, its inner shareApi or the chosen field was null. The method
        // maps that to "", so callers never get null but cannot tell a missing api from an empty
        // value.
        if (shareUrl == null) {
            LogHelper.error(TAG, "[getWebShareUrl] url is null")
            return ""
        }

        return shareUrl
    }

    /**
     * Hands previewUrl to controlApi.showPreview. This is a silent no-op when the control api is
     * not available.
     */
    public fun onPtStartZappShare(previewUrl: String) {
        LogHelper.info(TAG, "[onPtStartZappShare] url:$previewUrl")
        val shareContollerApi = shareApi?.controlApi
        shareContollerApi?.showPreview(previewUrl)
    }

    /**
     * Returns the camera manager's result unchanged and logs it next to the requested state.
     */
    public fun toggleFlashlight(isOn: Boolean): Boolean {
        val result = ZMCameraMgr.turnOnOrOffFlashlight(isOn)
        LogHelper.info(TAG, "[turnOnOrOffFlashlight] isOn:$isOn, result:$result")
        return result
    }

    /**
     * A null path does nothing. A non-null path is passed to controlApi.openFileForShare.
     */
    public fun deleteShareTmp(path: String?) {
        LogHelper.info(TAG, "[delShareTmp] path:$path")
        path?.let {
            shareApi?.controlApi?.openFileForShare(path)
        }
    }

    /**
     * Runs the state update inside a coroutine on the host scope, so it does not happen
     * synchronously and is skipped when the scope is null.
     */
    public fun setShareLoadingVisible(isVisible: Boolean) {
        LogHelper.info(TAG, "[changeShareLoadingUiVisibility] isVisible:$isVisible")
        coroutineScope?.launch {
            state.setVisible(isVisible)
        }
    }

    /**
     * The parameter named state shadows the updater property, so the qualified this@ receiver is
     * needed to reach the host's ShareOutStateUpdater.
     */
    public fun updateShareOutFeedDataState(state: ShareOutFeedDataState) {
        LogHelper.info(TAG, "[updateShareOutFeedDataState] state:$state")
        coroutineScope?.launch {
            this@SharePresenerCommandDataSource.state.setFeedState(state)
        }
    }

    /**
     * Passes every argument unchanged to feedPixelFrame. No bounds check of the rect against
     * width, height or stride happens here, and the buffer is not read or repositioned.
     */
    public fun sendRawFrame(
        width: Int,
        height: Int,
        stride: Int,
        rectX: Int,
        rectY: Int,
        rectWidth: Int,
        rectHeight: Int,
        buffer: ByteBuffer
    ) {
        val commonShareUtil = ShareComponent.commonShareUtil
        commonShareUtil.feedPixelFrame(
            width,
            height,
            stride,
            rectX,
            rectY,
            rectWidth,
            rectHeight,
            buffer
        )
    }

    /**
     * Uses the opposite guard to stopPresentToRoom: direct share clients return early, and only
     * other clients reach resetShareUi.
     */
    public fun returnToConfByIntegrationActivity() {
        val isDirectShareClient = ShareComponent.shareOutUtil.isDirectShareClient()
        if (isDirectShareClient) {
            LogHelper.info(TAG, "[returnToConfByIntegrationActivity] skip for sdk")
            return
        }

        LogHelper.info(TAG, "[returnToConfByIntegrationActivity]")
        val shareControllerApi = shareApi?.controlApi
        shareControllerApi?.resetShareUi()
    }

    /**
     * This method and the other show, open, dismiss and startWebWhiteBoard emitters each send one
     * fixed ExternalExecution variant, here Finish. Collectors react to the variant, not to the
     * method name, so changing the variant changes what the UI does.
     */
    public fun showBookmarkSelector() {
        LogHelper.info(TAG, "[showBookmarkSelector]")
        coroutineScope?.launch {
            notifications.emitExecution(ExternalExecution.Finish)
        }
    }

    public fun showShareOutUi() {
        LogHelper.info(TAG, "[showShareOutUi]")
        val shareControllerApi = shareApi?.controlApi
        shareControllerApi?.pauseShare()
    }

    public fun showShareSheet() {
        LogHelper.info(TAG, "[showShareSheet]")
        coroutineScope?.launch {
            notifications.emitExecution(ExternalExecution.Retry)
        }
    }

    /**
     * Builds an InfoAlert from a string resource and emits it the same way showAlert does, but
     * without logging the alert.
     */
    public fun showStartShareFailedAlert() {
        LogHelper.info(TAG, "[showStartShareFailedAlert]")
        val alert = SharePresenterAlert.InfoAlert(R.string.zm_alert_start_share_fail)
        coroutineScope?.launch {
            notifications.emitAlert(alert)
        }
    }

    public fun showUrlSelector() {
        LogHelper.info(TAG, "[showUrlSelector]")
        coroutineScope?.launch {
            notifications.emitExecution(ExternalExecution.Reset)
        }
    }

    public fun showVEBlockCameraShareAlert() {
        LogHelper.info(TAG, "[showVEBlockCameraShareAlert]")
        val alert = SharePresenterAlert.InfoAlert(R.string.zm_alert_ve_block_camera_share_846755)
        coroutineScope?.launch {
            notifications.emitAlert(alert)
        }
    }

    /**
     * Only writes a log line. It starts nothing and emits nothing.
     */
    public fun startCustomScreenShare() {
        LogHelper.info(TAG, "[startCustomScreenShare]")
    }

    public fun startNativeSharePort(): Boolean {
        val result = ShareComponent.shareOutUtil.startNativeSharePort()
        LogHelper.info(TAG, "[startNativeSharePort] result:$result")
        return result
    }

    /**
     * Only writes a log line, like startCustomScreenShare.
     */
    public fun startScreenShare() {
        LogHelper.info(TAG, "[startScreenShare]")
    }

    public fun startWebWhiteBoard() {
        LogHelper.info(TAG, "[startWebWhiteBoard]")
        coroutineScope?.launch {
            notifications.emitExecution(ExternalExecution.Resume)
        }
    }

    /**
     * Uses a non-null controlApi only as a readiness check. The actual stop goes through
     * ZoomDocsUtil's navigator, not through controlApi.
     */
    public fun stopDocs() {
        LogHelper.info(TAG, "[stopDocs]")
        val isReady = shareApi?.controlApi != null
        if (isReady) {
            ZoomDocsUtil.ZoomDocsNavigator.stopShare()
        }
    }

    /**
     * Clears share sources only when isWebinarShare() is true. Otherwise it returns after the
     * first log line.
     */
    public fun stopListenShareWhenSendingShare() {
        LogHelper.info(TAG, "[stopListenShareWhenSendingShare]")
        val commonShareUtil = ShareComponent.commonShareUtil
        val isSending = commonShareUtil.isWebinarShare()
        if (!isSending) {
            return
        }

        LogHelper.info(TAG, "[stopListenShareWhenSendingShare] is sending share")
        ShareComponent.commonShareUtil.clearShareSources()
    }

    public fun stopOthersShareContent() {
        LogHelper.info(TAG, "[stopOthersShareContent]")
        val commonShareUtil = ShareComponent.commonShareUtil
        commonShareUtil.hideShareSheet()
    }

    public fun stopSendingShareChannel() {
        LogHelper.info(TAG, "[stopSendingShareChannel]")
        val commonShareUtil = ShareComponent.commonShareUtil
        commonShareUtil.resetShareState()
    }

    /**
     * Gated on controlApi like stopDocs, then calls the whiteboard utility with true.
     */
    public fun stopWebWhiteBoard() {
        LogHelper.info(TAG, "[stopWebWhiteBoard]")
        val isReady = shareApi?.controlApi != null
        if (isReady) {
            MeetingWebWhiteboardUtils.stopCloudWhiteboardAndUi(true)
        }
    }

    /**
     * Ends in the same annotationUtil call as disableAttendeeAnnotationForMySharedContent.
     */
    public fun syncDisableAttendeeAnnotationForMySharedContentStatus() {
        LogHelper.info(TAG, "[syncDisableAttendeeAnnotationForMySharedContentStatus]")
        val componentApi = ShareComponent
        val annotationUtil = componentApi.annotationUtil
        val instanceType = componentApi.confInstanceType
        annotationUtil.disableAttendeeAnnotationForMySharedContent()
    }

    /**
     * Returns controlApi.isShareMuted(), or false when the api chain is missing.
     */
    public fun canStopDocs(): Boolean {
        val isMuted = shareApi?.controlApi?.isShareMuted()
        LogHelper.info(TAG, "[canStopDocs] result:$isMuted")
        return isMuted ?: false
    }

    public fun canStopWebWhiteBoard(): Boolean {
        val isEmbedded = shareApi?.controlApi?.isShareEmbedable()
        LogHelper.info(TAG, "[canStopWebWhiteBoard] result:$isEmbedded")
        return isEmbedded ?: false
    }

    /**
     * Here readiness means the inner shareApi is non-null, not controlApi. Only then is the shared
     * storage told to clear its share-file info.
     */
    public fun clearPTSharedFile() {
        LogHelper.info(TAG, "[clearPTSharedFile]")
        val isReady = shareApi?.shareApi != null
        if (isReady) {
            val storage = ConfMultiInstStorageManagerForJava.getSharedStorage()
            storage.clearInfoForShareFileFromPT()
        }
    }

    /**
     * The scope every coroutine-launching command uses. A null scope turns all of them into silent
     * no-ops.
     */
    public override val coroutineScope: CoroutineScope?
        get() = host.coroutineScope

    public override val shareApi: ShareOutApi?
        get() = host.shareApi

    public fun closeAudioShare() {
        LogHelper.info(TAG, "[closeAudioShare]")
        ShareComponent.shareOutUtil.closeAudioShare()
    }

    public fun disableAttendeeAnnotationForMySharedContent() {
        LogHelper.info(TAG, "[disableAttendeeAnnotationForMySharedContent]")
        ShareComponent.annotationUtil.disableAttendeeAnnotationForMySharedContent()
    }

    public fun dismissShareRelativeAlert() {
        LogHelper.info(TAG, "[dismissShareRelativeAlert]")
        coroutineScope?.launch {
            notifications.emitExecution(ExternalExecution.Cancel)
        }
    }

    public fun dismissShareSheet() {
        LogHelper.info(TAG, "[dismissShareSheet]")
        coroutineScope?.launch {
            notifications.emitExecution(ExternalExecution.Idle)
        }
    }

    /**
     * Passes the value of commonShareUtil.isSharing() to getShareTypeName and returns the name, or
     * "" when controlApi or the name is null.
     */
    public fun getMatchedCameraId(): String {
        val selectedOptionType = ShareComponent.commonShareUtil.isSharing()
        val shareName = shareApi?.controlApi
            ?.getShareTypeName(selectedOptionType)
        LogHelper.info(TAG, "[getMatchedCameraId] result:$shareName")
        return shareName ?: ""
    }

    /**
     * Returns the inner share api's shareUri as is. It is null when either api level is missing.
     */
    public fun getPTSharedFile(): Uri? {
        val shareUri = shareApi?.shareApi?.shareUri
        LogHelper.info(TAG, "[getPTSharedFile] uri:$shareUri")
        return shareUri
    }

    /**
     * Returns controlApi.getShareMode(), or 0 when it is unavailable.
     */
    public fun getScreenShareLeftTopOffset(): Int {
        val offset = shareApi?.controlApi?.getShareMode()
        LogHelper.info(TAG, "[getScreenShareLeftTopOffset] result:$offset")
        return offset ?: 0
    }

    /**
     * This and the boolean queries below return false whenever any link in the chain is null, so a
     * false result can also mean the api was not available.
     */
    public fun isConfServiceAlive(): Boolean {
        val isConfAlive = shareApi?.controlApi?.isConfServiceAlive()
        LogHelper.info(TAG, "[isConfServiceAlive] result:$isConfAlive")
        return isConfAlive ?: false
    }

    public fun isDirectShareClient(): Boolean {
        val isDirectShareClient = ShareComponent.shareOutUtil.isDirectShareClient()
        LogHelper.info(TAG, "[isDirectShareClient] result:$isDirectShareClient")
        return isDirectShareClient
    }

    /**
     * Reports controlApi.canShare().
     */
    public fun isInShareOutUi(): Boolean {
        val isShowing = shareApi?.controlApi?.canShare()
        LogHelper.info(TAG, "[isInShareOutUi] result:$isShowing")
        return isShowing ?: false
    }

    public fun isSDKCustomizeUIMode(): Boolean {
        val isCustomizeUI = shareApi?.controlApi?.isSDKCustomizeUIMode()
        LogHelper.info(TAG, "[isSDKCustomizeUIMode] result:$isCustomizeUI")
        return isCustomizeUI ?: false
    }

    /**
     * Reports controlApi.isUserShareEnabled().
     */
    public fun isVideoEffectsApplied(): Boolean {
        val isApplied = shareApi?.controlApi?.isUserShareEnabled()
        LogHelper.info(TAG, "[isVideoEffectsApplied] result:$isApplied")
        return isApplied ?: false
    }

    public fun isViewOnlyMeeting(): Boolean {
        val isViewOnlyMeeting = shareApi?.controlApi?.isViewOnlyMeeting()
        LogHelper.info(TAG, "[isViewOnlyMeeting] result:$isViewOnlyMeeting")
        return isViewOnlyMeeting ?: false
    }

    /**
     * Calls hideShareControls on the control api, if one is present.
     */
    public fun leaveShareOutUi() {
        LogHelper.info(TAG, "[leaveShareOutUi]")
        val shareContollerApi = shareApi?.controlApi
        shareContollerApi?.hideShareControls()
    }

    /**
     * Only direct share clients reach resetShare. Other clients return without logging.
     */
    public fun notifyDirectShareClientStart() {
        val isDirectShareClient = ShareComponent.shareOutUtil.isDirectShareClient()
        if (!isDirectShareClient) {
            return
        }

        LogHelper.info(TAG, "[notifyDirectShareClientStart]")
        val shareControllerApi = shareApi?.controlApi
        shareControllerApi?.resetShare()
    }

    /**
     * Emits ExternalExecution.Start.
     */
    public fun openFilePicker() {
        LogHelper.info(TAG, "[openFilePicker]")
        coroutineScope?.launch {
            notifications.emitExecution(ExternalExecution.Start)
        }
    }

    /**
     * Emits ExternalExecution.Stop.
     */
    public fun openNativePhotoPicker() {
        LogHelper.info(TAG, "[openNativePhotoPicker]")
        coroutineScope?.launch {
            notifications.emitExecution(ExternalExecution.Stop)
        }
    }

    /**
     * Emits ExternalExecution.Pause.
     */
    public fun openNativePhotoPickerFromFile() {
        LogHelper.info(TAG, "[openNativePhotoPickerFromFile]")
        coroutineScope?.launch {
            notifications.emitExecution(ExternalExecution.Pause)
        }
    }
}
