package com.velmeria.myveeva.mvde.viewmodels.meetings

import io.reactivex.rxjava3.functions.Consumer

/**
 * A `Consumer` implementation that forwards errors to the provided callback function.
 */
class ErrorConsumer(private val callback: (Throwable) -> Unit) : Consumer<Throwable> {
    /**
     * The callback runs on whatever thread the stream delivers the error on.
     */
    override fun accept(t: Throwable) {
        callback(t)
    }
}
