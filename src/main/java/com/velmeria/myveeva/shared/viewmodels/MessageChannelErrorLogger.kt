package com.velmeria.myveeva.shared.viewmodels

import b0.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs failures fetching a channel after a message event, without rethrowing.
 */
object MessageChannelErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        AppLogger.logger.logError("Failed to fetch channel after message event", it)
    }
}
