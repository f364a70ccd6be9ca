/*
 * Serializable pair of an integer call status and the call's string identifier.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionSipCallEventParam(
    val status: Int,
    val callId: String
) : Serializable
