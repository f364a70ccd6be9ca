/*
 * Adapts a plain Kotlin function into a lifecycle Observer, so each value passed to onChanged goes
 * straight to that function.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to the wrapped function
class FunctionObserver<T>(val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(p0: T) = deliver(p0)
    private fun deliver(it: T) {
        return function.invoke(it)
    }
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equality depends only on the wrapped function, so two wrappers built around the same
            // function compare equal.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash is taken from the wrapped function, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
