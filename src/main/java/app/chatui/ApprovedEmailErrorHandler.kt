/*
 * Error handler for an approved-email request: it triggers a launch, hands the inverted invite
 * display name to the caller on a 403 that carries one, otherwise logs, and calls onDone last in
 * every case.
 */
package app.chatui

import app.auth.LoggingService
import app.datetime.getResponseJson
import app.datetime.statusCode
import app.json.optStringOrNull
import io.reactivex.rxjava3.functions.Consumer

class ApprovedEmailErrorHandler(
    private val homeViewModel: HomeViewModel,
    private val onInvertedNameMatch: (invertedName: String) -> Unit,
    private val onDone: () -> Unit
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        homeViewModel.triggerLaunch()
        val invertedInviteDisplayName = throwable.getResponseJson()?.optStringOrNull("invertedInviteDisplayName")
        val statusCode = throwable.statusCode
        // Both conditions must hold; a 403 without the name field, or the name under another
        // status, takes the log branch.
        if (statusCode == 403 && invertedInviteDisplayName != null) {
            onInvertedNameMatch(invertedInviteDisplayName)
        } else {
            LoggingService.info("Error handling approved email")
        }
        onDone()
    }
}
