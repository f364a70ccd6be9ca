/*
 * Always creates an auth web view dialog for the URL, using the general web view title.
 */
package ui.webview

import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment

class WebviewDialogProviderImpl : WebviewDialogProvider {
    override fun create(url: String): WebviewDialogFragment {
        return AuthWebviewDialogFragment.newInstance(url, false)
    }
}
