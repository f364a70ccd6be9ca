/*
 * Full-screen dialog that loads a signature page from the view model into a web view and connects
 * it to the host activity. The page calls back through a JavaScript interface. A post-signature
 * message starts a 30-second timer; when it fires, the dialog posts a finish message into the page
 * and reports a timeout to the host. A close message refreshes the view model's screen state.
 * Confirm prompts from some page routes are shown by the host through SignatureListener, and Back
 * sends a decline confirm into the page. The activity can rotate freely while the dialog lives,
 * and its old orientation is restored on final teardown.
 */
package app.zoom.meeting

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.auth.LoggingService
import app.meeting.SignatureViewModel
import app.meeting2.SignatureMessageType
import app.ui.databinding.SignatureBinding
import com.velmeria.engage.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Dialog fragment responsible for holding signature webview.
 */
class SignatureDialogFragment : DialogFragment() {
    lateinit var binding: SignatureBinding
    val viewModel: SignatureViewModel by activityViewModels()
    lateinit var webView: WebView

    private var listener: SignatureListener? = null
    private var timerDisposable: Disposable? = null
    /**
     * The orientation the activity had before this dialog changed it; it is saved across
     * recreation so the first value survives rotations.
     */
    private var previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED


    private fun subscribeTimeout() {
        // Disposing the previous timer first means a repeated post-signature message restarts the
        // countdown instead of running two timers.
        timerDisposable?.dispose()
        timerDisposable =
            Observable
                .timer(SIGNATURE_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    notifySignatureFinished()
                    listener?.onSignatureTimeout()
                }, ErrorConsumer.errorHandler)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    fun dismissSignature() {
        viewModel.refreshScreenState()
    }

    fun notifySignatureFinished() {
        // Posts a message into the page's own window for its script to handle; the target origin
        // '*' matches any origin.
        webView.loadUrl("javascript:window.postMessage('finishSignature', '*');")
    }

    fun declineRequest() {
        webView.loadUrl(
            "javascript:window.confirm('" + getString(R.string.request_declined_message) + "');",
        )
    }

    inner class JsBridge {
        /**
         * Handles messages from the signature webview.
         *
         * @param messageStr Message from the signature webview js code.
         */
        @JavascriptInterface
        fun handleMessage(messageStr: String?) {
            // Any message type other than the two handled here falls to the empty branch and is
            // ignored.
            when (SignatureMessageType.fromMessageType(messageStr)) {
                SignatureMessageType.POST_SIGNATURE -> subscribeTimeout()
                SignatureMessageType.CLOSE_SIGNATURE_PAGE -> dismissSignature()
                else -> {}
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.SignatureWebView_Window
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement SignatureListener, or this cast throws
        // ClassCastException on attach.
        listener = context as SignatureListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            setStyle(
                STYLE_NO_FRAME,
                android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
            )
            // On recreation the saved value is used, so the full-sensor setting applied below is
            // not taken for the first value; on first create the activity's current orientation is
            // used.
            previousOrientation = savedInstanceState?.getInt(
                KEY_PREVIOUS_ORIENTATION,
                it.requestedOrientation
            ) ?: it.requestedOrientation
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A custom dialog makes Back decline through the page instead of closing the dialog
        // directly.
        return object : Dialog(requireActivity(), theme) {
            @Suppress("DEPRECATION")
            override fun onBackPressed() {
                declineRequest()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.info("Signature request webview shown: ${viewModel.buildSignatureUrl()}")

        // Applies the app theme over the fullscreen dialog theme before inflating, so the layout
        // resolves the app's attributes.
        requireContext().theme.applyStyle(R.style.AppTheme, true)
        binding = SignatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PREVIOUS_ORIENTATION, previousOrientation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the fragment is recreated and keeps the free orientation;
        // only a real teardown restores the old value.
        if (activity?.isChangingConfigurations != true) {
            activity?.requestedOrientation = previousOrientation
        }
        timerDisposable?.dispose()
        webView.clearCache(true)
    }

    inner class SignatureChromeClient(val title: String?) : WebChromeClient() {
        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Only confirms from the signee, inquiries and aoc routes go to the host; returning
            // false lets the web view handle the rest in its default way.
            return if (url.contains("/#/signee/") || url.contains("/#/inquiries/") || url.contains(
                    "/#/aoc/"
                )
            ) {
                listener?.showConfirmDialog(
                    title,
                    message,
                    { result.confirm() },
                    { result.cancel() }
                )
                // Returning true tells the web view the result will be completed later through
                // confirm or cancel.
                true
            } else {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView = binding.signatureWebview
        // The signature URL itself is passed as the title shown in host confirm dialogs.
        webView.webChromeClient = SignatureChromeClient(viewModel.buildSignatureUrl())
        webView.webViewClient = WebViewClient()
        // Page script reaches JsBridge.handleMessage through this global name.
        webView.addJavascriptInterface(JsBridge(), "VelmeriaEngageAndroid")
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val settings = webView.settings
        configureWebSettings(settings)

        if (savedInstanceState == null) {
            // The URL is loaded only on first creation, not when the fragment is restored from
            // saved state.
            webView.loadUrl(viewModel.buildSignatureUrl())
        }
    }

    private class ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            logError(throwable)
        }

        private fun logError(throwable: Throwable) {
            LoggingService.error("Error handling signature request message")
        }

        companion object {
            /**
             * A single shared instance, used as the error handler of the timeout subscription.
             */
            val errorHandler: Consumer<Throwable> = ErrorConsumer()
        }
    }

    companion object {
        const val SIGNATURE_TIMEOUT_MS = 30000 // 30 seconds
        private const val KEY_PREVIOUS_ORIENTATION = "previous_orientation"
    }
}
