/*
 * Logs a failed channel-list fetch as an error, passing the throwable along.
 */
package app.chatui

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ChannelsErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.error("Failed to fetch channels", t)
    }
}
