/*
 * Error handler for the offices stream that discards every error.
 */
package app.profile

import io.reactivex.rxjava3.functions.Consumer

object OfficesErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // ignore
    }
}
