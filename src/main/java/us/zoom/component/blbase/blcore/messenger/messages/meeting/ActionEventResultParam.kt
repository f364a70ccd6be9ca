/*
 * Serializable pair of an integer event code and its long result value.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionEventResultParam(
    val event: Int,
    val result: Long
) : Serializable
