/*
 * Logs a failure of the message-event stream as an error, with the throwable included.
 */
package app.chatui

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object MessageEventsErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.error("Failed to receive message events", t)
    }
}
