/*
 * Mirrors the web view's page-load state onto NormalWebViewShareOutView. When a page starts, it
 * shows the URL as the title, shows the loading indicator and switches the web view to a software
 * layer. When the page finishes, it refreshes the navigation state and buttons and drops the layer
 * again.
 */
package us.zoom.feature.shareout.ui.view

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import us.zoom.core.helper.LogHelper

class PageStateWebViewClient(private val shareOutView: NormalWebViewShareOutView) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        LogHelper.e("NormalWebViewShareOutView", "[onPageFinished] url:$url, webView@:${view?.hashCode()}")
        shareOutView.getTitleView().text = url
        shareOutView.updateNavigation()
        shareOutView.updateNavigationButtons()
        // Removes the software layer that onPageStarted set. The progress client does the same at
        // 100 percent, whichever comes first.
        shareOutView.getWebView().setLayerType(View.LAYER_TYPE_NONE, null)
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogHelper.e("NormalWebViewShareOutView", "[onPageStarted] url:$url, webView@:${view?.hashCode()}")
        shareOutView.getTitleView().text = url
        shareOutView.showLoadingIndicator()
        // Keeps the software layer only while the page loads; onPageFinished or full progress
        // clears it.
        shareOutView.getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
