package us.zoom.unifywebview.internal.widget

/**
 * Holds a value; callbacks registered before the value is set run once it arrives.
 */
internal class ObservableValue<T> {

    private var value: T? = null
    private var hasValue: Boolean = false

    /**
     * Callbacks waiting for the value; cleared after they have run.
     * */
    private val observers = ArrayList<Observer2<T>>()

    /**
     * hasValue is set before callbacks run so an observe call made from a callback runs
     * immediately instead of queueing.
     */
    fun setValue(t: T) {
        hasValue = true
        value = t
        for (observer in observers) {
            observer.onChanged(t)
        }
        // Callbacks queued during this loop would throw a concurrent modification error, since the
        // list is iterated directly.
        observers.clear()
    }

    /**
     * Pending callbacks are kept; they run on the next setValue.
     */
    fun clear() {
        hasValue = false
        value = null
    }

    fun observe(action: (value: T) -> Unit) {
        // hasValue is checked instead of value so a legitimately null T still counts as set.
        if (hasValue) {
            @Suppress("UNCHECKED_CAST")
            action(value as T)
        } else {
            observers += ObserveCallback(action, this)
        }
    }

    interface Observer2<T> {
        fun onChanged(value: T)
    }

    private class ObserveCallback<T>(
        private val action: (value: T) -> Unit,
        private val observable: ObservableValue<T>,
    ) : Observer2<T> {
        /**
         * Reads the holder's current value rather than the argument; both are the same during
         * setValue.
         */
        override fun onChanged(value: T) {
            @Suppress("UNCHECKED_CAST")
            action(observable.value as T)
        }
    }
}
