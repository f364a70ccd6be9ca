/*
 * Logs, as an error with its throwable, a failure to fetch a channel after a channel event.
 */
package app.chatui

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ChannelEventErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.error("Failed to fetch channel after channel event", t)
    }
}
