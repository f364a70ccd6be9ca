/*
 * Extends the floater callbacks with binding a panel view and a detach notice.
 */
package us.zoom.meeting.remotecontrol.listener

import us.zoom.meeting.remotecontrol.RemoteControlPanelView

interface RemoteControlPanelViewListener: RemoteControlFloaterListener {
    fun bindPanelView(panelView: RemoteControlPanelView)

    fun onDetachedFromWindow()
}
