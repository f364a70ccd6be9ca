/*
 * Serializable payload wrapping one meeting number stored as a Long.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class ActionDisassocateEventForF2FParam(val meetingNum: Long) : Serializable
