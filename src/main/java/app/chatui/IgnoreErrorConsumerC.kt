/*
 * Swallows every throwable it receives; nothing is logged or rethrown.
 */
package app.chatui

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumerC : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored.
    }
}
