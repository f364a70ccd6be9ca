package com.velmeria.myveeva.shared.viewmodels

import b0.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs failures fetching a channel after a channel event, without rethrowing.
 */
object ChannelEventErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        AppLogger.logger.logError("Failed to fetch channel after channel event", it)
    }
}
