package app.config

import io.reactivex.rxjava3.functions.Consumer

/** An RxJava [Consumer] that silently swallows any error from a timer or scheduling operation. */
class TimerErrorConsumer() : Consumer<Throwable> {
    /**
     * Handles an error signal by doing nothing.
     *
     * @param error The error that was emitted.
     */
    @Throws(Exception::class)
    override fun accept(error: Throwable) { /* Ignore the error */
    }

    /**
     * The consumer keeps no state, so one shared instance is reused for every timer subscription.
     */
    companion object {
        val instance = TimerErrorConsumer()
    }
}
