/*
 * Declares the operations available as receiver methods inside a runSafeTransaction block. Most
 * mirror androidx FragmentTransaction calls of the same names, while setEnabled, setStrategy and
 * setAllowed are extra switches taking a Boolean or a FragmentTransactionStrategy.
 */
package us.zoom.libtools.fragmentmanager

import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

interface SafeTransaction {
    fun setTransition(transition: Int)
    fun setCustomAnimations(
        @AnimRes @AnimatorRes enter: Int,
        @AnimRes @AnimatorRes exit: Int,
        @AnimRes @AnimatorRes popEnter: Int,
        @AnimRes @AnimatorRes popExit: Int,
    )

    fun add(@IdRes containerViewId: Int, fragment: Fragment)
    fun add(@IdRes containerViewId: Int, fragment: Fragment, tag: String?)
    /**
     * Replaces by fragment class plus an arguments Bundle rather than by a ready instance.
     */
    fun replace(
        @IdRes containerViewId: Int,
        fragmentClass: Class<out Fragment>,
        args: Bundle?,
        tag: String?,
    )

    fun replace(@IdRes containerViewId: Int, fragment: Fragment)
    fun replace(@IdRes containerViewId: Int, fragment: Fragment, tag: String?)
    /**
     * The infix forms allow block syntax such as remove fragment without parentheses.
     */
    infix fun remove(fragment: Fragment)
    infix fun hide(fragment: Fragment)
    infix fun show(fragment: Fragment)
    infix fun detach(fragment: Fragment)
    infix fun attach(fragment: Fragment)
    infix fun setPrimaryNavigation(fragment: Fragment)
    /**
     * Adds with a tag but without a container id.
     */
    fun add(fragment: Fragment, tag: String?)
    fun setReorderingAllowed(reorderingAllowed: Boolean)
    infix fun addToBackStack(name: String?)
    fun setEnabled(enable: Boolean)
    fun setStrategy(strategy: FragmentTransactionStrategy)
    fun setAllowed(isAllowed: Boolean)
}
