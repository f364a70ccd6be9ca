/*
 * Abstracts creating a web view dialog for a URL; the result may be null.
 */
package ui.webview

import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment

interface WebviewDialogProvider {
    fun create(url: String): WebviewDialogFragment?
}
