/*
 * Error handler for sign-out that discards every error it receives.
 */
package app.profile

import io.reactivex.rxjava3.functions.Consumer

object SignOutErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // ignore
    }
}
