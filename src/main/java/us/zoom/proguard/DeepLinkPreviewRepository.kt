package us.zoom.proguard

import us.zoom.zmsg.listener.CallbackResult

/**
 * Launches chat deep links and asks to join the channels they point to.
 */
interface DeepLinkPreviewRepository {
    /** Whether links in messages may show a preview of the chat they point to. */
    fun isSupportDeepLinkPreview(): Boolean

    /** Whether a link to a private channel the user is not in may offer to ask to join it. */
    val isSupportDeepLinkRequestJoining: Boolean

    /** Whether the messenger is ready to launch links. */
    fun isReady(): Boolean

    /** Hands the link to the engine; the result comes to the listeners. */
    fun launchUrl(url: String)

    fun addListener(listener: UrlLaunchListener)

    fun removeListener(listener: UrlLaunchListener)

    /** Asks to join the private channel; [callback] gets the engine's result code. */
    fun requestJoin(sessionId: String, callback: (resultCode: Int?, result: CallbackResult?) -> Unit)
}
