package app.chatui

import app.auth.AppLogs
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs the failure only.
 */
object CurrentUserErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLogs.error("Failed to fetch current user", t)
    }
}
