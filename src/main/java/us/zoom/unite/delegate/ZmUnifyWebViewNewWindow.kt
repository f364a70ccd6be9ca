/*
 * Fragment that hosts an existing UnifyWebView inside a window built by DefaultUniteUi, finding it
 * through UnifyWebViewViewModel by an ID taken from its arguments. In onCreate it binds the
 * controller to its lifecycle and registers itself for navigation, progress and title callbacks,
 * which it forwards to the UI. Once the view exists, it attaches the web view and listens on a
 * per-ID event channel for close requests. If no controller is found, the hosting activity is
 * finished. The channel for that ID is removed in onDestroy.
 */
package us.zoom.unite.delegate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.SimpleActivity
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.fragment.ZMILazyLoadFragment
import us.zoom.unifywebview.UnifyWebView
import us.zoom.unifywebview.handler.NavigationListener
import us.zoom.unifywebview.handler.ProgressHandler
import us.zoom.unifywebview.handler.TitleHandler
import us.zoom.unite.logic.DefaultUniteUi
import us.zoom.videomeetings.R

class ZmUnifyWebViewNewWindow : ZMILazyLoadFragment(), SimpleActivity.OnBackPressedListener, NavigationListener, ProgressHandler, TitleHandler {

    companion object {
        private const val TAG = "ZmUniteWebNewWindow"

        const val KEY_WEBVIEW_ID = "key_webview_id"
    }

    /**
     * The factory reads webViewId from the arguments, so the view model must not be accessed
     * before the arguments are set.
     */
    private val viewModel by viewModels<UnifyWebViewViewModel> {
        UnifyWebViewViewModel.ViewModelFactory(webViewId)
    }

    private val uniteUI = DefaultUniteUi(this)

    /**
     * Yields an empty string when the arguments or the key are missing.
     */
    val webViewId: String
        get() = arguments?.getString(KEY_WEBVIEW_ID, "") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before any callbacks are registered; onViewCreated repeats this check because
        // returning here does not stop the view from being created.
        if (!viewModel.hasController()) {
            LogHelper.error(TAG, "failed to get the UnifyWebView instance")
            closeWindow()
            return
        }
        viewModel.getController().apply {
            bindLifecycle(this@ZmUnifyWebViewNewWindow)
            addCallback(this@ZmUnifyWebViewNewWindow)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return uniteUI.createView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        ZmUniteEventMgr.removeChannel(webViewId)
    }

    override fun lazyLoadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!viewModel.hasController()) {
            return
        }
        uniteUI.attachUnifyWebView(viewModel.requireView())
        updateTitle("")
        view.findViewById<View>(R.id.unite_btn_back)?.setOnClickListener {
            onBackPressed()
        }
        // The collection is scoped to the view lifecycle, so it stops when the view is destroyed.
        // With receiveAsFlow, each event goes to only one collector.
        viewLifecycleOwner.lifecycleScope.launch {
            ZmUniteEventMgr.getChannel(webViewId).receiveAsFlow().collect {
                when (it) {
                    ZmUniteEventMgr.UniteEvent.CloseWindowEvent -> {
                        LogHelper.info(TAG, "handle to window.close for $webViewId")
                        closeWindow()
                    }
                }
            }
        }
    }

    /**
     * If the view is ready, back reloads the page and consumes the event. Otherwise the activity
     * is finished and false is returned.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.isViewReady()) {
            viewModel.reload()
            return true
        }
        closeWindow()
        return false
    }

    override fun onNavigateStart(webView: UnifyWebView, url: String) {
        uniteUI.onPageStart(webView.requireWebView(), url, null)
    }

    override fun onNavigateFinished(webView: UnifyWebView, url: String) {
        uniteUI.onPageFinished(webView.requireWebView(), url)
    }
    override fun onProgressChanged(webView: UnifyWebView, newProgress: Int) {
        uniteUI.onProgressChanged(webView.requireWebView(), newProgress)
    }

    override fun onReceivedTitle(webView: UnifyWebView, title: String?) {
        updateTitle(title)
    }

    /**
     * A null title leaves the current text as it is, and nothing happens while the fragment has no
     * view.
     */
    private fun updateTitle(title: String?) {
        view?.apply {
            title?.let {
                findViewById<TextView>(R.id.unite_txt_title)?.text = title
            }
        }
    }

    /**
     * This finishes the whole hosting activity, not only this fragment.
     */
    private fun closeWindow() {
        activity?.finish()
    }
}
