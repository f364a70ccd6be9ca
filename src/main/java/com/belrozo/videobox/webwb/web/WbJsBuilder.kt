/*
 * Tells the web whiteboard page whether the system is in night mode by posting a JSON message
 * through WebWbHostJs.
 */
package com.belrozo.videobox.webwb.web

import android.app.UiModeManager
import android.content.Context
import android.webkit.WebView
import com.google.gson.Gson
import com.belrozo.videobox.webwb.webview.WebWbHostJs
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication

object WbJsBuilder {

    @JvmStatic
    fun setDarkModeTheme(webView: WebView?) {
        // Without a WebView, or when the context or UI mode service is missing, the method returns
        // silently and sends no message.
        webView ?: return;
        val uiModeManager = ZmBaseApplication.getContext()?.getSystemService(Context.UI_MODE_SERVICE)
        if (uiModeManager !is UiModeManager) {
            return
        }
        // Only MODE_NIGHT_YES counts as dark; MODE_NIGHT_NO and MODE_NIGHT_AUTO both give false.
        val isDarkMode = uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES;
        LogHelper.e(
            "ZMWbJsBuilder",
            "setMeetingWebWbDarkmodeTheme = $isDarkMode"
        )
        val data = mapOf("isDarkMode" to isDarkMode, "messageName" to "isDarkMode")
        val preGenerationString = mapOf("type" to "inMeetingMessage", "data" to data)
        // Example with dark mode on:
        // {"type":"inMeetingMessage","data":{"isDarkMode":true,"messageName":"isDarkMode"}}.
        val postMessage = Gson().toJson(preGenerationString)
        WebWbHostJs.postMessage(webView, postMessage)
    }
}
