/*
 * Runs a block on the thread picked by an IZmBusinessLineThreadMode ordinal, either waiting for it
 * or not. Unspecified runs the block inline on the caller's thread. Main maps to Dispatchers.Main,
 * while Worker and any unknown value map to Dispatchers.Default. Each call creates a new
 * CoroutineScope that has no parent job.
 */
package us.zoom.component.blbase.blcore.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode
import us.zoom.core.helper.LogHelper

/**
 * The caller's thread is blocked for at most 300 ms. A null result can mean either that the block
 * returned null or that it timed out.
 */
public fun <T> runInThreadModeBlocked(threadMode: Int, block: () -> T): T? {
    if (threadMode == IZmBusinessLineThreadMode.Unspecified.ordinal) {
        // execute in the current thread
        return block()
    }
    fun threadModeDispatcher(): CoroutineDispatcher {
        return if (threadMode == IZmBusinessLineThreadMode.Main.ordinal) {
            Dispatchers.Main
        } else if (threadMode == IZmBusinessLineThreadMode.Worker.ordinal) {
            Dispatchers.Default
        } else {
            Dispatchers.Default
        }
    }
    val scope = CoroutineScope(threadModeDispatcher())
    val maxExecTime = 300L
    val result = scope.async { block() }
    return runBlocking {
        try {
            withTimeout(maxExecTime) {
                result.await()
            }
        } catch (e: TimeoutCancellationException) {
            LogHelper.logWarning("runInThreadModeBlocked", "Waiting timeout, maxExecTime=${maxExecTime}ms")
            result.cancel()
            null
        }
    }
}

/**
 * Returns right away without waiting for the block, and nothing reports its result or when it
 * finishes.
 */
public fun <T> runInThreadModeNonBlocked(threadMode: Int, block: () -> T) {
    if (threadMode == IZmBusinessLineThreadMode.Unspecified.ordinal) {
        // execute in the current thread
        block()
        return
    }
    fun threadModeDispatcher(): CoroutineDispatcher {
        return if (threadMode == IZmBusinessLineThreadMode.Main.ordinal) {
            Dispatchers.Main
        } else if (threadMode == IZmBusinessLineThreadMode.Worker.ordinal) {
            Dispatchers.Default
        } else {
            Dispatchers.Default
        }
    }
    val scope = CoroutineScope(threadModeDispatcher())
    scope.launch { block() }
}
