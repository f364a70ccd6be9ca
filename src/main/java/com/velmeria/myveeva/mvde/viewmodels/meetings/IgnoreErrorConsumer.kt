package com.velmeria.myveeva.mvde.viewmodels.meetings

import io.reactivex.rxjava3.functions.Consumer

/** No-op consumer that ignores errors. */
object IgnoreErrorConsumer : Consumer<Throwable> {
    /**
     * Used where an error must be consumed but needs no action.
     */
    override fun accept(t: Throwable) {
        // Errors are deliberately ignored.
    }
}
