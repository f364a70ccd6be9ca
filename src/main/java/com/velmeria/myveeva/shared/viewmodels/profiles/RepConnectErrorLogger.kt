package com.velmeria.myveeva.shared.viewmodels.profiles

import b0.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs a fixed message and discards the error, so the cause is not recorded.
 */
object RepConnectErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        AppLogger.log("Profile page error connecting to rep")
    }
}
