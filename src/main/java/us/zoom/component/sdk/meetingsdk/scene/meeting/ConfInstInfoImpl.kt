/*
 * Identifies a conference instance by type and room, and fills in unresolved values from the
 * running meeting on demand. isValid decides whether a lookup is needed, and resolve performs it
 * by overwriting both fields in place. equals, hashCode and previous all go through resolve when
 * the values are invalid, so reading them can change the object.
 */
package us.zoom.component.sdk.meetingsdk.scene.meeting

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

internal data class ConfInstInfoImpl(
    override var confInstType: Int = 0,
    override var roomID: Int = 65534
) : ConfInstInfo {
    override fun isValid(): Boolean {
        // type 9 or room 65535 still has to be looked up from the running meeting
        return if (confInstType == 9) {
            false
        } else {
            roomID != 65535
        }
    }

    /**
     * Returns this same instance. For example, (9, 65535) takes both values from the current
     * meeting info, while (4, 0) is valid and comes back unchanged.
     */
    fun resolve(): ConfInstInfo {
        if (isValid()) return this
        val confInfo = MeetingSdkManager.getMeetingContainer().confInst.getConfEventBus().getMeetingInfo()
        confInstType = confInfo.confInstType
        roomID = confInfo.roomID
        return this
    }

    /**
     * The resolved value of this record.
     */
    override val previous: ConfInstInfo
        get() = resolve()

    // only these instance types are told apart by room as well
    private fun usesRoomId(): Boolean {
        return confInstType == 5 || confInstType == 8
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfInstInfoImpl) return false
        if (!isValid()) resolve()
        if (!other.isValid()) other.resolve()

        return if (usesRoomId()) {
            (confInstType == other.confInstType) && (roomID == other.roomID)
        } else {
            confInstType == other.confInstType
        }
    }

    override fun hashCode(): Int {
        if (!isValid()) {
            resolve()
        }

        // (5, 3) hashes to 5 * 31 + 3 = 158, while (4, 0) hashes to 4, which matches equals
        // ignoring the room for other types.
        return if (usesRoomId()) confInstType * 31 + roomID else confInstType
    }
    
    override fun toString(): String {
        return "ZmConfInstInfo(confInstType=$confInstType, roomID=$roomID)"
    }
}
