/*
 * Shows a web page in a full-screen dialog, taking its URL and title resource from a parcelable
 * Config stored in the fragment arguments. newInstance packs the Config, onCreate reads it back
 * and posts the title text to a FormViewModel, and onCreateView binds the layout and sets up the
 * WebView before loading the URL. Requests whose path ends in "/timezones" are fetched again with
 * HttpURLConnection and sent with the device time zone header. Closing dismisses the dialog and
 * tells the parent fragment or activity, if it implements DismissListener.
 */
package com.velmeria.myveeva.shared.ui.general

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogWebViewBinding
import app.ui.dialog.CloseListener
import app.ui.dialog.DismissListener
import app.ui.dialog.InjectedDialogFragment
import app.contacts4.getParcelableFromBundle
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import app.auth.LoggingService
import app.datetime.ResourceProvider
import app.ui.DialogHelper
import app.viewmodel3.FormViewModel

@AndroidEntryPoint
open class WebviewDialogFragment : InjectedDialogFragment(), CloseListener {
    /**
     * Calling setStyle in the initializer gives every instance, subclasses included, the frameless
     * full-screen style before the dialog is built.
     */
    init {
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    companion object WebviewDialogFactory {
        const val TAG = "WebviewDialog"

        /**
         * The title is a string resource id; buildArguments stores the Config, and onCreate reads
         * it back.
         */
        fun newInstance(url: String, title: Int): WebviewDialogFragment {
            return WebviewDialogFragment().apply {
                arguments = ConfigurableFragment.buildArguments(Config(url, title))
            }
        }

        /**
         * Joins package name and version with a space, for example "pkg 120.0", or gives fallback
         * text when no WebView package is reported.
         */
        fun getWebViewVersion(context: Context): String {
            val currentWebViewPackage = WebViewCompat.getCurrentWebViewPackage(context)

            return if (currentWebViewPackage != null) {
                "${currentWebViewPackage.packageName} ${currentWebViewPackage.versionName}"
            } else {
                "unknown webview version"
            }
        }
    }

    @Parcelize
    class Config(
        val url: String,
        @StringRes val title: Int,
    ) : Parcelable

    /**
     * Stays null until onCreate reads the arguments, so the url getter throws if it is read
     * earlier.
     */
    var config: Config? = null
    val viewModel by viewModels<FormViewModel>()

    /**
     * Set in onCreateView; until then requireWebView throws and clearWebCache does nothing.
     */
    protected var webView: WebView? = null

    /**
     * A parent fragment takes priority, so the activity is not tried when one exists; a host
     * without DismissListener gets no call.
     */
    private fun dismissHost() {
        (parentFragment ?: activity)?.let {
            (it as? DismissListener)?.onDismissed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    /**
     * Multi-valued headers are joined with commas, for example ["a", "b"] becomes "a,b".
     * HttpURLConnection keys its status line under a null key, which this map drops.
     */
    fun flattenHeaders(headers: Map<String, List<String>>): Map<String, String> {
        return headers.filterKeys { (it as String?) != null }.mapValues { entry ->
            TextUtils.join(",", entry.value)
        }
    }

    /**
     * API 33 and above use algorithmic darkening; older versions force dark but prefer the page's
     * own dark theme, and each step is skipped if the installed WebView lacks that feature.
     */
    fun applyDarkMode(webView: WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, true)
            }
        } else {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
            }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(
                    webView.settings,
                    WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING
                )
            }
        }
    }

    /**
     * Copies the method and the WebView's headers, then extraHeaders, which replace any header of
     * the same name. The MIME type comes from the URL extension, so a path like "/timezones" with
     * no extension may give null.
     */
    fun WebResourceRequest.loadResponse(extraHeaders: Map<String, String>): WebResourceResponse {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url.toString())
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        val connection = (URL(url.toString()).openConnection() as HttpURLConnection).apply {
            requestMethod = this@loadResponse.method
        }
        requestHeaders.forEach {
            connection.setRequestProperty(it.key, it.value)
        }
        extraHeaders.forEach {
            connection.setRequestProperty(it.key, it.value)
        }
        connection.doInput = true
        connection.useCaches = false
        // Reading inputStream throws for error status codes, and the caller's catch handles that.
        return WebResourceResponse(mimeType, connection.contentEncoding, connection.responseCode, connection.responseMessage, flattenHeaders(connection.headerFields), connection.inputStream)
    }

    /**
     * Runs after every finished page load, so nothing is kept in the WebView cache.
     */
    open fun clearWebCache() {
        webView?.clearCache(true)
    }

    fun requireWebView(): WebView = webView!!

    /**
     * Null before config is read, and then onCreate posts no message.
     */
    open val titleRes: Int? get() = config?.title

    open val url: String get() = config!!.url

    override fun onClose() {
        dismiss()
        dismissHost()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one ConfigurableFragment.buildArguments uses to store the
        // Config.
        config = arguments.getParcelableFromBundle("FragmentConfig", Config::class)
        titleRes?.let {
            viewModel.message.postValue(ResourceProvider.getString(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no title the log reads "null modal shown".
        LoggingService.info("${titleRes?.let { ResourceProvider.getString(it) }} modal shown")
        val v = DialogWebViewBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.webModel = this
            it.webState = viewModel
        }.also {
            DialogHelper.installInsetsListener(it.root)
        }.also {
            // Kept so clearWebCache and requireWebView can reach the view after binding.
            webView = it.webView
            it.webView.apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        // Runs on every finished navigation, not only the first load.
                        viewModel.enabled.postValue(false)
                        clearWebCache()
                    }

                    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                        // Matches on the path only, so "/api/timezones?x=1" is intercepted but
                        // "/timezones/list" is not.
                        return if (request.url.path?.endsWith("/timezones") == true) {
                            try {
                                request.loadResponse(mapOf("X-MyVelmeria-Timezone" to TimeZone.getDefault().id))
                            } catch (e: Exception) {
                                LoggingService.error("shouldInterceptRequest: $e")
                                super.shouldInterceptRequest(view, request)
                            }
                        } else {
                            super.shouldInterceptRequest(view, request)
                        }
                    }
                }
                settings.domStorageEnabled = true

                // Masks uiMode so that only the night bits are compared.
                if (this@WebviewDialogFragment.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                    applyDarkMode(this)
                }

                // Uses the overridable url getter, so subclasses can supply a URL without a
                // Config.
                loadUrl(this@WebviewDialogFragment.url)
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                configureSettings(settings)
            }
        }

        return v.root
    }

    override fun onDestroy() {
        // Notifies the host even when the dialog ends without onClose; after onClose the host
        // hears from both.
        dismissHost()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the dialog can be sized to fill the screen here.
        dialog?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
