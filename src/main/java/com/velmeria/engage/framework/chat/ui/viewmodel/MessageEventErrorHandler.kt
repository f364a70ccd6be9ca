package com.velmeria.engage.framework.chat.ui.viewmodel

import logging.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs failures from the message event stream at error level, stack trace included.
 */
object MessageEventErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLogger.logger.error("Error from message event stream", t)
    }
}
