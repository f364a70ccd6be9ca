/*
 * Logs a fixed error message when inviting a user from a chat thread fails.
 */
package app.chat2

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object InviteErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Error inviting user from chat thread")
    }
}
