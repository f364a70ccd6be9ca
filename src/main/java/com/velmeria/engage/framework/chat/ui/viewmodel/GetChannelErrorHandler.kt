/*
 * Logs a failure to fetch the channel in the chat screen at error level, including the throwable.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object GetChannelErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.error("Failed to get channel in chat screen", t)
    }
}
