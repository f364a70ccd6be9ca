package com.velmeria.myveeva.shared.viewmodels

import b0.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs failures in the channel event stream, without rethrowing.
 */
object ChannelEventsErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        AppLogger.logger.logError("Failed to fetch channel events", it)
    }
}
