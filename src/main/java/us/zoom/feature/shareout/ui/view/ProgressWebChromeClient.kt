/*
 * Passes page-load progress to the share-out view and clears the web view's layer type once
 * loading completes.
 */
package us.zoom.feature.shareout.ui.view

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressWebChromeClient(private val shareOutView: NormalWebViewShareOutView) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        shareOutView.updateProgress(newProgress)
        // At 100 the layer is reset here too, independent of onPageFinished.
        if (newProgress == 100) {
            shareOutView.getWebView().setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }
}
