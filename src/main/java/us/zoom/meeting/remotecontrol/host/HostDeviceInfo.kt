/*
 * Host device facts: a support flag and an optional display name.
 */
package us.zoom.meeting.remotecontrol.host

import android.content.Context

interface HostDeviceInfo {
    val isSupported: Boolean

    fun getDisplayName(context: Context?): String?
}
