/*
 * Logs an error, with the throwable, when updating the channel in the messages fragment fails.
 */
package app.chat2

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object ChannelUpdateErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Failed to update channel in messages fragment", it)
    }
}
