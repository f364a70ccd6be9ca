/*
 * Implements the web dialog factory by returning a new MeetingRequestFragment for every requested
 * URL.
 */
package app.webview

import ui.webview.WebviewDialogProvider as WebviewDialogFactory
import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment

class WebviewDialogProvider : WebviewDialogFactory {
    override fun create(url: String): WebviewDialogFragment = MeetingRequestFragment.newInstance(url)
}
