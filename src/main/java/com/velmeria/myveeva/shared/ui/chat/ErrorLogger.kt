package com.velmeria.myveeva.shared.ui.chat

import app.auth.AppLogs
import io.reactivex.rxjava3.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // The throwable is not logged, only a fixed message, so error details are lost here.
        AppLogs.logError("Unable to observe chat list")
    }
}
