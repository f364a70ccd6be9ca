package com.velmeria.myveeva.shared.viewmodels

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that logs errors when fetching pending invites fails
 */
object InviteErrorLogger : Consumer<Throwable> {
    /**
     * Logs only; the pending invite list keeps its last value.
     */
    override fun accept(t: Throwable) {
        LoggingService.error("Failed to fetch pending invites", t)
    }
}
