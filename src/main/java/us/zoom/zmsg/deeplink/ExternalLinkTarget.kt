package us.zoom.zmsg.deeplink

/**
 * Where an external invitation link leads: the link itself and the channel (session) it names.
 */
class ExternalLinkTarget(private val targetId: String, private val targetName: String) {
    /** The link. */
    fun getTargetId(): String = targetId

    /** The channel's session id. */
    fun getTargetName(): String = targetName
}
