package us.zoom.zmsg.deeplink

/**
 * Reads and resolves chat deep links.
 */
interface DeepLinkRepository {
    /** Whether the text is a chat deep link the client can open. */
    fun isDeepLink(link: String): Boolean

    /**
     * Resolves the session a deep link points to; [callback] gets the session id (null when it
     * cannot be resolved) and the engine's result code.
     */
    fun resolveSessionId(link: String, callback: (sessionId: String?, result: Int) -> Unit)
}
