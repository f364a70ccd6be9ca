/*
 * Holds the process-wide strategy, which starts as UniqueInstance; currentStrategy simply reads
 * it.
 */
package com.belrozo.videobox.provider.stack

object ThreadStrategyHolder {
    private const val MAX_RECORDS = 5
    @JvmStatic
    var strategy: ThreadDestroyStrategy = (ThreadDestroyStrategy.UniqueInstance)
        get() = field

    @JvmStatic
    val currentStrategy: ThreadDestroyStrategy
        get() = strategy
}
