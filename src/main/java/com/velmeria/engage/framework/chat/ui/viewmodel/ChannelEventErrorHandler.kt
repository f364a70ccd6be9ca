/*
 * Logs errors from the channel event stream at error level, passing the throwable with the
 * message.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ChannelEventErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LoggingService.error("Error from channel event stream", error)
    }
}
