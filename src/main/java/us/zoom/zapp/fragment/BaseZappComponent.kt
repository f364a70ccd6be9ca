package us.zoom.zapp.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.actionsheet.viewmodel.ZappActionSheetViewModel
import us.zoom.zapp.customview.titlebar.viewmodel.ZappTitleBarViewModel
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.view.ZappContainerLayout
import us.zoom.zapp.view.ZappFragmentView
import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager
import us.zoom.zapp.viewmodel.ZappAppViewModel
import us.zoom.zapp.viewmodel.ZappCallBackViewModel
import us.zoom.zapp.viewmodel.ZappExternalViewModel
import us.zoom.zapp.viewmodel.ZappUIViewModel

/**
 * The common part of the app and launcher pages: the page view with its web view container, the
 * logic and manager that load apps into it, and the view models of the page's instance.
 */
abstract class BaseZappComponent<F>(fragment: F) :
    ZappFragmentView<F>(fragment, fragment.getZappAppInst()) where F : Fragment, F : ZappAppInfoProvider {

    val mAttachedFragment: F
        get() = fragment

    val zappAppInst: ZappAppInst
        get() = appInst

    val appInfoProvider: ZappAppInfoProvider
        get() = fragment

    /** Main-thread handler for the page's delayed work. */
    val handler: Handler
        get() = timeoutHandler

    /** Runs when the page did not open in time; callers cancel it once the page opened. */
    val autoOpenRunnable: Runnable
        get() = timeoutRunnable

    /** Container of the apps' web views (and of the title bar). */
    protected var webViewContainer: ViewGroup? = null

    /** The page's loading indicator. */
    protected var loadingView: View? = null

    /** The page's root, which hosts the action sheet. */
    protected var frameLayout: ViewGroup? = null

    /** The layout of the app now shown. */
    protected val layoutView: View?
        get() = viewManager?.getFocusedAppView()

    open fun getLayoutContainer(): ViewGroup? = webViewContainer

    /** The page's logic, made at first use when the view is not built yet. */
    fun zappViewLogic(): ZappViewLogic = viewLogic ?: ZappViewLogic().also { viewLogic = it }

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = createView(inflater, container, savedInstanceState)
        webViewContainer = root.findViewById(R.id.container_webview)
        loadingView = root.findViewById(R.id.zm_zapp_progress_bar)
        frameLayout = root as? ViewGroup
        viewLogic?.setWebViewClientCallbacks(this)
        initViewModel()
        initObservers()
        return root
    }

    override fun onViewModelBound(provider: ViewModelProvider) {
        super.onViewModelBound(provider)
        onViewModelAttached(provider)
    }

    override fun onViewModelUnbound(provider: ViewModelProvider?) {
        onViewModelDetached(provider)
        super.onViewModelUnbound(provider)
    }

    open fun onViewModelAttached(viewModelProvider: ViewModelProvider) {
    }

    open fun onViewModelDetached(viewModelProvider: ViewModelProvider?) {
    }

    override fun onDestroyView() {
        handler.removeCallbacks(autoOpenRunnable)
        unbindViewModelProvider(viewModelProvider)
        super.onDestroyView()
    }

    /** Looks up the page's view models; subclasses add their own. */
    open fun initViewModel() {
    }

    /** Starts collecting the view models' flows; runs once the view exists. */
    open fun initObservers() {
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    fun runWithView(action: (ZappViewLogic, ZappViewManager) -> Unit) {
        val logic = viewLogic ?: return
        val manager = viewManager ?: return
        action(logic, manager)
    }

    fun handleLoadAction(action: (ZappViewLogic, ZappViewManager) -> Unit) {
        runWithView(action)
    }

    fun getCommonViewModel(): ZappAppViewModel? = viewModelProvider?.get(ZappAppViewModel::class.java)

    fun getZappUIViewModel(): ZappUIViewModel? = ZappUIViewModel.getInstance(zappAppInst)

    fun getTitleBarViewModel(): ZappTitleBarViewModel? = ZappTitleBarViewModel.getInstance(zappAppInst)

    fun getActionSheetViewModel(): ZappActionSheetViewModel? = ZappActionSheetViewModel.getInstance(zappAppInst)

    fun getCallBackViewModel(): ZappCallBackViewModel? = ZappCallBackViewModel.getViewModel(zappAppInst)

    fun getExternalViewModel(): ZappExternalViewModel? = ZappExternalViewModel.getInstance(zappAppInst)

    /** Whether an app's page may load [url] in its own web view. */
    open fun checkUrlAllowed(webView: ZmSafeWebView, url: String): Boolean =
        url.startsWith("https://") || url.startsWith("about:")

    /** Whether [url] stays in the app's web view rather than leaving for the browser. */
    open fun shouldOpenInAppWebView(webView: ZmSafeWebView, url: String): Boolean = checkUrlAllowed(webView, url)

    open fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val webView = view as? ZmSafeWebView ?: return false
        return !checkUrlAllowed(webView, url)
    }

    override fun shouldOverrideUrlLoadingLegacy(view: WebView, url: String): Boolean =
        shouldOverrideUrlLoading(view, url)

    /** Scope of the apps this page lists: 1 in the meeting, 0 elsewhere. */
    open fun getAppsScope(): Int = if (zappAppInst == ZappAppInst.CONF_INST) 1 else 0

    /** Where the page was opened from, as the open-app requests report it. */
    open fun getOpenSource(): Int = getAppsScope()

    /** The shown app's layout changed to [layout]. */
    open fun onContainerLayoutChanged(layout: ZappContainerLayout) {
    }

    open fun onRefresh() {
    }

    /** The page asked to leave. */
    open fun onExitRequested() {
        onExit()
    }

    open fun onExit() {
    }

    override fun onClose() {
        onExitRequested()
    }

    override fun showTimeoutError() {
        hideLoading()
    }
}
