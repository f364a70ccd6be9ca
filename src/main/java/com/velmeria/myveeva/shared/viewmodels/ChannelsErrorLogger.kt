package com.velmeria.myveeva.shared.viewmodels

import b0.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs channel fetch failures without rethrowing, so nothing reaches the caller.
 */
object ChannelsErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        AppLogger.logger.logError("Failed to fetch channels", it)
    }
}
