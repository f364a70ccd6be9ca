/*
 * An RxJava error consumer that swallows every error without logging or rethrowing.
 */
package app.contacts3

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Do nothing
    }
}
