/*
 * Adds one raw item to the adapter's main bean map and reports the new bean through a shared
 * AtomicReference, then repeats the add against the pending map when one exists.
 */
package us.zoom.zmsg.dataflow

import java.util.concurrent.atomic.AtomicReference

internal class MMListAdapterOnItemAddedClosure<Key, Raw : ChangeTrackedBase<Key>, Bean : ItemBean<Key, Raw>>(
    private val bean: AtomicReference<Bean?>,
    private val adapter: MMListAdapter<Key, Raw, Bean>,
    private val value: Raw
) : () -> Unit {
    override fun invoke() {
        bean.set(adapter.addNewBean(adapter.beanMap, value))
        adapter.getPendingBeans()?.let { thisRun ->
            val preparedItem = adapter.prepareItem(value)
            val subData = preparedItem
            adapter.runAndClearItem(subData) {
                // When the action runs, a null prepared item overwrites the main-map bean with
                // null.
                if (subData != null) {
                    bean.set(adapter.addNewBean(thisRun, subData))
                } else {
                    bean.set(null)
                }
            }
        }
    }
}
