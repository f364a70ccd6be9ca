package app.chat2

import app.auth.AppLogs
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs channel event stream errors together with the throwable.
 */
internal object ChannelStreamErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        AppLogs.error("Error from channel event stream", it)
    }
}
