package com.velmeria.myveeva.shared.viewmodels

import b0.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that logs errors when fetching pending invites fails
 */
object InviteErrorLogger : Consumer<Throwable> {
    /**
     * Logs only; the pending invite list keeps its last value.
     */
    override fun accept(t: Throwable) {
        AppLogger.error("Failed to fetch pending invites", t)
    }
}
