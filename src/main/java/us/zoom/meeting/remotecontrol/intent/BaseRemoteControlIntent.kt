/*
 * Sealed control intents; its one case carries a key code, which toString omits.
 */
package us.zoom.meeting.remotecontrol.intent

sealed class BaseRemoteControlIntent : IRemoteControlIntent {

    class KeyPressIntent(val keyCode: Int) : BaseRemoteControlIntent()

    override fun toString(): String = this.javaClass.simpleName
}
