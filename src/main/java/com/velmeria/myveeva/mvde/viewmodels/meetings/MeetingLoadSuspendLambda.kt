/*
 * Coroutine body that loads the meeting named in the view model's navigation arguments, ignoring
 * its scope.
 */
package com.velmeria.myveeva.mvde.viewmodels.meetings

import kotlinx.coroutines.CoroutineScope

class MeetingLoadSuspendLambda(
    private val model: MeetingVerificationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadMeeting(model.navigationArgs.meetingId)
    }
}
