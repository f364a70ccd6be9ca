/*
 * Debounces a task: request() starts a single main-thread coroutine that keeps waiting while
 * requests keep coming, and runs the task only after a full interval passes with no new request.
 * The executing flag stops a second coroutine from starting, and cancel() drops both the job and
 * the task.
 */
package us.zoom.meeting.remotecontrol.util

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper
import kotlin.LazyThreadSafetyMode

class FrequencyLimiter(
    private val timeInterval: Long = 200L,
    private var task: (() -> Unit)?
) {
    companion object {
        private const val TAG = "FrequencyLimiter"
    }

    /**
     * Each wait is split into two halves (200 gives 100), so a request seen after the first half
     * restarts the wait at once.
     */
    private val halfInterval = timeInterval ushr 1

    private var runningJob: Job? = null
    private val coroutineErrorHandler by lazy {
        LoggingExceptionHandler(CoroutineExceptionHandler.Key)
    }
    private val scope by lazy(mode = LazyThreadSafetyMode.NONE) {
        CoroutineScope(Dispatchers.Main + coroutineErrorHandler)
    }
    private var executing = false
    private var pendingRerun = false


    /**
     * Schedules the task; it runs only after a full interval passes
     * without another request arriving.
     */
    fun request() {
        // While a job is waiting, a new request only sets the rerun flag, which the loop checks to
        // restart its wait.
        if (executing) {
            pendingRerun = true
            return
        }
        executing = true
        runningJob = scope.launch {
            pendingRerun = true
            while (isActive && pendingRerun) {
                pendingRerun = false
                delay(halfInterval)
                if (pendingRerun) {
                    continue
                } else {
                    delay(halfInterval)
                }
                // With a 200 interval, requests at 0 and 150 restart the wait at 200, so the task
                // runs at 400.
                if (!isActive || pendingRerun) continue
                consumeTask()
            }
        }
    }

    private fun consumeTask() {
        LogHelper.info(TAG, "[consumeTask]")
        runningJob = null
        // The flag is cleared before invoking, so the task may itself call request().
        executing = false
        task?.invoke()
    }

    fun cancel() {
        LogHelper.info(TAG, "[cancel]")
        executing = false
        task = null
        runningJob?.cancel()
        runningJob = null
    }

}
