/*
 * Starts content sharing (files, web pages, web views and the screen) through the command
 * repository. Each public entry point cancels the previous job and launches a new coroutine on the
 * repository's scope. That coroutine hides or toggles the loading UI and passes control to a
 * private check method. The check method either shares right away or shows a blocked alert whose
 * positive action does the same sharing. Only one share job is tracked at a time, in a single
 * field.
 */
package us.zoom.feature.shareout.helper

import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.data.SharePresenterAlert
import us.zoom.feature.shareout.repository.SharePresenerCommandRepository
import us.zoom.feature.shareout.state.ShareOutBlockedAlertState
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.videomeetings.R

/**
 * Holds no sharing state except the current job; all side effects (alerts, loading UI, sending) go
 * through the repository.
 */
class ShareOutJobHelper(internal val commandRepository: SharePresenerCommandRepository) {

    /**
     * Most recently launched share job; replaced on every share call and cleared only by
     * cancelShareOutJob.
     */
    private var shareJob: Job? = null

    /**
     * Read from the repository on every access; when it yields null, launch is skipped and
     * shareJob becomes null, so the request is dropped without any alert.
     */
    private val scope
        get() = commandRepository.getCoroutineScope()

    fun shareOutFileByPath(
        path: String,
        password: String?,
        invalidSourceAlert: SharePresenterAlert.InfoAlert,
        grabAlert: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert?
    ) {
        LogHelper.e(TAG, "[shareOutFileByUri]")
        // Cancels any share still in flight so two share requests never race each other.
        shareJob?.cancel()
        shareJob = scope?.launch {
            commandRepository.changeShareLoadingUiVisibility(false)
            checkAndShareOutFileByPath(path, password, invalidSourceAlert, grabAlert)
        }
    }

    fun shareOutWebViewByUrl(
        url: String,
        grabAlert: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert?
    ) {
        LogHelper.e(TAG, "[shareOutWebViewByUrl]")
        shareJob?.cancel()
        shareJob = scope?.launch {
            commandRepository.changeShareLoadingUiVisibility(false)
            checkAndShareOutWebUrl(url, grabAlert)
        }
    }

    /**
     * Does nothing when no job is tracked; otherwise it hides the loading UI, which a cancelled
     * file copy would not get to hide itself.
     */
    fun cancelShareOutJob() {
        shareJob?.let {
            LogHelper.e(TAG, "[cancelShareOutJob]")
            it.cancel()
            commandRepository.changeShareLoadingUiVisibility(false)
            this.shareJob = null
        }
    }

    fun shareOutZapp(
        container: FrameLayout,
        webview: ZmSafeWebView,
        alertState: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert? = null
    ) {
        LogHelper.e(TAG, "[shareOutZapp]")
        shareJob?.cancel()
        shareJob = scope?.launch {
            commandRepository.changeShareLoadingUiVisibility(false)
            checkAndShareOutZapp(container, webview, alertState)
        }
    }

    fun shareOutScreenAfterPermissonGranted(
        resultData: Intent,
        fragmentActivity: FragmentActivity,
        alertState: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert? = null
    ) {
        LogHelper.e(TAG, "[shareOutScreenAfterPermissonGranted]")
        shareJob?.cancel()
        shareJob = scope?.launch {
            commandRepository.changeShareLoadingUiVisibility(false)
            checkAndShareOutScreen(resultData, fragmentActivity, alertState)
        }
    }

    fun shareOutFileByUri(
        uri: Uri,
        password: String?,
        activity: FragmentActivity,
        invalidSourceAlert: SharePresenterAlert.InfoAlert,
        grabAlert: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert?,
    ) {
        LogHelper.e(TAG, "[shareOutFileByUri]")
        shareJob?.cancel()
        shareJob = scope?.launch {
            // The loading UI is shown only while the content is copied off the main thread, and
            // hidden again before validation starts. A null or blank result from the copy reaches
            // the invalid-source alert below.
            commandRepository.changeShareLoadingUiVisibility(true)
            val path = copyFileToCache(activity, uri)
            commandRepository.changeShareLoadingUiVisibility(false)
            checkAndShareOutFileByPath(path, password, invalidSourceAlert, grabAlert)
        }
    }

    private fun shareOutWebUrl(url: String) {
        LogHelper.e(TAG, "[shareOutWebUrl] url:$url")
        commandRepository.resumeCameraShare()
        commandRepository.startSendingContent(
            ShareOutContentInfo.UrlSource(url)
        )
    }

    /**
     * Runs the copy on the IO dispatcher and returns the cached file path, or null.
     */
    private suspend fun copyFileToCache(
        activity: FragmentActivity,
        uri: Uri
    ): String? = withContext(Dispatchers.IO) {
        ShareOutJobHelperCopyFileToCacheClosure2(activity, uri, this@ShareOutJobHelper).invoke(this)
    }

    /**
     * Checks run in this order: blank path, then format, then grab alert. So an unsupported file
     * is rejected, and its copy deleted, before any grab alert can appear.
     */
    private fun checkAndShareOutFileByPath(
        path: String?,
        password: String?,
        invalidSourceAlert: SharePresenterAlert.InfoAlert,
        grabAlert: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert?
    ) {
        // Handles null as well as whitespace-only paths, for example a failed copy from
        // shareOutFileByUri.
        if (path.isNullOrBlank()) {
            LogHelper.info(TAG, "[checkAndShareOutFileByPath] path is null or blank")
            commandRepository.showAlert(invalidSourceAlert)
            return
        }

        if (!isSupportedFormat(path)) {
            LogHelper.info(TAG, "[checkAndShareOutFileByPath] file not support")
            // The file is removed here and again on the grab alert's negative path, so a rejected
            // share leaves no template file behind.
            commandRepository.deleteTemplateShareFile(path)
            commandRepository.showAlert(SharePresenterAlert.InfoAlert(R.string.zm_alert_unsupported_format))
            return
        }

        if (grabAlert != null) {
            LogHelper.e(TAG, "[checkAndShareOutFileByPath] show grab alert")
            // Wraps the caller's alert: its flags are copied unchanged, and each button first does
            // this helper's work (delete or send) and then calls the caller's block, if there is
            // one.
            val newGrabAlert = ShareOutBlockedAlertState.GrabOtherShareBlockedAlert(
                isViewingPureComputerAudio = grabAlert.isViewingPureComputerAudio,
                isCancelable = grabAlert.isCancelable,
                negativeBlcok = {
                    commandRepository.deleteTemplateShareFile(path)
                    grabAlert.negativeBlcok?.invoke()
                },
                positiveBlock = {
                    sendFile(path, password)
                    grabAlert.positiveBlock?.invoke()
                }
            )
            commandRepository.showAlert(SharePresenterAlert.BlockedAlert(newGrabAlert))
            return
        }

        LogHelper.e(TAG, "[checkAndShareOutFileByPath] path:$path")
        sendFile(path, password)
    }

    /**
     * The extension check ignores case under Locale.ROOT, for example "Scan.JPEG" becomes
     * "scan.jpeg", which matches. A path such as "clip.webp" or one without an extension is
     * rejected.
     */
    private fun isSupportedFormat(path: String): Boolean {
        val lowerCase = path.lowercase(Locale.ROOT)
        return lowerCase.endsWith(".pdf") ||
                lowerCase.endsWith(".gif") ||
                lowerCase.endsWith(".bmp") ||
                lowerCase.endsWith(".jpg") ||
                lowerCase.endsWith(".png") ||
                lowerCase.endsWith(".jpeg")
    }

    /**
     * Any share-related alert is dismissed and camera share resumed before content is sent, and
     * onFileSharing is notified only after sending has started.
     */
    private fun sendFile(path: String, password: String?) {
        LogHelper.e(TAG, "[sendingFile] path:$path")
        commandRepository.dismissShareRelativeAlert()

        commandRepository.resumeCameraShare()
        if (path.lowercase(Locale.ROOT).endsWith(".pdf")) {
            commandRepository.startSendingContent(
                ShareOutContentInfo.FileSource(
                    path = path,
                    password = password
                )
            )
        } else {
            val uri = path.run { Uri.fromFile(File(this)) }
            commandRepository.startSendingContent(
                ShareOutContentInfo.UriSource(uri)
            )
        }
        commandRepository.onFileSharing()
    }

    /**
     * With no grab alert, the URL is shared at once; otherwise sharing waits for the user's
     * positive choice.
     */
    private fun checkAndShareOutWebUrl(
        url: String,
        grabAlert: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert?
    ) {
        if (grabAlert == null) {
            LogHelper.e(TAG, "[checkAndShareOutWebUrl] url:$url")
            return shareOutWebUrl(url)
        }
        LogHelper.e(TAG, "[checkAndShareOutWebUrl] show grab alert")
        // Unlike the file path, no cleanup is needed here, so the negative action is built only
        // from the caller's alert.
        val newGrabAlert = ShareOutBlockedAlertState.GrabOtherShareBlockedAlert(
            isViewingPureComputerAudio = grabAlert.isViewingPureComputerAudio,
            isCancelable = grabAlert.isCancelable,
            negativeBlcok = ShareOutJobHelperCheckAndShareOutWebUrlClosure2(grabAlert),
            positiveBlock = {
                shareOutWebUrl(url)
                grabAlert.positiveBlock?.let {
                    it()
                }
            }
        )
        commandRepository.showAlert(SharePresenterAlert.BlockedAlert(newGrabAlert))
    }

    /**
     * Follows the same alert-or-share pattern as checkAndShareOutWebUrl, but with the web view and
     * its container as the source.
     */
    private fun checkAndShareOutZapp(
        container: FrameLayout,
        webview: ZmSafeWebView,
        grabAlert: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert? = null
    ) {
        if (grabAlert == null) {
            LogHelper.e(TAG, "[checkAndshareOutZapp]")
            return shareOutZappDirectly(container, webview)
        }
        LogHelper.e(TAG, "[checkAndshareOutZapp] show grab alert")

        val newGrabAlert = ShareOutBlockedAlertState.GrabOtherShareBlockedAlert(
            isViewingPureComputerAudio = grabAlert.isViewingPureComputerAudio,
            isCancelable = grabAlert.isCancelable,
            negativeBlcok = ShareOutJobHelperCheckAndshareOutZappClosure2(grabAlert),
            positiveBlock = {
                shareOutZappDirectly(container, webview)
                grabAlert.positiveBlock?.let {
                    it()
                }
            }
        )
        commandRepository.showAlert(SharePresenterAlert.BlockedAlert(newGrabAlert))
    }

    /**
     * The screen-capture result Intent and activity are captured by the positive block, so they
     * must stay usable until the user confirms.
     */
    private fun checkAndShareOutScreen(
        resultData: Intent,
        fragmentActivity: FragmentActivity,
        grabAlert: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert?
    ) {
        if (grabAlert == null) {
            LogHelper.e(TAG, "[checkAndShareOutScreen]")
            return shareOutScreen(resultData, fragmentActivity)
        }
        LogHelper.e(TAG, "[checkAndShareOutScreen] show grab alert")

        val newGrabAlert = ShareOutBlockedAlertState.GrabOtherShareBlockedAlert(
            isViewingPureComputerAudio = grabAlert.isViewingPureComputerAudio,
            isCancelable = grabAlert.isCancelable,
            negativeBlcok = ShareOutJobHelperCheckAndShareOutScreenClosure2(grabAlert),
            positiveBlock = {
                shareOutScreen(resultData, fragmentActivity)
                grabAlert.positiveBlock?.let {
                    it()
                }
            }
        )
        commandRepository.showAlert(SharePresenterAlert.BlockedAlert(newGrabAlert))
    }

    /**
     * Resumes camera share before sending, matching the file and URL paths.
     */
    private fun shareOutZappDirectly(container: FrameLayout, webview: ZmSafeWebView) {
        LogHelper.e(TAG, "[shareOutZappDirectly]")
        commandRepository.resumeCameraShare()
        commandRepository.startSendingContent(
            ShareOutContentInfo.WebViewSource(
                container,
                webview
            )
        )
    }

    /**
     * Does not send content itself: the repository checks the draw-over-other-apps permission and
     * starts the screen share.
     */
    private fun shareOutScreen(
        resultData: Intent,
        fragmentActivity: FragmentActivity,
    ) {
        LogHelper.e(TAG, "shareOutScreen")
        commandRepository.checkDrawOverlaysPermissionAndStartScreenShare(
            resultData,
            fragmentActivity
        )
    }

    companion object {
        private const val TAG = "ShareOutJobHelper"
    }
}
