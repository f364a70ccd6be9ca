/*
 * Supplies the web content of the PT bottom sheet. It names the unite instance, installs a web
 * client that reports page start and finish to telemetry, and wires keyboard insets into the
 * dialog. Navigation either opens the app fresh through a ZappCommonService request or reuses a
 * cached web view for this unite name. A reused page is checked for JavaScript support and for a
 * blank document. If either check fails, reload3 drops the cached view, disables reuse and
 * navigates again. Errors close the sheet only when the attached fragment is an
 * AicPlusPtDialogFragment.
 */
package us.zoom.aicplus.pt.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import us.zoom.aicplus.base.AndroidVersionChecker
import us.zoom.aicplus.base.WebViewDetector
import us.zoom.aicplus.base.ui.AicPlusFragmentLogic
import us.zoom.aicplus.pt.mgr.AicPlusPtManager
import us.zoom.apps.framework.internal.ZappCommonService
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.WindowInsetsHelper
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager
import us.zoom.unite.wrapper.UniteBaseWebClient
import us.zoom.zapp.common.jni.OpenAppParam

/**
 * Logic of [AicPlusPtDialogFragment].
 */
@StabilityInferred(parameters = 2)
class AicPlusPtLogic<F : Fragment>(
    fragment: F,
    ui: UniteUi,
    reuse: Boolean
) : AicPlusFragmentLogic<F>(fragment, ui, reuse) {

    companion object {

        const val STABILITY = 0

        private const val TAG = "AicPlusPtLogic"
    }

    /**
     * Extends the base AIC Plus client by sending a telemetry scenario step after the base
     * handling runs, with one step id on page start and another on page finish.
     */
    class PtWebClient(
        logic: DefaultUniteLogic<*>,
        ui: UniteUi
    ) : AicPlusFragmentLogic.AicPlusWebClient(logic, ui) {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            TelemetryHelper.getInstance()
                .sendScenarioStepStart(2, 22)
        }

        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStart(view, url, favicon)
            TelemetryHelper.getInstance()
                .sendScenarioStepStart(2, 21)
        }
    }

    /**
     * This name is also the key for the cached web view lookup in executeBusinessForNavigate and
     * for the removal in reload3.
     */
    override fun getUniteName(): String {
        return AicPlusPtManager.getInstance().getPtAicUniteName()
    }

    override fun getTag(): String {
        return "Pt_AicPlus"
    }

    override fun insertWebViewLayout(safeWebView: ZmSafeWebView?) {
        super.insertWebViewLayout(safeWebView)
        // Set after the base class inserts the view; with a null view nothing is set.
        safeWebView?.retryMeasureWithExactly = true
    }

    /**
     * Called from the fragment's onCreateDialog. On Android R and later, the listener is attached
     * to the window's decor view. On older versions, the dialog's own listener forwards insets to
     * onInsetsChanged, and the fragment clears that listener in onDestroyView.
     */
    fun initInsets(dialog: ZMPrismBottomSheetDialog) {
        keyboardCallback = WindowInsetsHelper.WindowInsetsListener(this)
        if (ZmOsUtils.isAtLeastR()) {
            dialog.window?.apply {
                keyboardCallback?.attachToView(decorView)
            }
        } else {
            dialog.setInsetsListener(
                object : ZMPrismBottomSheetDialog.InsetsListener {
                    override fun onApplyInsets(insets: WindowInsetsCompat) {
                        onInsetsChanged(insets)
                    }
                }
            )
        }
    }

    override fun getNewWebClient(): UniteBaseWebClient? {
        return PtWebClient(this, mUi)
    }

    /**
     * Dismisses only when the attached fragment is the PT dialog; for any other fragment type this
     * does nothing.
     */
    @SuppressLint("UnsafeCast")
    override fun onErrorClose() {
        (mAttachedFragment as? AicPlusPtDialogFragment)?.dismiss()
    }

    override fun executeBusinessForNavigate() {
        // The layout is always created first; if there is no internal app sink, nothing else
        // happens.
        createAndInitWebViewLayout()
        getInternalAppSink()?.let { callback ->
            val builder =
                ZappCommonService.ZappCommonBuilder.create()
                    .setServiceId(safeWebViewWrapper.bridgeId)
            // The builder is bound to the current bridge id and kept in zappBuilder.
            zappBuilder = builder
            val webView = getSafeWebView()
            val url = webView?.url
            // A fresh open is needed when there is no cached view for the unite name, or when the
            // current page has no URL or is about:blank; otherwise the loaded page is reused.
            if (ReuseUniteSafeWebViewManager.getInstance()
                    .getView(getUniteName()) == null
                || StringUtils.isEmptyOrNull(url) ||
                url == "about:blank"
            ) {
                val appId = builder.getAppInfo(18).appId
                // Without an app id, no request is sent; a navigation listener is set up instead
                // and the method returns.
                if (StringUtils.isEmptyOrNull(appId)) {
                    setupNavigationListener()
                    return
                }

                val openAppParam = OpenAppParam(
                    appId!!,
                    0,
                    38
                )
                builder.sendRequest(openAppParam, callback)
            } else {
                // On the reuse path, the callback is subscribed to the builder instead of sending
                // a new open request.
                builder.subscribe(callback)

                getSafeWebView()?.apply {
                    // The reused page is reloaded before the checks only on Android 12.
                    if (AndroidVersionChecker.isAndroid12()) {
                        this.reload()
                    }
                    WebViewDetector.flickerBody(this)
                    // Both checks report to the same callback; the page is reloaded
                    // once both are done if it is blank or JavaScript is unavailable.
                    val detectCallback = object : WebViewDetector.DetectCallback {
                        // Starts at 2, one for each check started below. Each result decrements
                        // it, so the decision waits for both results, in either order.
                        var pendingCount = 2;
                        var availible = true;
                        var documentBlank = false

                        override fun onJsonChecked(availible: Boolean) {
                            LogHelper.e(
                                "AicPlusPtLogic",
                                "checkJavaScriptAvailible => availible: $availible"
                            )
                            pendingCount--;
                            this.availible = availible
                            onCheckComplete()
                        }


                        override fun onWhiteScreenChecked(blank: Boolean) {
                            LogHelper.e(
                                "AicPlusPtLogic",
                                "checkDocumentChildren => blank: $blank"
                            )
                            pendingCount--;
                            this.documentBlank = blank
                            onCheckComplete()
                        }

                        private fun onCheckComplete() {
                            // Example: the JSON check reports availible = true and the
                            // white-screen check reports blank = false. The count goes 1, then 0,
                            // neither condition holds, and nothing is reloaded. Reaching 0 with
                            // blank = true or availible = false calls reload3.
                            if (pendingCount == 0 && (documentBlank || !availible)
                            ) {
                                reload3()
                            }
                        }
                    }
                    WebViewDetector.checkJsonSupport(
                        this,
                        detectCallback,
                    )
                    WebViewDetector.checkWhiteScreen(
                        this,
                        detectCallback,
                    )
                }
            }
        }
    }

    /**
     * Called when the reuse checks find a blank page or no JavaScript. It removes the cached view
     * for this unite name and disables reuse on manager before running executeBusinessForNavigate
     * again.
     */
    fun reload3() {
        ReuseUniteSafeWebViewManager.getInstance().removeView(getUniteName())
        manager.disableReuse()
        executeBusinessForNavigate()
    }

}
