/*
 * Nine payload-free singleton intents, one per connection state such as connecting, paused, error
 * or closed. Because they are objects, each compares by identity, and a when over the sealed type
 * can cover them all without an else branch. toString prefixes the subclass name with a fixed
 * bracketed tag.
 */
package us.zoom.meeting.remotecontrol.intent

sealed class BaseRemoteControlStatusIntent : IRemoteControlIntent {

    object ConnectedStatusIntent : BaseRemoteControlStatusIntent()
    object DisconnectedStatusIntent : BaseRemoteControlStatusIntent()
    object ConnectingStatusIntent : BaseRemoteControlStatusIntent()
    object ReconnectingStatusIntent : BaseRemoteControlStatusIntent()
    object PausedStatusIntent : BaseRemoteControlStatusIntent()
    object ResumedStatusIntent : BaseRemoteControlStatusIntent()
    object ErrorStatusIntent : BaseRemoteControlStatusIntent()
    object IdleStatusIntent : BaseRemoteControlStatusIntent()
    object ClosedStatusIntent : BaseRemoteControlStatusIntent()

    override fun toString(): String = "[RemoteControlStatusIntent]: ${this.javaClass.simpleName}"
}
