/*
 * Rx error consumer that logs every failure under one fixed message about fetching the office.
 */
package com.velmeria.myveeva.mvde.viewmodels.office

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.error("Failed to fetch office while editing", t)
    }
}
