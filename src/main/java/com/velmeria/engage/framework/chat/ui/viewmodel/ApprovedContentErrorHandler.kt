package com.velmeria.engage.framework.chat.ui.viewmodel

import logging.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs a fixed warning when approved content fails to load; the throwable is not logged.
 */
object ApprovedContentErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLogger.logger.warn("Error loading approved content")
    }
}
