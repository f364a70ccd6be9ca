package app.meeting

import app.zoom.meeting.ResponseCallback
import app.meeting2.EngageMeetingResponse
import app.model.ResultStatus

/**
 * A [ResponseCallback] that passes errors to an optional handler and hands
 * successful responses to [EngageMeetingViewModel.handleJoinResponse].
 */
class ResultCallback(
    private val errorHandler: ((resultStatus: ResultStatus?, title: String) -> Unit)?,
    private val viewModel: EngageMeetingViewModel,
    private val finish: (() -> Unit)?
) : ResponseCallback<EngageMeetingResponse> {
    override fun onError(error: ResultStatus?, title: String) {
        // When no handler is given the error is dropped and finish is not called.
        errorHandler?.let { handler -> handler(error, title) }
    }

    override fun onSuccess(data: EngageMeetingResponse) {
        // Passing finish on leaves handleJoinResponse to decide when to complete.
        return viewModel.handleJoinResponse(data, finish)
    }
}
