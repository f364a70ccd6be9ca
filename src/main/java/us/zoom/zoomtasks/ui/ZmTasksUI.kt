/*
 * Builds the Tasks screen from a layout holding a web view container, a progress bar and a close
 * button, and gives the container to the base UI. The progress bar is visible from creation,
 * follows load progress and is hidden once a page finishes. The close button dismisses the screen,
 * and the logic can hide it.
 */
package us.zoom.zoomtasks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.DefaultUniteUi
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class ZmTasksUI : DefaultUniteUi<ZmTasksFragment>, View.OnClickListener {
    private var progressBar: ProgressBar? = null
    private var closeButton: AppCompatButton? = null

    constructor(fragment: ZmTasksFragment) : super(fragment)
    constructor(fragment: ZmTasksFragment, builder: BaseUniteUi.Builder<ZmTasksFragment>) : super(fragment, builder)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.zm_fragment_zoomtasks_main, container, false)
        // 初始化unite webview相关必要view
        this.container = rootView.findViewById<FrameLayout>(R.id.zoomtasks_container_webview)
        progressBar = rootView.findViewById(R.id.zoomtasks_progress)
        closeButton = rootView.findViewById(R.id.zm_tasks_btn_close)
        progressBar?.visibility = View.VISIBLE
        closeButton?.setOnClickListener(this)
        return rootView
    }

    /**
     * Only ever hides the button; passing false leaves its current visibility, and INVISIBLE keeps
     * its layout space.
     */
    fun hideCloseButton(from: Boolean) {
        if (from) {
            closeButton?.visibility = View.INVISIBLE
        }
    }
    override fun onPageFinished(view: WebView, url: String) {
        // GONE frees the bar's space, and nothing in this class shows it again for later loads.
        progressBar?.visibility = View.GONE
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressBar?.progress = newProgress
    }

    override fun insertWebViewLayout(safeWebView: ZmSafeWebView?) {
        super.insertWebViewLayout(safeWebView)
        // Sets the white background after the base class has inserted the view; a null view is
        // skipped.
        safeWebView?.setBackgroundResource(R.color.zm_white)
    }

    override fun onClick(v: View?) {
        // Only clicks on the close button are handled; any other view is ignored.
        if (v == closeButton) {
            dismiss()
        }
    }
}
