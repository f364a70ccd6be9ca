package com.velmeria.myveeva.shared.viewmodels

import b0.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs current user fetch failures without rethrowing them.
 */
object CurrentUserErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        AppLogger.logger.logError("Failed to fetch current user", it)
    }
}
