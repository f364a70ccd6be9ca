package com.velmeria.myveeva.shared.viewmodels.profiles

import b0.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs the failure; shared connections stay at their previous value.
 */
object SharedConnectionsErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        AppLogger.logger.logError("Failed to fetch shared connections", it)
    }
}
