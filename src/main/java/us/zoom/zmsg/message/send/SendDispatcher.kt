/*
 * Schedules message-send calls, limiting how many asynchronous calls run at once and tracking
 * synchronous ones. Asynchronous calls enter a ready queue through enqueue and move to the running
 * queue in FIFO order while fewer than maxRequests are running. They are then handed to the
 * executor. Every call must report back through finished, which frees a slot and promotes the next
 * waiting call. post runs work on the Android main thread instead.
 */
package us.zoom.zmsg.message.send

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.ArrayDeque
import java.util.Deque
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import us.zoom.zmsg.message.send.internal.RealCall
import us.zoom.zmsg.message.send.internal.RealCall.CallbackRunnable

class SendDispatcher() {

    /**
     * Bound to the main Looper, so tasks given to post run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val readyAsyncCalls: ArrayDeque<CallbackRunnable> = ArrayDeque()
    private val runningAsyncCalls: ArrayDeque<CallbackRunnable> = ArrayDeque()
    private val runningSyncCalls: ArrayDeque<RealCall> = ArrayDeque()

    private var executorService: ExecutorService? = null

    /**
     * Limit applies only to runningAsyncCalls; synchronous calls are tracked but never held back.
     */
    private var maxRequests = 64

    fun setMaxRequests(maxConcurrencies: Int) {
        require(maxConcurrencies >= 1) { "maxConcurrencies value = $maxConcurrencies" }
        synchronized(this) { this.maxRequests = maxConcurrencies }
    }

    fun getMaxRequests(): Int {
        // Read without the lock, so a value set concurrently by setMaxRequests may not be visible
        // yet.
        return this.maxRequests
    }

    @JvmName("executorService")
    @Synchronized
    fun getExecutorService(): ExecutorService {
        if (executorService == null) {
            // No core threads, unbounded maximum and a SynchronousQueue: a task waiting for work
            // with no idle thread gets a new thread, and idle threads exit after 60 seconds.
            executorService = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60,
                TimeUnit.SECONDS,
                SynchronousQueue(),
                MessageSendUtils.createThreadFactory("OKMessageConnection Dispatcher", false)
            )
        }
        return executorService!!
    }

    fun post(task: Runnable) {
        mainHandler.sendMessage(
            Message.obtain(
                mainHandler,
                task
            )
        )
    }

    fun execute2(task: Runnable) {
        getExecutorService().execute(task)
    }

    fun submit2(task: Runnable): Future<*> {
        return getExecutorService().submit(Runnable { task.run() })
    }

    @Synchronized
    fun executed(call: RealCall) {
        runningSyncCalls.add(call)
    }

    fun enqueue(buzz: CallbackRunnable) {
        synchronized(this) { // Queue the buzz.
            readyAsyncCalls.add(buzz)
        }
        promoteCalls()
    }

    // Moves ready calls to the running queue while below the limit, then starts them outside the lock.
    private fun promoteCalls(): Boolean {
        val executableBuzzes: MutableList<CallbackRunnable> = mutableListOf()
        val isRunning: Boolean

        synchronized(this) {
            val i = readyAsyncCalls.iterator()

            while (i.hasNext()) {
                val buzz = i.next()
                // Max capacity.
                if (runningAsyncCalls.size >= maxRequests) {
                    break
                }

                i.remove()
                executableBuzzes.add(buzz)
                runningAsyncCalls.add(buzz)
            }
            isRunning = getRunningCallsCount() > 0
        }

        // Started after leaving the synchronized block, so handing calls to the executor does not
        // hold the dispatcher lock.
        for (call in executableBuzzes) {
            call.enqueue(getExecutorService())
        }
        return isRunning
    }

    @Synchronized
    fun getRunningCallsCount(): Int {
        return runningAsyncCalls.size + runningSyncCalls.size
    }

    fun finished(call: RealCall) {
        finish(runningSyncCalls, call)
    }

    fun finished(call: CallbackRunnable) {
        finish(runningAsyncCalls, call)
    }

    private fun <T> finish(calls: Deque<T>, call: T) {
        synchronized(this) {
            // A call that was never added or was already finished throws AssertionError here,
            // before any promotion happens.
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        // Each finished call frees a slot, so promotion runs here to start the next ready call.
        promoteCalls()
    }

    constructor(executorService: ExecutorService) : this() {
        // The supplied executor replaces the lazily created thread pool.
        this.executorService = executorService
    }
}
