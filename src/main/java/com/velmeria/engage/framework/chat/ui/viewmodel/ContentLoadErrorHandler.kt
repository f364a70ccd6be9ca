/*
 * Logs a fixed warning when loading content and sample requests fails, and discards the throwable
 * itself.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ContentLoadErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.warning("Error loading content and sample requests")
    }
}
