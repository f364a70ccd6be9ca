/*
 * Logs a fixed warning when approved content fails to load, without passing the throwable along.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ApprovedContentErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LoggingService.warning("Error loading approved content")
    }
}
