/*
 * Wraps a Kotlin function as a LiveData observer that passes each changed value on to it.
 */
package com.belrozo.videobox.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Two adapters around the same function compare equal, and hashCode also follows the function,
     * so they match when looked up.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
