/*
 * Logs errors from the message event stream at error level, together with the throwable.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object MessageEventErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.error("Error from message event stream", t)
    }
}
