/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, taking equality and hash code from
 * the wrapped function so that two wrappers around the same function compare equal.
 */
package us.zoom.zapp.phoneapp.sms

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
	override fun equals(other: Any?): Boolean {
		if (other !is Observer<*> || other !is FunctionAdapter) {
			return false
		} else {
			return function == other.getFunctionDelegate()
		}
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	override fun hashCode(): Int {
		return function.hashCode()
	}

	override fun onChanged(value: Any?) {
		function(value)
	}
}
