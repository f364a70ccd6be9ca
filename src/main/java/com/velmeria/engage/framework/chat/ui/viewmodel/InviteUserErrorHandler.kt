/*
 * Logs a fixed warning when inviting a user from a chat thread fails, and leaves the throwable out
 * of the log.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object InviteUserErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LoggingService.warning("Error inviting user from chat thread")
    }
}
