/*
 * Serializable payload of an end reason and end code, plus waiting-room and webinar flags.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class ActionEndMeetingMsgParam(
   val endReason: Long,
   val endCode: Int,
   val isInWaitingRoom: Boolean,
   val isWebinar: Boolean
) : Serializable
