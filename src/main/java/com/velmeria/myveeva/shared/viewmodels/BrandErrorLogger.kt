package com.velmeria.myveeva.shared.viewmodels

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that logs errors when fetching brands fails
 */
object BrandErrorLogger : Consumer<Throwable> {
    /**
     * Logs only; the brand lists keep their current values.
     */
    override fun accept(t: Throwable) {
        LoggingService.error("Failed to fetch associated brands", t)
    }
}
