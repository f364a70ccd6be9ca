package us.zoom.feature.shareout.data

import android.graphics.Bitmap
import android.net.Uri
import android.widget.FrameLayout

import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.share.base.ShareComponent

/**
 * Model for shareable content data with type-safe configurations
 */
sealed class ShareOutContentInfo(val sessionType: Int) {
    /**
     * Set once applyToShareComponent has run; later calls return early until it is reset.
     */
    var isConfigured = false
    /**
     * Carried over by UrlSource.withUrl; other subclasses keep it per instance.
     */
    var isMuted: Boolean = false

    override fun toString(): String = "[ShareOutContentInfo]: ${this.javaClass.simpleName}"

    /**
     * Apply content configuration to share component, does nothing if already configured
     */
    fun applyToShareComponent() {
        // Guards against pushing the same share mode twice for one content instance.
        if (isConfigured) {
            LogHelper.info(TAG, "[ShareOutContentInfo] has setted")
            return
        }
        LogHelper.e(TAG, "[ShareOutContentInfo]")
        // The first flag is true only for CameraSource, the second only for Stop; every other
        // subclass passes false, false.
        ShareComponent.shareOutUtil.setCaptureObject(this is CameraSource, this is Stop)
        // Set after the update, so a throwing update leaves the instance unconfigured and a later
        // call retries.
        isConfigured = true
    }

    /**
     * Plain classes, not objects, so each instance has its own isConfigured and isMuted.
     */
    class Idle : ShareOutContentInfo(1)

    class Stop : ShareOutContentInfo(3)

    /** Configuration for sharing content from [Uri]
     * @param uri Content URI to share
     */
    @Suppress("CanSealedSubClassBeObject")
    class UriSource(val uri: Uri) : ShareOutContentInfo(6)

    /** Configuration for sharing content from [Bitmap]
     * @param bitmap Content bitmap to share
     */
    @Suppress("CanSealedSubClassBeObject")
    class BitmapSource(val bitmap: Bitmap) : ShareOutContentInfo(6)

    /** Configuration for sharing content from [ZmSafeWebView]
     * @param container [FrameLayout] which contains [ZmSafeWebView]
     * @param webView [ZmSafeWebView]: WebView to share
     */
    @Suppress("CanSealedSubClassBeObject")
    class WebViewSource(val container: FrameLayout, val webView: ZmSafeWebView) : ShareOutContentInfo(6)

    /** Configuration for sharing content from given [url]
     * @param url URL to share
     */
    class UrlSource(val url: String) : ShareOutContentInfo(6) {

        /**
         * Copies both flags, so a configured source given a new URL does not call updateShareMode
         * again.
         */
        fun withUrl(newUrl: String) = UrlSource(newUrl).also { copy ->
            copy.isMuted = isMuted
            copy.isConfigured = isConfigured
        }
    }

    /** Configuration for sharing file content from [path].
     * @property path: File path to preview
     * @property password Optional password for encrypted file
     */
    class FileSource(val path: String, val password: String?) :
        ShareOutContentInfo(6)

    /** Configuration for camera source as Content share
     * @property cameraId Target camera ID
     */
    class CameraSource(val cameraId: String) : ShareOutContentInfo(5)

    companion object {
        private const val TAG = "ShareOutContentInfo"
    }
}
