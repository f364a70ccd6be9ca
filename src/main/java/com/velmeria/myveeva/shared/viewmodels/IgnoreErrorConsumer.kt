/*
 * Accepts any throwable and does nothing with it, neither logging nor rethrowing it.
 */
package com.velmeria.myveeva.shared.viewmodels

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
