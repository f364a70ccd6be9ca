package app.chat2

import app.auth.AppLogs
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs channel update failures from the messages fragment with the throwable.
 */
internal object ChannelUpdateErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        AppLogs.error("Failed to update channel in messages fragment", it)
    }
}
