/*
 * Wraps a Kotlin function as a LiveData Observer, with equality and hashing based on the wrapped
 * function.
 */
package app.meeting

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Simple [Observer]-implementation that simply forwards calls onward to a
 * specified [Function1].
 */
class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value : Any?)
    {
        this.function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter, even one of another class, when the
     * delegates are equal.
     */
    override fun equals(other: Any?): Boolean
    {
        if (other is Observer<*> && other is FunctionAdapter)
        {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
