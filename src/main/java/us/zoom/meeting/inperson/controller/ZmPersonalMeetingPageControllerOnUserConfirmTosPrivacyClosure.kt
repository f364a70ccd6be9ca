package us.zoom.meeting.inperson.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr

/**
 * Suspend action that waits briefly and then reports that the user accepted the terms and privacy
 * notice.
 */
internal class ZmPersonalMeetingPageControllerOnUserConfirmTosPrivacyClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Short pause before confirming the terms of service and privacy notice.
        delay(100L)
        // A null manager turns this call into a no-op.
        ZmPersonalMeetingMgr.getApi()?.onUserConfirmTosPrivacy(
            true
        )
    }
}
