package us.zoom.zapp.fragment

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to a LiveData [Observer].
 */
internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    /**
     * Every value, null included, goes straight to the function.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
