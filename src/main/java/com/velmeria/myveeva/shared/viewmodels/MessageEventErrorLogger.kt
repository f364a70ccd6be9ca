/*
 * Logs a failure to receive message events at error level, passing the throwable along.
 */
package com.velmeria.myveeva.shared.viewmodels

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object MessageEventErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Failed to receive message events", it)
    }
}
