package com.velmeria.myveeva.shared.viewmodels.profiles

import b0.AppLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs only; inviteSent stays unchanged and no UI event is posted.
 */
object InviteErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        AppLogger.logger.log("Profile page error inviting hcp")
    }
}
