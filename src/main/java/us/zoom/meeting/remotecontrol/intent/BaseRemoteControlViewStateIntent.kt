/*
 * Intents that change the view state: swapping in a new coordinate mapper for the host, resetting
 * the state, or replacing it with a given RemoteControlViewState. Reset is a singleton; the other
 * two are plain classes that carry payloads and compare by identity.
 */
package us.zoom.meeting.remotecontrol.intent

import us.zoom.meeting.remotecontrol.RemoteControlCoordinateMapper
import us.zoom.meeting.remotecontrol.data.RemoteControlViewState

sealed class BaseRemoteControlViewStateIntent : IRemoteControlIntent {

    class HostChangedIntent(val host: RemoteControlCoordinateMapper) :
        BaseRemoteControlViewStateIntent()

    object ViewStateResetIntent : BaseRemoteControlViewStateIntent()
    class ViewStateUpdateIntent(val viewState: RemoteControlViewState) :
        BaseRemoteControlViewStateIntent()

    override fun toString(): String = "[RemoteControlViewStateIntent]: ${this.javaClass.simpleName}"
}
