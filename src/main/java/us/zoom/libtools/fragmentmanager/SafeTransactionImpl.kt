/*
 * The block's calls on this object either append lambdas to operations or set flags. apply runs
 * the block once, checks the manager's state, and replays the lambdas onto a real
 * FragmentTransaction. A retry builds a new instance and runs the block again from scratch, so
 * operations and flags never carry over, and any side effects in the block repeat on each attempt.
 */
package us.zoom.libtools.fragmentmanager

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import us.zoom.core.helper.LogHelper

/**
 * Records the operations of a runSafeTransaction block and applies them as one transaction.
 * While the manager is executing its own actions the whole block is run again later on the main
 * thread, at most retryTimes more times; after the state is saved the transaction is committed
 * only when setAllowed(true) allowed state loss, and dropped otherwise. setEnabled(false) drops
 * it; AlternateStrategy commits at once (commitNow) when nothing goes to the back stack.
 */
internal class SafeTransactionImpl(
    private val fragmentManager: FragmentManager,
    private val retryTimes: Int,
    private val block: SafeTransaction.() -> Unit,
) : SafeTransaction {

    private companion object {
        const val TAG = "SafeTransactionImpl"
    }

    /**
     * Recorded operations, replayed onto the real transaction in the order they were called.
     */
    private val operations = mutableListOf<(FragmentTransaction) -> Unit>()
    private var enabled = true
    private var allowStateLoss = false
    private var addedToBackStack = false
    private var strategy: FragmentTransactionStrategy = FragmentTransactionStrategy.DefaultStrategy

    fun apply() {
        // The block must run first so that the flags and operations it sets are in place before
        // the checks below.
        block()
        // When the transaction is disabled, nothing was recorded, or the manager is destroyed, no
        // transaction is begun.
        if (!enabled || operations.isEmpty() || fragmentManager.isDestroyed) {
            return
        }
        if (FragmentManagerHelper.isExecutingActions(fragmentManager)) {
            if (retryTimes > 0) {
                Handler(Looper.getMainLooper()).post {
                    // A fresh instance reruns the block with one fewer retry: with retryTimes 2,
                    // there are at most three attempts in all.
                    SafeTransactionImpl(fragmentManager, retryTimes - 1, block).apply()
                }
            } else {
                LogHelper.error(TAG, "[apply] manager busy, transaction dropped")
            }
            return
        }
        val transaction = fragmentManager.beginTransaction()
        operations.forEach { it(transaction) }
        // After the state is saved, a plain commit throws IllegalStateException, so only
        // commitAllowingStateLoss can go ahead.
        if (fragmentManager.isStateSaved) {
            if (allowStateLoss) {
                transaction.commitAllowingStateLoss()
            } else {
                LogHelper.error(TAG, "[apply] state saved, transaction dropped")
            }
            return
        }
        // commitNow throws on a transaction added to the back stack, hence the check on
        // addedToBackStack.
        if (strategy == FragmentTransactionStrategy.AlternateStrategy && !addedToBackStack) {
            transaction.commitNow()
        } else {
            // commit only schedules the transaction; the manager runs it on a later pass of the
            // main thread.
            transaction.commit()
        }
    }

    override fun setTransition(transition: Int) {
        operations += { it.setTransition(transition) }
    }

    override fun setCustomAnimations(enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        operations += { it.setCustomAnimations(enter, exit, popEnter, popExit) }
    }

    override fun add(containerViewId: Int, fragment: Fragment) {
        operations += { it.add(containerViewId, fragment) }
    }

    override fun add(containerViewId: Int, fragment: Fragment, tag: String?) {
        operations += { it.add(containerViewId, fragment, tag) }
    }

    override fun replace(containerViewId: Int, fragmentClass: Class<out Fragment>, args: Bundle?, tag: String?) {
        operations += { it.replace(containerViewId, fragmentClass, args, tag) }
    }

    override fun replace(containerViewId: Int, fragment: Fragment) {
        operations += { it.replace(containerViewId, fragment) }
    }

    override fun replace(containerViewId: Int, fragment: Fragment, tag: String?) {
        operations += { it.replace(containerViewId, fragment, tag) }
    }

    override fun remove(fragment: Fragment) {
        operations += { it.remove(fragment) }
    }

    override fun hide(fragment: Fragment) {
        operations += { it.hide(fragment) }
    }

    override fun show(fragment: Fragment) {
        operations += { it.show(fragment) }
    }

    override fun detach(fragment: Fragment) {
        operations += { it.detach(fragment) }
    }

    override fun attach(fragment: Fragment) {
        operations += { it.attach(fragment) }
    }

    override fun setPrimaryNavigation(fragment: Fragment) {
        operations += { it.setPrimaryNavigationFragment(fragment) }
    }

    override fun add(fragment: Fragment, tag: String?) {
        operations += { it.add(fragment, tag) }
    }

    override fun setReorderingAllowed(reorderingAllowed: Boolean) {
        operations += { it.setReorderingAllowed(reorderingAllowed) }
    }

    override fun addToBackStack(name: String?) {
        // Remembered so that apply avoids commitNow for this transaction.
        addedToBackStack = true
        operations += { it.addToBackStack(name) }
    }

    /**
     * setEnabled, setStrategy and setAllowed set flags at once instead of being recorded, so the
     * last call in the block wins wherever it sits.
     */
    override fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    override fun setStrategy(strategy: FragmentTransactionStrategy) {
        this.strategy = strategy
    }

    override fun setAllowed(isAllowed: Boolean) {
        allowStateLoss = isAllowed
    }
}
