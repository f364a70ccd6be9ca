package app.chatui

import app.auth.AppLogs
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs the failure only.
 */
object ChannelEventsErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLogs.error("Failed to fetch channel events", t)
    }
}
