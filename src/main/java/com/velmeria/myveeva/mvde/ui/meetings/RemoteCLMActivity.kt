/*
 * Runs a remote presentation meeting inside a WebView. loadWebView opens the join URL built by the
 * view model, and the page reports events as JSON through a JavaScript bridge into
 * handleWebMessage, which drives the view model's join, reconnect, disconnect and meeting-closed
 * calls. Three flags (join seen, disconnected, webview disabled) are saved across recreation, so
 * repeated page messages are reported once. A main-frame load error or a meeting-state trigger
 * opens a single no-network dialog, whose choices rejoin by releasing and reloading the page or
 * leave. Both exit routines go home while a session is still active, then finish and release the
 * WebView.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.velmeria.engage.R
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.LocaleProvider
import app.meetings.injection.HiltRemoteCLMActivityBase
import app.meetings.injection.RemoteCLMToolbar
import javax.inject.Inject
import app.json.optStringOrNull
import app.json.parseJsonOrNull
import app.livedata.observeTrigger
import app.auth.LoggingService
import app.meeting.ClmMeetingViewModel
import app.navigation.ActivityNavigator2
import app.ui.DialogHelper
import app.ui.setComposeContent

@AndroidEntryPoint
class RemoteCLMActivity : HiltRemoteCLMActivityBase() {

    @Inject
    lateinit var navigationActions: ActivityNavigator2

    val viewModel: ClmMeetingViewModel by viewModels()

    var webView: WebView? = null
    var hasSeenJoinSuccess = false
    var disconnected = false
    var webViewDisabled = false
    var noNetworkDialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.pin = intent.getStringExtra(KEY_PIN) ?: ""

        setContentView(R.layout.remoteclm_activity)

        // Restoring these flags keeps a recreated activity from calling joinMeeting again on the
        // next join-success, or from reporting the same disconnect twice.
        hasSeenJoinSuccess = savedInstanceState?.getBoolean(KEY_HAS_SEEN_JOIN_SUCCESS) ?: false
        disconnected = savedInstanceState?.getBoolean(KEY_IS_DISCONNECTED) ?: false
        webViewDisabled = savedInstanceState?.getBoolean(KEY_IS_WEBVIEW_DISABLED) ?: false

        // These steps run after setContentView because each looks up views in the
        // remoteclm_activity layout.
        loadWebView()
        createToolbar()
        observeSessionState()

        applyOrientation(resources.configuration.orientation)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_HAS_SEEN_JOIN_SUCCESS, hasSeenJoinSuccess)
        outState.putBoolean(KEY_IS_DISCONNECTED, disconnected)
        outState.putBoolean(KEY_IS_WEBVIEW_DISABLED, webViewDisabled)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadWebView() {
        // Reuses the cached WebView on reload and otherwise looks it up once and caches it, so
        // releaseWebView acts on the same instance.
        val webview = webView ?: findViewById<WebView>(R.id.remoteclm_webview)!!.also { webView = it }
        webview.setBackgroundColor(Color.TRANSPARENT)
        // Kept invisible until the client below sees the page finish without a main-frame error.
        webview.visibility = View.INVISIBLE

        webview.settings.javaScriptEnabled = true

        // Cleared here because releaseWebView sets it, and the bridge drops every message while it
        // is true.
        webViewDisabled = false
        webview.addJavascriptInterface(JavaScriptBridge(this), JavaScriptBridge.JS_INTERFACE_NAME)

        // A new client, and so a cleared error flag, is installed on each load, which lets a
        // rejoin show the page again after an earlier failure.
        webview.webViewClient = object : WebViewClient() {
            // onPageFinished is still called after onReceivedError, so pageErrorOccurred keeps
            // the webview from being made visible once a main frame error occurred.

            private var pageErrorOccurred = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!pageErrorOccurred) {
                    webview.visibility = View.VISIBLE
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only failures of the page itself count; a failed subresource request leaves the
                // page visible.
                if (request != null && request.isForMainFrame) {
                    pageErrorOccurred = true
                    webview.visibility = View.INVISIBLE
                    showNoNetworkDialog()
                }
            }
        }

        // A null join URL loads nothing and shows a network-problem alert, whose OK button leaves
        // the meeting and opens the engage meeting screen.
        viewModel.buildJoinUrl(LocaleProvider.currentLocale())?.let { url ->
            webview.loadUrl(url)
        } ?: run {
            DialogHelper.showAlertDialog(
                this,
                closeId = R.string.ok,
                message = getString(R.string.networkProblem)
            ) {
                viewModel.onLeave()
                navigationActions.launchEngageMeeting()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back leaves at once, without the confirmation that the toolbar's leave action asks for.
        leaveMeeting()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    /**
     * Portrait shows the system bars and toolbar, and landscape hides both; any other orientation
     * value leaves them unchanged.
     */
    fun applyOrientation(orientation: Int) {
        val layout = findViewById<ConstraintLayout>(R.id.remoteclm_activity)!!
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> setSystemBarsVisible(layout, true)
            Configuration.ORIENTATION_LANDSCAPE -> setSystemBarsVisible(layout, false)
            else -> {}
        }
    }

    fun setSystemBarsVisible(view: View, visibility: Boolean) {
        val flags = WindowInsetsCompat.Type.systemBars()
        val controller = WindowInsetsControllerCompat(window, view)
        val actionbar = findViewById<ComposeView>(R.id.remoteclm_actionbar)!!
        if (visibility) {
            controller.show(flags)
            actionbar.visibility = View.VISIBLE
        } else {
            controller.hide(flags)
            actionbar.visibility = View.GONE
        }
    }

    fun createToolbar() {
        val toolbar = findViewById<ComposeView>(R.id.remoteclm_actionbar)!!
        // The toolbar shows the meeting name and disconnected state from the view model, and its
        // leave action goes through confirmLeave.
        toolbar.setComposeContent {
            val meetingName = viewModel.meetingDisplayName
            val disconnectedState = viewModel.disconnectedState.value

            RemoteCLMToolbar(meetingName, disconnectedState) { confirmLeave() }
        }
    }

    fun confirmLeave() {
        // Only the positive button calls leaveMeeting.
        DialogHelper.showConfirmDialog(
            this, R.string.leave_presentation_q,
            negativeId = R.string.cancel,
            positiveId = R.string.leave_now,
            onPositiveButtonClicked = { leaveMeeting() }
        )
    }

    fun leaveMeeting() {
        viewModel.onLeave()
        finishWithPostClmSession()
    }

    /**
     * Called from the no-network dialog's leave button; it calls trackMeetingOpened before
     * exiting.
     */
    fun endMeetingSession() {
        viewModel.trackMeetingOpened()
        exitMeeting()
    }

    fun exitMeeting() {
        if (viewModel.hasActiveSession()) {
            navigationActions.launchHome()
        } else {
            navigationActions.launchEngageMeeting()
        }
        finish()
        releaseWebView()
    }

    fun finishWithPostClmSession() {
        if (viewModel.hasActiveSession()) {
            navigationActions.launchHome()
        } else {
            // With no active session, leaving this way opens registration with POST_CLM_SESSION,
            // where exitMeeting would open the engage meeting screen.
            navigationActions.launchRegistration("POST_CLM_SESSION")
        }
        finish()
        releaseWebView()
    }

    fun observeSessionState() {
        // Each trigger from the meeting state opens the no-network dialog, limited to one dialog
        // at a time by its flag.
        viewModel.meetingState.observeTrigger(this) {
            showNoNetworkDialog()
        }
    }

    internal fun showNoNetworkDialog() {
        // The flag keeps repeated session triggers and page errors from stacking several dialogs.
        if (noNetworkDialogShown) return
        // Only the dialog's two buttons clear this flag, and each also starts the rejoin or the
        // exit.
        noNetworkDialogShown = true
        DialogHelper.showConfirmDialog(
            this,
            R.string.no_network_connection,
            R.string.please_check_your_internet,
            R.string.leave,
            R.string.rejoin_presentation,
            onPositiveButtonClicked = {
                reloadPresentation()
                noNetworkDialogShown = false
            },
            onNegativeButtonClicked = {
                endMeetingSession()
                noNetworkDialogShown = false
            }
        )
    }

    fun releaseWebView() {
        webView?.visibility = View.INVISIBLE
        webView?.loadUrl("about:blank")
        webView?.removeJavascriptInterface(JavaScriptBridge.JS_INTERFACE_NAME)

        // Disabling webView prevents javascript interface to consume events from bridged page
        webViewDisabled = true
        // Passing true also deletes cached files on disk, so a rejoin fetches the presentation
        // again.
        webView?.clearCache(true)
    }

    fun reloadPresentation() {
        // The release sets the disabled flag and removes the bridge; loadWebView then clears the
        // flag, adds the bridge back and installs a fresh client before loading the join URL
        // again.
        releaseWebView()
        loadWebView()
        viewModel.scheduleReconnectTimeout()
    }

    /**
     * Messages that are not JSON, that lack a string type or that carry an unknown type are logged
     * and otherwise ignored.
     */
    fun handleWebMessage(message: String?) {
        LoggingService.log("Message received: $message")

        parseJsonOrNull(message)?.optStringOrNull("type")?.let { type ->
            when (type) {
                "join-success" -> {
                    // Only the first join-success joins, and later ones only end a disconnect.
                    // Example: a disconnected message followed by a join-success calls
                    // onReconnected once and clears the flag, without calling joinMeeting again.
                    if (!hasSeenJoinSuccess) {
                        hasSeenJoinSuccess = true
                        viewModel.joinMeeting()
                    }
                    if (disconnected) {
                        disconnected = false
                        viewModel.onReconnected()
                    }
                }
                "invalid-pin" -> DialogHelper.showAlertDialog(
                    this,
                    closeId = R.string.ok,
                    message = getString(R.string.invalidMeetingID)
                ) {
                    // OK leaves through the view model and opens the engage meeting screen.
                    viewModel.onLeave()
                    navigationActions.launchEngageMeeting()
                }
                "meeting-ended" -> {
                    // A meeting-ended message before any join-success is ignored, so it does
                    // nothing for a meeting that was never joined.
                    if (hasSeenJoinSuccess) {
                        viewModel.onMeetingClosed()
                        finishWithPostClmSession()
                    }
                }
                "disconnected" -> {
                    // Repeated disconnected messages are reported once, until a join-success
                    // clears the flag.
                    if (!disconnected) {
                        disconnected = true
                        viewModel.onDisconnected()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Page scripts call into this object, which holds the activity and forwards each message to
     * handleWebMessage.
     */
    class JavaScriptBridge constructor(private val remoteCLMActivity: RemoteCLMActivity) {

        @JavascriptInterface
        fun handleMessage(message: String?) {
            // Called on a WebView background thread and handed to the main thread; the flag drops
            // messages after release, even before the interface removal takes effect.
            remoteCLMActivity.runOnUiThread {
                if (!remoteCLMActivity.webViewDisabled) {
                    remoteCLMActivity.handleWebMessage(message)
                }
            }
        }

        companion object {
            /**
             * The bridge object is added to the page under this name, so scripts call
             * VelmeriaEngageAndroid.handleMessage(text).
             */
            const val JS_INTERFACE_NAME = "VelmeriaEngageAndroid"
        }
    }

    companion object {
        const val KEY_PIN = "pin"
        /**
         * Bundle keys for the flags written in onSaveInstanceState and read back in onCreate.
         */
        const val KEY_HAS_SEEN_JOIN_SUCCESS = "HAS_SEEN_JOIN_SUCCESS"
        const val KEY_IS_DISCONNECTED = "IS_DISCONNECTED"

        /*
            Key of the flag that disables the javascript interface before
            webview is actually released
        */
        const val KEY_IS_WEBVIEW_DISABLED = "IS_WEBVIEW_DISABLED"

        /**
         * Puts the meeting pin under KEY_PIN, which onCreate copies into viewModel.pin.
         */
        fun putPinExtra(intent: Intent, pin: String) {
            intent.putExtra(KEY_PIN, pin)
        }
    }
}
