/*
 * Provides the webview service on demand, fetching it from WebviewServiceLocator's companion on
 * each invocation.
 */
package com.belrozo.videobox.viewmodel

import us.zoom.proguard.WebviewService
import us.zoom.proguard.WebviewServiceLocator

internal object MMThreadsFragmentViewModelMWebviewServiceClosure2 : () -> WebviewService {
    override fun invoke(): WebviewService = WebviewServiceLocator.Companion.get()
}
