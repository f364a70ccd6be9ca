/*
 * Snapshots seven values of a room-system call result and replays them to onCallResult on the
 * listener it receives.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnPTInviteRoomSystemResultClosure(
    private val confInstInfo: ConfInstInfo,
    private val result: Boolean,
    private val name: String,
    private val ip: String,
    private val e164num: String,
    private val type: Int,
    private val encryptedType: Int
) : (ConfEventListener) -> Unit {

    /**
     * Arguments leave in constructor order; name, ip and e164num are all Strings and type and
     * encryptedType are both Ints, so reordering either list would still compile but swap values.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onCallResult(
            confInstInfo,
            result,
            name,
            ip,
            e164num,
            type,
            encryptedType
        )
    }
}
