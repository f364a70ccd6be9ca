/*
 * Stores WebViewObserver instances in registration order and runs an action on each of them.
 * Duplicates are kept, and removeObserver drops only the first match.
 */
package us.zoom.unifywebview.internal.widget

import us.zoom.unifywebview.internal.observer.WebViewObserver

open class ObserverList<T : WebViewObserver> {

    private val observers = ArrayList<T>()

    fun addObserver(observer: T) {
        observers.add(observer)
    }

    fun forEachObserver(action: (observer: T) -> Unit) {
        for (observer in observers) {
            action(observer)
        }
    }

    fun removeObserver(observer: T) {
        observers.remove(observer)
    }
}
