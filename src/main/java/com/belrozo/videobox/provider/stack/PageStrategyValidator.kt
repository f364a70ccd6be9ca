/*
 * Decides which earlier hosts to finish and drop when a new host page is registered.
 * executeStrategy edits the caller's list in place and reads the current ThreadDestroyStrategy
 * from ThreadStrategyHolder. For each entry it handles, it calls the optional callback with that
 * entry's name so the caller can clear its own bookkeeping. It then finishes the entry's activity
 * unless that activity is already finishing or destroyed.
 */
package com.belrozo.videobox.provider.stack

import androidx.fragment.app.FragmentActivity
import java.util.LinkedList
import java.util.Queue
import us.zoom.bridge.core.interfaces.service.PageWindowManager
import us.zoom.core.helper.LogHelper

object PageStrategyValidator {
    private const val TAG = "PageStrategyValidate"

    private fun isOversize(items: Queue<PageWindowManager.WindowRecord>): Boolean {
        // More than five entries, so six or more, counts as oversize.
        return items.size > 5
    }

    fun isSameGroup(name1: String, name2: String): Boolean {
        // Under UniqueInstance two names never count as the same group; under any other strategy
        // they do when they are equal.
        return if (ThreadDestroyStrategy.UniqueInstance === ThreadStrategyHolder.currentStrategy) false else name1 == name2
    }

    fun executeStrategy(
        name: String,
        host: FragmentActivity,
        pageRecords: LinkedList<PageWindowManager.WindowRecord>,
        groupOpBlock: ((String) -> Unit)? = null
    ) {
        // When oversize, only the oldest entry is popped and finished. The callback gets the
        // name of the popped entry, and no strategy runs.
        if (isOversize(pageRecords)) {
            LogHelper.warn(TAG, "[executeStrategy] oversize.")
            // pop takes the head, which is the oldest entry since hosts are appended at the tail.
            // With six entries, one is removed and five remain before the caller appends the new
            // host.
            val first = pageRecords.pop()
            groupOpBlock?.invoke(first.name)
            if (!first.activity.isDestroyed && !first.activity.isFinishing) {
                first.activity.finish()
            }
            return
        }
        LogHelper.info(TAG, "[executeStrategy] The cur strategy is " + ThreadStrategyHolder.currentStrategy.name)
        when (ThreadStrategyHolder.currentStrategy) {
            ThreadDestroyStrategy.Duplicates -> {
                // Duplicate records are allowed, nothing to adjust.
            }
            // Every entry is handed to the callback and finished, whatever its name.
            ThreadDestroyStrategy.SingleInstance -> {
                val iterator = pageRecords.iterator()
                while (iterator.hasNext()) {
                    val record = iterator.next()
                    groupOpBlock?.invoke(record.name)
                    if (!record.activity.isDestroyed && !record.activity.isFinishing) {
                        record.activity.finish()
                    }
                }
            }
            else -> {
                // Searching from the tail finds the most recent entry with the new host's name;
                // only that entry is handled, and then the loop breaks.
                val iterator = pageRecords.listIterator(pageRecords.size)
                while (iterator.hasPrevious()) {
                    val record = iterator.previous()
                    if (record.name == name) {
                        when (ThreadStrategyHolder.currentStrategy) {
                            ThreadDestroyStrategy.UniqueInstance -> {
                                groupOpBlock?.invoke(record.name)
                                if (!record.activity.isDestroyed && !record.activity.isFinishing) {
                                    record.activity.finish()
                                }
                                iterator.remove()
                            }
                            // Drops the match and every entry above it: [A, B, C, D] registering B
                            // leaves [A].
                            ThreadDestroyStrategy.UniqueInstanceAndViolentClearMiddleInstances -> {
                                groupOpBlock?.invoke(record.name)
                                if (!record.activity.isDestroyed && !record.activity.isFinishing) {
                                    record.activity.finish()
                                }
                                iterator.remove()
                                while (iterator.hasNext()) {
                                    val next = iterator.next()
                                    groupOpBlock?.invoke(next.name)
                                    if (!next.activity.isDestroyed && !next.activity.isFinishing) {
                                        next.activity.finish()
                                    }
                                    iterator.remove()
                                }
                            }
                            ThreadDestroyStrategy.SingleTop -> {
                                // After previous(), nextIndex() is the matched entry's index, so
                                // this holds only when the match is on top: [A, B] registering B
                                // drops B, while [B, A] keeps it.
                                if (iterator.nextIndex() == pageRecords.size - 1) {
                                    groupOpBlock?.invoke(record.name)
                                    if (!record.activity.isDestroyed && !record.activity.isFinishing) {
                                        record.activity.finish()
                                    }
                                    iterator.remove()
                                }
                            }
                            else -> {
                                // Other strategies need no action here.
                            }
                        }
                        break
                    }
                }
                val trimIterator = pageRecords.iterator()
                while (pageRecords.size > 5 && trimIterator.hasNext()) {
                    trimIterator.remove()
                    trimIterator.next()
                }
            }
        }
    }

    /**
     * Changes the strategy for the whole process; every later executeStrategy call reads it.
     */
    fun setStrategy(strategy: ThreadDestroyStrategy) {
        ThreadStrategyHolder.strategy = (strategy)
    }
}
