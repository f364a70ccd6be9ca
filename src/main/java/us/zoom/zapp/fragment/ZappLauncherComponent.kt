/*
 * Runs the launcher screen that hosts Zapp apps in web views. It chooses which page opens when the
 * launcher context arrives, records each opened app in the repository, and routes title-bar
 * actions, auth results, memory-trim levels and render-process crashes. Values read from the
 * fragment's start page info are kept in fields; onOpenZappLauncherPage uses them and clears them,
 * and a failed auth clears them too. onCreateView registers the AIC config callback and this
 * common view model callback, and onDestroy removes both. View work goes through runWithView, and
 * observers follow the view lifecycle. openStartPage posts autoOpenRunnable with a 10-second
 * delay, and the paths that show or open a page remove it.
 */
package us.zoom.zapp.fragment

import android.content.ComponentCallbacks2
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.ServiceLocator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.aicplus.pt.mgr.AicPlusManager
import us.zoom.bridge.BridgeHolder
import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.safeweb.core.WebViewPoolManager
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.libtools.core.MainThreadRunner
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.module.api.bridge.aic.AicConfigCallback
import us.zoom.module.api.bridge.aic.IChatAicService
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.zapp.customview.titlebar.action.TitleBarAction
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartPageType
import us.zoom.zapp.helper.ZappDialogHelper
import us.zoom.zapp.helper.ZappHelper
import us.zoom.zapp.helper.ZappInstHelper
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappContainerLayout
import us.zoom.zapp.viewmodel.ZappAppViewModel
import us.zoom.zapp.ZappCommonSdkService
import us.zoom.zapp.viewmodel.ZappExtViewModel
import us.zoom.zapp.viewmodel.ZappExternalViewModel
import us.zoom.zapp.web.ZappWebView
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Also acts as the common view model's callback: it is added in onCreateView and removed in
 * onDestroy, so the engine's launcher events reach this component only while it is registered.
 */
class ZappLauncherComponent(fragment: ZappLauncherFragment) :
    BaseZappComponent<ZappLauncherFragment>(fragment),
    ZappAppViewModel.ZappCommonViewModelCallback {

    /**
     * Keeps the concrete fragment type so that getStartPageInfo can be called on it;
     * mAttachedFragment is used where only the base fragment API is needed.
     */
    internal val launcherFragment = fragment

    /**
     * Read once, on first access, without synchronization, so the first read must happen on one
     * thread. It is null when the fragment has no start page info, and openStartPage then only
     * logs an error.
     */
    private val startPageType: ZappStartPageType? by lazy(LazyThreadSafetyMode.NONE) {
        launcherFragment.getStartPageInfo()?.getStartPageType()
    }

    companion object {
        private const val TAG = "ZappLauncherComponent"
        private const val NEED_RESTART_KEY = "need_restart"
        private const val ERROR_KEY = "error"
        private const val IS_SILENT_PARAM = "isSilent"
        private const val TRUE_VALUE = "true"
    }

    /**
     * Set by openLauncherPageSilent and read by the next onOpenZappLauncherPage. It is reset only
     * when the silent branch runs, so an empty home URL or a pending invitation leaves it set for
     * a later open.
     */
    private var openingSilently = false
    /**
     * Filled in onCreateView and used at most once: onOpenZappLauncherPage nulls it after the
     * detail view is queued, and a failed auth also clears it.
     */
    private var detailUrl: String? = null
    private var detailHeaders: HashMap<String, String>? = null

    /**
     * When true, the next onCallBackFlagChanged(true) clears it and runs onRefresh once.
     */
    internal var pendingRefresh = false

    /** The engine's callback flag changed; a refresh asked for while it was off runs now. */
    internal fun onCallBackFlagChanged(flag: Boolean) {
        LogHelper.info(TAG, "onCallBackFlagChanged: $flag")
        // The flag is cleared before onRefresh runs, so onRefresh sees no pending request.
        if (flag && pendingRefresh) {
            pendingRefresh = false
            onRefresh()
        }
    }

    /**
     * Holds the invited app id, not a URL. It is passed to openApp, and while it is non-empty it
     * makes onOpenZappLauncherPage take the invitation branch. Only a failed auth clears it.
     */
    private var invitationUrl: String? = fragment.getStartPageInfo()?.getInvitedAppId()
    /**
     * Passed to the install dialog, with an empty string when null; a failed auth clears it.
     */
    internal var startUrl: String? = fragment.getStartPageInfo()?.getStartUrl()

    /**
     * Updates the title bar only while the fragment is added. The callback stays registered until
     * onDestroy, so it can fire when there is no UI to update.
     */
    private val aicConfigCallback = AicConfigCallback {
        if (fragment.isAdded) {
            getTitleBarViewModel()?.updateTitleBar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registrations in onCreateView. The AIC UI context comes from showAicPage,
        // and unregistering it is harmless if the page was never shown.
        getCommonViewModel()?.removeCallback(this)
        // Registering in onCreateView goes through the same ServiceLocator.
        ServiceLocator.getService(IChatAicService::class.java)?.let {
            it.unregisterAicUIContext()
            it.unregisterAicConfigCallback(aicConfigCallback)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The bridge holder is set up before the service locator is asked for the chat AIC
        // service.
        BridgeHolder.getInstance()
        ServiceLocator.getService(IChatAicService::class.java)?.registerAicConfigCallback(
            aicConfigCallback,
        )

        // The base view is built first; the detail URL and headers are read from the start page
        // info only after that.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        detailUrl = launcherFragment.getStartPageInfo()?.getDetailUrl()
        detailHeaders = launcherFragment.getStartPageInfo()?.getDetailHeaders()

        // Added after the view exists, so launcher callbacks such as onZappContextChanged can rely
        // on the view being there.
        getCommonViewModel()?.addCallback(this)

        return view
    }

    /**
     * Returns true, which cancels the load, and reopens the launcher silently when the URL must
     * not open in the app web view. A web view that is not a ZmSafeWebView always gets false, so
     * it loads the URL normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        LogHelper.info(TAG, "shouldOverrideUrlLoading: $url")
        val zmView = view as? ZmSafeWebView
        return zmView?.let {
            if (!shouldOpenInAppWebView(it, url)) {
                openLauncherPageSilent()
                true
            } else {
                false
            }
        } ?: false
    }

    override fun onRefreshApp(appId: String) {
        runWithView(ZappLauncherComponentOnRefreshAppClosure(appId, this))
    }

    /**
     * Cancels the pending auto-open first, then gives the context and headers to the view logic
     * and the external view model. Then it takes the first matching branch: empty home URL
     * (returns early, so nothing is recorded), pending invitation, silent reopen, or normal open.
     */
    internal fun onOpenZappLauncherPage(zappContext: ZappProtos.ZappContext) {
        handler.removeCallbacks(autoOpenRunnable)

        LogHelper.info(TAG, "onOpenZappLauncherPage, Id: ${zappContext.appId}. detailUrl=$detailUrl")
        zappViewLogic().setZappContext(zappContext)
        zappViewLogic().setHttpsHeaders(zappContext.httpsHeadersMap)

        ZappExternalViewModel.getInstance(zappAppInst).setZappContext(zappContext)
        // Lets a branch closure store the web view it uses, so that its id can be read afterwards
        // for addOpenedAppInfo; the id is null if nothing was stored.
        val webView = AtomicReference<ZappWebView?>()

        when {
            zappContext.homeUrl.isEmpty() -> {
                LogHelper.info(TAG, "onOpenZappLauncherPage launcher home url is empty.")
                runWithView(ZappLauncherComponentOnOpenZappLauncherPageClosure(zappContext))
                return
            }

            !invitationUrl.isNullOrEmpty() -> {
                LogHelper.info(TAG, "Invitation page($invitationUrl) is openning...")
                runWithView(ZappLauncherComponentOnOpenZappLauncherPageClosure2(webView, zappContext))
                // invitationUrl is not cleared here, so every later launcher open takes this
                // branch again until a failed auth clears it.
                invitationUrl?.let {
                    getZappUIViewModel()?.openApp(it)
                }
            }
            openingSilently -> {
                LogHelper.info(TAG, "open launcher page silently")
                val homePageUri =
                    Uri.parse(zappContext.homeUrl).buildUpon()
                        .appendQueryParameter(IS_SILENT_PARAM, TRUE_VALUE)
                        .build()

                runWithView(
                    ZappLauncherComponentOnOpenZappLauncherPageClosure4x1(webView, zappContext, homePageUri),
                )
                // Reset right after queuing the silent load, so the next open is a normal one.
                openingSilently = false
            }
            else -> {
                LogHelper.info(TAG, "Launcher page is openning...")
                runWithView(ZappLauncherComponentOnOpenZappLauncherPageClosure5(webView, zappContext))
            }
        }

        // Runs for every branch except the empty home URL. The scope comes from getAppsScope: 1
        // for the conference instance, 0 otherwise.
        zappViewLogic().getRepository().addOpenedAppInfo(
            zappContext.appId,
            zappContext.displayName,
            webView.get()?.getWebViewId(),
            getAppsScope(),
            zappContext.homeUrl,
            zappContext.launchMode,
            zappContext.approvalState,
        )

        // add the detail view
        if (!detailUrl.isNullOrEmpty()) {
            // The detail URL is consumed here, so later launcher opens do not show the detail page
            // again; missing headers become an empty map.
            detailUrl?.let {
                runWithView(
                    ZappLauncherComponentOnOpenZappLauncherPageClosure6(
                        zappContext,
                        it,
                        detailHeaders ?: HashMap()
                    )
                )
                detailUrl = null
            }
        }
    }

    /**
     * Skips null contexts. It copies the protobuf header map into a HashMap, shows the page, and
     * then tells the external view model that the detail page is shown.
     */
    internal fun showDetailPageByZappContext(zappContext: ZappProtos.ZappContext?) {
        if (zappContext != null) {
            LogHelper.info(TAG, "showDetailPageByZappContext + $zappContext")
            showDetailPageByZappContext(
                zappContext.appId,
                zappContext.homeUrl,
                zappContext.httpsHeadersMap.toMap(HashMap()),
            )
            getExternalViewModel()?.onDetailPageShown()
        }
    }

    private fun showHomePageByZappContext(zappContext: ZappProtos.ZappContext) {
        LogHelper.info(TAG, "showHomePageByZappContext id:${zappContext.appId}.")
        if (!zappContext.isDisabled && zappContext.homeUrl.isNotEmpty()) {
            mAttachedFragment.activity?.let {
                ZappInstHelper.openApp(it, zappContext.appId, zappContext.homeUrl)
            }
        }
    }

    /**
     * The appId parameter is only logged; the closure gets the launcher's app id from the external
     * view model. Without a launcher context it returns and shows nothing.
     */
    private fun showDetailPageByZappContext(appId: String, homeUrl: String, httpHeaders: HashMap<String, String>) {
        LogHelper.info(TAG, "showDetailPageByZappContext id:$appId.")
        val launcherAppId = getExternalViewModel()?.getZappContext()?.appId ?: return
        runWithView(ZappLauncherComponentShowDetailPageByZappContextClosure(launcherAppId, homeUrl, httpHeaders))
    }

    /**
     * Back and Close both close the activity, Search opens the AIC page, and any other action is
     * ignored.
     */
    internal fun handleTitleBarAction(action: TitleBarAction) {
        LogHelper.info(TAG, "Handle title bar action: $action.")
        when (action) {
            TitleBarAction.BackAction, TitleBarAction.CloseAction -> {
                closePage()
            }
            TitleBarAction.SearchAction -> {
                showAicPage()
            }
            else -> {}
        }
    }

    internal fun loadInstallUrl(zappAuthInfo: ZappProtos.ZappAuthInfo) {
        loadInstallUrl(zappAuthInfo.launchMode, zappAuthInfo.installUrl)
    }

    /**
     * Returns without showing a dialog when there is no launcher context. Otherwise the dialog
     * gets startUrl, and its closure gets the launch mode and install URL.
     */
    private fun loadInstallUrl(launchMode: Int, installUrl: String) {
        LogHelper.info(TAG, "loadInstallUrl launchMode: $launchMode, installUrl: $installUrl.")
        val appId = getExternalViewModel()?.getZappContext()?.appId ?: return
        runWithView { logic, manager ->
            ZappDialogHelper.showInstallDialog(
                mAttachedFragment,
                startUrl ?: "",
                ZappLauncherComponentLoadInstallUrlClosure1x1(logic, manager, this, appId, launchMode, installUrl),
            )
        }
    }

    /**
     * Returns early when there is no view manager, before onAuthFinished. Otherwise the manager is
     * told that auth finished whatever the result.
     */
    internal fun onAuthResultReceived(zappAuthResult: ZappProtos.ZappAuthorizeResult) {
        val state = zappAuthResult.state
        val targetUrl = zappAuthResult.targetUrl
        val redirectUri = zappAuthResult.redirectUri
        LogHelper.error(
            TAG,
            "onAuthResultReceived state = $state, url = $targetUrl, redirectUrl = $redirectUri",
        )
        val manager = viewManager ?: return
        manager.onAuthFinished()
        if (!zappAuthResult.result) {
            LogHelper.error(
                TAG,
                "onAuthResultReceived result failed: state = ${zappAuthResult.state}, reason: ${zappAuthResult.reason}}",
            )
            // Clearing the invitation, start and detail values makes openLauncherPage lead to a
            // plain launcher open instead of reopening the failed target.
            invitationUrl = null
            startUrl = null
            detailUrl = null
            openLauncherPage()
            return
        }
        // On success the app is opened by id alone, with no home URL.
        mAttachedFragment.activity?.let {
            ZappInstHelper.openApp(it, zappAuthResult.appId)
        }
    }

    override fun onViewModelAttached(viewModelProvider: ViewModelProvider) {
        super.onViewModelAttached(viewModelProvider)
        // Sets this component's common view model as the SDK's default callback UI for this app
        // instance; onViewModelDetached clears it before calling super, in reverse order.
        ZappCommonSdkService.getInstance(zappAppInst).setDefaultCommonCallbackUI(getCommonViewModel())
    }

    override fun onZappContextChanged(context: ZappProtos.ZappContext?) {
        // Ignores null or disabled contexts and any non-zero error code.
        if (context == null || context.isDisabled || context.errorCode != 0) {
            return
        }

        LogHelper.info(TAG, "onZappContextChanged id: ${context.appId}.")

        // A home URL is preferred over an install URL; blank values count as missing. With both
        // blank it only logs a warning.
        if (!context.homeUrl.isNullOrBlank()) {
            mAttachedFragment.activity?.let {
                ZappInstHelper.openApp(
                    it,
                    context.appId,
                    context.homeUrl,
                )
            }
        } else if (!context.installUrl.isNullOrBlank()) {
            loadInstallUrl(
                launchMode = context.launchMode,
                installUrl = context.installUrl,
            )
        } else {
            LogHelper.warn(TAG, "homeUrl and installUrl are both empty.")
        }
    }

    override fun onViewModelDetached(viewModelProvider: ViewModelProvider?) {
        ZappCommonSdkService.getInstance(zappAppInst).setDefaultCommonCallbackUI(null)
        super.onViewModelDetached(viewModelProvider)
    }

    /**
     * Always hides the loading view. The web view is bound only when the displayed layout belongs
     * to the launcher app; a null layout id becomes "", which does not match a null launcher id,
     * so nothing is bound.
     */
    override fun onContainerLayoutChanged(zappContainerLayout: ZappContainerLayout) {
        loadingView?.visibility = View.GONE
        val appId = zappContainerLayout.appId ?: ""
        LogHelper.info(
            TAG,
            "onDisplayedAppChanged: isLauncher=${appId == getExternalViewModel()?.getZappContext()?.appId}",
        )
        if (appId == getExternalViewModel()?.getZappContext()?.appId) {
            loadingView?.visibility = View.GONE
            val logic = viewLogic ?: return
            zappContainerLayout.getZappWebView()?.getWebView()?.let {
                logic.bindWebView(it, appId)
            }
        }
    }

    /**
     * The critical and complete levels finish the activity only for the conference instance while
     * it is in the background. At those levels the view manager is never told, even when the
     * activity is not finished. All other levels go to the view manager.
     */
    fun onTrimLevel(level: Int) {
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL,
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE,
            -> {
                with(mAttachedFragment.activity) {
                    if (zappAppInst == ZappAppInst.CONF_INST && this != null
                        && !ZappHelper.isInForeground(this)
                    ) {
                        ZappHelper.finishActivity(this)
                    }
                }
            }
            else -> viewManager?.onTrimMemory(level)
        }
    }

    override fun getLayoutContainer(): ViewGroup? {
        return webViewContainer
    }

    fun openStartPage() {
        // Paths that return early leave this runnable posted: no current layout, missing invited
        // data, or an unknown start page type. For the no-layout path, the resulting
        // onOpenZappLauncherPage removes it.
        handler.postDelayed(autoOpenRunnable, 10000L)
        when (startPageType) {
            ZappStartPageType.LAUNCHER_PAGE -> {
                try {
                    val manager = viewManager
                    val logic = viewLogic
                    // If the manager or the logic is missing, nothing is shown, but loading is
                    // still hidden and the runnable removed below.
                    if (manager != null && logic != null) {
                        val layout = manager.getCurrentLayout()
                        if (layout == null) {
                            openLauncherPage()
                            return
                        }
                        manager.showLayout(layout)
                        layout.getZappWebView()?.getWebView()?.let {
                            logic.bindWebView(it, layout.appId)
                        }
                    }
                } catch (e: Throwable) {
                    hideLoading()
                    handler.removeCallbacks(autoOpenRunnable)
                    throw e
                }
                hideLoading()
                handler.removeCallbacks(autoOpenRunnable)
            }
            ZappStartPageType.INVITED_APP_PAGE -> {
                // Needs both the invited app id and the detail URL, otherwise it returns; missing
                // headers become an empty map.
                val appId = launcherFragment.getStartPageInfo()?.getInvitedAppId() ?: return
                val homeUrl = launcherFragment.getStartPageInfo()?.getDetailUrl() ?: return
                val headers = launcherFragment.getStartPageInfo()?.getDetailHeaders() ?: HashMap()
                showDetailPageByZappContext(appId, homeUrl, headers)
                handler.removeCallbacks(autoOpenRunnable)
            }
            else -> LogHelper.error(TAG, "Error! Doesn't have startPageType info!")
        }
    }

    fun closePage() {
        // Casts the attached fragment to ZMFragment before reading its activity.
        ZappHelper.closeZappActivity((mAttachedFragment as ZMFragment).activity)
    }

    override fun getAppsScope(): Int {
        return if (zappAppInst == ZappAppInst.CONF_INST) 1 else 0
    }

    override fun onExitRequested() {
        ZappHelper.closeZappActivity(mAttachedFragment.activity)
    }

    /**
     * Does nothing unless the external view model has a launcher context with an app id.
     */
    override fun onRefresh() {
        getExternalViewModel()?.getZappContext()?.let { context ->
            context.appId?.let { appId ->
                runWithView(ZappLauncherComponentOnRefreshClosure(appId, this, context))
            }
        }
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        try {
            // Clears the cached web views and removes that cache from the pool's listeners before
            // reopening the launcher, so dead web views are not reused.
            ZappExtViewModel.getInstance(zappAppInst).getWebViewCache().let { exView ->
                exView.clear()
                WebViewPoolManager.getInstance().unregisterPoolListener(exView)
            }
            openLauncherPage()
        } catch (e: Throwable) {
            MainThreadRunner.run {
                ErrorReporter.report(e)
            }
        }
        super.onRenderProcessGone(view, detail)
        // Returning true tells WebView that the render-process loss was handled; otherwise the app
        // process would be killed.
        return true
    }

    override fun onStop() {
        super.onStop()
        // Closes the activity on every stop unless the instance is configured to stay alive.
        if (!ZappInstHelper.shouldKeepAlive(zappAppInst)) {
            ZappHelper.closeZappActivity(mAttachedFragment.activity)
        }
    }

    private fun initCallBackViewModelObserver() {
        // Each observer is collected with the view lifecycle at STARTED, so collection pauses when
        // the view stops and resumes when it starts again; they are registered once per view.
        val state = Lifecycle.State.STARTED
        mAttachedFragment.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappLauncherComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
                mAttachedFragment,
                state,
                this,
            ),
        )
        mAttachedFragment.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappLauncherComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure2(
                mAttachedFragment,
                state,
                this,
            ),
        )
        mAttachedFragment.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappLauncherComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure3(
                mAttachedFragment,
                state,
                this,
            ),
        )
    }

    /**
     * Returns without observing when there is no common view model. The LiveData observers are
     * tied to the view lifecycle owner, so they are removed when the view is destroyed; each value
     * is cast to its protobuf type.
     */
    private fun initCommonViewModelObserver() {
        val viewModel = getCommonViewModel() ?: return
        val viewLifecycleOwner = mAttachedFragment.viewLifecycleOwner
        viewModel.getLauncherContext().observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter { ZappLauncherComponentInitCommonViewModelObserverClosure1x1(this)(it as ZappProtos.ZappContext) },
        )
        viewModel.getAuthInfoEvent().observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter { ZappLauncherComponentInitCommonViewModelObserverClosure1x2(this)(it as ZappProtos.ZappAuthInfo) },
        )
    }

    private fun initExternalViewModelObserver() {
        val state = Lifecycle.State.STARTED
        mAttachedFragment.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappLauncherComponentInitExternalViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
                mAttachedFragment,
                state,
                this,
            ),
        )
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so this must run after the view exists.
     */
    override fun initObservers() {
        initCommonViewModelObserver()
        initCallBackViewModelObserver()
        initExternalViewModelObserver()
        initTitleBarViewModelObserver()
    }

    private fun initTitleBarViewModelObserver() {
        val state = Lifecycle.State.STARTED
        mAttachedFragment.viewLifecycleOwner.lifecycleScope.launch(
            block = ZappLauncherComponentInitTitleBarViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
                mAttachedFragment,
                state,
                this,
            ),
        )
    }

    internal fun isAppOpened(): Boolean {
        return ZappExternalViewModel.getInstance(zappAppInst).isAppOpened()
    }

    private fun canReturnToLauncher(): Boolean {
        val manager = viewManager ?: return false
        val launcherWebView = manager.getZappWebView(getExternalViewModel()?.getZappContext()?.appId) ?: return false
        if (launcherWebView.getAppId() == manager.getCurrentLayout()?.appId) {
            return false
        }
        return manager.isAppAvailable(launcherWebView.getAppId())
    }

    private fun openInvitedAppPage() {
        LogHelper.info(TAG, "openInvitedAppPage")
        val appId = invitationUrl ?: return
        runWithView(ZappLauncherComponentOpenInvitedAppPageClosure(appId, this))
        hideLoading()
        handler.removeCallbacks(autoOpenRunnable)
    }

    internal fun openLauncherPage() {
        LogHelper.info(TAG, "openLauncherPage")
        val viewModel = getCommonViewModel()
        getZappUIViewModel()?.openLauncher(viewModel)
    }

    /**
     * The flag is set before openLauncher is called, so it is already set when the resulting
     * onOpenZappLauncherPage runs and takes the silent branch.
     */
    private fun openLauncherPageSilent() {
        LogHelper.info(TAG, "openLauncherPageSilent")
        openingSilently = true
        val viewModel = getCommonViewModel()
        getZappUIViewModel()?.openLauncher(viewModel)
    }

    /**
     * Registers a new UI context on every search action; onDestroy unregisters it.
     */
    private fun showAicPage() {
        ServiceLocator.getService(IChatAicService::class.java)
            ?.registerAicUIContext(AppsKeyProvider())
        AicPlusManager.getInstance().showAicPlus(mAttachedFragment.activity)
    }

    /**
     * Forwards each emitted title bar action to [ZappLauncherComponent.onHandleTitleBarAction].
     */
    internal class TitleBarActionCollector(
        private val component: ZappLauncherComponent
    ) : FlowCollector<TitleBarAction> {

        /**
         * Runs in the collecting coroutine and passes each action to handleTitleBarAction.
         */
        override suspend fun emit(value: TitleBarAction) {
            component.handleTitleBarAction(value)
        }
    }

}
