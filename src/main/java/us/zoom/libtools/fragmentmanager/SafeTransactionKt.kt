/*
 * Builds a SafeTransactionImpl from this manager, the retry count (default 1) and the block, then
 * calls its apply.
 */
@file:JvmName("SafeTransactionKt")

package us.zoom.libtools.fragmentmanager

import androidx.fragment.app.FragmentManager

fun FragmentManager.runSafeTransaction(retryTimes: Int = 1, block: SafeTransaction.() -> Unit) {
    SafeTransactionImpl(this, retryTimes, block).apply()
}
