/*
 * Keeps a set of observers and runs a callback on each of them, expecting main-thread use. observe
 * and unobserve change the set and log its size before and after; dispatchToObservers walks a
 * snapshot of it.
 */
package us.zoom.component.sdk.meetingsdk.sink

import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.ThreadUtils

class SinkDispatcher<T : Any>(
    val tag: String = ""
) : ObservableSink<T> {

    companion object {
        private const val DEBUG_ENABLED = false
        private const val TAG = "ZmSinkDispatcher"
    }

    /**
     * Being a set, an observer added twice is stored and called once; removal by equals.
     */
    private val observers = mutableSetOf<T>()

    override fun dispatchToObservers(block: (T) -> Unit) {
        // Off the main thread this only reports the problem; dispatch still proceeds.
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("a: sinks must be daspatched on the main thread")
        }

        try {
            // Snapshot so a callback calling observe or unobserve cannot alter the collection
            // being iterated.
            val includedObservers = observers.toSet()

            includedObservers.forEach(block)
        } catch (e: Throwable) {
            // A throwing observer ends the loop, skipping the rest; the error goes to the default
            // handler, or is dropped if none is set.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    override fun observe(observer: T) {
        // Equal before and after counts in the log reveal a duplicate add or a missing remove.
        val previousCount = observers.size

        observers.add(observer)

        val currentCount = observers.size

        LogHelper.log(
            TAG,
            "$tag: observe called, size changes from $previousCount to $currentCount, observer=$observer"
        )
    }

    override fun unobserve(observer: T) {
        val previousCount = observers.size

        observers.remove(observer)

        val currentCount = observers.size

        LogHelper.log(
            TAG,
            "$tag: unobserve called, size changes from $previousCount to $currentCount, observer=$observer"
        )
    }
}
