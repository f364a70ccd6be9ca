/*
 * Implements the engine's delegate by keeping a map from each web view id to its callback. A web
 * view's requests reach it only between its registerCallback and unregisterCallback calls.
 * Interrupt and file-picker requests look up the id and answer false when no callback is
 * registered. The path, version, user agent and theme queries ignore the id and read from the
 * application context.
 */
package us.zoom.unifywebview.internal

import us.zoom.libtools.ZmBaseApplication
import us.zoom.unifywebview.WebViewUtil
import us.zoom.unite.base.IFilePickerCallback
import us.zoom.unite.base.UnifyWebviewDelegate
import us.zoom.unite.base.WebViewCallback

/**
 * The native engine's delegate: keeps each web view's callback by id and answers the engine's
 * download and file-picker requests through it.
 */
internal class UnifyWebViewDelegateImpl : UnifyWebviewDelegate {

    /**
     * Keyed by web view id; a second registerCallback with the same id replaces the earlier
     * callback.
     */
    private val callbacks = HashMap<String, WebViewCallback>()

    override fun registerCallback(webViewId: String, callback: WebViewCallback) {
        callbacks[webViewId] = callback
    }

    override fun unregisterCallback(webViewId: String) {
        callbacks.remove(webViewId)
    }

    /** No download-path dialog is shown here, so the download is not handled. */
    override fun selectDownloadPathByDialog(webViewId: String, defaultName: String, callbackHandle: Long): Boolean = false

    /**
     * An unknown id gives false, so that download is not interrupted.
     */
    override fun syncFetchInterruptPath(webViewId: String, rawUrl: String): Boolean =
        callbacks[webViewId]?.shouldInterruptDownload(rawUrl) ?: false

    override fun openFilePicker(
        webViewId: String,
        type: Int,
        enableCap: Boolean,
        maxFileNum: Int,
        callback: IFilePickerCallback
    ): Boolean = callbacks[webViewId]?.onFilePicked(type, enableCap, maxFileNum, callback) ?: false

    /**
     * Returns an empty string when there is no app context or when the external downloads
     * directory is unavailable.
     */
    override fun getDefaultDownloadPath(): String =
        ZmBaseApplication.getAppContext()?.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS)?.absolutePath ?: ""

    override fun getWebViewVersionInUse(): String = WebViewUtil.getWebViewVersion(ZmBaseApplication.getAppContext())

    override fun getOriginalUserAgent(): String = WebViewUtil.getOriginalUserAgent(ZmBaseApplication.getAppContext())

    override fun getThemeMode(): String = WebViewUtil.getThemeName(ZmBaseApplication.getAppContext())
}
