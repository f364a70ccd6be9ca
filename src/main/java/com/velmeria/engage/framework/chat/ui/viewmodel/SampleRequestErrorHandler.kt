/*
 * Logs a fixed warning when sample requests fail to load, without the throwable itself.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object SampleRequestErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LoggingService.warning("Error loading sample requests")
    }
}
