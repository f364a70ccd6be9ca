/*
 * Logs a failure to fetch channels at error level, together with the throwable.
 */
package com.velmeria.myveeva.shared.viewmodels

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ChannelsErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Failed to fetch channels", it)
    }
}
