/*
 * Supplies a webview's original user agent and the WebView version in use.
 */
package us.zoom.zapp.common.jni

interface WebViewInfo {
    fun GetOriginalUserAgent(webviewGuid: String): String
    fun GetWebviewVersionInUse(): String
}
