/*
 * Rx error consumer that writes one fixed message to LoggingService for any Throwable it receives.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object RepConnectErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LoggingService.log("Profile page error connecting to rep")
    }
}
