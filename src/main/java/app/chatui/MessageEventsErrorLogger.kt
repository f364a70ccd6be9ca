package app.chatui

import app.auth.AppLogs
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs the failure; the event stream ends.
 */
object MessageEventsErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLogs.error("Failed to receive message events", t)
    }
}
