/*
 * Accepts any error and does nothing, so the failure is dropped without logging.
 */
package app.chat2

import io.reactivex.rxjava3.functions.Consumer

internal object SilentErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
