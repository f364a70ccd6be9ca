/*
 * Callbacks through which a floater container passes key types and text, registers itself, and
 * reports controlling turning on or off.
 */
package us.zoom.meeting.remotecontrol.listener

import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView

interface RemoteControlFloaterListener {
    fun onKeyTypeInput(keyType: Int)

    fun onCharInput(str: String)

    fun bindControlFloater(controlFloater: RemoteControlFloaterContainerView)

    fun onControllingChanged(isControlling: Boolean, controlFloater: RemoteControlFloaterContainerView)
}
