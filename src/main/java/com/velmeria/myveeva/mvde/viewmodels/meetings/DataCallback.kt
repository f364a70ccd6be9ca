/*
 * Sends the result of a meeting-info API call onward: errors go to an optional handler and are
 * dropped when it is null, and responses go to the verification view model with the follow-up
 * action.
 */
package com.velmeria.myveeva.mvde.viewmodels.meetings

import api.ApiError
import callback.ApiCallback
import responses.EngageMeetingResponse

/** Callback that forwards meeting info results to the view model. */
class DataCallback(
    private val errorAction: ((ApiError?, String) -> Unit)?,
    private val model: MeetingVerificationViewModel,
    private val successAction: () -> Unit,
) : ApiCallback<EngageMeetingResponse> {
    override fun onError(error: ApiError?, title: String) {
        errorAction?.invoke(error, title)
    }

    override fun onSuccess(data: EngageMeetingResponse) {
        // The success action is handed to handleMeetingInfo, not run here, so the view model
        // decides when it runs.
        model.handleMeetingInfo(data, successAction)
    }
}
