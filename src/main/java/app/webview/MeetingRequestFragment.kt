/*
 * Shows a meeting request page in a web dialog. newInstance appends a webview query flag to the
 * given URL and stores it with the title in the fragment arguments. The url property reads that
 * config back, onCreate passes it to the profile view model's requestScheduling, and clearing the
 * web cache loads the session URL the view model builds. The arguments must be set before url is
 * read.
 */
package app.webview

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.auth.LoggingService
import app.contacts4.getParcelableFromBundle
import app.profile3.ProfileViewModel
import com.velmeria.engage.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment

class MeetingRequestFragment : WebviewDialogFragment() {

    val profileViewModel: ProfileViewModel by viewModels()

    override val titleRes: Int? get() = R.string.meeting_request

    override fun clearWebCache() {
        super.clearWebCache()
        // Load the auth script URL built by the view model into the web view
        profileViewModel.buildSessionUrl().let {
            LoggingService.log("Loading auth script $it")
            requireWebView().loadUrl(it)
        }
    }

    override val url: String get() = readConfig(this).url

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs again whenever the fragment is recreated, so scheduling is requested each
        // time.
        profileViewModel.requestScheduling(url)
    }

    companion object {

        fun newInstance(url: String): MeetingRequestFragment {
            // Existing query parameters are kept, so a URL ending in ?id=1 becomes
            // ?id=1&webview=true.
            val fixedUrl = Uri.parse(url).buildUpon().appendQueryParameter("webview", "true").build().toString()

            return MeetingRequestFragment().apply {
                arguments = ConfigurableFragment.buildArguments(Config(url = fixedUrl, title = R.string.meeting_request))
            }
        }

        /**
         * The !! throws if no config was stored under this key.
         */
        private fun readConfig(f: MeetingRequestFragment) =
            f.requireArguments().getParcelableFromBundle("FragmentConfig", WebviewDialogFragment.Config::class)!!
    }
}
