/*
 * Runs one caller-supplied task in a coroutine and reports its id to a TaskListener when the task
 * returns. execute stores the task in pendingTask and launches it on the Main-based scope.
 * doJobInBg moves to Default only when isInMainThread is false, and onTaskDone then runs back on
 * main. cancel stops the job and clears pendingTask, which TaskRunnable reads. If the task throws,
 * the error goes to the scope's handler, so neither onTaskDone nor the reset of running is
 * reached.
 */
package com.belrozo.videobox.sip.ptt

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ErrorReporter

@StabilityInferred(parameters = 0)
open class PbxAsyncTaskHelper {
    private var listener: TaskListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var running = false
    /**
     * Internal so that TaskRunnable can replay it; each execute overwrites it, and only cancel
     * clears it.
     */
    internal var pendingTask: (() -> Unit)? = null

    /**
     * Logs the exception with the current thread name and reports it wrapped in a
     * RuntimeException, so a failing task ends here instead of reaching the thread.
     */
    private val coroutineErrorHandler: CoroutineExceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                val threadName = Thread.currentThread().name
                LogHelper.error(TAG, "PbxAsyncTaskHelper, coroutineErrorHandler ,error:$exception, thread name：$threadName")
                ErrorReporter.logRuntimeException(RuntimeException(exception))
            }
        }
    }

    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main + coroutineErrorHandler)
    }
    /**
     * Only the latest launch is kept, so cancel stops only the most recently executed task.
     */
    private var job: Job? = null

    fun execute(isInMainThread: Boolean = true, taskId: Int, task: () -> Unit) {
        running = true
        pendingTask = task
        job = coroutineScope.launch {
            LogHelper.info(TAG, "execute, thread name：${Thread.currentThread().name}")
            doJobInBg(isInMainThread, task)
            listener?.onTaskDone(taskId)
        }
    }

    /**
     * Cancellation is cooperative: a lambda that is already running finishes, but the coroutine is
     * not resumed after it, so onTaskDone is skipped.
     */
    fun cancel() {
        LogHelper.info(TAG, "[cancel]")
        running = false
        job?.cancel()
        job = null
        pendingTask = null
    }

    private suspend fun doJobInBg(isInMainThread: Boolean, task: () -> Unit) {
        withContext(if (isInMainThread) Dispatchers.Main else Dispatchers.Default) {
            LogHelper.info(TAG, "doJobInBg, thread name：${Thread.currentThread().name}")
            task.invoke()
            running = false
        }
    }

    companion object {
        const val TAG = "PbxAsyncTaskHelper"
    }

    interface TaskListener {
        fun onTaskDone(taskId: Int)
    }

    var listener1: TaskListener?
        get() = listener
        set(value) {
            listener = value
        }
}
