/*
 * Base for the Swing dispatchers: work is posted to the Swing event queue with invokeLater, and
 * delays and timeouts use one-shot Swing Timers whose callbacks fire on the event dispatch thread.
 * Cancellation or disposal stops the timer.
 */
package kotlinx.coroutines.swing

import java.awt.event.ActionListener
import javax.swing.SwingUtilities
import javax.swing.Timer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Dispatcher for Swing event loop.
 */
public sealed class SwingDispatcher : MainCoroutineDispatcher(), Delay {
    override fun dispatch(context: CoroutineContext, block: Runnable) =
            SwingUtilities.invokeLater(block)

    @Deprecated(
        message = "Deprecated without replacement as an internal method never intended for public use",
        level = DeprecationLevel.ERROR
    )
    override suspend fun delay(time: Long) = super.delay(time)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // The continuation resumes undispatched because the timer callback already runs on the
        // event thread.
        val timer = schedule(timeMillis) { with(continuation) { resumeUndispatched(Unit) } }
        continuation.invokeOnCancellation { timer.stop() }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val timer = schedule(timeMillis) { block.run() }
        return DisposableHandle { timer.stop() }
    }

    private fun schedule(timeMillis: Long, action: ActionListener): Timer {
        // Swing Timer takes an int delay, so longer delays are capped at Int.MAX_VALUE
        // milliseconds, about 24.8 days.
        return Timer(timeMillis.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(), action).apply {
            isRepeats = false
            start()
        }
    }
}
