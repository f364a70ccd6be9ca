/*
 * Logs an error, with the throwable, when getting the channel for the chat screen fails.
 */
package app.chat2

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object ChatChannelErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Failed to get channel in chat screen", it)
    }
}
