package us.zoom.libtools.core

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Shared executors of the process; the scheduler is created on first use and kept for the life of
 * the process.
 */
object ZmExecutors {
    private val scheduler: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

    fun scheduler(): ScheduledExecutorService = scheduler
}
