/*
 * Groups a meeting number, password, token and start flag as one serializable value.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class ActionMoveMeetingParam(
    val start: Boolean,
    val meetingNumber: Long,
    val psw: String,
    val meetingToken: String
) : Serializable
