package us.zoom.zmsg.deeplink

import com.belrozo.videobox.deeplink.RequestType

/**
 * A chat link as the engine decoded it on launch: the link and how it came in (scheme, source, module,
 * request id and type), the chat it points to (session, message and its server time, or the contact's email) and the engine's
 * reserved values, handed back unchanged with the launch event.
 */
data class DeepLinkModel(
    val link: String? = null,
    val scheme: Int = 0,
    val from: Int = 0,
    val requestId: String? = null,
    val module: Int = 0,
    val degradeType: Int = 0,
    val requestType: RequestType? = null,
    val chatDeepLink: String? = null,
    val sessionId: String? = null,
    val messageId: String? = null,
    val serverTime: Long = 0L,
    val reserved0: Long? = null,
    val reserved1: String? = null,
    val targetEmail: String? = null
)
