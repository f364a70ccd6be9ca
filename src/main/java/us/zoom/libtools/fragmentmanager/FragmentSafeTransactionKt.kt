/*
 * Extensions that let an activity or fragment run a safe transaction block on the matching
 * FragmentManager, using that overload's default retry count of 1.
 */
package us.zoom.libtools.fragmentmanager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.runSafeTransaction(block: SafeTransaction.() -> Unit) {
    supportFragmentManager.runSafeTransaction(block = block)
}

fun Fragment.runSafeTransaction(
    type: FragmentScope = FragmentScope.ChildScope,
    block: SafeTransaction.() -> Unit,
) {
    // ChildScope, the default, uses childFragmentManager; ParentScope uses parentFragmentManager.
    val fo = when (type) {
        is FragmentScope.ParentScope -> parentFragmentManager
        is FragmentScope.ChildScope -> childFragmentManager
    }
    fo.runSafeTransaction(block = block)
}
