/*
 * Drives a web page hosted in a fragment: it sends native events into the page as JavaScript,
 * hands error overlays and web view sizing to AicPlusUiLogic when mUi is one, and hooks into the
 * fragment lifecycle. Keyboard and foreground changes are wrapped in nested JSON.
 * Native2JsScripts.buildNativeCall turns that JSON into a script, which
 * uniteViewModel.executeJavascript runs. onCreateView starts navigation and subscribes
 * reloadObserver to the shared ReuseViewModel signal, and onDestroyView must undo that
 * subscription. Subclasses supply onErrorClose and may override getBottomInset to change the
 * reported keyboard height.
 */
package us.zoom.aicplus.base.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import org.json.JSONException
import org.json.JSONObject
import us.zoom.apps.framework.internal.AppFragmentPresenter
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.data.JsResponse
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.libtools.utils.WindowInsetsHelper
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager
import us.zoom.unite.reuse.ReuseUniteSafeWebViewWrapper
import us.zoom.unite.reuse.ReuseViewModel
import us.zoom.unite.wrapper.UniteBaseWebClient
import us.zoom.videomeetings.R
import us.zoom.zapp.protos.ZappProtos

abstract class AicPlusFragmentLogic<A : Fragment> : AppFragmentPresenter<A>,
    WindowInsetsHelper.WindowInsetsListener.InsetsCallback {
    private val logTag = "AicPlusLogic"
    /**
     * Only cleared in this class, in onDestroyView; whoever assigns it also owns its registration.
     */
    var keyboardCallback: WindowInsetsHelper.WindowInsetsListener? = null

    constructor(attachedFragment: A) : super(attachedFragment)

    constructor(attachedFragment: A, ui: UniteUi) : super(attachedFragment, ui)

    constructor(attachedFragment: A, ui: UniteUi, isInReuse: Boolean) : super(attachedFragment, ui, isInReuse)

    /**
     * Does nothing unless mUi is an AicPlusUiLogic. When it is, the height follows the orientation
     * rule in adjustWebViewHeight, and a null dragHeight or drawerHeight leaves the layout
     * untouched.
     */
    fun updateWebViewLayout(newConfig: Configuration, dragHeight: Int?, drawerHeight: Int?) {
        val aicUi = this.mUi as? AicPlusUiLogic<*>
        if (aicUi != null) {
            aicUi.adjustWebViewHeight(safeWebView, newConfig, dragHeight, drawerHeight)
        }
    }

    /**
     * Passes zero for navigation height, width, left and top, so only the bottom-inset subtraction
     * in notifyKeyboardChange can change the reported height.
     */
    fun notifyKeyboardHeight(height: Int) {
        notifyKeyboardChange(height, 0, 0, 0, 0)
    }

    /**
     * Called from onResume and onPause. The inner result object is serialized to a string before
     * it goes under eventData, so the page receives eventData as a string, not as a nested object.
     */
    fun notifyForegroundChanged(foreground: Boolean) {
        val builder = JsResponse.JsResponseBuilder()
        val response = JSONObject()
        val data = JSONObject()
        val event = JSONObject()
        val result = JSONObject()
        val eventName = if (foreground) "ZoomUINotif_OnPageEnterForeground" else "ZoomUINotif_OnPageEnterBackground"
        try {
            data.put("name", "AicPlusUINotify")
            data.put("type", "event")

            result.put("jsCallId", "")
            result.put("returnCode", 0)
            val res = JSONObject()
            res.put("notification", eventName)
            result.put("result", res)
            event.put("eventData", result.toString())
            event.put("eventName", eventName)
            event.put("sevice", "chat")

            data.put("data", event)
            response.put("data", data)
            val payload = response.toString()
            builder.setBody(Native2JsScripts.buildNativeCall(payload))
        } catch (e: JSONException) {
            ErrorReporter.logThrowable(e)
        }

        // No script runs when the built body is null.
        val payload = builder.build().body
        if (payload != null) {
            this.uniteViewModel.executeJavascript(payload)
        }
    }

    /**
     * Runs on every inset change. The navigation bar height is passed along so
     * notifyKeyboardChange can subtract it from the keyboard height.
     */
    override fun onInsetsChanged(insets: WindowInsetsCompat) {
        val keyboardHeight = WindowInsetsHelper.ImeInsets.getImeHeight(insets)
        val navigationHeight = WindowInsetsHelper.NavigationBarInsets.getNavigationBarHeight(insets)
        val left = insets.getInsets(WindowInsetsCompat.Type.ime()).left
        val top = insets.getInsets(WindowInsetsCompat.Type.ime()).top
        val width = insets.getInsets(WindowInsetsCompat.Type.ime()).right
        notifyKeyboardChange(keyboardHeight, navigationHeight, width, left, top)
    }

    /**
     * Returns early when the fragment is not added, so no script is sent while the fragment is
     * detached.
     */
    private fun notifyKeyboardChange(keyHeight: Int, navHeight: Int, width: Int, left: Int, top: Int) {
        if (!fragment.isAdded) {
            return
        }
        val builder = JsResponse.JsResponseBuilder()
        val response = JSONObject()
        val data = JSONObject()
        val event = JSONObject()
        val result = JSONObject()
        var keyboardHeight = keyHeight
        try {
            data.put("name", "AicPlusUINotify")
            data.put("type", "event")

            result.put("jsCallId", "")
            result.put("returnCode", 0)
            val res = JSONObject()
            res.put("notification", "AicPlusUINotify_OnKeyboardChange")
            val position = JSONObject()
            // Report only the part of the keyboard above the bottom inset and the navigation bar
            val bottomHeight = getBottomInset()
            // Example: keyHeight 900, getBottomInset() 100 and navHeight 120. Since 900 > 100, the
            // height becomes 800; since 800 > 120, it becomes 680, reported as show. A bottom
            // inset of 0 skips the first step. Each subtraction applies only when the height is
            // larger than the amount, so these steps never make it negative.
            if (keyboardHeight > bottomHeight && bottomHeight != 0) {
                keyboardHeight -= bottomHeight
            }
            if (keyboardHeight > navHeight) {
                keyboardHeight -= navHeight
            }
            position.put("height", keyboardHeight)
            position.put("left", left)
            position.put("top", top)
            position.put("width", width)
            // Only an adjusted height of exactly 0 counts as hide. A keyboard of 48 with a
            // navigation bar of 48 is not reduced, because 48 > 48 is false, so it still reports
            // show with height 48.
            res.put("type", if (keyboardHeight == 0) "hide" else "show")
            res.put("position", position)

            result.put("result", res)
            event.put("eventData", result.toString())
            event.put("eventName", "AicPlusUINotify_OnKeyboardChange")
            event.put("sevice", "chat")

            data.put("data", event)
            response.put("data", data)
            val payload = response.toString()
            builder.setBody(Native2JsScripts.buildNativeCall(payload))
        } catch (e: JSONException) {
            ErrorReporter.logThrowable(e)
        }

        val payload = builder.build().body
        if (payload != null) {
            this.uniteViewModel.executeJavascript(payload)
        }
    }

    /**
     * Shows the error overlay without checking any result. Retry reruns
     * executeBusinessForNavigate, and close is passed to the subclass's onErrorClose.
     */
    fun setupNavigationListener() {
        val aicUi = this.mUi as? AicPlusUiLogic<*>
        if (aicUi != null) {
            aicUi.showErrorView(object : AicPlusUiLogic.AicPlusErrorListener {
                override fun onRetry() {
                    this@AicPlusFragmentLogic.executeBusinessForNavigate()
                }

                override fun close() {
                    this@AicPlusFragmentLogic.onErrorClose()
                }
            })
        }
    }

    abstract fun onErrorClose()

    /**
     * The base logging runs first. A failed result then shows the overlay with the same retry and
     * close wiring as setupNavigationListener, while a successful one only clears any overlay
     * already shown.
     */
    override fun logOpenAppResult(result: ZappProtos.OpenAppResult) {
        super.logOpenAppResult(result)
        val aicUi = this.mUi as? AicPlusUiLogic<*>
        if (aicUi != null) {
            aicUi.handleOpenAppResult(result, object : AicPlusUiLogic.AicPlusErrorListener {
                override fun onRetry() {
                    this@AicPlusFragmentLogic.executeBusinessForNavigate()
                }

                override fun close() {
                    this@AicPlusFragmentLogic.onErrorClose()
                }
            })
        }
    }

    override fun createJsClient(): ZmJsClient {
        val builder = ZmJsClient.Builder()
        return builder.setWebViewWrapper(safeWebViewWrapper).setFragment(mAttachedFragment).build()
    }

    override fun executeBusinessForOfflineLocalNavigate(param: UniteBaseLogic.OfflineNavigation) {
        LogHelper.info(logTag, "offline url = ${param.offlineApp.defaultPage}")
        val manager = ReuseUniteSafeWebViewManager.getInstance()
        // The current safeWebView's cache and history are cleared only when the reuse manager
        // already holds a view under uniteName. The page therefore starts the offline load without
        // the reused view's cached content or back entries.
        val wrapper = manager.getView(uniteName)
        if (wrapper != null) {
            val webView: WebView? = safeWebView
            if (webView != null) {
                webView.clearCache(true)
                webView.clearHistory()
            }
        }
        super.executeBusinessForOfflineLocalNavigate(param)
    }

    /**
     * The default of 0 turns off the bottom-inset subtraction in notifyKeyboardChange.
     */
    open fun getBottomInset(): Int {
        return 0
    }

    override fun getModuleType(): Int {
        return 39
    }

    override fun getNewWebClient(): UniteBaseWebClient? {
        return AicPlusWebClient(this, this.mUi)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the wrapper detached only when it is the reuse variant; any other wrapper is left
        // as is.
        val wrapper = this.safeWebViewWrapper as? ReuseUniteSafeWebViewWrapper
        wrapper?.setDetached(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view.setBackgroundResource(R.color.zm_white)
        // Navigation starts as soon as the view exists, before the reuse signal is observed.
        executeBusinessForNavigate()
        val viewModel = ViewModelProvider(mAttachedFragment).get(ReuseViewModel::class.java)
        // observeForever is not tied to a lifecycle, so onDestroyView has to remove
        // reloadObserver. Otherwise the observer outlives the view and keeps reloading.
        viewModel.reuseSignal.observeForever(reloadObserver)

        return view
    }

    /**
     * Reloads on every emission, whatever the Boolean value, and does nothing while safeWebView is
     * null. It is kept as a property so that the same instance is passed to observeForever and
     * removeObserver.
     */
    private val reloadObserver = Observer<Boolean> {
        val webView = safeWebView
        if (webView != null) {
            webView.reload()
        }
    }

    override fun onDestroyView() {
        // Teardown order: keyboard and inset listener first, then the reuse observer, then the
        // base class.
        KeyboardUtils.hideKeyboard(mAttachedFragment.activity)
        keyboardCallback?.clear()
        val viewModel = ViewModelProvider(mAttachedFragment).get(ReuseViewModel::class.java)
        viewModel.reuseSignal.removeObserver(reloadObserver)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        notifyForegroundChanged(false)
    }

    override fun onResume() {
        super.onResume()
        notifyForegroundChanged(true)
    }

    open class AicPlusWebClient(logic: DefaultUniteLogic<*>, ui: UniteUi) :
        UniteBaseLogic.UniteWebClient(logic, ui, true) {
        private val logTag = "AicPlusNewWebClient"

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Every error goes through the base handler first; only errorCode -5 adds an extra
            // error log entry.
            if (error != null && error.errorCode == -5) {
                LogHelper.error(logTag, "ERR_PROXY_CONNECTION_FAILED and code: ${error.errorCode}")
            }
        }
    }
}
