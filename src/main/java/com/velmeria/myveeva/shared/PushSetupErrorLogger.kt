/*
 * Logs a throwable from push setup at warning level, not error level, with a fixed message.
 */
package com.velmeria.myveeva.shared

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object PushSetupErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LoggingService.warning("Error setting up push", t)
        }
    }
