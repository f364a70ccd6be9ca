/*
 * Rx error consumer that logs one fixed chat list message for any throwable.
 */
package com.velmeria.myveeva.shared.ui.chat

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LoggingService.error("Unable to observe chat list")
    }
}
