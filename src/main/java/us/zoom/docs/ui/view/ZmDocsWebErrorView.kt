/*
 * Adapts the shared web error view for docs. It hides the error code, relabels the refresh button
 * with retry text, and on retry reloads the page, then hides itself and any linked title view.
 */
package us.zoom.docs.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.unite.widget.ZmUniteWebErrorView
import us.zoom.videomeetings.R

class ZmDocsWebErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ZmUniteWebErrorView(context, attrs) {

    companion object {
        /**
         * The refresh runnable is optional. Both views are hidden whether or not it is given.
         */
        private fun onRetryClicked(refreshWebView: Runnable?, view: ZmDocsWebErrorView, v: View?) {
            refreshWebView?.run()
            view.visibility = GONE
            view.bindTitleView?.visibility = GONE
        }
    }

    /**
     * Looked up during construction. A missing id gives null, and the steps that use that view are
     * then skipped.
     */
    private val errorCodeView: TextView? = findViewById(R.id.zm_unite_tv_error_code)
    private val refreshButton2: Button? = findViewById(R.id.zm_unite_btn_refresh)

    /**
     * Set by the owner. When it is null, a retry hides only this view.
     */
    var bindTitleView: View? = null
    init {
        errorCodeView?.visibility = GONE
        refreshButton2?.text = context.getString(R.string.zm_docs_no_internet_connection_try_again_868305)
    }

    override fun showError(
        showErrorPageParam: ZmHybridProtos.ShowErrorPageParam?,
        refreshWebViewRunnable: Runnable?
    ) {
        super.showError(showErrorPageParam, refreshWebViewRunnable)
        // Set after the base call, so this listener is the one left on the button.
        refreshButton2?.setOnClickListener {
            onRetryClicked(refreshWebViewRunnable, this, it)
        }
    }
}
