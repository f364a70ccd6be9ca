package com.velmeria.myveeva.mvde.viewmodels.office

import b0.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shared error handler for the office fetch; logs and swallows the failure.
 */
object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLogger.logger.error("Failed to fetch office while editing", t)
    }
}
