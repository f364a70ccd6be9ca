/*
 * Shows a web view dialog whose cache-clearing step also loads the auth script built by the
 * profile view model. A factory adds a web view flag to the target URL and picks the dialog title.
 */
package ui.webview

import android.net.Uri
import androidx.fragment.app.viewModels
import app.auth.LoggingService
import app.profile2.ProfileViewModel
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment

/**
 * A web view dialog fragment that loads the auth script into its web view.
 */
class AuthWebviewDialogFragment : WebviewDialogFragment() {
    private val authViewModel by viewModels<ProfileViewModel>()

    override fun clearWebCache() {
        super.clearWebCache()
        // The script is rebuilt on every cache clear, so it reflects the signed-in person at that
        // moment.
        val authUrl = authViewModel.buildSessionUrl()
        LoggingService.log("Loading auth script")
        webView!!.loadUrl(authUrl)
    }

    companion object {
        fun newInstance(
            url: String,
            isMeetingRequest: Boolean
        ): AuthWebviewDialogFragment {
            // A URL whose query is a=1 ends up with the query a=1&webview=true, so existing
            // parameters are kept.
            val ssoUrl = Uri.parse(url).buildUpon()
                .appendQueryParameter("webview", "true").build().toString()
            val dialogFragment = AuthWebviewDialogFragment()
            val resourceId = if (isMeetingRequest) R.string.meeting_request_title else R.string.web_view_title
            dialogFragment.arguments =
                ConfigurableFragment.buildArguments(WebviewDialogFragment.Config(ssoUrl, resourceId))
            return dialogFragment
        }
    }
}
