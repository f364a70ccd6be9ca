/*
 * Logs an error, with the throwable, for each failure reported by the channel event stream.
 */
package app.chat2

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object ChannelStreamErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Error from channel event stream", it)
    }
}
