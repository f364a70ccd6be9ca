/*
 * Serializable wrapper around a single flag that turns the mute tone on or off.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionMeetingAudioMuteToneParam(
    val muteTone: Boolean
) : Serializable
