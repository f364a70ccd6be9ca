package us.zoom.meeting.share.controller.viewmodel

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.meeting.share.controller.data.ShareControllerEvent
import us.zoom.meeting.share.controller.data.ShareControllerState

/**
 * What the screens read of the share controller: its state, its start/stop events and the share
 * it shows.
 */
interface ShareControllerViewModel {
    val shareControllerState: StateFlow<ShareControllerState>

    val shareControllerEvent: SharedFlow<ShareControllerEvent>

    /** The id of the share source shown now; 0 when none is. */
    fun getCurrentShareSessionId(): Long
}
