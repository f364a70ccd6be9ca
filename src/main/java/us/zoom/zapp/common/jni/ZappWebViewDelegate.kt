/*
 * Answers WebViewInfo queries from Android WebView settings and ThreadUtils, logging each result;
 * @Keep stops shrinking tools from removing or renaming the class, and nativeInit is a native
 * method.
 */
package us.zoom.zapp.common.jni

import android.webkit.WebSettings
import androidx.annotation.Keep
import us.zoom.core.helper.AppContextHelper
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ThreadUtils

@Keep
class ZappWebViewDelegate: WebViewInfo {
    companion object {

        private const val TAG = "ZappWebViewDelegate"
    }

    override fun GetOriginalUserAgent(webviewGuid: String): String {
        val userAgent = WebSettings.getDefaultUserAgent(AppContextHelper.getAppContext())
        LogHelper.info(TAG, "GetOriginalUserAgent: $userAgent")
        return userAgent
    }

    override fun GetWebviewVersionInUse(): String {
        // A null version is returned as an empty string.
        val version = ThreadUtils.getWebViewVersion() ?: ""
        LogHelper.info(TAG, "GetWebviewVersionInUse: $version")
        return version
    }

    external fun nativeInit()
}
