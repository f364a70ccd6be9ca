/*
 * Logs a fixed error message when sample requests fail to load, without the throwable.
 */
package app.chat2

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object SampleRequestErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Error loading sample requests")
    }
}
