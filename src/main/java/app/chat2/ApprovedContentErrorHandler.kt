/*
 * Logs a fixed error message when approved content fails to load, without the throwable.
 */
package app.chat2

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object ApprovedContentErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Error loading approved content")
    }
}
