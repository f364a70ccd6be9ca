/*
 * Singleton intent with no data, whose toString returns a fixed one-letter string.
 */
package us.zoom.meeting.remotecontrol.intent

object DismissIntent : IRemoteControlIntent {

    override fun toString(): String = "b"
}
