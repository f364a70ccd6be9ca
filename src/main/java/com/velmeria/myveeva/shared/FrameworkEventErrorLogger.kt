/*
 * Logs any throwable from the framework-event subscription at error level with a fixed message,
 * rethrowing nothing.
 */
package com.velmeria.myveeva.shared

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object FrameworkEventErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LoggingService.error("Unable to subscribe to framework events", t)
        }
    }
