/*
 * Wraps a function as a LiveData observer, and onChanged passes each value to it. Equality and
 * hash code follow the wrapped function, so two wrappers around equal functions compare equal.
 */
package com.belrozo.videobox.view.sip.mitel

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class MitelCallForwardLiveDataObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter.
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
