/*
 * Callbacks for element additions, removals, clearing and size changes of a collection.
 */
package us.zoom.zmsg.util

interface CollectionListener<E> {
    fun onAdded(element: E)
    fun onRemoved(element: E)
    fun onAdded(elements: Collection<E>)
    fun onRemoved(elements: Collection<E>)
    fun onClear()
    fun onSizeChanged()
}
