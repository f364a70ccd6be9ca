/*
 * Immutable snapshot of whether the user may remote-control a share and is currently the
 * controller; both flags default to false.
 */
package us.zoom.meeting.remotecontrol.data

import java.util.Objects

data class RemoteControlViewState(
    val hasPrivilege: Boolean = false,
    val isController: Boolean = false
) {
    override fun hashCode(): Int = Objects.hash(hasPrivilege, isController)

    companion object {
        fun getDefault() = RemoteControlViewState(
            hasPrivilege = false,
            isController = false
        )
    }
}
