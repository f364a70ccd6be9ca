/*
 * Logs a failure to fetch channel events at error level, passing the throwable along with the
 * message.
 */
package com.velmeria.myveeva.shared.viewmodels

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ChannelEventsErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Failed to fetch channel events", it)
    }
}
