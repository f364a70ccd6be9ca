/*
 * Serializable value carrying an event code, a long result and whether a meeting is active.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionCallRoomEventParam(
    val event: Int,
    val result: Long,
    val isActiveMeeting: Boolean
) : Serializable
