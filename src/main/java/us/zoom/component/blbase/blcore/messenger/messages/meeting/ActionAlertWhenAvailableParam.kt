/*
 * Immutable, serializable bundle of a jid, name, path, time string and a flag for playing sound
 * and vibrating.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionAlertWhenAvailableParam(
    val jid: String,
    val name: String,
    val path: String,
    val time: String,
    val playSoundAndVibrate: Boolean
) : Serializable
