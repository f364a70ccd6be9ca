/*
 * Discards any error it receives; AccessCheckSubscriber uses it for failed access updates.
 */
package app.chat2

import io.reactivex.rxjava3.functions.Consumer

internal object IgnoreErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
