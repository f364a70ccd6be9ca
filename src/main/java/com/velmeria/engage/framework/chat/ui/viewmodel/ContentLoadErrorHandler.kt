package com.velmeria.engage.framework.chat.ui.viewmodel

import logging.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs a fixed warning when content or sample requests fail to load.
 */
object ContentLoadErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLogger.logger.warn("Error loading content and sample requests")
    }
}
