/*
 * Consumer that logs a logout failure, stating that environments were not swapped.
 */
package app.magiclink

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object LogoutFailureConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onLogoutError(t)
    }

    fun onLogoutError(t: Throwable) {
        LoggingService.error("Logout failed - did not swap environments", t)
    }
}
