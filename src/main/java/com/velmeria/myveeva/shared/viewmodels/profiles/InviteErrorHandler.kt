/*
 * Logs a fixed message when sending an invite fails; the throwable is not logged.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object InviteErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.log("Profile page error inviting hcp")
    }
}
