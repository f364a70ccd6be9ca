/*
 * Logs a failure to fetch a channel after a channel event at error level, passing the throwable
 * along.
 */
package com.velmeria.myveeva.shared.viewmodels

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ChannelEventErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Failed to fetch channel after channel event", it)
    }
}
