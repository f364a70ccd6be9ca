package com.velmeria.engage.framework.chat.ui.viewmodel

import logging.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs a fixed warning when connecting a user fails; the throwable itself is not logged.
 */
object ConnectUserErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLogger.logger.warn("Error connecting to user from chat thread")
    }
}
