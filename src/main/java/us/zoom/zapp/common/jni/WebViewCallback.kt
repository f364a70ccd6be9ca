/*
 * Receives webview events: token expiry, header requests, open-app results, navigation checks,
 * sound state and chat app status.
 */
package us.zoom.zapp.common.jni

import org.json.JSONException

interface WebViewCallback {
    fun OnProductTokenExpired(type: Int)

    /**
     * Callers must handle JSONException when the headers are built.
     */
    @Throws(JSONException::class)
    fun GetExtraRequestHeaderMap(unifyWebviewId: String): Array<String>
    fun onOpenApp(unifyWebViewId: String, openAppResult: ByteArray)
    fun IsAllowNavigate(unifyWebViewId: String, url: String): Boolean

    fun OnCheckHasSound(unifyWebViewId: String, hasSound: Boolean)
    fun OnChatAppStatusChange(appId: String, action: Int)
}
