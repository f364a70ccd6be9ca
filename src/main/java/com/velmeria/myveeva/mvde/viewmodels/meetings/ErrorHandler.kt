/*
 * Hides the loading indicator, then passes the failure to the verification view model's error
 * handling.
 */
package com.velmeria.myveeva.mvde.viewmodels.meetings

class ErrorHandler(private val model: MeetingVerificationViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.loadingIndicator.hide()
        model.handleError(throwable)
    }
}
