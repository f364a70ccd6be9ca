/*
 * Subclasses the platform WebView only to remember the URL of the latest loadUrl call in homeUrl,
 * whichever overload made it.
 */
package us.zoom.unifywebview.internal.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

internal class UnifyWebViewInternal : WebView {

    companion object {
        private const val LOG_TAG = "UnifyWebView"
    }

    // Last URL passed to loadUrl
    var homeUrl: String = ""

    /**
     * Both shorter constructors pass through to the three-argument one, with null attributes and a
     * default style of 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        homeUrl = url
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        super.loadUrl(url, additionalHttpHeaders)
        homeUrl = url
    }


    private fun reset() {
    }
}
