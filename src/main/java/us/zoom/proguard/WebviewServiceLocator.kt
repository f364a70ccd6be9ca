package us.zoom.proguard

/**
 * Hands out the one chat app webview service.
 */
class WebviewServiceLocator private constructor() {
    companion object {
        private val service: WebviewService by lazy { WebviewService() }

        fun get(): WebviewService = service
    }
}
