/*
 * Logs errors from the typing event stream at error level, together with the throwable.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object TypingEventErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.error("Error from typing event stream", t)
    }

}
