/*
 * Runs a web-based subscription purchase screen hosted in a fragment, linking the page to native
 * billing state. On creation it looks up the app services, registers for in-app subscription
 * updates, builds the web view layout and loads the purchase page with client and locale headers.
 * The page reports plan selection, screen display and purchase taps through interceptSinkJs, which
 * hands them to the fragment-scoped SubscriptionViewModel. In the other direction, the notify
 * methods read the view model's current state, build a JSON notification, wrap it with
 * Native2JsScripts.buildNativeCall and run it through executeJavascript. The controller field is
 * passed to the view model for purchases and product loads, and onDestroy destroys it and removes
 * the listener.
 */
package com.belrozo.videobox.billing.webview

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.billing.BillingCallback
import com.belrozo.videobox.billing.BillingNoticeTracker
import com.belrozo.videobox.billing.SubscriptionUtil
import com.belrozo.videobox.billing.SubscriptionViewModel
import com.belrozo.videobox.billing.google.GoogleBillingManager
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.util.AppUtils
import us.zoom.business.common.BusinessAppManager
import us.zoom.business.interfaces.InAppSubscriptionListener
import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.data.JsResponse
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.LocaleUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.FragmentUniteLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.wrapper.UniteBaseWebClient
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper
import us.zoom.videomeetings.R
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

/**
 * fromLocation is passed to notice-display tracking. purchaseSuccessDialogCallback gets its event
 * sinks registered when the billing callback reports onDisconnected.
 */
@StabilityInferred(parameters = 0)
class SubscriptionPurchaseLogic(
    fragment: SubscriptionPurchaseWebviewFragment,
    var purchaseSuccessDialogCallback: EventSinkProvider,
    var fromLocation: Int
) : FragmentUniteLogic<SubscriptionPurchaseWebviewFragment>(
    fragment,
    SubscriptionPurchaseWebviewPresenter(
        fragment, BaseUniteUi.Builder(fragment)
            .setTitleOptions(BaseUniteUi.Builder.TitleOptions()
                .setTitleResId(
                    R.string.zm_subscription_title_378649)))
),
    InAppSubscriptionListener {

    /**
     * Set in onCreate and used to add this object as a subscription listener and to remove it
     * again in onDestroy; if the lookup yields null, both calls are skipped by the safe calls.
     */
    private var mainService: IMainService? = null

    /**
     * Set in onCreate and used here only to report that the plan screen was displayed.
     */
    private var signService: IZmSignService? = null

    /**
     * Created on first access through a ViewModelProvider on the attached fragment, so everything
     * asking that fragment for SubscriptionViewModel shares one instance; every price and trial
     * value sent to the page is read from its uiStateFlow value at the moment of sending.
     */
    private val viewModel by lazy { ViewModelProvider(mAttachedFragment).get(SubscriptionViewModel::class.java) }

    /**
     * Handed as-is, possibly null, to purchaseSelectedSubscription and loadProductDetails;
     * whatever instance is set when onDestroy runs gets destroyed there.
     */
    var controller: GoogleBillingManager? = null

    /**
     * Runs the response body as script only when it is non-empty.
     */
    private fun sendResponseToJs(response: JsResponse) {
        val responseJson = response.body
        if (!StringUtils.isEmpty(responseJson)) {
            uniteViewModel.executeJavascript(responseJson!!)
        }
    }

    /**
     * Parses a bridge message as JSON and switches on functionName. Returns true only for the four
     * names handled below, so interceptSinkJs reports only those as consumed. It returns false for
     * an empty message, invalid JSON, a missing functionName (getString throws JSONException) or
     * any other name.
     */
    private fun handleSubscriptionJsMessage(jsMsg: String?): Boolean {
        if (StringUtils.isEmpty(jsMsg)) {
            return false
        }
        try {
            val jsonObject = JSONObject(jsMsg!!)
            val functionName = jsonObject.getString("functionName")
            when (functionName) {
                "event_monthlyPlanSelected" -> {
                    LogHelper.info(TAG, "event_monthlyPlanSelected")
                    // false picks the monthly plan and the annual branch below passes true, each
                    // tagged with the webview source.
                    viewModel.selectPlan(false, SOURCE_WEBVIEW)
                    return true
                }

                "event_annualPlanSelected" -> {
                    LogHelper.info(TAG, "event_annualPlanSelected")
                    viewModel.selectPlan(true, SOURCE_WEBVIEW)
                    return true
                }

                "event_planMessagingScreenDisplayed" -> {
                    signService?.loginApp?.onSubscriptionScreenDisplayed()
                    // The free-trial flag is true if either plan offers any trial days; for
                    // example, monthly 0 and annual 7 gives true, and 0 and 0 gives false.
                    BillingNoticeTracker.trackNoticeDisplayWithSource(
                        fromLocation,
                        viewModel.uiStateFlow.value.monthlyFreeTrialDays > 0
                                || viewModel.uiStateFlow.value.annualFreeTrialDays > 0, SOURCE_WEBVIEW
                    )
                    return true
                }

                "purchaseButtonTapped" -> {
                    LogHelper.info(TAG, "purchaseButtonTapped jsonObject:%s", jsonObject.toString())
                    // Each of the three callback overrides ends by sending purchaseFinished to the
                    // page. onDisconnected first registers the dialog event sinks, and onPurchased
                    // first shows the given message as an error.
                    viewModel.purchaseSelectedSubscription(
                        controller,
                        object : BillingCallback() {
                            override fun onConnected() {
                                notifyPurchaseFinished()
                            }

                            override fun onDisconnected() {
                                purchaseSuccessDialogCallback.registerEventSinks()
                                notifyPurchaseFinished()
                            }

                            override fun onPurchased(errorMessage: String) {
                                viewModel.showError(errorMessage)
                                notifyPurchaseFinished()
                            }
                        })
                    return true
                }

                else -> {
                    return false
                }
            }
        } catch (e: JSONException) {
            // A malformed message is logged and reported as unhandled, so the exception does not
            // reach the bridge.
            LogHelper.error(TAG, "handleJsMsgForSubscriptionPurchase => json error:", e.message)
            return false
        }
    }

    /**
     * Builds the navigation request for the purchase page from the web base URL plus the purchase
     * path, with headers for client version, zak, device, timezone and locale. It returns without
     * navigating while the fragment has no context or no arguments.
     */
    private fun navigateWithHeaders() {
        val arguments = mAttachedFragment.getArguments()
        val context = mAttachedFragment.getContext()
        if (context == null || arguments == null) {
            return
        }

        val zak = BusinessAppManager.getInstance().getService().getDigitalSignageZak()

        val url = AppUtils.getWebBaseUrl() + SubscriptionUtil.getPurchaseWebviewUrl()
        // The version name falls back to an empty string when the package info has none or the
        // lookup throws, because protobuf map builders reject null values.
        var versionName: String?
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            if (versionName == null) {
                versionName = ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            versionName = ""
            ErrorReporter.logIllegalThreadState(e.toString())
        }
        val navigateParamBuilder: ZmHybridProtos.NavigateParam.Builder =
            ZmHybridProtos.NavigateParam.newBuilder()
        navigateParamBuilder.setUrl(url)

        //headers
        val httpsHeadersBuilder =
            ZmHybridProtos.HttpsHeaders.newBuilder()
        httpsHeadersBuilder.putHeaders("clientVersion", versionName)
        // A null zak is sent as an empty header rather than left out, for the same null rule.
        httpsHeadersBuilder.putHeaders("zak", zak ?: "")
        httpsHeadersBuilder.putHeaders("deviceOs", "android")
        // The device type is tablet or phone, as decided by ZmDeviceUtils.isTabletNew.
        httpsHeadersBuilder.putHeaders(
            "deviceType",
            if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone"
        )
        // The timezone is sent as an ID string such as America/New_York, not as an offset.
        httpsHeadersBuilder.putHeaders("timezone", TimeZone.getDefault().id)
        httpsHeadersBuilder.putHeaders("globalLang", LocaleUtils.getLocaleTag())
        // The same locale tag is sent under a second header name.
        httpsHeadersBuilder.putHeaders("_zm_lang", LocaleUtils.getLocaleTag())
        navigateParamBuilder.setHeaders(httpsHeadersBuilder.build())
        navigateParamBuilder.setHeaders(navigateParamBuilder.headers)
        uniteViewModel.navigate(navigateParamBuilder.build())
    }

    /**
     * The JS bridge client is bound to this logic's web view wrapper and fragment, so page
     * messages reach interceptSinkJs.
     */
    override fun createJsClient(): ZmJsClient {
        return ZmJsClient.Builder()
            .setWebViewWrapper(safeWebViewWrapper)
            .setFragment(mAttachedFragment)
            .build()
    }

    /**
     * Back first walks the page's own history and dismisses the UI only when there is nothing to
     * go back to. It always returns true, so the caller treats the press as handled.
     */
    fun handleBackPressed(): Boolean {
        val safeWebView = safeWebViewWrapper.webView
        if (safeWebView != null && safeWebView.canGoBack()) {
            safeWebView.goBack()
        } else {
            mUi.dismiss()
        }
        return true
    }

    /**
     * Repeats the onCreate steps, so each navigation rebuilds the layout and sends freshly built
     * headers.
     */
    override fun executeBusinessForNavigate() {
        createAndInitWebViewLayout()
        navigateWithHeaders()
    }

    /**
     * Tells the page whether a free trial is offered: canFreeTrial is true when either plan has
     * more than zero trial days. The message uses an empty jsCallId and returnCode 0, the same as
     * the price and eligibility notifications, giving for example result
     * {"notification":"freeTrialStatusUpdated","params":{"canFreeTrial":true}}.
     */
    fun notifyFreeTrialStatusUpdated() {
        val jsResponseBuilder = JsResponse.JsResponseBuilder()
        try {
            val jsMsgJson = JSONObject()
            jsMsgJson.put("jsCallId", "")
            jsMsgJson.put("returnCode", 0)

            val notificationJson = JSONObject()
            val params = JSONObject()
            val freeTrialStatusUpdated =
                viewModel.uiStateFlow.value.annualFreeTrialDays > 0 || viewModel.uiStateFlow.value.monthlyFreeTrialDays > 0
            params.put("canFreeTrial", freeTrialStatusUpdated)
            notificationJson.put("notification", "freeTrialStatusUpdated")
            notificationJson.put("params", params)
            jsMsgJson.put("result", notificationJson)
            // buildNativeCall wraps the JSON text as script; an empty result is never executed.
            jsResponseBuilder.setBody(Native2JsScripts.buildNativeCall(jsMsgJson.toString()))

            val response = jsResponseBuilder.build()
            val responseJson = response.body
            if (!StringUtils.isEmpty(responseJson)) {
                uniteViewModel.executeJavascript(responseJson!!)
            }
        } catch (e: JSONException) {
            // A JSON build failure is reported and this notification is dropped without reaching
            // the page.
            ErrorReporter.logIllegalThreadState(e.toString())
        }
    }

    /**
     * Sends a proNotEligible notification with no params, using the same envelope as the other
     * notifications.
     */
    fun notifyProNotEligible() {
        val jsResponseBuilder = JsResponse.JsResponseBuilder()
        try {
            val jsMsgJson = JSONObject()
            jsMsgJson.put("jsCallId", "")
            jsMsgJson.put("returnCode", 0)
            val notificationJson = JSONObject()
            notificationJson.put("notification", "proNotEligible")
            jsMsgJson.put("result", notificationJson)
            jsResponseBuilder.setBody(
                Native2JsScripts.buildNativeCall(
                    jsMsgJson.toString()
                )
            )
            val response = jsResponseBuilder.build()
            val responseJson = response.body
            if (!StringUtils.isEmpty(responseJson)) {
                uniteViewModel.executeJavascript(responseJson!!)
            }
        } catch (e: JSONException) {
            ErrorReporter.logIllegalThreadState(e.toString())
        }
    }

    /**
     * Pages load through SubscriptionWebClient, which forwards each page start to this logic's UI.
     */
    override fun getNewWebClient(): UniteBaseWebClient {
        return SubscriptionWebClient(this, mUi)
    }

    override fun getUniteName(): String {
        return "PurchaseWebview"
    }

    /**
     * Sends both plans' prices and trial days from the current view-model state, so the page shows
     * whatever was loaded last. The currency field is fixed to USD here.
     */
    fun notifyPlanInfoUpdated() {
        val jsResponseBuilder = JsResponse.JsResponseBuilder()
        try {
            val jsMsgJson = JSONObject()
            jsMsgJson.put("jsCallId", "")
            jsMsgJson.put("returnCode", 0)
            val notificationJson = JSONObject()
            val params = JSONObject()
            params.put("annualPrice", viewModel.uiStateFlow.value.annualAmount)
            params.put("monthlyPrice", viewModel.uiStateFlow.value.monthlyAmount)
            params.put("annualFreeTrialDay", viewModel.uiStateFlow.value.annualFreeTrialDays)
            params.put("monthlyFreeTrialDay", viewModel.uiStateFlow.value.monthlyFreeTrialDays)
            params.put("currency", "USD")
            notificationJson.put("notification", "planInfoUpdated")
            notificationJson.put("params", params)
            jsMsgJson.put("result", notificationJson)
            jsResponseBuilder.setBody(Native2JsScripts.buildNativeCall(jsMsgJson.toString()))
            val response = jsResponseBuilder.build()
            val responseJson = response.body
            if (!StringUtils.isEmpty(responseJson)) {
                uniteViewModel.executeJavascript(responseJson!!)
            }
        } catch (e: JSONException) {
            ErrorReporter.logIllegalThreadState(e.toString())
        }
    }

    /**
     * Unlike the other notifications, this envelope has no returnCode field, and its result
     * carries only the purchaseFinished name.
     */
    fun notifyPurchaseFinished() {
        val jsResponseBuilder = JsResponse.JsResponseBuilder()
        try {
            val jsMsgJson = JSONObject()
            jsMsgJson.put("jsCallId", "")
            val notificationJson = JSONObject()
            notificationJson.put("notification", "purchaseFinished")
            jsMsgJson.put("result", notificationJson)
            jsResponseBuilder.setBody(Native2JsScripts.buildNativeCall(jsMsgJson.toString()))
            val response = jsResponseBuilder.build()
            val responseJson = response.body
            if (!StringUtils.isEmpty(responseJson)) {
                uniteViewModel.executeJavascript(responseJson!!)
            }
        } catch (e: JSONException) {
            ErrorReporter.logIllegalThreadState(e.toString())
        }
    }

    /**
     * Passes false as the third base-constructor argument. After the base class handles each page
     * start, it logs the start and forwards it to the UI.
     */
    class SubscriptionWebClient : UniteBaseLogic.UniteWebClient {
        constructor(logic: DefaultUniteLogic<*>, ui: UniteUi) : super(logic, ui, false)

        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStart(view, url, favicon)
            LogHelper.debug(
                TAG,
                "onPageStarted() called with: view = [" + view + "], url = [" + url + "], favicon = [" + favicon + "]"
            )
            mUi.onPageStart(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            resourceRequest: WebResourceRequest
        ): Boolean {
            // Returning false lets the web view load every requested URL itself rather than
            // handing it to the app.
            return false
        }
    }

    /**
     * The message counts as consumed only when handleSubscriptionJsMessage recognizes it; both
     * results carry a null payload.
     */
    override fun interceptSinkJs(request: ZmJsRequest): UniteSafeWebViewWrapper.SinkJsResult {
        LogHelper.debug(TAG, "request.getJsonMsg(): " + request.message)
        if (handleSubscriptionJsMessage(request.message)) {
            return UniteSafeWebViewWrapper.SinkJsResult(true, null)
        }
        return UniteSafeWebViewWrapper.SinkJsResult(false, null)
    }

    /**
     * Services are looked up before the listener is registered. The page is built and loaded right
     * away, so headers reflect the state at creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainService = ServiceLocator.getService(IMainService::class.java)
        signService = ServiceLocator.getService(IZmSignService::class.java)
        mainService?.addInAppSubscriptionListener(this)
        createAndInitWebViewLayout()
        navigateWithHeaders()
    }

    /**
     * Releases the billing manager and stops subscription updates; each null-safe call skips a
     * service or controller that was never set.
     */
    override fun onDestroy() {
        super.onDestroy()
        controller?.destroy()
        mainService?.removeInAppSubscriptionListener(this)
    }

    /**
     * Each subscription update reloads product details through the view model with the current
     * controller. An update that arrives while the fragment has no context is dropped.
     */
    override fun onInAppSubscriptionUpdate(appBilling: PTAppProtos.InAppBilling) {
        LogHelper.info(TAG, "appBilling:$appBilling")
        val context = getFragment().getContext()
        if (context != null) {
            viewModel.loadProductDetails(context, controller, appBilling)
        }
    }

    override fun onInAppBillingPushNotification(appBillingPush: PTAppProtos.InAppBillingPush) {}

    companion object {
        const val STABLE_MASK: Int = 8

        private const val TAG = "SubscriptionPurchaseLogic"

        /**
         * Tags plan selection and notice tracking as coming from this web page.
         */
        private const val SOURCE_WEBVIEW = "webview"
    }
}
