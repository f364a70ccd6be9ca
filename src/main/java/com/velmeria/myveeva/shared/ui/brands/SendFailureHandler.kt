/*
 * Error consumer for sending a brand resource: it logs, sets the shared Compose flag to false,
 * then lets the send view model turn the error into an optional dialog.
 */
package com.velmeria.myveeva.shared.ui.brands

import androidx.compose.runtime.MutableState
import io.reactivex.rxjava3.functions.Consumer
import app.auth.LoggingService
import app.ui.DialogHelper

internal class SendFailureHandler<T : Throwable>(
    private val state: MutableState<Boolean>,
    private val fragment: BrandCategoryFragment,
    private val primaryText: String?,
    private val fallbackText: String?
) : Consumer<T> {
    override fun accept(t: T) = onSendFailed(t)

    fun onSendFailed(error: Throwable) {
        LoggingService.log("Brand Resource Message Sending Failed")
        state.value = false
        // The text passed is primaryText, else fallbackText, else an empty string when both are
        // null.
        fragment.sendViewModel.mapInviteError(
            error,
            primaryText ?: fallbackText ?: ""
        )?.let {
            // No dialog is shown when mapInviteError returns null; the first value is the title
            // and the second the message.
            DialogHelper.showAlertDialog(
                fragment.requireContext(),
                title = it.first,
                message = it.second
            )
        }
    }
}
