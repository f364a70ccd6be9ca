/*
 * Logs a fixed error message when content and sample requests fail to load, without the throwable.
 */
package app.chat2

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object ContentLoadErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Error loading content and sample requests")
    }
}
