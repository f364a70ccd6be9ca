/*
 * Declares a JavaScript-callable postMessage hook and the name it is exposed under.
 */
package us.zoom.unifywebview.internal

import android.webkit.JavascriptInterface

internal interface AndroidBridge {

    @JavascriptInterface
    fun postMessage(message: String)

    companion object {
        const val NAME = "android"
    }
}
