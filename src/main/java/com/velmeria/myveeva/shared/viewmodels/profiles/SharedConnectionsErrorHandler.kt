/*
 * Logs a failed shared-connections fetch as an error, passing the throwable to the logger.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object SharedConnectionsErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Failed to fetch shared connections", it)
    }
}
