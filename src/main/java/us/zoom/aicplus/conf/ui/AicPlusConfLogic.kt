/*
 * Fragment logic for the AIC Plus web page in a meeting, and the base of the bottom-sheet logic.
 * Navigation either resubscribes a cached, already loaded web view to the app service or asks the
 * service to open the internal app. If no app id is known, it falls back to a navigation listener.
 * A multitasking container callback set by the host drives the bottom inset and the web view
 * height. Before navigation a JS config interface is installed. The root view and the web view are
 * painted one card color, and an error close hides the page through the universal-UI view models.
 */
package us.zoom.aicplus.conf.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.cardview.R
import androidx.fragment.app.Fragment
import com.belrozo.videobox.auto.ViewModelUtil
import us.zoom.aicplus.base.AndroidVersionChecker
import us.zoom.aicplus.base.ui.AicPlusFragmentLogic
import us.zoom.aicplus.base.ui.AicPlusUiLogic
import us.zoom.aicplus.conf.mgr.AicConfUniteManager
import us.zoom.aicplus.conf.viewmodel.AicPlusUniversalUiViewModel
import us.zoom.apps.framework.internal.ZappCommonService
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.hybrid.safeweb.jsbridge.ConfigJsInterface
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.WindowInsetsHelper
import us.zoom.uicommon.interfaces.MultitaskingContainerCallbacks
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager
import us.zoom.zapp.common.jni.OpenAppParam

open class AicPlusConfLogic<F : Fragment>(
    fragment: F,
    ui: UniteUi,
    reuse: Boolean
) : AicPlusFragmentLogic<F>(fragment, ui, reuse) {

    companion object {

        private const val TAG = "AICPlusConfLogic"

        @JvmStatic
        fun getThemeParams(): Map<String, String?> {
            // Returns a new map on each call, holding only clientTheme set to dark, so a caller
            // can change it without affecting other callers.
            return buildThemeParams()
        }

        @JvmStatic
        private fun buildThemeParams(): Map<String, String?> {
            val map = HashMap<String, String?>()
            map["clientTheme"] = "dark"
            return map
        }
    }

    /**
     * Set by the hosting fragment; while it is null, getBottomInset returns 0.
     */
    private var callback: MultitaskingContainerCallbacks? = null

    open fun attachToWindow(window: Window?) {
        // Replaces any listener made earlier; with a null window the listener is created but
        // attached to nothing.
        keyboardCallback = WindowInsetsHelper.WindowInsetsListener(this)
        window?.let { 
            keyboardCallback?.attachToView(it.decorView) 
        }
    }

    fun getCallback(): MultitaskingContainerCallbacks? {
        return callback
    }

    fun setCallback(callback: MultitaskingContainerCallbacks?) {
        this.callback = callback
    }

    /**
     * Does nothing unless mUi is an AicPlusUiLogic; the web view handed on may be null.
     */
    fun updateContainerState(screenState: ZmMultitaskingContainerStateEnum?, containerHeight: Int) {
        (mUi as? AicPlusUiLogic<*>)?.updateWebViewHeightForScreen(
            safeWebView, 
            screenState, 
            containerHeight
        )
    }

    override fun onErrorClose() {
        // Hides the page in each AicPlusUniversalUiViewModel that ViewModelUtil returns, not only
        // one tied to this fragment.
        ViewModelUtil.getViewModels(
            AicPlusUniversalUiViewModel::class.java, 
            "getViewModels(...)"
        ).forEach { 
            it.showOrHideAicPlusPage(false) 
        }
    }

    override fun executeBusinessForNavigate() {
        // Always runs; when no internal app sink is available, this is the only step navigation
        // takes.
        createAndInitWebViewLayout()
        val openAppCb = getInternalAppSink()
        openAppCb?.let { requestAppCallback ->
            val builder = ZappCommonService.ZappCommonBuilder.create()
                .setServiceId(safeWebViewWrapper.bridgeId)
                .useSharedService()
            // Kept in the inherited zappBuilder field.
            zappBuilder = builder
            val webViewUrl = safeWebView?.url
            val cachedWebView = ReuseUniteSafeWebViewManager.getInstance().getView(getUniteName())
            // A reused page counts as loaded only if a cached view exists for this unite name and
            // the current url is neither empty nor about:blank. In that case the callback is just
            // subscribed and no open request is sent.
            if (cachedWebView != null && !StringUtils.isEmptyOrNull(webViewUrl) && "about:blank" != webViewUrl) {
                builder.subscribe(requestAppCallback)
                // On Android 12 the reused page is also reloaded.
                if (AndroidVersionChecker.isAndroid12()) {
                    safeWebView?.reload()
                }
            } else {
                // With no internal app id, navigation is left to setupNavigationListener;
                // otherwise an open request goes out with that id, so the !! below cannot fail.
                val internalAppId = builder.getAppInfo(18).appId
                when {
                    StringUtils.isEmptyOrNull(internalAppId) -> setupNavigationListener()
                    else -> builder.sendRequest(
                        OpenAppParam(internalAppId!!, 0, 39),
                        requestAppCallback
                    )
                }
            }
        }
    }

    /**
     * For example, a callback in HALF_SCREEN reporting a container height of 600 gives an inset of
     * 600; any other state, or no callback, gives 0.
     */
    override fun getBottomInset(): Int {
        return callback?.takeIf { 
            it.getContainerState() == ZmMultitaskingContainerStateEnum.HALF_SCREEN 
        }?.getContainerHeight() ?: 0
    }

    override fun getTag(): String {
        return TAG
    }

    override fun getUniteName(): String {
        return AicConfUniteManager.getInstance().getUniteName()
    }

    /**
     * Base settings are applied first, then the JS config interface is set on each web view
     * prepared for navigation.
     */
    override fun initWebSettingsPreNavigate(webView: ZmSafeWebView) {
        super.initWebSettingsPreNavigate(webView)
        val configJsInterface = ConfigJsInterface
            .create(AiConfigProvider(0))
        webView.setJsInterface(configJsInterface)
    }

    override fun insertWebViewLayout(webView: ZmSafeWebView?) {
        super.insertWebViewLayout(webView)
        webView?.apply {
            setRetryMeasureWithExactly(true)
            // Uses the androidx cardview shadow color; with no activity attached the background is
            // left unchanged, as in onCreateView.
            mAttachedFragment.activity?.getColor(R.color.cardview_shadow_start_color)?.let { 
                setBackgroundColor(it) 
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?, 
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mAttachedFragment.activity?.getColor(R.color.cardview_shadow_start_color)?.let { 
            view.setBackgroundColor(it) 
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
