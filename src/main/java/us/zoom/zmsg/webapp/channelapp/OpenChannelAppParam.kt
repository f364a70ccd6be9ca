package us.zoom.zmsg.webapp.channelapp

/**
 * Groups the inputs for opening a channel app; every field defaults to an empty string or false.
 */
data class OpenChannelAppParam(
    val appId: String = "",
    val sessionId: String = "",
    val actionId: String = "",
    val openSrc: String = "",
    val routingUrl: String = "",
    val isGroup: Boolean = false,
)
