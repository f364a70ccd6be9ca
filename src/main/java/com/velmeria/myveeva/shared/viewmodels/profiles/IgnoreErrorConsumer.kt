/*
 * Error consumer that discards every throwable, so the subscription ends silently.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
