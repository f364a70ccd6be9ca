/*
 * Hides the loading indicator, then has the verification view model show the API error under the
 * given title.
 */
package com.velmeria.myveeva.mvde.viewmodels.meetings

import api.ApiError

class ResultHandler(private val model: MeetingVerificationViewModel) : (ApiError?, String) -> Unit {
    override fun invoke(error: ApiError?, title: String) {
        model.loadingIndicator.hide()
        model.showApiError(error, title)
    }
}
