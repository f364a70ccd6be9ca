package app.chat2

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs typing stream failures with the throwable so the stack trace is kept.
 */
internal object TypingStreamErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Error from typing event stream", it)
    }
}
