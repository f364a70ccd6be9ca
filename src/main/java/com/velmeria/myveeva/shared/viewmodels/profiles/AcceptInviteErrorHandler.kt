/*
 * Logs a fixed message when accepting an invite fails, without passing the throwable along.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object AcceptInviteErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.log("Error accepting invite from profile")
    }
}
