/*
 * Wraps a function taking a nullable value as a LiveData Observer that forwards each change to it.
 * Equality and hashCode follow the wrapped function, so two adapters around the same function
 * compare equal. Observer lookups can therefore match a freshly wrapped instance.
 */
package us.zoom.zmsg.fragment.comm

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T?)->Unit): Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
