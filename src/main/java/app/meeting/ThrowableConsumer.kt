package app.meeting

import io.reactivex.rxjava3.functions.Consumer

/**
 * Simple [Consumer] for [Throwable]s that forwards method-calls onward
 * to a function specified in the constructor.
 */
class ThrowableConsumer(private val handler: Function1<Throwable, Unit>) : Consumer<Throwable>
{
    /**
     * Whatever the handler throws propagates to RxJava.
     */
    public override fun accept(t: Throwable) = this.handler(t)
}
