package app.meeting

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that calls [EngageMeetingViewModel.joinMeetingWithCallback]
 * with the meeting held by the view model's current meeting repository.
 */
class SuspendAction(private val viewModel: EngageMeetingViewModel) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        // The meeting is read when the coroutine runs, not when this action is created.
        viewModel.joinMeetingWithCallback(viewModel.currentMeetingRepository.meeting)
    }
}
