/*
 * Rx error consumer that logs a fixed message together with the Throwable through
 * LoggingService.error.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object SharedConnectionsErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LoggingService.error("Failed to fetch shared connections in rep profile", error)
    }
}
