/*
 * Logs a failure to fetch the current user at error level, with the throwable.
 */
package com.velmeria.myveeva.shared.viewmodels

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object CurrentUserErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Failed to fetch current user", it)
    }
}
