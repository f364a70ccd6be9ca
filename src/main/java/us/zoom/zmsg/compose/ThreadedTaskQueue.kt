/*
 * Hands submitted jobs to the main thread in paced batches driven by a background HandlerThread.
 * submit queues a job as a Runnable in pendingRunnables, or in pendingJobs once 16 are waiting,
 * and makes sure a MSG_DRAIN message is pending on the worker. Each drain first moves at most one
 * overflow job in when there is room, posts every waiting Runnable to the main looper, and
 * reschedules itself 10 ms later until both lists are empty. clear empties the lists and quits the
 * worker; the next submit starts a new thread.
 */
package us.zoom.zmsg.compose

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.viewmodel.helper.MaxSizeList
import java.util.LinkedList

internal class ThreadedTaskQueue {
    private var workerThread: HandlerThread? = null;
    private var workerHandler: Handler? = null;
    private val pendingJobs: LinkedList<() -> Unit> = MaxSizeList<() -> Unit>(MAX_PENDING);
    private val pendingRunnables: MutableList<Runnable> = ArrayList(MAX_PENDING);
    private val mainHandler = Handler(Looper.getMainLooper());
    private val lock = Any();

    /**
     * Creates the worker only when no handler exists; if start throws, the error is logged and the
     * handler stays null, so submit sends no drain message.
     */
    private fun startWorkerThread() {
        synchronized(lock) {
            if (workerHandler == null) {
                workerThread = HandlerThread(THREAD_NAME);
                try {
                    workerThread?.start();
                } catch (ex: IllegalThreadStateException) {
                    LogHelper.error(THREAD_NAME, "startTraversalThread error: ${ex.message}")
                    return;
                }

                val thread = workerThread!!;
                workerHandler = object : Handler(thread.looper) {
                    override fun handleMessage(msg: Message) {
                        handleWorkerMessage(msg)
                    }
                }
            }
        }
    }

    /**
     * Called with lock held; each Runnable goes to the main looper as a message and is removed, so
     * it is sent once.
     */
    private fun postPendingRunnables() {
        val iterator = pendingRunnables.iterator();
        while (iterator.hasNext()) {
            mainHandler.sendMessage(Message.obtain(mainHandler, iterator.next()));
            iterator.remove();
        }
    }

    /**
     * Quits the worker and removes its queued messages; does nothing when no thread is running.
     */
    private fun stopWorkerThread() = synchronized(lock) {
        workerThread?.let {
            it.quitSafely()
            workerThread = null;
            workerHandler?.removeMessages(MSG_DRAIN)
            workerHandler?.removeCallbacksAndMessages(null)
            workerHandler = null
        }
    }

    fun submit(job: () -> Unit) {
        startWorkerThread()
        synchronized(lock) {
            if (pendingRunnables.size < MAX_PENDING) {
                pendingRunnables.add(Runnable { job() })
            } else {
                pendingJobs.offer(job)
            }
        }
        // A drain is sent only when none is queued, so one drain chain runs at a time.
        workerHandler?.let { handler ->
            if (!handler.hasMessages(MSG_DRAIN)) {
                handler.sendEmptyMessage(MSG_DRAIN)
            }
        }
    }

    fun clear() {
        pendingRunnables.clear()
        pendingJobs.clear()
        stopWorkerThread()
    }

    private fun handleWorkerMessage(message: Message) {
        when (message.what) {
            MSG_DRAIN -> {
                when {
                    // E.g. 16 waiting runnables and 3 overflow jobs: the first drain posts all 16,
                    // then each later drain moves and posts one overflow job, 10 ms apart.
                    pendingRunnables.size < MAX_PENDING && pendingJobs.isNotEmpty() -> {
                        synchronized(lock) {
                            val job = pendingJobs.pop()
                            pendingRunnables.add(Runnable { job() })
                            postPendingRunnables()
                            workerHandler?.sendEmptyMessageDelayed(MSG_DRAIN, DRAIN_DELAY_MS)
                        }
                    }

                    pendingRunnables.isNotEmpty() || pendingJobs.isNotEmpty() -> {
                        synchronized(lock) {
                            postPendingRunnables()
                            workerHandler?.sendEmptyMessageDelayed(MSG_DRAIN, DRAIN_DELAY_MS)
                        }
                    }

                    else -> {
                        synchronized(lock) {
                            // Rechecked under the lock because submit may have queued a job after
                            // the check above.
                            if (pendingRunnables.isEmpty() && pendingJobs.isEmpty()) {
                                workerHandler?.removeCallbacksAndMessages(null)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val MAX_PENDING = 16
        const val THREAD_NAME =
            "us.zoom.zmsg.compose.ChatPredictionPulseWave#traversal-thread"
        const val MSG_DRAIN = 1 shl 8
        const val DRAIN_DELAY_MS = 10L
    }
}
