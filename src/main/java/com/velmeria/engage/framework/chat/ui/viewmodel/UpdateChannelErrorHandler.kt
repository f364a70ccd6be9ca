/*
 * Logs a failure to update the channel in the messages fragment at error level, with the
 * throwable.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object UpdateChannelErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.error("Failed to update channel in messages fragment", t)
    }
}
