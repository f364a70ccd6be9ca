/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer that passes each onChanged value to
 * the function; equality and hash code come from that function.
 */
package us.zoom.zapp.chatapp.smartsummary

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    
        override fun onChanged(value: T) {
            function.invoke(value);
        }
    
        override fun equals(other: Any?): Boolean {
            // Matches any Observer that is also a FunctionAdapter with an equal delegate, so two
            // adapters built around the same function are equal.
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.functionDelegate
            }
            return false;
        }
    
        override fun getFunctionDelegate(): Function<*> = function
    
        override fun hashCode(): Int {
            return function.hashCode()
        }
    
    }
