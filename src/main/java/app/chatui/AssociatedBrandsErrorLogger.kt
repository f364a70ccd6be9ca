/*
 * Logs a failed associated-brands fetch as an error, with the throwable attached.
 */
package app.chatui

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object AssociatedBrandsErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.error("Failed to fetch associated brands", t)
    }
}
