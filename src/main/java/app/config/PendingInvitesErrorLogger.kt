/*
 * Logs a failed pending-invites fetch as an error; its shared instance handles errors in
 * PendingInvitesStore.refreshInvites.
 */
package app.config

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

class PendingInvitesErrorLogger() : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LoggingService.error("Failed to fetch pending invites", error)
    }

    companion object {
        val instance = PendingInvitesErrorLogger()
    }
}
