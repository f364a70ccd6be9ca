/*
 * Shared helpers for the initialization package: one fixed pool of ten threads, and debug, info
 * and warning logging that all use the same tag.
 */
package us.zoom.android.initializaition

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import us.zoom.android.spi.core.logger

private const val TAG = "initialization"

internal val executor: ExecutorService = Executors.newFixedThreadPool(10)

internal fun logDebug(message: String) {
    logger.debug(TAG, message)
}

internal fun logInfo(message: String) {
    logger.info(TAG, message)
}

internal fun logWarning(message: String) {
    logger.warn(TAG, message)
}
