/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes each changed value to the lambda.
 * Equality and hash code follow the wrapped lambda, so this wrapper equals any Observer that is
 * also a FunctionAdapter holding an equal delegate, including another wrapper around the same
 * lambda.
 */
package app.contacts3

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
