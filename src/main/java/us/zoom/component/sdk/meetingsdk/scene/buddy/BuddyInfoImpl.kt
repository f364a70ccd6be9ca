/*
 * Holds a buddy's conference instance info, jid and native handle as a data class, so equality and
 * hashing follow all three fields, including the conf info's own equals.
 */
package us.zoom.component.sdk.meetingsdk.scene.buddy

import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfo
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.scene.meeting.ConfInstInfoImpl

internal data class BuddyInfoImpl(
    override val confInstInfo: ConfInstInfo = ConfInstInfoImpl(),
    override val jid: String = "",
    override val nativeHandle: Long = 0L
) : BuddyInfo {

    override fun toString(): String {
        return "ZmBuddyInfo(confInstInfo=$confInstInfo, jid=$jid, nativeHandle=$nativeHandle)"
    }
}
