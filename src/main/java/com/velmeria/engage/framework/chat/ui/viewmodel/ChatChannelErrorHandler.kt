/*
 * Logs a failure to fetch the chat screen's channel at error level, including the throwable.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ChatChannelErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LoggingService.error("Failed to get channel in chat screen", error)
    }
}
