package app.chat2

import app.auth.AppLogs
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs a fixed message only; the throwable is not recorded.
 */
internal object ApprovedContentErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        AppLogs.error("Error loading approved content")
    }
}
