package app.config

import io.reactivex.rxjava3.functions.Consumer

/** An RxJava [Consumer] that silently swallows any error. */
class IgnoringErrorConsumer : Consumer<Throwable> {
    /**
     * Handles an error signal by doing nothing.
     *
     * @param error The error that was emitted.
     */
    @Throws(Exception::class)
    override fun accept(error: Throwable) { /* Ignore the error */
    }

    /**
     * The consumer keeps no state, so one instance serves every subscription.
     */
    companion object {
        val instance = IgnoringErrorConsumer()
    }
}
