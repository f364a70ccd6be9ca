/*
 * Implements every CollectionListener callback as an empty method, so subclasses override only the
 * notifications they need.
 */
package us.zoom.zmsg.util

open class CollectionListenerAdapter<E> : CollectionListener<E> {
    override fun onAdded(element: E) {

    }

    override fun onRemoved(element: E) {

    }

    override fun onAdded(elements: Collection<E>) {

    }

    override fun onRemoved(elements: Collection<E>) {

    }

    override fun onClear() {

    }

    override fun onSizeChanged() {

    }
}
