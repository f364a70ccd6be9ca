package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda implementation for batch user status changed event.
 *
 * @property confInstInfo The meeting information.
 * @property userCmd The user command.
 * @property userIdArray The user id array.
 * @property uniqueUserIds The unique user ids.
 * @property userActionArray The user action array.
 * @property isMyselfArray Whether the user is myself.
 */
internal class ZmMeetingUISinkOnBatchUserStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val userCmd: Int,
    private val userIdArray: LongArray,
    private val uniqueUserIds: LongArray,
    private val userActionArray: IntArray,
    private val isMyselfArray: BooleanArray
) : (ConfEventListener) -> Unit {

    /**
     * The four arrays are forwarded as is with no length check; a listener that reads them in
     * parallel by index depends on the caller having built them with equal lengths.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onUserActionsChanged(
            confInstInfo,
            userCmd,
            userIdArray,
            uniqueUserIds,
            userActionArray,
            isMyselfArray
        )
    }
}
