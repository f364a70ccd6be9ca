/*
 * Suspending action that waits 100 ms, then reports a positive user confirmation to the meeting
 * manager's API, doing nothing if that API is null.
 */
package us.zoom.meeting.inperson.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr

internal class ZmPersonalMeetingPageControllerOnRequestUserConfirmClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Short pause before confirming the user request.
        delay(100L)
        ZmPersonalMeetingMgr.getApi()?.onRequestUserConfirm(
            true
        )
    }
}
