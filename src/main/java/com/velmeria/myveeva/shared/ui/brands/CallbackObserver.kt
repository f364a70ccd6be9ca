/*
 * Adapts a Kotlin function to a lifecycle Observer, so two separately built wrappers around the
 * same function compare equal.
 */
package com.velmeria.myveeva.shared.ui.brands

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to the wrapped function.
 */
class CallbackObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    /**
     * Equality looks only at the wrapped function: any Observer that is also a FunctionAdapter
     * with an equal delegate matches.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)
}
