package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

/**
 * Both strings are required and non-null; an empty message would still be serialized and sent.
 */
data class ActionSendDeclineMsgParam(
    val receiveId: String,
    val message: String
) : Serializable
