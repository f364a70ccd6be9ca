/*
 * Wraps a one-argument function as a lifecycle Observer that hands each changed value to it;
 * hashing and equality follow the wrapped function, so two adapters around one function match.
 */
package com.velmeria.myveeva.shared.ui.profiles

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Only an Observer that is also a FunctionAdapter can match; null or any other object
        // gives false.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }
}
