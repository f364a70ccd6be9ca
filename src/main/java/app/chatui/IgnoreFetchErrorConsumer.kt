/*
 * Discards any fetch error silently, with no logging and no rethrow.
 */
package app.chatui

import io.reactivex.rxjava3.functions.Consumer

object IgnoreFetchErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored.
    }
}
