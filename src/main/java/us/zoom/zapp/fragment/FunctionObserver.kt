package us.zoom.zapp.fragment

import androidx.lifecycle.Observer

/**
 * Observer 包装器以使用 Kotlin lambda 结合 LiveData observe
 */
internal class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T> {
    /**
     * Called for each LiveData value delivered to this observer.
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
