package app.meeting

import io.reactivex.rxjava3.functions.Consumer

/**
 * A consumer for [Throwable]s that simply ignores them.
 */
object ErrorIgnoringConsumer : Consumer<Throwable>
{
    /**
     * Errors handed here are swallowed without logging, so failures in the stream stay silent.
     */
    override fun accept(t: Throwable)
    {
        ignoreError(t)
    }

    @Suppress("UNUSED_PARAMETER")
    fun ignoreError(it: Throwable)
    {
        // do nothing
    }
}
